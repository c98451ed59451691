package com.zensaza.avatarmaker.utils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class DialogUtil {
    /** Shows the dialog under its class's name, unless one of that class is already there. */
    public static void show(DialogFragment dialog, Class<?> clazz, FragmentManager manager) {
        // After the state is saved, show's commit would throw IllegalStateException, so the dialog
        // is dropped instead. Duplicates are found by the class passed in, not the dialog's own
        // class.
        if (manager.isStateSaved() || manager.findFragmentByTag(clazz.getName()) != null)
            return;
        dialog.show(manager, clazz.getName());
    }
}
