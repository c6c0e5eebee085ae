/*
 * Wraps the fragment_collect_video layout so callers get typed references to its children. inflate
 * builds the view tree and passes it to bind, which looks up each required child by id, wraps the
 * layout_empty include in its own IncludeCollectBinding, and stores the results in final fields.
 * After creation, getRoot gives the view to hand to the host and the public fields reach the
 * children with no further lookups.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorveto.mhjyb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCollectVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding for the included layout rather than the raw view, so the include's own
   * children are already resolved when this object exists.
   */
  @NonNull
  public final IncludeCollectBinding layoutEmpty;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvVideo;

  private FragmentCollectVideoBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCollectBinding layoutEmpty, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvVideo) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.refresh = refresh;
    this.rvVideo = rvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below if asked; passing parent still lets the
    // inflater build layout params from it. parent must be non-null whenever attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_collect_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectVideoBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The include is bound at once, so a child missing inside it fails here, before refresh and
      // rv_video are checked.
      IncludeCollectBinding binding_layoutEmpty = IncludeCollectBinding.bind(layoutEmpty);

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentCollectVideoBinding((LinearLayout) rootView, binding_layoutEmpty, refresh,
          rvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
