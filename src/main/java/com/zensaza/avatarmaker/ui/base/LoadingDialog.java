package com.zensaza.avatarmaker.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.zensaza.avatarmaker.databinding.DialogLoadingBinding;

/**
 * A wait with a message (e.g. while an ad loads) that the user may close; isClosedByUser tells
 * the waiting code that the user gave up.
 */
public class LoadingDialog extends Dialog {
    /**
     * The flag is static, so one value is shared by every LoadingDialog; each show() resets it.
     */
    public static boolean isClosedByUser;

    private final DialogLoadingBinding binding;

    public LoadingDialog(Context context) {
        super(context);
        binding = DialogLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With a transparent window, only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.closeButton.setOnClickListener(v -> {
            isClosedByUser = true;
            dismiss();
        });
    }

    public void setMessage(String message) {
        binding.message.setText(message);
    }

    @Override
    public void show() {
        // Reset before showing, so a close from an earlier wait is not read as giving up this one.
        isClosedByUser = false;
        super.show();
    }
}
