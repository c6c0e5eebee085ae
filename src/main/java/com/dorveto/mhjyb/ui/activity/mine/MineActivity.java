/*
 * Shows the signed-in user's profile (nickname, signature and avatar), fetched from the server by
 * the stored user id. getInfo runs once when the main thread first goes idle after initView and
 * again on every onResume. Each load overwrites the views and caches the phone and nickname in
 * shared preferences. Taps on the nickname or the name row open login or profile editing, and the
 * right title button opens TaskCenterActivity.
 */
package com.dorveto.mhjyb.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.bean.mine.UserInfoBean;
import com.dorveto.mhjyb.databinding.FragmentMineBinding;
import com.dorveto.mhjyb.db.DBSharedPreferences;
import com.dorveto.mhjyb.net.RestClient;
import com.dorveto.mhjyb.net.result.BaseDataResponse;
import com.dorveto.mhjyb.ui.activity.Login.LoginActivity;
import com.dorveto.mhjyb.ui.base.BaseTitleActivity;
import com.dorveto.mhjyb.utils.AppUtils;
import com.dorveto.mhjyb.utils.GlideUtils;

import java.util.HashMap;
import java.util.Map;

public class MineActivity extends BaseTitleActivity {

    private FragmentMineBinding binding;
    /**
     * The last user info returned by the server; set only when a response carries data.
     */
    private UserInfoBean userInfo;

    @Override
    protected View getLayoutResView() {
        binding = FragmentMineBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnTitle("我的");
        setRight("任务中心");
        setOnClick();
        // Returning false from queueIdle removes the handler, so this load runs once, after the
        // main thread's pending messages are handled.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {

                getInfo();
                return false;
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, in addition to the single idle-time load.
        getInfo();
    }

    @Override
    public void onClickRight() {
        AppUtils.startActivity(this, new Intent(this, TaskCenterActivity.class), false);
    }

    private void setOnClick() {
        binding.tvNickname.setOnClickListener(v -> Onclicks(v));
        binding.llNextName.setOnClickListener(v -> Onclicks(v));
    }

    /**
     * Dispatches by view id. The nickname opens login only while it reads "未登录"; after a
     * successful load it holds the user name or "", so tapping it no longer opens login.
     */
    private void Onclicks(View v) {
        int id = v.getId();
        if (id == R.id.ll_next_name) {
            AppUtils.startActivity(this, new Intent(this, EditUserInfoActivity.class), false);
        } else if (id == R.id.tv_nickname) {
            if (binding.tvNickname.getText().toString().equals("未登录"))
                AppUtils.startActivity(this, new Intent(this, LoginActivity.class), false);
        }
    }

    private void getInfo() {
        Map map = new HashMap();
        // A missing uid falls back to "", which is still sent as the userId parameter.
        map.put("userId", DBSharedPreferences.getPreferences().getResultString("uid",""));
        // No onRequest hook is set, so unlike the other pages no loading dialog appears; the error
        // and failure callbacks do nothing.
        RestClient.builder()
                .url("sys/user/info")
                .params(map)
                .success((s) -> {
                    // The TypeReference keeps the generic type, so data is parsed as UserInfoBean
                    // rather than a plain JSON object.
                    BaseDataResponse<UserInfoBean> usertInfoResponse = JSON.parseObject(s, new TypeReference<BaseDataResponse<UserInfoBean>>() {
                    });
                    // A null data field leaves the views and cached values as they were.
                    if (usertInfoResponse.getData() != null){
                        userInfo = usertInfoResponse.getData();
                        // An empty or null phone or name is stored as "" rather than null.
                        DBSharedPreferences.getPreferences().saveResultString("mobile",TextUtils.isEmpty(userInfo.getTelPhone()) ? "":userInfo.getTelPhone());
                        DBSharedPreferences.getPreferences().saveResultString("nickname",TextUtils.isEmpty(userInfo.getUserName()) ? "":userInfo.getUserName());
                        binding.tvNickname.setText(!TextUtils.isEmpty(userInfo.getUserName()) ? userInfo.getUserName() : "");
                        String IsAuth = "";
                        String auth = "";
                        if (!TextUtils.isEmpty(userInfo.getIsAuth())){
                            IsAuth = userInfo.getIsAuth();
                            if (IsAuth.equals("-1")){
                                auth = "未上传";
                            }else if (IsAuth.equals("0")){
                                auth = "审核中";
                            }else if (IsAuth.equals("1")){
                                auth = "未通过";
                            }else if (IsAuth.equals("3")){
                                auth = "已通过";
                            }
                        }

                        // An empty signature shows the placeholder text instead; the avatar falls
                        // back to the default drawable when no URL is given.
                        binding.tvSign.setText(TextUtils.isEmpty(userInfo.getSignature()) ? "签名：暂无签名":userInfo.getSignature());
                        if (!TextUtils.isEmpty(userInfo.getHeadImage())) {
                            GlideUtils.glideLoad(this, userInfo.getHeadImage(), binding.ivHead);
                        }else {
                            binding.ivHead.setImageResource(R.drawable.img_default_head);
                        }

                        Map mapClick = new HashMap();
                    }
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .build()
                .get();
    }

}
