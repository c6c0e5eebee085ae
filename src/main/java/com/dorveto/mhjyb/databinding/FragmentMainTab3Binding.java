/*
 * Wraps the fragment_main_tab3 layout with typed references to five children. inflate builds the
 * view tree and passes it to bind. bind resolves the children in a fixed order and stops at the
 * first one that is missing. The finished object exposes the root through getRoot and each child
 * through a final field, so callers never repeat findViewById after creation.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorveto.mhjyb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMainTab3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ibtnBaseLeft1;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final TextView tvTitle;

  private FragmentMainTab3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ibtnBaseLeft1, @NonNull LinearLayout layoutTop,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibtnBaseLeft1 = ibtnBaseLeft1;
    this.layoutTop = layoutTop;
    this.refresh = refresh;
    this.rvMsg = rvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTab3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating rather than by the inflater, so the same bind path
    // runs in both cases. A null parent with attachToParent set throws at addView.
    View root = inflater.inflate(R.layout.fragment_main_tab3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTab3Binding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Lookups follow field order, and id always holds the id of the lookup in progress. When a
    // break leaves the block, that id names the failing view; if both refresh and rv_msg are
    // absent, the error reports refresh.
    missingId: {
      id = R.id.ibtn_base_left1;
      ImageView ibtnBaseLeft1 = rootView.findViewById(id);
      if (ibtnBaseLeft1 == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_msg;
      RecyclerView rvMsg = rootView.findViewById(id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or the cast throws; the five children are passed in
      // constructor order.
      return new FragmentMainTab3Binding((LinearLayout) rootView, ibtnBaseLeft1, layoutTop, refresh,
          rvMsg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
