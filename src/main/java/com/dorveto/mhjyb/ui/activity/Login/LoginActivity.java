/*
 * Runs the phone-number login screen: a picture code fetched from the server must be typed in
 * before an SMS code can be requested, and the SMS code is then sent with the number to log in.
 * onCreate builds the agreement text, wires the views, starts the picture-code download and, if a
 * stored "is_login" flag is set, jumps straight to MainActivity. The picture code is downloaded on
 * a worker thread and handed to ImageHandler, which sets it on the main thread. getCode starts the
 * shared 60-second timer only on a 200 reply. login() stores uid, token, the login flag and the
 * number before opening MainActivity.
 */
package com.dorveto.mhjyb.ui.activity.Login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.application.MyApplication;
import com.dorveto.mhjyb.bean.BaseBean;
import com.dorveto.mhjyb.bean.mine.LoginBean;
import com.dorveto.mhjyb.databinding.ActivityLoginBinding;
import com.dorveto.mhjyb.db.DBSharedPreferences;
import com.dorveto.mhjyb.net.RestClient;
import com.dorveto.mhjyb.net.callback.IRequest;
import com.dorveto.mhjyb.net.configs.AppContext;
import com.dorveto.mhjyb.net.configs.ConfigKeys;
import com.dorveto.mhjyb.net.result.BaseDataResponse;
import com.dorveto.mhjyb.ui.activity.MainActivity;
import com.dorveto.mhjyb.ui.activity.WebViewActivity;
import com.dorveto.mhjyb.ui.activity.mine.UserAgmentActivity;
import com.dorveto.mhjyb.ui.base.BaseActivity;
import com.dorveto.mhjyb.utils.AppUtils;
import com.dorveto.mhjyb.utils.MyToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    /**
     * View binding inflated in onCreate; every listener, callback and the timer reach the widgets
     * through it.
     */
    private ActivityLoginBinding binding;
    private Activity activity;
    /**
     * Agreement checkbox state, flipped by layout_choose; it gates the login button and the three
     * third-party buttons.
     */
    private boolean isChoose=false;
    private String vcode;

    /**
     * Built during field initialisation, so the no-argument Handler binds to the Looper of the
     * thread creating the activity, the main thread, and handleMessage can touch views.
     */
    private ImageHandler imgHandler=new ImageHandler();
    /**
     * Last decoded picture code; it is overwritten with null when a download fails.
     */
    private Bitmap img;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.addActivities(this);
        binding= ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity=this;
        // The agreement text and listeners are set up before the download starts, and the
        // picture's own click listener is attached last.
        initAgreement();
        initView();
        downloadImg();
        binding.ivCode.setOnClickListener(this::onClick);
        // The flag is written by login() on success; the default false keeps first-time users on
        // this screen.
        if (DBSharedPreferences.getPreferences().getResultBoolean("is_login",false)){
            LoginBean loginBean=new LoginBean();
            loginBean.setToken(DBSharedPreferences.getPreferences().getResultString("token",""));
            loginBean.setUserId(DBSharedPreferences.getPreferences().getResultString("uid",""));
            AppUtils.startActivity(this,new Intent(activity, MainActivity.class),true);
        }

    }
    /**
     * Network I/O on the main thread throws NetworkOnMainThreadException, so getImg runs on a
     * plain thread and its result travels back as a what=0 message.
     */
    private void downloadImg() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = getImg();
                // obtainMessage takes a pooled Message already targeted at imgHandler.
                Message message=imgHandler.obtainMessage();
                message.what=0;
                message.obj=bitmap;
                imgHandler.sendMessage(message);

            }
        }).start();

    }

    /**
     * POSTs to the verify endpoint and decodes the reply body as an image; it returns null for any
     * non-200 status, an undecodable body or an IOException.
     */
    private Bitmap getImg(){
        Bitmap bitmap = null;
        try {
            // The host and path are joined as plain strings, so the configured host has to end
            // with its own path separator.
            URL url = new URL(AppContext.getConfiguration(ConfigKeys.API_HOST) + "sys/phonecode/getVerify");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            // Only establishing the connection is bounded, at 5000 ms.
            conn.setConnectTimeout(5000);//设置超时
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);// post 请求不能使用缓存
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("Connection", "Keep-Alive");// 维持长连接
            conn.setRequestProperty("Charset", "UTF-8");
            conn.disconnect();

            int responseCode = conn.getResponseCode();

            conn.connect();
            // Only a 200 reply has its body read; any other code leaves bitmap null.
            if (HttpURLConnection.HTTP_OK == responseCode) {
                InputStream inputStream = conn.getInputStream();
                bitmap= BitmapFactory.decodeStream(inputStream);
                inputStream.close();

            }



        } catch (IOException e) {
            // MalformedURLException is an IOException too, so a bad host value also ends here and
            // yields null.
            e.printStackTrace();
        }
        return bitmap;
    }

    class ImageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0 :
                    // A null result is stored but not shown, so the view keeps the previous
                    // picture.
                    img= (Bitmap) msg.obj;
                    if (img!=null){
                        binding.ivCode.setImageBitmap(img);
                    }

                    break;
            }
        }
    }
    /**
     * The type argument is not read; the call goes straight to login().
     */
    private void getPermission(int type) {
        login();

    }







    /**
     * 60-second SMS-code countdown; started only after sendNew answers 200 and cancelled in
     * onDestroy.
     */
    private GetcodeCountDownTimer downTimer;

    private void initView() {
        // 60000 ms total with 1000 ms ticks gives about 60 onTick calls.
        downTimer= new GetcodeCountDownTimer(60000, 1000);
        binding.btnLogin.setBackgroundResource(R.drawable.round_cccccc_20);
        // Pre-fills the number saved by the last successful login; the default is an empty field.
        binding.etMobile.setText(DBSharedPreferences.getPreferences().getResultString("mobile",""));
        // Disabled until both text watchers see a valid pair.
        binding.btnLogin.setEnabled(false);
        binding.etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The watcher is detached during the update and re-attached at the end. The rule
                // reads both fields' current text, not the callback arguments: a 10-digit number
                // such as "1380013800" keeps the button grey even when the SMS code is filled.
                binding.etMobile.removeTextChangedListener(this);
                if (binding.etMobile.getText().toString().length()==11&&
                        !TextUtils.isEmpty(binding.etCode.getText().toString())){
                    binding.btnLogin.setBackgroundResource(R.drawable.round_fe4644_20);
                    binding.btnLogin.setTextColor(getResources().getColor(R.color.white));
                    binding.btnLogin.setEnabled(true);
                }
                else{
                    // The disabled branch resets only the background, not the text colour set in
                    // the enabled branch.
                    binding.btnLogin.setBackgroundResource(R.drawable.round_cccccc_20);
                    binding.btnLogin.setEnabled(false);
                }

                binding.etMobile.addTextChangedListener(this);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Mirrors the number watcher, so editing either field re-checks both conditions.
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                binding.etCode.removeTextChangedListener(this);
                if (binding.etMobile.getText().toString().length()==11&&
                        !TextUtils.isEmpty(binding.etCode.getText().toString())){
                    binding.btnLogin.setBackgroundResource(R.drawable.round_fe4644_20);
                    binding.btnLogin.setTextColor(getResources().getColor(R.color.white));
                    binding.btnLogin.setEnabled(true);
                }
                else{
                    binding.btnLogin.setBackgroundResource(R.drawable.round_cccccc_20);
                    binding.btnLogin.setEnabled(false);
                }

                binding.etCode.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.btnWx.setOnClickListener(this::onClick);
        binding.btnQq.setOnClickListener(this::onClick);
        binding.btnWb.setOnClickListener(this::onClick);
        binding.btnLogin.setOnClickListener(this::onClick);
        binding.btnGetCode.setOnClickListener(this::onClick);
        binding.layoutChoose.setOnClickListener(this::onClick);
    }

    /**
     * Click dispatcher for every button in the layout; each case validates in order and returns
     * after the first failing check with a centred toast.
     */
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_get_code:
                // Only lengths are checked: 11 characters for the number and exactly 4 for the
                // picture code, with no digit check.
                if (binding.etMobile.getText().toString().length()!=11){
                    MyToast.showCenterShort(activity,"请输入正确的手机号");
                    return;
                }
                if (binding.etVc.getText().toString().length()!=4){
                    MyToast.showCenterShort(activity,"请输入正确图形验证码");
                    return;
                }
                getCode();
                break;
            case R.id.btn_login:
                if (binding.etMobile.getText().toString().length()!=11){
                    MyToast.showCenterShort(activity,"请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(binding.etCode.getText().toString())){
                    MyToast.showCenterShort(activity,"请输入验证码");
                    return;
                }
                // The agreement is checked after both fields, so an invalid number is reported
                // first.
                if (!isChoose){
                    MyToast.showCenterShort(activity,"请先同意用户协议");
                    return;
                }
                getPermission(1);
                break;
            case R.id.btn_wx:
                // The three third-party buttons share one pattern: require the agreement, then
                // show a not-available toast.
                if (!isChoose){
                    MyToast.showCenterShort(activity,"请先同意用户协议");
                    return;
                }
                MyToast.showCenterShort(activity,"暂未开通");
                break;
            case R.id.btn_qq:
                if (!isChoose){
                    MyToast.showCenterShort(activity,"请先同意用户协议");
                    return;
                }
                MyToast.showCenterShort(activity,"暂未开通");
                break;
            case R.id.btn_wb:
                if (!isChoose){
                    MyToast.showCenterShort(activity,"请先同意用户协议");
                    return;
                }
                MyToast.showCenterShort(activity,"暂未开通");
                break;
            case R.id.layout_choose:
                // Each tap flips the flag and swaps the checkbox icon to match.
                isChoose=!isChoose;
                if (isChoose){
                    binding.ivChoose.setImageResource(R.mipmap.icon_choose_sel);
                }else{
                    binding.ivChoose.setImageResource(R.mipmap.icon_choose);
                }
                break;
            case R.id.iv_code:
                // Tapping the picture fetches a fresh code.
                downloadImg();
                break;

        }

    }


    /**
     * Builds the login request: number, SMS code and, when the channel name is recognised, a
     * numeric registerType.
     */
    private void login() {
        Map<String,Object> map = new HashMap<>();
        map.put("telPhone",binding.etMobile.getText().toString());
        map.put("vcode",binding.etCode.getText().toString());
        // -1 marks "no match", and then registerType is left out of the body.
        int channel_id = -1;
        String channelName="";
        // TextUtils.isEmpty also treats null as empty, so channelName is never null and the equals
        // calls below cannot throw.
        if (TextUtils.isEmpty(AppUtils.getChannelName(activity))){
            channelName="";
        }else{
            channelName=AppUtils.getChannelName(activity);
        }
        if (channelName.equals("huawei")) {
            channel_id = 5;
        } else if (channelName.equals("xiaomi")) {
            channel_id = 14;
        } else if (channelName.equals("oppo")) {
            channel_id = 6;
        } else if (channelName.equals("vivo")) {
            channel_id = 10;
        } else if (channelName.equals("yingyongbao")) {
            channel_id = 9;
        } else if (channelName.equals("channel360")) {
            channel_id = 13;
        } else if (channelName.equals("ali")) {
            channel_id = 12;
        } else if (channelName.equals("meizu")) {
            channel_id = 11;
        } else if (channelName.equals("baidu")) {
            channel_id = 7;
        }
        if (channel_id>-1){
            map.put("registerType",channel_id);
        }
        // POSTs the map as a raw JSON body to login/vCode, showing the dialog when the request
        // starts and closing it when it ends.
        RestClient.builder()
                .url("login/vCode")
                .tag(TAG)
                .success(response -> {
                    Log.e("login","response received");
                    // The TypeReference keeps the generic LoginBean type so getData returns a
                    // typed bean rather than a raw JSON object.
                    BaseDataResponse<LoginBean> dataResponse = JSON.parseObject(response,new TypeReference<BaseDataResponse<LoginBean>>(){});
                    // Success is judged only by non-null data. Empty userId or token values are
                    // stored as "".
                    if (dataResponse.getData()!=null){
                        LoginBean loginBean = dataResponse.getData();
                        DBSharedPreferences.getPreferences().saveResultString("uid",TextUtils.isEmpty(loginBean.getUserId())?"":loginBean.getUserId());
                        DBSharedPreferences.getPreferences().saveResultString("token",TextUtils.isEmpty(loginBean.getToken())?"":loginBean.getToken());
                        // This is the flag onCreate reads on the next launch to skip the screen.
                        DBSharedPreferences.getPreferences().saveResultBoolean("is_login",true);
                        AppUtils.startActivity(activity,new Intent(activity, MainActivity.class),true);
                        // Runs after the start call within the same callback, so the number is
                        // still saved for pre-filling.
                        DBSharedPreferences.getPreferences().saveResultString("mobile",binding.etMobile.getText().toString());
                    }
                    else{
                        MyToast.showCenterShort(activity,"登录失败");
                    }
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .raw(JSON.toJSONString(map))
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

    /**
     * Requests an SMS code with the number and picture code as GET parameters. The button is
     * disabled before sending so repeated taps cannot queue more requests.
     */
    private void getCode() {
        Map<String,Object> map = new HashMap<>();
        map.put("telPhone",binding.etMobile.getText().toString());
        map.put("code",binding.etVc.getText().toString());
        Log.e("sd",binding.etVc.getText().toString());
        binding.btnGetCode.setEnabled(false);
        RestClient.builder()
                .url("sys/phonecode/sendNew")
                .params(map)
                .tag(TAG)
                .success(response -> {
                    Log.e("sd",response);
                    BaseBean dataResponse = JSONObject.parseObject(response,BaseBean.class);
                    // On 200 the button stays disabled until the timer's onFinish. Any other code
                    // shows the server's message.
                    if (dataResponse.getCode()==200){
                        MyToast.showCenterShort(activity,"发送成功");
                        binding.btnGetCode.setEnabled(false);
                        downTimer.start();
                    }
                    else{
                        MyToast.showCenterShort(LoginActivity.this,dataResponse.getMsg());

                    }
                })
                .error((code,msg)->{
                    binding.btnGetCode.setEnabled(true);
                    MyToast.showCenterShort(LoginActivity.this,msg); // a refusal (code -1) arrives here, not in success


                })
                .failure(()->{
                    // A transport failure re-enables the button without a message.
                    binding.btnGetCode.setEnabled(true);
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
                .get();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 1 and 2 both open MainActivity; any other code leaves the user here.
        if (resultCode==1){
            AppUtils.startActivity(activity,new Intent(activity, MainActivity.class),true);
        }
        else if (resultCode==2){
            AppUtils.startActivity(activity,new Intent(activity, MainActivity.class),true);
        }
    }

    /**
     * Inner class so its callbacks can reach binding; it turns the get-code button into a seconds
     * counter and back.
     */
    private  class GetcodeCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public GetcodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void onTick(long millisUntilFinished) {
            // Integer division floors the remaining time: 59800 ms shows as "59S".
            binding.btnGetCode.setText(millisUntilFinished / 1000+"S");
        }

        public void onFinish() {
            // Restores the original label and re-enables requests.
            binding.btnGetCode.setText("获取验证码");
            binding.btnGetCode.setEnabled(true);
        }
    }


    /**
     * Joins four segments into one string and colours them by cumulative lengths: grey [0,2), red
     * [2,13), grey [13,14), red [14,20) for segment lengths 2, 11, 1 and 6. Any change to a
     * segment's text shifts the later ranges automatically.
     */
    private void initAgreement() {
        String start = "同意";
        String  source = "《美海极优版用户协议》";
        String  end = "和";
        String  privacy ="《隐私条款》";
        SpannableString s = new SpannableString(start+source + end+privacy);
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, start.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2B2B")), start.length(), start.length() + source.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), start.length() + source.length(), start.length() + source.length()+end.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2B2B")), start.length() + source.length()+end.length(), start.length() + source.length()+end.length()+privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the link underline and makes the link's background colour transparent so
                // the span keeps only its red colour.
                ds.setUnderlineText(false);
                ds.bgColor= Color.parseColor("#00000000");
            }

            @Override
            public void onClick(View view) {
                AppUtils.startActivity(activity,new Intent(activity, UserAgmentActivity.class),false);
            }
        };
        // The first clickable range matches the first red range and opens UserAgmentActivity.
        s.setSpan(clickableSpan, start.length(),start.length() + source.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan1=new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.bgColor= Color.parseColor("#00000000");
            }

            @Override
            public void onClick(View widget) {
                // Opens WebViewActivity with type 1 and a privacy-agreement title.
                AppUtils.startActivity(activity,new Intent(activity, WebViewActivity.class).putExtra("type",1).putExtra("title","隐私协议"),false);
            }
        };
        s.setSpan(clickableSpan1, start.length() + source.length()+end.length(),start.length() + source.length()+end.length()+privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvAgreement.setText(s);
        // ClickableSpan onClick only fires when the TextView has LinkMovementMethod set.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks that would otherwise keep updating the button after the
        // activity is destroyed.
        if (downTimer!=null){
            downTimer.cancel();
        }
    }
}
