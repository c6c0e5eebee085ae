/*
 * Gives typed access to the activity_logistics layout: a LinearLayout root holding an rv_logistics
 * RecyclerView and two TextViews, tv_goods_name and tv_order_no. inflate builds the views and
 * passes the root to bind, which finds the three children and stores them with the root. getRoot
 * returns that root for display.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorveto.mhjyb.R;

public final class ActivityLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds this RecyclerView; nothing here sets an adapter or layout manager, so
   * the caller must do that before items appear.
   */
  @NonNull
  public final RecyclerView rvLogistics;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderNo;

  private ActivityLogisticsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLogistics, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOrderNo) {
    this.rootView = rootView;
    this.rvLogistics = rvLogistics;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderNo = tvOrderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters at this point; the addView below does the attaching
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go rv_logistics, tv_goods_name, tv_order_no; the first that returns null ends the
    // block with id still set, and the lines after it throw naming that view.
    missingId: {
      id = R.id.rv_logistics;
      RecyclerView rvLogistics = rootView.findViewById(id);
      if (rvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityLogisticsBinding((LinearLayout) rootView, rvLogistics, tvGoodsName,
          tvOrderNo);
    }
    // getResourceName maps the int id to its full resource name, so the message ends in something
    // like id/tv_order_no instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
