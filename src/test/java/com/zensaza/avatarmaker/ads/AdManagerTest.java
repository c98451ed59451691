package com.zensaza.avatarmaker.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zensaza.avatarmaker.R;

import com.zensaza.avatarmaker.ads.base.AdConfig;
import com.zensaza.avatarmaker.ads.base.AdRender;
import com.zensaza.avatarmaker.ads.listener.AdLoadException;
import com.zensaza.avatarmaker.ads.listener.IAdActionListener;
import com.zensaza.avatarmaker.ads.listener.impl.SimpleAdListener;
import com.zensaza.avatarmaker.ads.pojo.AdInfo;
import com.zensaza.avatarmaker.ads.pojo.AdWrapper;
import com.zensaza.avatarmaker.ui.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** AdManager as the start initialises it (no consent is needed in this locale), on the SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private SplashActivity activity;

    @Before
    public void start() {
        // Setting up the splash runs the app start, which creates AdManager; the default locale
        // needs no consent.
        activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(AdManager.getInstance());
    }

    /**
     * Waits at most 15 seconds for a successful load and returns its wrapper.
     */
    private static AdWrapper load(AdInfo adInfo) throws InterruptedException {
        AtomicReference<AdWrapper> loaded = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        AdManager.getInstance().startLoad(adInfo, new SimpleAdListener() {
            @Override
            public void onAdLoadSucc(AdInfo info, AdWrapper adWrapper, boolean preload) {
                // Only the first success is kept if the listener is called again.
                if (loaded.compareAndSet(null, adWrapper))
                    done.countDown();
            }
        });
        assertTrue(done.await(15, TimeUnit.SECONDS));
        return loaded.get();
    }

    @Test
    public void preloadedPlacementIsServedFromTheCache() throws Exception {
        AdInfo adInfo = AdConfig.getAdInfo(AdPos.TEMPLATE_PRO_REWARD);
        AdManager.getInstance().startPreload(adInfo);
        // The first source of the placement weighs most; the cache serves the heaviest it holds.
        AdWrapper cached = null;
        // Up to 200 polls of 50 ms, ten seconds: a lighter source may fill the cache first, so the
        // loop waits for the first one.
        for (int i = 0; i < 200 && (cached == null || !cached.getAdInfo().equals(adInfo.getAdInfos().get(0))); i++) {
            Thread.sleep(50);
            cached = AdManager.getInstance().loadAdFromCache(adInfo, false);
        }
        assertNotNull(cached);
        assertEquals(adInfo.getAdInfos().get(0), cached.getAdInfo());
        // Lets the preload finish: a load that starts while it runs only joins it.
        Thread.sleep(500);
        // The load must hand back the cached wrapper itself, not a fresh ad.
        assertSame(cached, load(adInfo));
    }

    @Test
    public void bannerAndNativeAdsShowInTheirLayouts() throws Exception {
        AdInfo banner = AdConfig.getAdInfo(AdPos.AVATAR_DETAIL_BANNER);
        AdInfo nativeAd = AdConfig.getAdInfo(AdPos.AVATAR_DETAIL_DOWNLOAD);
        List<String> shown = new CopyOnWriteArrayList<>();
        SimpleAdListener impressions = new SimpleAdListener() {
            @Override
            public void onAdImpression(AdWrapper adWrapper) {
                shown.add(adWrapper.getPid());
            }
        };
        AdManager.getInstance().registListener(banner, impressions);
        AdManager.getInstance().registListener(nativeAd, impressions);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        // The banner content ends up as the first child of the container's first child.
        AdRender.render(activity, container, View.inflate(activity, R.layout.ads_banner_content, null), load(banner), null);
        assertTrue(((TextView) ((ViewGroup) container.getChildAt(0)).getChildAt(0)).getText().toString().contains("Ad"));
        View nativeView = View.inflate(activity, R.layout.ads_popup_native_view1, null);
        AdRender.render(activity, container, nativeView, load(nativeAd), null);
        assertEquals("Ad", ((TextView) nativeView.findViewById(R.id.title)).getText().toString());
        // One impression per render, in render order: the banner's pid, then the native ad's.
        assertEquals(List.of("adb1", "add1"), shown);
    }

    @Test
    public void placementWithoutSourcesFails() throws Exception {
        CountDownLatch failed = new CountDownLatch(1);
        // The placement has no sources, so the load must end in onAdLoadFailed.
        AdManager.getInstance().startLoad(AdConfig.getAdInfo(AdPos.MAIN_DIALOG_AD), new SimpleAdListener() {
            @Override
            public void onAdLoadFailed(AdInfo adInfo, boolean preload, AdLoadException e) {
                failed.countDown();
            }
        });
        assertTrue(failed.await(15, TimeUnit.SECONDS));
    }

    @Test
    public void rewardedAdDeliversRewardThenClose() throws Exception {
        AdInfo adInfo = AdConfig.getAdInfo(AdPos.COMPONENT_REWARD);
        List<Integer> events = new CopyOnWriteArrayList<>();
        AdManager.getInstance().registListener(adInfo, new SimpleAdListener() {
            @Override
            public void onAdExtraEvent(AdWrapper adWrapper, int eventType, Map<String, Object> extras) {
                events.add(eventType);
            }
        });
        AdRender.render(activity, load(adInfo), null);
        // Runs the events the render posted; the reward must arrive before the close.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(IAdActionListener.EVENT_REWARD, IAdActionListener.EVENT_CLOSED), events);
    }
}
