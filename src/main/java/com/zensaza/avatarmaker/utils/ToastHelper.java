package com.zensaza.avatarmaker.utils;

import android.widget.Toast;

import com.calrolin.common.lang.ObjectStore;

public class ToastHelper {
    public static void showShortToast(String text) {
        // The app context lets a toast show without an activity. The call needs a thread with a
        // Looper.
        Toast.makeText(ObjectStore.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String text) {
        Toast.makeText(ObjectStore.getContext(), text, Toast.LENGTH_LONG).show();
    }
}
