package com.zensaza.avatarmaker.ui.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdView;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.ads.base.AdRender;
import com.zensaza.avatarmaker.ads.pojo.AdWrapper;
import com.zensaza.avatarmaker.databinding.DialogMainPopupBinding;
import com.zensaza.avatarmaker.ui.base.BaseDialogFragment;

/**
 * The main screen's popup ad ("mi1"): a banner in the banner box, a native ad in the native box,
 * each with its close button.
 */
public class MainPopupDialog extends BaseDialogFragment {
    /**
     * Must be set before the view is created: onCreateView reads it without a null check.
     */
    private AdWrapper adWrapper;

    public void setAdWrapper(AdWrapper adWrapper) {
        this.adWrapper = adWrapper;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogMainPopupBinding binding = DialogMainPopupBinding.inflate(inflater, container, false);
        // Either close button only dismisses the dialog.
        binding.bannerCloseButton.setOnClickListener(v -> dismiss());
        binding.nativeCloseButton.setOnClickListener(v -> dismiss());
        // An AdView is a banner and renders as it is in the banner box. Any other ad gets the
        // native layout inflated to hold it. Only one box is made visible.
        if (adWrapper.getAd() instanceof AdView) {
            AdRender.render(requireContext(), binding.bannerAdContainer, null, adWrapper, null);
            binding.bannerAdBox.setVisibility(View.VISIBLE);
        } else {
            View adView = inflater.inflate(R.layout.ads_popup_native_view1, binding.nativeAdContainer, false);
            AdRender.render(requireContext(), binding.nativeAdContainer, adView, adWrapper, null);
            binding.nativeAdBox.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }
}
