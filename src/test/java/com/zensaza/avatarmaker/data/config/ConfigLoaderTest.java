package com.zensaza.avatarmaker.data.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** ConfigLoader as the app's start sets it up, on the remote-config stand-in's served values. */
@RunWith(RobolectricTestRunner.class)
public class ConfigLoaderTest {

    private static void serve(String json) throws Exception {
        File file = File.createTempFile("remote", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("remote.config", file.getPath());
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    /**
     * Clears the served file and fetches again so the next test sees only in-app defaults.
     */
    @After
    public void serveNothing() {
        System.clearProperty("remote.config");
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    @Test
    public void startGivesInAppDefaults() {
        ConfigLoader config = ConfigLoader.getInstance();
        assertEquals("template", config.getAppEntrance("main", null));
        // The first launch reads the "first" section.
        assertEquals("dailyTop", config.getAppEntrance("template", null));
        assertEquals(9, config.getTemplateTabs().size());
        assertEquals(11, config.getRewardTasks().size());
        assertEquals(3, config.pkLoseBetween());
        assertEquals(2, config.getWatchAdCount());
        assertNull(config.getValentineConfig());
        assertNull(config.getMainChristmasConfig());
        List<HomeBannerConfig> banners = config.getHomeBannerConfig();
        assertEquals(HomeBannerConfig.getKEY_JOIN(), banners.get(0).getKey());
        assertEquals(HomeBannerConfig.getKEY_DAILY_TOP(), banners.get(1).getKey());
        // No default and no served value: the getter's own fallback.
        assertEquals(7, config.getSubscribePageStyle());
    }

    @Test
    public void servedValuesAreParsed() throws Exception {
        serve("{\"app_entrance\":{\"first\":{\"main\":\"avatar\",\"avatar\":\"News\"}},"
                + "\"main_banner_config\":[{\"key\":\"Subscribe\",\"cover\":\"http://x/c.png\",\"deepLink\":\"avatar://deepLink/subscribe\"}],"
                + "\"valentine_config\":{\"dialogContentUrl\":\"d\",\"tag\":\"Valentine\",\"title\":\"Love\",\"leadingIconUrl\":\"i\",\"headerUrl\":\"h\",\"bgUrl\":\"b\",\"endTime\":\"2099-02-14 23:59:59.000\"},"
                + "\"main_christmas_config\":{\"christmasFloatWindowShow\":true,\"template\":{\"christmasTabTag\":\"Christmas\",\"christmasTagKeyword\":\"xmas\"},"
                + "\"avatar\":{\"christmasTabConfig\":{\"tag\":\"Christmas\",\"index\":1}}},"
                + "\"pk_lose_between\":5,\"subscribe_page_style\":8}");
        ConfigLoader config = ConfigLoader.getInstance();
        assertEquals("avatar", config.getAppEntrance("main", null));
        List<HomeBannerConfig> banners = config.getHomeBannerConfig();
        assertEquals(1, banners.size());
        assertEquals("avatar://deepLink/subscribe", banners.get(0).getDeepLink());
        ValentineConfig valentine = config.getValentineConfig();
        assertEquals("Valentine", valentine.getTag());
        // Until its end time the Valentine entries show on each start.
        valentine.persistTimeSince();
        // Asked twice: one showing does not use the tab up.
        assertTrue(valentine.shouldShowTab());
        assertTrue(valentine.shouldShowTab());
        MainChristmasConfig christmas = config.getMainChristmasConfig();
        assertEquals("xmas", christmas.getTemplate().getChristmasTagKeyword());
        assertEquals(1, christmas.getAvatar().getChristmasTabConfig().getIndex());
        assertEquals(5, config.pkLoseBetween());
        assertEquals(8, config.getSubscribePageStyle());
    }

    @Test
    public void malformedValuesFallBack() throws Exception {
        // Each key is broken a different way; every getter below must fall back rather than throw.
        serve("{\"app_entrance\":\"{broken\",\"main_banner_config\":[{\"cover\":\"c\"}],"
                + "\"valentine_config\":{\"tag\":\"Valentine\"},\"pk_lose_between\":\"many\",\"ad_ltv_threshold\":\"\","
                + "\"reward_tasks\":[{\"key\":\"welcome\",\"coins\":800},{\"key\":\"bad\"},{\"key\":\"late\",\"coins\":1}]}");
        ConfigLoader config = ConfigLoader.getInstance();
        // app_entrance is a string, not an object, so the caller's fallback comes back.
        assertEquals("library", config.getAppEntrance("main", "library"));
        // The served banner has no key, so the in-app list of two stays.
        assertEquals(2, config.getHomeBannerConfig().size());
        // A Valentine entry lacking its other fields gives no config.
        assertNull(config.getValentineConfig());
        // "many" is no number: the default of 3 stays.
        assertEquals(3, config.pkLoseBetween());
        // An empty string still yields a threshold.
        assertNotNull(config.getAdLTVThreshold());
        // Entries before a malformed one are kept.
        assertEquals(1, config.getRewardTasks().size());
    }
}
