/*
 * Binds the activity_wallet_details layout, holding its RelativeLayout root, seven direct child
 * views and one nested binding for an included layout. The inflate overloads build the tree and
 * call bind, which resolves ids in field order and throws at the first one that is absent. The
 * layout_empty view is located like the others and then wrapped in its own IncludeEmptyBinding,
 * whose fields give access to the views inside the include. Construction occurs only once every
 * lookup has succeeded.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorveto.mhjyb.R;

public final class ActivityWalletDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnMonth;

  @NonNull
  public final LinearLayout layoutData;

  /**
   * Holds a binding object rather than a View: the included layout's views are reached through its
   * fields, and its root view through its getRoot.
   */
  @NonNull
  public final IncludeEmptyBinding layoutEmpty;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final RelativeLayout rlMonth;

  /**
   * A RecyclerView from androidx; this binding only locates it, so setting an adapter and layout
   * manager is up to the caller.
   */
  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTotal;

  private ActivityWalletDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnMonth, @NonNull LinearLayout layoutData,
      @NonNull IncludeEmptyBinding layoutEmpty, @NonNull LinearLayout llDetail,
      @NonNull RelativeLayout rlMonth, @NonNull RecyclerView rvDetails, @NonNull TextView tvMonth,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnMonth = btnMonth;
    this.layoutData = layoutData;
    this.layoutEmpty = layoutEmpty;
    this.llDetail = llDetail;
    this.rlMonth = rlMonth;
    this.rvDetails = rvDetails;
    this.tvMonth = tvMonth;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root, which bind then
    // searches. A non-null parent still provides layout params, and attachment, when requested,
    // happens at the addView below.
    View root = inflater.inflate(R.layout.activity_wallet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.btn_month;
      ImageView btnMonth = rootView.findViewById(id);
      if (btnMonth == null) {
        break missingId;
      }

      id = R.id.layout_data;
      LinearLayout layoutData = rootView.findViewById(id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Fetched as a plain View because the include's own binding, not this class, knows the types
      // of the views inside it.
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the included layout's own bind runs even when a
      // later id such as ll_detail is missing. Any failure it raises surfaces ahead of this
      // method's missing-id check.
      IncludeEmptyBinding binding_layoutEmpty = IncludeEmptyBinding.bind(layoutEmpty);

      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.rl_month;
      RelativeLayout rlMonth = rootView.findViewById(id);
      if (rlMonth == null) {
        break missingId;
      }

      id = R.id.rv_details;
      RecyclerView rvDetails = rootView.findViewById(id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Passes the wrapped binding_layoutEmpty, not the raw view, matching the IncludeEmptyBinding
      // parameter. The cast requires a RelativeLayout root.
      return new ActivityWalletDetailsBinding((RelativeLayout) rootView, btnMonth, layoutData,
          binding_layoutEmpty, llDetail, rlMonth, rvDetails, tvMonth, tvTotal);
    }
    // The name reported is the first absent id in order. For example, if layout_data is missing,
    // the message names it even when rv_details and tv_total are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
