/*
 * Static, stateless helpers used by the screens: starting and finishing activities, hiding the
 * keyboard, reading the manifest channel and version code, wrapping HTML for display, opening the
 * dialer and counting the days in a month.
 */
package com.dorveto.mhjyb.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Calendar;

public class AppUtils {

    /**
     * With finishSelf the caller finishes right after starting the intent and so leaves the back
     * stack; flags on intent still decide what happens to other activities.
     */
    public static void startActivity(Activity activity, Intent intent, boolean finishSelf) {
        activity.startActivity(intent);
        if (finishSelf) {
            activity.finish();
        }
    }

    public static void finishActivity(Activity activity) {
        activity.finish();
    }

    public static void hideKeyBoard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing to hide when no view has focus, for example before any field was touched.
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * The install channel from the manifest's meta-data "CHANNEL", or null when none is given.
     */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppVersionCode(Context context) {
        try {
            // versionCode as decimal text, or "0" if this package can't be looked up.
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    /**
     * Wraps rich text in a page that fits the screen's width.
     */
    public static String getHtmlContent(String body) {
        // body is inserted as is, so it must already be HTML; the viewport fits the page to the
        // device width, and the img rule shrinks wide images to fit it.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>" + body + "</body></html>";
    }

    public static void callPhone(Activity activity, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * The number of days in the month (1-12) of the year.
     */
    public static int getDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() wipes the current time, and day 1 keeps set from rolling into the next month,
        // for example when today is the 31st and the month has 30 days.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // For example, getDay(2024, 2) returns 29 and getDay(2023, 2) returns 28.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
