/*
 * Collects identifying and hardware details of the device when constructed and keeps a persistent
 * SDK user id in shared preferences. The constructor first reads a stored id, then fills the
 * hardware, screen, locale, Android ID, IP, CPU ABI and root fields, and only after that, if no id
 * was stored, derives a new one from those fields and saves it for later instances.
 */
package com.xyz.newad.hudong.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.xyz.newad.hudong.config.AdPrefs;
import com.xyz.newad.hudong.config.DebugLog;
import com.xyz.newad.hudong.config.DeviceUtil;

import java.io.File;
import java.util.Locale;

/**
 * SDK设备相关数据
 */
public final class SdkDeviceInfo {

    public String sdkUid;// SDK UID
    public String deviceId;// 设备ID
    public String osVersion;// 操作系统版本
    public String deviceBrand;// 设备品牌
    public String platform;// 平台类型
    public String networkOperator;// 网络运营商
    public String deviceModel;// 设备型号
    public String manufacturer;// 设备制造商
    public String screenSize; //屏幕分辨率
    public String screenDiagonal;// 屏幕对角线尺寸（英寸）
    public String screenDensity;// 屏幕像素密度
    public String language;// 系统语言
    public String androidId;// 安卓id
    public String ipAddress;// ip
    public String cpuAbi;// CPU架构
    public String rootStatus;// root状态

    public SdkDeviceInfo(Context context) {
        AdPrefs prefs = AdPrefs.getInstance(context);
        SharedPreferences preferences = prefs.prefs;
        String uid;
        // When the preference store is missing, uid stays null, so a new id is generated below but
        // the save step returns early and the next construction generates again.
        if (preferences == null) {
            DebugLog.logError();
            uid = null;
        } else {
            uid = preferences.getString("sdkUid", "");
        }
        sdkUid = uid;
        // 初始化硬件信息
        deviceId = DeviceUtil.getDeviceId(context);
        osVersion = DeviceUtil.getOsVersion();
        deviceBrand = DeviceUtil.getDeviceBrand();
        platform = "2";//安卓，固定值
        networkOperator = DeviceUtil.getNetworkOperator(context);
        deviceModel = DeviceUtil.getDeviceModel();
        manufacturer = DeviceUtil.getManufacturer();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenSize = displayMetrics.widthPixels + "_" + displayMetrics.heightPixels;
        // Inches are pixels divided by dots per inch; for example 1080 by 2400 px at 400 dpi both
        // ways gives 2.7 and 6.0 in, a diagonal near 6.5795, rounded to 6.58.
        float heightInches = displayMetrics.heightPixels / displayMetrics.ydpi;
        float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
        double screenInches = Math.sqrt(widthInches * widthInches + heightInches * heightInches);
        double scale = Math.pow(10, 2);
        // Locale.US keeps the decimal separator a dot whatever the device language.
        screenDiagonal = String.format(Locale.US, "%.2f", Math.round(screenInches * scale) / scale);
        screenDensity = context.getResources().getDisplayMetrics().density + "";
        language = Locale.getDefault().getLanguage();
        String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // An empty Android ID becomes null, which the string concatenation below turns into the
        // text null inside the hash input.
        androidId = TextUtils.isEmpty(android_id) ? null : android_id;
        ipAddress = DeviceUtil.getIpAddress(context);
        cpuAbi = DeviceUtil.getSystemProperty("ro.product.cpu" + ".abi");
        // Reports yes when either su path exists and DeviceUtil.isRootBinary accepts it, otherwise
        // no.
        rootStatus = ((new File("/system/bin/su").exists() && DeviceUtil.isRootBinary("/system/bin/su")) || (new File("/system/xbin/su").exists() && DeviceUtil.isRootBinary("/system/xbin/su"))) ? "yes" : "no";
        // 如果不存在UID则生成一个并存入SharedPreferences下次用
        if (TextUtils.isEmpty(sdkUid)) {
            // The id is the MD5 helper's output, an underscore, then the current Unix time in
            // whole seconds; once committed, later constructions read it back and skip this
            // branch.
            sdkUid = DeviceUtil.md5(androidId + "_" + osVersion + "_" + deviceModel + "_" + manufacturer) + "_" + System.currentTimeMillis() / 1000L;
            AdPrefs uidPrefs = AdPrefs.getInstance(context);
            String newUid = sdkUid;
            if (TextUtils.isEmpty(newUid)) {
                DebugLog.logError();
                return;
            }
            if (uidPrefs.prefs == null) {
                DebugLog.logError();
                return;
            }
            uidPrefs.prefs.edit().putString("sdkUid", newUid).commit();
        }
    }

}
