/*
 * Binds the item_class layout, exposing an ImageView iv_item_classpic and a TextView
 * tv_item_classname under its LinearLayout root. bind checks the views in field order and stops at
 * the first one that is absent, reporting only that ID. A binding is built only when both views
 * exist.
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

public final class ItemClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemClasspic;

  @NonNull
  public final TextView tvItemClassname;

  private ItemClassBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemClasspic,
      @NonNull TextView tvItemClassname) {
    this.rootView = rootView;
    this.ivItemClasspic = ivItemClasspic;
    this.tvItemClassname = tvItemClassname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root; to add the row to a container with its layout params resolved, use
   * the three-argument overload instead.
   */
  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    // Each lookup either assigns a local and continues, or sets id and leaves the block, so id is
    // definitely assigned on every path that reaches the throw below.
    missingId: {
      ImageView ivItemClasspic = rootView.findViewById(R.id.iv_item_classpic);
      if (ivItemClasspic == null) {
        id = R.id.iv_item_classpic;
        break missingId;
      }

      // Reached only if the image was found; if both views are missing, the error names
      // iv_item_classpic alone.
      TextView tvItemClassname = rootView.findViewById(R.id.tv_item_classname);
      if (tvItemClassname == null) {
        id = R.id.tv_item_classname;
        break missingId;
      }

      // Both lookups succeeded, so this return skips the error path that follows the block.
      return new ItemClassBinding((LinearLayout) rootView, ivItemClasspic, tvItemClassname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
