/*
 * Binds the item_goodstitle layout: a LinearLayout root holding two ImageViews, iv_item_hot and
 * iv_item_title1, and a TextView tv_item_title1. inflate builds the tree and then calls bind; bind
 * alone serves a root inflated by other means. Every public field is final and set once in the
 * private constructor, so a binding refers to one tree for its whole life.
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

public final class ItemGoodstitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemHot;

  /**
   * Shares its entry name with tvItemTitle1 apart from the type prefix; the two are separate IDs,
   * R.id.iv_item_title1 and R.id.tv_item_title1.
   */
  @NonNull
  public final ImageView ivItemTitle1;

  @NonNull
  public final TextView tvItemTitle1;

  private ItemGoodstitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemHot,
      @NonNull ImageView ivItemTitle1, @NonNull TextView tvItemTitle1) {
    this.rootView = rootView;
    this.ivItemHot = ivItemHot;
    this.ivItemTitle1 = ivItemTitle1;
    this.tvItemTitle1 = tvItemTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodstitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodstitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent instead, and
    // bind would then search the parent and cast it to LinearLayout.
    View root = inflater.inflate(R.layout.item_goodstitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodstitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // ivItemHot is checked first, so when several views are missing the message names
      // iv_item_hot.
      ImageView ivItemHot = rootView.findViewById(R.id.iv_item_hot);
      if (ivItemHot == null) {
        id = R.id.iv_item_hot;
        break missingId;
      }

      ImageView ivItemTitle1 = rootView.findViewById(R.id.iv_item_title1);
      if (ivItemTitle1 == null) {
        id = R.id.iv_item_title1;
        break missingId;
      }

      TextView tvItemTitle1 = rootView.findViewById(R.id.tv_item_title1);
      if (tvItemTitle1 == null) {
        id = R.id.tv_item_title1;
        break missingId;
      }

      return new ItemGoodstitleBinding((LinearLayout) rootView, ivItemHot, ivItemTitle1,
          tvItemTitle1);
    }
    // Only reached after a break; id then holds the ID of the view that findViewById could not
    // find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
