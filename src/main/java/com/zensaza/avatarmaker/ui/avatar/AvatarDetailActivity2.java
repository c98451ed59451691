package com.zensaza.avatarmaker.ui.avatar;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.calrolin.common.lang.ObjectStore;
import com.calrolin.common.litecache.LiteCache;
import com.calrolin.common.utils.RandomUtils;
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
import com.zensaza.avatarmaker.data.config.MainChristmasConfig;
import com.zensaza.avatarmaker.data.model.Avatar;
import com.zensaza.avatarmaker.data.model.AvatarDetail;
import com.zensaza.avatarmaker.data.model.AvatarDrawModel;
import com.zensaza.avatarmaker.data.model.AvatarOperation;
import com.zensaza.avatarmaker.data.model.TemplateDetail;
import com.zensaza.avatarmaker.data.repository.AvatarRepository;
import com.zensaza.avatarmaker.data.repository.TemplateRepository;
import com.zensaza.avatarmaker.data.repository.UserCenter;
import com.zensaza.avatarmaker.databinding.ActivityAvatarDetail2Binding;
import com.zensaza.avatarmaker.plugin.PKHelper;
import com.zensaza.avatarmaker.ui.FragmentItem;
import com.zensaza.avatarmaker.ui.base.BaseActivity;
import com.zensaza.avatarmaker.ui.base.BasePagerAdapter;
import com.zensaza.avatarmaker.ui.base.LoadingDialog;
import com.zensaza.avatarmaker.ui.editor.AvatarEditorActivity;
import com.zensaza.avatarmaker.ui.guide.DrawTemplateDetailGuideInfo;
import com.zensaza.avatarmaker.ui.guide.DrawTemplateGuideHelper;
import com.zensaza.avatarmaker.ui.mine.SignInDialog;
import com.zensaza.avatarmaker.ui.task.TaskTrigger;
import com.zensaza.avatarmaker.ui.template.TemplateListFragment;
import com.zensaza.avatarmaker.ui.ugc.UgcDetailActivity;
import com.zensaza.avatarmaker.utils.AppPrefs;
import com.zensaza.avatarmaker.utils.PageChangeAdHelper;
import com.zensaza.avatarmaker.utils.ViewUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Detail page for one avatar, with header actions (like, favorite, share, recreate, PK, download),
 * a recommend and reply pager, a banner ad and an interstitial ad before opening the editor.
 * Serves as the DownloadDialog listener so the dialog's PK choice comes back here.
 */
public class AvatarDetailActivity2 extends BaseActivity implements DownloadDialog.DownloadListener {
    private static final String TAG = "AvatarDetailActivity2";

    private static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    private ActivityAvatarDetail2Binding binding;
    private LoadingDialog loadingDialog;

    private Avatar avatar;
    private AvatarDetail avatarDetail;
    private TemplateDetail templateDetail;
    private String avatarId;
    private boolean isWebAvatar = false;
    private String christmasTagKeyword;
    private boolean isFromInterAd = false;
    private String portal;

    /**
     * Interstitial shown before the editor opens. It is preloaded only for non-web avatars, though
     * createAvatar does not check isWebAvatar itself.
     */
    private final AdInfo interAdInfo = AdConfig.getAdInfo("cai1");
    /**
     * Set just before onCreateAvatar by the recreate or PK button and passed to the editor, so it
     * must be assigned before the editor opens.
     */
    private boolean submitPK = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityAvatarDetail2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // Either extra may be missing. avatar supplies the initial header; avatarDetail is
        // replaced once loadDetail succeeds.
        avatar = (Avatar) intent.getSerializableExtra("avatar");
        avatarDetail = (AvatarDetail) intent.getSerializableExtra("avatarDetail");
        portal = intent.getStringExtra("portal");
        isFromInterAd = intent.getBooleanExtra("fromInterAd", false);
        if (portal == null) {
            portal = "";
        }
        // avatar takes priority over avatarDetail for the id. With neither present the id is
        // empty, and the likes, favorites and server calls below still run with that empty id.
        if (avatar != null) {
            avatarId = avatar.id;
        } else if (avatarDetail != null) {
            avatarId = avatarDetail.id;
        } else {
            avatarId = "";
        }

        // initView must run before loadDetail, because a successful load calls renderDetail and
        // initHeaderView again on the same bound views.
        initView();
        loadDetail();
        preloadAd();
        PageChangeAdHelper.preloadPageChangeAd();

        // Runs after initView so the header buttons exist. It waits 500 ms before measuring their
        // screen positions.
        guideCheck();

        Map<String, String> args = new HashMap<>();
        args.put("portal", portal);
        if (!TextUtils.isEmpty(getTemplateId())) {
            args.put("tid", getTemplateId());
        }
        AvatarStats.collectCommonEvent(this, getPageName(), args, "Open");
        AvatarStats.collectCommonEvent(this, "Detail", "Open");
    }

    /**
     * Same source order as avatarId: avatar first, then avatarDetail. Returns null when neither
     * was passed.
     */
    private String getTemplateId() {
        String tid = null;
        if (avatar != null) {
            tid = avatar.tid;
        } else if (avatarDetail != null) {
            tid = avatarDetail.tid;
        }
        return tid;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner starts loading here and stops in onPause, so auto refresh only runs while the
        // page is in the foreground.
        loadBannerAd();
        preloadAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopBannerAd();
    }

    /**
     * isWebAvatar is never set true in this class, so as shown this always returns "AvatarDetail".
     */
    private String getPageName() {
        return isWebAvatar ? "WebAvatarDetail" : "AvatarDetail";
    }

    private void initView() {
        binding.backButton.setOnClickListener(v -> finish());
        initHeaderView();
    }

    /**
     * Can run twice: once from initView and once more after the detail loads. Each run re-sets
     * every click listener and builds the view pager again.
     */
    private void initHeaderView() {
        binding.header.likeImg.setImageResource(
                AppPrefs.isLike(avatarId) ? R.drawable.ic_detail_like_s : R.drawable.ic_detail_like_n);
        binding.header.likeButton.setOnClickListener(v -> {
            // The count is read back from the TextView. Text that does not parse counts as 0, so
            // one tap then shows 1.
            int like = 0;
            try {
                like = Integer.parseInt(binding.header.likeCount.getText().toString());
            } catch (Exception ignored) {
            }

            // Local state flips first, then the server is told. A failed server call is swallowed,
            // so the two can drift apart.
            if (AppPrefs.isLike(avatarId)) {
                AppPrefs.markLike(avatarId, false);
                binding.header.likeImg.setImageResource(R.drawable.ic_detail_like_n);
                // Clamped so an unlike never shows a negative count. For example, 0 stays 0 and
                // does not become -1.
                binding.header.likeCount.setText(String.valueOf(like > 0 ? like - 1 : 0));
                binding.header.likeCount.setTextColor(Color.parseColor("#8E8E8E"));
                operationAvatar(avatarId, AvatarOperation.UNLIKE);
                Map<String, String> args = new HashMap<>();
                args.put("type", "0");
                AvatarStats.collectCommonEvent(this, getPageName(), args, "Like", "Click");
            } else {
                AppPrefs.markLike(avatarId, true);
                binding.header.likeImg.setImageResource(R.drawable.ic_detail_like_s);
                binding.header.likeCount.setText(String.valueOf(like + 1));
                binding.header.likeCount.setTextColor(Color.parseColor("#FD53AC"));
                operationAvatar(avatarId, AvatarOperation.LIKE);

                TaskTrigger.onComplete("voteAvatar");
                triggerLikeChristmasAvatar();

                Map<String, String> args = new HashMap<>();
                args.put("type", "1");
                AvatarStats.collectCommonEvent(this, getPageName(), args, "Like", "Click");
            }
        });

        binding.header.collectImg.setImageResource(
                AppPrefs.isFavorite(avatarId) ? R.drawable.ic_detail_collect_s : R.drawable.ic_detail_collect_n);
        binding.header.collectButton.setOnClickListener(v -> {
            int collect = 0;
            try {
                collect = Integer.parseInt(binding.header.collectCount.getText().toString());
            } catch (Exception ignored) {
            }

            if (AppPrefs.isFavorite(avatarId)) {
                AppPrefs.markFavorite(avatarId, false);
                binding.header.collectImg.setImageResource(R.drawable.ic_detail_collect_n);
                // Same clamp as for likes: a count of 0 stays at 0.
                binding.header.collectCount.setText(String.valueOf(collect > 0 ? collect - 1 : 0));
                binding.header.collectCount.setTextColor(Color.parseColor("#8E8E8E"));

                operationAvatar(avatarId, AvatarOperation.UNSTAR);
                Map<String, String> args = new HashMap<>();
                args.put("type", "0");
                AvatarStats.collectCommonEvent(this, getPageName(), args, "Fav", "Click");
            } else {
                AppPrefs.markFavorite(avatarId, true);
                binding.header.collectImg.setImageResource(R.drawable.ic_detail_collect_s);
                binding.header.collectCount.setText(String.valueOf(collect + 1));
                binding.header.collectCount.setTextColor(Color.parseColor("#FD53AC"));

                operationAvatar(avatarId, AvatarOperation.STAR);
                Map<String, String> args = new HashMap<>();
                args.put("type", "1");
                AvatarStats.collectCommonEvent(this, getPageName(), args, "Fav", "Click");
            }
        });

        binding.header.shareButton.setOnClickListener(v -> {
            AvatarStats.collectCommonEvent(this, getPageName(), "Share", "Click");
            shareImage();
            // SHARE is recorded even when shareImage returns early for lack of a shortId.
            operationAvatar(avatarId, AvatarOperation.SHARE);
        });

        binding.header.recreateButton.setOnClickListener(v -> {
            submitPK = false;
            Map<String, String> args = new HashMap<>();
            if (!TextUtils.isEmpty(getTemplateId())) {
                args.put("tid", getTemplateId());
            }
            AvatarStats.collectCommonEvent(this, "AvatarDetail", args, "Creation", "Click");
            AvatarStats.collectCommonEvent(this, "Detail", "Creation", "Click");
            onCreateAvatar();
        });
        binding.header.pkButton.setOnClickListener(v -> {
            submitPK = true;
            Map<String, String> args = new HashMap<>();
            if (!TextUtils.isEmpty(getTemplateId())) {
                args.put("tid", getTemplateId());
            }
            AvatarStats.collectCommonEvent(this, "AvatarDetail", args, "PK", "Click");
            onCreateAvatar();
        });

        binding.header.downloadButton.setOnClickListener(v -> {
            operationAvatar(avatarId, AvatarOperation.DOWNLOAD);
            AvatarStats.collectCommonEvent(this, getPageName(), "Download", "Click");
            // Below Android 10 the dialog needs storage permission. Otherwise permission is
            // requested with code 100, and the dialog does not open in this flow.
            if (checkStoragePermissions()) {
                DownloadDialog.newInstance(getCoverUrl(), isWebAvatar).show(getSupportFragmentManager(), "download_dialog");
            } else {
                ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, 100);
            }
        });

        if (avatar != null) {
            Glide.with(this).load(avatar.url).into(binding.header.coverThumb);
            binding.header.authorName.setText(avatar.authorName);
            Glide.with(this)
                    .load(avatar.authorAvatar)
                    .transform(new CircleCrop())
                    .placeholder(R.drawable.user_photo_default)
                    .into(binding.header.authorAvatar);
            String description = avatar.desc;
            if (!TextUtils.isEmpty(description)) {
                binding.header.description.setVisibility(View.VISIBLE);
                // Line breaks become <br> before HTML parsing, because fromHtml would fold plain
                // newlines into spaces.
                description = description.replace("\n", "<br>");
                binding.header.description.setText(HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY));
                binding.header.description.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                binding.header.description.setVisibility(View.GONE);
            }

            binding.header.authorContainer.setOnClickListener(v -> {
                Intent intent = new Intent(this, UgcDetailActivity.class);
                intent.putExtra("avatar", avatar);
                startActivity(intent);
            });
        }

        binding.header.adFrame.setVisibility(AppPrefs.isSubsUser() ? View.GONE : View.VISIBLE);
        initViewPager();
    }

    private void initViewPager() {
        List<FragmentItem> list = new ArrayList<>();
        FragmentItem recommendFg = new FragmentItem(TemplateListFragment.newInstance("dailyTop"), "Recommend");
        recommendFg.setKey("recommend");
        list.add(recommendFg);
        // Uses the larger of the two counts. The label reads "Reply" at 0 and, for example,
        // "Reply(7)" when the larger count is 7.
        int replyCount = avatar == null ? 0 : Math.max(avatar.reCreateCount, avatar.subAvatarCount);
        FragmentItem replyFg = new FragmentItem(AvatarReplyFragment.newInstance(avatarId), replyCount == 0 ? "Reply" : ("Reply(" + replyCount + ")"));
        replyFg.setKey("reply");
        list.add(replyFg);

        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager(), list);
        binding.viewPager.setAdapter(adapter);
        // Keeps both pages alive, so switching tabs does not recreate their fragments.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        final String defaultTab = ConfigLoader.getInstance().getAvatarRelatedTabDefault();
        int tabIndex = 0;
        for (int index = 0; index < list.size(); index++) {
            // defaultTab is compared as the receiver, so the config must not return null here.
            // Without a match the first tab is shown.
            if (defaultTab.equals(list.get(index).getKey())) {
                tabIndex = index;
                break;
            }
        }
        binding.viewPager.setCurrentItem(tabIndex, false);
    }

    private void onCreateAvatar() {
        // Each way out of the sign-in dialog (success, skip, close) goes straight to the editor
        // and skips the interstitial check in createAvatar.
        if (!UserCenter.getInstance().isLoggedIn() && SignInDialog.shouldShow("create_avatar")) {
            SignInDialog dialog = SignInDialog.newInstance("create_avatar");
            dialog.setOnSignInListener(new SignInDialog.OnSignInListener() {
                @Override
                public void onSuccess(String loginMethod) {
                    openEditor();
                }

                @Override
                public void onSkip() {
                    openEditor();
                }
            });
            dialog.setOnCloseListener(() -> {
                openEditor();
            });
            dialog.show(getSupportFragmentManager(), "SignInDialog");
        } else {
            createAvatar();
        }
    }

    private void createAvatar() {
        // Count of editor openings in this process, kept in ObjectStore. It decides which openings
        // show the interstitial.
        int paintTotal = ObjectStore.get("paint_total") == null ? 0 : (int) ObjectStore.get("paint_total");
        paintTotal++;
        ObjectStore.add("paint_total", paintTotal);
        // Pages opened from an interstitial never show another one.
        if (shouldShowInterAd(paintTotal) && !isFromInterAd) {
            // The listener is unregistered first so it is never registered twice across repeated
            // taps.
            AdManager.getInstance().unregistListner(interAdListener);
            AdWrapper adWrapper = AdManager.getInstance().loadAdFromCache(interAdInfo, false);
            if (adWrapper != null) {
                AdManager.getInstance().registListener(interAdInfo, interAdListener);
                // The editor opens later, from interAdListener when the ad closes, not here.
                AdRender.render(this, adWrapper, adWrapper.getAdId());
            } else {
                // With no cached ad the increment is undone, so the next attempt is counted as the
                // same slot.
                paintTotal--;
                ObjectStore.add("paint_total", paintTotal);
                openEditor();
            }
        } else {
            openEditor();
        }
    }

    private void openEditor() {
        AdManager.getInstance().unregistListner(interAdListener);
        // With neither model, nothing opens and no RECREATE event is sent.
        if (avatar == null && avatarDetail == null) {
            return;
        } else {
            // A minimal template is built from the ids when the full template has not loaded. Only
            // avatarDetail supplies the initial draw data.
            if (templateDetail == null) {
                templateDetail = new TemplateDetail();
                templateDetail.id = avatarDetail == null ? avatar.tid : avatarDetail.tid;
                templateDetail.avatarId = avatarDetail == null ? avatar.id : avatarDetail.id;
                if (avatarDetail != null) {
                    templateDetail.initData = avatarDetail.drawData;
                }
            }
        }

        // Passed to the editor only when the template really matches the Christmas keyword;
        // otherwise it is null.
        String christmasTagKeyword = null;
        if (!TextUtils.isEmpty(this.christmasTagKeyword)) {
            if (templateDetail.isChristmasTemplate(this.christmasTagKeyword)) {
                christmasTagKeyword = this.christmasTagKeyword;
            }
        }
        AvatarEditorActivity.start(this, templateDetail, "AvatarDetail", submitPK, christmasTagKeyword);
        operationAvatar(avatarId, AvatarOperation.RECREATE);

        TaskTrigger.onComplete("recreateAvatar");
    }

    private String getCoverUrl() {
        // Prefers the loaded detail URL, falls back to the intent avatar, and returns an empty
        // string if neither exists.
        return avatarDetail != null ? avatarDetail.url : avatar != null ? avatar.url : "";
    }

    private void renderDetail(AvatarDetail detail) {
        Glide.with(this).load(detail.url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                binding.header.cover.setImageDrawable(resource);
                // The switcher moves to the full cover only after the image is ready, so the
                // thumbnail stays visible until then.
                binding.header.coverSwitcher.showNext();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
        // The server count plus one when this device has liked the avatar locally. For example, 12
        // from the server with a local like shows 13.
        binding.header.likeCount.setText(String.valueOf((AppPrefs.isLike(avatarId) ? 1 : 0) + detail.likeCount));
        binding.header.collectCount.setText(String.valueOf((AppPrefs.isFavorite(avatarId) ? 1 : 0) + detail.starCount));
        binding.header.likeCount.setTextColor(AppPrefs.isLike(avatarId) ? Color.parseColor("#FD53AC") : Color.parseColor("#8E8E8E"));
        binding.header.collectCount.setTextColor(AppPrefs.isFavorite(avatarId) ? Color.parseColor("#FD53AC") : Color.parseColor("#8E8E8E"));

        binding.header.authorName.setText(detail.authorName);
        Glide.with(this)
                .load(detail.authorAvatar)
                .transform(new CircleCrop())
                .placeholder(R.drawable.user_photo_default)
                .into(binding.header.authorAvatar);
        String description = detail.desc;
        if (!TextUtils.isEmpty(description)) {
            binding.header.description.setVisibility(View.VISIBLE);
            description = description.replace("\n", "<br>");
            binding.header.description.setText(HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY));
            binding.header.description.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            binding.header.description.setVisibility(View.GONE);
        }

        binding.header.authorContainer.setOnClickListener(v -> {
            Intent intent = new Intent(this, UgcDetailActivity.class);
            // Passes the intent avatar, not the loaded detail, so the extra may be null.
            intent.putExtra("avatar", avatar);
            startActivity(intent);
        });
    }

    private void loadDetail() {
        MainChristmasConfig config = ConfigLoader.getInstance().getMainChristmasConfig();
        // Assumes getTemplate() is non-null whenever a config exists.
        this.christmasTagKeyword = config == null ? null : config.getTemplate().getChristmasTagKeyword();

        // Load errors are ignored, and the header keeps the data from the intent.
        Single<AvatarDetail> avatarDetailSingle = isWebAvatar ? AvatarRepository.getInstance().getWebAvatarDetail(avatarId) : AvatarRepository.getInstance().getAvatarDetail(avatarId);
        disposables.add(
                avatarDetailSingle
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(detail -> {
                            avatarDetail = detail;
                            // The header from the intent first, so the server's author and text win.
                            initHeaderView();
                            renderDetail(detail);
                        }, e -> {
                        })
        );

        // The full template is fetched only while a Christmas keyword is active. Otherwise
        // openEditor builds a minimal one.
        if (!TextUtils.isEmpty(this.christmasTagKeyword)) {
            disposables.add(
                    TemplateRepository.getInstance().getTemplateDetail(getTemplateId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(detail -> {
                                templateDetail = detail;
                                // If avatarDetail has not arrived yet, this reads avatar.id, so
                                // one of the two must be present.
                                templateDetail.avatarId = avatarDetail == null ? avatar.id : avatarDetail.id;
                                if (avatarDetail != null) {
                                    templateDetail.initData = avatarDetail.drawData;
                                }
                            }, e -> {
                            })
            );
        }
    }

    /**
     * Fire-and-forget: the result and any error are both ignored.
     */
    private void operationAvatar(String avatarId, AvatarOperation action) {
        Completable operationAvatar = isWebAvatar ? AvatarRepository.getInstance().webAvatarOperation(avatarId, action) : AvatarRepository.getInstance().avatarOperation(avatarId, action);
        disposables.add(
                operationAvatar
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                        }, e -> {
                        })
        );
    }

    private String getShortId() {
        String shortId = null;
        if (avatar != null && !TextUtils.isEmpty(avatar.shortId)) {
            shortId = avatar.shortId;
        } else if (avatarDetail != null && !TextUtils.isEmpty(avatarDetail.shortId)) {
            shortId = avatarDetail.shortId;
        }
        return shortId;
    }

    private void shareImage() {
        String shortId = getShortId();
        // Without a shortId there is no link to build, so nothing is shown and nothing is shared.
        if (shortId == null) {
            return;
        }

        showLoadingDialog("Making share link");
        FirebaseDynamicLinks dynamicLinks = FirebaseDynamicLinks.getInstance();
        DynamicLink.Builder builder = dynamicLinks.createDynamicLink();
        DynamicLink.AndroidParameters androidParameters = new DynamicLink.AndroidParameters.Builder(getPackageName()).build();
        DynamicLink.IosParameters iosParameters = new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID").setAppStoreId("YOUR_APP_STORE_ID").build();
        DynamicLink.GoogleAnalyticsParameters analyticsParameters = new DynamicLink.GoogleAnalyticsParameters.Builder()
                .setSource("share").setMedium("link").setContent(shortId).setCampaign("avatar").build();
        builder.setDomainUriPrefix("https://avatarapp.example/l/")
                .setAndroidParameters(androidParameters)
                .setIosParameters(iosParameters)
                .setGoogleAnalyticsParameters(analyticsParameters)
                .setLink(Uri.parse("https://avatarapp.example/a/" + shortId));

        // 2: short link suffix
        builder.buildShortDynamicLink(2).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ShortDynamicLink shortDynamicLink = task.getResult();
                if (shortDynamicLink != null && shortDynamicLink.getShortLink() != null) {
                    Uri shortUri = shortDynamicLink.getShortLink();
                    shareUri(shortUri);
                }
            }
            dismissLoadingDialog();
        });
    }

    private void shareUri(Uri shortLink) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "Tap to download avatars\n" + shortLink.toString());
            Intent chooser = Intent.createChooser(intent, "Share with");
            // Starts a new task so the chooser opens even when the callback runs outside a normal
            // activity context.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(chooser);

            triggerShareChristmasAvatar();
        } catch (Exception e) {
        }
    }

    private void triggerShareChristmasAvatar() {
        if (templateDetail == null || TextUtils.isEmpty(christmasTagKeyword)) {
            return;
        }

        // Only the author's own share completes the task.
        String authorId = avatar != null ? avatar.authorId : avatarDetail.authorId;
        if (!TextUtils.equals(UserCenter.getInstance().getUserUuid(), authorId)) {
            return;
        }

        if (templateDetail.isChristmasTemplate(christmasTagKeyword)) {
            TaskTrigger.onComplete("shareChristmasAvatar");
        }
    }

    private void triggerLikeChristmasAvatar() {
        if (templateDetail == null || TextUtils.isEmpty(christmasTagKeyword)) {
            return;
        }
        if (templateDetail.isChristmasTemplate(christmasTagKeyword)) {
            TaskTrigger.onComplete("likeChristmasAvatar");
        }
    }

    private void showLoadingDialog(String text) {
        // The message is set only when the dialog is first created; later calls reuse the first
        // text.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setMessage(text);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        // Skipped after destroy, because the async link callback may arrive late.
        if (ViewUtils.activityIsDead(this)) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private boolean checkStoragePermissions() {
        // From Android 10 on, these permissions are treated as not required.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        for (String permission : STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True at index == start and then every interval+1 calls. For example, start=2, interval=3
     * gives 2, 6, 10.
     */
    private boolean shouldShowInterAd(int index) {
        AdConfig.IntervalConfig config = AdConfig.getPaintAdInterval();
        int start = config.start;
        int interval = config.interval;
        if (index == start) {
            return true;
        } else if (index > start) {
            return (index - start) % (interval + 1) == 0;
        }
        return false;
    }

    private void guideCheck() {
        if (ViewUtils.activityIsDead(this)) {
            return;
        }

        FrameLayout frameLayout = findViewById(R.id.guide_container);

        if (frameLayout == null) {
            return;
        }

        // Waits for layout so the button positions on screen are valid. The page state is checked
        // again after the delay.
        binding.getRoot().postDelayed(() -> {
            if (ViewUtils.activityIsDead(this)) {
                return;
            }
            boolean showPkTourDetail = false;
            try {
                showPkTourDetail = (boolean) ObjectStore.get("show_pk_tour_detail");
            } catch (Exception e) {
            }
            // The PK guide takes priority and shows at most once. The general guide shows at most
            // once, and only when the PK guide did not show.
            if (showPkTourDetail && !LiteCache.getInstance().getBoolean("guide_pk_detail_read", false)) {
                ObjectStore.remove("show_pk_tour_detail");
                LiteCache.getInstance().set("guide_pk_detail_read", true);
                int[] pkLocation = new int[2];
                binding.header.pkButton.getLocationOnScreen(pkLocation);

                int pkX = pkLocation[0];
                int pkY = pkLocation[1];
                DrawTemplateGuideHelper.INSTANCE.drawAvatarDetailPKGuide(frameLayout, new DrawTemplateDetailGuideInfo(pkX, pkY), () -> {
                    binding.header.pkButton.performClick();
                    return Unit.INSTANCE;
                });
            } else if (!LiteCache.getInstance().getBoolean("guide_avatar_detail_read", false)) {
                LiteCache.getInstance().set("guide_avatar_detail_read", true);
                int[] createLocation = new int[2];
                binding.header.recreateButton.getLocationOnScreen(createLocation);

                int createX = createLocation[0];
                int createY = createLocation[1];
                DrawTemplateGuideHelper.INSTANCE.drawAvatarDetailGuide(frameLayout, new DrawTemplateDetailGuideInfo(createX, createY), () -> {
                    binding.header.recreateButton.performClick();
                    return Unit.INSTANCE;
                });
            }
        }, 500);
    }

    private void enterPK() {
        // Needs the loaded detail with draw data, since calculateScore reads drawData.
        String coverUrl = avatarDetail != null && avatarDetail.drawData != null ? avatarDetail.url : null;
        if (TextUtils.isEmpty(coverUrl)) {
            return;
        }

        boolean iWin = PKHelper.shouldIWin();
        int myScore = calculateScore();

        int grow = RandomUtils.randomRange(1, 10);
        // Moves the score down when iWin is set and up otherwise, by 1 to 10. For example, 20 with
        // iWin and grow 4 gives 16.
        int iScore = myScore + (iWin ? -grow: grow);

        // A negative result is raised to 1. A result of 0 is kept as is.
        int opScore = iScore < 0 ? 1 : iScore;

        AvatarStats.collectCommonEvent(this, "AvatarDetail", "PK", "Click");
        PKHelper.INSTANCE.setLastPublishPKData(new PKHelper.LastPublishPKData(coverUrl, myScore, opScore));
        PKHelper.startMainPK(this, "detail");
    }

    /**
     * Base 10, plus 2 for each toning and 2 for each drawer. For example, 3 tonings and 2 drawers
     * give 20.
     */
    private int calculateScore() {
        int score = 0;
        if (avatarDetail.drawData.tonings != null) {
            score += avatarDetail.drawData.tonings.size() * 2;
        }
        if (avatarDetail.drawData.drawers != null) {
            for (AvatarDrawModel.Drawer drawer : avatarDetail.drawData.drawers) {
                score += 2;
            }
        }
        score += 10;

        return score;
    }

    // Banner ad
    private void loadBannerAd() {
        AdInfo adInfo = AdConfig.getAdInfo("adb1");
        AdManager.getInstance().startLoad(adInfo, bannerAdListener);
        AdManager.getInstance().autoRefresh(adInfo, AdConfig.getAdRefreshInterval(), AdConfig.getAdRefreshInterval());
    }

    private void stopBannerAd() {
        AdManager.getInstance().unregistListner(bannerAdListener);
        AdManager.getInstance().stopAutoRefresh(AdConfig.getAdInfo("adb1"));
    }

    private final SimpleAdListener bannerAdListener = new SimpleAdListener() {
        @Override
        public void onAdLoadSucc(AdInfo adInfo, AdWrapper adWrapper, boolean isPreload) {
            showBannerAd(adWrapper);
        }

        @Override
        public void onAdImpression(AdWrapper adWrapper) {
            // 启动banner预加载
            AdManager.getInstance().startPreload(AdConfig.getAdInfo("adb1"));
        }

        @Override
        public void onAdLoadFailed(AdInfo adInfo, boolean preload, AdLoadException e) {
            // Failed preloads are ignored. A failed foreground load schedules a refresh in 2 s.
            if (preload) {
                return;
            }
            // 启动刷新
            AdManager.getInstance().autoRefresh(adInfo, 2000, AdConfig.getAdRefreshInterval());
        }
    };

    private void showBannerAd(AdWrapper adWrapper) {
        //切换到UI线程
        TaskHelper.exec(new InjectUITask() {
            @Override
            public void run() {
                binding.header.adPlaceholder.setVisibility(View.GONE);
                View content = View.inflate(AvatarDetailActivity2.this, R.layout.ads_banner_content, null);
                AdRender.render(
                        AvatarDetailActivity2.this,
                        AvatarDetailActivity2.this.binding.header.adContainer,
                        content,
                        adWrapper,
                        null
                );
            }
        }, 0, 0);
    }

    private void preloadAd() {
        // 预加载 add1
        AdManager.getInstance().startPreload(AdConfig.getAdInfo("add1"));
        // 预加载插屏广告
        if (!isWebAvatar) {
            AdManager.getInstance().startPreload(interAdInfo);
        }
    }

    private final SimpleAdListener interAdListener = new SimpleAdListener() {
        @Override
        public void onAdExtraEvent(AdWrapper adWrapper, int event, Map<String, Object> extra) {
            // The interstitial's close opens the editor 100 ms later. Other events are ignored.
            if (event == IAdActionListener.EVENT_CLOSED) {
                TaskHelper.execUI(() -> {
                    openEditor();
                }, 100);
            }
        }
    };

    @Override
    public void onGoPK() {
        enterPK();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdManager.getInstance().unregistListner(interAdListener);
    }
}
