/*
 * Binds the pop_tixian layout, whose root is itself a RadiusLinearLayout: bind casts the root,
 * then looks up the three text views tv_about, tv_fankui and tv_yinsi before building the holder.
 * inflate funnels into bind, so both entry points share the same checks and the same failure
 * message.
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

public final class PopTixianBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final RadiusLinearLayout sdsda;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvFankui;

  @NonNull
  public final TextView tvYinsi;

  private PopTixianBinding(@NonNull RadiusLinearLayout rootView, @NonNull RadiusLinearLayout sdsda,
      @NonNull TextView tvAbout, @NonNull TextView tvFankui, @NonNull TextView tvYinsi) {
    this.rootView = rootView;
    this.sdsda = sdsda;
    this.tvAbout = tvAbout;
    this.tvFankui = tvFankui;
    this.tvYinsi = tvYinsi;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTixianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_tixian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTixianBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as sdsda, so no lookup is done for it. This cast comes before every ID
      // check, so a root of the wrong type throws ClassCastException before any missing-view error
      // can be reported.
      RadiusLinearLayout sdsda = (RadiusLinearLayout) rootView;

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_fankui;
      TextView tvFankui = rootView.findViewById(id);
      if (tvFankui == null) {
        break missingId;
      }

      id = R.id.tv_yinsi;
      TextView tvYinsi = rootView.findViewById(id);
      if (tvYinsi == null) {
        break missingId;
      }

      return new PopTixianBinding((RadiusLinearLayout) rootView, sdsda, tvAbout, tvFankui, tvYinsi);
    }
    // Reached only through a break, so id is one of the three text-view IDs; the root cast above
    // never leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
