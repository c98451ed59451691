package com.zensaza.avatarmaker.ui.widget;

import android.content.Context;

/**
 * One wait with a message at a time, shown and dismissed from anywhere.
 */
public class LoadingDialog {
    private static com.zensaza.avatarmaker.ui.base.LoadingDialog sDialog;

    public static void show(Context context, String message) {
        // Any earlier dialog is dismissed first, so only one is ever held.
        dismiss();
        sDialog = new com.zensaza.avatarmaker.ui.base.LoadingDialog(context);
        // Not cancelable: back and outside taps leave it up, and only dismiss() removes it.
        sDialog.setCancelable(false);
        sDialog.setMessage(message);
        sDialog.show();
    }

    public static void dismiss() {
        if (sDialog != null && sDialog.isShowing())
            sDialog.dismiss();
        // The reference is cleared even when the dialog is not showing, so the next dismiss does
        // nothing.
        sDialog = null;
    }
}
