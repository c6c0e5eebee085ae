/*
 * Wraps a caller's view in a title-less Dialog, places it in the centre or at the bottom, and
 * shows it at once. All three public methods delegate to show and differ only in gravity and
 * cancelability; the caller keeps the returned Dialog in order to dismiss it.
 */
package com.dorveto.mhjyb.weight;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Dialogs around a given view; each is shown when made.
 */
public class MyDialog {

    public static Dialog myCenterDialog(Activity activity, View view) {
        return show(activity, view, Gravity.CENTER, true);
    }

    /** Centred, and only closed by its own buttons. */
    public static Dialog myCenterDialog2(Activity activity, View view) {
        return show(activity, view, Gravity.CENTER, false);
    }

    public static Dialog myBottomDialog(Activity activity, View view) {
        return show(activity, view, Gravity.BOTTOM, true);
    }

    private static Dialog show(Activity activity, View view, int gravity, boolean cancelable) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        // One flag controls both back-key and tap-outside cancelling, so a myCenterDialog2 dialog
        // closes only from code or through the view's own controls.
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
            // Bottom dialogs stretch to the full width, while centred ones wrap their content;
            // both wrap their height.
            window.setLayout(gravity == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT
                    : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return dialog;
    }
}
