/*
 * Stores ad settings in the private preferences file newad_hudong, reached either through a lazily
 * built singleton that holds the file in prefs or through static helpers that open it from any
 * given context. Instance getters return an empty string for a missing key but null when prefs was
 * never set.
 */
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

        // On a null application context prefs stays null, so every instance method takes its error
        // branch.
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
            // Double-checked locking means only the first caller's context is ever used.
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


    public static String getStringOrNow(Context context, String key) {
        // A missing key yields the current time in whole seconds, so 1700000000999 ms gives
        // "1700000000".
        return context.getSharedPreferences("newad_hudong", Context.MODE_PRIVATE).getString(key, String.valueOf(System.currentTimeMillis() / 1000));
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences("newad_hudong", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }


    public final String getAdFake() {
        String key = "adFake";
        if (prefs != null) {
            return prefs.getString(key, "");
        }
        DebugLog.logError();
        return null;
    }

    public final void setGlobalConfig(String json) {

        // Empty or null JSON is dropped, keeping any stored value.
        if (TextUtils.isEmpty(json)) {
            DebugLog.logError();
            return;
        } else if (prefs == null) {
            DebugLog.logError();
            return;
        } else {
            prefs.edit().putString("globalConfig", json).commit();
            return;
        }
    }

    public final String getAdFloat() {
        String key = "adFloat";
        if (prefs != null) {
            return prefs.getString(key, "");
        }
        DebugLog.logError();
        return null;
    }

}
