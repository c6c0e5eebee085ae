/*
 * Balance-history screen for one kind of balance, chosen by the type extra, that lists one month's
 * entries and their total. The adapter is built once over the detailsBeans list. Each response
 * clears and refills that same list before notifying the adapter, so the adapter is never
 * replaced. year, month and type feed every request. The month picker changes year and month and
 * fetches again, and a progress dialog spans each request.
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
import com.alibaba.fastjson.TypeReference;
import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.adapter.WalletDetailsAdapter;
import com.dorveto.mhjyb.bean.mine.BalanceDetailsBean;
import com.dorveto.mhjyb.databinding.ActivityWalletDetailsBinding;
import com.dorveto.mhjyb.net.RestClient;
import com.dorveto.mhjyb.net.callback.IRequest;
import com.dorveto.mhjyb.net.result.BaseListResponse;
import com.dorveto.mhjyb.ui.base.BaseTitleActivity;
import com.dorveto.mhjyb.ui.pop.CommonPopupWindow;
import com.dorveto.mhjyb.weight.wheelview.ArrayWheelAdapter;
import com.dorveto.mhjyb.weight.wheelview.WheelView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class WalletDetailsActivity extends BaseTitleActivity {
    private Activity activity;
    private ActivityWalletDetailsBinding binding;
    /**
     * Shared with the adapter and only changed in place, never reassigned, so the adapter always
     * sees the current entries.
     */
    private List<BalanceDetailsBean> detailsBeans = new ArrayList<>();
    private WalletDetailsAdapter detailsAdapter;
    private int year,month,type;
    private PopupWindow popupWindow;

    @Override
    protected View getLayoutResView() {
        binding = ActivityWalletDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        // A missing extra defaults to 1. type is also sent as consumerType; 2 picks the red-packet
        // title and any other value the 美币 title.
        type = getIntent().getIntExtra("type",1);

        setOnTitle(type == 2?"红包明细":"美币明细");
        setIBtnLeft(R.mipmap.icon_nav_back);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) +1;

        binding.tvMonth.setText(month +"月");
        binding.rvDetails.setLayoutManager(new LinearLayoutManager(activity,RecyclerView.VERTICAL,false));
        detailsAdapter = new WalletDetailsAdapter(activity,detailsBeans);
        binding.rvDetails.setAdapter(detailsAdapter);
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
        params.put("consumerType",type);
        String data = month+"";
        if(month<10)
            data = "0"+month;
        // Sent as the year, a dash and a two-digit month: month 5 gives "-05", month 12 gives
        // "-12".
        params.put("date",year+"-"+data);
        RestClient.builder()
                .url("user/balance/consumer")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    BaseListResponse<BalanceDetailsBean> balanceBean = JSON.parseObject(response,new TypeReference<BaseListResponse<BalanceDetailsBean>>(){});
                    // Cleared even when data is null, so a month without entries empties the list
                    // and shows the empty layout.
                    detailsBeans.clear();
                    if (balanceBean.getData()!=null)
                        detailsBeans.addAll(balanceBean.getData());
                    detailsAdapter.notifyDataSetChanged();

                    if(detailsBeans.size()>0)
                    {
                        binding.layoutData.setVisibility(View.VISIBLE);
                        binding.layoutEmpty.getRoot().setVisibility(View.GONE);
                    }else{
                        binding.layoutData.setVisibility(View.GONE);
                        binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                    }
                    // Starts at zero, so an empty month shows "¥ 0.00".
                    BigDecimal money = new BigDecimal("0");
                    for (int i = 0; i < detailsBeans.size(); i++) {
                        BalanceDetailsBean detailsBean = detailsBeans.get(i);
                        if(detailsBean!=null)
                        {
                            try{
                                // Null entries are skipped, and so is any value that throws while
                                // being converted or added. The rest accumulate exactly in
                                // BigDecimal.
                                money = money.add(new BigDecimal(detailsBean.getNums()));
                            }catch (Exception e){

                            }
                        }
                    }
                    // Shown with two decimal places: nums "1.5" and "2" give "¥ 3.50".
                    binding.tvTotal.setText("¥ "+money.setScale(2));

                })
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

    /**
     * 显示日期选择器
     */
    private void showPop(){
        View view = getLayoutInflater().inflate(R.layout.pop_month, null);
        // Same picker as the withdrawal screen: a new popup on each tap, stored so the confirm
        // handler can dismiss it.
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
            // Month wheel index i is month i+1. Year wheel index 0 is this year and index 1 is
            // last year, parsed back from its label.
            binding.tvMonth.setText(nums2[wheel2.getCurrentItem()] + "月");
            year = Integer.parseInt(nums1[wheel1.getCurrentItem()]);
            month = wheel2.getCurrentItem() + 1;
            // Fetches again with the same type and the new year and month; on success the list,
            // empty state and total are all replaced.
            getDetails();
            popupWindow.dismiss();
        });

    }


}
