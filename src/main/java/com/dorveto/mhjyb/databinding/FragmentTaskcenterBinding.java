/*
 * Wraps the fragment_taskcenter layout, whose root is a RelativeLayout, with typed references to
 * seventeen children. inflate builds the tree and passes it to bind. bind resolves sixteen of the
 * children by id in field order, stopping at the first missing one. The root view itself serves as
 * layoutTop. The constructor stores the eighteen references in the order bind supplies them, and
 * getRoot returns the root for the host to display.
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

import com.dorveto.mhjyb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTaskcenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivJkf;

  @NonNull
  public final ImageView ivWenhao;

  @NonNull
  public final RelativeLayout jkf;

  /**
   * Refers to the same object as rootView, so changes made through layoutTop apply to the view
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llTaskItem1;

  @NonNull
  public final LinearLayout llTeskjinbi;

  @NonNull
  public final LinearLayout llTeskmeibi;

  @NonNull
  public final LinearLayout llTeskmoney;

  /**
   * The refresh container here uses the id refresh1, not the refresh id that other layouts in this
   * package use.
   */
  @NonNull
  public final SmartRefreshLayout refresh1;

  @NonNull
  public final LinearLayout sldjskldjk;

  @NonNull
  public final TextView tvBaoxiangcishu;

  @NonNull
  public final TextView tvTaskGet;

  @NonNull
  public final TextView tvTaskGo;

  @NonNull
  public final TextView tvTaskJinbi;

  @NonNull
  public final TextView tvTaskJinbiGo;

  @NonNull
  public final TextView tvTaskMeibi;

  @NonNull
  public final TextView tvTaskRmb;

  /**
   * Takes eighteen views whose order must match the call in bind; several share a type, so
   * swapping two arguments compiles but mixes up fields.
   */
  private FragmentTaskcenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivJkf,
      @NonNull ImageView ivWenhao, @NonNull RelativeLayout jkf,
      @NonNull RelativeLayout layoutTop, @NonNull LinearLayout llTaskItem1,
      @NonNull LinearLayout llTeskjinbi, @NonNull LinearLayout llTeskmeibi,
      @NonNull LinearLayout llTeskmoney, @NonNull SmartRefreshLayout refresh1,
      @NonNull LinearLayout sldjskldjk, @NonNull TextView tvBaoxiangcishu,
      @NonNull TextView tvTaskGet, @NonNull TextView tvTaskGo, @NonNull TextView tvTaskJinbi,
      @NonNull TextView tvTaskJinbiGo, @NonNull TextView tvTaskMeibi,
      @NonNull TextView tvTaskRmb) {
    this.rootView = rootView;
    this.ivJkf = ivJkf;
    this.ivWenhao = ivWenhao;
    this.jkf = jkf;
    this.layoutTop = layoutTop;
    this.llTaskItem1 = llTaskItem1;
    this.llTeskjinbi = llTeskjinbi;
    this.llTeskmeibi = llTeskmeibi;
    this.llTeskmoney = llTeskmoney;
    this.refresh1 = refresh1;
    this.sldjskldjk = sldjskldjk;
    this.tvBaoxiangcishu = tvBaoxiangcishu;
    this.tvTaskGet = tvTaskGet;
    this.tvTaskGo = tvTaskGo;
    this.tvTaskJinbi = tvTaskJinbi;
    this.tvTaskJinbiGo = tvTaskJinbiGo;
    this.tvTaskMeibi = tvTaskMeibi;
    this.tvTaskRmb = tvTaskRmb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added to parent by hand, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_taskcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskcenterBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break reports the view that was just searched. If
    // the tree lacks jkf, the error names jkf even when later views are also absent.
    missingId: {
      id = R.id.iv_jkf;
      ImageView ivJkf = rootView.findViewById(id);
      if (ivJkf == null) {
        break missingId;
      }

      id = R.id.iv_wenhao;
      ImageView ivWenhao = rootView.findViewById(id);
      if (ivWenhao == null) {
        break missingId;
      }

      id = R.id.jkf;
      RelativeLayout jkf = rootView.findViewById(id);
      if (jkf == null) {
        break missingId;
      }

      // The layout's root view carries the layout_top id.
      RelativeLayout layoutTop = (RelativeLayout) rootView;

      // The remaining lookups run in alphabetical order of their ids, which matches the field
      // order.
      id = R.id.ll_task_item1;
      LinearLayout llTaskItem1 = rootView.findViewById(id);
      if (llTaskItem1 == null) {
        break missingId;
      }

      id = R.id.ll_teskjinbi;
      LinearLayout llTeskjinbi = rootView.findViewById(id);
      if (llTeskjinbi == null) {
        break missingId;
      }

      id = R.id.ll_teskmeibi;
      LinearLayout llTeskmeibi = rootView.findViewById(id);
      if (llTeskmeibi == null) {
        break missingId;
      }

      id = R.id.ll_teskmoney;
      LinearLayout llTeskmoney = rootView.findViewById(id);
      if (llTeskmoney == null) {
        break missingId;
      }

      id = R.id.refresh1;
      // Its declared type is SmartRefreshLayout, so the view under refresh1 must be that class or
      // a subclass.
      SmartRefreshLayout refresh1 = rootView.findViewById(id);
      if (refresh1 == null) {
        break missingId;
      }

      id = R.id.sldjskldjk;
      LinearLayout sldjskldjk = rootView.findViewById(id);
      if (sldjskldjk == null) {
        break missingId;
      }

      id = R.id.tv_baoxiangcishu;
      TextView tvBaoxiangcishu = rootView.findViewById(id);
      if (tvBaoxiangcishu == null) {
        break missingId;
      }

      id = R.id.tv_task_get;
      TextView tvTaskGet = rootView.findViewById(id);
      if (tvTaskGet == null) {
        break missingId;
      }

      id = R.id.tv_task_go;
      TextView tvTaskGo = rootView.findViewById(id);
      if (tvTaskGo == null) {
        break missingId;
      }

      id = R.id.tv_task_jinbi;
      TextView tvTaskJinbi = rootView.findViewById(id);
      if (tvTaskJinbi == null) {
        break missingId;
      }

      id = R.id.tv_task_jinbi_go;
      TextView tvTaskJinbiGo = rootView.findViewById(id);
      if (tvTaskJinbiGo == null) {
        break missingId;
      }

      id = R.id.tv_task_meibi;
      TextView tvTaskMeibi = rootView.findViewById(id);
      if (tvTaskMeibi == null) {
        break missingId;
      }

      id = R.id.tv_task_rmb;
      TextView tvTaskRmb = rootView.findViewById(id);
      if (tvTaskRmb == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root and once above for layoutTop; both casts need a
      // RelativeLayout root.
      return new FragmentTaskcenterBinding((RelativeLayout) rootView, ivJkf, ivWenhao, jkf,
          layoutTop, llTaskItem1, llTeskjinbi, llTeskmeibi, llTeskmoney, refresh1, sldjskldjk,
          tvBaoxiangcishu, tvTaskGet, tvTaskGo, tvTaskJinbi, tvTaskJinbiGo, tvTaskMeibi, tvTaskRmb);
    }
    // Reached only by a break, so id is the first required id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
