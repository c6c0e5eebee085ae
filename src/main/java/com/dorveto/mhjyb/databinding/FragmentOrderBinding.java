/*
 * Wraps the fragment_order layout, whose root is a RelativeLayout, holding a nested binding for
 * its include, a refresh container and a list. inflate builds the tree and hands it to bind. bind
 * finds layout_empty, binds it through IncludeEmptyBinding.bind, then resolves refresh and
 * rv_order, throwing on the first missing id.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorveto.mhjyb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built from the view under layout_empty, not the view itself.
   */
  @NonNull
  public final IncludeEmptyBinding layoutEmpty;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvOrder;

  private FragmentOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeEmptyBinding layoutEmpty, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvOrder) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.refresh = refresh;
    this.rvOrder = rvOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; a null parent with attachToParent set throws at addView.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The include is bound before the other lookups, so any failure inside
      // IncludeEmptyBinding.bind surfaces first.
      IncludeEmptyBinding binding_layoutEmpty = IncludeEmptyBinding.bind(layoutEmpty);

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new FragmentOrderBinding((RelativeLayout) rootView, binding_layoutEmpty, refresh,
          rvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
