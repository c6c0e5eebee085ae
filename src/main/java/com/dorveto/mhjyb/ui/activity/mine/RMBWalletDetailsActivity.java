/*
 * Lists cash records for one month and lets the user pick a month in this year or the last.
 * initView starts from the current year and month, binds the list and loads it, and the right
 * title button opens TixianRmbActivity. getDetails reads the shared year and month fields to build
 * a yyyyMM query, so the popup's confirm handler sets both before reloading. A loading dialog is
 * shown from request start to end, and an empty result swaps the list for an empty-state layout.
 */
package com.dorveto.mhjyb.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.adapter.WalletsDetaildAdapter;
import com.dorveto.mhjyb.bean.MoneyMxBean;
import com.dorveto.mhjyb.databinding.ActivityWalletDetailsBinding;
import com.dorveto.mhjyb.net.RestClient;
import com.dorveto.mhjyb.net.callback.IRequest;
import com.dorveto.mhjyb.ui.base.BaseTitleActivity;
import com.dorveto.mhjyb.ui.pop.CommonPopupWindow;
import com.dorveto.mhjyb.utils.AppUtils;
import com.dorveto.mhjyb.weight.wheelview.ArrayWheelAdapter;
import com.dorveto.mhjyb.weight.wheelview.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 现金明细
 */
public class RMBWalletDetailsActivity extends BaseTitleActivity {

    private ActivityWalletDetailsBinding binding;
    private Activity activity;
    private int type;
    /**
     * Filled in place by getDetails: cleared, then refilled from each response.
     */
    private List<MoneyMxBean.DataDTO> detailsBeans = new ArrayList<>();
    private WalletsDetaildAdapter detailsAdapter;
    /**
     * Selected year; it starts as the current year and is replaced by the year chosen in the
     * popup.
     */
    private int year;
    /**
     * Selected month, 1 to 12, taken from the zero-based Calendar.MONTH plus one.
     */
    private int month;
    private PopupWindow popupWindow;

    @Override
    protected View getLayoutResView() {
        binding = ActivityWalletDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("现金明细");
        setIBtnLeft(R.mipmap.icon_nav_back);
        setRight("提现记录");
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        binding.tvMonth.setText(month + "月");
        binding.rvDetails.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        detailsAdapter = new WalletsDetaildAdapter(activity, detailsBeans, 1);
        binding.rvDetails.setAdapter(detailsAdapter);
        getDetails();
        // Routes the month button to onClick below, which calls super first and then opens the
        // picker.
        binding.btnMonth.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_month) {
            showPop();
        }
    }

    @Override
    public void onClickRight() {
        AppUtils.startActivity(this, new Intent(this, TixianRmbActivity.class), false);
    }

    private void getDetails() {
        Map map = new HashMap();
        // Pads the month to two digits: year Y with month 7 sends createTime as Y followed by
        // "07".
        String m = "" + month;
        if (month < 10) {
            m = "0" + month;
        }
        map.put("createTime", year + m);
        RestClient.builder()
                .url("user/withdraw/cashList")
                .params(map)
                .tag(TAG)
                .success(s -> {
                            Log.e("createTime", s);
                            // Cleared before parsing, so a response with null data shows the
                            // empty-state layout rather than the previous month's rows.
                            detailsBeans.clear();
                            MoneyMxBean moneyMxBean;
                            moneyMxBean = JSONObject.parseObject(s, MoneyMxBean.class);
                            if (moneyMxBean.getData() != null)
                                detailsBeans.addAll(moneyMxBean.getData());
                            detailsAdapter.notifyDataSetChanged();

                            if (detailsBeans.size() > 0) {
                                binding.layoutData.setVisibility(View.VISIBLE);
                                binding.layoutEmpty.getRoot().setVisibility(View.GONE);
                            } else {
                                binding.layoutData.setVisibility(View.GONE);
                                binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                            }
                        }
                )
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        showDialog();
                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build()
                .get();

    }

    private void showPop() {
        // Each tap builds a fresh popup and stores it in popupWindow, which the confirm handler
        // dismisses.
        View contentView = getLayoutInflater().inflate(R.layout.pop_month, null);
        // 创建并显示popWindow
        popupWindow = new CommonPopupWindow.Builder(this.activity)
                .setView(contentView)
                .setOutsideTouchable(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        popupWindow.showAsDropDown(binding.btnMonth, 0, 0);

        WheelView wheel1 = (WheelView) contentView.findViewById(R.id.wheel1);
        WheelView wheel2 = (WheelView) contentView.findViewById(R.id.wheel2);
        TextView confirm = (TextView) contentView.findViewById(R.id.btn_confirm);

        // 设置第一个轮子的值
        // The years on offer are this year and last, whichever year is shown.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        String years[] = {"" + thisYear, "" + (thisYear - 1)};

        // The local labels "1" to "12" shadow the month field, which is why the handler writes
        // RMBWalletDetailsActivity.this.month.
        String month[] = new String[12];
        for (int i = 0; i < 12; i++) {
            month[i] = "" + (i + 1);
        }

        wheel1.setViewAdapter(new ArrayWheelAdapter<>(this.activity, years));
        // 设置可见条目数量
        wheel1.setCyclic(false);//是否循环
        wheel1.setVisibleItems(3);
        wheel1.setDrawShadows(false);

        wheel2.setViewAdapter(new ArrayWheelAdapter<>(this.activity, month));
        // 设置可见条目数量
        wheel2.setCyclic(false);//是否循环
        wheel2.setVisibleItems(3);
        wheel2.setDrawShadows(false);

        // 设置确定事件监听
        confirm.setOnClickListener(v -> {
            // The label shows only the month, so picking the same month in either year shows the
            // same text.
            binding.tvMonth.setText(month[wheel2.getCurrentItem()] + "月");
            // Turns the chosen year label back into a number: wheel index 0 gives the current
            // year, index 1 the previous one.
            RMBWalletDetailsActivity.this.year = Integer.parseInt(years[wheel1.getCurrentItem()]);
            // Index i means month i+1, matching the label month[i].
            RMBWalletDetailsActivity.this.month = wheel2.getCurrentItem() + 1;
            // Both fields are set before getDetails, which reads them to build createTime.
            getDetails();
            popupWindow.dismiss();
        });

    }
}
