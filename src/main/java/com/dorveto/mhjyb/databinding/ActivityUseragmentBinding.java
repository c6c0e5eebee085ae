/*
 * Binds the activity_useragment layout, holding its RelativeLayout root and a single TextView.
 * With only one child to find, bind checks it directly instead of using a labeled block. The
 * inflate overloads create the tree and pass it to bind as in the other bindings.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorveto.mhjyb.R;

public final class ActivityUseragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvUseragment;

  private ActivityUseragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvUseragment) {
    this.rootView = rootView;
    this.tvUseragment = tvUseragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root for bind. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_useragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseragmentBinding bind(@NonNull View rootView) {
    int id = R.id.tv_useragment;
    TextView tvUseragment = rootView.findViewById(id);
    if (tvUseragment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires a RelativeLayout root; any other type fails on this cast.
    return new ActivityUseragmentBinding((RelativeLayout) rootView, tvUseragment);
  }
}
