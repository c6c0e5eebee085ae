/*
 * Runs a task screen that loads balances, gold, a click count and a task list from the server, and
 * builds one row per visible task whose button sends its id and state to onclick. The draggable
 * jkf view starts a server check on tap, and chestClickable blocks further taps until a reply
 * handler, a pull-to-refresh or the cooldown timer sets it again. The overridden callbacks
 * onclick1, close and onclick2 open a captcha dialog. Its picture is fetched on a worker thread
 * and passed to the main thread by ImageHandler. Submitting posts the typed code to one of three
 * reward endpoints, and success shows a shaking reward popup and refreshes the matching counts.
 */
package com.dorveto.mhjyb.ui.activity.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.ToastUtils;
import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.ad.AdStream;
import com.dorveto.mhjyb.bean.BaseBean;
import com.dorveto.mhjyb.bean.JbCashBean;
import com.dorveto.mhjyb.bean.NumDianjiBean;
import com.dorveto.mhjyb.bean.RmbCashBean;
import com.dorveto.mhjyb.bean.TaskListBean;
import com.dorveto.mhjyb.bean.mine.BalanceBean;
import com.dorveto.mhjyb.databinding.FragmentTaskcenterBinding;
import com.dorveto.mhjyb.db.DBSharedPreferences;
import com.dorveto.mhjyb.impl.AdLister;
import com.dorveto.mhjyb.impl.OnTesklistener;
import com.dorveto.mhjyb.net.RestClient;
import com.dorveto.mhjyb.net.callback.IRequest;
import com.dorveto.mhjyb.net.configs.AppContext;
import com.dorveto.mhjyb.net.configs.ConfigKeys;
import com.dorveto.mhjyb.net.result.BaseDataResponse;
import com.dorveto.mhjyb.ui.activity.MainActivity;
import com.dorveto.mhjyb.ui.activity.WebViewActivity;
import com.dorveto.mhjyb.ui.base.BaseTitleActivity;
import com.dorveto.mhjyb.ui.pop.BaoxiangOverWindow;
import com.dorveto.mhjyb.ui.pop.BaoxiangWindow;
import com.dorveto.mhjyb.ui.pop.BaoxiangtishiWindow;
import com.dorveto.mhjyb.ui.pop.OpenAdWindow;
import com.dorveto.mhjyb.utils.AppUtils;
import com.dorveto.mhjyb.utils.GlideUtils;
import com.dorveto.mhjyb.utils.ScreenUtils;
import com.dorveto.mhjyb.weight.LoadingDialog;
import com.dorveto.mhjyb.weight.MyDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONException;

/**
 * 任务中心
 */
public class TaskCenterActivity extends BaseTitleActivity implements OnTesklistener, AdLister {

    public final static int CODE_WINDOW = 0;
    private final static String TAG = "TaskCenterActivity";
    /**
     * Gates the jkf tap in tuodong. It is cleared when a tap starts isclick or when getData starts
     * a cooldown. It is set again by isclick's error, failure and handled data values, by
     * checkClickAdvert's success, by pull-to-refresh and by GetcodeCountDownTimer3.onFinish.
     */
    private boolean chestClickable = true;
    private int time = 30;
    /**
     * Finger position at ACTION_DOWN, measured relative to the jkf view itself; ACTION_MOVE takes
     * its offsets from here.
     */
    private float downX, downY;
    /**
     * Position of jkf at ACTION_DOWN, compared with its position at ACTION_UP to tell a tap from a
     * drag.
     */
    float downViewX = 0;
    float downViewY = 0;
    private AdLister adLister;
    private OnTesklistener onclick;
    /**
     * Last list returned by gettasklist. shophuodong and jinbi edit and redraw it in place, so
     * they need a successful fetch to have happened first.
     */
    private TaskListBean taskList;
    private FragmentTaskcenterBinding binding;
    private ImmersionBar immersionBar;
    private AdStream adStream;
    /**
     * Shared loading dialog, shown in initView and by onclick for task 24, and closed by the
     * network callbacks.
     */
    private Dialog mDialog;
    /**
     * Window manager that DianjiFloat adds its overlay to; GetcodeCountDownTimer2 removes the view
     * through this same field.
     */
    private WindowManager wm;
    /**
     * Image view of the newest captcha dialog. createFloatView reassigns it on each call, so
     * ImageHandler paints into whichever dialog was opened last.
     */
    private ImageView cdimageView;
    /**
     * Input of the newest captcha dialog; the submit listener reads the typed code from this
     * field.
     */
    private EditText etCode;
    /**
     * Built during activity construction, so this Handler is bound to the main looper and
     * handleMessage runs on the UI thread.
     */
    private ImageHandler imgHandler = new ImageHandler();
    private Bitmap img;

    @Override
    protected View getLayoutResView() {
        // The binding is kept in a field because every network callback below writes straight into
        // its views.
        binding = FragmentTaskcenterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Task list request; its success, error and failure handlers each close the loading dialog
        // shown a few lines below.
        gettasklist();
        // Self references that the row listeners and OpenAdWindow receive as callbacks.
        adLister = this;
        onclick = this;
        immersionBar = ImmersionBar.with(this);
        adStream = new AdStream(this, this);
        mDialog = LoadingDialog.createLoadingDialog(this, "");
        showDialog();
        binding.tvTaskGet.setOnClickListener(this::onClicks);
        binding.llTeskmeibi.setOnClickListener(this::onClicks);
        binding.llTeskmoney.setOnClickListener(this::onClicks);
        binding.tvTaskGo.setOnClickListener(this::onClicks);
        binding.ivWenhao.setOnClickListener(this::onClicks);
        binding.tvTaskJinbi.setOnClickListener(this::onClicks);
        binding.llTeskjinbi.setOnClickListener(this::onClicks);
        // Installs drag, edge snapping and tap detection on the jkf view.
        tuodong();
        getGold();
        // Pull-to-refresh waits 500 ms, then refetches the click count, red packet balance, task
        // list, cash and gold, re-enables the jkf tap and ends the refresh animation.
        binding.refresh1.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            getData();
            getBalance();
            gettasklist();
            getMoney();
            getGold();
            // Reset here so a pull clears a blocked tap. The getData reply arrives later and sets
            // the flag back to false if a cooldown is still running.
            chestClickable = true;
            refreshLayout.finishRefresh();
        }, 500));

        // Load-more has nothing to fetch; it only ends the footer animation after 50 ms.
        binding.refresh1.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            refreshLayout.finishLoadMore();
        }, 50));

    }

    @Override
    public void onResume() {
        super.onResume();
        getBalance();
        getMoney();
        wenhao();
        // The click count is fetched on a short-lived worker thread after a 200 ms sleep; an
        // interrupt skips that fetch.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 延迟后再请求点击次数
                    Thread.sleep(200);

                    getData();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void wenhao() {
        // Asks user/advert/isMark with version 3. Data 0 hides ivWenhao and any other value shows
        // it; errors leave its visibility as it was.
        HashMap<String, Object> params = new HashMap<>();
        params.put("version", 3);
        RestClient.builder()
                .url("user/advert/isMark")
                .params(params)
                .success(data -> {
                    BaseBean bean = JSONObject.parseObject(data, BaseBean.class);
                    if (bean.getData() == 0) {
                        binding.ivWenhao.setVisibility(View.GONE);
                    } else {
                        binding.ivWenhao.setVisibility(View.VISIBLE);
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
     * 获取点击红包任务剩余时间
     */
    private void getData() {

        // Fetches the click count. When number is non-zero and expire is positive, a cooldown
        // shows mm:ss on tvBaoxiangcishu and blocks the tap. For example, number 2, numberLimit 5
        // and expire 90 give a 90000 ms timer that ends by showing 2/5. A number of 0 or a code
        // other than 200 leaves the label untouched.
        HashMap<String, Object> params = new HashMap<>();
        params.put("version", 5);
        RestClient.builder()
                .url("user/advert/clickNum")
                .tag(TAG)
                .params(params)
                .success(data -> {
                    Log.e("num", data);

                    NumDianjiBean numDianjiBean = JSONObject.parseObject(data, NumDianjiBean.class);
                    if (numDianjiBean.getCode() == 200) {
                        if (numDianjiBean.getData().getNumber() != 0) {
                            if (numDianjiBean.getData().getExpire() > 0) {
                                GetcodeCountDownTimer3 timer = new GetcodeCountDownTimer3(numDianjiBean.getData().getExpire() * 1000, 1000, binding.tvBaoxiangcishu, numDianjiBean.getData().getNumber() + "/" + numDianjiBean.getData().getNumberLimit());
                                timer.start();
                                // Blocks the jkf tap for the cooldown;
                                // GetcodeCountDownTimer3.onFinish allows it again.
                                chestClickable = false;
                            } else {
                                // With no time left, the count is shown at once and chestClickable
                                // is left as it is.
                                binding.tvBaoxiangcishu.setText(numDianjiBean.getData().getNumber() + "/" + numDianjiBean.getData().getNumberLimit());
                            }

                        }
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
                })
                .build()
                .get();
    }

    @Override
    public void showDialog() {
        mDialog.show();
    }

    @Override
    public void closeDialog() {
        LoadingDialog.closeDialog(mDialog);
    }

    private void getBalance() {
        RestClient.builder()
                .url("user/balance/info")
                .tag(TAG)
                .success(response -> {
                    // Parsed through a TypeReference so that the generic data field becomes a
                    // BalanceBean.
                    BaseDataResponse<BalanceBean> resultResponse = JSON.parseObject(response,
                            new TypeReference<BaseDataResponse<BalanceBean>>() {
                            });

                    if (resultResponse.getData() != null) {
                        BalanceBean balanceBean = resultResponse.getData();
                        // A null or empty red packet balance is shown as 0.
                        binding.tvTaskMeibi.setText(TextUtils.isEmpty(balanceBean.getRedPacketBalance()) ? "0" : balanceBean.getRedPacketBalance());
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
                })
                .build()
                .get();
    }

    private void getMoney() {
        // Reads the cash balance from user/withdraw/myCash; getGold calls the same endpoint and
        // reads the gold balance with another bean.
        RestClient.builder()
                .url("user/withdraw/myCash")
                .tag(TAG)
                .success(data -> {
                    RmbCashBean cashBean = JSONObject.parseObject(data, RmbCashBean.class);
                    if (cashBean.getData() != null) {
                        binding.tvTaskRmb.setText(cashBean.getData().getCashBalance() + "");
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
                })
                .build()
                .get();
    }

    /**
     * 任务显示中心
     */
    private void gettasklist() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("taskVersion", 6);
        params.put("isHuawei", 0);
        RestClient.builder()
                .url("sys/task/findTask")
                .params(params)
                .success(data -> {
                    Log.e("task", data);
                    TaskListBean taskListBean = JSONObject.parseObject(data, TaskListBean.class);
                    taskList = taskListBean;
                    // Rows are cleared first so that a refresh replaces the list instead of
                    // appending to it; only tasks with isShow 1 get a row.
                    binding.llTaskItem1.removeAllViews();
                    for (int i = 0; i < taskListBean.getData().getUsualTasklist().size(); i++) {
                        if (taskListBean.getData().getUsualTasklist().get(i).getIsShow() == 1) {
                            binding.llTaskItem1.addView(comtask(taskListBean.getData().getUsualTasklist().get(i)));
                        }
                    }
                    // The loading dialog closes on every outcome: success here, and the error and
                    // failure handlers below.
                    closeDialog();
                })
                .error((code, msg) -> {
                    closeDialog();
                })
                .failure(() -> {
                    closeDialog();
                })
                .build()
                .get();
    }

    /**
     * 生成每个的任务
     *
     * @return
     */
    private View comtask(TaskListBean.DataDTO.UsualTasklistDTO dto) {
        // Inflated without a parent, so the row takes its layout params from llTaskItem1 when it
        // is added.
        View view = LayoutInflater.from(this).inflate(R.layout.item_task, null);
        ImageView ivPic = view.findViewById(R.id.iv_task_pic);
        TextView tvName = view.findViewById(R.id.tv_task_name);
        TextView tvInfo = view.findViewById(R.id.tv_task_info);
        TextView tvGo = view.findViewById(R.id.tv_task_go);
        TextView tvjindu = view.findViewById(R.id.tv_task_jindu);

        GlideUtils.glideLoad(this, dto.getImageLogo(), ivPic);
        tvName.setText(dto.getTaskName());
        // The server text holds backslash-n as two literal characters; they are replaced with real
        // line breaks.
        tvInfo.setText(dto.getTaskExplain().replace("\\n", "\n"));
        if (dto.getIsComplete() == 1) {
            tvGo.setText("已完成");
        } else {
            tvGo.setText("去完成");
        }

        // isClick 0 greys the button, except task 24 while incomplete, which keeps the red
        // background with brown text. Any non-zero isClick gives red with white text.
        if (dto.getIsClick() == 0) {
            if (dto.getId() == 24 && dto.getIsComplete() != 1) {
                tvGo.setBackgroundResource(R.drawable.radius_red_bg2);
                tvGo.setTextColor(Color.parseColor("#FF834308"));
            } else {
                tvGo.setBackgroundResource(R.drawable.radius_ffededed_bg);
                tvGo.setTextColor(Color.parseColor("#FF834308"));
            }
        } else {
            tvGo.setBackgroundResource(R.drawable.radius_red_bg2);
            tvGo.setTextColor(Color.parseColor("#FFFFFF"));
        }


        // Captures this task's id, isClick and isComplete when the row is built; a refresh builds
        // new rows carrying new values.
        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick.onclick(dto.getId(), dto.getIsClick(), dto.getIsComplete());
            }
        });

        // allNum 0 hides the progress label; otherwise it reads num/allNum, for example 3/10.
        if (dto.getAllNum() == 0) {
            tvjindu.setVisibility(View.GONE);
        } else {
            tvjindu.setVisibility(View.VISIBLE);
            tvjindu.setText(dto.getNum() + "" + "/" + dto.getAllNum() + "");
        }

        // A positive expire, in seconds, starts a cooldown that disables and greys the button and
        // counts down. For example, expire 65 gives 65000 ms, starting at 01:05.
        if (dto.getExpire() > 0) {
            new GetcodeCountDownTimer(dto.getExpire() * 1000, 1000, tvGo).start();
        }

        return view;
    }

    /**
     * 去完成点击事件
     *
     * @param id
     * @param isClick
     */
    @Override
    public void onclick(int id, int isClick, int isComplete) {
        // Task 24 while incomplete runs the advert check whatever isClick is. It has no case in
        // the switch, so that check is all it does.
        if (id == 24 && isComplete != 1) {
            showDialog();
            checkClickAdvert();
        }
        // Other tasks act only when isClick is non-zero; an id outside the cases does nothing.
        if (isClick != 0) {
            switch (id) {
                case 5:
                    AppUtils.startActivity(this, new Intent(this, WebViewActivity.class).putExtra("type", 8).putExtra("title", "体彩竞猜"), false);
                    break;
                case 6:
                    // Task 6 plays AdStream type 6.
                    adStream.Lookad(6);
                    break;
                case 16:
                    // Tasks 16 and 22 open MainActivity with pages 1 and 0 respectively.
                    AppUtils.startActivity(this, new Intent(this, MainActivity.class).putExtra("pages", 1), false);
                    break;
                case 22:
                    AppUtils.startActivity(this, new Intent(this, MainActivity.class).putExtra("pages", 0), false);
                    break;
                case 30:
                    // Tasks 30 and 32 show OpenAdWindow at the jkf view in modes 1 and 3, with
                    // this activity as the ad listener.
                    new OpenAdWindow(this, adLister, 1).showAtLocation((View) findViewById(R.id.jkf), Gravity.CENTER_HORIZONTAL, 0, 0);
                    break;
                case 31:
                    // Task 31 sends a VIEW intent with a fixed web address, so the system chooses
                    // the app that opens it.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("http://www.download.example/page_download/");
                    intent.setData(content_url);
                    startActivity(intent);
                    break;
                case 32:
                    new OpenAdWindow(this, adLister, 3).showAtLocation((View) findViewById(R.id.jkf), Gravity.CENTER_HORIZONTAL, 0, 0);
                    break;

            }
        }
    }

    /**
     * 点击红包回调
     *
     * @param requestCode
     */
    @Override
    public void onclick(String requestCode) {
        // The click overlay is used only above N_MR1 and with overlay permission granted;
        // otherwise a centred toast appears instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 && Settings.canDrawOverlays(this)) {
            DianjiFloat();
        } else {
            Toast toast = Toast.makeText(this, "ok", Toast.LENGTH_LONG);
            //设置Toast居中，X轴，Y轴的偏移量
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

    }

    @Override
    public void onclick1(String requestCode) {
        // onclick1, close and onclick2 open the captcha dialog with types 1, 2 and 3, which pick
        // the cashFive, priceFive and goldFive endpoints on submit.
        createFloatView(requestCode, 1);
    }

    @Override
    public void close(String requestCode) {
        createFloatView(requestCode, 2);
    }

    @Override
    public void onclick2(String requestCode) {
        createFloatView(requestCode, 3);
    }

    /**
     * 点击红包弹框
     *
     * @param str
     */
    private void showView(String str) {
        // Reward popup: it plays a sound, shakes the content and closes itself after one second.
        View view = getLayoutInflater().inflate(R.layout.dialog_like_animation, null);
        MediaPlayer mMediaPlayer = MediaPlayer.create(this, R.raw.di);//播放提示音
        // The player releases itself once the sound ends, so no reference to it is kept.
        mMediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mMediaPlayer.start();
        Dialog dialog = MyDialog.myCenterDialog2(this, view);
        // With back and outside taps disabled, only the delayed dismiss below closes it.
        dialog.setCancelable(false); //设置手机返回按钮
        dialog.setCanceledOnTouchOutside(false);//点击周边不取消
        TextView tv = view.findViewById(R.id.tv_gold);
        tv.setText(str + "");

        LinearLayout linearLayout = view.findViewById(R.id.layout_view);
        // Moves 10 px right and down. CycleInterpolator(5) turns the 1000 ms run into five swings
        // back and forth, which gives the shake.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 10, 0, 10);
        //设置位移动画
        translateAnimation.setInterpolator(new CycleInterpolator(5));
        translateAnimation.setDuration(1000);
        //设置时间长度
        linearLayout.setAnimation(translateAnimation);

        // The dismiss runs after 1000 ms, the same length as the shake.
        new Handler().postDelayed(() -> {
            dialog.dismiss();
        }, 1000);
    }

    /**
     * 验证码弹框
     *
     * @param requestCode
     */
    private void createFloatView(String requestCode, int type) {
        // Builds the captcha dialog. The image view and input go into fields so that ImageHandler
        // can paint the downloaded picture and the submit listener can read the code.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_zhedang, null);
        Dialog dialog = MyDialog.myCenterDialog(this, view);
        cdimageView = view.findViewById(R.id.iv_code);
        etCode = view.findViewById(R.id.et_vc);
        Button btn_submit1 = view.findViewById(R.id.btn_submit1);
        ImageView imageView = view.findViewById(R.id.iv_zhe_close);
        dialog.setCancelable(false); //设置手机返回按钮
        dialog.setCanceledOnTouchOutside(false);//点击周边不取消
        btn_submit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type picks the endpoint: 1 is cashFive through dianji, 2 is priceFive through
                // shophuodong and 3 is goldFive through jinbi. Any other value posts nothing.
                if (type == 1) {
                    dianji(requestCode, etCode.getText().toString(), dialog);
                } else if (type == 2) {
                    shophuodong(requestCode, etCode.getText().toString(), dialog);
                } else if (type == 3) {
                    jinbi(requestCode, etCode.getText().toString(), dialog);
                }
                Log.e("---------------------", "" + type);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Toggling the soft input hides the keyboard if it is open. closeDialog then
                // closes the loading dialog, not this captcha dialog, which only the endpoint
                // handlers dismiss on success.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                closeDialog();
            }
        });

        // The picture is requested after the fields are set, so the handler writes into this
        // dialog's image view.
        downloadImg();
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing by the icon sends no code.
                dialog.dismiss();
            }
        });

    }

    public void onClicks(View view) {
        // tv_task_get and ll_teskmoney open the RMB wallet, the gold label and area open the gold
        // wallet, and tv_task_go and ll_teskmeibi open the wallet page with type 1.
        switch (view.getId()) {
            case R.id.tv_task_get:
                AppUtils.startActivity(this, new Intent(this, RMBWalletDetailsActivity.class), false);
                break;
            case R.id.tv_task_jinbi:
            case R.id.ll_teskjinbi:
                AppUtils.startActivity(this, new Intent(this, JbWalletDetailsActivity.class), false);
                break;
            case R.id.tv_task_go:
            case R.id.ll_teskmeibi:
                AppUtils.startActivity(this, new Intent(this, WalletDetailsActivity.class).putExtra("type", 1), false);
                break;
            case R.id.ll_teskmoney:
                AppUtils.startActivity(this, new Intent(this, RMBWalletDetailsActivity.class), false);
                break;
        }

    }

    /**
     * 悬浮窗拖动
     */
    private void tuodong() {
        // Drag bounds come from the display: the full width, and the height less 150 px. For
        // example, a 1080 x 2340 screen keeps the view's edges within x 0..1080 and y 0..2190.
        WindowManager manager = (WindowManager) this.getApplicationContext().getSystemService(WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels - 150;
        binding.jkf.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // 移动时记录当前位置，与按下时的位置比较并更新位置信息
                        float x_distance = event.getX() - downX;
                        // getX and getY are relative to jkf, which moves at each step, so the
                        // difference is the finger's drift from its grip point and the view
                        // follows the finger.
                        float y_distance = event.getY() - downY;
                        float viewX = binding.jkf.getX();
                        float viewY = binding.jkf.getY();
                        int viewWidth = binding.jkf.getWidth();
                        int viewHeight = binding.jkf.getHeight();
                        // Horizontal clamp. For example, viewX 1000, a drift of 10 and a width of
                        // 120 give 1130, which is more than 1080, so jkf is pinned at x 960. A
                        // result at or below 0 pins it at 0.
                        if ((viewX + x_distance + viewWidth) > width) {
                            binding.jkf.setX(width - viewWidth);
                        } else if ((viewX + x_distance) <= 0) {
                            binding.jkf.setX(0);
                        } else {
                            binding.jkf.setX(viewX + x_distance);
                        }
                        // 高度控制
                        if ((viewY + y_distance + viewHeight) > height) {
                            binding.jkf.setY(height - viewHeight);
                        } else if ((viewY + y_distance) <= 0) {
                            binding.jkf.setY(0);
                        } else {
                            binding.jkf.setY(viewY + y_distance);
                        }
                        return true; // 处理拖动事件
                    case MotionEvent.ACTION_DOWN:
                        // 记录手指按下时的坐标和控件位置
                        downX = event.getX();
                        downY = event.getY();
                        downViewX = binding.jkf.getX();
                        downViewY = binding.jkf.getY();
                        return true;
                    case MotionEvent.ACTION_UP:
                        // Position is read before snapping, so the snap itself never makes a tap
                        // look like a drag.
                        float upViewX = binding.jkf.getX();
                        float upViewY = binding.jkf.getY();
                        // Snaps to the nearer side. With a width of 1080, an x above 540 moves jkf
                        // to 1080 minus its width; otherwise it moves to 0.
                        if (binding.jkf.getX() > (width / 2)) {
                            binding.jkf.setX(width - binding.jkf.getWidth());
                        } else {
                            binding.jkf.setX(0);
                        }
                        // An unchanged position counts as a tap. It starts isclick only while
                        // chestClickable is set, and clears the flag first so that repeated taps
                        // wait for the reply.
                        if (downViewX == upViewX && downViewY == upViewY) {
                            if (chestClickable) {
                                chestClickable = false;
                                isclick();
                            }
                            return false;// 此处必须返回false，否则OnClickListener获取不到监听
                        }
                        // A drag consumes the up event.
                        return true;
                }

                // Actions not handled above, such as cancel, are passed on.
                return false; // 不处理拖动事件，传递给子视图或系统处理
            }
        });


    }

    /**
     * 检测是否点击广告
     */
    private void checkClickAdvert() {
        // Used by task 24. Data 0 shows BaoxiangtishiWindow and any other value plays ad type 3.
        // Every outcome closes the loading dialog opened by onclick, and success also re-enables
        // the jkf tap.
        HashMap<String, Object> params = new HashMap<>();
        params.put("version", 5);
        RestClient.builder()
                .url("user/advert/isClickAdvert")
                .tag(TAG)
                .params(params)
                .success(data -> {
                    closeDialog();
                    BaseBean baseBean = JSONObject.parseObject(data, BaseBean.class);
                    if (baseBean.getData() == 0) {
                        BaoxiangtishiWindow window = new BaoxiangtishiWindow(this);
                        window.showAtLocation((View) findViewById(R.id.jkf), Gravity.CENTER_HORIZONTAL, 0, 0);
                        chestClickable = true;
                    } else {
                        adStream.Lookad(3);
                        chestClickable = true;
                    }
                })
                .error((code, msg) -> {
                    closeDialog();
                })
                .failure(() -> {
                    closeDialog();
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build()
                .get();

    }


    /**
     * 是否展示广告
     */
    private void isclick() {
        // Calls the same endpoint as checkClickAdvert but acts differently: 1 plays ad type 2, 0
        // shows BaoxiangWindow, 2 shows BaoxiangOverWindow and 3 does nothing. Those values, error
        // and failure re-enable the tap; any other data value leaves chestClickable false until a
        // refresh.
        HashMap<String, Object> params = new HashMap<>();
        params.put("version", 5);
        RestClient.builder()
                .url("user/advert/isClickAdvert")
                .tag(TAG)
                .params(params)
                .success(data -> {
                    BaseBean baseBean = JSONObject.parseObject(data, BaseBean.class);
                    if (baseBean.getData() == 1) {
                        permission();
                        chestClickable = true;
                    } else if (baseBean.getData() == 0) {
                        BaoxiangWindow window = new BaoxiangWindow(this);
                        window.showAtLocation((View) findViewById(R.id.jkf), Gravity.CENTER_HORIZONTAL, 0, 0);
                        chestClickable = true;
                    } else if (baseBean.getData() == 2) {
                        BaoxiangOverWindow windows = new BaoxiangOverWindow(this);
                        windows.showAtLocation((View) findViewById(R.id.jkf), Gravity.CENTER_HORIZONTAL, 0, 0);
                        chestClickable = true;
                    } else if (baseBean.getData() == 3) {
                        chestClickable = true;
                    }

                })
                .error((code, msg) -> {
                    chestClickable = true;
                })
                .failure(() -> {
                    chestClickable = true;
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build()
                .get();
    }

    /**
     * 开宝箱
     */
    private void permission() {
        // Plays AdStream type 2; isclick calls this when the server returns 1.
        adStream.Lookad(2);
    }

    /**
     * 视频点击领额外奖励
     */
    private void permission1() {
        adStream.Lookad(1);

    }

    /**
     * 5次点击广告悬浮窗
     */
    private void DianjiFloat() {
        // Adds a full-screen animated view through the application window manager, so it sits
        // above the activity rather than inside its layout, and a one-second timer removes it.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_dianji_animation, null);
        wm = (WindowManager) this.getApplicationContext().getSystemService(WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        ImageView imageView = (ImageView) view.findViewById(R.id.layout_view1);
        // The image's background must be an AnimationDrawable. It starts here and the timer stops
        // it.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        animationDrawable.start();
        // Only onclick(String) calls this, after checking for an SDK level above N_MR1, so the
        // first branch is the one taken from there.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;//设置LayoutParams.type参数

        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;

        }
        params.format = PixelFormat.TRANSLUCENT; //浮窗背景透明
        // NOT_FOCUSABLE leaves key input with the activity, and NOT_TOUCH_MODAL lets touches
        // outside the window pass on.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.width = ScreenUtils.getScreenWidthPx(this);
        // Adding the status bar height lets the overlay cover that strip as well.
        params.height = ScreenUtils.getScreenHeightPx(this) + ScreenUtils.getStatusBarHeight(this);
        wm.addView(view, params);
        // A total of 1000 ms with a 1000 ms interval, so onFinish removes the overlay about one
        // second later.
        GetcodeCountDownTimer2 timer = new GetcodeCountDownTimer2(1000, 1000, view, animationDrawable);
        timer.start();
    }


    /**
     * One-shot timer bound to a single overlay view; when time runs out it removes that view from
     * wm and stops its animation.
     */
    private class GetcodeCountDownTimer2 extends CountDownTimer {
        private View view;
        AnimationDrawable animationDrawable;


        /**
         * @param millisInFuture    总时间
         * @param countDownInterval 间隔时间
         * @param view              悬浮框
         */
        public GetcodeCountDownTimer2(long millisInFuture, long countDownInterval, View view, AnimationDrawable animationDrawable) {
            super(millisInFuture, countDownInterval);
            this.view = view;
            this.animationDrawable = animationDrawable;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long second = millisUntilFinished / 1000;//得到总秒数
            long min = second / 60;//得到分钟
            second = second % 60;//得到秒钟

            String minString = (min + "").length() == 1 ? ("0" + min) : (min + "");
            String secondString = (second + "").length() == 1 ? ("0" + second) : (second + "");
        }

        @Override
        public void onFinish() {
            //计时结束后移除悬浮框
            if (view != null) {
                // Removes through the wm field, which holds the window manager set by DianjiFloat.
                wm.removeView(view);
            }
            animationDrawable.stop();
        }
    }

    /**
     * 下载图片
     */
    private void downloadImg() {

        // Network work runs off the main thread; the bitmap, or null, reaches imgHandler as
        // message 0.
        new Thread(new Runnable() {
            Bitmap bitmap = null;

            @Override
            public void run() {
                bitmap = getImg();
                // obtainMessage takes a pooled Message already targeted at imgHandler.
                Message msg = imgHandler.obtainMessage();
                msg.what = 0;
                msg.obj = bitmap;
                imgHandler.sendMessage(msg);    //将Message对象发送出去
            }
        }).start();
    }

    /**
     * 在主线程接收图片并更新UI
     */
    class ImageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Only message 0 is handled; a null bitmap leaves the previous picture in place.
            if (msg.what == 0) {
                // The bitmap is kept in img as well as shown.
                img = (Bitmap) msg.obj;
                if (img != null) {
                    //把图片加载到imageview上
                    cdimageView.setImageBitmap(img);
                }
            }
        }
    }

    /**
     * 获取图片
     *
     * @return
     */
    private Bitmap getImg() {
        // Fetches the captcha image synchronously from the configured API host with the stored
        // token header. It returns the decoded bitmap on HTTP 200, and null for any other status
        // or an IOException. It blocks, so downloadImg runs it on a worker thread.
        Bitmap Newimg = null;
        try {
            //请求的地址
            String spec = AppContext.getConfiguration(ConfigKeys.API_HOST) + "sys/phonecode/userVerify?version=5";
            //根据地址创建URL对象
            URL url = new URL(spec);
            //根据URL对象打开链接
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            //设置请求的方式
            urlConnection.setRequestMethod("GET");
            //设置请求的超时时间
            urlConnection.setConnectTimeout(5000);
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(false);
            // 不允许缓存
            urlConnection.setUseCaches(false);
            urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // 维持长连接
            urlConnection.setRequestProperty("Connection", "Keep-Alive");
            String token = DBSharedPreferences.getPreferences().getResultString("token", "");
            urlConnection.setRequestProperty("token", token);
            urlConnection.setRequestProperty("Charset", "UTF-8");

            urlConnection.disconnect();
            int responseCode = urlConnection.getResponseCode();
            urlConnection.connect();
            //请求码
            if (HttpURLConnection.HTTP_OK == responseCode) {
                //获取服务器响应的输入流对象
                InputStream inputStream = urlConnection.getInputStream();
                //从输入流中获取图片
                Newimg = BitmapFactory.decodeStream(inputStream);
                // decodeStream returns null for data it cannot decode, and ImageHandler then skips
                // the update.
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Newimg;
    }

    /**
     * 点击红包验证码回调
     *
     * @param requestCode
     * @param code
     * @param dialog
     */
    private void dianji(String requestCode, String code, Dialog dialog) {
        // Posts the code to cashFive. On code 200 the msg field is the reward text: the captcha
        // dialog closes, showView displays the text and the click count is refetched. Code -1
        // shows msg in a toast and leaves the dialog open. A JSON parse error is only printed, so
        // closeDialog is not reached.
        HashMap<String, Object> params = new HashMap<>();
        params.put("requestCode", requestCode);
        params.put("code", code);
        RestClient.builder()
                .url("user/advert/cashFive")
                .params(params)
                .success(data -> {
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(data);
                        int code1 = jsonObject.getInt("code");
                        if (code1 == -1) {
                            ToastUtils.s(this, new org.json.JSONObject(data).getString("msg"));
                        }
                        if (code1 == 200) {
                            String data1 = new org.json.JSONObject(data).getString("msg");
                            dialog.dismiss();
                            showView(data1);
                            getData();
                        }
                        closeDialog();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                })
                .error((code1, msg) -> {
                    ToastUtils.s(this, msg); // a refusal (code -1) arrives here, not in success
                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    /**
     * 任务完成点击事件回调
     *
     * @param requestCode
     * @param code
     * @param dialog
     */
    private void shophuodong(String requestCode, String code, Dialog dialog) {
        // Posts the code to priceFive. A non-null, non-zero data value is the amount: it is shown,
        // the red packet balance is refetched, the rows are rebuilt from the cached list, the
        // dialog closes and the list is refetched. Code -1 shows msg; a null or zero data value
        // keeps the dialog open.
        HashMap<String, Object> params = new HashMap<>();
        params.put("requestCode", requestCode);
        params.put("code", code);
        Log.e(requestCode, code);
        RestClient.builder()
                .url("user/advert/priceFive")
                .params(params)
                .success(data -> {
                    Log.e(requestCode, data);
                    BaseBean bean = JSONObject.parseObject(data, BaseBean.class);
                    if (bean.getCode() == -1) {
                        ToastUtils.s(this, bean.getMsg());
                    }
                    if (bean.getData() != null) {
                        if (bean.getData() != 0) {
                            showView(bean.getData() + "");
                            getBalance();
                            binding.llTaskItem1.removeAllViews();
                            // The local rebuild shows progress at once. For example, task 19 at
                            // 2/5 reads 3/5 until the refetch replaces the rows.
                            for (int i = 0; i < taskList.getData().getUsualTasklist().size(); i++) {
                                if (taskList.getData().getUsualTasklist().get(i).getId() == 19) {
                                    taskList.getData().getUsualTasklist().get(i).setNum(taskList.getData().getUsualTasklist().get(i).getNum() + 1);
                                }
                                if (i == 0) {
                                    if (taskList.getData().getUsualTasklist().get(i).getIsShow() == 1) {
                                        binding.llTaskItem1.addView(comtask(taskList.getData().getUsualTasklist().get(i)));
                                    }
                                } else {
                                    if (taskList.getData().getUsualTasklist().get(i).getIsShow() == 1) {
                                        binding.llTaskItem1.addView(comtask(taskList.getData().getUsualTasklist().get(i)));
                                    }
                                }
                            }
                            dialog.dismiss();
                            gettasklist();
                        }
                    }
                })
                .error((code1, msg) -> {
                    ToastUtils.s(this, msg); // a refusal (code -1) arrives here, not in success
                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    /**
     * 金币验证码回调
     *
     * @param requestCode
     * @param code
     * @param dialog
     */
    private void jinbi(String requestCode, String code, Dialog dialog) {
        // Same flow as shophuodong but against goldFive, and it refetches the gold balance instead
        // of the red packet balance.
        HashMap<String, Object> params = new HashMap<>();
        params.put("requestCode", requestCode);
        params.put("code", code);
        RestClient.builder()
                .url("user/advert/goldFive")
                .params(params)
                .success(data -> {
                    BaseBean bean = JSONObject.parseObject(data, BaseBean.class);
                    if (bean.getCode() == -1) {
                        ToastUtils.s(this, bean.getMsg());
                    }
                    if (bean.getData() != null) {
                        if (bean.getData() != 0) {
                            showView(bean.getData() + "");
                            getGold();
                            binding.llTaskItem1.removeAllViews();
                            for (int i = 0; i < taskList.getData().getUsualTasklist().size(); i++) {
                                // Task 19 gains one here as well, so either reward path advances
                                // its displayed progress.
                                if (taskList.getData().getUsualTasklist().get(i).getId() == 19) {
                                    taskList.getData().getUsualTasklist().get(i).setNum(taskList.getData().getUsualTasklist().get(i).getNum() + 1);
                                }
                                if (i == 0) {
                                    if (taskList.getData().getUsualTasklist().get(i).getIsShow() == 1) {
                                        binding.llTaskItem1.addView(comtask(taskList.getData().getUsualTasklist().get(i)));
                                    }
                                } else {
                                    if (taskList.getData().getUsualTasklist().get(i).getIsShow() == 1) {
                                        binding.llTaskItem1.addView(comtask(taskList.getData().getUsualTasklist().get(i)));
                                    }
                                }
                            }
                            dialog.dismiss();
                            gettasklist();
                        }
                    }
                })
                .error((code1, msg) -> {
                    ToastUtils.s(this, msg); // a refusal (code -1) arrives here, not in success
                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    /**
     * Cooldown for a task row's button. The constructor disables and greys it, each tick shows the
     * time left as mm:ss, and onFinish restores the enabled red button with its label.
     */
    private class GetcodeCountDownTimer extends CountDownTimer {
        private TextView textView;

        public GetcodeCountDownTimer(long millisInFuture, long countDownInterval, TextView textView) {
            super(millisInFuture, countDownInterval);
            this.textView = textView;
            textView.setEnabled(false);
            textView.setBackgroundResource(R.drawable.radius_ffededed_bg);
            textView.setTextColor(Color.parseColor("#FFA8A8A8"));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //在这里修改计时器显示的变化
            long second = millisUntilFinished / 1000;//得到总秒数
            long min = second / 60;//得到分钟
            second = second % 60;//得到秒钟

            // Single-digit parts get a leading zero. For example, 125400 ms is 125 s, which is 2
            // min 5 s, shown as 02:05. Minutes past 99 keep all their digits.
            String minString = (min + "").length() == 1 ? ("0" + min) : (min + "");
            String secondString = (second + "").length() == 1 ? ("0" + second) : (second + "");
            textView.setText(minString + ":" + secondString + "");
        }

        @Override
        public void onFinish() {
            //计时完成后恢复按钮
            textView.setText("去完成");
            textView.setBackgroundResource(R.drawable.radius_red_bg2);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setEnabled(true);
        }
    }

    /**
     * 刷新金币余额
     */
    private void getGold() {
        // Same myCash endpoint as getMoney, parsed with JbCashBean to show the gold balance on
        // tvTaskJinbi.
        RestClient.builder()
                .url("user/withdraw/myCash")
                .tag(TAG)
                .success(response -> {
                    JbCashBean cashBean = JSONObject.parseObject(response, JbCashBean.class);
                    if (cashBean.getData() != null) {
                        binding.tvTaskJinbi.setText(cashBean.getData().getGoldBalance() + "");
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
                })
                .build()
                .get();
    }

    /**
     * Cooldown on the click count label. It disables the label while showing mm:ss, then shows
     * finish, the count text built in getData, and re-enables the jkf tap.
     */
    private class GetcodeCountDownTimer3 extends CountDownTimer {
        private TextView textView;
        private String finish;

        /**
         * @param millisInFuture    总时间
         * @param countDownInterval 间隔时间
         * @param textView          要改变显示时间的TextView
         */
        public GetcodeCountDownTimer3(long millisInFuture, long countDownInterval, TextView textView, String finish) {
            super(millisInFuture, countDownInterval);
            this.textView = textView;
            this.finish = finish;
            textView.setEnabled(false);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //在这里修改计时器显示的变化
            long second = millisUntilFinished / 1000;//得到总秒数
            long min = second / 60;//得到分钟
            second = second % 60;//得到秒钟

            // Same padding as the row timer; for example, 59900 ms left is 59 s, shown as 00:59.
            String minString = (min + "").length() == 1 ? ("0" + min) : (min + "");
            String secondString = (second + "").length() == 1 ? ("0" + second) : (second + "");
            textView.setText(minString + ":" + secondString);
        }

        @Override
        public void onFinish() {
            //计时完成后显示次数并允许再次点击
            textView.setText(finish);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setEnabled(true);
            // Ending the cooldown is what lets a tap in tuodong start isclick again.
            chestClickable = true;
        }
    }
}
