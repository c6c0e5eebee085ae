/*
 * Binds the dialog_price_animation layout to typed fields: a LinearLayout root, a nested
 * LinearLayout and a TextView. Its fields and lookups match those of the like-animation binding;
 * only the inflated layout differs.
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

public final class DialogPriceAnimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final TextView tvGold;

  private DialogPriceAnimationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutView, @NonNull TextView tvGold) {
    this.rootView = rootView;
    this.layoutView = layoutView;
    this.tvGold = tvGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriceAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the if below, so the inflater only uses parent for the root's layout
    // parameters. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_price_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceAnimationBinding bind(@NonNull View rootView) {
    int id;
    // layout_view is looked up before tv_gold, and whichever returns null first leaves its ID in
    // id for the message.
    missingId: {
      id = R.id.layout_view;
      LinearLayout layoutView = rootView.findViewById(id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top view is not a LinearLayout.
      return new DialogPriceAnimationBinding((LinearLayout) rootView, layoutView, tvGold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
