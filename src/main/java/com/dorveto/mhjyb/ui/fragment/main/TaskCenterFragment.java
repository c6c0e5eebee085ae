/*
 * Runs a task-center screen that shows three balances, a server-built list of task rows, a
 * draggable chest button and captcha dialogs that claim rewards. onCreateView starts the
 * task-list, notice and award requests and then wires the views. onResume refreshes the balances
 * and the chest counter. Taps on task rows come back through onclick(int,int,int), which either
 * opens an ad or popup or navigates elsewhere. AdLister callbacks open a captcha dialog whose type
 * picks one of three reward endpoints, and a successful claim shows a short animated reward dialog
 * and refreshes the affected values. The chestClickable flag, the cached taskList and the current
 * captcha views are state shared across these callbacks.
 */
package com.dorveto.mhjyb.ui.fragment.main;

import android.annotation.SuppressLint;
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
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
import com.gyf.immersionbar.components.ImmersionFragment;
import com.luck.picture.lib.tools.ToastUtils;
import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.ad.AdStream;
import com.dorveto.mhjyb.bean.AwordBean;
import com.dorveto.mhjyb.bean.BaseBean;
import com.dorveto.mhjyb.bean.JbCashBean;
import com.dorveto.mhjyb.bean.NoticeBean;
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
import com.dorveto.mhjyb.ui.activity.mine.JbWalletDetailsActivity;
import com.dorveto.mhjyb.ui.activity.mine.RMBWalletDetailsActivity;
import com.dorveto.mhjyb.ui.activity.mine.WalletDetailsActivity;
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

public class TaskCenterFragment extends ImmersionFragment implements OnTesklistener, AdLister {
    /**
     * View binding set in onCreateView; every view access in the callbacks goes through it, so no
     * request callback may run before onCreateView has assigned it.
     */
    private FragmentTaskcenterBinding binding;
    private ImmersionBar immersionBar;
    /**
     * Last parsed task-list response from gettasklist. shophuodong and jinbi reuse it to redraw
     * the rows locally before they refetch, so it must already be loaded when a claim succeeds.
     */
    private TaskListBean taskList;
    /**
     * Loading dialog that initView creates and shows at once. It is closed by the task-list
     * callbacks, by checkClickAdvert and after a captcha submit.
     */
    private Dialog mDialog;
    /**
     * Captcha image view of the most recently built captcha dialog. ImageHandler writes into
     * whatever view this points to when the bitmap arrives.
     */
    private ImageView cdimageView;
    /**
     * Delivers the captcha bitmap from the download thread back to the UI. It is built in the
     * constructor with the no-argument Handler constructor, so it uses the looper of the thread
     * that constructs the fragment.
     */
    private ImageHandler imgHandler;
    private Bitmap img;
    /**
     * Captcha input of the most recent dialog, read at submit time.
     */
    private EditText etCode;
    /**
     * Points at this fragment so each task row's button can route its tap into
     * onclick(int,int,int).
     */
    private OnTesklistener onclick;
    /**
     * Ad player created in initView. The integer passed to Lookad selects the flow: 1, 2, 3 and 6
     * are used here.
     */
    private AdStream adStream;
    public static final int CODE_WINDOW = 0;
    /**
     * Set by DianjiFloat and read by GetcodeCountDownTimer2 to remove the overlay view it added.
     */
    private WindowManager windowManager;
    private AdLister adLister;
    /**
     * Gate for chest taps. It is cleared when a tap starts a request or when a chest cooldown
     * starts. It is set back when isclick gets a response for data 0 to 3, when either request
     * errors or fails, when the cooldown timer finishes, and on pull-to-refresh.
     */
    private boolean chestClickable = true;
    private int time = 30;
    /**
     * Touch position inside the chest view at ACTION_DOWN, used as the reference point for each
     * move delta.
     */
    private float downX;
    private float downY;
    /**
     * The chest view's own position at ACTION_DOWN. ACTION_UP compares against it to tell a tap
     * from a drag.
     */
    float downViewX = 0; // 按下时view的x
    float downViewY = 0; // 按下时view的y
    /**
     * Flag slots filled by the startup requests: notice sets index 1 and getward sets index 2 when
     * the server asks for display.
     */
    int[] popwin = {0, 0, 0, 0, 0};
    /**
     * Award amount and rank captured by getward when isDraw is 1.
     */
    private String money;
    private int rank;
    private String phone;
    /**
     * Notice fields captured by the notice request when isShow is 1.
     */
    private String notice_title;
    private int notice_id;
    private String notice_conten;

    private static final String TAG = "TaskCenterFragment";

    public TaskCenterFragment() {
        // The handler is built here, before any view exists, so downloadImg can post to it later.
        imgHandler = new ImageHandler();
    }

    @SuppressLint("ClickableViewAccessibility")
    @SuppressWarnings("deprecation")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the fragment's own inflater and no container; the root is returned at the end of
        // this method.
        binding = FragmentTaskcenterBinding.inflate(getLayoutInflater());
        immersionBar = ImmersionBar.with(this);
        // The three requests start before initView creates mDialog. gettasklist's callback closes
        // that dialog, so this order works only if callbacks are delivered after this method
        // returns.
        gettasklist();
        notice();
        getward();
        // Kept so OpenAdWindow popups can report ad results back to this fragment.
        adLister = this;
        initView();
        return binding.getRoot();
    }

    /**
     * Asks whether an award draw is pending. Only isDraw == 1 changes state. Error and failure are
     * ignored, and the parse assumes the response carries a data object.
     */
    private void getward() {
        RestClient.builder().url("app/award/isDrawAward").tag(TAG)
                .success(response -> {
                    AwordBean data = JSONObject.parseObject(response, AwordBean.class);
                    if (data.getData().getIsDraw() == 1) {
                        popwin[2] = 1;
                        money = data.getData().getMoney();
                        rank = data.getData().getRank();
                    }
                }).error((code, msg) -> {
        }).failure(() -> {
        }).onRequest(new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        }).build().get();
    }

    /**
     * Asks whether a notice should be shown. When isShow is 1 it records the flag and the
     * message's title, id and content for later display; otherwise nothing changes.
     */
    private void notice() {
        RestClient.builder().url("sys/message/isShow").tag(TAG)
                .success(response -> {
                    NoticeBean data = JSONObject.parseObject(response, NoticeBean.class);
                    if (data.getData().getIsShow() == 1) {
                        popwin[1] = 1;
                        notice_title = data.getData().getMessage().getTitle();
                        notice_id = data.getData().getMessage().getId();
                        notice_conten = data.getData().getMessage().getContent();
                    }
                }).error((code, msg) -> {
        }).failure(() -> {
        }).onRequest(new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        }).build().get();
    }

    @Override
    public void onResume() {
        super.onResume();
        // These three run on every resume, so returning from a wallet or ad screen shows fresh
        // values.
        getBalance();
        getMoney();
        wenhao();
        // The chest counter is fetched on a worker thread after a 200 ms pause, so that request is
        // started off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);   //休眠200毫秒
                    getData();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Wires the wallet shortcuts, starts the chest drag handling and fetches the gold balance. It
     * also sets up pull-to-refresh; the loading dialog shown here waits for the task-list result.
     */
    private void initView() {
        onclick = this;
        adStream = new AdStream(getActivity(),this);
        mDialog = LoadingDialog.createLoadingDialog(getActivity(), "");
        showDialog();
        binding.tvTaskGet.setOnClickListener(this::onClicks);
        binding.llTeskmeibi.setOnClickListener(this::onClicks);
        binding.llTeskmoney.setOnClickListener(this::onClicks);
        binding.tvTaskGo.setOnClickListener(this::onClicks);
        binding.ivWenhao.setOnClickListener(this::onClicks);
        binding.tvTaskJinbi.setOnClickListener(this::onClicks);
        binding.llTeskjinbi.setOnClickListener(this::onClicks);
        tuodong();
        getGold();
        // Pull-to-refresh waits 500 ms, reruns all five fetches and ends the refresh animation.
        binding.refresh1.setOnRefreshListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                getData();
                getBalance();
                gettasklist();
                getMoney();
                getGold();
                // Re-enables the chest unconditionally. If the fresh getData response carries an
                // expire value, its timer clears the flag again.
                chestClickable = true;
                refreshLayout.finishRefresh();
            }, 500);
        });
        // Load-more just ends its animation after 50 ms; there is no paging.
        binding.refresh1.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                refreshLayout.finishLoadMore();
            }, 50);
        });
    }

    /**
     * Shows the help icon only when the server returns a nonzero data value and hides it on 0. On
     * error or failure the current visibility is kept.
     */
    private void wenhao() {
        HashMap<String,Object> hashMap=new HashMap<>();
        hashMap.put("version", 3);
        RestClient.builder().url("user/advert/isMark").params(hashMap)
                .success(response -> {
                    BaseBean data = JSONObject.parseObject(response, BaseBean.class);
                    if (data.getData() == 0) {
                        binding.ivWenhao.setVisibility(View.GONE);
                    } else {
                        binding.ivWenhao.setVisibility(View.VISIBLE);
                    }

                }).error((code, msg) -> {
        }).failure(() -> {
        }).build().get();
    }

    /**
     * Fetches the chest counter. A response with code 200 and a nonzero number either starts a
     * cooldown or shows "number/limit" text. A number of 0 or any other code leaves the label
     * untouched.
     */
    private void getData() {
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("version", 5);
        RestClient.builder().url("user/advert/clickNum").tag(TAG).params(hashMap)
                .success(response -> {
                    Log.e("num", response);
                    NumDianjiBean data = JSONObject.parseObject(response, NumDianjiBean.class);
                    if (data.getCode() == 200) {
                        if (data.getData().getNumber() != 0) {
                            // expire is in seconds and is converted to milliseconds. For example,
                            // expire 90 with number 3 and limit 10 counts down 01:30 and then
                            // shows "3/10"; chest taps stay blocked until it ends.
                            if (data.getData().getExpire() > 0) {
                                new GetcodeCountDownTimer3(data.getData().getExpire() * 1000, 1000, binding.tvBaoxiangcishu, data.getData().getNumber() + "/" + data.getData().getNumberLimit()).start();
                                chestClickable = false;
                            } else {
                                binding.tvBaoxiangcishu.setText(data.getData().getNumber() + "/" + data.getData().getNumberLimit());
                            }

                        }
                    }

                }).error((code, msg) -> {
        }).failure(() -> {
        }).onRequest(new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        }).build().get();
    }

    /**
     * 显示加载view
     */
    public void showDialog() {
        mDialog.show();
    }

    /**
     * 关闭加载view
     */
    public void closeDialog() {
        LoadingDialog.closeDialog(mDialog);
    }

    /**
     * Shows the red-packet balance; a null or empty value is shown as "0". If data is null the old
     * text stays.
     */
    private void getBalance() {
        RestClient.builder().url("user/balance/info").tag(TAG)
                .success(response -> {
                    BaseDataResponse<BalanceBean> data = JSON.parseObject(response, new TypeReference<BaseDataResponse<BalanceBean>>() {
                    });
                    if (data.getData() != null) {
                        BalanceBean drawBalanceBean = data.getData();
                        binding.tvTaskMeibi.setText(TextUtils.isEmpty(drawBalanceBean.getRedPacketBalance()) ? "0" : drawBalanceBean.getRedPacketBalance());
                    }
                }).error((code, msg) -> {
        }).failure(() -> {
        }).onRequest(new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        }).build().get();
    }

    /**
     * Shows the cash balance. getGold calls the same endpoint but reads the gold field.
     */
    private void getMoney() {
        RestClient.builder().url("user/withdraw/myCash").tag(TAG)
                .success(response -> {
                    RmbCashBean data = JSONObject.parseObject(response, RmbCashBean.class);
                    if (data.getData() != null) {
                        binding.tvTaskRmb.setText(data.getData().getCashBalance() + "");
                    }
                }).error((code, msg) -> {
        }).failure(() -> {
        }).onRequest(new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        }).build().get();
    }

    /**
     * Opens the lottery web page as WebViewActivity type 3.
     */
    private void getdazhuanpan() {
        AppUtils.startActivity(getActivity(), new Intent(getActivity(), WebViewActivity.class).putExtra("type", 3).putExtra("title", "抽奖"), false);
    }

    /**
     * Requests task version 5 with isHuawei 0 and caches the result. It clears the row container,
     * then adds one row for each usual task whose isShow is 1, keeping server order.
     */
    private void gettasklist() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("taskVersion", 5);
        hashMap.put("isHuawei", 0);
        RestClient.builder().url("sys/task/findTask").params(hashMap)
                .success(response -> {
                    Log.e("task", response);
                    TaskListBean data = JSONObject.parseObject(response, TaskListBean.class);
                    taskList = data;
                    binding.llTaskItem1.removeAllViews();
                    for (int i = 0; i < data.getData().getUsualTasklist().size(); i++) {
                        if (data.getData().getUsualTasklist().get(i).getIsShow() == 1) {
                            binding.llTaskItem1.addView(comtask(data.getData().getUsualTasklist().get(i)));
                        }
                    }
                    // The loading dialog is closed on success, error and failure alike, so the
                    // first screen load never leaves it spinning.
                    closeDialog();
                }).error((code, msg) -> {
                    closeDialog();
        }).failure(() -> {
                    closeDialog();
        }).build().get();
    }

    /**
     * Builds one task row. Completed tasks get the completed label, otherwise the "go" label. The
     * button is red when isClick is nonzero or for task 24 while incomplete, and grey otherwise.
     * Progress shows as "num/allNum", for example "2/5", and is hidden when allNum is 0.
     */
    private View comtask(TaskListBean.DataDTO.UsualTasklistDTO data) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_task, null);
        ImageView ivTaskPic = view.findViewById(R.id.iv_task_pic);
        TextView tvTaskName = view.findViewById(R.id.tv_task_name);
        TextView tvTaskInfo = view.findViewById(R.id.tv_task_info);
        TextView tvTaskGo = view.findViewById(R.id.tv_task_go);
        TextView tvTaskJindu = view.findViewById(R.id.tv_task_jindu);
        GlideUtils.glideLoad(this, data.getImageLogo(), ivTaskPic);
        tvTaskName.setText(data.getTaskName());
        // The server sends literal backslash-n sequences; they become real line breaks here.
        tvTaskInfo.setText(data.getTaskExplain().replace("\\n", "\n"));
        if (data.getIsComplete() == 1) {
            tvTaskGo.setText("已完成");
        } else {
            tvTaskGo.setText("去完成");
        }
        if (data.getIsClick() == 0) {
            // Task 24 stays red even when isClick is 0, matching onclick, which handles incomplete
            // task 24 before the isClick check.
            if (data.getId() == 24 && data.getIsComplete() != 1) {
                tvTaskGo.setBackgroundResource(R.drawable.radius_red_bg2);
                tvTaskGo.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                tvTaskGo.setBackgroundResource(R.drawable.radius_ffededed_bg);
                tvTaskGo.setTextColor(Color.parseColor("#FF101E4D"));
            }
        } else {
            tvTaskGo.setBackgroundResource(R.drawable.radius_red_bg2);
            tvTaskGo.setTextColor(Color.parseColor("#FFFFFF"));
        }
        tvTaskGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the values captured when the row was built, so a tap reflects that state
                // until the rows are redrawn.
                onclick.onclick(data.getId(), data.getIsClick(), data.getIsComplete());
            }
        });
        if (data.getAllNum() == 0) {
            tvTaskJindu.setVisibility(View.GONE);
        } else {
            tvTaskJindu.setVisibility(View.VISIBLE);
            tvTaskJindu.setText(data.getNum() + "/" + data.getAllNum());
        }
        if (data.getExpire() > 0) {
            // A positive expire, in seconds, starts a countdown on the button that disables it and
            // overrides the label and colours set above until it finishes.
            new GetcodeCountDownTimer(data.getExpire() * 1000, 1000, tvTaskGo).start();
        }
        return view;
    }

    /**
     * An incomplete task 24 always starts the chest-ad check, with the loading dialog, whatever
     * its isClick value. Any task with isClick 0 stops after that. Otherwise the id picks the
     * action and unlisted ids do nothing.
     */
    @Override
    public void onclick(int id, int click, int iscomplete) {
        if (id == 24 && iscomplete != 1) {
            showDialog();
            checkClickAdvert();
        }
        if (click == 0) {
            return;
        }
        switch (id) {
            case 30:
                // Tasks 30 and 32 open the ad popup in modes 1 and 3, anchored on the chest view.
                new OpenAdWindow(getActivity(), adLister, 1).showAtLocation((View) getActivity().findViewById(R.id.jkf), Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 31:
                Intent intent = new Intent();
                // Task 31 opens an external page through an ACTION_VIEW intent.
                intent.setAction("android.intent.action.VIEW");
                Uri content_uri_browsers = Uri.parse("http://www.app-download.example/page_download/");
                intent.setData(content_uri_browsers);
                startActivity(intent);
                break;
            case 32:
                new OpenAdWindow(getActivity(), adLister, 3).showAtLocation((View) getActivity().findViewById(R.id.jkf), Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 16:
                // Tasks 16 and 22 return to MainActivity on pages 1 and 0.
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), MainActivity.class).putExtra("pages", 1), false);
                break;
            case 22:
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), MainActivity.class).putExtra("pages", 0), false);
                break;
            case 5:
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), WebViewActivity.class).putExtra("type", 8).putExtra("title", "体彩竞猜"), false);
                break;
            case 23:
                getdazhuanpan();
                break;
            case 6:
                // Task 6 plays ad flow 6 directly.
                adStream.Lookad(6);
                break;

        }
    }

    /**
     * AdLister callback; the amount is ignored. The overlay animation needs API level above 25 and
     * overlay permission; otherwise only a toast appears.
     */
    @Override
    public void onclick(String money) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 && Settings.canDrawOverlays(getActivity())) {
             DianjiFloat();
        } else {
            Toast toast = Toast.makeText(getActivity(), "ok", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Ad callbacks pick the captcha type: onclick1 uses type 1 (cash claim), close uses type 2
     * (price claim) and onclick2 uses type 3 (gold claim). The passed money string is sent as
     * requestCode.
     */
    @Override
    public void onclick1(String money) {
        createFloatView(money,1);
    }

    @Override
    public void close(String money) {
        createFloatView(money, 2);
    }


    @Override
    public void onclick2(String money) {
        createFloatView(money,3);
    }
    /**
     * Shows the reward amount with a short sound and a shake, then dismisses the dialog after one
     * second.
     */
    private void showView(String money) {
        final View contentView = getLayoutInflater().inflate(R.layout.dialog_like_animation, null);
        MediaPlayer music = MediaPlayer.create(getActivity(), R.raw.di);
        // Releases the player when the sound ends, so each call's MediaPlayer frees itself.
        music.setOnCompletionListener(MediaPlayer::release);
        music.start();
        Dialog dialog = MyDialog.myCenterDialog2(getActivity(), contentView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView tvgold = contentView.findViewById(R.id.tv_gold);
        LinearLayout layout_view = contentView.findViewById(R.id.layout_view);
        tvgold.setText("" + money);
        Animation tranAnimation = new TranslateAnimation(0, 10, 0, 10);
        // CycleInterpolator(5) over 1000 ms moves the layout back and forth up to 10 px five
        // times.
        tranAnimation.setInterpolator(new CycleInterpolator(5));
        tranAnimation.setDuration(1000);
        layout_view.setAnimation(tranAnimation);
        Handler handler = new Handler();
        // The Handler uses the calling thread's looper; callers run in request callbacks and the
        // dismissal lands one second later.
        handler.postDelayed(() -> {
            dialog.dismiss();
        }, 1000);
    }
    /**
     * Builds the captcha dialog, which cannot be dismissed by back or an outside tap. It repoints
     * cdimageView and etCode at this dialog's views and starts one captcha image download for it.
     */
    private void createFloatView(String money,int type) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_zhedang, null);
        Dialog dialog = MyDialog.myCenterDialog(getActivity(), contentView);
        cdimageView = contentView.findViewById(R.id.iv_code);
        etCode = contentView.findViewById(R.id.et_vc);
        Button btnSubmit = contentView.findViewById(R.id.btn_submit1);
        ImageView ivCancel = contentView.findViewById(R.id.iv_zhe_close);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    // Reads the shared etCode field, which holds this dialog's input as long as no
                    // newer captcha dialog has been built since.
                    dianji(money, etCode.getText().toString(),dialog);
                }else if (type==2){
                    shophuodong(money,etCode.getText().toString(),dialog);
                }else if (type==3){
                    jinbi(money,etCode.getText().toString(),dialog);
                }

                Log.e("---------------------", type+"");
                // After submitting it hides the soft keyboard and closes the loading dialog. The
                // captcha dialog itself stays open until a claim succeeds or the close icon is
                // tapped, so a rejected code can be retried.
                InputMethodManager imm =
                        (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                closeDialog();
            }
        });
        downloadImg();
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }




    /**
     * Countdown for a task button: it disables and greys the button at construction, shows mm:ss
     * each second and restores the red, enabled button at the end.
     */
    private class GetcodeCountDownTimer extends CountDownTimer {
        private TextView textView;

        public GetcodeCountDownTimer(long millisInFuture, long countDownInterval, TextView textView) {
            super(millisInFuture, countDownInterval);
            this.textView = textView;
            this.textView.setEnabled(false);
            this.textView.setBackgroundResource(R.drawable.radius_ffededed_bg);
            this.textView.setTextColor(Color.parseColor("#FFA8A8A8"));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates. For example, 125000 ms gives second "05" and minute
            // "02", shown as "02:05". Minutes only get padded to two digits, so 6000 s shows
            // "100:00".
            String second = millisUntilFinished / 1000 % 60 + "";
            String minute = millisUntilFinished / 1000/ 60 + "";
            if (second.length() == 1) {
                second = "0" + second;
            } else {
                second = second + "";
            }
            if (minute.length() == 1) {
                minute = "0" + minute;
            } else {
                minute = minute + "";
            }
            textView.setText(minute + ":" + second);
        }

        @Override
        public void onFinish() {
            textView.setText("去完成");
            textView.setBackgroundResource(R.drawable.radius_red_bg2);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setEnabled(true);
        }
    }

    /**
     * Countdown for the chest counter label. It shows mm:ss the same way and, at the end, shows
     * the saved "number/limit" text and reopens the chest gate.
     */
    private class GetcodeCountDownTimer3 extends CountDownTimer {
        private TextView textView;
        private String finish;

        public GetcodeCountDownTimer3(long millisInFuture, long countDownInterval, TextView textView, String finish) {
            super(millisInFuture, countDownInterval);
            this.textView = textView;
            this.finish = finish;
            this.textView.setEnabled(false);
            this.textView.setTextColor(Color.parseColor("#FFFFFF"));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            String second = millisUntilFinished / 1000 % 60 + "";
            String minute = millisUntilFinished / 1000/ 60 + "";
            if (second.length() == 1) {
                second = "0" + second;
            } else {
                second = second + "";
            }
            if (minute.length() == 1) {
                minute = "0" + minute;
            } else {
                minute = minute + "";
            }
            textView.setText(minute + ":" + second);
        }

        @Override
        public void onFinish() {
            textView.setText(finish);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setEnabled(true);
            // The only place a running cooldown hands the chest back to the user without a
            // pull-to-refresh.
            chestClickable = true;
        }
    }
    /**
     * 控制小窗口的移动
     */
    private void tuodong() {
        WindowManager manager = (WindowManager) AppContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);
        final int screenWidth = metrics.widthPixels;
        final int screenHeight = metrics.heightPixels - 150;

        binding.jkf.setOnTouchListener(new View.OnTouchListener() {
            private float dx;
            private float dy;

            @Override
            public boolean onTouch(final View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 按下时获取x和y坐标
                        downX = event.getX();
                        // Coordinates are relative to the view, so they stay valid while the view
                        // moves.
                        downY = event.getY();
                        downViewX = binding.jkf.getX();
                        downViewY = binding.jkf.getY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // 移动的时候跟随移动
                        dx = event.getX() - downX;
                        dy = event.getY() - downY;

                        float x = binding.jkf.getX();
                        float y = binding.jkf.getY();
                        int width = binding.jkf.getWidth();
                        int viewHeight = binding.jkf.getHeight();
                        // The new position is clamped to the screen. For example, with width 1080,
                        // view width 200, x 900 and dx 50, the sum 1150 exceeds 1080, so x becomes
                        // 880.
                        if ((x + dx) + width > screenWidth) {
                            binding.jkf.setX(screenWidth - width);
                        } else if (x + dx <= 0) {
                            binding.jkf.setX(0);
                        } else {
                            binding.jkf.setX(x + dx);
                        }

                        if (y + dy + viewHeight > screenHeight) {
                            binding.jkf.setY(screenHeight - viewHeight);
                        } else if (y + dy <= 0) {
                            binding.jkf.setY(0);
                        } else {
                            binding.jkf.setY(y + dy);
                        }

                        return true;
                    case MotionEvent.ACTION_UP:

                        // The position is read before snapping, so it can be compared with the
                        // ACTION_DOWN position below.
                        float upViewX = binding.jkf.getX();
                        float upViewY = binding.jkf.getY();
                        // The chest snaps to the nearer side edge on every release, including a
                        // plain tap.
                        if (binding.jkf.getX() > screenWidth / 2) {
                            binding.jkf.setX(screenWidth - binding.jkf.getWidth());
                        } else {
                            binding.jkf.setX(0);
                        }
                        // Any change in position counts as a drag and consumes the event without
                        // opening the chest.
                        if (downViewX != upViewX || downViewY != upViewY) {
                            return true;
                        }
                        // The gate stops a second request while one is in flight or a cooldown
                        // runs; isclick reopens it from its callbacks.
                        if (chestClickable) {
                            chestClickable = false;
                            isclick();
                        }
                        break;
                }
                // Reached after a tap's break and for other actions such as ACTION_CANCEL.
                return false;
            }
        });
    }

    /**
     * 待领取宝箱
     */
    private void checkClickAdvert() {
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("version", 5);
        RestClient.builder().url("user/advert/isClickAdvert").tag(TAG).params(hashMap)
                .success(response -> {
                    closeDialog();
                    BaseBean data = JSONObject.parseObject(response, BaseBean.class);
                    if (data.getData() != 0) {
                        adStream.Lookad(3);
                        chestClickable = true;
                    } else {
                        new BaoxiangtishiWindow(getActivity()).showAtLocation((View) getActivity().findViewById(R.id.jkf), Gravity.CENTER_HORIZONTAL, 0, 0);
                        chestClickable = true;
                    }

                }).error((code, msg) -> {
                    closeDialog();
        }).failure(() -> {
                    closeDialog();
        }).onRequest(new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        }).build().get();
    }

    /**
     * 判断是否打开宝箱
     */
    private void isclick() {
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("version", 5);
        RestClient.builder().url("user/advert/isClickAdvert").tag(TAG).params(hashMap)
                .success(response -> {
                    BaseBean data = JSONObject.parseObject(response, BaseBean.class);
                    if (data.getData() == 1) {
                        permission();
                        chestClickable = true;
                    } else if (data.getData() == 0) {
                        new BaoxiangWindow(getActivity()).showAtLocation((View) getActivity().findViewById(R.id.jkf), Gravity.CENTER_HORIZONTAL, 0, 0);
                        chestClickable = true;
                    } else if (data.getData() == 2) {
                        new BaoxiangOverWindow(getActivity()).showAtLocation((View) getActivity().findViewById(R.id.jkf), Gravity.CENTER_HORIZONTAL, 0, 0);
                        chestClickable = true;
                    } else if (data.getData() == 3) {
                        chestClickable = true;
                    }

                }).error((code, msg) -> {
                    chestClickable = true;
        }).failure(() -> {
                    chestClickable = true;
        }).onRequest(new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        }).build().get();
    }

    private void permission() {
        // Ad flow 2 is the chest-opening ad.
        adStream.Lookad(2);
    }

    private void permission1() {
        adStream.Lookad(1);
    }

    @Override
    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(getActivity());
        immersionBar.fullScreen(false).fitsSystemWindows(true).statusBarDarkFont(true).flymeOSStatusBarFontColor(android.R.color.black)
                .keyboardEnable(true).navigationBarWithKitkatEnable(false)
                .init();
    }

    /**
     * Adds a full-screen overlay window playing a frame animation and removes it after one second
     * through GetcodeCountDownTimer2. Its only caller checks overlay permission first.
     */
    private void DianjiFloat(){
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_dianji_animation, null);
        windowManager = (WindowManager) AppContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();

        ImageView layout_view = contentView.findViewById(R.id.layout_view1);
        // The layout's background must be an AnimationDrawable for this cast to succeed.
        AnimationDrawable animationDrawable = (AnimationDrawable) layout_view.getBackground();
        //要对帧动画强转开始后才会执行这个操作.
        animationDrawable.start();

        // The caller only runs on API level above 25, so from there the TYPE_APPLICATION_OVERLAY
        // branch is the one taken.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        mParams.format = PixelFormat.TRANSPARENT;
        // Not focusable and not touch-modal, so the overlay does not take keyboard focus.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mParams.width = ScreenUtils.getScreenWidthPx(getActivity());
        // Adds the status-bar height so the overlay reaches over it.
        mParams.height = ScreenUtils.getScreenHeightPx(getActivity())+ ScreenUtils.getStatusBarHeight(getActivity());

        windowManager.addView(contentView, mParams);
        // A 1000 ms timer with a 1000 ms interval simply fires onFinish after about one second.
        new GetcodeCountDownTimer2(1000, 1000, contentView, animationDrawable).start();
    }
    /**
     * Its work is in onFinish: it removes the overlay from the shared windowManager and stops the
     * frame animation.
     */
    private class GetcodeCountDownTimer2 extends CountDownTimer {
        private View view;
        AnimationDrawable animationDrawable;

        public GetcodeCountDownTimer2(long millisInFuture, long countDownInterval, View view, AnimationDrawable animationDrawable) {
            super(millisInFuture, countDownInterval);
            this.view = view;
            this.animationDrawable = animationDrawable;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            long minute = (millisUntilFinished / 1000) / 60;
            String second = millisUntilFinished / 1000 % 60 + "";
            int secondLength = second.length();
            String minuteText = minute + "";
            int minuteLength = minuteText.length();
        }

        @Override
        public void onFinish() {
            if (view != null) {
                windowManager.removeView(view);
            }
            animationDrawable.stop();

        }
    }

    /**
     * Handles message 0 carrying the captcha bitmap. A null bitmap, from a failed download, leaves
     * the current image unchanged.
     */
    class ImageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    img = (Bitmap) msg.obj;
                    if (img != null) {
                        cdimageView.setImageBitmap(img);
                    }
                    break;
            }
        }
    }

    /**
     * Fetches the captcha on a new thread because Android forbids network calls on the main
     * thread. The result, possibly null, is posted to imgHandler.
     */
    private void downloadImg() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bm = getImg();
                Message msg = imgHandler.obtainMessage();
                msg.what = 0;
                msg.obj = bm;
                imgHandler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Builds the captcha URL from the configured API host and sends the stored token as a header,
     * with a 5 s connect timeout. It returns a decoded bitmap only on HTTP 200 and null for other
     * codes or an IOException.
     */
    private Bitmap getImg() {
        Bitmap bm = null;
        int resphonseCode = 0;
        HttpURLConnection con = null;
        // 图片的url路径
        String imgUrl = AppContext.getConfiguration(ConfigKeys.API_HOST) + "sys/phonecode/userVerify?version=5";
        try {
            URL url = new URL(imgUrl);
            con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("GET");
            con.setConnectTimeout(5 * 1000);
            con.setDoInput(true);
            con.setDoOutput(false);
            con.setUseCaches(false);
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            con.setRequestProperty("Connection", "Keep-Alive");
            // The token falls back to an empty string when none is stored.
            String token = DBSharedPreferences.getPreferences().getResultString("token", "");
            con.setRequestProperty("token", token);
            con.setRequestProperty("Charset", "UTF-8");
            con.disconnect();
            resphonseCode = con.getResponseCode();
            con.connect();
            if (HttpURLConnection.HTTP_OK == resphonseCode) {
                InputStream is = con.getInputStream(); //输入流
                bm = BitmapFactory.decodeStream(is);
                is.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bm;
    }

    /**
     * Submits the cash claim with the captcha code. The raw response's code picks the outcome: -1
     * shows msg as a toast, and 200 treats msg as the amount, closes the captcha and refreshes the
     * chest counter.
     */
    private void dianji(String requestCode, String code,Dialog dialog) {
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("requestCode", requestCode);
        hashMap.put("code", code);
        RestClient.builder().url("user/advert/cashFive").params(hashMap)
                .success(response -> {
                    try {
                        int code1 = new org.json.JSONObject(response).getInt("code");
                        if (code1 == -1) {
                            String error = new org.json.JSONObject(response).getString("msg");
                            ToastUtils.s(getActivity(), error);
                        }
                        if (code1 == 200) {
                            // For code 200 the msg field carries the amount shown in the reward
                            // dialog.
                            String money = new org.json.JSONObject(response).getString("msg");
                            dialog.dismiss();
                            showView(money);
                            getData();
                        }
                        // Skipped when the response JSON cannot be parsed, in which case only the
                        // stack trace is printed.
                        closeDialog();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }}).error((code1, msg) -> {
            ToastUtils.s(getActivity(), msg); // a refusal (code -1) arrives here, not in success
        }).failure(() -> {
        }).build().get();
    }

    /**
     * Submits the price claim. A nonzero data value is the reward amount; it is shown, the
     * red-packet balance is refreshed and the rows are redrawn from the cached list before the
     * captcha closes and the list is refetched.
     */
    private void shophuodong(String requestCode, String code, Dialog dialog) {
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("requestCode", requestCode);
        hashMap.put("code", code);
        Log.e(requestCode,code);
        RestClient.builder().url("user/advert/priceFive").params(hashMap)
                .success(response -> {
                    Log.e(requestCode,response);
                    BaseBean data = JSONObject.parseObject(response, BaseBean.class);
                    // A -1 code with a body still reaches success and only shows its message.
                    if (data.getCode() == -1) {
                        ToastUtils.s(getActivity(), data.getMsg());
                    }
                    if (data.getData() != null) {
                        if (data.getData() != 0) {
                            showView(data.getData() + "");
                            getBalance();
                            binding.llTaskItem1.removeAllViews();
                            for (int i = 0; i < taskList.getData().getUsualTasklist().size(); i++) {
                                // Task 19's progress goes up by one locally, for example 3/5 to
                                // 4/5, so the row updates before the refetch.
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
                            // The refetch replaces taskList and rebuilds the rows with the
                            // server's values.
                            gettasklist();
                        }
                    }

                }).error((code1, msg) -> {
            ToastUtils.s(getActivity(), msg); // a refusal (code -1) arrives here, not in success
        }).failure(() -> {
        }).build().get();
    }
    /**
     * Same flow as shophuodong but against the gold endpoint, refreshing the gold balance instead
     * of the red-packet balance.
     */
    private void jinbi(String requestCode, String code, Dialog dialog) {
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("requestCode", requestCode);
        hashMap.put("code", code);

        RestClient.builder().url("user/advert/goldFive").params(hashMap)
                .success(response -> {
                    BaseBean data = JSONObject.parseObject(response, BaseBean.class);
                    if (data.getCode() == -1) {
                        ToastUtils.s(getActivity(), data.getMsg());
                    }
                    if (data.getData() != null) {
                        if (data.getData() != 0) {
                            showView(data.getData() + "");
                            getGold();
                            binding.llTaskItem1.removeAllViews();
                            for (int i = 0; i < taskList.getData().getUsualTasklist().size(); i++) {
                                // Task 19's counter is bumped locally here too, ahead of the
                                // refetch below.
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

                }).error((code1, msg) -> {
            ToastUtils.s(getActivity(), msg); // a refusal (code -1) arrives here, not in success
        }).failure(() -> {
        }).build().get();
    }

    /**
     * Reads the gold balance from the same endpoint as getMoney; a null data object leaves the
     * label unchanged.
     */
    private void getGold() {
        RestClient.builder().url("user/withdraw/myCash").tag(TAG)
                .success(response -> {
                    JbCashBean data = JSONObject.parseObject(response, JbCashBean.class);
                    if (data.getData() != null) {
                        binding.tvTaskJinbi.setText(data.getData().getGoldBalance() + "");
                    }
                }).error((code, msg) -> {
        }).failure(() -> {
        }).onRequest(new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        }).build().get();
    }


    /**
     * Routes the balance shortcuts: the red-packet views open WalletDetailsActivity type 1, the
     * cash views open the RMB wallet and the gold views open the gold wallet. Other ids fall to
     * default and do nothing.
     */
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ll_teskmeibi:
            case R.id.tv_task_go:
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), WalletDetailsActivity.class).putExtra("type", 1), false);
                break;
            case R.id.tv_task_get:
            case R.id.ll_teskmoney:
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), RMBWalletDetailsActivity.class), false);
                break;
            case R.id.ll_teskjinbi:
            case R.id.tv_task_jinbi:
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), JbWalletDetailsActivity.class), false);
                break;
            default:
                break;
        }
    }
}
