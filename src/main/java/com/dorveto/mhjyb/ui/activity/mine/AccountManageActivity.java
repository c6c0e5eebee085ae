/*
 * Account settings. Shows the mobile number saved under "mobile" (empty when none is saved) and
 * offers account binding. Only btn_wx acts: it sends a WeChat SendAuth request. btn_qq and btn_wb
 * only toast "暂未开通".
 */
package com.dorveto.mhjyb.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.databinding.ActivityAccountManageBinding;
import com.dorveto.mhjyb.db.DBSharedPreferences;
import com.dorveto.mhjyb.ui.base.BaseTitleActivity;
import com.dorveto.mhjyb.utils.MyToast;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 *<pre>
 *     desc   : 账号管理
 *</pre>
 */
public class AccountManageActivity extends BaseTitleActivity {

    private Activity activity;
    private ActivityAccountManageBinding binding;

    @Override
    protected View getLayoutResView() {
        binding = ActivityAccountManageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Kept so the click handler has a Context for the WeChat factory and the toast.
        activity = this;
        setOnTitle("账号管理");
        setIBtnLeft(R.mipmap.icon_nav_back);
        binding.btnMobile.setText("手机号  " + DBSharedPreferences.getPreferences().getResultString("mobile",""));
        binding.btnWx.setOnClickListener(this::onClick);
        binding.btnQq.setOnClickListener(this::onClick);
        binding.btnWb.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_wx:
                // WeChat answers to WXEntryActivity, which registers the same app id.
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false);
                iwxapi.registerApp("YOUR_WECHAT_APP_ID");
                SendAuth.Req req = new SendAuth.Req();
                // The WeChat SDK echoes state back in its response, so "bind" marks the reply as
                // belonging to this binding request.
                req.scope = "snsapi_userinfo";
                req.state = "bind";
                iwxapi.sendReq(req);
                break;
            case R.id.btn_qq:
            case R.id.btn_wb:
                MyToast.showCenterShort(activity,"暂未开通");
                break;
        }
    }
}
