/*
 * Lists gold-coin records for one month and lets the user pick another month. initView starts from
 * the current year and month, binds the list and loads it with getDetails. The month button opens
 * a popup whose confirm handler updates the shown month and the month field, then reloads.
 * getDetails reads the shared year and month fields to build a yyyyMM query, so they must be set
 * before each call. A loading dialog is shown from request start to end, and an empty result swaps
 * the list for an empty-state layout.
 */
package com.dorveto.mhjyb.ui.activity.mine;

import android.app.Activity;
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
import com.dorveto.mhjyb.weight.wheelview.ArrayWheelAdapter;
import com.dorveto.mhjyb.weight.wheelview.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 金币明细
 */
public class JbWalletDetailsActivity extends BaseTitleActivity {

    private ActivityWalletDetailsBinding binding;
    private Activity activity;
    private int type;
    /**
     * The adapter's list; getDetails clears and refills this same instance rather than replacing
     * it.
     */
    private List<MoneyMxBean.DataDTO> detailsBeans = new ArrayList<>();
    private WalletsDetaildAdapter detailsAdapter;
    /**
     * Selected year, set once in initView; the popup offers only this year and its handler never
     * writes the field.
     */
    private int year;
    /**
     * Selected month, 1 to 12; Calendar.MONTH is zero-based, hence the +1 in initView.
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
        setOnTitle("金币明细");
        setIBtnLeft(R.mipmap.icon_nav_back);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        binding.tvMonth.setText(month + "月");
        binding.rvDetails.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        detailsAdapter = new WalletsDetaildAdapter(activity, detailsBeans, 3);
        binding.rvDetails.setAdapter(detailsAdapter);
        getDetails();
        // Routes the button to this class's onClick, which opens the month popup.
        binding.btnMonth.setOnClickListener(this::onClick);

    }

    @Override
    public void onClick(View v) {
        // Base-class click handling runs first; only the month button is handled here.
        super.onClick(v);
        if (v.getId() == R.id.btn_month) {
            showPop();
        }
    }

    private void getDetails() {
        Map map = new HashMap();
        // Pads the month to two digits, so createTime is the year plus two digits: month 3 gives
        // "03", month 11 gives "11".
        String m = "" + month;
        if (month < 10) {
            m = "0" + month;
        }

        map.put("createTime", year + m);
        RestClient.builder()
                .url("user/withdraw/goldList")
                .params(map)
                .tag(TAG)
                .success(s -> {
                            Log.e("createTime", s);
                            // The list is cleared before parsing, so a response whose data is null
                            // leaves it empty and shows the empty-state layout.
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
        // A new popup and content view are built on every tap; popupWindow holds the latest one,
        // which the confirm handler dismisses.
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
        String years[] = {"" + year};

        // Labels "1" to "12". This local array shadows the month field, so the field is reached
        // through JbWalletDetailsActivity.this below.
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
            // Wheel index i maps to label i+1 and month i+1, so the label and the field agree:
            // index 0 shows "1月" and requests month "01".
            binding.tvMonth.setText(month[wheel2.getCurrentItem()] + "月");
            JbWalletDetailsActivity.this.month = wheel2.getCurrentItem() + 1;
            // The month field is updated before getDetails, which reads it; the year stays
            // unchanged.
            getDetails();
            popupWindow.dismiss();
        });

    }
}
