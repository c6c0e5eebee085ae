/*
 * Gives typed access to the activity_edit_intro layout: a LinearLayout root holding one EditText
 * with id et_intro. The inflate overloads create the view tree and hand it to bind, which finds
 * the EditText and returns a binding holding both views; getRoot gives the root for display.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorveto.mhjyb.R;

public final class ActivityEditIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIntro;

  private ActivityEditIntroBinding(@NonNull LinearLayout rootView, @NonNull EditText etIntro) {
    this.rootView = rootView;
    this.etIntro = etIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; adding to it happens in the next step, so
    // attached and detached calls return the same root view.
    View root = inflater.inflate(R.layout.activity_edit_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If et_intro is not found, the break skips the constructor and the lines after the block
    // throw, naming the id by its resource name.
    missingId: {
      id = R.id.et_intro;
      EditText etIntro = rootView.findViewById(id);
      if (etIntro == null) {
        break missingId;
      }

      return new ActivityEditIntroBinding((LinearLayout) rootView, etIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
