/*
 * Handles the intent the WeChat SDK delivers to this activity and, after a successful login
 * response, chains three HTTP requests through RestClient. The login code is exchanged for an
 * access token and openid, these fetch the user's profile, and openid, nickname and avatar URL are
 * then posted to the app's own backend. Each step starts the next one from its success callback.
 * Error and failure callbacks of the first two steps only call finish(). Each onCreate replaces
 * the static iwxapi with a new instance.
 */
package com.dorveto.mhjyb.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dorveto.mhjyb.net.RestClient;
import com.dorveto.mhjyb.net.callback.IRequest;
import com.dorveto.mhjyb.utils.MyToast;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static IWXAPI iwxapi;
    private Activity activity;
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the request callbacks can pass this activity to MyToast.
        activity=this;

        // IWXAPI 是第三方app和微信通信的openapi接口
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        // 将应用的appId注册到微信
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");

        // The SDK parses the launching intent and dispatches it to onReq or onResp on this
        // handler.
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only ERR_OK responses are processed; any other error code goes straight to finish().
        if(baseResp.errCode == BaseResp.ErrCode.ERR_OK){//发送成功
            // Type 1 marks a login response, which is why the cast to SendAuth.Resp below holds;
            // any other successful type is treated as a share result.
            if(baseResp.getType() == RETURN_MSG_TYPE_LOGIN){ // 登录的返回
                SendAuth.Resp sendAuthResp = (SendAuth.Resp)baseResp;
                String code = sendAuthResp.code;
                getAccess_token(code);
            }else{ //分享的返回
                int status = baseResp.errCode;
            }
        }
        // Every response path reaches this call, including the one that has just started the token
        // request.
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * 登录后使用授权code获取access_token
     */
    private void getAccess_token(String code) {
        // Standard WeChat OAuth2 token exchange: app id, secret and the one-time code with
        // grant_type authorization_code.
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?" +
                "appid=YOUR_WECHAT_APP_ID" +
                "&secret=YOUR_WECHAT_APP_SECRET" +
                "&code=" + code +
                "&grant_type=authorization_code";
        RestClient.builder()
                .url(url)
                .success( response -> {
                    //解析Json
                    WXErrCode wxErrCode = JSON.parseObject(response, new TypeReference<WXErrCode>(){});
                    // The body is parsed once as WXErrCode only to read errcode; 0 means success,
                    // and the same string is then parsed again as WXResult for the token fields.
                    if(wxErrCode.getErrcode()==0){
                        //请求成功
                        WXResult wxResult = JSON.parseObject(response, new TypeReference<WXResult>(){});
                        //获得Access_token以及openid调用getUserInfo获取个人信息
                        getUserInfo(wxResult.getAccess_token(), wxResult.getOpenid());
                    }else {
                        // The activity finishes first, and the failure toast is still shown
                        // through the stored activity reference.
                        finish();
                        MyToast.showCenterShort(activity, "获取微信信息失败");
                    }
                })
                .error((code1, msg) -> finish())
                .failure(() -> finish())
                .build()
                .get();
    }

    /**
     * 获取用户个人信息
     * @param access_token 接口调用凭证
     * @param openid 授权用户唯一标识
     */
    private void getUserInfo(String access_token, String openid){
        // The profile endpoint needs both the token and the openid returned by the previous step.
        String url = "https://api.weixin.qq.com/sns/userinfo?" +
                "access_token=" + access_token +
                "&openid=" + openid;
        RestClient.builder()
                .url(url)
                .success( response -> {
                    //解析Json
                    WXErrCode wxErrCode = JSON.parseObject(response, new TypeReference<WXErrCode>(){});
                    // Same two-pass parse as the token step: errcode 0, and then the body is read
                    // as WXUserInfo.
                    if(wxErrCode.getErrcode()==0){
                        //请求成功
                        WXUserInfo wxUserInfo = JSON.parseObject(response, new TypeReference<WXUserInfo>(){});
                        //返回服务器
                        openid(wxUserInfo.openid, wxUserInfo.nickname, wxUserInfo.headimgurl);
                        if(wxUserInfo!=null){
                            finish();
                        }
                        else {
                            finish();
                            MyToast.showCenterShort(activity, "获取微信信息失败");
                        }
                    }else {
                        finish();
                        MyToast.showCenterShort(activity, "获取微信信息失败");
                    }
                })
                .error((code, msg) -> finish())
                .failure(() -> finish())
                .build()
                .get();
    }

    /**
     * 授权并绑定接口
     */
    private void openid(String openId, String username, String headimgurl){
        // The keys are the field names the backend expects; the nickname is sent as username and
        // the avatar URL as headimage.
        HashMap<String, Object> map = new HashMap<>();
        map.put("openid", openId);
        map.put("username", username);
        map.put("headimage", headimgurl);
        // The version field is always sent as the integer 3.
        map.put("version", 3);
        RestClient.builder()
                .url("user/withdraw/openidTwo")
                .params(map)
                .success(response -> {
                    try {
                        JSONObject js = null;
                        js = new JSONObject(response);
                        // The backend reply is read as JSON; a code of 200 shows a success toast,
                        // and any other code shows the server's msg text.
                        if (js.getInt("code") == 200) {
                            MyToast.showCenterShort(activity, "授权成功");
                        } else {
                            String msg = js.getString("msg");
                            MyToast.showCenterShort(activity, msg);
                        }
                    } catch (Exception e) {

                    }
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build().get();

    }

}
