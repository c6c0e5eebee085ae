/*
 * Lets the user type feedback, shows a live character count, and posts the trimmed text to the
 * server. initView wires a text watcher that refreshes the counter and a submit button that checks
 * for blank input before calling submit. submit sends the text as a JSON body and keeps a loading
 * dialog up for the request. On success it opens FeedbackSuccessActivity.
 */
package com.dorveto.mhjyb.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.databinding.ActivityFeedbackBinding;
import com.dorveto.mhjyb.net.RestClient;
import com.dorveto.mhjyb.net.callback.IRequest;
import com.dorveto.mhjyb.ui.base.BaseTitleActivity;
import com.dorveto.mhjyb.utils.AppUtils;
import com.dorveto.mhjyb.utils.MyToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseTitleActivity {

    /**
     * Created in getLayoutResView; initView and submit read the input box and the counter through
     * it.
     */
    private ActivityFeedbackBinding binding;
    private Activity activity;

    @Override
    protected View getLayoutResView() {
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("用户反馈");
        setIBtnLeft(R.mipmap.icon_nav_back);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The listener is detached while the counter is written and attached again
                // afterwards. The counter shows the untrimmed length, so typing "  hi " shows 5.
                binding.etContent.removeTextChangedListener(this);
                binding.tvLength.setText("" + s.toString().length());
                binding.etContent.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blank or whitespace-only text shows a toast and sends nothing; anything
                        // else is submitted.
                        if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
                            MyToast.showCenterShort(activity, "请留下您宝贵的意见！");
                        } else {
                            submit();
                        }
                    }
                });

    }

    private void submit() {
        // Builds the body {"content": trimmed text}, so "  hi " is sent as "hi".
        Map map = new HashMap();
        map.put("content", binding.etContent.getText().toString().trim());
        // The request is posted as a raw JSON body. Only the success callback acts, so when the
        // error or failure callbacks fire the user stays on this page.
        RestClient.builder()
                .url("sys/feedback/save")
                .raw(JSON.toJSONString(map))
                .success(s -> {
                    AppUtils.startActivity(activity, new Intent(activity, FeedbackSuccessActivity.class), true);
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
                .post();
    }
}
