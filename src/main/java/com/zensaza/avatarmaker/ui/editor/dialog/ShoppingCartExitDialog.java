package com.zensaza.avatarmaker.ui.editor.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zensaza.avatarmaker.databinding.DialogShoppingCartExitBinding;
import com.zensaza.avatarmaker.ui.base.BaseDialogFragment;

/**
 * Asks a new user leaving the cart to stay: back returns to the cart, skip closes it.
 */
public class ShoppingCartExitDialog extends BaseDialogFragment {

    public static ShoppingCartExitDialog newInstance() {
        return new ShoppingCartExitDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogShoppingCartExitBinding binding = DialogShoppingCartExitBinding.inflate(inflater, container, false);
        binding.backView.setOnClickListener(v -> dismiss());
        binding.skipView.setOnClickListener(v -> {
            // Closes this dialog and then, when shown inside a dialog fragment, the cart too.
            // Otherwise only this dialog closes.
            dismiss();
            if (getParentFragment() instanceof DialogFragment)
                ((DialogFragment) getParentFragment()).dismissAllowingStateLoss();
        });
        return binding.getRoot();
    }
}
