/*
 * Binds the dialog_zhedang layout to typed fields: a RelativeLayout root, a Button, a
 * RadiusEditText and two ImageViews. Inflating goes through bind, which looks up every child once
 * and keeps the references. A missing child ends in an exception naming it.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.dorveto.mhjyb.R;

public final class DialogZhedangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit1;

  @NonNull
  public final RadiusEditText etVc;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivZheClose;

  private DialogZhedangBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit1,
      @NonNull RadiusEditText etVc, @NonNull ImageView ivCode, @NonNull ImageView ivZheClose) {
    this.rootView = rootView;
    this.btnSubmit1 = btnSubmit1;
    this.etVc = etVc;
    this.ivCode = ivCode;
    this.ivZheClose = ivZheClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZhedangBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZhedangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the if below does, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_zhedang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZhedangBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_submit1, et_vc, iv_code, then iv_zhe_close, with id set before each. A break
    // therefore leaves id at the first missing view.
    missingId: {
      id = R.id.btn_submit1;
      Button btnSubmit1 = rootView.findViewById(id);
      if (btnSubmit1 == null) {
        break missingId;
      }

      id = R.id.et_vc;
      // An et_vc view of another type fails this assignment with ClassCastException instead of
      // counting as missing.
      RadiusEditText etVc = rootView.findViewById(id);
      if (etVc == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_zhe_close;
      ImageView ivZheClose = rootView.findViewById(id);
      if (ivZheClose == null) {
        break missingId;
      }

      return new DialogZhedangBinding((RelativeLayout) rootView, btnSubmit1, etVc, ivCode,
          ivZheClose);
    }
    // getResourceName turns the ID into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
