/*
 * Binds the pull_to_refresh_load_more layout, a LinearLayout root with a load_more text view and a
 * progress bar. inflate creates the tree and passes it to bind, which requires both children and
 * throws a NullPointerException naming whichever is missing first.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorveto.mhjyb.R;

public final class PullToRefreshLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadMore;

  @NonNull
  public final ProgressBar pullToRefreshProgress;

  private PullToRefreshLoadMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView loadMore,
      @NonNull ProgressBar pullToRefreshProgress) {
    this.rootView = rootView;
    this.loadMore = loadMore;
    this.pullToRefreshProgress = pullToRefreshProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the caller receives a detached root and must add
   * it to a container itself.
   */
  @NonNull
  public static PullToRefreshLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullToRefreshLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pull_to_refresh_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullToRefreshLoadMoreBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.load_more;
      TextView loadMore = rootView.findViewById(id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_progress;
      ProgressBar pullToRefreshProgress = rootView.findViewById(id);
      if (pullToRefreshProgress == null) {
        break missingId;
      }

      // Both lookups have succeeded here, so the cast to LinearLayout is the remaining way bind
      // can fail, with a ClassCastException instead of the missing-view message.
      return new PullToRefreshLoadMoreBinding((LinearLayout) rootView, loadMore,
          pullToRefreshProgress);
    }
    // id holds load_more when the first lookup failed, and pull_to_refresh_progress when only the
    // second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
