/*
 * Binds the rv_item_order layout to typed references for its root and twenty child views, so
 * callers reach each button, image and text without doing their own lookups. Either inflate
 * overload builds the row and hands its root to bind. bind can also be called directly on a view
 * inflated elsewhere. bind finds every child by id and only then calls the private constructor. A
 * binding therefore exists only when all twenty views were found, and each final field holds a
 * view from that hierarchy.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.dorveto.mhjyb.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class RvItemOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight RadiusTextView fields from here to btnWakeUp are found under the matching btn_ ids;
   * the binding sets no listeners or text, so callers do that.
   */
  @NonNull
  public final RadiusTextView btnCancel;

  @NonNull
  public final RadiusTextView btnComment;

  @NonNull
  public final RadiusTextView btnLogistics;

  @NonNull
  public final RadiusTextView btnPay;

  @NonNull
  public final RadiusTextView btnReceive;

  @NonNull
  public final RadiusTextView btnSaleAfter;

  @NonNull
  public final RadiusTextView btnSaleAfterInfo;

  @NonNull
  public final RadiusTextView btnWakeUp;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RadiusLinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalPay;

  private RvItemOrderBinding(@NonNull LinearLayout rootView, @NonNull RadiusTextView btnCancel,
      @NonNull RadiusTextView btnComment, @NonNull RadiusTextView btnLogistics,
      @NonNull RadiusTextView btnPay, @NonNull RadiusTextView btnReceive,
      @NonNull RadiusTextView btnSaleAfter, @NonNull RadiusTextView btnSaleAfterInfo,
      @NonNull RadiusTextView btnWakeUp, @NonNull ImageView ivImg,
      @NonNull RadiusLinearLayout layoutContent, @NonNull LinearLayout layoutRight,
      @NonNull TextView tvDiscount, @NonNull TextView tvFreight, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsSpec, @NonNull TextView tvNum, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvTotalPay) {
    // Arguments arrive in the same order bind passes them; swapping two arguments of the same type
    // would still compile but wire the wrong views.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnComment = btnComment;
    this.btnLogistics = btnLogistics;
    this.btnPay = btnPay;
    this.btnReceive = btnReceive;
    this.btnSaleAfter = btnSaleAfter;
    this.btnSaleAfterInfo = btnSaleAfterInfo;
    this.btnWakeUp = btnWakeUp;
    this.ivImg = ivImg;
    this.layoutContent = layoutContent;
    this.layoutRight = layoutRight;
    this.tvDiscount = tvDiscount;
    this.tvFreight = tvFreight;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTotalPay = tvTotalPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, the top of the row's hierarchy.
    return rootView;
  }

  @NonNull
  public static RvItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout attributes have no container
    // to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // suited to that parent without adding the view; attaching is left to the check below.
    View root = inflater.inflate(R.layout.rv_item_order, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static RvItemOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in field order, so when several views are missing only the first is reported:
    // with btn_pay and tv_price both absent, the message names btn_pay.
    missingId: {
      id = R.id.btn_cancel;
      RadiusTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      RadiusTextView btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_logistics;
      RadiusTextView btnLogistics = rootView.findViewById(id);
      if (btnLogistics == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      RadiusTextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_receive;
      RadiusTextView btnReceive = rootView.findViewById(id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.btn_sale_after;
      RadiusTextView btnSaleAfter = rootView.findViewById(id);
      if (btnSaleAfter == null) {
        break missingId;
      }

      id = R.id.btn_sale_after_info;
      RadiusTextView btnSaleAfterInfo = rootView.findViewById(id);
      if (btnSaleAfterInfo == null) {
        break missingId;
      }

      id = R.id.btn_wake_up;
      RadiusTextView btnWakeUp = rootView.findViewById(id);
      if (btnWakeUp == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RadiusLinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = rootView.findViewById(id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = rootView.findViewById(id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_pay;
      TextView tvTotalPay = rootView.findViewById(id);
      if (tvTotalPay == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException even when all twenty children were found.
      return new RvItemOrderBinding((LinearLayout) rootView, btnCancel, btnComment, btnLogistics,
          btnPay, btnReceive, btnSaleAfter, btnSaleAfterInfo, btnWakeUp, ivImg, layoutContent,
          layoutRight, tvDiscount, tvFreight, tvGoodsName, tvGoodsSpec, tvNum, tvOrderNo, tvPrice,
          tvStatus, tvTotalPay);
    }
    // Reached only through a break, with id holding the resource id that was not found; this local
    // shares the label's name without clashing, because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, so the message names the missing id
    // rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
