package com.dorveto.mhjyb.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class MyToast{
    private static Toast mToast;
    private static boolean isShow = true;
    private MyToast() {
        throw new UnsupportedOperationException("不能被实例化");
    }
    public static void showCenterShort(Context context, CharSequence text) {
        if (isShow) {
            try {
                // Cancelling the previous toast keeps rapid calls from queueing, so only the
                // latest text shows.
                if (mToast != null) {
                    mToast.cancel();
                }
                mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.show();
            } catch (Exception e) {
                // This fallback assumes the failure came from a thread without a Looper, and
                // shows the toast on the main thread instead, so the calling thread goes on.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (mToast != null) {
                        mToast.cancel();
                    }
                    mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
                    mToast.setGravity(Gravity.CENTER, 0, 0);
                    mToast.show();
                });
            }
        }
    }

}
