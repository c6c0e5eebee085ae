/*
 * Static helpers that read the status bar height and the screen size in pixels from a Context's
 * resources.
 */
package com.dorveto.mhjyb.utils;

import android.content.Context;

public class ScreenUtils {

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name; when no such resource is
        // found the id is 0 and the method returns 0 instead of throwing.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
