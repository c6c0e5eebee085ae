/*
 * Withdrawal-record screen that lists one month's records, starting at the current month, and lets
 * the user pick another month. The year and month fields hold the selection. initView seeds them
 * from the calendar, and getDetails sends them as a compact year-month string and fills the list.
 * The picker popup overwrites both fields and then calls getDetails again. A progress dialog wraps
 * each request through the onRequest callbacks.
 */
package com.dorveto.mhjyb.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.adapter.WalletsDetailsAdapter;
import com.dorveto.mhjyb.bean.mine.TixianBean;
import com.dorveto.mhjyb.databinding.ActivityWalletDetailsBinding;
import com.dorveto.mhjyb.net.RestClient;
import com.dorveto.mhjyb.net.callback.IRequest;
import com.dorveto.mhjyb.ui.base.BaseTitleActivity;
import com.dorveto.mhjyb.ui.pop.CommonPopupWindow;
import com.dorveto.mhjyb.weight.wheelview.ArrayWheelAdapter;
import com.dorveto.mhjyb.weight.wheelview.WheelView;

import java.util.Calendar;
import java.util.HashMap;

public class TixianRmbActivity extends BaseTitleActivity {
    private Activity activity;
    private ActivityWalletDetailsBinding binding;
    private WalletsDetailsAdapter detailsAdapter;
    /**
     * month is 1-based (1–12) because Calendar.MONTH counts from 0 and one is added.
     */
    private int year,month;
    /**
     * Reassigned on every showPop; the confirm handler dismisses whichever popup was built last.
     */
    private PopupWindow popupWindow;

    @Override
    protected View getLayoutResView() {
        binding = ActivityWalletDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("提现记录");
        setIBtnLeft(R.mipmap.icon_nav_back);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) +1;
        // Only the month is shown; the selected year lives in the field alone.
        binding.tvMonth.setText(month +"月");
        getDetails();
        binding.btnMonth.setOnClickListener(this::onClick);
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_month:
                showPop();
                break;
        }
    }
    private void getDetails(){
        HashMap<String,Object> params = new HashMap<>();
        // The year followed by a two-digit month with no separator: month 5 appends "05", month 11
        // appends "11".
        params.put("createTime", year + (month < 10 ? "0" : "") + month);
        RestClient.builder()
                .url("user/withdraw/recordCash")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    // fastjson maps the whole response into TixianBean, and the adapter is given
                    // the bean itself rather than its list.
                    TixianBean bean = JSON.parseObject(response,TixianBean.class);
                    // No data or no list shows the empty state. Each success builds a new
                    // layout manager and adapter instead of refreshing an old one.
                    if(bean.getData()!=null && bean.getData().getList()!=null && bean.getData().getList().size()>0)
                    {
                        binding.layoutData.setVisibility(View.VISIBLE);
                        binding.layoutEmpty.getRoot().setVisibility(View.GONE);
                        binding.rvDetails.setLayoutManager(new LinearLayoutManager(activity,RecyclerView.VERTICAL,false));
                        detailsAdapter = new WalletsDetailsAdapter(activity,bean);
                        binding.rvDetails.setAdapter(detailsAdapter);
                    }else{
                        binding.layoutData.setVisibility(View.GONE);
                        binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        // Pairs with onRequestEnd so the progress dialog spans the request; the
                        // error and failure handlers add nothing beyond this.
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

    /**
     * 显示日期选择器
     */
    private void showPop(){
        View view = getLayoutInflater().inflate(R.layout.pop_month, null);
        // A new popup and view are inflated on each tap, so nothing carries over from the previous
        // popup.
        popupWindow = new CommonPopupWindow.Builder(activity)
                .setView(view)
                .setOutsideTouchable(true)
                .setWidthAndHeight(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                .create();
        popupWindow.showAsDropDown(binding.btnMonth, 0, 0);

        WheelView wheel1 = view.findViewById(R.id.wheel1);
        WheelView wheel2 = view.findViewById(R.id.wheel2);
        TextView tv_confirm = view.findViewById(R.id.btn_confirm);

        // The years on offer are this year and last, whichever year is shown.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        String[] nums1 = new String[]{thisYear + "", (thisYear - 1) + ""};
        // Twelve labels from "1" to "12", where index i holds month i+1.
        String[] nums2 = new String[12];
        for (int i = 0; i < 12; i++) {
            nums2[i]= (i+1)+"";
        }

        wheel1.setViewAdapter(new ArrayWheelAdapter<String>(activity, nums1));
        wheel1.setCyclic(false);
        wheel1.setVisibleItems(3);
        wheel1.setDrawShadows(false);//不显示阴影

        wheel2.setViewAdapter(new ArrayWheelAdapter<String>(activity, nums2));
        wheel2.setCyclic(false);
        wheel2.setVisibleItems(3);
        wheel2.setDrawShadows(false);//不显示阴影

        tv_confirm.setOnClickListener(v -> {
            // Month wheel index i is month i+1, so the label and the stored month agree. The year
            // is recovered by parsing the chosen label; index 0 is this year and index 1 is last
            // year.
            binding.tvMonth.setText(nums2[wheel2.getCurrentItem()] + "月");
            year = Integer.parseInt(nums1[wheel1.getCurrentItem()]);
            month = wheel2.getCurrentItem() + 1;
            // Fetches before dismissing, and the request reads the fields just set.
            getDetails();
            popupWindow.dismiss();
        });

    }


}
