/*
 * Binds the pull_to_refresh layout, in which the RelativeLayout root is also exposed as
 * pullToRefreshHead, alongside an arrow image, a description text, a progress bar and an
 * updated-at text. bind looks up the four children and casts the root, then builds the holder.
 * inflate only creates the tree and defers to bind.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorveto.mhjyb.R;

public final class PullToRefreshBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView description;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the root itself, not a separate child, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout pullToRefreshHead;

  @NonNull
  public final TextView updatedAt;

  private PullToRefreshBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView description, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout pullToRefreshHead, @NonNull TextView updatedAt) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.description = description;
    this.progressBar = progressBar;
    this.pullToRefreshHead = pullToRefreshHead;
    this.updatedAt = updatedAt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullToRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullToRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pull_to_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullToRefreshBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast sits between the lookups. If arrow, description and progress_bar are found but
      // the root is not a RelativeLayout, a ClassCastException is thrown before updated_at is
      // checked.
      RelativeLayout pullToRefreshHead = (RelativeLayout) rootView;

      id = R.id.updated_at;
      TextView updatedAt = rootView.findViewById(id);
      if (updatedAt == null) {
        break missingId;
      }

      return new PullToRefreshBinding((RelativeLayout) rootView, arrow, description, progressBar,
          pullToRefreshHead, updatedAt);
    }
    // Only the four looked-up IDs can reach here; a missing updated_at, for instance, is reported
    // by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
