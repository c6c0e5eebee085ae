package com.dorveto.mhjyb.application;

import android.app.Activity;
import android.app.Application;

import com.dorveto.mhjyb.db.DBSharedPreferences;
import com.dorveto.mhjyb.net.configs.AppContext;
import com.dorveto.mhjyb.net.configs.NetApi;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

public class MyApplication extends Application {

    /**
     * The one setting for the server address: the system property "mhjyb.server", by default NetApi.BASE_URL.
     */
    public static final String SERVER_PROPERTY = "mhjyb.server";

    /**
     * Holds only activities passed to addActivities, by strong reference, until exit clears the
     * list.
     */
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    /**
     * The server knows the user only by the "token" header: every request carries the stored token.
     */
    private static final Interceptor TOKEN = chain -> chain.proceed(chain.request().newBuilder()
            .header("token", DBSharedPreferences.getPreferences().getResultString("token", ""))
            .build());

    @Override
    public void onCreate() {
        super.onCreate();
        // Preferences must be ready before any request, since TOKEN reads the stored token each
        // time. A missing token sends an empty header.
        DBSharedPreferences.getPreferences().init(this);
        AppContext.init(this)
                .withApiHost(System.getProperty(SERVER_PROPERTY, NetApi.BASE_URL))
                .withInterceptor(TOKEN)
                .configure();
    }

    /**
     * Nothing removes an entry before exit. A finished activity stays listed, and exit skips it by
     * isFinishing.
     */
    public static void addActivities(Activity activity) {
        ACTIVITIES.add(activity);
    }

    /**
     * Finishes every activity that was added and ends the process, as Main's second Back does: the app is
     * left even where a screen (such as Main) was never added.
     */
    public static void exit() {
        for (Activity activity : ACTIVITIES) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        ACTIVITIES.clear();
        System.exit(0);
    }
}
