package com.calrolin.uikit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.calrolin.uikit.databinding.UikitDialogLoadingBinding;

/**
 * A modal spinner over an activity; one at a time.
 */
public class LoadingDialog {
    private static Dialog sDialog;

    public static void show(Activity activity) {
        // Any earlier dialog is closed first, so sDialog only ever holds the one that is showing.
        dismissDialog();
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(UikitDialogLoadingBinding.inflate(activity.getLayoutInflater()).getRoot());
        // Not cancelable: the back key and outside touches leave it open, and only dismissDialog()
        // closes it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        sDialog = dialog;
    }

    public static void dismissDialog() {
        if (sDialog != null && sDialog.isShowing())
            sDialog.dismiss();
        // Cleared even when the dialog was no longer showing, so the static field does not keep an
        // old activity's dialog.
        sDialog = null;
    }
}
