/*
 * Binds the dialog_district layout to typed fields: a LinearLayout root, two TextViews and three
 * WheelViews. Both inflate methods end in bind, which looks up each child once. After that, the
 * object only returns the stored references.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.weight.wheelview.WheelView;

public final class DialogDistrictBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView wv1;

  @NonNull
  public final WheelView wv2;

  @NonNull
  public final WheelView wv3;

  private DialogDistrictBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull WheelView wv1, @NonNull WheelView wv2,
      @NonNull WheelView wv3) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wv1 = wv1;
    this.wv2 = wv2;
    this.wv3 = wv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout parameters and
    // attaching is done by hand below. Calling with attachToParent true and a null parent
    // therefore throws at addView.
    View root = inflater.inflate(R.layout.dialog_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDistrictBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break out of this labeled block leaves it holding the
    // first missing view's ID. For example, if both wv2 and wv3 are absent, only wv2 is reported.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.wv1;
      WheelView wv1 = rootView.findViewById(id);
      if (wv1 == null) {
        break missingId;
      }

      id = R.id.wv2;
      WheelView wv2 = rootView.findViewById(id);
      if (wv2 == null) {
        break missingId;
      }

      id = R.id.wv3;
      WheelView wv3 = rootView.findViewById(id);
      if (wv3 == null) {
        break missingId;
      }

      return new DialogDistrictBinding((LinearLayout) rootView, tvCancel, tvConfirm, wv1, wv2, wv3);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
