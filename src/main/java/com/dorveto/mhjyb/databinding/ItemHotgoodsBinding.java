/*
 * Wraps the item_hotgoods layout, resolving five views under a LinearLayout root: an ImageView, a
 * RoundedImageView and three TextViews. inflate produces the tree, and bind resolves each ID in
 * turn, leaving the block at the first null lookup. It then throws a NullPointerException that
 * names that ID, so any binding returned has all its fields set. The IDs riv_pic, tv_name and
 * tv_oldprice also appear in ItemLimitGoodsgvBinding, but each lookup searches only its own root.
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
import com.dorveto.mhjyb.weight.roundimageview.RoundedImageView;

public final class ItemHotgoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSellectList;

  /**
   * Typed as RoundedImageView rather than ImageView, so the riv_pic view in item_hotgoods must be
   * of that class.
   */
  @NonNull
  public final RoundedImageView rivPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldprice;

  @NonNull
  public final TextView tvZekou;

  private ItemHotgoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSellectList,
      @NonNull RoundedImageView rivPic, @NonNull TextView tvName, @NonNull TextView tvOldprice,
      @NonNull TextView tvZekou) {
    this.rootView = rootView;
    this.ivSellectList = ivSellectList;
    this.rivPic = rivPic;
    this.tvName = tvName;
    this.tvOldprice = tvOldprice;
    this.tvZekou = tvZekou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params are generated for the root,
    // and it is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hotgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotgoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // The five lookups run in field order; if iv_sellect_list is absent, none of the others is
      // attempted.
      ImageView ivSellectList = rootView.findViewById(R.id.iv_sellect_list);
      if (ivSellectList == null) {
        id = R.id.iv_sellect_list;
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

      TextView tvZekou = rootView.findViewById(R.id.tv_zekou);
      if (tvZekou == null) {
        id = R.id.tv_zekou;
        break missingId;
      }

      // Arguments follow the constructor's order; tvName, tvOldprice and tvZekou share the
      // TextView type, so swapping any of them would compile and bind the wrong views.
      return new ItemHotgoodsBinding((LinearLayout) rootView, ivSellectList, rivPic, tvName,
          tvOldprice, tvZekou);
    }
    // The message carries the full resource name of the first missing ID, made up of the package,
    // the id type and the entry, e.g. tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
