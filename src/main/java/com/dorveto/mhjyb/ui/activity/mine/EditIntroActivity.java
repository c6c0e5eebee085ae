/*
 * Edits the user's signature. initView prefills the box from the "intro" extra, with the cursor at
 * the end. The "完成" button trims the text and passes it to setIntro. setIntro posts {"id": saved
 * uid, "signature": text} as a JSON body to sys/user/update and shows the loading dialog while the
 * call runs. On success it toasts and finishes; error and failure keep the screen open for another
 * try.
 */
package com.dorveto.mhjyb.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.databinding.ActivityEditIntroBinding;
import com.dorveto.mhjyb.db.DBSharedPreferences;
import com.dorveto.mhjyb.net.RestClient;
import com.dorveto.mhjyb.net.callback.IRequest;
import com.dorveto.mhjyb.ui.base.BaseTitleActivity;
import com.dorveto.mhjyb.utils.AppUtils;
import com.dorveto.mhjyb.utils.MyToast;

import java.util.HashMap;
import java.util.Map;

/**
 *<pre>
 *     desc   : 编辑个人介绍
 *</pre>
 */
public class EditIntroActivity extends BaseTitleActivity {

    private Activity activity;
    private ActivityEditIntroBinding binding;

    @Override
    protected View getLayoutResView() {
        binding = ActivityEditIntroBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("个人介绍");
        setIBtnLeft(R.mipmap.icon_nav_back);
        setRight("完成", "#ff3536");
        binding.etIntro.setText(getIntent().getStringExtra("intro"));
        // Puts the cursor after the prefilled text; a missing extra leaves the box empty, with the
        // cursor at 0.
        binding.etIntro.setSelection(binding.etIntro.getText().length());
    }

    @Override
    public void onClickRight() {
        super.onClickRight();
        // An empty intro is saved too: it clears the signature.
        setIntro(binding.etIntro.getText().toString().trim());
    }

    /**
     * 设置个人介绍
     */
    private void setIntro(String intro) {
        Map<String, String> params =new HashMap<>();
        // Falls back to "" when no uid is saved.
        params.put("id", DBSharedPreferences.getPreferences().getResultString("uid",""));
        params.put("signature",intro);
        RestClient.builder()
                .url("sys/user/update")
                .raw(JSON.toJSONString(params))
                .tag(TAG)
                .success(s -> {
                    MyToast.showCenterShort(activity,"保存成功");
                    AppUtils.finishActivity(activity);
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    // Start and end bracket the request, so the loading dialog opened here is
                    // closed whatever the outcome.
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
