package com.xyz.newad.hudong.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class AdPrefs
{

    private static volatile AdPrefs  instance;

    private Context         appContext;

    public SharedPreferences prefs;

    private AdPrefs(Context context)
    {

        appContext = context.getApplicationContext();

        if(appContext == null)
        {
            DebugLog.logError();
            return;
        }

        if(prefs == null)
        {
            prefs = appContext.getSharedPreferences("newad_hudong", Context.MODE_PRIVATE);
        }
    }

    public static AdPrefs getInstance(Context context)
    {
        if(instance == null)
        {
            synchronized(AdPrefs.class)
            {
                if(instance == null)
                {
                    instance = new AdPrefs(context);
                }
            }
        }
        return instance;
    }


    public static String getStringOrNow(Context context, String flag) {
        return context.getSharedPreferences("newad_hudong", Context.MODE_PRIVATE).getString(flag, String.valueOf(System.currentTimeMillis() / 1000));
    }

    public static void putString2(Context context, String flag, String value) {
        context.getSharedPreferences("newad_hudong", Context.MODE_PRIVATE).edit().putString(flag, value).commit();
    }


    public final String getAdFake() {
        String str = "adFake";
        if (prefs != null) {
            return prefs.getString(str, "");
        }
        DebugLog.logError();
        return null;
    }

    public final void setGlobalConfig(String str) {

        if (TextUtils.isEmpty(str)) {
            DebugLog.logError();
            return;
        } else if (prefs == null) {
            DebugLog.logError();
            return;
        } else {
            prefs.edit().putString("globalConfig", str).commit();
            return;
        }
    }

    public final String getAdFloat() {
        String str = "adFloat";
        if (prefs != null) {
            return prefs.getString(str, "");
        }
        DebugLog.logError();
        return null;
    }

}
