/*
 * Binds the item_limit_goodsgv layout, whose root is a RelativeLayout, unlike the other bindings
 * shown, which all use a LinearLayout root. It exposes six views: an ImageView, a RoundedImageView
 * and four TextViews. Both inflate overloads lead into bind, which looks each ID up in order and
 * either builds the binding or throws a NullPointerException for the first missing view. getRoot()
 * yields a RelativeLayout, and bind must be given that RelativeLayout root.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.weight.roundimageview.RoundedImageView;

public final class ItemLimitGoodsgvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLimtAward;

  @NonNull
  public final RoundedImageView rivPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldprice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShangchengqiandao;

  private ItemLimitGoodsgvBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLimtAward, @NonNull RoundedImageView rivPic, @NonNull TextView tvName,
      @NonNull TextView tvOldprice, @NonNull TextView tvPrice,
      @NonNull TextView tvShangchengqiandao) {
    this.rootView = rootView;
    this.ivLimtAward = ivLimtAward;
    this.rivPic = rivPic;
    this.tvName = tvName;
    this.tvOldprice = tvOldprice;
    this.tvPrice = tvPrice;
    this.tvShangchengqiandao = tvShangchengqiandao;
  }

  /**
   * Covariant return: the override narrows ViewBinding's View to RelativeLayout, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitGoodsgvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitGoodsgvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.item_limit_goodsgv fixes which XML is inflated; bind then requires each of the six
    // IDs below to exist in it.
    View root = inflater.inflate(R.layout.item_limit_goodsgv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitGoodsgvBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // iv_limt_award is also looked up by ItemLimitgoodsBinding, typed ImageView there as well;
      // each binding finds it only within its own root.
      ImageView ivLimtAward = rootView.findViewById(R.id.iv_limt_award);
      if (ivLimtAward == null) {
        id = R.id.iv_limt_award;
        break missingId;
      }

      RoundedImageView rivPic = rootView.findViewById(R.id.riv_pic);
      if (rivPic == null) {
        id = R.id.riv_pic;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvOldprice = rootView.findViewById(R.id.tv_oldprice);
      if (tvOldprice == null) {
        id = R.id.tv_oldprice;
        break missingId;
      }

      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        id = R.id.tv_price;
        break missingId;
      }

      TextView tvShangchengqiandao = rootView.findViewById(R.id.tv_shangchengqiandao);
      if (tvShangchengqiandao == null) {
        id = R.id.tv_shangchengqiandao;
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind was handed a view of another
      // type, even when all six IDs were found beneath it.
      return new ItemLimitGoodsgvBinding((RelativeLayout) rootView, ivLimtAward, rivPic, tvName,
          tvOldprice, tvPrice, tvShangchengqiandao);
    }
    // id is assigned on every path that reaches here, since each break comes right after an
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
