/*
 * Binds the pop_rule layout: inflate creates the tree and passes it to bind, which requires two
 * child views, sdsda and tv_iknow, and returns them with the RelativeLayout root in a holder with
 * final fields. Lookups run in declaration order, and the first absent ID ends binding with a
 * NullPointerException.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.dorveto.mhjyb.R;

public final class PopRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusLinearLayout sdsda;

  @NonNull
  public final RadiusTextView tvIknow;

  private PopRuleBinding(@NonNull RelativeLayout rootView, @NonNull RadiusLinearLayout sdsda,
      @NonNull RadiusTextView tvIknow) {
    this.rootView = rootView;
    this.sdsda = sdsda;
    this.tvIknow = tvIknow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static PopRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRuleBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id holding the ID whose lookup
    // failed, which the lines after the block turn into a resource name.
    missingId: {
      id = R.id.sdsda;
      RadiusLinearLayout sdsda = rootView.findViewById(id);
      if (sdsda == null) {
        break missingId;
      }

      id = R.id.tv_iknow;
      RadiusTextView tvIknow = rootView.findViewById(id);
      if (tvIknow == null) {
        break missingId;
      }

      return new PopRuleBinding((RelativeLayout) rootView, sdsda, tvIknow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
