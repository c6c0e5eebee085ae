/*
 * Binds the rv_item_add_img layout: a LinearLayout root holding a delete icon, a RoundedImageView,
 * a RadiusRelativeLayout add area and a RelativeLayout content area. inflate builds the tree and
 * hands it to bind, which finds the four children in a fixed order. It then returns them in a
 * holder with final fields, or throws naming the first absent ID.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.weight.roundimageview.RoundedImageView;

public final class RvItemAddImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final RadiusRelativeLayout layoutAdd;

  @NonNull
  public final RelativeLayout layoutContent;

  private RvItemAddImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull RoundedImageView ivImg, @NonNull RadiusRelativeLayout layoutAdd,
      @NonNull RelativeLayout layoutContent) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivImg = ivImg;
    this.layoutAdd = layoutAdd;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAddImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater apply layout params that fit that container, while
   * attachment is left to the check below. With attachToParent false, the root stays detached.
   */
  @NonNull
  public static RvItemAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_add_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAddImgBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Each step assigns id before its lookup, so after a break id names exactly the lookup that
    // returned null. For example, if only layout_add is missing, iv_del and iv_img pass and the
    // message names layout_add.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout_add;
      RadiusRelativeLayout layoutAdd = rootView.findViewById(id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      return new RvItemAddImgBinding((LinearLayout) rootView, ivDel, ivImg, layoutAdd,
          layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
