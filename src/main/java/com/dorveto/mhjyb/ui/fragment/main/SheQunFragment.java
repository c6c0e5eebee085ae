/*
 * Tab fragment that inflates its layout, hides the left title icon, shows its list in two columns,
 * and applies a dark-font status bar through ImmersionFragment's initImmersionBar hook.
 * Pull-to-refresh and load-more only close their indicators after a short delay. When destroyed,
 * it reports its tag to RestCreator.markPageDestroy.
 */
package com.dorveto.mhjyb.ui.fragment.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.dorveto.mhjyb.bean.goods.CarGoodsListBean;
import com.dorveto.mhjyb.bean.mine.SysMsgBean;
import com.dorveto.mhjyb.databinding.FragmentMainTab3Binding;
import com.dorveto.mhjyb.net.RestCreator;

import java.util.ArrayList;
import java.util.List;

public class SheQunFragment extends ImmersionFragment {

    private FragmentMainTab3Binding binding;

    /**
     * Key passed to RestCreator.markPageDestroy in onDestroy; changing it changes the page key
     * that call receives.
     */
    public String TAG = "shopcar";

    private ImmersionBar immersionBar;

    private List<CarGoodsListBean.DataDTO.ListDTO> list = new ArrayList<>();
    private List<SysMsgBean.DataDTO> sysMsgBeans = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent container, so the root's own layout parameters are applied
        // when the fragment's view is attached.
        binding = FragmentMainTab3Binding.inflate(inflater);
        initView();
        // The shared title layout's left icon is hidden on this tab.
        binding.ibtnBaseLeft1.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v){
        switch (v.getId()) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initImmersionBar() {
        // Unlike the title-bar activity, fitsSystemWindows is true here, so the content is laid
        // out below the status bar rather than padded by hand.
        immersionBar = ImmersionBar.with(getActivity());
        immersionBar.fullScreen(false)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(android.R.color.black)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
    }

    private void initView(){

        // Two equal-width columns; items fill left to right, row by row.
        binding.rvMsg.setLayoutManager(new GridLayoutManager(getActivity(),2));
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            // No data is loaded: each refresh or load-more only closes its indicator 500 ms later,
            // posted on the layout's view so it runs on the UI thread.
            refreshLayout.getLayout().postDelayed(()->{refreshLayout.finishRefresh();},500);
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(()->{refreshLayout.finishLoadMore();},500);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RestCreator.markPageDestroy(TAG);
    }

}
