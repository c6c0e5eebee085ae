/*
 * Binds the activity_modechoose layout: a RelativeLayout root holding five RadiusTextView
 * children. The inflate overloads create the tree and delegate to bind, which resolves each id in
 * turn and assembles the instance only after all five are found. If an id is missing, bind stops
 * there and throws an exception naming that id. The caller keeps the returned object and reaches
 * the views through its public final fields.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.dorveto.mhjyb.R;

public final class ActivityModechooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusTextView rtvBack;

  @NonNull
  public final RadiusTextView rtvHome;

  @NonNull
  public final RadiusTextView rtvMode1;

  @NonNull
  public final RadiusTextView rtvMode2;

  @NonNull
  public final RadiusTextView rtvMode3;

  private ActivityModechooseBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusTextView rtvBack, @NonNull RadiusTextView rtvHome,
      @NonNull RadiusTextView rtvMode1, @NonNull RadiusTextView rtvMode2,
      @NonNull RadiusTextView rtvMode3) {
    this.rootView = rootView;
    this.rtvBack = rtvBack;
    this.rtvHome = rtvHome;
    this.rtvMode1 = rtvMode1;
    this.rtvMode2 = rtvMode2;
    this.rtvMode3 = rtvMode3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModechooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root view's layout params come only from
    // its own layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModechooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the return value equal to the inflated root, which bind needs as its
    // search root. The parent, if given, only supplies layout params, and attachment follows
    // separately when requested.
    View root = inflater.inflate(R.layout.activity_modechoose, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but this line dereferences it, so attachToParent true
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModechooseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.rtv_back;
      RadiusTextView rtvBack = rootView.findViewById(id);
      if (rtvBack == null) {
        break missingId;
      }

      id = R.id.rtv_home;
      RadiusTextView rtvHome = rootView.findViewById(id);
      if (rtvHome == null) {
        break missingId;
      }

      id = R.id.rtv_mode1;
      RadiusTextView rtvMode1 = rootView.findViewById(id);
      if (rtvMode1 == null) {
        break missingId;
      }

      id = R.id.rtv_mode2;
      RadiusTextView rtvMode2 = rootView.findViewById(id);
      if (rtvMode2 == null) {
        break missingId;
      }

      id = R.id.rtv_mode3;
      RadiusTextView rtvMode3 = rootView.findViewById(id);
      if (rtvMode3 == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; a differently rooted tree passed to bind throws
      // ClassCastException here.
      return new ActivityModechooseBinding((RelativeLayout) rootView, rtvBack, rtvHome, rtvMode1,
          rtvMode2, rtvMode3);
    }
    // Reached only by a break, with id left at the first lookup that returned null. If rtv_back
    // and rtv_home resolve but rtv_mode1 does not, the message names rtv_mode1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
