/*
 * Gives typed access to the six views of the item_collect_goods layout under a LinearLayout root:
 * two images, a nested LinearLayout layout_price and three TextViews. inflate creates the tree and
 * passes it to bind. bind resolves the views one at a time in declaration order and throws a
 * NullPointerException naming the first ID it cannot find. All fields are final, so each instance
 * stays tied to the single view tree it was bound to.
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

public final class ItemCollectGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final RoundedImageView ivImg;

  /**
   * A container found by ID inside the root and distinct from the root itself, even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvResult;

  /**
   * Parameter order matches the field order and the lookup order in bind; where types agree a
   * mismatch still compiles, e.g. swapping tvPrice and tvResult would silently wire each TextView
   * into the other's field.
   */
  private ItemCollectGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
      @NonNull RoundedImageView ivImg, @NonNull LinearLayout layoutPrice,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPrice, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivImg = ivImg;
    this.layoutPrice = layoutPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used here only to build the root's layout params; the root
    // joins the parent only through addView below.
    View root = inflater.inflate(R.layout.item_collect_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    // Checks run in the order iv_collect, iv_img, layout_price, tv_goods_name, tv_price,
    // tv_result; if both tv_price and tv_result are absent, id ends as tv_price and the tv_result
    // check is never reached.
    missingId: {
      ImageView ivCollect = rootView.findViewById(R.id.iv_collect);
      if (ivCollect == null) {
        id = R.id.iv_collect;
        break missingId;
      }

      RoundedImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        id = R.id.iv_img;
        break missingId;
      }

      LinearLayout layoutPrice = rootView.findViewById(R.id.layout_price);
      if (layoutPrice == null) {
        id = R.id.layout_price;
        break missingId;
      }

      TextView tvGoodsName = rootView.findViewById(R.id.tv_goods_name);
      if (tvGoodsName == null) {
        id = R.id.tv_goods_name;
        break missingId;
      }

      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        id = R.id.tv_price;
        break missingId;
      }

      TextView tvResult = rootView.findViewById(R.id.tv_result);
      if (tvResult == null) {
        id = R.id.tv_result;
        break missingId;
      }

      // All six views are present here; the root is cast to LinearLayout, so bind must receive the
      // layout's root, not one of its children.
      return new ItemCollectGoodsBinding((LinearLayout) rootView, ivCollect, ivImg, layoutPrice,
          tvGoodsName, tvPrice, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
