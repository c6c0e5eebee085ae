/*
 * Binds the rv_item_wallet_details2 layout to typed references for its LinearLayout root, one
 * LinearLayout child and four TextViews. The inflate overloads build the row and pass its root to
 * bind. bind looks up each child by id and only then calls the private constructor, so every
 * public field is set once with a view that was found.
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

public final class RvItemWalletDetails2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView rtvMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private RvItemWalletDetails2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMoney, @NonNull TextView rtvMoney, @NonNull TextView tvMoney,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llMoney = llMoney;
    this.rtvMoney = rtvMoney;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemWalletDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemWalletDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false still yields layout params suited to that
    // parent; the view is added by hand only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rv_item_wallet_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemWalletDetails2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Checks ll_money, rtv_money, tv_money, tv_time and tv_title in that order, so a layout
    // lacking both rtv_money and tv_time reports rtv_money.
    missingId: {
      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.rtv_money;
      TextView rtvMoney = rootView.findViewById(id);
      if (rtvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException even
      // after all five lookups succeed.
      return new RvItemWalletDetails2Binding((LinearLayout) rootView, llMoney, rtvMoney, tvMoney,
          tvTime, tvTitle);
    }
    // id still holds the failed lookup's resource id here, and it is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
