/*
 * Gives typed access to the activity_edit_user_info layout, a NestedScrollView root holding
 * fifteen child views. Six are containers with btn_ ids, six are TextViews for birthday, city,
 * company, info, nickname and sex, and the rest are iv1, a RoundedImageView iv_head and a
 * layout_company LinearLayout. inflate builds the tree and calls bind, which looks each view up in
 * a fixed order and returns a binding only when all fifteen are found; otherwise it throws naming
 * the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.weight.roundimageview.RoundedImageView;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout btnBirthday;

  @NonNull
  public final LinearLayout btnCity;

  /**
   * The only btn_ field typed RelativeLayout; the other five are LinearLayouts, and a layout
   * element of another type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnHead;

  @NonNull
  public final LinearLayout btnInfo;

  @NonNull
  public final LinearLayout btnNickname;

  @NonNull
  public final LinearLayout btnSex;

  @NonNull
  public final ImageView iv1;

  /**
   * Typed as the app's own RoundedImageView, so the iv_head element in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout layoutCompany;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSex;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityEditUserInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout btnBirthday, @NonNull LinearLayout btnCity,
      @NonNull RelativeLayout btnHead, @NonNull LinearLayout btnInfo,
      @NonNull LinearLayout btnNickname, @NonNull LinearLayout btnSex, @NonNull ImageView iv1,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout layoutCompany,
      @NonNull TextView tvBirthday, @NonNull TextView tvCity, @NonNull TextView tvCompany,
      @NonNull TextView tvInfo, @NonNull TextView tvNickname, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.btnBirthday = btnBirthday;
    this.btnCity = btnCity;
    this.btnHead = btnHead;
    this.btnInfo = btnInfo;
    this.btnNickname = btnNickname;
    this.btnSex = btnSex;
    this.iv1 = iv1;
    this.ivHead = ivHead;
    this.layoutCompany = layoutCompany;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
    this.tvCompany = tvCompany;
    this.tvInfo = tvInfo;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; the addView below does the attaching, so the
    // returned root is the scroll view in both cases.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The fifteen lookups run in the order listed, each setting id first; the first that returns
    // null breaks out, skipping all later lookups, and the code after the block reports that id.
    // Reordering lookups changes which id is reported when several are missing.
    missingId: {
      id = R.id.btn_birthday;
      LinearLayout btnBirthday = rootView.findViewById(id);
      if (btnBirthday == null) {
        break missingId;
      }

      id = R.id.btn_city;
      LinearLayout btnCity = rootView.findViewById(id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btn_head;
      RelativeLayout btnHead = rootView.findViewById(id);
      if (btnHead == null) {
        break missingId;
      }

      id = R.id.btn_info;
      LinearLayout btnInfo = rootView.findViewById(id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_nickname;
      LinearLayout btnNickname = rootView.findViewById(id);
      if (btnNickname == null) {
        break missingId;
      }

      id = R.id.btn_sex;
      LinearLayout btnSex = rootView.findViewById(id);
      if (btnSex == null) {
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

      id = R.id.layout_company;
      LinearLayout layoutCompany = rootView.findViewById(id);
      if (layoutCompany == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new ActivityEditUserInfoBinding((NestedScrollView) rootView, btnBirthday, btnCity,
          btnHead, btnInfo, btnNickname, btnSex, iv1, ivHead, layoutCompany, tvBirthday, tvCity,
          tvCompany, tvInfo, tvNickname, tvSex);
    }
    // id still holds the failed lookup's id, which getResourceName turns into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
