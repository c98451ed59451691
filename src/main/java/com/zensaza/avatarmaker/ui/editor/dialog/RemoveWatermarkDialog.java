package com.zensaza.avatarmaker.ui.editor.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrolin.common.utils.TaskHelper;
import com.calrolin.common.utils.injector.InjectUITask;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.ads.AdManager;
import com.zensaza.avatarmaker.ads.base.AdConfig;
import com.zensaza.avatarmaker.ads.base.AdRender;
import com.zensaza.avatarmaker.ads.listener.AdLoadException;
import com.zensaza.avatarmaker.ads.listener.IAdActionListener;
import com.zensaza.avatarmaker.ads.listener.impl.SimpleAdListener;
import com.zensaza.avatarmaker.ads.pojo.AdInfo;
import com.zensaza.avatarmaker.ads.pojo.AdWrapper;
import com.zensaza.avatarmaker.analytics.AvatarStats;
import com.zensaza.avatarmaker.databinding.DialogWatermarkBinding;
import com.zensaza.avatarmaker.ui.base.BaseDialogFragment;
import com.zensaza.avatarmaker.ui.widget.LoadingDialog;
import com.zensaza.avatarmaker.utils.ToastHelper;

import java.util.Map;

/**
 * Dialog offering a rewarded ad in exchange for removing the watermark; the host learns the
 * outcome only through OnActionListener.
 */
public class RemoveWatermarkDialog extends BaseDialogFragment {

    public static final String TAG = "RemoveWatermarkDialog";

    private DialogWatermarkBinding binding;
    private OnActionListener onActionListener;
    private boolean isRewardEarned = false;

    public interface OnActionListener {
        void onPositive();
        void onNegative();
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogWatermarkBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.positiveButton.setOnClickListener(v -> {
            loadRewardAd();
            AvatarStats.collectCommonEvent(getContext(), "Editor", "Watermark_Alert_AD", "Click");
        });

        binding.negativeButton.setOnClickListener(v -> {
            if (onActionListener != null) {
                onActionListener.onNegative();
            }
        });

        binding.closeButton.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is an inner object holding this fragment, so it is removed here to keep
        // AdManager from calling into a destroyed dialog.
        AdManager.getInstance().unregistListner(rewardAdListener);
    }

    /**
     * Resets the reward flag so a reward from an earlier ad cannot carry over, and unregisters
     * first so the same listener is never attached twice.
     */
    private void loadRewardAd() {
        isRewardEarned = false;
        AdManager.getInstance().unregistListner(rewardAdListener);
        AdManager.getInstance().startLoad(AdConfig.getAdInfo("dcr1"), rewardAdListener);
        LoadingDialog.show(requireContext(), getString(R.string.loading_ad));
    }

    private final SimpleAdListener rewardAdListener = new SimpleAdListener() {

        @Override
        public void onAdLoadSucc(AdInfo adInfo, AdWrapper adWrapper, boolean isPreload) {
            showRewardAd(adWrapper);
        }

        @Override
        public void onAdLoadFailed(AdInfo adInfo, boolean isPreload, AdLoadException loadException) {
            // Failed preloads are ignored; only a failed load that the user asked for tells the
            // user and closes the loading dialog.
            if (isPreload) {
                return;
            }
            onRewardAdLoadFailed();
        }

        @Override
        public void onAdExtraEvent(AdWrapper adWrapper, int event, Map<String, Object> extraParamMap) {
            onRewardAdEvent(event);
        }
    };

    /**
     * Events may arrive off the main thread, so handling is posted to the UI thread. Event 1 marks
     * the reward and event 6 is the close. onPositive fires only on close, and only if a reward
     * came first, so closing early grants nothing.
     */
    private void onRewardAdEvent(int event) {
        TaskHelper.exec(new InjectUITask() {
            @Override
            public void run() {
                if (event == IAdActionListener.EVENT_REWARD) { // reward earned
                    isRewardEarned = true;
                } else if (event == IAdActionListener.EVENT_CLOSED) { // ad closed
                    // Stops further callbacks once the ad is closed; a new click registers the
                    // listener again.
                    AdManager.getInstance().unregistListner(rewardAdListener);
                    if (isRewardEarned && onActionListener != null) {
                        onActionListener.onPositive();
                    }
                }
            }
        }, 0, 0);
    }

    private void onRewardAdLoadFailed() {
        TaskHelper.exec(new InjectUITask() {
            @Override
            public void run() {
                ToastHelper.showShortToast(getString(R.string.load_ad_fail_message));
                LoadingDialog.dismiss();
            }
        }, 0, 0);
    }

    private void showRewardAd(AdWrapper adWrapper) {
        TaskHelper.exec(new InjectUITask() {
            @Override
            public void run() {
                AdRender.render(getActivity(), adWrapper, null);
                LoadingDialog.dismiss();
            }
        }, 0, 0);
    }
}
