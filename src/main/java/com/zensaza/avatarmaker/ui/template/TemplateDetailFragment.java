package com.zensaza.avatarmaker.ui.template;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.calrolin.common.lang.ObjectStore;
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
import com.zensaza.avatarmaker.data.model.Avatar;
import com.zensaza.avatarmaker.data.model.AvatarDlc;
import com.zensaza.avatarmaker.data.model.AvatarOperation;
import com.zensaza.avatarmaker.data.model.EditorModel;
import com.zensaza.avatarmaker.data.model.Template;
import com.zensaza.avatarmaker.data.model.TemplateDetail;
import com.zensaza.avatarmaker.data.model.TemplateLevel;
import com.zensaza.avatarmaker.data.repository.TemplateRepository;
import com.zensaza.avatarmaker.data.repository.UserCenter;
import com.zensaza.avatarmaker.databinding.FragmentTemplateDetailBinding;
import com.zensaza.avatarmaker.databinding.TemplateDetailContentBinding;
import com.zensaza.avatarmaker.ui.ContentOpener;
import com.zensaza.avatarmaker.ui.base.BaseFragment;
import com.zensaza.avatarmaker.ui.base.adapter.LoadState;
import com.zensaza.avatarmaker.ui.editor.AvatarEditorActivity;
import com.zensaza.avatarmaker.ui.guide.DrawTemplateDetailGuideInfo;
import com.zensaza.avatarmaker.ui.guide.DrawTemplateGuideHelper;
import com.zensaza.avatarmaker.ui.mine.SignInDialog;
import com.zensaza.avatarmaker.ui.pgc.PgcDetailActivity;
import com.zensaza.avatarmaker.ui.template.item.AvatarItem;
import com.zensaza.avatarmaker.ui.template.item.DLCItem;
import com.zensaza.avatarmaker.ui.template.item.HeaderItem;
import com.zensaza.avatarmaker.ui.template.item.HeaderViewItem;
import com.zensaza.avatarmaker.ui.template.item.LoadMoreItem;
import com.zensaza.avatarmaker.ui.template.item.TemplateItem;
import com.zensaza.avatarmaker.ui.widget.LoadingDialog;
import com.zensaza.avatarmaker.ui.widget.SpaceItemDecoration;
import com.zensaza.avatarmaker.utils.AppPrefs;
import com.zensaza.avatarmaker.utils.CommonUtils;
import com.zensaza.avatarmaker.utils.DateUtils;
import com.zensaza.avatarmaker.utils.ToastHelper;
import com.zensaza.avatarmaker.utils.ViewUtils;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.Section;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class TemplateDetailFragment extends BaseFragment {
    private static final String TAG = "TemplateDetailFragment";
    private FragmentTemplateDetailBinding binding;
    private TemplateDetailContentBinding detailBinding;

    private GroupieAdapter adapter;
    private LoadMoreItem loadMoreItem;
    private Section section;

    private int uiStyle;
    private TemplateDetail detail;
    private String tag;

    private String pageAfter;

    private boolean isAdShowed = false;
    private final SimpleAdListener bannerAdListener = new SimpleAdListener() {
        @Override
        public void onAdLoadSucc(AdInfo adInfo, AdWrapper adWrapper, boolean preload) {
            showBannerAd(adWrapper);
            guideCheck();
        }

        @Override
        public void onAdImpression(AdWrapper adWrapper) {
            // Once a banner is shown, the next one is preloaded so the following refresh can come
            // from cache.
            AdManager.getInstance().startPreload(AdConfig.getAdInfo("adb1"));
        }

        @Override
        public void onAdLoadFailed(AdInfo adInfo, boolean preload, AdLoadException e) {
            // Preload failures are ignored. Only a visible load retries, first after 2000 ms, then
            // at the configured refresh interval.
            if (preload) {
                return;
            }
            guideCheck();
            AdManager.getInstance().autoRefresh(adInfo, 2000, AdConfig.getAdRefreshInterval());
        }
    };

    private boolean isRewardEarned = false;
    private final SimpleAdListener rewardAdListener = new SimpleAdListener() {
        @Override
        public void onAdLoadSucc(AdInfo adInfo, AdWrapper adWrapper, boolean preload) {
            showRewardAd(adWrapper);
        }

        @Override
        public void onAdImpression(AdWrapper adWrapper) {
            preloadRewardAd();
        }

        @Override
        public void onAdLoadFailed(AdInfo adInfo, boolean preload, AdLoadException e) {
            // A failed preload stays silent. A failed visible load tells the user, clears the
            // loading dialog and starts a fresh preload.
            if (preload) {
                return;
            }
            onRewardAdLoadFailed();
        }

        @Override
        public void onAdExtraEvent(AdWrapper adWrapper, int type, Map<String, Object> info) {
            onRewardAdEvent(type);
        }
    };

    /**
     * Type 1 only records that the reward was earned. Unlocking waits for type 6, so the editor
     * opens after the ad is dismissed. Dismissing without earning does nothing.
     */
    private void onRewardAdEvent(int type) {
        TaskHelper.exec(new InjectUITask() {
            @Override
            public void run() {
                // 1: reward earned, 6: ad dismissed
                if (type == IAdActionListener.EVENT_REWARD) {
                    isRewardEarned = true;
                } else if (type == IAdActionListener.EVENT_CLOSED) {
                    if (isRewardEarned) {
                        earnReward();
                    }
                }
            }
        }, 0, 0);
    }

    private void onRewardAdLoadFailed() {
        TaskHelper.exec(new InjectUITask() {
            @Override
            public void run() {
                preloadRewardAd();
                ToastHelper.showShortToast(getString(R.string.load_ad_fail_message));
                LoadingDialog.dismiss();
            }
        }, 0, 0);
    }

    private void showBannerAd(AdWrapper adWrapper) {
        TaskHelper.exec(new InjectUITask() {
            @Override
            public void run() {
                // The placeholder is hidden only once a banner has actually loaded.
                detailBinding.adPlaceholder.setVisibility(View.GONE);
                View adView = View.inflate(getContext(), R.layout.ads_banner_content, null);
                AdRender.render(getContext(), detailBinding.adContainer, adView, adWrapper, null);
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

    /**
     * The tag is stored only when non-empty. Otherwise onCreate reads it back as null.
     */
    public static TemplateDetailFragment newInstance(TemplateDetail detail, String tag) {
        Bundle args = new Bundle();
        args.putSerializable("detail", detail);
        if (!TextUtils.isEmpty(tag)) {
            args.putString("tag", tag);
        }
        TemplateDetailFragment fragment = new TemplateDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uiStyle = ConfigLoader.getInstance().templateListStyle();
        Bundle bundle = requireArguments();
        detail = (TemplateDetail) bundle.getSerializable("detail");
        tag = bundle.getString("tag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTemplateDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initAdapter();
        renderDetail();
        loadDetail();
        loadDLCList();
        guideCheck();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner load and auto-refresh are started on every resume and stopped in onPause.
        // This keeps the listener registered only while the page is visible.
        loadBannerAd();
        preloadNextPageAd();
        // Set by createAvatar when an interstitial was shown. The flag is cleared before opening,
        // so a later resume cannot open the editor a second time.
        if (isAdShowed) {
            isAdShowed = false;
            openEditor();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseBannerAd();
    }

    private void guideCheck() {
        if (ViewUtils.activityIsDead(getActivity())) {
            return;
        }
        FrameLayout guideContainer = getActivity().findViewById(R.id.guide_container);
        // The guide is skipped when there is no container. It is also skipped when the container
        // is hidden and the guide has already been read. A visible container always draws it
        // again.
        if (guideContainer == null || (guideContainer.getVisibility() != View.VISIBLE && LiteCache.getInstance().getBoolean("guide_template_detail_read", false))) {
            return;
        }
        // Marked as read before drawing, so later calls in this or another detail page do not
        // queue it again.
        LiteCache.getInstance().set("guide_template_detail_read", true);
        // Posted so the create button has been laid out before its screen position is read. The
        // fragment may be gone by the time the post runs, hence the second check.
        binding.getRoot().post(() -> {
            if (ViewUtils.activityIsDead(getActivity()) || getView() == null) {
                return;
            }
            int[] location = new int[2];
            detailBinding.createButton.getLocationOnScreen(location);
            int pointX = location[0];
            int pointY = location[1];
            // Tapping the highlighted spot in the guide acts as a real tap on the create button.
            DrawTemplateGuideHelper.INSTANCE.drawTemplateDetailGuide(guideContainer, new DrawTemplateDetailGuideInfo(pointX, pointY), () -> {
                detailBinding.createButton.performClick();
                return Unit.INSTANCE;
            });
        });
    }

    private void initAdapter() {
        adapter = new GroupieAdapter();
        adapter.setOnItemClickListener(this::onAdapterItemClick);

        int gutter = CommonUtils.dpToPx(10);
        int space = CommonUtils.dpToPx(16);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.addItemDecoration(new SpaceItemDecoration(gutter, space));
        binding.rv.setAdapter(adapter);

        Section headerSection = new Section();

        detailBinding = TemplateDetailContentBinding.inflate(getLayoutInflater(), binding.rv, false);
        headerSection.setHeader(new HeaderViewItem(detailBinding.getRoot()));
        // Each load-more request uses the id of the last item received as the cursor. A null
        // pageAfter asks for the first page.
        loadMoreItem = new LoadMoreItem(() -> loadRelatedTemplates(pageAfter));
        headerSection.setFooter(loadMoreItem);

        section = new Section();
        // Related templates and the DLC section are added to this inner section. The header view
        // and the load-more footer stay around it in headerSection.
        section.add(new HeaderItem("Recommend"));

        headerSection.add(section);

        adapter.add(headerSection);
    }

    private void renderDetail() {
        // Subscribers never see the ad frame.
        detailBinding.adFrame.setVisibility(AppPrefs.isSubsUser() ? View.GONE : View.VISIBLE);
        // The cover comes first, then the rotation images. Either may be absent, and the banner
        // then gets fewer images or none.
        List<String> images = new ArrayList<>();
        if (detail.cover != null) {
            images.add(detail.cover);
        }
        if (detail.rotation != null) {
            images.addAll(detail.rotation);
        }
        detailBinding.bannerView.setAdapter(new BannerImageAdapter<String>(images) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        Glide.with(holder.itemView).load(data).into(holder.imageView);
                    }
                })
                .addBannerLifecycleObserver(getViewLifecycleOwner())
                .setIndicator(new RectangleIndicator(getContext()));
        detailBinding.paintIcon.setImageResource(isLocked() ? R.drawable.ic_dialog_ad : R.drawable.ic_detail_paint);
        detailBinding.createButton.setOnClickListener(v -> {
            HashMap<String, String> newParam = new HashMap<>();
            if (detail != null) {
                newParam.put("tid", detail.id);
            }
            AvatarStats.collectCommonEvent(getContext(), "TemplateDetail", newParam, new String[]{ "Creation", "Click" });
            AvatarStats.collectCommonEvent(getContext(), "Detail", "Creation", "Click");
            // The sign-in dialog appears only for logged-out users when shouldShow allows it.
            // Success, skip and close all open the editor directly, bypassing the lock check and
            // the interstitial in createAvatar.
            if (!UserCenter.getInstance().isLoggedIn() && SignInDialog.shouldShow("create_avatar")) {
                SignInDialog dialog = SignInDialog.newInstance("create_avatar");
                dialog.setOnSignInListener(new SignInDialog.OnSignInListener() {
                    @Override
                    public void onSuccess(String provider) {
                        openEditor();
                    }

                    @Override
                    public void onSkip() {
                        openEditor();
                    }
                });
                dialog.setOnCloseListener(() -> openEditor());
                dialog.show(getChildFragmentManager(), "SignInDialog");
            } else {
                createAvatar();
            }
        });
        detailBinding.likeButton.setImageResource(AppPrefs.isLike(detail.id) ? R.drawable.ic_detail_heart_s : R.drawable.ic_detail_heart_n);
        // The server count does not include this device's like, so one is added locally when the
        // template is marked liked.
        detailBinding.likeCount.setText(String.valueOf(detail.likeCount + (AppPrefs.isLike(detail.id) ? 1 : 0)));
        detailBinding.likeButton.setOnClickListener(v -> {
            // The displayed number is used as the base. If it cannot be parsed, the base is 0.
            int count = 0;
            try {
                count = Integer.parseInt(detailBinding.likeCount.getText().toString());
            } catch (Exception ignore) {
            }
            if (AppPrefs.isLike(detail.id)) {
                AppPrefs.markLike(detail.id, false);
                detailBinding.likeButton.setImageResource(R.drawable.ic_detail_heart_n);
                // Clamped so unliking never shows a negative count.
                detailBinding.likeCount.setText(String.valueOf(Math.max(0, count - 1)));
                operationTemplate(detail.id, AvatarOperation.UNLIKE);
                HashMap<String, String> newParam = new HashMap<>();
                newParam.put("type", "0");
                AvatarStats.collectCommonEvent(getContext(), "TemplateDetail", newParam, new String[]{ "Like", "Click" });
            } else {
                AppPrefs.markLike(detail.id, true);
                detailBinding.likeButton.setImageResource(R.drawable.ic_detail_heart_s);
                detailBinding.likeCount.setText(String.valueOf(count + 1));
                operationTemplate(detail.id, AvatarOperation.LIKE);
                HashMap<String, String> newParam = new HashMap<>();
                newParam.put("type", "1");
                AvatarStats.collectCommonEvent(getContext(), "TemplateDetail", newParam, new String[]{ "Like", "Click" });
            }
        });
        TemplateLevel level = detail.getLevel();
        detailBinding.levelBadge.setVisibility(level != null ? View.VISIBLE : View.GONE);
        if (level != null) {
            switch (level) {
                case SPECIAL:
                    detailBinding.levelBadge.setImageResource(R.drawable.icon_library_special);
                    break;
                case PRO:
                    detailBinding.levelBadge.setImageResource(R.drawable.ic_library_pro);
                    break;
                case NEWS:
                    detailBinding.levelBadge.setImageResource(R.drawable.icon_library_new);
                    break;
                case SUPER:
                    detailBinding.levelBadge.setImageResource(R.drawable.icon_library_super);
                    break;
                default:
                    detailBinding.levelBadge.setImageDrawable(null);
                    break;
            }
        }
        detailBinding.headline.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), PgcDetailActivity.class);
            intent.putExtra("template_detail", detail);
            startActivity(intent);
        });
        detailBinding.authorName.setText(detail.authorName);
        detailBinding.publishDate.setText(DateUtils.formatDate(detail.updateTime, "dd/MM/yyyy"));
        if (!TextUtils.isEmpty(detail.intro)) {
            // Newlines become <br> because HTML parsing would otherwise collapse them.
            // LinkMovementMethod makes any links in the intro tappable.
            String description = detail.intro.replace("\n", "<br>");
            detailBinding.description.setText(HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY));
            detailBinding.description.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * The like or unlike is sent without waiting on the result. Errors are ignored, and the local
     * state keeps the change either way.
     */
    private void operationTemplate(String tid, AvatarOperation operation) {
        disposables.add(TemplateRepository.getInstance().templateOperation(tid, operation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                }, throwable -> {
                }));
    }

    /**
     * Only PRO templates can be locked. A locked template routes the create button through a
     * rewarded ad instead of the interstitial counter.
     */
    private boolean isLocked() {
        return TemplateLevel.PRO == detail.getLevel() && !AppPrefs.isTemplateUnlocked(detail.id);
    }

    private void openEditor() {
        Intent intent = AvatarEditorActivity.buildIntent(getContext(), detail, null, false, false, tag);
        intent.putExtra("portal", "TemplateDetail");
        AvatarEditorActivity.start(getContext(), intent);
    }

    private void createAvatar() {
        if (isLocked()) {
            loadRewardAd();
            return;
        }
        // The paint counter lives in ObjectStore, so it is shared by every detail page for the
        // life of the process. It starts at 0 when absent.
        int cnt = ObjectStore.get("tmpl_paint_total") == null ? 0 : (int) ObjectStore.get("tmpl_paint_total");
        cnt += 1;
        ObjectStore.add("tmpl_paint_total", cnt);
        if (shouldShowInterAd(cnt)) {
            AdInfo adInfo = AdConfig.getAdInfo("cai1");
            AdWrapper adWrapper = AdManager.getInstance().loadAdFromCache(adInfo, true);
            FragmentActivity activity = getActivity();
            if (adWrapper != null && !ViewUtils.activityIsDead(activity)) {
                AdRender.render(activity, adWrapper, adWrapper.getAdId());
                // The editor is not opened here. onResume sees this flag after the interstitial
                // closes and opens it then, so the ad is shown before the editor.
                isAdShowed = true;
                AdManager.getInstance().startPreload(adInfo);
            } else {
                // No cached ad or the activity is gone, so the count is rolled back. The next
                // attempt then lands on the same slot again and is not lost to a failed show.
                ObjectStore.add("tmpl_paint_total", cnt - 1);
                openEditor();
            }
        } else {
            openEditor();
        }
    }

    private void loadDetail() {
        disposables.add(TemplateRepository.getInstance().getTemplateDetail(detail.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(templateDetail -> {
                    // The fetched detail replaces the one from the arguments, and the whole view
                    // is rendered again with it. On error the argument copy stays shown.
                    detail = templateDetail;
                    renderDetail();
                }, throwable -> {
                }));
    }

    private void loadDLCList() {
        disposables.add(TemplateRepository.getInstance().getDlcList(detail.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::renderDLCList, throwable -> {
                }));
    }

    private void renderDLCList(List<AvatarDlc> dlcs) {
        // A null or empty list adds no DLC section.
        if (dlcs == null || dlcs.isEmpty()) {
            return;
        }
        Section section = new Section();
        section.setHeader(new HeaderItem("DLC"));
        for (AvatarDlc dlc : dlcs) {
            section.add(new DLCItem(dlc));
        }
        // Inserted at index 0 so the DLC block sits above the "Recommend" header and any related
        // items already loaded.
        this.section.add(0, section);
    }

    private void onAdapterItemClick(Item<?> item, View view) {
        if (item instanceof TemplateItem) {
            Template template = ((TemplateItem) item).getTemplate();
            ContentOpener.openTemplateDetail(getContext(), "related", template);

            AvatarStats.collectCommonEvent(getContext(), "TemplateDetail", "Related", "Item", "Click");
        } else if (item instanceof AvatarItem) {
            Avatar avatar = ((AvatarItem) item).getAvatar();
            ContentOpener.openAvatarDetail(getContext(), "related", avatar);

            AvatarStats.collectCommonEvent(getContext(), "TemplateDetail", "Related", "Item", "Click");
        } else if (item instanceof DLCItem) {
            AvatarDlc dlc = ((DLCItem) item).getDlc();
            AvatarStats.collectCommonEvent(getContext(), "DLC",
                    AvatarStats.newParams().with("portal", "template").with("id", dlc.getId()).build(),
                    new String[]{ "List_Item", "Tap" });
            dlc.setTid(detail.id);
            DLCDetailFragment fragment = DLCDetailFragment.newInstance(dlc);
            fragment.setOnInstallListener(new DLCDetailFragment.OnInstallListener() {
                @Override
                public void onInstall(EditorModel editorModel) {
                    AvatarStats.collectCommonEvent(getContext(), "DLC",
                            AvatarStats.newParams().with("portal", "template").with("id", dlc.getId()).build(),
                            new String[]{ "Install", "Tap" });
                    // A DLC install opens the editor with the chosen model in place of a blank
                    // one. Dismissing with state loss avoids a crash if state has already been
                    // saved.
                    Intent intent = AvatarEditorActivity.buildIntent(getContext(), detail, editorModel, false, false, tag);
                    intent.putExtra("portal", "TemplateDetail");
                    AvatarEditorActivity.start(requireContext(), intent);
                    fragment.dismissAllowingStateLoss();
                }

                @Override
                public void onUninstall(EditorModel editorModel) {

                }
            });
            fragment.show(getChildFragmentManager(), "DLCDetailFragment");
        }
    }

    private void loadRelatedAvatars(String pageAfter) {
        disposables.add(TemplateRepository.getInstance().getTemplateAvatars(detail.id, pageAfter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    int cnt = list.size();
                    if (cnt > 0) {
                        this.pageAfter = list.get(cnt - 1).id;
                    }
                    for (Avatar avatar : list) {
                        section.add(new AvatarItem(avatar));
                    }
                    // A page shorter than 10 items is taken as the last one and stops further
                    // loading. A full page lets the footer request more.
                    if (cnt < 10) {
                        loadMoreItem.setLoadState(LoadState.COMPLETED);
                    } else {
                        loadMoreItem.setLoadState(LoadState.INITIAL);
                    }
                }, throwable -> {
                    loadMoreItem.setLoadState(LoadState.FAILED);
                }));
    }

    private void loadRelatedTemplates(String pageAfter) {
        disposables.add(TemplateRepository.getInstance().getTemplatesByTag("dailyTop", pageAfter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    int cnt = list.size();
                    // pageAfter is moved forward only when the page is non-empty. An empty page
                    // leaves the cursor unchanged.
                    if (cnt > 0) {
                        this.pageAfter = list.get(cnt - 1).id;
                    }
                    for (Template template : list) {
                        section.add(new TemplateItem(template, uiStyle));
                    }
                    // The same 10-item page rule applies as for related avatars. A page of exactly
                    // 10 leads to one more request, which may return empty.
                    if (cnt < 10) {
                        loadMoreItem.setLoadState(LoadState.COMPLETED);
                    } else {
                        loadMoreItem.setLoadState(LoadState.INITIAL);
                    }
                }, throwable -> {
                    loadMoreItem.setLoadState(LoadState.FAILED);
                }));
    }

    /**
     * Unlocks the template for this id before opening the editor, so isLocked() is false on later
     * taps. The short delay lets the dismissed ad's screen finish closing before the editor
     * starts.
     */
    private void earnReward() {
        new Handler().postDelayed(() -> {
            AppPrefs.unlockTemplate(detail.id);
            openEditor();
        }, 200);
    }

    /**
     * Decides whether the Nth paint attempt in this process gets an interstitial. The very first
     * paint on the very first app launch is always skipped. Otherwise the ad shows at cnt ==
     * start, then every (interval + 1) attempts after it. Example: start 2, interval 3 shows at 2,
     * 6, 10, 14.
     */
    private boolean shouldShowInterAd(int cnt) {
        int launchCnt = AppPrefs.getAppOpenCount();
        if (launchCnt == 1 && cnt == 1) {
            return false;
        }
        AdConfig.IntervalConfig config = AdConfig.getPaintAdInterval();
        int start = config.start;
        int interval = config.interval;
        if (cnt == start) {
            return true;
        } else if (cnt > start && ((cnt - start) % (interval + 1) == 0)) {
            return true;
        }
        return false;
    }

    private void loadBannerAd() {
        AdInfo adInfo = AdConfig.getAdInfo("adb1");
        AdManager.getInstance().startLoad(adInfo, bannerAdListener);
        AdManager.getInstance().autoRefresh(adInfo, AdConfig.getAdRefreshInterval(), AdConfig.getAdRefreshInterval());
    }

    private void pauseBannerAd() {
        AdManager.getInstance().unregistListner(bannerAdListener);
        AdManager.getInstance().stopAutoRefresh(AdConfig.getAdInfo("adb1"));
    }

    private void loadRewardAd() {
        // Cleared on every new request so a reward from an earlier ad cannot unlock this attempt.
        // Removing the listener first keeps it from being registered twice.
        isRewardEarned = false;
        AdManager.getInstance().unregistListner(rewardAdListener);
        AdManager.getInstance().startLoad(AdConfig.getAdInfo("tcr1"), rewardAdListener);
        LoadingDialog.show(requireContext(), getString(R.string.loading_ad));
    }

    private void preloadRewardAd() {
        AdManager.getInstance().startPreload(AdConfig.getAdInfo("tcr1"));
    }

    private void preloadNextPageAd() {
        AdManager.getInstance().startPreload(AdConfig.getAdInfo("cai1"));
        if (isLocked()) {
            preloadRewardAd();
        }
    }

    @Override
    public void onDestroy() {
        // The reward listener is removed here, not in onPause, so a reward ad shown over this page
        // can still report back while the page is paused.
        super.onDestroy();
        AdManager.getInstance().unregistListner(rewardAdListener);
    }
}
