/*
 * Shows the confirmation screen reached after feedback is saved: it inflates its layout through
 * view binding, sets an empty title and a back icon, and has no other logic.
 */
package com.dorveto.mhjyb.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.databinding.ActivityFeedbackSuccessBinding;
import com.dorveto.mhjyb.ui.base.BaseTitleActivity;

/**
 * 意见反馈成功
 */
public class FeedbackSuccessActivity extends BaseTitleActivity {

    private ActivityFeedbackSuccessBinding binding;
    private Activity activity;

    @Override
    protected View getLayoutResView() {
        binding = ActivityFeedbackSuccessBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("");
        setIBtnLeft(R.mipmap.icon_nav_back);
    }
}
