/*
 * Binds the item_history_day layout, a LinearLayout root with one TextView tv_history_time.
 * inflate creates the tree and passes its root to bind. bind returns a binding only if that
 * TextView is found, and otherwise throws a NullPointerException carrying the ID's resource name.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorveto.mhjyb.R;

public final class ItemHistoryDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHistoryTime;

  private ItemHistoryDayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHistoryTime) {
    this.rootView = rootView;
    this.tvHistoryTime = tvHistoryTime;
  }

  /**
   * Returns the same LinearLayout instance on each call; this is the view to add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_day, parent, false);
    // attachToParent true with a null parent makes this call throw NullPointerException, so
    // callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // The search covers rootView and its descendants only, so a view with this ID elsewhere in
      // the window is not found.
      TextView tvHistoryTime = rootView.findViewById(R.id.tv_history_time);
      if (tvHistoryTime == null) {
        id = R.id.tv_history_time;
        break missingId;
      }

      return new ItemHistoryDayBinding((LinearLayout) rootView, tvHistoryTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
