package com.zensaza.avatarmaker.ui.mine;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrolin.common.litecache.LiteCache;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.databinding.DialogSigninBinding;
import com.zensaza.avatarmaker.ui.base.BaseDialogFragment;
import com.zensaza.avatarmaker.utils.ToastHelper;

/**
 * Asks an anonymous user to sign in before a step, once a portal; skip and close go on without.
 * There is no Google sign-in service here: its button says so and the dialog stays.
 */
public class SignInDialog extends BaseDialogFragment {

    /**
     * Only onSkip is called from the shown buttons.
     */
    public interface OnSignInListener {
        void onSuccess(String provider);

        void onSkip();
    }

    public interface OnCloseListener {
        void onClose();
    }

    private OnSignInListener onSignInListener;
    private OnCloseListener onCloseListener;
    /**
     * Set by skip so that onDismiss does not also report a close. Any other dismissal, such as
     * back or a tap outside, reports onClose.
     */
    private boolean handled;

    public static boolean shouldShow(String portal) {
        // One flag per portal, so each portal shows the dialog at most once.
        return !LiteCache.getInstance().getBoolean("signin_showed_" + portal, false);
    }

    public static SignInDialog newInstance(String portal) {
        Bundle args = new Bundle();
        args.putString("portal", portal);
        SignInDialog dialog = new SignInDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnSignInListener(OnSignInListener onSignInListener) {
        this.onSignInListener = onSignInListener;
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Marked when the view is made, not when answered, so a dialog closed without a choice
        // still counts as shown.
        LiteCache.getInstance().set("signin_showed_" + requireArguments().getString("portal"), true);
        DialogSigninBinding binding = DialogSigninBinding.inflate(inflater, container, false);
        binding.loginGoogle.setOnClickListener(v -> ToastHelper.showShortToast(getString(R.string.sign_in_error_message)));
        binding.loginSkip.setOnClickListener(v -> {
            // Set before dismiss(), because the dismissal runs onDismiss, which reads it.
            handled = true;
            dismiss();
            if (onSignInListener != null)
                onSignInListener.onSkip();
        });
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!handled && onCloseListener != null)
            onCloseListener.onClose();
    }
}
