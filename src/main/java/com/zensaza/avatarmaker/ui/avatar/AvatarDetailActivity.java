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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.calrolin.common.lang.ObjectStore;
import com.calrolin.common.litecache.LiteCache;
import com.calrolin.common.utils.RandomUtils;
import com.calrolin.common.utils.TaskHelper;
import com.calrolin.common.utils.Utils;
import com.calrolin.common.utils.injector.InjectUITask;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.ads.AdManager;
import com.zensaza.avatarmaker.ads.base.AdConfig;
import com.zensaza.avatarmaker.ads.base.AdRender;
import com.zensaza.avatarmaker.ads.listener.AdLoadException;
import com.zensaza.avatarmaker.ads.listener.impl.SimpleAdListener;
import com.zensaza.avatarmaker.ads.pojo.AdInfo;
import com.zensaza.avatarmaker.ads.pojo.AdWrapper;
import com.zensaza.avatarmaker.analytics.AvatarStats;
import com.zensaza.avatarmaker.data.config.ConfigLoader;
import com.zensaza.avatarmaker.data.model.Avatar;
import com.zensaza.avatarmaker.data.model.AvatarDetail;
import com.zensaza.avatarmaker.data.model.AvatarDrawModel;
import com.zensaza.avatarmaker.data.model.AvatarOperation;
import com.zensaza.avatarmaker.data.model.TemplateDetail;
import com.zensaza.avatarmaker.data.repository.AvatarRepository;
import com.zensaza.avatarmaker.data.repository.TemplateRepository;
import com.zensaza.avatarmaker.databinding.ActivityAvatarDetailBinding;
import com.zensaza.avatarmaker.databinding.AvatarDetailHeaderBinding;
import com.zensaza.avatarmaker.plugin.PKHelper;
import com.zensaza.avatarmaker.ui.ContentOpener;
import com.zensaza.avatarmaker.ui.base.BaseActivity;
import com.zensaza.avatarmaker.ui.base.LoadingDialog;
import com.zensaza.avatarmaker.ui.base.adapter.CommonAdapter;
import com.zensaza.avatarmaker.ui.base.adapter.LoadState;
import com.zensaza.avatarmaker.ui.editor.AvatarEditorActivity;
import com.zensaza.avatarmaker.ui.guide.DrawTemplateDetailGuideInfo;
import com.zensaza.avatarmaker.ui.guide.DrawTemplateGuideHelper;
import com.zensaza.avatarmaker.ui.task.TaskTrigger;
import com.zensaza.avatarmaker.ui.ugc.UgcDetailActivity;
import com.zensaza.avatarmaker.ui.widget.SpaceItemDecoration;
import com.zensaza.avatarmaker.utils.AppPrefs;
import com.zensaza.avatarmaker.utils.CommonUtils;
import com.zensaza.avatarmaker.utils.PageChangeAdHelper;
import com.zensaza.avatarmaker.utils.ViewUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

public class AvatarDetailActivity extends BaseActivity implements DownloadDialog.DownloadListener {
    private static final String TAG = "AvatarDetailActivity";

    private static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    private CommonAdapter adapter;
    private ActivityAvatarDetailBinding binding;
    private AvatarDetailHeaderBinding headerBinding;
    private LoadingDialog loadingDialog;
    private String avatarId;
    private String pageAfter;
    private String portal;
    private boolean isWebAvatar;
    private Avatar avatar;
    private AvatarDetail avatarDetail;
    private boolean detailFailed;
    private int uiStyle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAvatarDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        isWebAvatar = intent.getBooleanExtra("isWebAvatar", false);
        avatar = (Avatar) intent.getSerializableExtra("avatar");
        avatarDetail = (AvatarDetail) intent.getSerializableExtra("avatarDetail");
        portal = intent.getStringExtra("portal");
        isFromInterAd = intent.getBooleanExtra("fromInterAd", false);
        uiStyle = ConfigLoader.getInstance().templateListStyle();
        // Normalized to an empty string so the analytics params never carry null.
        if (portal == null) {
            portal = "";
        }

        // avatarId falls back to the detail's id, then to an empty string. The detail request is
        // still made with an empty id.
        if (avatar != null) {
            avatarId = avatar.id;
        } else if (avatarDetail != null) {
            avatarId = avatarDetail.id;
        } else {
            avatarId = "";
        }

        initView();
        loadDetail();
        preloadAd();
        PageChangeAdHelper.preloadPageChangeAd();

        guideCheck();
        AvatarStats.collectCommonEvent(this, getPageName(), AvatarStats.newParams().with("portal", portal).build(), "Open");
        AvatarStats.collectCommonEvent(this, "Detail", "Open");
    }

    private boolean isAdShowed = false;
    private boolean isFromInterAd = false;

    @Override
    protected void onResume() {
        super.onResume();
        loadBannerAd();
        preloadAd();
        // The interstitial from the recreate button is shown on top of this activity. Coming back
        // here is the signal that it was closed, so the editor opens now, once, and the flag is
        // cleared first so a later resume does not open it again.
        if (isAdShowed) {
            isAdShowed = false;
            openEditor();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopBannerAd();
    }

    private String getPageName() {
        return isWebAvatar ? "WebAvatarDetail" : "AvatarDetail";
    }

    private void initView() {
        binding.backButton.setOnClickListener(v -> finish());
        adapter = new CommonAdapter(!isWebAvatar
                ? new AvatarRelatedTemplateAdapterDelegate(uiStyle, template -> {
                    ContentOpener.openTemplateDetail(this, "related", template);
                    AvatarStats.collectCommonEvent(this, getPageName(), "Related", "Item", "Click");
                    return Unit.INSTANCE;
                })
                : new AvatarAdapterDelegate((avatar, view) -> {
                    ContentOpener.openAvatarDetail(this, "related", avatar, view);
                    AvatarStats.collectCommonEvent(this, getPageName(), "Related", "Item", "Click");
                }, isWebAvatar, "detail"));
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerview.setLayoutManager(layoutManager);
        binding.recyclerview.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(0), CommonUtils.dpToPx(10)));
        adapter.setLoadMoreEnable(true);
        adapter.setOnLoadMoreListener(() -> {
            if (detailFailed) {
                detailFailed = false;
                loadDetail();
            } else if (!isWebAvatar) {
                loadRelatedTemplates(pageAfter);
            } else {
                loadRelatedAvatars(pageAfter);
            }
        });

        headerBinding = AvatarDetailHeaderBinding.inflate(getLayoutInflater(), binding.recyclerview, false);
        initHeaderView(headerBinding);
        adapter.addHeaderView(headerBinding.getRoot());
        binding.recyclerview.setAdapter(adapter);
    }

    private void initHeaderView(AvatarDetailHeaderBinding binding) {
        if (isWebAvatar) {
            renderWebAvatar(binding);
        }
        binding.relatedHeader.setText("Recommend");
        binding.likeImg.setImageResource(AppPrefs.isLike(avatarId) ? R.drawable.ic_like_s : R.drawable.ic_like_n);
        binding.likeButton.setOnClickListener(v -> {
            // The current count is read back from the label. If the label is empty or not a
            // number, the count starts at 0.
            int likeCount = 0;
            try {
                likeCount = Integer.parseInt(binding.likeCount.getText().toString());
            } catch (Exception ignore) {
            }
            // The local pref is flipped and the label updated right away. The server call runs in
            // the background and its failure is ignored, so the UI and the server can drift apart.
            if (AppPrefs.isLike(avatarId)) {
                AppPrefs.markLike(avatarId, false);
                binding.likeImg.setImageResource(R.drawable.ic_like_n);
                // Never shows below 0, even if the label and the local pref disagree.
                binding.likeCount.setText(String.valueOf(likeCount > 0 ? likeCount - 1 : 0));
                operationAvatar(avatarId, AvatarOperation.UNLIKE);
                HashMap<String, String> map = new HashMap<>();
                map.put("type", "0");
                AvatarStats.collectCommonEvent(this, getPageName(), map, "Like", "Click");
            } else {
                AppPrefs.markLike(avatarId, true);
                binding.likeImg.setImageResource(R.drawable.ic_like_s);
                binding.likeCount.setText(String.valueOf(likeCount + 1));
                operationAvatar(avatarId, AvatarOperation.LIKE);
                TaskTrigger.onComplete("voteAvatar");
                HashMap<String, String> map = new HashMap<>();
                map.put("type", "1");
                AvatarStats.collectCommonEvent(this, getPageName(), map, "Like", "Click");
            }
        });
        binding.collectImg.setImageResource(AppPrefs.isFavorite(avatarId) ? R.drawable.ic_collect_s : R.drawable.ic_collect_n);
        binding.collectButton.setOnClickListener(v -> {
            int collectCount = 0;
            try {
                collectCount = Integer.parseInt(binding.collectCount.getText().toString());
            } catch (Exception ignore) {
            }
            if (AppPrefs.isFavorite(avatarId)) {
                AppPrefs.markFavorite(avatarId, false);
                binding.collectImg.setImageResource(R.drawable.ic_collect_n);
                binding.collectCount.setTextColor(Color.parseColor("#9E9E9E"));
                binding.collectCount.setText(String.valueOf(collectCount > 0 ? collectCount - 1 : 0));
                operationAvatar(avatarId, AvatarOperation.UNSTAR);
                HashMap<String, String> map = new HashMap<>();
                map.put("type", "0");
                AvatarStats.collectCommonEvent(this, getPageName(), map, "Fav", "Click");
            } else {
                AppPrefs.markFavorite(avatarId, true);
                binding.collectImg.setImageResource(R.drawable.ic_collect_s);
                binding.collectCount.setTextColor(Color.parseColor("#3C3C3C"));
                binding.collectCount.setText(String.valueOf(collectCount + 1));
                operationAvatar(avatarId, AvatarOperation.STAR);
                HashMap<String, String> map = new HashMap<>();
                map.put("type", "1");
                AvatarStats.collectCommonEvent(this, getPageName(), map, "Fav", "Click");
            }
        });

        binding.shareButton.setOnClickListener(v -> {
            AvatarStats.collectCommonEvent(this, getPageName(), "Share", "Click");
            shareImage();
            operationAvatar(avatarId, AvatarOperation.SHARE);
        });

        binding.recreateButton.setOnClickListener(v -> {
            AvatarStats.collectCommonEvent(this, "AvatarDetail", "Creation", "Click");
            AvatarStats.collectCommonEvent(this, "Detail", "Creation", "Click");
            // The paint counter lives in the process-wide ObjectStore. It is shared by every
            // screen that reads this key and resets when the process ends, so it is not persisted.
            int paintTotal = ObjectStore.get("paint_total") == null ? 0 : (int) ObjectStore.get("paint_total");
            paintTotal += 1;
            ObjectStore.add("paint_total", paintTotal);
            boolean showInterAd = shouldShowInterAd(paintTotal);
            // An activity opened from an interstitial never shows another one on recreate, even
            // when the paint count is due. The count is still advanced.
            if (showInterAd && !isFromInterAd) {
                AdInfo adInfo = AdConfig.getAdInfo("cai1");
                AdWrapper wrapper = AdManager.getInstance().loadAdFromCache(adInfo, true);
                if (wrapper != null) {
                    AdRender.render(this, wrapper, wrapper.getAdId());
                    isAdShowed = true;
                    AdManager.getInstance().startPreload(adInfo);
                } else {
                    // No cached ad: roll the counter back so the ad slot is not lost
                    ObjectStore.add("paint_total", paintTotal - 1);
                    openEditor();
                }
            } else {
                openEditor();
            }
        });
        binding.downloadButton.setOnClickListener(v -> {
            operationAvatar(avatarId, AvatarOperation.DOWNLOAD);
            AvatarStats.collectCommonEvent(this, getPageName(), "Download", "Click");
            if (checkStoragePermissions()) {
                DownloadDialog.newInstance(getCoverUrl(), isWebAvatar).show(getSupportFragmentManager(), "download_dialog");
            } else {
                // The permission result is not handled in this class. After granting, the user has
                // to tap download again.
                ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, 100);
            }
        });

        if (avatar != null) {
            Glide.with(this).load(avatar.url).into(binding.coverThumb);
            binding.authorName.setText(avatar.authorName);
            headerBinding.authorName.setText(avatar.authorName);
            Glide.with(this).load(avatar.authorAvatar).transform(new CircleCrop())
                    .placeholder(R.drawable.user_photo_default).into(headerBinding.authorAvatar);
            String desc = avatar.desc;
            if (!TextUtils.isEmpty(desc)) {
                headerBinding.description.setVisibility(View.VISIBLE);
                // Newlines are turned into <br> because HTML parsing would otherwise collapse
                // them. LinkMovementMethod makes links in the description tappable.
                String enterDesc = desc.replace("\n", "<br>");
                headerBinding.description.setText(HtmlCompat.fromHtml(enterDesc, HtmlCompat.FROM_HTML_MODE_LEGACY));
                headerBinding.description.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                headerBinding.description.setVisibility(View.GONE);
            }
            headerBinding.authorContainer.setOnClickListener(v -> {
                Intent intent = new Intent(this, UgcDetailActivity.class);
                intent.putExtra("avatar", avatar);
                startActivity(intent);
            });
        }

        // Subscribers get no banner area in the header.
        headerBinding.adFrame.setVisibility(AppPrefs.isSubsUser() ? View.GONE : View.VISIBLE);
    }

    private void renderWebAvatar(AvatarDetailHeaderBinding binding) {
        binding.collectButton.setVisibility(View.GONE);
        binding.shareButton.setVisibility(View.GONE);
        // Without a positive width and height, the ratio in the layout is left as it is, which
        // avoids dividing by zero.
        if (avatar != null && avatar.width > 0 && avatar.height > 0) {
            int screenHeight = Utils.getScreenHeight(ObjectStore.getContext());
            int screenWidth = Utils.getScreenWidth(ObjectStore.getContext());
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.coverSwitcher.getLayoutParams();
            int maxHeight = screenHeight - Utils.dip2px(160);
            // Example: on a 1080 px wide screen, a 500x1000 avatar wants 2160 px of height. If the
            // screen height minus 160dp is smaller, the ratio becomes screenWidth:maxHeight so the
            // cover fits on screen.
            int height = (int) (screenWidth * (avatar.height * 1.0f / avatar.width));
            String dimensionRatio = "" + avatar.width + ":" + avatar.height;
            if (height > maxHeight) {
                dimensionRatio = "" + screenWidth + ":" + maxHeight;
            }
            layoutParams.dimensionRatio = dimensionRatio;
        }
        binding.primaryButtonContainer.setVisibility(View.GONE);
        binding.webDownloadButton.setVisibility(View.VISIBLE);
        binding.headlineContainer.setVisibility(View.GONE);
        binding.webDownloadButton.setOnClickListener(v -> {
            operationAvatar(avatarId, AvatarOperation.DOWNLOAD);
            AvatarStats.collectCommonEvent(this, getPageName(), "Download", "Click");
            if (checkStoragePermissions()) {
                DownloadDialog.newInstance(getCoverUrl(), isWebAvatar).show(getSupportFragmentManager(), "download_dialog");
            } else {
                ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, 100);
            }
        });
    }

    private void openEditor() {
        // An avatar supplied only as an AvatarDetail has no template id here, so the editor is not
        // opened.
        if (avatar == null) {
            return;
        }
        TemplateDetail templateDetail = new TemplateDetail();
        templateDetail.id = avatar.tid;
        templateDetail.avatarId = avatar.id;
        if (avatarDetail != null) {
            // Without loaded detail, the editor opens the template with no initial draw data.
            templateDetail.initData = avatarDetail.drawData;
        }
        AvatarEditorActivity.start(this, templateDetail, "AvatarDetail", false);
        operationAvatar(avatarId, AvatarOperation.RECREATE);
        TaskTrigger.onComplete("recreateAvatar");
    }

    private String getCoverUrl() {
        if (avatarDetail != null) {
            return avatarDetail.url;
        } else if (avatar != null) {
            return avatar.url;
        } else {
            return "";
        }
    }

    private void renderDetail(AvatarDetail detail) {
        Glide.with(this).load(detail.url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                headerBinding.cover.setImageDrawable(resource);
                headerBinding.coverSwitcher.showNext();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
        // The server counts do not include this device's own like or star, so one is added when
        // the local pref is set. Example: server likeCount 41 with a local like shows 42.
        int likeInit = detail.likeCount + (AppPrefs.isLike(avatarId) ? 1 : 0);
        headerBinding.likeCount.setText(String.valueOf(likeInit));
        int collectInit = detail.starCount + (AppPrefs.isFavorite(avatarId) ? 1 : 0);
        headerBinding.collectCount.setText(String.valueOf(collectInit));
        headerBinding.likeCount.setTextColor(AppPrefs.isLike(avatarId) ? Color.parseColor("#3C3C3C") : Color.parseColor("#9E9E9E"));
        headerBinding.collectCount.setTextColor(AppPrefs.isFavorite(avatarId) ? Color.parseColor("#3C3C3C") : Color.parseColor("#9E9E9E"));
        headerBinding.authorName.setText(detail.authorName);
        Glide.with(this).load(detail.authorAvatar).transform(new CircleCrop())
                .placeholder(R.drawable.user_photo_default).into(headerBinding.authorAvatar);
        String desc = detail.desc;
        if (!TextUtils.isEmpty(desc)) {
            headerBinding.description.setVisibility(View.VISIBLE);
            String enterDesc = desc.replace("\n", "<br>");
            headerBinding.description.setText(HtmlCompat.fromHtml(enterDesc, HtmlCompat.FROM_HTML_MODE_LEGACY));
            headerBinding.description.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            headerBinding.description.setVisibility(View.GONE);
        }
        headerBinding.authorContainer.setOnClickListener(v -> {
            Intent intent = new Intent(this, UgcDetailActivity.class);
            intent.putExtra("avatar", avatar);
            startActivity(intent);
        });
    }

    private void loadDetail() {
        Single<AvatarDetail> single;
        if (isWebAvatar) {
            single = AvatarRepository.getInstance().getWebAvatarDetail(avatarId);
        } else {
            single = AvatarRepository.getInstance().getAvatarDetail(avatarId);
        }
        Disposable disposable = single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detail -> {
                    // avatarDetail is set before the related loaders run, because both of them
                    // return early while it is null.
                    avatarDetail = detail;
                    renderDetail(detail);
                    // Regular avatars list related templates, and web avatars list related web
                    // avatars. This matches the adapter delegate chosen in initView.
                    if (!isWebAvatar) {
                        loadRelatedTemplates(null);
                    } else {
                        loadRelatedAvatars(null);
                    }
                }, throwable -> {
                    // The footer's retry asks for the detail again.
                    detailFailed = true;
                    adapter.setLoadState(LoadState.FAILED);
                });
        disposables.add(disposable);
    }

    private void loadRelatedTemplates(String pageAfter) {
        // Load-more can fire before the detail request finishes. Paging only starts once the
        // detail is known.
        if (avatarDetail == null) {
            return;
        }
        Disposable disposable = TemplateRepository.getInstance().getTemplatesByTag("dailyTop", pageAfter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    int size = list.size();
                    if (size > 0) {
                        // The id of the last item becomes the cursor for the next page. An empty
                        // page keeps the old cursor.
                        this.pageAfter = list.get(size - 1).id;
                    }
                    List<Object> data = new ArrayList<>(list);
                    adapter.addItems(data);
                    // A page with fewer than 10 items is taken as the last one and stops
                    // load-more. A full page of 10 keeps it enabled.
                    if (size < 10) {
                        adapter.setLoadState(LoadState.COMPLETED);
                    } else {
                        adapter.setLoadState(LoadState.INITIAL);
                    }
                }, throwable -> {
                    adapter.setLoadState(LoadState.FAILED);
                });
        disposables.add(disposable);
    }

    private void loadRelatedAvatars(String pageAfter) {
        if (avatarDetail == null) {
            return;
        }
        Single<List<Avatar>> single;
        if (isWebAvatar) {
            single = AvatarRepository.getInstance().getWebAvatarsRelated(avatarDetail.id, pageAfter);
        } else {
            // This branch runs only when loadRelatedAvatars is called with isWebAvatar false. The
            // load-more listener sends that case to loadRelatedTemplates instead.
            single = TemplateRepository.getInstance().getTemplateAvatars(avatarDetail.tid, pageAfter);
        }
        Disposable disposable = single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    int size = list.size();
                    if (size > 0) {
                        this.pageAfter = list.get(size - 1).id;
                    }
                    List<Object> data = new ArrayList<>(list);
                    adapter.addItems(data);
                    if (size < 10) {
                        adapter.setLoadState(LoadState.COMPLETED);
                    } else {
                        adapter.setLoadState(LoadState.INITIAL);
                    }
                }, throwable -> {
                    adapter.setLoadState(LoadState.FAILED);
                });
        disposables.add(disposable);
    }

    private void operationAvatar(String avatarId, AvatarOperation operation) {
        Completable completable;
        if (isWebAvatar) {
            completable = AvatarRepository.getInstance().webAvatarOperation(avatarId, operation);
        } else {
            completable = AvatarRepository.getInstance().avatarOperation(avatarId, operation);
        }
        Disposable disposable = completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                }, throwable -> {

                });
        disposables.add(disposable);
    }

    private String getShortId() {
        String shortId = null;
        if (avatar != null) {
            shortId = avatar.shortId;
        } else if (avatarDetail != null) {
            shortId = avatarDetail.shortId;
        }
        return shortId;
    }

    private void shareImage() {
        String shortId = getShortId();
        // Without a short id there is no link to build, so nothing is shown to the user.
        if (shortId == null) {
            return;
        }
        showLoadingDialog("Making share link");
        DynamicLink.Builder builder = FirebaseDynamicLinks.getInstance().createDynamicLink();
        DynamicLink.AndroidParameters androidParameters = new DynamicLink.AndroidParameters.Builder(getPackageName())
                .build();
        DynamicLink.IosParameters iosParameters = new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID")
                .setAppStoreId("YOUR_APP_STORE_ID")
                .build();
        DynamicLink.GoogleAnalyticsParameters googleAnalyticsParameters = new DynamicLink.GoogleAnalyticsParameters.Builder()
                .setSource("share")
                .setMedium("link")
                .setContent(shortId)
                .setCampaign("avatar")
                .build();

        builder.setDomainUriPrefix("https://share.example/l/")
                .setAndroidParameters(androidParameters)
                .setIosParameters(iosParameters)
                .setGoogleAnalyticsParameters(googleAnalyticsParameters)
                .setLink(Uri.parse("https://share.example/a/" + shortId));

        // The argument 2 requests the short suffix form of the link. The loading dialog is
        // dismissed whether or not the build succeeds, but the share sheet opens only when there
        // is a link.
        builder.buildShortDynamicLink(2)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        if (task.getResult() != null && task.getResult().getShortLink() != null) {
                            shareUri(task.getResult().getShortLink());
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
            Intent chooserWrapperIntent = Intent.createChooser(intent, "Share with");
            chooserWrapperIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(chooserWrapperIntent);
        } catch (Exception ignore) {
        }
    }

    private void showLoadingDialog(String message) {
        // The dialog is created once. A later call with a different message keeps the first
        // message.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setMessage(message);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        // The link callback can arrive after the activity is gone, and dismissing a dialog of a
        // dead activity can throw.
        if (ViewUtils.activityIsDead(this)) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private boolean checkStoragePermissions() {
        // From Android Q onward the download does not ask for these legacy storage permissions.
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

    // Shows the interstitial at the start count, then after every `interval` further paints.
    private boolean shouldShowInterAd(int paintTotal) {
        AdConfig.IntervalConfig config = AdConfig.getPaintAdInterval();
        int start = config.start;
        int interval = config.interval;
        if (paintTotal == start) {
            return true;
        } else if (paintTotal > start) {
            // Worked example: with start 3 and interval 2, paints 3, 6, 9 and so on show the ad,
            // because the modulus is interval + 1.
            return (paintTotal - start) % (interval + 1) == 0;
        } else {
            return false;
        }
    }

    @Override
    public void onGoPK() {
        enterPK();
    }

    private void guideCheck() {
        if (ViewUtils.activityIsDead(this)) {
            return;
        }
        FrameLayout container = findViewById(R.id.guide_container);
        if (container != null) {
            // The guide is drawn when the container is already visible or the guide was never
            // marked read. The read flag is set before drawing, so even a guide that gets
            // interrupted is shown only once.
            if (container.getVisibility() == View.VISIBLE || !LiteCache.getInstance().getBoolean("guide_template_detail_read", false)) {
                LiteCache.getInstance().set("guide_template_detail_read", true);
                binding.getRoot().post(() -> {
                    if (ViewUtils.activityIsDead(this)) {
                        return;
                    }
                    int[] location = new int[2];
                    // Posted to the root so that layout has run and the recreate button has a real
                    // screen position. The status bar height is subtracted because the guide
                    // container starts below it.
                    headerBinding.recreateButton.getLocationOnScreen(location);
                    int x = location[0];
                    int y = location[1] - Utils.getStatusBarHeihgt(ObjectStore.getContext());
                    DrawTemplateDetailGuideInfo info = new DrawTemplateDetailGuideInfo(x, y);
                    DrawTemplateGuideHelper.INSTANCE.drawAvatarDetailGuide(container, info, () -> {
                        openEditor();
                        return Unit.INSTANCE;
                    });
                });
            }
        }
    }

    private void enterPK() {
        // PK needs both the cover URL and the draw data, because calculateScore reads drawData and
        // would fail on null.
        String imageUrl = avatarDetail != null && avatarDetail.drawData != null ? avatarDetail.url : null;
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        final boolean canIWin = PKHelper.shouldIWin();
        int delta = RandomUtils.randomRange(1, 10);
        final int scoreLeft = calculateScore();
        // The right-hand score is scoreLeft plus or minus 1 to 10, depending on PKHelper's
        // decision. The minimum left score is 10, so subtracting at most 10 can give 0; any
        // negative value is replaced by 1 below.
        final int scoreRight = scoreLeft + (canIWin ? -delta : delta);
        AvatarStats.collectCommonEvent(this, "AvatarDetail", "PK", "Click");
        PKHelper.INSTANCE.setLastPublishPKData(new PKHelper.LastPublishPKData(imageUrl, scoreLeft, scoreRight >= 0 ? scoreRight : 1));
        PKHelper.startMainPK(this, "detail");
    }

    /**
     * Example: 3 tonings and 4 drawers give 3*2 + 4*2 + 10 = 24. Only the number of drawers
     * counts, not their contents.
     */
    private int calculateScore() {
        int total = 0;
        if (avatarDetail.drawData.tonings != null) {
            total += avatarDetail.drawData.tonings.size() * 2;
        }
        if (avatarDetail.drawData.drawers != null) {
            for (AvatarDrawModel.Drawer drawer : avatarDetail.drawData.drawers) {
                total += 2;
            }
        }
        return total + 10;
    }

    private final SimpleAdListener bannerAdListener = new SimpleAdListener() {
        @Override
        public void onAdLoadSucc(AdInfo adInfo, AdWrapper bean, boolean isPreload) {
            showBannerAd(bean);
        }

        @Override
        public void onAdImpression(AdWrapper bean) {
            AdManager.getInstance().startPreload(AdConfig.getAdInfo("adb1"));
            // guideCheck is also called after the banner loads or fails. The banner changes the
            // header height and so moves the recreate button the guide points at.
            guideCheck();
        }

        // A failed preload is ignored. A failed load schedules a retry after 2 seconds, then
        // retries at the normal interval.
        @Override
        public void onAdLoadFailed(AdInfo adInfo, boolean isPreload, AdLoadException error) {
            if (isPreload) {
                return;
            }
            AdManager.getInstance().autoRefresh(adInfo, 2000, AdConfig.getAdRefreshInterval());
            guideCheck();
        }
    };

    /**
     * Called on every resume and paired with stopBannerAd in onPause, so the listener and auto
     * refresh run only while the screen is in the foreground.
     */
    private void loadBannerAd() {
        AdInfo adInfo = AdConfig.getAdInfo("adb1");
        AdManager.getInstance().startLoad(adInfo, bannerAdListener);
        AdManager.getInstance().autoRefresh(adInfo, AdConfig.getAdRefreshInterval(), AdConfig.getAdRefreshInterval());
    }

    private void stopBannerAd() {
        AdManager.getInstance().unregistListner(bannerAdListener);
        AdManager.getInstance().stopAutoRefresh(AdConfig.getAdInfo("adb1"));
    }

    private void showBannerAd(AdWrapper bean) {
        // The listener callback may run off the main thread, so the view work is posted as a UI
        // task.
        TaskHelper.exec(new InjectUITask() {
            @Override
            public void run() {
                headerBinding.adPlaceholder.setVisibility(View.GONE);
                View adView = View.inflate(AvatarDetailActivity.this, R.layout.ads_banner_content, null);
                AdRender.render(AvatarDetailActivity.this, headerBinding.adContainer, adView, bean, null);
            }
        }, 0, 0);
    }

    /**
     * The interstitial "cai1" is used only by the recreate button, which web avatars hide, so it
     * is preloaded only for regular avatars.
     */
    private void preloadAd() {
        AdManager.getInstance().startPreload(AdConfig.getAdInfo("add1"));
        if (!isWebAvatar) {
            AdManager.getInstance().startPreload(AdConfig.getAdInfo("cai1"));
        }
    }
}
