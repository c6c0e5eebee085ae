/*
 * Expands ad-event URL templates. fillTemplate builds one macro map from the AppInfo singleton,
 * freshly built SdkDeviceInfo and EnvironmentInfo objects, the system user agent and the given
 * AdEvent's fields. It then replaces each __NAME__ token found by MACRO with its URL-encoded value
 * and returns the new string, leaving the template unchanged.
 */
package com.xyz.newad.hudong.config;

import android.content.Context;

import com.xyz.newad.hudong.core.AppInfo;
import com.xyz.newad.hudong.model.AdEvent;
import com.xyz.newad.hudong.model.EnvironmentInfo;
import com.xyz.newad.hudong.model.SdkDeviceInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ConfigStorage {
    /**
     * Matches a double-underscore name made of capitals and hyphens, such as __IMEI__; a name
     * containing digits or lowercase letters is not treated as a macro.
     */
    private static final Pattern MACRO = Pattern.compile("__[A-Z-]+__");

    /**
     * 用应用、设备、环境和事件数据替换模板中的 __NAME__ 宏(值做URL编码), 没有数据的宏替换为空
     */
    public static String fillTemplate(Context context, String template, AdEvent event) {
        // getInstance does not call init, so AppInfo's fields are null unless some other code has
        // run init; null values become empty strings in the result.
        AppInfo app = AppInfo.getInstance(context);
        SdkDeviceInfo device = new SdkDeviceInfo(context);
        EnvironmentInfo env = new EnvironmentInfo(context);
        Map<String, String> values = new HashMap<>();
        values.put("__PACKAGENAME__", app.packageName);
        values.put("__INSTALLTIME__", app.installTime);
        values.put("__UPDATETIME__", app.updateTime);
        // Current time in whole seconds, truncated: 12345 ms becomes "12".
        values.put("__NOWTIME__", String.valueOf(System.currentTimeMillis() / 1000));
        values.put("__APPVERSION__", app.appVersion);
        values.put("__APPVERSIONCODE__", app.appVersionCode);
        values.put("__SDKVERSION__", env.sdkVersion);
        values.put("__SDKUID__", device.sdkUid);
        values.put("__IMEI__", device.deviceId);
        values.put("__OS__", device.osVersion);
        values.put("__PLATFORM__", device.platform);
        values.put("__BRAND__", device.deviceBrand);
        values.put("__MODEL__", device.deviceModel);
        values.put("__RESOLUTION__", device.screenSize);
        values.put("__SCREENSIZE__", device.screenDiagonal);
        values.put("__LANGUAGE__", device.language);
        values.put("__DENSITY__", device.screenDensity);
        values.put("__ANDROIDID__", device.androidId);
        values.put("__CPU__", device.cpuAbi);
        values.put("__ROOT__", device.rootStatus);
        values.put("__NET__", env.networkType);
        values.put("__ISP__", device.networkOperator);
        values.put("__IP__", device.ipAddress);
        values.put("__BATTERY__", env.batteryLevel);
        values.put("__DISKSPACE__", env.storageTotal);
        values.put("__USESPACE__", env.storageFree);
        values.put("__DEVELOPERMODE__", env.developerOptionsEnabled);
        // The http.agent system property can be null, which is encoded as an empty string.
        values.put("__USERAGENT__", System.getProperty("http.agent"));
        values.put("__SESSIONID__", event.sessionId);
        values.put("__EVENTID__", event.eventId);
        values.put("__EVENTCODE__", event.eventCode);
        values.put("__EVENTTIME__", event.eventTime);
        values.put("__ADTYPE__", event.adType);
        values.put("__ADPOSITIONID__", event.spaceId);
        values.put("__EXTRA__", event.extra);

        Matcher matcher = MACRO.matcher(template);
        StringBuffer result = new StringBuffer();
        // Unknown macros look up null and so become empty, and quoteReplacement stops a '$' or '\'
        // in a value from being read as a group reference. Example: "id=__EVENTID__&x=__FOO__"
        // with eventId "a b" gives "id=a+b&x=".
        while (matcher.find())
            matcher.appendReplacement(result, Matcher.quoteReplacement(encode(values.get(matcher.group()))));
        // Copies the text after the last macro; without this call the end of the template would be
        // lost.
        matcher.appendTail(result);
        return result.toString();
    }

    private static String encode(String value) {
        try {
            // Null becomes an empty string; UTF-8 is a charset every Java platform must support,
            // so the catch exists only because the checked exception must be handled.
            return value == null ? "" : URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
