/*
 * Asks the server for the newest app version and, if its version code is higher than the installed
 * one, shows an update dialog; otherwise the activity closes. Tapping update checks storage
 * permission, and a background thread downloads the APK into the app's external files folder. The
 * thread sends progress and completion back through mHandler. On completion installApk keeps the
 * file only if its package name and signatures match the running app, and hands it to the system
 * installer. isMust decides whether the dialog can be closed and whether back exits the app.
 */
package com.dorveto.mhjyb.ui.activity.Login;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dorveto.mhjyb.application.MyApplication;
import com.dorveto.mhjyb.bean.VersionInfo;
import com.dorveto.mhjyb.databinding.DialogVersionBinding;
import com.dorveto.mhjyb.net.RestClient;
import com.dorveto.mhjyb.net.result.BaseDataResponse;
import com.dorveto.mhjyb.ui.activity.MainActivity;
import com.dorveto.mhjyb.ui.base.BaseActivity;
import com.dorveto.mhjyb.utils.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;

/**
 * 版本更新 Version Update
 */
public class UpdataActivity extends BaseActivity {

    /* 下载保存路径: in the app's external files folder, as Android 10+ refuses writes to /sdcard itself */
    private String savePath;
    /* 保存到本地的APK名称 */
    private String saveFileName;
    /* 用来标识请求更新 */
    private static final int DOWN_UPDATE = 1;
    /* 用来标识请求安装 */
    private static final int DOWN_OVER = 2;
    /**
     * Set from the server reply in getVersion and read by the download thread, so the download
     * only works once a reply has arrived.
     */
    private String URL_down;
    /**
     * Written by the download thread and read in mHandler on the main thread after each
     * DOWN_UPDATE message.
     */
    private int progress;
    private Thread downLoadThread;//请求更新线程
    /**
     * When true, the download loop stops after the current write without sending DOWN_OVER, so
     * nothing gets installed.
     */
    private boolean interceptFlag = false;
    private String textdown = "立即更新";
    /**
     * Stays "" until showVersion sets it. Only the value "1" makes onBackPressed call
     * MyApplication.exit().
     */
    String isMust = "";

    private Dialog downloadDialog;


    private DialogVersionBinding binding;
    private UpdataActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogVersionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        // getExternalFilesDir(null) gives the app's own external folder, and savePath adds one
        // subfolder, which the download thread creates.
        savePath = getExternalFilesDir(null) + "/updatedemo/";
        saveFileName = savePath + "meibaoxinhuo.apk";
        getVersion();
    }

    ///////////////////////////////////////////////////////////////////动态权限
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * The parameter shadows the field of the same name. If write permission is already granted,
     * the download starts here. Otherwise the system dialog is shown, and
     * onRequestPermissionsResult starts it later.
     */
    public void verifyStoragePermissions(Activity activity) {
        try {
            //检测是否有写的权限
            int permission = ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            } else {
                textdown = "正在更新";
                downLoadApk();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
////////////////////////////////////////////////////////////////////检查版本更新

    private void getVersion() {
        HashMap<String, String> param = new HashMap<>();
        // Fixed query values for sys/version/getNoAll. The reply is parsed as
        // BaseDataResponse<VersionInfo>.
        param.put("type", "0");
        param.put("version", "5");
        RestClient
                .builder()
                .url("sys/version/getNoAll")
                .params(param)
                .success(response -> {
                    BaseDataResponse<VersionInfo> versionResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<VersionInfo>>() {
                    });
                    Log.d("version", response);
                    // A reply with no data does nothing: the activity stays open with an empty
                    // dialog layout.
                    if (versionResponse.getData() != null) {
                        VersionInfo versionInfo = versionResponse.getData();
                        String appVersionCode = AppUtils.getAppVersionCode(activity);
                        URL_down = versionInfo.getAndroidUrl();
                        String codeValue = "0";
                        if (TextUtils.isEmpty(versionInfo.getVersionCode())) {
                            codeValue = "0";
                        } else {
                            codeValue = versionInfo.getVersionCode();
                        }
                        try {
                            // An empty code on either side counts as 0, and BigDecimal compares by
                            // value. Installed "12" against server "13" gives compareTo == 1 and
                            // shows the dialog, while "13" against "13.0" gives 0 and finishes. A
                            // code that is not a number throws, the empty catch swallows it, and
                            // the activity stays open.
                            BigDecimal b1 = new BigDecimal(TextUtils.isEmpty(appVersionCode) ? "0" : appVersionCode);
                            BigDecimal b2 = new BigDecimal(codeValue);
                            if (b2.compareTo(b1) == 1) {
                                //有新版本
                                showVersion(versionInfo);
                            } else {
                                // Nothing newer to install: back to the page underneath.
                                finish();
                            }
                        } catch (Exception e) {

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

    private void showVersion(VersionInfo versionInfo) {
        binding.tvTitle.setText("美音掌上赞v" + (TextUtils.isEmpty(versionInfo.getVersionName()) ? "" : versionInfo.getVersionName()) + "发版啦");
        binding.tvContent.setText(TextUtils.isEmpty(versionInfo.getContent()) ? "" : versionInfo.getContent());
        // A missing isMust counts as "0", which shows the close icon. Any other value hides it, so
        // the user can only update.
        isMust = TextUtils.isEmpty(versionInfo.getIsMust()) ? "0" : versionInfo.getIsMust();
        if (isMust.equals("0")) {
            binding.ivClose.setVisibility(View.VISIBLE);
        } else {
            binding.ivClose.setVisibility(View.GONE);
        }
        // Closing the dialog opens MainActivity through AppUtils.startActivity with true.
        binding.ivClose.setOnClickListener(v -> {
            AppUtils.startActivity(this, new Intent(this, MainActivity.class), true);
        });
        binding.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress bar and label change right away, even when the download waits on
                // the permission dialog.
                verifyStoragePermissions(UpdataActivity.this);
                binding.progress.setVisibility(View.VISIBLE);
                binding.tvUpdate.setText("正在更新");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() closes this activity first; a forced update then also calls
        // MyApplication.exit().
        super.onBackPressed();
        if (isMust.equals("1")) {
            MyApplication.exit();
        }
    }

    /**
     * 下载apk
     */
    protected void downLoadApk() {
        // The network and file work must stay off the main thread. Progress and completion come
        // back through mHandler. A download under way is not started a second time.
        if (downLoadThread != null && downLoadThread.isAlive()) {
            return;
        }
        downLoadThread = new Thread(mdownApkRunnable);
        downLoadThread.start();
    }

    /**
     * 安装apk
     */
    protected void installApk() {
        File apkfile = new File(saveFileName);
        if (!apkfile.exists()) {
            return;
        }
        // A file whose package name or signatures differ from this app is deleted and never
        // offered to the installer.
        if (!isSignedLikeThisApp(apkfile)) {
            apkfile.delete();
            return;
        }
        // 通过Intent安装APK文件
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //区分7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apkfile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    /**
     * Returns true only if the archive parses, has this app's package name and at least one
     * signature, and its signature array equals the installed app's. Arrays.equals compares the
     * arrays element by element in order.
     */
    private boolean isSignedLikeThisApp(File apkfile) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkfile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !getPackageName().equals(archive.packageName)
                || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 下载apk
     */
    private Runnable mdownApkRunnable = new Runnable() {
        public void run() {
            try {
                URL url = new URL(URL_down);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                // The total size from the response header; it is the divisor for the progress
                // percentage.
                int length = conn.getContentLength();
                InputStream ins = conn.getInputStream();
                File file = new File(savePath);
                if (!file.exists()) {
                    // mkdir creates only the last folder level; the parent from
                    // getExternalFilesDir already exists.
                    file.mkdir();
                }
                File apkFile = new File(saveFileName);
                FileOutputStream fos = new FileOutputStream(apkFile);
                int count = 0;
                byte[] buf = new byte[1024];
                while (true) {
                    int numread = ins.read(buf);
                    count += Math.max(numread, 0);
                    //更新进度
                    progress = (int) (((float) count / length) * 100);
                    mHandler.sendEmptyMessage(DOWN_UPDATE);

                    // read() returns -1 at end of stream, which is not counted, so the last update is 100.
                    if (numread <= 0) {
                        mHandler.sendEmptyMessage(DOWN_OVER);
                        break;
                    }
                    fos.write(buf, 0, numread);
                    if (interceptFlag) {
                        break;
                    }
                }
                fos.close();
                ins.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Created along with the activity on the main thread, so handleMessage runs there and may
     * touch binding and start the installer.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_UPDATE://更新
                    binding.progress.setProgress(progress);
                    break;
                case DOWN_OVER://下载完成--安装
                    installApk();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs downLoadApk after the permission dialog without reading grantResults; the
        // alive-thread check in downLoadApk stops a second start.
        downLoadApk();
    }
}
