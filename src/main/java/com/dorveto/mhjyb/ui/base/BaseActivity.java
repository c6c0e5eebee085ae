/*
 * Gives each screen a TAG for tagging its requests, and one lazily created loading dialog shared
 * by showDialog and closeDialog and closed again in onDestroy.
 */
package com.dorveto.mhjyb.ui.base;

import android.app.Activity;
import android.app.Dialog;

import com.dorveto.mhjyb.weight.LoadingDialog;

/**
 * Base of the app's screens: a tag for its requests and a loading dialog.
 */
public abstract class BaseActivity extends Activity {

    protected final String TAG = getClass().getSimpleName();

    private Dialog loadingDialog;

    public void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.createLoadingDialog(this, "");
        }
        // Skipped once the activity is finishing, but the dialog is still created, so closeDialog
        // always has it to act on.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void closeDialog() {
        LoadingDialog.closeDialog(loadingDialog);
    }

    @Override
    protected void onDestroy() {
        // Closed before super.onDestroy, so a request still running doesn't leave the dialog on a
        // destroyed window.
        closeDialog();
        super.onDestroy();
    }
}
