package com.zensaza.avatarmaker.ui.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.ads.AdManager;
import com.zensaza.avatarmaker.ads.base.AdConfig;
import com.zensaza.avatarmaker.ads.base.AdRender;
import com.zensaza.avatarmaker.ads.pojo.AdWrapper;
import com.zensaza.avatarmaker.databinding.DialogQuitAppBinding;
import com.zensaza.avatarmaker.ui.base.BaseDialogFragment;

/**
 * Asks whether to quit the app, with the "qdlg" ad when one is in the cache.
 */
public class QuitAppDialog extends BaseDialogFragment {

    public interface OnEventListener {
        void onQuit();

        void onCancel();
    }

    /**
     * Must be set before a button can be tapped: both clicks call it without a null check.
     */
    private OnEventListener onEventListener;

    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogQuitAppBinding binding = DialogQuitAppBinding.inflate(inflater, container, false);
        // The listener is told first, then the dialog dismisses itself, so the caller need not
        // dismiss it.
        binding.quitButton.setOnClickListener(v -> {
            onEventListener.onQuit();
            dismiss();
        });
        binding.cancelButton.setOnClickListener(v -> {
            onEventListener.onCancel();
            dismiss();
        });
        // Only an ad already in the cache is shown, and none is loaded here. With nothing cached,
        // the ad box keeps its layout state.
        AdWrapper adWrapper = AdManager.getInstance().loadAdFromCache(AdConfig.getAdInfo("qdlg"), true);
        if (adWrapper != null) {
            View adView = inflater.inflate(R.layout.ads_popup_native_view1, binding.adContainer, false);
            AdRender.render(requireContext(), binding.adContainer, adView, adWrapper, null);
            binding.adBox.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }
}
