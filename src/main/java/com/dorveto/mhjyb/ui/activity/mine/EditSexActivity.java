/*
 * Lets the user pick male or female and saves the choice to the server. The current value arrives
 * as the "sex" intent extra, "0" for male and "1" for female, and initView highlights the matching
 * option. Each tap on an option overwrites the sex field and recolours both options. The title
 * bar's right "完成" button posts that field to sys/user/update and closes the screen on success.
 * The sex field is the only state shared between the click handler and the save.
 */
package com.dorveto.mhjyb.ui.activity.mine;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.databinding.ActivityEditSexBinding;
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
 *     desc   : 编辑性别
 *</pre>
 */
public class EditSexActivity extends BaseTitleActivity {

    private Activity activity;
    private ActivityEditSexBinding binding;

    /**
     * Selected code: "0" for male, "1" for female, and "" while nothing is chosen; onClickRight
     * refuses to save while it is empty.
     */
    private String sex;

    @Override
    protected View getLayoutResView() {
        binding = ActivityEditSexBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("性别");
        setIBtnLeft(R.mipmap.icon_nav_back);
        setRight("完成", "#ff3536");
        // A missing extra becomes "", so the equals checks below never see null. A value other
        // than "0" or "1" leaves both options in the layout's own colours, but it is kept in sex
        // and would still be sent on save.
        sex = TextUtils.isEmpty(getIntent().getStringExtra("sex"))?"":getIntent().getStringExtra("sex");
        // The selected option gets red text on a translucent tint of the same red (alpha 0x19),
        // and the other gets dark text on white; onClick repeats exactly this styling when the
        // user taps.
        if (sex.equals("0")){
            binding.tvMale.setTextColor(Color.parseColor("#ff3536"));
            binding.tvFemale.setTextColor(Color.parseColor("#333338"));
            binding.tvFemale.setBackgroundColor(Color.parseColor("#ffffff"));
            binding.tvMale.setBackgroundColor(Color.parseColor("#19ff3536"));

        }else if (sex.equals("1")){
            binding.tvMale.setTextColor(Color.parseColor("#333338"));
            binding.tvFemale.setTextColor(Color.parseColor("#ff3536"));
            binding.tvFemale.setBackgroundColor(Color.parseColor("#19ff3536"));
            binding.tvMale.setBackgroundColor(Color.parseColor("#ffffff"));

        }
        binding.tvFemale.setOnClickListener(this::onClick);
        binding.tvMale.setOnClickListener(this::onClick);
    }

    @Override
    public void onClickRight() {
        super.onClickRight();
        // Runs the base handling first, then stops with a toast when nothing was picked, so an
        // empty sex never reaches the server.
        if (TextUtils.isEmpty(sex)){
            MyToast.showCenterShort(activity,"请选择性别");
            return;
        }
        setSex();
    }

    /**
     * 设置性别
     */
    private void setSex() {
        Map<String, String> params =new HashMap<>();
        // The user id comes from the stored "uid" preference; if it is absent, an empty id is
        // sent.
        params.put("id", DBSharedPreferences.getPreferences().getResultString("uid",""));
        params.put("sex",sex);
        // Sends id and code as a JSON body, with showDialog and closeDialog around the request
        // through onRequest. Only success closes the screen; an error toasts the returned message
        // and a failure shows nothing, so the user stays here and can press the button again.
        RestClient.builder()
                .url("sys/user/update")
                .raw(JSON.toJSONString(params))
                .tag(TAG)
                .success(s -> {
                    MyToast.showCenterShort(activity,"保存成功");
                    AppUtils.finishActivity(activity);
                })
                .error((code, msg) -> {
                    MyToast.showCenterShort(activity,msg);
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

    @Override
    public void onClick(View v) {
        // A tap stores the code at once, but nothing is sent until the right title button is
        // pressed.
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_male:
                sex = "0";
                binding.tvMale.setTextColor(Color.parseColor("#ff3536"));
                binding.tvFemale.setTextColor(Color.parseColor("#333338"));
                binding.tvFemale.setBackgroundColor(Color.parseColor("#ffffff"));
                binding.tvMale.setBackgroundColor(Color.parseColor("#19ff3536"));
                break;
            case R.id.tv_female:
                sex = "1";
                binding.tvMale.setTextColor(Color.parseColor("#333338"));
                binding.tvFemale.setTextColor(Color.parseColor("#ff3536"));
                binding.tvFemale.setBackgroundColor(Color.parseColor("#19ff3536"));
                binding.tvMale.setBackgroundColor(Color.parseColor("#ffffff"));
                break;
        }
    }
}
