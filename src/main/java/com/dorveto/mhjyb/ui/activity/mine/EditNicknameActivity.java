/*
 * Edits the user's nickname. initView prefills the box from the "nickname" extra, with the cursor
 * at the end. The "完成" button trims the text, refuses an empty result, and passes the rest to
 * setNickname. setNickname posts {"id": saved uid, "userName": name} as a JSON body to
 * sys/user/update and shows the loading dialog while the call runs. On success it toasts and
 * finishes; error and failure keep the screen open.
 */
package com.dorveto.mhjyb.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.databinding.ActivityEditNicknameBinding;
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
 *     desc   : 编辑昵称
 *</pre>
 */
public class EditNicknameActivity extends BaseTitleActivity {

    private Activity activity;
    private ActivityEditNicknameBinding binding;

    @Override
    protected View getLayoutResView() {
        binding = ActivityEditNicknameBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("昵称");
        setIBtnLeft(R.mipmap.icon_nav_back);
        setRight("完成", "#ff3536");
        binding.etNickname.setText(getIntent().getStringExtra("nickname"));
        // Puts the cursor after the prefilled text; a missing extra leaves the box empty, with the
        // cursor at 0.
        binding.etNickname.setSelection(binding.etNickname.getText().length());
    }

    @Override
    public void onClickRight() {
        super.onClickRight();
        String nickname = binding.etNickname.getText().toString().trim();
        // An all-space entry trims to "" and is refused here with a toast, so no request is sent.
        if (TextUtils.isEmpty(nickname)){
            MyToast.showCenterShort(activity,"请输入昵称");
            return;
        }
        setNickname(nickname);
    }

    /**
     * 设置昵称
     */
    private void setNickname(String nickname) {
        Map<String, String> params =new HashMap<>();
        // Falls back to "" when no uid is saved.
        params.put("id", DBSharedPreferences.getPreferences().getResultString("uid",""));
        params.put("userName",nickname);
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
