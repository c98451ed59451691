package com.zensaza.avatarmaker.ui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.calrolin.common.lang.ObjectStore;
import com.calrolin.common.litecache.LiteCache;
import com.calrolin.common.utils.TaskHelper;
import com.calrolin.common.utils.injector.InjectUITask;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.ads.AdManager;
import com.zensaza.avatarmaker.ads.base.AdConfig;
import com.zensaza.avatarmaker.ads.listener.impl.SimpleAdListener;
import com.zensaza.avatarmaker.ads.pojo.AdInfo;
import com.zensaza.avatarmaker.ads.pojo.AdWrapper;
import com.zensaza.avatarmaker.analytics.AvatarStats;
import com.zensaza.avatarmaker.data.api.ApiClient;
import com.zensaza.avatarmaker.data.config.ConfigLoader;
import com.zensaza.avatarmaker.data.config.MainChristmasConfig;
import com.zensaza.avatarmaker.data.config.ValentineConfig;
import com.zensaza.avatarmaker.data.db.AppDatabase;
import com.zensaza.avatarmaker.data.db.entity.Task;
import com.zensaza.avatarmaker.data.model.Template;
import com.zensaza.avatarmaker.data.model.router.AvatarRouter;
import com.zensaza.avatarmaker.data.model.router.LibraryRouter;
import com.zensaza.avatarmaker.data.model.router.MainRouter;
import com.zensaza.avatarmaker.data.model.router.MineRouter;
import com.zensaza.avatarmaker.databinding.ActivityMainBinding;
import com.zensaza.avatarmaker.databinding.BottomNavBinding;
import com.zensaza.avatarmaker.plugin.PKHelper;
import com.zensaza.avatarmaker.ui.base.BaseActivity;
import com.zensaza.avatarmaker.ui.base.LoadingDialog;
import com.zensaza.avatarmaker.ui.guide.DrawAvatarGuideInfo;
import com.zensaza.avatarmaker.ui.guide.DrawTemplateGuideHelper;
import com.zensaza.avatarmaker.ui.guide.DrawTemplateGuideInfo;
import com.zensaza.avatarmaker.ui.home.HomeFragment;
import com.zensaza.avatarmaker.ui.mine.MineFragment;
import com.zensaza.avatarmaker.ui.pk.MyPKActivity;
import com.zensaza.avatarmaker.ui.pk.PKActivity;
import com.zensaza.avatarmaker.ui.task.MainPopupDialog;
import com.zensaza.avatarmaker.ui.task.QuitAppDialog;
import com.zensaza.avatarmaker.ui.task.TaskFragment;
import com.zensaza.avatarmaker.ui.task.TaskTrigger;
import com.zensaza.avatarmaker.ui.task.TaskViewModel;
import com.zensaza.avatarmaker.ui.valentine.ValentineDialogFragment;
import com.zensaza.avatarmaker.utils.AppPrefs;
import com.zensaza.avatarmaker.utils.DateUtils;
import com.zensaza.avatarmaker.utils.DeferredDeepLink;
import com.zensaza.avatarmaker.utils.GlobalSettings;
import com.zensaza.avatarmaker.utils.PageChangeAdHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    private static final String TAG = "MainActivity";

    private static final String TAB_KEY_TEMPLATE = "template";
    private static final String TAB_KEY_AVATAR = "avatar";
    private static final String TAB_KEY_PK = "pk";
    private static final String TAB_KEY_TASK = "task";
    private static final String TAB_KEY_MINE = "mine";

    private ActivityMainBinding binding;
    private final List<FragmentItem> fragments = new ArrayList<>();
    private TaskViewModel taskViewModel;
    private ValentineConfig valentineConfig;
    private MainViewModel mainViewModel;

    private boolean needPk = true;
    private boolean isSubsUser;
    private boolean isWelcomeDialogShowed;

    private boolean valentineDlgShowed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTheme();
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        valentineConfig = ConfigLoader.getInstance().getValentineConfig();
        if (valentineConfig != null) {
            valentineConfig.persistTimeSince();
        }
        needPk = ConfigLoader.getInstance().mainPKTabEnable();
        boolean firstIn = GlobalSettings.isFirstIn();
        GlobalSettings.setFirstIn();

        taskViewModel = new ViewModelProvider(this).get(TaskViewModel.class);
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        AppDatabase.checkChristmasTask();
        if (firstIn) {
            // The new user's welcome gift waits in the Bonus tab to be claimed.
            TaskTrigger.onComplete("welcome");
        }

        initView();
        initViewModel();
        showValentineDialog();

        EventBus.getDefault().register(this);
        // The main_actived flag is kept in ObjectStore while this activity exists and is removed
        // in onDestroy.
        ObjectStore.add("main_actived", true);
        PageChangeAdHelper.reset();

        AvatarStats.collectCommonEvent(this, "Main", "Open");

        isSubsUser = AppPrefs.isSubsUser();

        // The Mine tab shows its red dot until that tab has been opened once.
        showTabDotRed("mine", !LiteCache.getInstance().getBoolean("mine_dot_showed", false));
    }

    private void showValentineDialog() {
        if (valentineDlgShowed) {
            return;
        }
        if (valentineConfig == null) {
            return;
        }
        if (valentineConfig.shouldShowTab()) {
            valentineDlgShowed = true;
            // The flag is set as soon as the tab should show, so the check runs once per activity
            // instance. The persisted key makes the dialog appear only once per config tag across
            // launches.
            if (LiteCache.getInstance().getBoolean("tag_" + valentineConfig.getTag() + "_main_dialog_showed", false)) {
                return;
            }
            LiteCache.getInstance().set("tag_" + valentineConfig.getTag() + "_main_dialog_showed", true);
            ValentineDialogFragment dialogFragment = ValentineDialogFragment.Companion.newInstance(valentineConfig);
            dialogFragment.setOnGo(() -> {
                AvatarStats.collectCommonEvent(ObjectStore.getContext(), "LimitTime", "MainDialog", "Enter", "Tap");
                PKHelper.startValentine(this, valentineConfig.getTag());
                return Unit.INSTANCE;
            });
            dialogFragment.show(getSupportFragmentManager(), "valentine_dialog");
            AvatarStats.collectCommonEvent(ObjectStore.getContext(), "LimitTime", "MainDialog", "Show");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        mainViewModel.fetchUnreadNotificationCount();

        preloadAd();

        // A link handed to this activity in the intent wins over a deferred install link. When one
        // is handled, the deferred link, the main ad and the subscription refresh all wait for a
        // later resume.
        if (handleDeeplink()) { // 应用内部 deeplink 优先级更高
            return;
        }
        // The deferred link is marked used as it is read, so it is routed at most once even if
        // parsing throws below.
        String deepLink = DeferredDeepLink.getUnUseDeferredDeepLinkAndMarkUsed();
        if (!TextUtils.isEmpty(deepLink)) {
            try {
                Uri uri = Uri.parse(deepLink);
                // The portal parameter is appended as "Ads" so the detail pages can tell this
                // entry apart from links opened inside the app.
                uri = uri.buildUpon().appendQueryParameter("portal", "Ads").build();
                parseDeeplink(uri, false);
                AvatarStats.collectCommonEvent(ObjectStore.getContext(), "Main", "Open", "With", "Ads");
            } catch (Exception ignore) {

            }
        }

        boolean adEnable = LiteCache.getInstance().getBoolean("main_ad_enable", true);
        if (LiteCache.getInstance().getBoolean("template_guide_showed", false) && adEnable) {
            // The popup ad is requested only after the template guide has been shown, while
            // main_ad_enable has not been switched off, and when a cached ad is already available.
            // The disable_mi_once flag suppresses it for exactly one resume because it is removed
            // right after.
            if (isMainAdReady() && ObjectStore.get("disable_mi_once") == null) {
                loadMainAd();
            }
        }
        ObjectStore.remove("disable_mi_once");

        // When the subscription state changes while the activity is away, the tabs are rebuilt:
        // the PK slot and the Bonus tab depend on it.
        if (isSubsUser != AppPrefs.isSubsUser()) {
            initView();
            isSubsUser = AppPrefs.isSubsUser();
        }
    }

    // 处理 deeplink 路由
    private boolean handleDeeplink() {
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        Uri deeplink = intent.getParcelableExtra("deeplink");
        if (deeplink == null) {
            return false;
        }
        parseDeeplink(deeplink, true);
        // The extra is removed after routing so that the next onResume on the same intent does not
        // open the same page again.
        intent.removeExtra("deeplink");
        return true;
    }

    /**
     * Routes an in-app or deferred link. The fixed main/avatar, main/show, mypk and draft links
     * are checked before the two-segment forms. A link with no path segments opens nothing.
     */
    private void parseDeeplink(Uri uri, boolean shouldParseFirebaseDynamicLink) {
        String url = uri.toString();
        List<String> pathSegments = uri.getPathSegments();
        if (TextUtils.equals(url, "avatar://deepLink/main/avatar")) {
            mainRouter(new MainRouter.Library());
            return;
        } else if (url.contains("avatar://deepLink/main/show")) {
            String tab = uri.getQueryParameter("tab");
            mainRouter(new MainRouter.Avatar(tab));
            return;
        } else if (!pathSegments.isEmpty() && TextUtils.equals(pathSegments.get(0), "mypk")) {
            Intent intent = new Intent(this, MyPKActivity.class);
            startActivity(intent);
            return;
        } else if (url.contains("/main/mine/draft")) {
            EventBus.getDefault().post(new MainRouter.Mine(MineRouter.Draft.INSTANCE));
            return;
        }

        if (pathSegments.size() < 2) {
            return;
        }
        String portal = uri.getQueryParameter("portal");
        // Short "l" links are resolved through Firebase only once. The resolved link is parsed
        // again with shouldParseFirebaseDynamicLink set to false, so a result that is itself an
        // "l" link cannot loop. The original portal value is carried onto the resolved link.
        if (TextUtils.equals(pathSegments.get(0), "l") && !TextUtils.isEmpty(pathSegments.get(1)) && shouldParseFirebaseDynamicLink) {
            // 解析 Firebase 动态链接后再次处理
            showLoadingDialog();
            FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(uri)
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            PendingDynamicLinkData linkData = task.getResult();
                            if (linkData != null && linkData.getLink() != null) {
                                Uri newUri = linkData.getLink();
                                parseDeeplink(newUri.buildUpon().appendQueryParameter("portal", portal).build(), false);
                            }
                        }
                        // The loading dialog is dismissed whether or not resolution succeeded,
                        // because it was shown unconditionally before the request.
                        dismissLoadingDialog();
                    });
        } else if (TextUtils.equals(pathSegments.get(0), "a") && !TextUtils.isEmpty(pathSegments.get(1))) {
            // 头像详情页
            String avatarId = pathSegments.get(1);
            openAvatarDetail(avatarId, portal);
        } else if (TextUtils.equals(pathSegments.get(0), "t") && !TextUtils.isEmpty(pathSegments.get(1))) {
            // 模板详情页
            String templateId = pathSegments.get(1);
            openTemplateDetail(templateId, portal);
        }
    }

    private void openAvatarDetail(String avatarId, String portal) {
        showLoadingDialog();
        disposables.add(ApiClient.getAvatarApi()
                .getAvatarDetail(avatarId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(avatarDetail -> {
                    ContentOpener.openAvatarDetail(MainActivity.this, portal, avatarDetail);
                    dismissLoadingDialog();
                }, throwable -> {
                    dismissLoadingDialog();
                }));
    }

    private void openTemplateDetail(String templateDetailId, String portal) {
        showLoadingDialog();
        disposables.add(ApiClient.getTemplateApi()
                .getTemplateDetail(templateDetailId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(templateDetail -> {
                    // TemplateDetail is compatible with Template
                    Template template = new Template();
                    template.id = templateDetail.id;
                    template.authorName = templateDetail.authorName;
                    template.authorAvatar = templateDetail.authorAvatar;
                    template.cover = templateDetail.cover;
                    template.oh = templateDetail.oh;
                    template.ow = templateDetail.ow;
                    template.intro = templateDetail.intro;
                    template.name = templateDetail.name;
                    template.updateTime = templateDetail.updateTime;
                    template.reCreateCount = templateDetail.reCreateCount;
                    template.level = templateDetail.level;
                    template.shortId = templateDetail.shortId;
                    ContentOpener.openTemplateDetail(this, portal, template);
                    dismissLoadingDialog();
                }, throwable -> {
                    dismissLoadingDialog();
                }));
    }

    private LoadingDialog loadingDialog;

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 沉浸式状态栏
     */
    private void applyTheme() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 初始化视图，并设置每个 Fragment 的 title & icon resource id
     */
    private void initView() {
        // This may run again on a subscription change, so the item list and the tabs are cleared
        // before being rebuilt. Both must stay in the same order because a tab position is used as
        // an index into fragments.
        fragments.clear();
        binding.bottomNav.removeAllTabs();
        fragments.add(new FragmentItem(new LibraryFragment(), getResources().getString(R.string.avatar), R.drawable.nav_template, TAB_KEY_TEMPLATE));
        fragments.add(new FragmentItem(HomeFragment.newInstance(valentineConfig), getResources().getString(R.string.show), R.drawable.nav_avatar, TAB_KEY_AVATAR));
        if (needPk) {
            if (AppPrefs.isSubsUser()) {
                fragments.add(new FragmentItem(new EmptyFragment(), getResources().getString(R.string.pk), R.drawable.nav_pk, TAB_KEY_PK));
            } else {
                // For non-subscribers the PK slot is a blank placeholder with no key, an empty
                // title and a transparent icon. It keeps the space under the floating pkCircle
                // button, which handles the click instead.
                fragments.add(new FragmentItem(new LibraryFragment(), "", R.drawable.transparent_rectangle));
            }
        }
        if (!AppPrefs.isSubsUser()) {
            fragments.add(new FragmentItem(new TaskFragment(), getResources().getString(R.string.bonus), R.drawable.nav_task, TAB_KEY_TASK));
        }
        fragments.add(new FragmentItem(new MineFragment(), getResources().getString(R.string.mine), R.drawable.nav_mine, TAB_KEY_MINE));
        // A tab that this rebuild drops (Bonus, once subscribed) takes its fragment off the screen.
        FragmentTransaction dropped = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.container && fragments.stream().noneMatch(item -> TextUtils.equals(item.getTitle(), fragment.getTag()))) {
                dropped.remove(fragment);
            }
        }
        dropped.commitNow();

        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tab = binding.bottomNav.newTab();
            FragmentItem item = fragments.get(i);
            BottomNavBinding bottomNavBinding = BottomNavBinding.inflate(LayoutInflater.from(this));
            bottomNavBinding.icon.setImageResource(item.getIconRes());
            bottomNavBinding.label.setText(item.getTitle());
            bottomNavBinding.getRoot().setOnClickListener(v -> {
                // The PK tab opens a separate activity rather than selecting a tab, so the current
                // page stays shown.
                if (TextUtils.equals(item.getKey(), TAB_KEY_PK)) {
                    AvatarStats.collectCommonEvent(this, "Main", "Tab", "PK", "Click");
                    showPKPage();
                } else {
                    tab.select();
                }
            });
            tab.setCustomView(bottomNavBinding.getRoot());
            binding.bottomNav.addTab(tab);
        }

        binding.pkCircle.setOnClickListener(v -> {
            AvatarStats.collectCommonEvent(this, "Main", "Tab", "PK", "Click");
            showPKPage();
        });
        // The circle button appears only when PK is enabled and the placeholder slot exists, that
        // is, for non-subscribers.
        binding.pkCircle.setVisibility((!needPk || AppPrefs.isSubsUser()) ? View.GONE : View.VISIBLE);

        binding.bottomNav.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                showTab(position);
                // Opening the Mine tab clears its red dot for good by storing mine_dot_showed,
                // which onCreate reads.
                if (getTabIndex(TAB_KEY_MINE) == position) {
                    showTabDotRed(TAB_KEY_MINE, false);
                    LiteCache.getInstance().set("mine_dot_showed", true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        setCurrentTab(ConfigLoader.getInstance().getAppEntrance("main", "template"));

        taskViewModel.getAllTasks().observe(this, tasks -> {
            if (tasks == null) {
                return;
            }
            // The tab dot shows while at least one task is COMPLETED.
            long count = tasks.stream().filter(task -> task.getState() == Task.State.COMPLETED).count();
            showTabDot(TAB_KEY_TASK, count > 0);
        });

        binding.valentineStartContainer.setVisibility(valentineConfig == null ? View.GONE : View.VISIBLE);
        binding.valentineCloseBtn.setOnClickListener(it -> {
            binding.valentineStartContainer.setVisibility(View.GONE);
        });
        if (valentineConfig != null) {
            String iconUrl = valentineConfig.getLeadingIconUrl();
            // The value "valentine" means the bundled layout icon is kept. Any other value is
            // loaded as an image URL.
            if (!TextUtils.equals(iconUrl, "valentine")) {
                Glide.with(this).load(iconUrl).into(binding.valentineBtn);
            }
        }
        binding.valentineBtn.setOnClickListener(it -> {
            if (valentineConfig != null) {
                AvatarStats.collectCommonEvent(ObjectStore.getContext(), "LimitTime", "LeadingIcon", "Click");
                PKHelper.startValentine(this, valentineConfig.getTag());
            }
        });
        initChristmasFloatLayout();
    }

    // 圣诞悬浮入口
    private void initChristmasFloatLayout() {
        MainChristmasConfig config = mainViewModel.getMainChristmasConfig();
        if (config == null) {
            binding.christmasFloatLayout.setVisibility(View.GONE);
            return;
        }
        if (!config.getChristmasFloatWindowShow()) {
            binding.christmasFloatLayout.setVisibility(View.GONE);
            return;
        }
        long lastDismissTime = LiteCache.getInstance().getLong("christmas_float_dismiss_time");
        // A stored dismiss time of 0 means never dismissed. Otherwise the float stays hidden for
        // the rest of the day it was closed and reappears on a later day.
        if (lastDismissTime != 0L && DateUtils.isToday(new Date(lastDismissTime))) {
            binding.christmasFloatLayout.setVisibility(View.GONE);
            return;
        }
        AvatarStats.collectCommonEvent(this, "Activity", "Christmas", "Float", "Show");
        binding.christmasFloatLayout.setVisibility(View.VISIBLE);
        binding.christmasCloseView.setOnClickListener(v -> {
            AvatarStats.collectCommonEvent(this, "Activity", "Christmas", "Float", "Close");
            LiteCache.getInstance().set("christmas_float_dismiss_time", System.currentTimeMillis());
            binding.christmasFloatLayout.setVisibility(View.GONE);
        });
        long lastDotDismissTime = LiteCache.getInstance().getLong("christmas_float_dot_dismiss_time");
        // The float's dot follows the same once-per-day rule, but it is tracked separately and
        // cleared by tapping the float rather than closing it.
        if (lastDotDismissTime != 0L && DateUtils.isToday(new Date(lastDotDismissTime))) {
            binding.christmasFloatDotView.setVisibility(View.GONE);
        } else {
            binding.christmasFloatDotView.setVisibility(View.VISIBLE);
        }
        binding.christmasFloatLayout.setOnClickListener(v -> {
            AvatarStats.collectCommonEvent(this, "Activity", "Christmas", "Float", "Click");
            LiteCache.getInstance().set("christmas_float_dot_dismiss_time", System.currentTimeMillis());
            binding.christmasFloatDotView.setVisibility(View.GONE);
            // The event is posted sticky so a library page that subscribes later still receives
            // the Christmas tab tag.
            EventBus.getDefault().postSticky(new MainRouter.Library(config.getTemplate().getChristmasTabTag()));
        });
    }

    private void initViewModel() {
        // Tied to this activity's lifecycle, so the observer goes with onDestroy.
        MainViewModel.getUnreadNotificationCount().observe(this, it -> {
            showTabDotRed(TAB_KEY_TEMPLATE, it > 0);
        });
    }

    private void setCurrentTab(String tag) {
        showTab(getTabIndex(tag));
    }

    /**
     * Keys match case-insensitively. An unknown key, or the keyless placeholder, falls back to 0,
     * the first tab.
     */
    private int getTabIndex(String tag) {
        for (int i = 0; i < fragments.size(); i++) {
            String key = fragments.get(i).getKey();
            if (key != null && key.equalsIgnoreCase(tag)) {
                return i;
            }
        }
        return 0;
    }

    private void showPKPage() {
        Intent intent = new Intent(this, PKActivity.class);
        startActivity(intent);
    }

    private void showTab(int position) {
        if (position < 0 || position >= fragments.size()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            FragmentItem item = fragments.get(i);
            // Fragments are found by their title, so titles must stay distinct across tabs. The
            // placeholder's empty title is its tag. Fragments from an earlier initView keep their
            // title tags and are reused in place of the new instances.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(item.getTitle());
            if (position == i) {
                if (fragment != null) {
                    transaction.show(fragment);
                } else {
                    // A fragment is added lazily the first time its tab is shown. Later switches
                    // only show or hide it, which keeps its state.
                    transaction.add(R.id.container, item.getFragment(), item.getTitle());
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // commitNow applies the change right away, so the bar selection below matches the
        // fragments already on screen.
        transaction.commitNow();
        // Selecting the tab fires onTabSelected, which calls showTab again for the same position.
        // That second pass only re-shows the same fragment.
        selectTab(position);
    }

    private void selectTab(int position) {
        for (int i = 0; i < binding.bottomNav.getTabCount(); i++) {
            if (position == i) {
                TabLayout.Tab tab = binding.bottomNav.getTabAt(i);
                if (tab != null) {
                    binding.bottomNav.selectTab(tab);
                }
                break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes a new deeplink extra visible to handleDeeplink on the onResume that
        // follows.
        setIntent(intent);
        if (intent == null) {
            return;
        }
        String tag = intent.getStringExtra("tab");
        if (!TextUtils.isEmpty(tag)) {
            setCurrentTab(tag);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        ObjectStore.remove("main_actived");
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventDraw(DrawTemplateGuideInfo guideInfo) {
        DrawTemplateGuideHelper.INSTANCE.drawTemplateGuideInfo(binding.guideContainer, guideInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventDrawAvatar(DrawAvatarGuideInfo guideInfo) {
        DrawTemplateGuideHelper.INSTANCE.drawAvatarGuideInfo(binding.guideContainer, guideInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainRouter(MainRouter router) {
        if (router instanceof MainRouter.Library) {
            showTab(getTabIndex(TAB_KEY_TEMPLATE));
            String tag = ((MainRouter.Library) router).getTag();
            if (!TextUtils.isEmpty(tag)) {
                // Sub-page targets are posted sticky, so the target fragment gets them even when
                // it is added only now by showTab.
                EventBus.getDefault().postSticky(new LibraryRouter(tag));
            }
        } else if (router instanceof MainRouter.Avatar) {
            showTab(getTabIndex(TAB_KEY_AVATAR));
            String tag = ((MainRouter.Avatar) router).getTag();
            if (!TextUtils.isEmpty(tag)) {
                EventBus.getDefault().postSticky(new AvatarRouter(tag));
            }
        } else if (router instanceof MainRouter.PK) {
            // A PK router carrying a param starts the publish flow; one without a param starts the
            // main PK flow.
            String pkTagType = (((MainRouter.PK) router).getParam() != null ? "publish" : "main");
            PKHelper.startMainPK(this, pkTagType);
        } else if (router instanceof MainRouter.Task) {
            showTab(getTabIndex(TAB_KEY_TASK));
        } else if (router instanceof MainRouter.Mine) {
            showTab(getTabIndex(TAB_KEY_MINE));
            MineRouter mineRouter = ((MainRouter.Mine) router).getMineRouter();
            if (mineRouter != null) {
                EventBus.getDefault().postSticky(mineRouter);
            }
        }
    }

    private void showTabDot(String key, boolean show) {
        int index = getTabIndex(key);
        // Index 0 is treated as not found, so this dot can never be shown on the first tab. A
        // missing Bonus tab for subscribers is skipped rather than marking the first tab.
        if (index == 0) {
            return;
        }
        for (int i = 0; i < binding.bottomNav.getTabCount(); i++) {
            if (index == i) {
                TabLayout.Tab tab = binding.bottomNav.getTabAt(i);
                if (tab != null) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        ImageView dot = customView.findViewById(R.id.dot);
                        Glide.with(this).load(R.drawable.ic_tab_new).into(dot);
                        dot.setVisibility(show ? View.VISIBLE : View.GONE);
                    }
                }
                break;
            }
        }
    }

    private long lastBackPressedTime;

    @Override
    public void onBackPressed() {
        AvatarStats.collectCommonEvent(this, "App", "Exit");

        AvatarStats.collectCommonEvent(this, "Ad", "PreShow", "Main_Quit");
        showQuitAppDialog();
    }

    private void showQuitAppDialog() {
        QuitAppDialog dialog = new QuitAppDialog();
        dialog.setOnEventListener(new QuitAppDialog.OnEventListener() {

            @Override
            public void onQuit() {
                MainActivity.this.finish();
            }

            @Override
            public void onCancel() {
                // Cancelling the quit dialog also switches back to the template tab.
                setCurrentTab(TAB_KEY_TEMPLATE);
            }
        });
        dialog.show(getSupportFragmentManager(), "QuitAppDialog");
    }


    private void showTabDotRed(String key, boolean show) {
        int index = getTabIndex(key);
        for (int i = 0; i < binding.bottomNav.getTabCount(); i++) {
            if (index == i) {
                TabLayout.Tab tab = binding.bottomNav.getTabAt(i);
                if (tab != null) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        ImageView dot = customView.findViewById(R.id.dot_red);
                        dot.setVisibility(show ? View.VISIBLE : View.GONE);
                    }
                }
                break;
            }
        }
    }

    private boolean isMainAdReady() {
        AdWrapper adWrapper = AdManager.getInstance().loadAdFromCache(AdConfig.getAdInfo("mi1"), false);
        return adWrapper != null;
    }

    private void loadMainAd() {
        AdManager.getInstance().startLoad(AdConfig.getAdInfo("mi1"), mainAdListener);
    }

    private void preloadAd() {
        AdManager.getInstance().startPreload(AdConfig.getAdInfo("mi1"));
        AdManager.getInstance().startPreload(AdConfig.getAdInfo("qdlg"));
    }

    private final SimpleAdListener mainAdListener = new SimpleAdListener() {
        @Override
        public void onAdLoadSucc(AdInfo adInfo, AdWrapper wrapper, boolean isPreload) {
            showMainAd(wrapper);
        }

        @Override
        public void onAdImpression(AdWrapper wrapper) {
            // A new ad is preloaded once the current one is seen, so the next eligible resume
            // finds one in the cache.
            AdManager.getInstance().startPreload(AdConfig.getAdInfo("mi1"));
        }
    };

    private void showMainAd(AdWrapper adWrapper) {

        TaskHelper.exec(new InjectUITask() {
            @Override
            public void run() {
                MainPopupDialog dialog = new MainPopupDialog();
                dialog.setAdWrapper(adWrapper);
                dialog.show(getSupportFragmentManager(), "MainPopupDialog");
                // After a popup is shown, main_ad_enable is stored as false with a 5 * 60 * 1000
                // ms expiry, which is 300000 ms or five minutes. The isMainAdReady path stays
                // silent until the entry expires.
                LiteCache.getInstance().setex("main_ad_enable", 5 * 60 * 1000L, false);
            }
        }, 0, 0);
    }


}
