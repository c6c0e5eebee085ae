/*
 * Gives typed access to the views of the activity_coupons layout: a RelativeLayout root holding an
 * ll_none LinearLayout and an lv_coup ListView. Both inflate overloads build the view tree and
 * pass it to bind, which finds the two children once and stores them in final fields, so callers
 * read fields instead of calling findViewById. getRoot returns the root view to show or attach.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorveto.mhjyb.R;

public final class ActivityCouponsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final ListView lvCoup;

  private ActivityCouponsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llNone,
      @NonNull ListView lvCoup) {
    this.rootView = rootView;
    this.llNone = llNone;
    this.lvCoup = lvCoup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent, when given, only supplies layout parameters; attaching
    // is done by hand below, so both branches return the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found; the code after the block turns that id into the exception message.
    missingId: {
      id = R.id.ll_none;
      LinearLayout llNone = rootView.findViewById(id);
      if (llNone == null) {
        break missingId;
      }

      id = R.id.lv_coup;
      ListView lvCoup = rootView.findViewById(id);
      if (lvCoup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityCouponsBinding((RelativeLayout) rootView, llNone, lvCoup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
