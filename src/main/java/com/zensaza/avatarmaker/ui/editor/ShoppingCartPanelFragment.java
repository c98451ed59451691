package com.zensaza.avatarmaker.ui.editor;

import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calrolin.common.litecache.LiteCache;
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
import com.zensaza.avatarmaker.data.config.ConfigLoader;
import com.zensaza.avatarmaker.data.model.AvatarPart;
import com.zensaza.avatarmaker.data.repository.UserRepository;
import com.zensaza.avatarmaker.databinding.FragmentShoppingcartPanelBinding;
import com.zensaza.avatarmaker.ui.base.BaseFragment;
import com.zensaza.avatarmaker.ui.base.LoadingDialog;
import com.zensaza.avatarmaker.ui.editor.adapter.ShoppingCartAdapter;
import com.zensaza.avatarmaker.ui.editor.viewmodel.AvatarEditorViewModel;
import com.zensaza.avatarmaker.utils.AppPrefs;
import com.zensaza.avatarmaker.utils.ToastHelper;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Cart panel: shows the chosen parts and lets the user pay with coins or watch reward ads, either
 * for coins or to unlock once.
 */
public class ShoppingCartPanelFragment extends BaseFragment {
    private FragmentShoppingcartPanelBinding binding;
    private AvatarEditorViewModel editorViewModel;
    private List<AvatarPart> parts;
    private ShoppingCartAdapter adapter;
    private int totalCoins;
    private boolean isWatchMultiAds;
    private int rewardCoins = 0;
    private LoadingDialog loadingDialog;
    private boolean isRewardEarned = false;

    private final SimpleAdListener rewardAdListener = new SimpleAdListener() {
        @Override
        public void onAdLoadSucc(AdInfo adInfo, AdWrapper ad, boolean isPreload) {
            showRewardAd(ad);
        }

        @Override
        public void onAdImpression(AdWrapper ad) {
            preloadRewardAd();
        }

        @Override
        public void onAdLoadFailed(AdInfo adInfo, boolean isPreload, AdLoadException e) {
            // Preload failures are silent; only a load the user asked for dismisses the dialog and
            // shows a toast.
            if (!isPreload) {
                onRewardAdLoadFailed();
            }
        }

        @Override
        public void onAdExtraEvent(AdWrapper ad, int event, Map<String, Object> data) {
            onRewardAdEvent(event);
        }
    };

    /**
     * Posts to the UI thread. Event 1 only records the reward. Event 6 ends the session, so the
     * reward is applied once, on close, and only if event 1 came first.
     */
    private void onRewardAdEvent(int event) {
        TaskHelper.exec(new InjectUITask() {
            @Override
            public void run() {
                // 1: reward granted, 6: ad closed
                if (event == IAdActionListener.EVENT_REWARD) {
                    isRewardEarned = true;
                } else if (event == IAdActionListener.EVENT_CLOSED) {
                    // Unregistered on close so a later session does not get events from this ad.
                    AdManager.getInstance().unregistListner(rewardAdListener);
                    if (isRewardEarned) {
                        onRewarded();
                    }
                }
            }
        }, 0, 0);
    }

    private void onRewardAdLoadFailed() {
        // A failed load ends the ad, as its close does.
        AdManager.getInstance().unregistListner(rewardAdListener);
        TaskHelper.exec(new InjectUITask() {
            @Override
            public void run() {
                dismissLoadingDialog();
                ToastHelper.showShortToast(getString(R.string.load_ad_fail_message));
            }
        }, 0, 0);
    }

    private void showRewardAd(AdWrapper ad) {
        TaskHelper.exec(new InjectUITask() {
            @Override
            public void run() {
                dismissLoadingDialog();
                AdRender.render(getActivity(), ad, null);
            }
        }, 0, 0);
    }

    public static ShoppingCartPanelFragment newInstance(List<AvatarPart> parts) {
        Bundle args = new Bundle();
        args.putSerializable("parts", (Serializable) parts);
        ShoppingCartPanelFragment fragment = new ShoppingCartPanelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // parts stays null when no arguments are set; the adapter then gets null.
            parts = (List<AvatarPart>) args.getSerializable("parts");
        }

        editorViewModel = new ViewModelProvider(requireActivity()).get(AvatarEditorViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShoppingcartPanelBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

        AvatarStats.collectCommonEvent(getContext(), "Editor", "ShopCart", "Show");
    }

    @Override
    public void onStart() {
        super.onStart();
        preloadRewardAd();
    }

    @Override
    public void onDestroy() {
        // The ad manager outlives the panel, so the panel's listener leaves with it.
        AdManager.getInstance().unregistListner(rewardAdListener);
        super.onDestroy();
    }

    private void initView() {
        binding.close.setOnClickListener(v -> closeSelf());

        // 加入Cart的所有parts
        adapter = new ShoppingCartAdapter(parts);
        adapter.setOnItemClickListener((part, position) -> {
        });
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerview.setAdapter(adapter);
        binding.recyclerview.setItemAnimator(null);

        // Total price is the sum of the pro values of the selected parts; an empty selection gives
        // 0.
        totalCoins = adapter.getSelectedParts().stream().mapToInt(part -> part.pro).sum();
        binding.totalCoins.setText(String.valueOf(totalCoins));

        binding.nextButton.setOnClickListener(v -> {
            // 跳转下一步 publish fragment
            if (getActivity() instanceof AvatarEditorActivity) {
                ((AvatarEditorActivity) getActivity()).openPublishPage(null);
            }
        });
        setTotalButton();

        binding.totalButton.setOnClickListener(v -> {
            if (getActivity() instanceof AvatarEditorActivity) {
                ((AvatarEditorActivity) getActivity()).openPublishPage(new AvatarEditorActivity.OnOpenPublishPageListener() {
                    @Override
                    public void onOpened() {
                        // Coins are charged only once the publish page has opened; the server
                        // result is ignored.
                        AppPrefs.costUserCoins(totalCoins);
                        gameOperation("editor_shopParts", -totalCoins);
                    }
                });

                AvatarStats.collectCommonEvent(getContext(), "Editor", "ShopCart", "Pay", "Click");
            }
        });

        // rewardCoins and the multi-ad flag are fixed here and refreshed only after a reward.
        rewardCoins = getRewardCoins(totalCoins);
        isWatchMultiAds = shouldWatchMultiAds();
        setWatchAdButton();
        binding.watchAdButton.setOnClickListener(v -> {
            loadRewardAd();

            AvatarStats.collectCommonEvent(getContext(), "Editor", "ShopCart", "Ad", "Click");
        });
    }

    /**
     * Splits the total over the configured ad count and rounds up to a multiple of 100. Example:
     * total 750 with 2 ads gives 375, which rounds up to 400. A count of 0 throws
     * ArithmeticException.
     */
    private int getRewardCoins(int totalCoins) {
        int rewardCoins = totalCoins / ConfigLoader.getInstance().getWatchAdCount();
        int remainder = rewardCoins % 100;
        if (remainder != 0) {
            rewardCoins += (100 - remainder);
        }

        return rewardCoins;
    }

    /**
     * The daily count is cleared once the last watch time is not today. Multi-ad mode needs a
     * positive max that has not yet been reached.
     */
    private boolean shouldWatchMultiAds() {
        long time = LiteCache.getInstance().getLong("pay_watch_ad_time");
        if (!DateUtils.isToday(time)) {
            LiteCache.getInstance().del("pay_watch_ad_total");
        }

        int max = ConfigLoader.getInstance().getWatchAdMax();
        int total = LiteCache.getInstance().getInt("pay_watch_ad_total");
        return max > 0 && total < max;
    }

    private void setTotalButton() {
        // The pay button is enabled only when the user's coins cover the total; otherwise the text
        // is greyed.
        boolean isEnable = AppPrefs.getUserCoins() >= totalCoins;
        binding.totalCoinsName.setTextColor(isEnable ? Color.BLACK : Color.parseColor("#993C3C43"));
        binding.totalCoins.setTextColor(isEnable ? Color.BLACK : Color.parseColor("#993C3C43"));
        binding.totalButton.setEnabled(isEnable);
    }

    private void setWatchAdButton() {
        binding.adStar.setVisibility(isWatchMultiAds ? View.VISIBLE : View.GONE);
        binding.watchAdButtonText.setText(isWatchMultiAds ? getString(R.string.editor_watch_ad_for_stars, rewardCoins) : getString(R.string.editor_watch_ad_for_once));
    }

    private void closeSelf() {
        if (getActivity() instanceof AvatarEditorActivity) {
            ((AvatarEditorActivity) getActivity()).closePanel("shopping_cart_panel");
        }
    }

    private void gameOperation(String rewardId, int coins) {
        UserRepository.getInstance().gameOperation(rewardId, coins)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private void showLoadingDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireContext());
            loadingDialog.setCancelable(false);
        }

        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * In multi-ad mode each reward adds coins, bumps today's count and time, and may switch to
     * single mode. Single mode unlocks the next step and freezes the cart.
     */
    private void onRewarded() {
        if (isWatchMultiAds) {
            AppPrefs.addUserCoins(rewardCoins);
            setTotalButton();

            LiteCache.getInstance().incr("pay_watch_ad_total");
            LiteCache.getInstance().set("pay_watch_ad_time", System.currentTimeMillis());
            isWatchMultiAds = shouldWatchMultiAds();
            setWatchAdButton();

            ToastHelper.showShortToast(getString(R.string.got_coins_message, rewardCoins));
        } else {
            binding.primaryButtonContainer.setVisibility(View.GONE);
            binding.nextButton.setVisibility(View.VISIBLE);

            adapter.setEnabled(false);
        }
    }

    private void loadRewardAd() {
        showLoadingDialog(getString(R.string.loading_ad));

        // Cleared before each load so a reward from an earlier ad cannot carry over.
        isRewardEarned = false;
        // Removed first so the same listener is never registered twice.
        AdManager.getInstance().unregistListner(rewardAdListener);
        AdManager.getInstance().startLoad(getRewardAdInfo(), rewardAdListener);
    }

    private AdInfo getRewardAdInfo() {
        // Recomputes the mode here, so the slot follows today's count even if the cached flag is
        // stale.
        return AdConfig.getAdInfo(shouldWatchMultiAds() ? "pcr1" : "dcr1");
    }

    private void preloadRewardAd() {
        AdManager.getInstance().startPreload(getRewardAdInfo());
    }
}
