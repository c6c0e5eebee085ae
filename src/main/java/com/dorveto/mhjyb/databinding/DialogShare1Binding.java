/*
 * Binds the dialog_share1 layout to typed fields: a RadiusLinearLayout root, a cancel TextView and
 * six numbered TextViews. Callers either inflate the layout or pass an existing root to bind,
 * which resolves all seven children once. Afterwards the object only returns the stored
 * references, so binding a different root needs a new instance.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.dorveto.mhjyb.R;

public final class DialogShare1Binding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnShare1;

  @NonNull
  public final TextView btnShare2;

  @NonNull
  public final TextView btnShare3;

  @NonNull
  public final TextView btnShare4;

  @NonNull
  public final TextView btnShare5;

  @NonNull
  public final TextView btnShare6;

  private DialogShare1Binding(@NonNull RadiusLinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnShare1, @NonNull TextView btnShare2, @NonNull TextView btnShare3,
      @NonNull TextView btnShare4, @NonNull TextView btnShare5, @NonNull TextView btnShare6) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnShare1 = btnShare1;
    this.btnShare2 = btnShare2;
    this.btnShare3 = btnShare3;
    this.btnShare4 = btnShare4;
    this.btnShare5 = btnShare5;
    this.btnShare6 = btnShare6;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShare1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached, with no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShare1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; adding the root is done by hand below. That step
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_share1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShare1Binding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run top to bottom, each setting id first. A layout that lacks both
    // btn_share4 and btn_share6 breaks out at btn_share4 and names only that one.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_share1;
      TextView btnShare1 = rootView.findViewById(id);
      if (btnShare1 == null) {
        break missingId;
      }

      id = R.id.btn_share2;
      TextView btnShare2 = rootView.findViewById(id);
      if (btnShare2 == null) {
        break missingId;
      }

      id = R.id.btn_share3;
      TextView btnShare3 = rootView.findViewById(id);
      if (btnShare3 == null) {
        break missingId;
      }

      id = R.id.btn_share4;
      TextView btnShare4 = rootView.findViewById(id);
      if (btnShare4 == null) {
        break missingId;
      }

      id = R.id.btn_share5;
      TextView btnShare5 = rootView.findViewById(id);
      if (btnShare5 == null) {
        break missingId;
      }

      id = R.id.btn_share6;
      TextView btnShare6 = rootView.findViewById(id);
      if (btnShare6 == null) {
        break missingId;
      }

      // The root must be a RadiusLinearLayout; any other type throws ClassCastException here,
      // after all children were found.
      return new DialogShare1Binding((RadiusLinearLayout) rootView, btnCancel, btnShare1, btnShare2,
          btnShare3, btnShare4, btnShare5, btnShare6);
    }
    // getResourceName maps the numeric ID to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
