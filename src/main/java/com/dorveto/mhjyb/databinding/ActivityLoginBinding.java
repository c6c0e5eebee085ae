/*
 * Gives typed access to the activity_login layout, a NestedScrollView root holding twelve child
 * views: five TextViews with btn_ ids, EditTexts et_code, et_mobile and et_vc, ImageViews
 * iv_choose and iv_code, a layout_choose LinearLayout and a tv_agreement TextView. inflate builds
 * the tree and passes it to bind, which looks up all twelve in a fixed order and either returns a
 * binding holding them or throws naming the first one missing. getRoot returns the scroll view for
 * display.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorveto.mhjyb.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot, typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The five btn_ fields are plain TextViews, so each matching layout element must be a TextView
   * or subclass, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnQq;

  @NonNull
  public final TextView btnWb;

  @NonNull
  public final TextView btnWx;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etVc;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout layoutChoose;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned a
   * non-null view.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnGetCode,
      @NonNull TextView btnLogin, @NonNull TextView btnQq, @NonNull TextView btnWb,
      @NonNull TextView btnWx, @NonNull EditText etCode, @NonNull EditText etMobile,
      @NonNull EditText etVc, @NonNull ImageView ivChoose, @NonNull ImageView ivCode,
      @NonNull LinearLayout layoutChoose, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.btnQq = btnQq;
    this.btnWb = btnWb;
    this.btnWx = btnWx;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etVc = etVc;
    this.ivChoose = ivChoose;
    this.ivCode = ivCode;
    this.layoutChoose = layoutChoose;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters; the addView below performs the attach, so the returned
    // root is the scroll view either way.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, each storing its id before searching; the first null breaks out,
    // skipping the rest, so with both et_code and et_vc missing the message names et_code.
    missingId: {
      id = R.id.btn_get_code;
      TextView btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_qq;
      TextView btnQq = rootView.findViewById(id);
      if (btnQq == null) {
        break missingId;
      }

      id = R.id.btn_wb;
      TextView btnWb = rootView.findViewById(id);
      if (btnWb == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      TextView btnWx = rootView.findViewById(id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_vc;
      EditText etVc = rootView.findViewById(id);
      if (etVc == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.layout_choose;
      LinearLayout layoutChoose = rootView.findViewById(id);
      if (layoutChoose == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new ActivityLoginBinding((NestedScrollView) rootView, btnGetCode, btnLogin, btnQq,
          btnWb, btnWx, etCode, etMobile, etVc, ivChoose, ivCode, layoutChoose, tvAgreement);
    }
    // id still holds the failed lookup's id; getResourceName turns it into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
