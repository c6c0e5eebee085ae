/*
 * Dropdown menu with three entries. Each click dismisses the window first, then starts
 * AboutUsActivity, FeedbackActivity, or WebViewActivity with the extras type 1 and title "隐私协议".
 * The calling activity is never finished, so back returns to it.
 */
package com.dorveto.mhjyb.ui.pop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.databinding.PopTixianBinding;
import com.dorveto.mhjyb.ui.activity.WebViewActivity;
import com.dorveto.mhjyb.ui.activity.mine.AboutUsActivity;
import com.dorveto.mhjyb.ui.activity.mine.FeedbackActivity;
import com.dorveto.mhjyb.utils.AppUtils;

/**
 * The pull-down of the main screen: about us, feedback and the privacy policy.
 */
public class PullWindow extends PopupWindow implements View.OnClickListener {

    private Activity activity;
    private PopTixianBinding binding;

    public PullWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        binding = PopTixianBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        // WRAP_CONTENT sizes the window to its inflated layout rather than to the anchor or the
        // screen.
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable with a background, so a tap outside or the back key closes it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.tvAbout.setOnClickListener(this);
        binding.tvFankui.setOnClickListener(this);
        binding.tvYinsi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissed before navigating, so the menu isn't still open when the user comes back.
        dismiss();
        switch (v.getId()) {
            case R.id.tv_about:
                AppUtils.startActivity(activity, new Intent(activity, AboutUsActivity.class), false);
                break;
            case R.id.tv_fankui:
                AppUtils.startActivity(activity, new Intent(activity, FeedbackActivity.class), false);
                break;
            case R.id.tv_yinsi:
                AppUtils.startActivity(activity, new Intent(activity, WebViewActivity.class)
                        .putExtra("type", 1).putExtra("title", "隐私协议"), false);
                break;
        }
    }
}
