/*
 * Builds loading dialogs from the dialog_loading binding and dismisses them. Creating a dialog
 * does not show it, so the caller calls show() and later passes the dialog to closeDialog.
 */
package com.dorveto.mhjyb.weight;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.dorveto.mhjyb.databinding.DialogLoadingBinding;

public class LoadingDialog {

    /**
     * A loading dialog on dialog_loading, not yet shown; an empty message keeps the layout's text.
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        if (!TextUtils.isEmpty(msg)) {
            binding.tvTitle.setText(msg);
        }
        Dialog dialog = new Dialog(context);
        // The back key cancels the dialog, but a tap outside it does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(binding.getRoot());
        return dialog;
    }

    public static void closeDialog(Dialog dialog) {
        // A null dialog or one that is already hidden is left alone, so repeated or early calls
        // are harmless.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
