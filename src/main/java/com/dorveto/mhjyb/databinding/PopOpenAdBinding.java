/*
 * Binds the pop_open_ad layout to typed view references: inflate builds the view tree and hands it
 * to bind, which looks up six child views by ID and stores them with the root in a holder with
 * final fields. Callers can inflate a fresh tree or pass an existing one to bind. In both paths, a
 * missing child aborts with an exception naming the first ID not found, so a returned binding has
 * every field set.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.dorveto.mhjyb.R;

public final class PopOpenAdBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnOpenad;

  @NonNull
  public final ImageView ivCloseRedpop;

  @NonNull
  public final RadiusRelativeLayout rlPopAd;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final TextView tvPriceAd;

  @NonNull
  public final TextView tvPriceAds;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PopOpenAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnOpenad,
      @NonNull ImageView ivCloseRedpop, @NonNull RadiusRelativeLayout rlPopAd,
      @NonNull TextView tvPopTitle, @NonNull TextView tvPriceAd, @NonNull TextView tvPriceAds) {
    this.rootView = rootView;
    this.btnOpenad = btnOpenad;
    this.ivCloseRedpop = ivCloseRedpop;
    this.rlPopAd = rlPopAd;
    this.tvPopTitle = tvPopTitle;
    this.tvPriceAd = tvPriceAd;
    this.tvPriceAds = tvPriceAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOpenAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater only so it can build layout params for the
   * root. Attaching is done separately below, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static PopOpenAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_open_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOpenAdBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_openad;
      ImageView btnOpenad = rootView.findViewById(id);
      if (btnOpenad == null) {
        break missingId;
      }

      id = R.id.iv_close_redpop;
      ImageView ivCloseRedpop = rootView.findViewById(id);
      if (ivCloseRedpop == null) {
        break missingId;
      }

      id = R.id.rl_pop_ad;
      RadiusRelativeLayout rlPopAd = rootView.findViewById(id);
      if (rlPopAd == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = rootView.findViewById(id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_ad;
      TextView tvPriceAd = rootView.findViewById(id);
      if (tvPriceAd == null) {
        break missingId;
      }

      id = R.id.tv_price_ads;
      TextView tvPriceAds = rootView.findViewById(id);
      if (tvPriceAds == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all six lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new PopOpenAdBinding((RelativeLayout) rootView, btnOpenad, ivCloseRedpop, rlPopAd,
          tvPopTitle, tvPriceAd, tvPriceAds);
    }
    // getResourceName yields a package:type/name string, so a missing btn_openad produces a
    // message ending in id/btn_openad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
