/*
 * Takes a one-time snapshot of the device's current state when constructed: network class,
 * battery, memory, CPU, storage, settings toggles such as Bluetooth, location, airplane mode,
 * developer options and mock location, screen brightness, volume, uptime and free cache space.
 * Every value is converted to a string, so booleans arrive as true or false and numbers in decimal
 * form. Most readings come from DeviceUtil, the build type from Build.TYPE and the debugger flag
 * from Debug. Fields are not refreshed after construction, so a new instance is needed to observe
 * later changes.
 */
package com.xyz.newad.hudong.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Debug;
import android.telephony.TelephonyManager;

import com.xyz.newad.hudong.config.DeviceUtil;
import com.xyz.newad.hudong.config.SystemUtils;

/**
 * 环境变化数据
 */
public final class EnvironmentInfo {

    public EnvironmentInfo(Context context) {
        // Wi-Fi is checked first, so a connected Wi-Fi link reports 4 even when mobile data is
        // also up; the cellular type is examined only otherwise.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        int netType;
        if (null != wifiNetworkInfo && wifiNetworkInfo.isConnected()) {
            netType = 4;
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int type;
            try {
                // Without READ_PHONE_STATE this call can throw SecurityException on newer Android
                // versions; the catch maps that to the unknown code, which the switch turns into
                // 5.
                type = telephonyManager.getNetworkType();
            } catch (SecurityException e) {
                type = TelephonyManager.NETWORK_TYPE_UNKNOWN;// 无 READ_PHONE_STATE 权限
            }
            // Cellular codes collapse into three classes: GPRS, EDGE, CDMA, 1xRTT and iDEN give 6;
            // UMTS, EVDO 0, A and B, HSDPA, HSUPA, HSPA, eHRPD and HSPA+ give 1; LTE gives 2.
            switch (type) {
                case TelephonyManager.NETWORK_TYPE_GPRS: {
                    netType = 6;// 2g
                    break;
                }
                case TelephonyManager.NETWORK_TYPE_EDGE: {
                    netType = 6;
                    break;
                }
                case TelephonyManager.NETWORK_TYPE_CDMA: {
                    netType = 6;
                    break;
                }
                case TelephonyManager.NETWORK_TYPE_1xRTT: {
                    netType = 6;
                    break;
                }
                case TelephonyManager.NETWORK_TYPE_IDEN: {
                    netType = 6;
                    break;
                }
                case TelephonyManager.NETWORK_TYPE_UMTS: {
                    netType = 1;// 3g
                    break;
                }
                case TelephonyManager.NETWORK_TYPE_EVDO_0: {
                    netType = 1;
                    break;
                }
                case TelephonyManager.NETWORK_TYPE_EVDO_A: {
                    netType = 1;
                    break;
                }
                case TelephonyManager.NETWORK_TYPE_HSDPA: {
                    netType = 1;
                    break;
                }
                case TelephonyManager.NETWORK_TYPE_HSUPA: {
                    netType = 1;
                    break;
                }
                case TelephonyManager.NETWORK_TYPE_HSPA: {
                    netType = 1;
                    break;
                }
                case TelephonyManager.NETWORK_TYPE_EVDO_B: {
                    netType = 1;
                    break;
                }
                case TelephonyManager.NETWORK_TYPE_EHRPD: {
                    netType = 1;
                    break;
                }
                case TelephonyManager.NETWORK_TYPE_HSPAP: {
                    netType = 1;
                    break;
                }
                case TelephonyManager.NETWORK_TYPE_LTE: {
                    netType = 2;// 4g
                    break;
                }
                // Any code not listed above, including the unknown code set by the catch, lands
                // here and gives 5.
                default: {
                    netType = 5;// 未知
                }
            }
        }
        // Stored as text, so a Wi-Fi result of 4 becomes the string "4".
        this.networkType = String.valueOf(netType);
        // 初始化环境参数
        this.batteryLevel = String.valueOf(DeviceUtil.getBatteryLevel(context));
        this.sdkVersion = DeviceUtil.getSdkVersion();
        this.ramSize = String.valueOf(DeviceUtil.getRamSize(context));
        this.cpuCores = String.valueOf(DeviceUtil.getCpuCores());
        this.cpuFrequency = String.valueOf(DeviceUtil.getCpuFrequency());
        this.storageTotal = String.valueOf(DeviceUtil.getStorageTotal(context));
        this.storageFree = String.valueOf(DeviceUtil.getStorageFree(context));
        this.batteryCapacity = String.valueOf(DeviceUtil.getBatteryCapacity(context));
        // True only if a debugger is attached to this process at the moment of construction.
        this.debuggerConnected = String.valueOf(Debug.isDebuggerConnected());
        // Taken from the build properties as is, for example user, userdebug or eng.
        this.buildType = Build.TYPE;
        this.bluetoothEnabled = String.valueOf(DeviceUtil.isBluetoothEnabled(context));
        this.locationEnabled = String.valueOf(DeviceUtil.isLocationEnabled(context));
        this.airplaneModeOn = String.valueOf(DeviceUtil.isAirplaneModeOn(context));
        this.developerOptionsEnabled = String.valueOf(DeviceUtil.isDeveloperOptionsEnabled(context));
        this.mockLocationEnabled = String.valueOf(DeviceUtil.isMockLocationEnabled(context));
        this.screenBrightness = String.valueOf(DeviceUtil.getScreenBrightness(context));
        this.volume = String.valueOf(DeviceUtil.getVolume(context));
        this.uptime = String.valueOf(DeviceUtil.getUptime());
        // Called unconditionally on every construction, right before the free cache size is read.
        SystemUtils.SystemInit.init();
        this.freeCacheSize = String.valueOf(SystemUtils.getFreeCacheSize(context));
    }

    public String networkType;// 数据网络类型 1 3G 2 4G 4 wifi 5 未知 6 2G
    public String batteryLevel;// 当前电量
    public String sdkVersion;// SDK版本
    public String ramSize;// 运行内存
    public String cpuCores;// CPU核心数
    public String cpuFrequency;// CPU频率
    public String storageTotal;// 存储容量
    public String storageFree;// 存储剩余
    public String batteryCapacity;// 电池总容量
    public String debuggerConnected;// 是否连接调试器
    public String buildType;// 设备构建类型
    public String bluetoothEnabled;// 蓝牙是否启用
    public String locationEnabled;// 定位服务是否启用
    public String airplaneModeOn;// 飞行模式是否开启
    public String developerOptionsEnabled;// 开发者选项是否启用
    public String mockLocationEnabled;// 是否模拟位置
    public String screenBrightness;// 屏幕亮度
    public String volume;// 音量
    public String uptime;// 系统运行时间
    public String freeCacheSize;// 缓存剩余空间

}
