/*
 * Binds the activity_setup layout: a RelativeLayout root plus fifteen child views of mixed types,
 * including RelativeLayouts, a LinearLayout, RadiusTextViews and a RoundedImageView from the app's
 * own widget package. The inflate overloads create the tree and pass its root to bind. bind walks
 * the ids in field order and constructs the object only when all fifteen resolve, throwing at the
 * first absent id. Each field's declared type must match the view class at that id in the layout,
 * because a mismatch fails on the implicit cast in bind before the null check is reached.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.weight.roundimageview.RoundedImageView;

public final class ActivitySetupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAboutUs;

  /**
   * Declared as a RelativeLayout, so click handling or child access must treat it as a container
   * rather than a TextView.
   */
  @NonNull
  public final RelativeLayout btnAccountManage;

  @NonNull
  public final TextView btnAgreement;

  @NonNull
  public final TextView btnCommunityNorms;

  /**
   * Also a RelativeLayout container rather than a text view; changing its type in the layout
   * requires changing it here too.
   */
  @NonNull
  public final RelativeLayout btnUserInfo;

  @NonNull
  public final TextView btnXieyi;

  @NonNull
  public final ImageView iv1;

  /**
   * RoundedImageView is an app class rather than a framework view, so the layout must reference
   * that exact class at iv_head for the lookup in bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivHead;

  /**
   * A LinearLayout container, separate from tvCache below. Code that shows cache text writes to
   * tvCache, while this view is the enclosing container.
   */
  @NonNull
  public final LinearLayout layoutClearCache;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final RadiusTextView tvIsMobile;

  @NonNull
  public final RadiusTextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RadiusTextView tvRemove;

  /**
   * Sixteen arguments, assigned positionally; bind must pass them in this same order, since
   * several share a type and a swap would still compile.
   */
  private ActivitySetupBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAboutUs,
      @NonNull RelativeLayout btnAccountManage, @NonNull TextView btnAgreement,
      @NonNull TextView btnCommunityNorms, @NonNull RelativeLayout btnUserInfo,
      @NonNull TextView btnXieyi, @NonNull ImageView iv1, @NonNull RoundedImageView ivHead,
      @NonNull LinearLayout layoutClearCache, @NonNull TextView tv1, @NonNull TextView tvCache,
      @NonNull RadiusTextView tvIsMobile, @NonNull RadiusTextView tvLogout,
      @NonNull TextView tvName, @NonNull RadiusTextView tvRemove) {
    this.rootView = rootView;
    this.btnAboutUs = btnAboutUs;
    this.btnAccountManage = btnAccountManage;
    this.btnAgreement = btnAgreement;
    this.btnCommunityNorms = btnCommunityNorms;
    this.btnUserInfo = btnUserInfo;
    this.btnXieyi = btnXieyi;
    this.iv1 = iv1;
    this.ivHead = ivHead;
    this.layoutClearCache = layoutClearCache;
    this.tv1 = tv1;
    this.tvCache = tvCache;
    this.tvIsMobile = tvIsMobile;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root keeps only the layout params from its own
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that bind gets the layout root rather than the parent.
    // A supplied parent still provides layout params. Attachment then happens at addView, which
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.btn_about_us;
      // Each findViewById searches the whole tree under rootView, so these lookups have no
      // dependence on each other's order. The order matters only for which id the error message
      // reports.
      TextView btnAboutUs = rootView.findViewById(id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btn_account_manage;
      RelativeLayout btnAccountManage = rootView.findViewById(id);
      if (btnAccountManage == null) {
        break missingId;
      }

      id = R.id.btn_agreement;
      TextView btnAgreement = rootView.findViewById(id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_community_norms;
      TextView btnCommunityNorms = rootView.findViewById(id);
      if (btnCommunityNorms == null) {
        break missingId;
      }

      id = R.id.btn_user_info;
      RelativeLayout btnUserInfo = rootView.findViewById(id);
      if (btnUserInfo == null) {
        break missingId;
      }

      id = R.id.btn_xieyi;
      TextView btnXieyi = rootView.findViewById(id);
      if (btnXieyi == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout_clear_cache;
      LinearLayout layoutClearCache = rootView.findViewById(id);
      if (layoutClearCache == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_is_mobile;
      RadiusTextView tvIsMobile = rootView.findViewById(id);
      if (tvIsMobile == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      RadiusTextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      RadiusTextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list. The cast requires a
      // RelativeLayout root and throws ClassCastException for any other type.
      return new ActivitySetupBinding((RelativeLayout) rootView, btnAboutUs, btnAccountManage,
          btnAgreement, btnCommunityNorms, btnUserInfo, btnXieyi, iv1, ivHead, layoutClearCache,
          tv1, tvCache, tvIsMobile, tvLogout, tvName, tvRemove);
    }
    // With fifteen lookups, several can be absent at once, but only the first in order is named.
    // For example, if tv1 and tv_logout are both missing, the message cites tv1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
