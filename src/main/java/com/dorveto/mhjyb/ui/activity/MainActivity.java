/*
 * Hosts the home screen: on creation it styles the status bar, sends two GET requests and starts
 * ad SDK setup on a background thread, then routes taps on five views through one click handler.
 * The about request stores a service phone number in the phone field, which the customer-service
 * dialog later shows and dials; a tap before that response arrives hands the dialog null. The
 * version request compares the server's version code with the installed one and opens the update
 * screen when the server's is larger. Back presses use isExit and a delayed Handler message, so
 * the app exits only on two presses within two seconds.
 */
package com.dorveto.mhjyb.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.bean.VersionInfo;
import com.dorveto.mhjyb.bean.mine.AboutBean;
import com.dorveto.mhjyb.databinding.ActivityMainBinding;
import com.dorveto.mhjyb.net.RestClient;
import com.dorveto.mhjyb.net.callback.IRequest;
import com.dorveto.mhjyb.net.result.BaseDataResponse;
import com.dorveto.mhjyb.ui.activity.Login.UpdataActivity;
import com.dorveto.mhjyb.ui.activity.content.ChoosePicActivity;
import com.dorveto.mhjyb.ui.activity.mine.MineActivity;
import com.dorveto.mhjyb.ui.activity.mine.SetupActivity;
import com.dorveto.mhjyb.ui.base.BaseActivity;
import com.dorveto.mhjyb.ui.pop.PullWindow;
import com.dorveto.mhjyb.utils.AppUtils;
import com.dorveto.mhjyb.utils.MyToast;
import com.dorveto.mhjyb.utils.TTAdManagerHolder;
import com.dorveto.mhjyb.weight.MyDialog;
import com.qq.e.comm.managers.GDTADManager;

import java.math.BigDecimal;
import java.util.HashMap;

public class MainActivity extends BaseActivity {
    private ActivityMainBinding binding;
    /**
     * Set by the first back press and cleared by the handler two seconds later; while it is true,
     * the next back press ends the process.
     */
    private boolean isExit = false;
    private ImmersionBar immersionBar;
    private Activity activity;
    /**
     * Built on the main thread, so its messages run there; only what == 0 is acted on, and it
     * closes the double-back window.
     */
    private Handler handler = new Handler(){//延迟执行
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){
                isExit = false;
            }
        }
    };
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        ImmersionBar.with(this);
        immersionBar = ImmersionBar.with(activity);
        immersionBar
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .transparentStatusBar()
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        getAbout();
        getVersion();
        adinitview();
        binding.ivPop.setOnClickListener(this::onClick);
        binding.tvKefu.setOnClickListener(this::onClick);
        binding.tvSet.setOnClickListener(this::onClick);
        binding.rtvPt.setOnClickListener(this::onClick);
        binding.rtvMine.setOnClickListener(this::onClick);
    }

    /**
     * Keeps the three ad SDK initialisations off the main thread so onCreate does not wait on
     * them; the GDT and KS calls get the application context, while TTAdManagerHolder gets this
     * activity.
     */
    private void adinitview() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                GDTADManager.getInstance().initWith(getApplicationContext(), "YOUR_GDT_APP_ID");
                TTAdManagerHolder.init(MainActivity.this);
                initKSSDK(getApplicationContext());
            }
        }).start();

    }

    /**
     * Static, so it needs no activity instance; it builds a config with notifications and debug
     * mode on and passes it to KsAdSDK.init with the given context.
     */
    public static void initKSSDK(Context context) {
        KsAdSDK.init(context, new SdkConfig.Builder()
                .appId("YOUR_KS_APP_ID")
                .appName("美宝星火")
                .showNotification(true)
                .debug(true)
                .build());
    }

    /**
     * Sends type 0 and a hard-coded version 5 as parameters; an empty server versionCode and an
     * empty installed code both count as 0 in the comparison.
     */
    private void getVersion() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "0");
        map.put("version", "5");//版本号
        RestClient.builder()
                .url("sys/version/getNoAll")
                .params(map)
                .success(response -> {
                    BaseDataResponse<VersionInfo> sinVersionBean = JSON.parseObject(response, new TypeReference<BaseDataResponse<VersionInfo>>() {
                    });
                    Log.e("version", response);
                    if (sinVersionBean.getData()!=null){
                        VersionInfo data = sinVersionBean.getData();
                        String appVersionCode = AppUtils.getAppVersionCode(activity);
                        String vCode = TextUtils.isEmpty(data.getVersionCode())?"0":data.getVersionCode();
                        // BigDecimal also takes decimal codes such as 1.10, but a code that is not
                        // a number throws, and the empty catch then skips the update prompt.
                        try {
                            BigDecimal vcode01 = new BigDecimal(TextUtils.isEmpty(appVersionCode)?"0":appVersionCode);
                            BigDecimal vcode02 = new BigDecimal(vCode);

                            Log.e("version"+vcode01,vcode02+""+vcode02.compareTo(vcode01));
                            // 服务器版本高于本地版本时跳转更新
                            if (vcode02.compareTo(vcode01) == 1){
                                startActivity(new Intent(MainActivity.this,UpdataActivity.class).putExtra("ismust",data.getIsMust()));
                            }
                        }catch (Exception e){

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
    /**
     * Keeps only the service phone from the response; the error, failure and request start/end
     * hooks are empty, so on any failure phone stays null.
     */
    private void getAbout() {
        RestClient.builder()
                .url("sys/agreement/infoThree")
                .success(response -> {
                    BaseDataResponse<AboutBean> data = JSON.parseObject(response, new TypeReference<BaseDataResponse<AboutBean>>() {
                    });
                    if (data.getData()!=null){
                        phone = data.getData().getServicePhone();
                    }
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                }).build().get();
    }
    /**
     * Shared by the five listeners set in onCreate; an id not listed falls through the switch and
     * nothing happens.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_pop:
                // x is shifted left by half the icon's width, and y is lifted by twice its bottom
                // plus its top, both relative to its parent; an icon at screen (600, 1800) with
                // width 80, top 20 and bottom 100 gives x = 560 and y = 1800 - 200 - 20 = 1580.
                int poi[] = new int[2];
                binding.ivPop.getLocationOnScreen(poi);
                PullWindow mPopWindow = new PullWindow(this);
                mPopWindow.showAtLocation(
                        (View) findViewById(R.id.iv_pop),
                        Gravity.NO_GRAVITY,
                        poi[0]-binding.ivPop.getWidth()/2,
                        poi[1] - binding.ivPop.getBottom() * 2 - binding.ivPop.getTop());
                break;
            case R.id.rtv_mine:
                Intent intent = new Intent(this, MineActivity.class);
                AppUtils.startActivity(this,intent, false);
                break;
            case R.id.rtv_pt:
                AppUtils.startActivity(this, new Intent(this, ChoosePicActivity.class),false);
                break;
            case R.id.tv_kefu:
                showKefu(phone);
                break;
            case R.id.tv_set:
                AppUtils.startActivity(this,new Intent(this,SetupActivity.class) ,false);
                break;

        }

    }

    /**
     * 显示客服电话弹窗
     */
    private void showKefu(String mobile) {
        // Inflates dialog_kefu with no parent and hands it to MyDialog.myCenterDialog, then fills
        // in the number and wires both buttons; each button dismisses first, and confirm passes
        // the same mobile string to AppUtils.callPhone.
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_kefu, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, view);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);//取消
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tv_mobile = view.findViewById(R.id.tv_mobile);
        tv_mobile.setText(mobile);
        tv_cancel.setOnClickListener(v -> {//取消
            dialog.dismiss();
        });
        tv_confirm.setOnClickListener(v -> {//拨打电话
            dialog.dismiss();
            AppUtils.callPhone(activity, mobile);

        });
    }
    @Override
    public void onBackPressed() {
        // Never lets back simply close this screen; exit chooses between a toast and ending the
        // process.
        exit();
    }
    /**
     * The first press sets isExit, shows the toast, schedules the reset 2000 ms later and returns
     * false; a second press inside that window calls System.exit(0), which does not return, so the
     * final return true is not reached.
     */
    private boolean exit() {//按两次退出程序
        if (!isExit) {
            isExit = true;
            MyToast.showCenterShort(activity, "再按一次退出程序");
            handler.sendEmptyMessageDelayed(0, 2000);
            return false;
        } else {
            System.exit(0);
        }
        return true;
    }

}
