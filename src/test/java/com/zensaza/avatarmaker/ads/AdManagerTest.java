package com.zensaza.avatarmaker.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zensaza.avatarmaker.ads.base.AdConfig;
import com.zensaza.avatarmaker.ads.base.AdRender;
import com.zensaza.avatarmaker.ads.listener.AdLoadException;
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
        activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(AdManager.getInstance());
    }

    private static AdWrapper load(AdInfo adInfo) throws InterruptedException {
        AtomicReference<AdWrapper> loaded = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        AdManager.getInstance().startLoad(adInfo, new SimpleAdListener() {
            @Override
            public void onAdLoadSucc(AdInfo info, AdWrapper adWrapper, boolean preload) {
                if (loaded.compareAndSet(null, adWrapper))
                    done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return loaded.get();
    }

    @Test
    public void preloadedPlacementIsServedFromTheCache() throws Exception {
        AdInfo adInfo = AdConfig.getAdInfo(AdPos.TEMPLATE_PRO_REWARD);
        AdManager.getInstance().startPreload(adInfo);
        AdWrapper cached = null;
        for (int i = 0; i < 100 && cached == null; i++) {
            Thread.sleep(50);
            cached = AdManager.getInstance().loadAdFromCache(adInfo, false);
        }
        assertNotNull(cached);
        // The first source of the placement weighs most.
        assertEquals(adInfo.getAdInfos().get(0), cached.getAdInfo());
        assertSame(cached, load(adInfo));
    }

    @Test
    public void placementWithoutSourcesFails() throws Exception {
        CountDownLatch failed = new CountDownLatch(1);
        AdManager.getInstance().startLoad(AdConfig.getAdInfo(AdPos.MAIN_DIALOG_AD), new SimpleAdListener() {
            @Override
            public void onAdLoadFailed(AdInfo adInfo, boolean preload, AdLoadException e) {
                failed.countDown();
            }
        });
        assertTrue(failed.await(5, TimeUnit.SECONDS));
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
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1, 6), events);
    }
}
