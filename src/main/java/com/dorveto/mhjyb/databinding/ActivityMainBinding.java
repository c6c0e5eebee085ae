/*
 * Wraps the view tree of the activity_main layout: its root RelativeLayout and five child views
 * looked up by id. Both inflate overloads build the tree and then hand it to bind, and a caller
 * can also pass an already-inflated tree straight to bind. bind looks the ids up in a fixed order
 * and throws at the first one that is absent, so a constructed instance holds a non-null reference
 * for every field. Fields are final and set once, in the private constructor.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.dorveto.mhjyb.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPop;

  @NonNull
  public final RadiusTextView rtvMine;

  @NonNull
  public final RadiusTextView rtvPt;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvSet;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPop,
      @NonNull RadiusTextView rtvMine, @NonNull RadiusTextView rtvPt, @NonNull TextView tvKefu,
      @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.ivPop = ivPop;
    this.rtvMine = rtvMine;
    this.rtvPt = rtvPt;
    this.tvKefu = tvKefu;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from any container and is
    // not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so that inflate
    // returns the layout's own root rather than the parent. A non-null parent still supplies
    // layout params. Attaching is done by hand below, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.iv_pop;
      ImageView ivPop = rootView.findViewById(id);
      if (ivPop == null) {
        break missingId;
      }

      id = R.id.rtv_mine;
      RadiusTextView rtvMine = rootView.findViewById(id);
      if (rtvMine == null) {
        break missingId;
      }

      id = R.id.rtv_pt;
      RadiusTextView rtvPt = rootView.findViewById(id);
      if (rtvPt == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a layout with any other root type fails on this cast
      // with a ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, ivPop, rtvMine, rtvPt, tvKefu,
          tvSet);
    }
    // Lookups run in declaration order, so only the first absent view is reported. For example, if
    // iv_pop is found but rtv_mine is not, the message names rtv_mine even when tv_set is also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
