/*
 * Wraps the fragment_shequn layout, which has one required child, a TextView under tv_inclu.
 * inflate builds the tree and hands it to bind, which looks the child up and throws if it is
 * absent. getRoot returns the LinearLayout root.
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

public final class FragmentShequnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInclu;

  private FragmentShequnBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInclu) {
    this.rootView = rootView;
    this.tvInclu = tvInclu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShequnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShequnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent set throws at addView.
    View root = inflater.inflate(R.layout.fragment_shequn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShequnBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; the missing-view error is raised in place.
    int id = R.id.tv_inclu;
    TextView tvInclu = rootView.findViewById(id);
    if (tvInclu == null) {
      // The resource name of the id goes into the message so a failing layout is easy to spot.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout or the cast throws.
    return new FragmentShequnBinding((LinearLayout) rootView, tvInclu);
  }
}
