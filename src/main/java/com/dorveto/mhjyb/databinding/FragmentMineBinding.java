/*
 * Wraps the fragment_mine layout, whose root is a RelativeLayout, with typed references to five
 * children including a RoundedImageView. inflate builds the tree and hands it to bind. bind
 * resolves each child by id in order and throws on the first absent one. The constructor only
 * stores the references, and getRoot returns the root for the host to display.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.weight.roundimageview.RoundedImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's RoundedImageView, so the view found under iv_head must be that class or
   * a subclass.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llNextName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSign;

  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivHead,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout llNextName,
      @NonNull TextView tvNickname, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.layoutTop = layoutTop;
    this.llNextName = llNextName;
    this.tvNickname = tvNickname;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens by hand on the next line,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // findViewById here is generic, so the result is cast to the declared type; a view of
      // another class under iv_head throws ClassCastException.
      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // This layout uses the id layoutTop, a separate resource from the layout_top id that other
      // layouts use, so the two are not interchangeable.
      id = R.id.layoutTop;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_next_name;
      LinearLayout llNextName = rootView.findViewById(id);
      if (llNextName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws.
      return new FragmentMineBinding((RelativeLayout) rootView, ivHead, layoutTop, llNextName,
          tvNickname, tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
