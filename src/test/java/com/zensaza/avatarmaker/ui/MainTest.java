package com.zensaza.avatarmaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calrolin.common.litecache.LiteCache;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.TestServer;
import com.zensaza.avatarmaker.ads.AdManager;
import com.zensaza.avatarmaker.ads.base.AdConfig;
import com.zensaza.avatarmaker.Wait;
import com.zensaza.avatarmaker.data.repository.AvatarRepository;
import com.zensaza.avatarmaker.ui.avatar.AvatarDetailActivity2;
import com.zensaza.avatarmaker.ui.home.HomeFragment;
import com.zensaza.avatarmaker.ui.mine.MineFragment;
import com.zensaza.avatarmaker.ui.pk.MyPKActivity;
import com.zensaza.avatarmaker.ui.subscription.SubscriptionActivity;
import com.zensaza.avatarmaker.ui.task.QuitAppDialog;
import com.zensaza.avatarmaker.ui.task.TaskFragment;
import com.zensaza.avatarmaker.ui.template.TemplateDetailActivity;
import com.zensaza.avatarmaker.utils.AppPrefs;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

/** The main screen as the splash opens it, with or without a link. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * The server replacement must be up before any screen is built, because the splash and the
     * main screen load from it while starting.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** The splash started as a user starts it (or taps the link), then the main screen it opens. */
    private static ActivityController<MainActivity> start(String link) {
        // ACTION_MAIN stands for a launcher start. A link is delivered as ACTION_VIEW on its URI,
        // so the splash sees it the way a tapped link arrives.
        Intent launch = link == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // This takes the intent off the splash's queue. The splash must forward to MainActivity,
        // whether or not a link was given.
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen is built from the splash's own intent, so any link extras the splash
        // added reach it unchanged.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        // This runs the work posted during setup, such as fragment transactions, so a tab fragment
        // is on screen before callers look.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static String started(Activity activity) throws Exception {
        // peek leaves the intent queued, so the next line can still take it. The wait covers
        // screens started only after a server reply.
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** The tab fragment on screen. */
    private static Fragment shown(MainActivity activity) {
        // This returns the first visible fragment, or null when none is shown, so callers'
        // instanceof checks fail instead of throwing.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f.isVisible())
                return f;
        return null;
    }

    private static int tabs(MainActivity activity) {
        return ((TabLayout) activity.findViewById(R.id.bottom_nav)).getTabCount();
    }

    @Test
    public void startShowsTheLibraryAmongFiveTabs() throws Exception {
        ActivityController<MainActivity> controller = start(null);
        MainActivity activity = controller.get();
        // The server has unread notifications: the first tab's red dot.
        View firstTab = ((TabLayout) activity.findViewById(R.id.bottom_nav)).getTabAt(0).getCustomView();
        // The dot appears only once the server's count has arrived, so this waits rather than
        // asserting at once.
        Wait.until(() -> firstTab.findViewById(R.id.dot_red).getVisibility() == View.VISIBLE);
        assertEquals(5, tabs(activity));
        assertTrue(shown(activity) instanceof LibraryFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pk_circle).getVisibility());
        activity.findViewById(R.id.pk_circle).performClick();
        // PKActivity is named as a string, so the check holds on the class name the button starts.
        assertEquals("com.zensaza.avatarmaker.ui.pk.PKActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The app-wide unread count lets the screen go with it.
        controller.pause().stop().destroy();
        ((MutableLiveData<Integer>) MainViewModel.getUnreadNotificationCount()).setValue(0);
        // The screen is destroyed, so its dot keeps the last value it showed.
        assertEquals(View.VISIBLE, firstTab.findViewById(R.id.dot_red).getVisibility());
    }

    @Test
    public void linksOpenTheirScreens() throws Exception {
        // The web link carries the avatar's shortId from the server, not its id "a1".
        String shortId = AvatarRepository.getInstance().getAvatarDetail("a1").blockingGet().shortId;
        assertEquals(AvatarDetailActivity2.class.getName(), started(start("https://avatarapp.example/a/" + shortId).get()));
        assertEquals(TemplateDetailActivity.class.getName(), started(start("avatar://deepLink/t/t1").get()));
        assertEquals(MyPKActivity.class.getName(), started(start("avatar://deepLink/mypk").get()));
        // A short link is resolved to the link it was made from.
        Uri shortLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setDomainUriPrefix("https://avatarapp.example/l/")
                .setLink(Uri.parse("https://avatarapp.example/a/" + shortId))
                .buildShortDynamicLink(2).getResult().getShortLink();
        // The short link must lead to the same screen as the long link it was built from.
        assertEquals(AvatarDetailActivity2.class.getName(), started(start(shortLink.toString()).get()));
        // A link with no path opens the main screen alone.
        assertTrue(shown(start("avatar://deepLink").get()) instanceof LibraryFragment);
    }

    @Test
    public void deferredInstallLinkOpensOnce() throws Exception {
        System.setProperty("install.referrer", "utm_source=ads&deeplink=avatar%3A%2F%2FdeepLink%2Ft%2Ft2");
        try {
            ActivityController<MainActivity> controller = start(null);
            // Nothing but the install referrer points the app at the template, since the start
            // itself has no link.
            assertEquals(TemplateDetailActivity.class.getName(), started(controller.get()));
            controller.pause().resume();
            // A second resume must not open the deferred link again.
            assertEquals(null, shadowOf(controller.get()).getNextStartedActivity());
        } finally {
            // The property is process-wide, so it is cleared even on failure; otherwise later
            // tests would start with the same link.
            System.clearProperty("install.referrer");
        }
    }

    @Test
    public void showLinkOpensTheShowTabOnItsSubTab() {
        MainActivity activity = start("avatar://deepLink/main/show?tab=Trending").get();
        Fragment home = shown(activity);
        assertTrue(home instanceof HomeFragment);
        ViewPager pager = home.requireView().findViewById(R.id.viewpager);
        // The tab query parameter picks the sub-tab by its page title.
        assertEquals("Trending", String.valueOf(pager.getAdapter().getPageTitle(pager.getCurrentItem())));
        // Its view made again keeps the same sub-tabs.
        int count = pager.getAdapter().getCount();
        // Detach then attach destroys and rebuilds the fragment's view but keeps the fragment, so
        // its sub-tabs must not be added twice.
        activity.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        assertEquals(count, ((ViewPager) home.requireView().findViewById(R.id.viewpager)).getAdapter().getCount());
    }

    @Test
    public void draftLinkOpensTheMineTab() {
        assertTrue(shown(start("avatar://deepLink/main/mine/draft").get()) instanceof MineFragment);
    }

    @Test
    public void showTabButtonsOpenThePaywallAndTheBonusTab() {
        ActivityController<MainActivity> controller = start("avatar://deepLink/main/show");
        MainActivity activity = controller.get();
        View home = shown(activity).requireView();
        home.findViewById(R.id.vip_button).performClick();
        Intent paywall = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), paywall.getComponent().getClassName());
        // The paywall is told which screen opened it.
        assertEquals("main", paywall.getStringExtra("portal"));
        home.findViewById(R.id.user_coins_view).performClick();
        // The coins button starts MainActivity again. Handing that intent to the live activity, as
        // a singleTop-style delivery would, switches it to the Bonus tab.
        controller.newIntent(shadowOf(activity).getNextStartedActivity());
        assertTrue(shown(activity) instanceof TaskFragment);
    }

    @Test
    public void bannerOpensItsTemplateTag() {
        MainActivity activity = start("avatar://deepLink/main/show").get();
        View home = shown(activity).requireView();
        home.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        home.layout(0, 0, 1080, 1920);
        // The default banners: the join form, then the daily top templates.
        ViewPager2 banner = (ViewPager2) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        // false skips the smooth scroll, so no animation has to finish before the page is at item
        // 1.
        banner.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The banner's pages are bound only on layout, so the view must be laid out again after
        // the page change. Otherwise the holder found below could be null.
        home.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        home.layout(0, 0, 1080, 1920);
        ((RecyclerView) banner.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment library = shown(activity);
        assertTrue(library instanceof LibraryFragment);
        ViewPager pager = library.requireView().findViewById(R.id.viewpager);
        // Clicking the second banner shows the library, opened on the tag's sub-tab.
        assertEquals("Daily Top", String.valueOf(pager.getAdapter().getPageTitle(pager.getCurrentItem())));
    }

    @Test
    public void backAsksToQuitAndCancelGoesToTheLibrary() {
        MainActivity activity = start("avatar://deepLink/main/show").get();
        // Back on the main screen shows the quit dialog instead of finishing.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        QuitAppDialog dialog = (QuitAppDialog) activity.getSupportFragmentManager().findFragmentByTag("QuitAppDialog");
        assertNotNull(dialog);
        dialog.requireView().findViewById(R.id.cancel_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel closes the dialog and moves to the library tab rather than staying put.
        assertTrue(shown(activity) instanceof LibraryFragment);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ((QuitAppDialog) activity.getSupportFragmentManager().findFragmentByTag("QuitAppDialog"))
                .requireView().findViewById(R.id.quit_button).performClick();
        // Quit from the second dialog finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void subscribingRebuildsTheTabsWithoutBonus() {
        ActivityController<MainActivity> controller = start(null);
        // Subscribed from the Bonus tab, the user comes back to no Bonus page.
        controller.newIntent(new Intent(controller.get(), MainActivity.class).putExtra("tab", "task"));
        assertTrue(shown(controller.get()) instanceof TaskFragment);
        AppPrefs.setSubsUser(true);
        // The tabs are rebuilt on resume, so the subscription flag is read then. Five tabs become
        // four, the PK button goes, and no TaskFragment is left.
        controller.pause().resume();
        assertEquals(4, tabs(controller.get()));
        assertEquals(View.GONE, controller.get().findViewById(R.id.pk_circle).getVisibility());
        assertTrue(controller.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof TaskFragment));
    }

    /** Serves these remote-config values from now on. */
    private static void config(String json) throws Exception {
        // The config lives in a temp file that the app's remote config reads through the
        // "remote.config" property.
        File file = File.createTempFile("config", ".json");
        Files.writeString(file.toPath(), json);
        System.setProperty("remote.config", file.getPath());
        // fetchAndActivate is needed for the new values to take effect on the following start.
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    @After
    public void defaultConfig() {
        // Every test after this one gets the default values again, whatever a test has set.
        System.clearProperty("remote.config");
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    @Test
    public void seasonalEntriesComeFromConfig() throws Exception {
        // Each value is a JSON string that holds JSON. The \\" in the text block becomes \" in the
        // file, which is a quote inside the string.
        config("""
                {"valentine_config": "{\\"dialogContentUrl\\": \\"\\", \\"tag\\": \\"Valentine\\", \\"title\\": \\"Valentine PK\\", \\"leadingIconUrl\\": \\"valentine\\", \\"headerUrl\\": \\"\\", \\"bgUrl\\": \\"\\", \\"endTime\\": \\"\\"}",
                 "main_christmas_config": "{\\"christmasFloatWindowShow\\": true, \\"avatar\\": {}, \\"template\\": {\\"christmasTabTag\\": \\"Christmas\\", \\"christmasTagKeyword\\": \\"Christmas\\"}}"}
                """);
        MainActivity activity = start("avatar://deepLink/main/show").get();
        // The valentine entry adds both a dialog and a start button on the show tab.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("valentine_dialog"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.valentine_start_container).getVisibility());
        // The float button shows only because christmasFloatWindowShow is true. Clicking it opens
        // the library on christmasTabTag.
        activity.findViewById(R.id.christmas_float_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment library = shown(activity);
        assertTrue(library instanceof LibraryFragment);
        ViewPager pager = library.requireView().findViewById(R.id.viewpager);
        assertEquals("Christmas", String.valueOf(pager.getAdapter().getPageTitle(pager.getCurrentItem())));
    }

    @Test
    public void mainPopupAdFollowsTheTemplateGuide() throws Exception {
        config("""
                {"ad_pos_conf": "{\\"mi1\\": [{\\"id\\": \\"A:N_U:ca-app-pub-0/1\\"}]}"}
                """);
        // The popup comes only after the template guide, so the guide is marked as already shown.
        LiteCache.getInstance().set("template_guide_showed", true);
        ActivityController<MainActivity> controller = start(null);
        // The preload may already be done by the first resume, which then shows the popup.
        Wait.until(() -> AdManager.getInstance().loadAdFromCache(AdConfig.getAdInfo("mi1"), false) != null
                || controller.get().getSupportFragmentManager().findFragmentByTag("MainPopupDialog") != null);
        // A resume with the ad cached shows the popup.
        controller.pause().resume();
        Wait.until(() -> controller.get().getSupportFragmentManager().findFragmentByTag("MainPopupDialog") != null);
    }
}
