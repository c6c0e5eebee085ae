/*
 * Exposes the eight views of the item_limitgoods layout under a LinearLayout root: two ImageViews,
 * five TextViews and a plain View, view_line. inflate creates the tree and calls bind, which
 * resolves all eight child IDs in declaration order. The first missing ID stops the search and is
 * reported by resource name in a NullPointerException. Only a fully resolved set of views reaches
 * the private constructor, so every field is non-null once a binding exists.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorveto.mhjyb.R;

public final class ItemLimitgoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLimtAward;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvYuanjian;

  /**
   * Typed as plain View, so a view of any class with the view_line ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Takes the eight child views in the same order as the fields and the lookups in bind; five are
   * TextViews, so a misordered call among them still compiles.
   */
  private ItemLimitgoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLimtAward,
      @NonNull ImageView ivPic, @NonNull TextView tvBuy, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvYuanjian,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivLimtAward = ivLimtAward;
    this.ivPic = ivPic;
    this.tvBuy = tvBuy;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvYuanjian = tvYuanjian;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller adds getRoot() to a hierarchy when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's root because attachToRoot is false; a parent, if given,
    // only supplies layout params at this point.
    View root = inflater.inflate(R.layout.item_limitgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitgoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    // With eight checks in a row, a layout lacking several IDs reports only the earliest in this
    // order, so adding one missing ID may expose the next on the following run.
    missingId: {
      ImageView ivLimtAward = rootView.findViewById(R.id.iv_limt_award);
      if (ivLimtAward == null) {
        id = R.id.iv_limt_award;
        break missingId;
      }

      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        id = R.id.iv_pic;
        break missingId;
      }

      TextView tvBuy = rootView.findViewById(R.id.tv_buy);
      if (tvBuy == null) {
        id = R.id.tv_buy;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        id = R.id.tv_num;
        break missingId;
      }

      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        id = R.id.tv_price;
        break missingId;
      }

      TextView tvYuanjian = rootView.findViewById(R.id.tv_yuanjian);
      if (tvYuanjian == null) {
        id = R.id.tv_yuanjian;
        break missingId;
      }

      // Only the absence of the ID can fail here, since the result is used as a View with no
      // narrower cast.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        id = R.id.view_line;
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ItemLimitgoodsBinding((LinearLayout) rootView, ivLimtAward, ivPic, tvBuy, tvName,
          tvNum, tvPrice, tvYuanjian, viewLine);
    }
    // For example, a layout without tv_num but with the four IDs checked before it breaks out at
    // the tv_num check, and this line resolves R.id.tv_num to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
