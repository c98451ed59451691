package com.zensaza.avatarmaker.ui.editor.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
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
import com.zensaza.avatarmaker.data.config.ABConfig;
import com.zensaza.avatarmaker.data.config.ConfigLoader;
import com.zensaza.avatarmaker.data.model.AvatarPart;
import com.zensaza.avatarmaker.data.repository.UserRepository;
import com.zensaza.avatarmaker.databinding.FragmentShoppingCartPanelBinding;
import com.zensaza.avatarmaker.ui.base.LoadingDialog;
import com.zensaza.avatarmaker.ui.editor.AvatarEditorActivity;
import com.zensaza.avatarmaker.ui.editor.component.ShoppingCartStyle1Component;
import com.zensaza.avatarmaker.ui.editor.component.ShoppingCartStyle2Component;
import com.zensaza.avatarmaker.ui.editor.viewmodel.AvatarEditorViewModel;
import com.zensaza.avatarmaker.ui.task.TaskTrigger;
import com.zensaza.avatarmaker.ui.widget.OnTapListener;
import com.zensaza.avatarmaker.utils.AppPrefs;
import com.zensaza.avatarmaker.utils.DialogUtil;
import com.zensaza.avatarmaker.utils.ToastHelper;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import kotlin.Unit;

/**
 * Bottom sheet listing the pro parts to be paid for in coins. The user can pay, watch rewarded ads
 * for coins, or subscribe; which buttons show depends on the balance, new-user state, the daily ad
 * count and the reward-coin config.
 */
public class ShoppingCartPanelFragment extends BottomSheetDialogFragment {

    private FragmentShoppingCartPanelBinding binding;
    private AvatarEditorViewModel editorViewModel;

    private List<AvatarPart> parts;
    private List<AvatarPart> proParts;
    private int minHeight;

    private ShoppingCartStyle1Component style1Component;
    private ShoppingCartStyle2Component style2Component;

    private boolean isNewUser;
    private boolean shouldWatchMultiAds;
    private boolean isShopCartRewardCoin;
    private boolean enableExitPrompt;
    private int totalCoins;
    private int rewardCoins = 0;
    private int watchAdCount = 0;

    private boolean isRewardEarned = false;
    private int shopCartRewardCoinCount;

    private LoadingDialog loadingDialog;

    public static ShoppingCartPanelFragment newInstance(List<AvatarPart> parts, int minHeight) {
        Bundle args = new Bundle();
        args.putSerializable("parts", (Serializable) parts);
        args.putInt("height", minHeight);
        ShoppingCartPanelFragment fragment = new ShoppingCartPanelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ConfigLoader config = ConfigLoader.getInstance();
        shopCartRewardCoinCount = config.getShopCartRewardCoinCount();
        enableExitPrompt = ABConfig.SHOP_CART_EXIT_PROMPT_ENABLED.isB();
        isNewUser = isNewUser();
        // The fixed per-ad coin reward applies only when configured above zero and never to new
        // users.
        isShopCartRewardCoin = shopCartRewardCoinCount > 0 && !isNewUser;

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The list comes from newInstance; proParts keeps only the pro entries, whose prices
            // make up the total cost.
            parts = (List<AvatarPart>) bundle.getSerializable("parts");
            proParts = parts.stream().filter(AvatarPart::isPro).collect(Collectors.toList());
            minHeight = bundle.getInt("height");
        }

        editorViewModel = new ViewModelProvider(requireActivity()).get(AvatarEditorViewModel.class);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Back is handled on ACTION_UP only, so one press runs closeSelf once rather than for both
        // down and up. Returning true stops the default dismissal so the exit prompt can appear.
        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                closeSelf();
                return true;
            }
            return false;
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentShoppingCartPanelBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
        initAvatarStats();
    }

    private void initData() {
        totalCoins = proParts.stream().mapToInt(item -> item.pro).sum();
        shouldWatchMultiAds = shouldWatchMultiAds();
        // Reward is computed from the coins still missing. If the balance already covers the cost
        // the difference is zero or negative, but the done button is shown instead in that case.
        rewardCoins = getRewardCoins(totalCoins - AppPrefs.getUserCoins());
    }

    private void initView() {
        initComponent();
        initButton();
        updateUI();
    }

    private void initAvatarStats() {
        AvatarStats.collectCommonEvent(getContext(), "Editor", "ShopCart", "Show");
        if (isNewUser) {
            AvatarStats.collectCommonEvent(getContext(), "Editor", "ShopCart", "New", "Show");
        }
        // Balance is rounded to the nearest hundred for analytics, e.g. 1249 reports 1200 and 1250
        // reports 1300.
        int avatarCoins = Math.round(AppPrefs.getUserCoins() / 100.0f) * 100;
        HashMap<String, String> statParams = new HashMap<>();
        statParams.put("value", String.valueOf(avatarCoins));
        AvatarStats.collectCommonEvent(getContext(), "User", statParams, "Coins");
    }

    private void initComponent() {
        style1Component = new ShoppingCartStyle1Component(() -> {
            closeSelf();
            return Unit.INSTANCE;
        });
        style1Component.onViewCreated(binding.style1Layout, getViewLifecycleOwner());

        style2Component = new ShoppingCartStyle2Component(() -> {
            closeSelf();
            return Unit.INSTANCE;
        }, () -> {
            AvatarStats.collectCommonEvent(requireContext(), "Editor", "Shopcart", "CartList", "Click");
            ShoppingCartListDialogFragment listDialog = ShoppingCartListDialogFragment.newInstance(proParts);
            DialogUtil.show(listDialog, ShoppingCartListDialogFragment.class, getChildFragmentManager());
            return Unit.INSTANCE;
        });
        style2Component.onViewCreated(binding.style2Layout, getViewLifecycleOwner());

        style1Component.bindView(parts, totalCoins, ABConfig.SHOP_CART_LAYOUT_STYLE.isA());
        style2Component.bindView(totalCoins, ABConfig.SHOP_CART_LAYOUT_STYLE.isB());
    }

    private void initButton() {
        binding.doneButton.setOnClickListener(v -> {
            jumpPublishActivity(true);
        });

        binding.unlockButton.setOnClickListener(new OnTapListener() {
            @Override
            public void onTap(View v) {
                AdInfo adInfo = getRewardAdInfo();
                AdWrapper adWrapper = AdManager.getInstance().loadAdFromCache(adInfo, true);
                // A cached ad is shown at once with the listener re-registered. Otherwise it loads
                // with a loading dialog, and showRewardAd renders it.
                if (adWrapper != null) {
                    AdManager.getInstance().unregistListner(rewardAdListener);
                    AdManager.getInstance().registListener(adInfo, rewardAdListener);
                    AdRender.render(getActivity(), adWrapper, adWrapper.getAdId());
                } else {
                    loadRewardAd();
                }
                AvatarStats.collectCommonEvent(getContext(), "Editor", "ShopCart", "Ad", "Click");
                if (isNewUser) {
                    AvatarStats.collectCommonEvent(getContext(), "Editor", "ShopCart", "New", "Ad", "Click");
                }
            }
        });
        binding.newUserLabel.setVisibility(isNewUser ? View.VISIBLE : View.GONE);

        binding.subsButton.setOnClickListener(v -> {
            AvatarStats.collectCommonEvent(getContext(), "Editor", "ShopCart", "Sub", "Click");
            FragmentActivity activity = getActivity();
            if (activity instanceof AvatarEditorActivity) {
                ((AvatarEditorActivity) activity).openSubscriptionPage("cart");
            }
        });

        // Only one of the two watch-ad buttons gets a click handler, matching the one that
        // updateUI makes visible.
        if (!isShopCartRewardCoin) {
            binding.watchAdButton.setOnClickListener(v -> {
                AdInfo adInfo = getRewardAdInfo();
                AdWrapper adWrapper = AdManager.getInstance().loadAdFromCache(adInfo, true);
                if (adWrapper != null) {
                    AdManager.getInstance().unregistListner(rewardAdListener);
                    AdManager.getInstance().registListener(adInfo, rewardAdListener);
                    AdRender.render(getActivity(), adWrapper, adWrapper.getAdId());
                } else {
                    loadRewardAd();
                }
                AvatarStats.collectCommonEvent(getContext(), "Editor", "ShopCart", "Ad", "Click");
            });
        }

        if (isShopCartRewardCoin) {
            binding.watchAdRewardCountView.setText(getString(R.string.shopcart_reward_coin_count_format, shopCartRewardCoinCount));
            binding.watchAdButton2.setOnClickListener(v -> {
                AdInfo adInfo = getRewardAdInfo();
                AdWrapper adWrapper = AdManager.getInstance().loadAdFromCache(adInfo, true);
                if (adWrapper != null) {
                    AdManager.getInstance().unregistListner(rewardAdListener);
                    AdManager.getInstance().registListener(adInfo, rewardAdListener);
                    AdRender.render(getActivity(), adWrapper, adWrapper.getAdId());
                } else {
                    loadRewardAd();
                }
                AvatarStats.collectCommonEvent(getContext(), "Editor", "ShopCart", "Ad", "Click");
            });
        }
    }

    private void closeSelf() {
        // New users may get an exit prompt instead of closing; everyone else is dismissed without
        // saving state.
        if (isNewUser && enableExitPrompt) {
            ShoppingCartExitDialog dialog = ShoppingCartExitDialog.newInstance();
            DialogUtil.show(dialog, ShoppingCartExitDialog.class, getChildFragmentManager());
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        preloadRewardAd();
    }

    private void updateUI() {
        style1Component.updateUI();
        style2Component.updateUI();
        // With enough coins only the done button shows. New users, or users past the daily ad
        // limit, get the single unlock button. Everyone else gets the watch-ad and subscribe
        // options.
        if (AppPrefs.getUserCoins() >= totalCoins) {
            binding.doneButton.setVisibility(View.VISIBLE);
            binding.unlockButton.setVisibility(View.GONE);
            binding.watchAdButton.setVisibility(View.GONE);
            binding.watchAdButton2.setVisibility(View.GONE);
            binding.subsButton.setVisibility(View.GONE);
        } else {
            binding.doneButton.setVisibility(View.GONE);
            if (isNewUser || !shouldWatchMultiAds) {
                binding.unlockButton.setVisibility(View.VISIBLE);
                binding.watchAdButton.setVisibility(View.GONE);
                binding.watchAdButton2.setVisibility(View.GONE);
                binding.subsButton.setVisibility(View.GONE);
            } else {
                binding.unlockButton.setVisibility(View.GONE);
                binding.watchAdButton.setVisibility(isShopCartRewardCoin ? View.GONE : View.VISIBLE);
                binding.watchAdButton2.setVisibility(isShopCartRewardCoin ? View.VISIBLE : View.GONE);
                binding.subsButton.setVisibility(View.VISIBLE);
                AvatarStats.collectCommonEvent(getContext(), "Editor", "ShopCart", "Sub", "Show");

                int watchAdMax = ConfigLoader.getInstance().getWatchAdCount();
                String message = String.format(Locale.ENGLISH,
                        "Get %d stars(%d/%d)",
                        rewardCoins, watchAdCount, watchAdMax);
                binding.watchAdText.setText(message);
            }
        }
        style2Component.adjustHeight(minHeight, binding.buttonLayout);
    }

    /**
     * When multiple ads are allowed, the missing coins are split across the configured ad count
     * and each share is rounded up to a multiple of 100. For example, 950 over 3 ads gives 316,
     * rounded to 400. Otherwise one ad grants the whole difference.
     */
    private int getRewardCoins(int diffCoins) {
        if (!isNewUser && shouldWatchMultiAds) {
            int watchAdMax = ConfigLoader.getInstance().getWatchAdCount();
            int perAdRewardCoins = diffCoins / watchAdMax;
            int remainder = perAdRewardCoins % 100;
            if (remainder != 0) {
                perAdRewardCoins = perAdRewardCoins + (100 - remainder);
            }
            return perAdRewardCoins;
        }
        return diffCoins;
    }

    /**
     * Syncs the coin change to the server in the background; the local balance is already updated
     * and a failure is silently ignored.
     */
    private void gameOperation(String transaction, int coins) {
        UserRepository.getInstance().gameOperation(transaction, coins)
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

    private void showLoadingDialog(String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireContext());
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void onRewarded() {
        // For new users under that test arm, a reward unlocks publishing directly without coins.
        if (isNewUser && ABConfig.CART_NEW_USER_WATCH_AD_RESULT.isB()) {
            jumpPublishActivity(false);
        } else {
            if (isShopCartRewardCoin) {
                AppPrefs.addUserCoins(shopCartRewardCoinCount);
                gameOperation("editor_shopParts", shopCartRewardCoinCount);
                updateUI();
                ToastHelper.showShortToast(getString(R.string.got_coins_message, shopCartRewardCoinCount));
            } else {
                if (shouldWatchMultiAds) {
                    // Bumps the daily counter used by shouldWatchMultiAds, and the timestamp makes
                    // the count reset on another day.
                    watchAdCount++;
                    LiteCache.getInstance().incr("pay_watch_ad_total");
                    LiteCache.getInstance().set("pay_watch_ad_time", System.currentTimeMillis());
                }
                AppPrefs.addUserCoins(rewardCoins);
                gameOperation("editor_shopParts", rewardCoins);
                updateUI();
                ToastHelper.showShortToast(getString(R.string.got_coins_message, rewardCoins));
            }
        }
    }

    /**
     * Coins are charged only when the publish page fires its callback, so leaving before then
     * costs nothing. Paying for a new user's ad passes false and charges nothing.
     */
    private void jumpPublishActivity(boolean costUserCoins) {
        FragmentActivity activity = requireActivity();
        if (activity instanceof AvatarEditorActivity) {
            ((AvatarEditorActivity) activity).openPublishPage(() -> {
                if (costUserCoins) {
                    AppPrefs.costUserCoins(totalCoins);
                    gameOperation("editor_shopParts", -totalCoins);
                }
                TaskTrigger.onComplete("purchaseComponent");
            });
            AvatarStats.collectCommonEvent(getContext(), "Editor", "ShopCart", "Pay", "Click");
            if (isNewUser) {
                AvatarStats.collectCommonEvent(getContext(), "Editor", "ShopCart", "New", "Pay", "Click");
            }
        }
    }

    private boolean isNewUser() {
        boolean enable = ConfigLoader.getInstance().isCartNewUserEnable();
        // A user counts as new until the publish_open flag is set, and only while the feature is
        // enabled.
        boolean isFirstPublish = !LiteCache.getInstance().getBoolean("publish_open", false);
        return enable && isFirstPublish;
    }

    /**
     * Clears the stored count when the last watch was not today, making the limit per day. A max
     * of zero or less disables multiple ads.
     */
    private boolean shouldWatchMultiAds() {
        long lastWatchTime = LiteCache.getInstance().getLong("pay_watch_ad_time");
        if (!DateUtils.isToday(lastWatchTime)) {
            LiteCache.getInstance().del("pay_watch_ad_total");
        }
        int maxCount = ConfigLoader.getInstance().getWatchAdMax();
        int totalCount = LiteCache.getInstance().getInt("pay_watch_ad_total");
        return maxCount > 0 && totalCount < maxCount;
    }

    private void loadRewardAd() {
        showLoadingDialog(getString(R.string.loading_ad));
        isRewardEarned = false;
        AdManager.getInstance().unregistListner(rewardAdListener);
        AdManager.getInstance().startLoad(getRewardAdInfo(), rewardAdListener);
    }

    private AdInfo getRewardAdInfo() {
        // New users past the multi-ad option use a different ad slot from everyone else.
        String adId = (isNewUser && !shouldWatchMultiAds) ? "dcr1" : "pcr1";
        return AdConfig.getAdInfo(adId);
    }

    private void preloadRewardAd() {
        AdManager.getInstance().startPreload(getRewardAdInfo());
    }

    private final SimpleAdListener rewardAdListener = new SimpleAdListener() {

        @Override
        public void onAdLoadSucc(AdInfo adInfo, AdWrapper adWrapper, boolean isPreload) {
            showRewardAd(adWrapper);
        }

        @Override
        public void onAdImpression(AdWrapper adWrapper) {
            // Preloads the next ad as soon as this one is shown, so a repeat tap can often be
            // served from cache.
            preloadRewardAd();
        }

        @Override
        public void onAdLoadFailed(AdInfo adInfo, boolean isPreload, AdLoadException loadException) {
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

    private void onRewardAdEvent(int event) {
        TaskHelper.exec(new InjectUITask() {
            @Override
            public void run() {
                if (event == IAdActionListener.EVENT_REWARD) { // reward earned
                    isRewardEarned = true;
                } else if (event == IAdActionListener.EVENT_CLOSED) { // ad closed
                    // Reward is applied only after the ad is closed, and only if event 1 came
                    // first.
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
            }
        }, 0, 0);
    }

    @Override
    public void onDestroy() {
        // The ad manager outlives the panel, so the panel's listener leaves with it.
        AdManager.getInstance().unregistListner(rewardAdListener);
        super.onDestroy();
    }

    private void showRewardAd(AdWrapper adWrapper) {
        TaskHelper.exec(new InjectUITask() {
            @Override
            public void run() {
                // If the user closed the loading dialog, a late-loading ad is not shown.
                if (LoadingDialog.isClosedByUser) {
                    return;
                }
                dismissLoadingDialog();
                AdRender.render(getActivity(), adWrapper, null);
            }
        }, 0, 0);
    }
}
