/*
 * Binds the dialog_spec layout to typed fields: a RelativeLayout root and one TextView. bind
 * either finds that single child or throws naming its ID, and both inflate methods end there.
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

public final class DialogSpecBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvConfirmS;

  private DialogSpecBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvConfirmS) {
    this.rootView = rootView;
    this.tvConfirmS = tvConfirmS;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for the root's layout parameters. The if below does the attaching and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labeled block has a single failure exit, and at that point id is
    // always tv_confirm_s.
    missingId: {
      id = R.id.tv_confirm_s;
      TextView tvConfirmS = rootView.findViewById(id);
      if (tvConfirmS == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new DialogSpecBinding((RelativeLayout) rootView, tvConfirmS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
