/*
 * Settings screen that shows the image cache size and the user's name and avatar, and sends each
 * tap to another screen, a cache-clearing dialog or a logout. Views are bound once in initView.
 * onResume fetches the user profile again each time the screen comes back, so the name, avatar and
 * stored mobile number follow edits made elsewhere. The fetched profile is kept in userInfo, and
 * the account-management entry waits for it. Logout only resets shared preferences and then opens
 * the login screen. The cache dialog reads the size, clears the cache on confirm and rewrites the
 * size label.
 */
package com.dorveto.mhjyb.ui.activity.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.bean.mine.UserInfoBean;
import com.dorveto.mhjyb.databinding.ActivitySetupBinding;
import com.dorveto.mhjyb.db.DBSharedPreferences;
import com.dorveto.mhjyb.net.RestClient;
import com.dorveto.mhjyb.net.result.BaseDataResponse;
import com.dorveto.mhjyb.ui.activity.Login.LoginActivity;
import com.dorveto.mhjyb.ui.activity.WebViewActivity;
import com.dorveto.mhjyb.ui.base.BaseTitleActivity;
import com.dorveto.mhjyb.utils.AppUtils;
import com.dorveto.mhjyb.utils.GlideCacheUtil;
import com.dorveto.mhjyb.utils.GlideUtils;
import com.dorveto.mhjyb.weight.MyDialog;

import java.util.HashMap;

public class SetupActivity extends BaseTitleActivity {
    private Activity activity;
    private ActivitySetupBinding binding;
    /**
     * Null until a getInfo response carries data; a later failed or empty fetch leaves the last
     * value in place.
     */
    private UserInfoBean userInfo;

    @Override
    protected View getLayoutResView() {
        binding = ActivitySetupBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;

        setOnTitle("设置");
        setIBtnLeft(R.mipmap.icon_nav_back);
        // getCacheSize yields a string that is shown as it is; after this, the label changes only
        // when the cache dialog's confirm runs.
        binding.tvCache.setText(""+ GlideCacheUtil.getInstance().getCacheSize(activity));
        // The mobile hint hides when a number is stored. This check reads what an earlier profile
        // response saved. getInfo later updates the preference but not this view, so the hint
        // changes only when the screen is created again.
        if(!TextUtils.isEmpty(DBSharedPreferences.getPreferences().getResultString("mobile","")))
        {
            binding.tvIsMobile.setVisibility(View.GONE);
        }else{
            binding.tvIsMobile.setVisibility(View.VISIBLE);
        }
        // Every entry shares onClick, which branches on the view id.
        binding.btnUserInfo.setOnClickListener(this :: onClick);
        binding.btnAccountManage.setOnClickListener(this :: onClick);
        binding.btnAboutUs.setOnClickListener(this :: onClick);
        binding.btnAgreement.setOnClickListener(this :: onClick);
        binding.layoutClearCache.setOnClickListener(this :: onClick);
        binding.btnCommunityNorms.setOnClickListener(this :: onClick);
        binding.tvLogout.setOnClickListener(this :: onClick);
        binding.tvRemove.setOnClickListener(this :: onClick);
        binding.btnXieyi.setOnClickListener(this :: onClick);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not just the first show, so edits made in the
        // profile screen reach the name and avatar.
        getInfo();
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first for every view; ids with no case below do nothing more here.
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_about_us:
                AppUtils.startActivity(activity, new Intent(activity,AboutUsActivity.class),false);
                break;
            case R.id.btn_account_manage:
                // The return exits onClick, so the account screen opens only after a profile fetch
                // has come back with data.
                if(userInfo == null) return;
                AppUtils.startActivity(activity, new Intent(activity,AccountManageActivity.class),false);
                break;
            case R.id.btn_agreement:
                // Both web pages use WebViewActivity and differ only in their type and title
                // extras.
                AppUtils.startActivity(activity, new Intent(activity,WebViewActivity.class)
                        .putExtra("type", 1)
                        .putExtra("title","隐私协议"),false);
                break;
            case R.id.btn_community_norms:
                AppUtils.startActivity(activity,new Intent(activity,WebViewActivity.class)
                    .putExtra("title","社区规范")
                        .putExtra("type",6),false);
                break;
            case R.id.btn_user_info://编辑个人
                AppUtils.startActivity(activity,new Intent(activity,EditUserInfoActivity.class ),false);
                break;
            case R.id.btn_xieyi://用户协议
                AppUtils.startActivity(activity,new Intent(activity,UserAgmentActivity.class ),false);
                break;
            case R.id.layout_clear_cache://清除缓存
                showCache();
                break;
            case R.id.tv_logout://退出登录

                // Resets the login flag and blanks the uid, token, nickname and alias keys before
                // the login screen opens; getInfo reads the uid key, so a later fetch would send
                // an empty id.
                DBSharedPreferences.getPreferences().saveResultBoolean("is_login", false);
                DBSharedPreferences.getPreferences().saveResultString("uid", "");
                DBSharedPreferences.getPreferences().saveResultString("token", "");
                DBSharedPreferences.getPreferences().saveResultString("nickname", "");
                DBSharedPreferences.getPreferences().saveResultString("alias","");
                AppUtils.startActivity(activity,new Intent(activity, LoginActivity.class ),true);
                break;
        }
    }
    /**
     *  显示清除缓存弹框
     */
    private void showCache(){
        View view = getLayoutInflater().inflate(R.layout.dialog_cache, null);
        final Dialog dialog = MyDialog.myCenterDialog(activity,view);

        TextView btn_cancel = view.findViewById(R.id.tv_cancel);
        TextView btn_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_content = view.findViewById(R.id.tv_content);
        String cache = GlideCacheUtil.getInstance().getCacheSize(activity);
        // The prefix 正在清除 is four characters, so offsets 0–4 cover it, the size string gets the
        // highlight span, and the trailing 缓存 takes the rest. For a size "1.5MB" (length 5) the
        // spans are 0–4, 4–9 and 9–11.
        String s = "正在清除"+cache+"缓存";
        SpannableString spannableString = new SpannableString(s);
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#333333"));
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#FF3535"));
        ForegroundColorSpan span3 = new ForegroundColorSpan(Color.parseColor("#333333"));
        spannableString.setSpan(span1,0,4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(span2,4,4+cache.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(span3,4+cache.length(),s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_content.setText(spannableString);
        btn_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btn_confirm.setOnClickListener(v -> {
            // Clears the cache, closes the dialog, then measures again so the settings label shows
            // the new size.
            GlideCacheUtil.getInstance().clearImageAllCache(activity);
            dialog.dismiss();
            binding.tvCache.setText(""+ GlideCacheUtil.getInstance().getCacheSize(activity));
        });
    }

    private  void getInfo(){
        HashMap<String,Object> params = new HashMap<>();
        // A missing uid is sent as an empty string.
        params.put("userId", DBSharedPreferences.getPreferences().getResultString("uid",""));
        RestClient.builder()
                .url("sys/user/info")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    BaseDataResponse<UserInfoBean> baseDataResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<UserInfoBean>>() {});
                    // A response without data changes nothing: userInfo, the name and the avatar
                    // keep their previous values.
                    if(baseDataResponse.getData() !=null)
                    {
                        userInfo = baseDataResponse.getData();
                        // Stores an empty string rather than null when no phone comes back; that
                        // empty value is what the mobile check in initView tests for.
                        DBSharedPreferences.getPreferences().saveResultString("mobile",TextUtils.isEmpty(userInfo.getTelPhone())?"":userInfo.getTelPhone());
                        binding.tvName.setText(TextUtils.isEmpty(userInfo.getUserName())?"":userInfo.getUserName());
                        if(TextUtils.isEmpty(userInfo.getHeadImage()))
                        {
                            // Glide is not given the empty URL: its failure would clear the local
                            // default avatar.
                            binding.ivHead.setImageResource(R.drawable.img_default_head);
                        }
                        else
                        {
                            GlideUtils.glideLoad(activity,userInfo.getHeadImage(),binding.ivHead);
                        }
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
