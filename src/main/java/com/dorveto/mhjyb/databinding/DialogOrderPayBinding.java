/*
 * Binds the dialog_order_pay layout to typed fields: a LinearLayout root and two TextViews. Either
 * inflate method hands the new root to bind, which looks up both children once and keeps them for
 * later field access.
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

public final class DialogOrderPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAlipay;

  @NonNull
  public final TextView btnWx;

  private DialogOrderPayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAlipay,
      @NonNull TextView btnWx) {
    this.rootView = rootView;
    this.btnAlipay = btnAlipay;
    this.btnWx = btnWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderPayBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in field order, and a null from either leaves the labeled block with id
    // set to that view's ID.
    missingId: {
      id = R.id.btn_alipay;
      TextView btnAlipay = rootView.findViewById(id);
      if (btnAlipay == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      TextView btnWx = rootView.findViewById(id);
      if (btnWx == null) {
        break missingId;
      }

      return new DialogOrderPayBinding((LinearLayout) rootView, btnAlipay, btnWx);
    }
    // getResourceName converts the numeric ID into a readable name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
