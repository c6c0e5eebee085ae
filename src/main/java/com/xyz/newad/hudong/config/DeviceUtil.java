/*
 * Static readers of device, system and environment state. Each method takes what it needs from
 * Build, system services, Settings, sysfs or network interfaces, and most fall back to an empty
 * string, 0 or false when the value cannot be read. The methods are independent and keep no state
 * between calls.
 */
package com.xyz.newad.hudong.config;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Collections;

/**
 * 设备信息读取, 读不到时返回空串或0
 */
public final class DeviceUtil {

    public static String getDeviceId(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId throws SecurityException when the app lacks the phone-state permission,
            // and the catch turns that into an empty string.
            String id = tm.getDeviceId();
            return id == null ? "" : id;
        } catch (Exception e) {// 无权限
            return "";
        }
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getSdkVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    // 运营商 MCC+MNC
    public static String getNetworkOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // MCC and MNC are returned as one string, so 460 and 01 give "46001"; a missing telephony
        // service gives an empty string.
        return tm == null ? "" : tm.getNetworkOperator();
    }

    public static String getIpAddress(Context context) {
        try {
            // Returns the first non-loopback IPv4 address in interface enumeration order, so when
            // several networks are up the result depends on that order; IPv6 addresses are
            // skipped.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
                for (InetAddress address : Collections.list(ni.getInetAddresses()))
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address)
                        return address.getHostAddress();
        } catch (Exception e) {
            DebugLog.logError();
        }
        return "";
    }

    public static String getSystemProperty(String key) {
        try {
            // Reads a system property through reflection on
            // android.os.SystemProperties.get(String); any reflection failure gives an empty
            // string.
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isRootBinary(String path) {
        // True only when the file at path exists and this process is allowed to execute it.
        return new File(path).canExecute();
    }

    public static String md5(String str) {
        try {
            StringBuilder hex = new StringBuilder();
            // Gives 32 lowercase hex characters from the UTF-8 bytes, and %02x pads small bytes so
            // 0x0a becomes "0a". A null str throws inside the try and returns an empty string.
            for (byte b : MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8")))
                hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    // 电量百分比
    public static int getBatteryLevel(Context context) {
        BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        return bm == null ? 0 : bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    // 电池总容量 mAh: 剩余电荷(uAh) / 电量百分比
    public static long getBatteryCapacity(Context context) {
        BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        if (bm == null)
            return 0;
        int percent = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        long charge = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
        // CHARGE_COUNTER is in microampere-hours, so dividing by the percent and by 10 gives mAh:
        // 2,000,000 uAh at 50% is 2000000/50/10 = 4000 mAh. If either reading is 0 or negative the
        // method returns 0, and integer division truncates the result.
        return percent > 0 && charge > 0 ? charge / percent / 10 : 0;
    }

    public static long getRamSize(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        // Total RAM in bytes.
        return info.totalMem;
    }

    public static int getCpuCores() {
        return Runtime.getRuntime().availableProcessors();
    }

    // 最高频率 kHz
    public static long getCpuFrequency() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"))) {
            // Reads the first line of cpu0's sysfs value in kHz; a missing file, an empty read or
            // a value that is not a number gives 0.
            return Long.parseLong(reader.readLine().trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long getStorageTotal(Context context) {
        // Size in bytes of the partition holding the app's files directory, not of the whole
        // device.
        return context.getFilesDir().getTotalSpace();
    }

    public static long getStorageFree(Context context) {
        // getFreeSpace counts all unallocated bytes, which can be more than the usable space
        // SystemUtils reports for writes by this process.
        return context.getFilesDir().getFreeSpace();
    }

    public static boolean isBluetoothEnabled(Context context) {
        // A Settings flag that is absent reads as 0, so an unknown state counts as off; the same
        // holds for the airplane and developer checks below.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.BLUETOOTH_ON, 0) == 1;
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static boolean isAirplaneModeOn(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
    }

    public static boolean isDeveloperOptionsEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1;
    }

    public static boolean isMockLocationEnabled(Context context) {
        ContentResolver cr = context.getContentResolver();
        // Compared as the string "1", so an absent or null setting gives false.
        return "1".equals(Settings.Secure.getString(cr, Settings.Secure.ALLOW_MOCK_LOCATION));
    }

    public static int getScreenBrightness(Context context) {
        // The raw stored brightness setting, 0 when absent.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
    }

    public static int getVolume(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Music-stream volume counted in the stream's own steps, not as a percentage.
        return am == null ? 0 : am.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    // 开机以来的毫秒数
    public static long getUptime() {
        // elapsedRealtime also counts time spent in deep sleep.
        return SystemClock.elapsedRealtime();
    }
}
