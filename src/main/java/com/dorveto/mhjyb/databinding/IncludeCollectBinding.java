/*
 * Wraps the include_collect layout, which has one required TextView under tv_inclu. inflate builds
 * the tree, but FragmentCollectVideoBinding calls bind directly on the include's root. In both
 * paths bind looks the child up and throws if it is absent.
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

/**
 * bind is also called on an included view, so the view passed in must be a LinearLayout whose
 * subtree holds tv_inclu.
 */
public final class IncludeCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInclu;

  private IncludeCollectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInclu) {
    this.rootView = rootView;
    this.tvInclu = tvInclu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent set throws at addView.
    View root = inflater.inflate(R.layout.include_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCollectBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; the missing-view error is raised in place.
    int id = R.id.tv_inclu;
    TextView tvInclu = rootView.findViewById(id);
    if (tvInclu == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the given view requires it to be a LinearLayout, whether it came from inflate or
    // from an enclosing binding.
    return new IncludeCollectBinding((LinearLayout) rootView, tvInclu);
  }
}
