package com.zensaza.avatarmaker.data.config;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calrolin.common.appertizers.Logger;
import com.calrolin.common.utils.TaskHelper;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.zensaza.avatarmaker.ads.pojo.AdLTVThreshold;
import com.zensaza.avatarmaker.data.model.PushRecallConfig;
import com.zensaza.avatarmaker.data.model.PushRecallConfigJsonAdapter;
import com.zensaza.avatarmaker.data.model.TemplateTab;
import com.zensaza.avatarmaker.ui.task.RewardTask;
import com.zensaza.avatarmaker.utils.GlobalSettings;
import com.zensaza.avatarmaker.utils.TextUtilsEx;
import com.bratelio.sticker.superman.core.SuperMan;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigLoader {

    private static final String TAG = "ConfigLoader";

    private static volatile ConfigLoader sInstance;

    /**
     * Double-checked lazy singleton; sInstance being volatile is what makes the unsynchronized
     * first read see a fully built instance.
     */
    public static ConfigLoader getInstance() {
        if (sInstance != null)
            return sInstance;

        synchronized (ConfigLoader.class) {
            if (sInstance != null)
                return sInstance;

            sInstance = new ConfigLoader();
        }

        return sInstance;
    }

    private FirebaseRemoteConfig mRemoteConfig;

    /**
     * The field is always null at this point, so init() runs exactly once per instance, and the
     * singleton makes that once per process.
     */
    private ConfigLoader() {
        if (mRemoteConfig == null)
            init();
    }

    /**
     * Any failure here leaves mRemoteConfig null or without defaults. Every getter catches the
     * resulting exception and returns its own hardcoded fallback, so callers never see the error.
     */
    private void init() {
        Logger.d(TAG, "init");
        try {
            mRemoteConfig = FirebaseRemoteConfig.getInstance();

            // Fetching only starts after the defaults finish applying, so getters read in-app
            // defaults rather than static zeros while the first fetch is in flight.
            mRemoteConfig.setDefaultsAsync(ConfigHelper.obtainDefaultCfg())
                    .addOnCompleteListener(TaskHelper.getExecutorZForSDK(),
                            task -> {
                                // do a sync for all values
                                syncRemoteConfig();
                            });
        } catch (Exception e) {
            Logger.e(TAG, "ConfigLoader.init(): ", e);
        }
    }

    /**
     * Runs on the SDK executor from the defaults callback. SuperMan is enabled before any fetch so
     * its remote-config helpers are usable when values arrive.
     */
    private void syncRemoteConfig() {
        try {
            SuperMan.INSTANCE.superManEnable();

            // Fetch results are cached for at least an hour; repeated calls within 3600 seconds
            // reuse the cached values instead of hitting the network.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600L)
                    .build();
            // The settings task is not awaited, so the fetch below may start before the new
            // interval is applied.
            mRemoteConfig.setConfigSettingsAsync(configSettings);

            // The outcome is only logged. On failure the previously activated values or the
            // defaults stay in effect.
            mRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(TaskHelper.getExecutorZForSDK(),
                            task -> {
                                Logger.d(TAG, "Fetch Succeeded => " + task.isSuccessful());
                            });
        } catch (Exception ignored) {
        }
    }

    //--------------------------------------------------------------------------------------------
    //                                      Configurations
    //--------------------------------------------------------------------------------------------

    // get long value directly
    protected long getAbConfig(String key) {
        long value = 0;
        try {
            value = SuperMan.getRemoteConfigLong(mRemoteConfig, key);
        } catch (Exception ignored) {
        }
        return value;
    }

    /**
     * Order: remote "content_lang", then the country-derived value. A 0 at either step means "not
     * set" and moves on, and 0 is the final result when neither gives a value.
     */
    public long getContentLang() {
        try {
            long lang = SuperMan.getRemoteConfigLong(mRemoteConfig, "content_lang");
            if (lang != 0) {
                return lang;
            }
        } catch (Exception ignored) {
        }
        long lang = ConfigHelper.getLangFromCountryMap();
        if (lang != 0) {
            return lang;
        }

        return 0L;
    }

    /**
     * An empty remote string is treated like a missing one and replaced with the built-in
     * placement JSON below, so this never returns empty.
     */
    public String getAdPosConfig() {
        String value = null;
        try {
            value = SuperMan.getRemoteConfigString(mRemoteConfig, "ad_pos_conf");
            if (!TextUtils.isEmpty(value))
                return value;
        } catch (Exception ignored) {
        }
        // Built-in placement map used when the remote value is empty. Each key maps to a list of
        // sources with preload and a 20000 ms timeout; an empty list disables that placement.
        return "{\"fn1\":[{\"id\":\"A:O:ca-app-pub-0000000000000000/0000000001\",\"preload\":true,\"timeout\":20000}],\"adb1\":[{\"id\":\"A:B_SB:ca-app-pub-0000000000000000/0000000002\",\"preload\":true,\"timeout\":20000}],\"add1\":[{\"id\":\"A:N_U:ca-app-pub-0000000000000000/0000000003\",\"preload\":true,\"timeout\":20000}],\"psi1\":[{\"id\":\"A:I:ca-app-pub-0000000000000000/0000000004\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:I:ca-app-pub-0000000000000000/0000000005\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:I:ca-app-pub-0000000000000000/0000000006\",\"preload\":true,\"timeout\":20000}],\"mi1\":[],\"qdlg\":[],\"pci1\":[{\"id\":\"UN:I:CP\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:I:ca-app-pub-0000000000000000/0000000007\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:I:ca-app-pub-0000000000000000/0000000008\",\"preload\":true,\"timeout\":20000}],\"dcr1\":[{\"id\":\"A:R:ca-app-pub-0000000000000000/0000000009\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:R:ca-app-pub-0000000000000000/0000000010\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:R:ca-app-pub-0000000000000000/0000000011\",\"preload\":true,\"timeout\":20000}],\"cr1\":[{\"id\":\"UN:I:Interstitial_Android\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:I:ca-app-pub-0000000000000000/0000000012\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:I:ca-app-pub-0000000000000000/0000000013\",\"preload\":true,\"timeout\":20000}],\"cr2\":[{\"id\":\"A:R:ca-app-pub-0000000000000000/0000000014\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:R:ca-app-pub-0000000000000000/0000000015\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:R:ca-app-pub-0000000000000000/0000000016\",\"preload\":true,\"timeout\":20000}],\"cr3\":[{\"id\":\"A:R:ca-app-pub-0000000000000000/0000000017\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:R:ca-app-pub-0000000000000000/0000000018\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:R:ca-app-pub-0000000000000000/0000000019\",\"preload\":true,\"timeout\":20000}],\"cr4\":[{\"id\":\"A:R:ca-app-pub-0000000000000000/0000000020\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:R:ca-app-pub-0000000000000000/0000000021\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:R:ca-app-pub-0000000000000000/0000000022\",\"preload\":true,\"timeout\":20000}],\"tcr1\":[{\"id\":\"A:R:ca-app-pub-0000000000000000/0000000023\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:R:ca-app-pub-0000000000000000/0000000024\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:R:ca-app-pub-0000000000000000/0000000025\",\"preload\":true,\"timeout\":20000}],\"dlcr1\":[{\"id\":\"A:R:ca-app-pub-0000000000000000/0000000026\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:R:ca-app-pub-0000000000000000/0000000027\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:R:ca-app-pub-0000000000000000/0000000028\",\"preload\":true,\"timeout\":20000}],\"cai1\":[{\"id\":\"A:I:ca-app-pub-0000000000000000/0000000029\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:I:ca-app-pub-0000000000000000/0000000030\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:I:ca-app-pub-0000000000000000/0000000031\",\"preload\":true,\"timeout\":20000}],\"pdb1\":[{\"id\":\"A:B_SB:ca-app-pub-0000000000000000/0000000032\",\"preload\":true,\"timeout\":20000}],\"pcbi1\":[],\"pcr1\":[{\"id\":\"A:R:ca-app-pub-0000000000000000/0000000033\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:R:ca-app-pub-0000000000000000/0000000034\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:R:ca-app-pub-0000000000000000/0000000035\",\"preload\":true,\"timeout\":20000}],\"pdr1\":[{\"id\":\"A:R:ca-app-pub-0000000000000000/0000000036\",\"preload\":true,\"timeout\":20000}],\"edi1\":[{\"id\":\"A:I:ca-app-pub-0000000000000000/0000000037\",\"preload\":true,\"timeout\":20000}]}";
    }

    /**
     * Unlike getAdPosConfig, an empty remote string is returned as is; the JSON below is used only
     * when the read throws.
     */
    public String getAdCommonConf() {
        try {
            return SuperMan.getRemoteConfigString(mRemoteConfig, "ad_common_conf");
        } catch (Exception ignored) {
        }
        return "{\"cache_time\":3600000,\"timeout\":10000,\"open_ad_interval\":0,\"refresh_interval\":12000,\"page_change_ad_rate\":5,\"page_change_ad_begin\":2,\"psi1\":{\"m\":1,\"n\":3},\"paint_ad_interval\":{\"m\":1,\"n\":0},\"mi1\":{\"style\":1},\"editor_open_ad_rate\":5,\"editor_open_ad_begin\":2}";
    }

    public boolean isPublishRequireLogin() {
        try {
            return SuperMan.getRemoteConfigBoolean(mRemoteConfig, "publish_require_login");
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Never null. Bad, empty or "null" JSON leaves the list empty, since requireNonNull turns
     * Gson's null result into a caught exception.
     */
    @NonNull
    public List<TemplateTab> getTemplateTabs() {
        List<TemplateTab> templateTabs = new ArrayList<>();
        try {
            String value = SuperMan.getRemoteConfigString(mRemoteConfig, "library_tab_conf");
            Gson gson = new Gson();
            templateTabs.addAll(Objects.requireNonNull(
                    gson.fromJson(value, new TypeToken<List<TemplateTab>>() {
                    }.getType())));
        } catch (Exception ignored) {
        }
        return templateTabs;
    }

    /**
     * Reads the "first" section on the first launch and "common" otherwise. Values are read as
     * strings. A missing key, missing section or unparsable JSON returns def.
     */
    public String getAppEntrance(String key, String def) {
        Map<String, String> map = new HashMap<>();
        try {
            String value = SuperMan.getRemoteConfigString(mRemoteConfig, "app_entrance");
            JSONObject jsonObject = new JSONObject(Objects.requireNonNull(
                    value));
            JSONObject subObj = jsonObject.getJSONObject(GlobalSettings.isFirstIn() ? "first" : "common");
            Iterator<String> keys = subObj.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                String v = subObj.getString(k);
                map.put(k, v);
            }
        } catch (Exception ignored) {
        }
        // If parsing fails midway, keys read before the failure are kept in the map and can still
        // be returned.
        return map.getOrDefault(key, def);
    }

    public String getAdFeedConfig() {
        try {
            return SuperMan.getRemoteConfigString(mRemoteConfig, "ad_feed_conf");
        } catch (Exception ignored) {
        }
        return "{}";
    }

    private String getEditorPayConf() {
        try {
            return SuperMan.getRemoteConfigString(mRemoteConfig, "editor_pay_conf");
        } catch (Exception e) {
        }
        return "{\"watch_ad_count\":2,\"watch_ad_max\":10}";
    }

    /**
     * Any parse error or missing field falls back to 2, which matches the default JSON in
     * getEditorPayConf.
     */
    public int getWatchAdCount() {
        try {
            JSONObject jsonObject = new JSONObject(getEditorPayConf());
            return jsonObject.getInt("watch_ad_count");
        } catch (JSONException e) {
        }
        return 2;
    }

    /**
     * Falls back to 10, matching the default JSON, when the field is missing or the JSON is
     * malformed.
     */
    public int getWatchAdMax() {
        try {
            JSONObject jsonObject = new JSONObject(getEditorPayConf());
            return jsonObject.getInt("watch_ad_max");
        } catch (JSONException e) {
        }
        return 10;
    }

    /**
     * Each entry needs "key" and "coins"; "max" defaults to 1. A malformed entry stops parsing,
     * but entries parsed before it are still returned.
     */
    public List<RewardTask> getRewardTasks() {
        List<RewardTask> rewardTaskList = new ArrayList<>();
        try {
            String json = SuperMan.getRemoteConfigString(mRemoteConfig, "reward_tasks");
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                RewardTask rewardTask = new RewardTask(jsonObject.getString("key"), jsonObject.getInt("coins"), jsonObject.optInt("max", 1));
                rewardTaskList.add(rewardTask);
            }
        } catch (Exception ignored) {
        }
        return rewardTaskList;
    }

    public boolean mainPKTabEnable() {
        try {
            return SuperMan.getRemoteConfigBoolean(mRemoteConfig, "main_pk_tab_enable");
        } catch (Exception ignored) {
        }
        return true;
    }

    /**
     * The remote long is narrowed to int, so values outside the int range wrap.
     */
    public int pkLoseBetween() {
        try {
            return (int) SuperMan.getRemoteConfigLong(mRemoteConfig, "pk_lose_between");
        } catch (Exception ignored) {
        }
        return 3;
    }

    public boolean skipSingleStarPay() {
        try {
            return SuperMan.getRemoteConfigBoolean(mRemoteConfig, "skip_single_star_pay");
        } catch (Exception ignored) {
        }
        return false;
    }

    public int templateListStyle() {
        try {
            return (int) SuperMan.getRemoteConfigLong(mRemoteConfig, "template_list_style");
        } catch (Exception ignored) {
        }
        return 1;
    }

    /**
     * Returns null when the remote value is empty or fails to parse; callers must handle null.
     */
    @Nullable
    public PushRecallConfig getPushRecallConfig() {
        PushRecallConfig pushRecallConfig = null;
        try {
            String json = SuperMan.getRemoteConfigString(mRemoteConfig, "recall_config");
            if (!TextUtilsEx.isEmpty(json)) {
                Moshi moshi = new Moshi.Builder().build();
                PushRecallConfigJsonAdapter pushRecallConfigJsonAdapter = new PushRecallConfigJsonAdapter(moshi);
                pushRecallConfig = pushRecallConfigJsonAdapter.fromJson(json);
            }
        } catch (Throwable ignored) {
        }
        return pushRecallConfig;
    }


    @Nullable
    public String getRemoteConfigString(String key) {
        String v = null;
        try {
            v = SuperMan.getRemoteConfigString(mRemoteConfig, key);
        } catch (Throwable ignored) {
        }
        return v;
    }

    public long getRemoteConfigLong(String key) {
        long v = 0;
        try {
            v = SuperMan.getRemoteConfigLong(mRemoteConfig, key);
        } catch (Throwable ignored) {
        }
        return v;
    }

    /**
     * Never empty. If the remote list is missing, empty or invalid, the two built-in banners below
     * are used instead.
     */
    public List<HomeBannerConfig> getHomeBannerConfig() {
        List<HomeBannerConfig> configs = new ArrayList<>();
        try {
            String json = SuperMan.getRemoteConfigString(mRemoteConfig, "main_banner_config");
            if (!TextUtilsEx.isEmpty(json)) {
                Moshi moshi = new Moshi.Builder().build();
                HomeBannerConfigJsonAdapter homeBannerConfigJsonAdapter = new HomeBannerConfigJsonAdapter(moshi);
                ParameterizedType type = Types.newParameterizedType(List.class, HomeBannerConfig.class);
                // A separate Moshi instance is built with the generated item adapter registered,
                // so list elements are parsed by it.
                JsonAdapter<List<HomeBannerConfig>> listJsonAdapter = new Moshi.Builder()
                        .add(HomeBannerConfig.class, homeBannerConfigJsonAdapter)
                        .build()
                        .adapter(type);
                configs.addAll(Objects.requireNonNull(listJsonAdapter.fromJson(json)));
            }
        } catch (Throwable ignored) {
        }
        if (configs.isEmpty()) {
            configs.add(new HomeBannerConfig(HomeBannerConfig.getKEY_JOIN(), null, "https://forms.example/join"));
            configs.add(new HomeBannerConfig(HomeBannerConfig.getKEY_DAILY_TOP(), null, "avatar://deepLink/main/template/dailyTop"));
        }
        return configs;
    }

    /**
     * An empty string means CMP is off; this method never returns null.
     */
    @NonNull
    public String getCMPConfig() {
        try {
            String string = SuperMan.getRemoteConfigString(mRemoteConfig, "cmp");
            if (!TextUtils.isEmpty(string)) {
                return string;
            }
        } catch (Throwable ignored) {
        }
        //默认不开启cmp
        return "";
    }

    /**
     * Returns null when the value is empty or invalid, including when the JSON is the literal
     * "null".
     */
    public EditorLimitTimeAdConfig getEditorLimitTimeAdConfig() {
        try {
            String json = SuperMan.getRemoteConfigString(mRemoteConfig, "editor_limit_time_ad_config");
            if (!TextUtils.isEmpty(json)) {
                Moshi moshi = new Moshi.Builder().build();
                EditorLimitTimeAdConfigJsonAdapter editorLimitTimeAdConfigJsonAdapter = new EditorLimitTimeAdConfigJsonAdapter(moshi);
                return Objects.requireNonNull(editorLimitTimeAdConfigJsonAdapter.fromJson(json));
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Same null-on-empty-or-invalid contract as getEditorLimitTimeAdConfig.
     */
    public ValentineConfig getValentineConfig() {
        try {
            String string = SuperMan.getRemoteConfigString(mRemoteConfig, "valentine_config");
            if (!TextUtils.isEmpty(string)) {
                Moshi moshi = new Moshi.Builder().build();
                ValentineConfigJsonAdapter valentineConfigJsonAdapter = new ValentineConfigJsonAdapter(moshi);
                return Objects.requireNonNull(valentineConfigJsonAdapter.fromJson(string));
            }
        } catch (Throwable ignored) {
        }

        return null;
    }

    public boolean downloadDialogGOPKEnable() {
        try {
            return SuperMan.getRemoteConfigBoolean(mRemoteConfig, "download_go_pk_enable");
        } catch (Throwable ignored) {
        }
        return true;
    }

    public boolean showEditorProDialog() {
        try {
            return SuperMan.getRemoteConfigBoolean(mRemoteConfig, "editor_pro_dialog");
        } catch (Throwable ignored) {
        }
        return false;
    }

    public String getPublishReturnTo() {
        try {
            return SuperMan.getRemoteConfigString(mRemoteConfig, "publish_return_to");
        } catch (Throwable ignored) {
        }
        return "";
    }

    public boolean isWatermarkExclude() {
        try {
            return SuperMan.getRemoteConfigBoolean(mRemoteConfig, "editor_watermark_exclude");
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * The fallback of 7 applies only when the read throws, not when the remote value is 0.
     */
    public long getPublishLimitCount() {
        try {
            return SuperMan.getRemoteConfigLong(mRemoteConfig, "publish_limit_count");
        } catch (Throwable ignored) {
        }
        return 7;
    }

    public boolean isCartNewUserEnable() {
        try {
            return SuperMan.getRemoteConfigBoolean(mRemoteConfig, "cart_new_user_enable");
        } catch (Throwable ignored) {
        }
        return true;
    }

    public long getUserTimeDimension() {
        try {
            return SuperMan.getRemoteConfigLong(mRemoteConfig, "user_lifetime_dimension");
        } catch (Throwable ignored) {
        }
        return 24;
    }

    /**
     * Returns the parsed remote value when the read succeeds; the default thresholds are used when
     * the read or parse throws or the remote value is empty.
     */
    public AdLTVThreshold getAdLTVThreshold() {
        String defaultJson = "{\"top50Threshold\":0.1,\"top40Threshold\":0.2,\"top30Threshold\":0.5,\"top20Threshold\":0.6,\"top10Threshold\":0.8}";
        try {
            String configJson = SuperMan.getRemoteConfigString(mRemoteConfig, "ad_ltv_threshold");
            // An empty remote string makes Gson return null.
            AdLTVThreshold threshold = new Gson().fromJson(configJson, AdLTVThreshold.class);
            if (threshold != null) {
                return threshold;
            }
        } catch (Exception ignored) {
        }
        return new Gson().fromJson(defaultJson, AdLTVThreshold.class);
    }

    public String getAvatarRelatedTabDefault() {
        try {
            return SuperMan.getRemoteConfigString(mRemoteConfig, "avatar_related_tab_default");
        } catch (Throwable ignored) {
        }
        return "recommend";
    }

    public long getSubscriptionCloseShowDelay() {
        try {
            return SuperMan.getRemoteConfigLong(mRemoteConfig, "subs_close_show_delay");
        } catch (Throwable ignored) {
        }
        return 0;
    }

    public int getPKVoteRewardCoins() {
        try {
            return (int) SuperMan.getRemoteConfigLong(mRemoteConfig, "pk_vote_reward_coins");
        } catch (Throwable ignored) {
        }
        return 100;
    }

    public int getInitCoinCount() {
        try {
            return (int) SuperMan.getRemoteConfigLong(mRemoteConfig, "init_coin_count");
        } catch (Throwable ignored) {
        }
        return 900;
    }

    /**
     * The default lists a single monthly SKU; "${price}" is left in the title for the caller to
     * fill in.
     */
    public String getIapSku() {
        try {
            return SuperMan.getRemoteConfigString(mRemoteConfig, "iap_sku");
        } catch (Exception ignored) {
        }
        return "{\"pageSkuList\":[{\"sku\":\"monthly\",\"title\":\"1 Month:${price}\",\"priceDivideBy\":1}]}";
    }

    /**
     * Built-in layer groups used only when the read throws; playIndex gives the order 1 to 12.
     */
    public String getLayerGroup() {
        try {
            return SuperMan.getRemoteConfigString(mRemoteConfig, "layer_group");
        } catch (Exception ignored) {
        }
        return "[{\"id\":\"vLKPiVoiMTFitzsxUBzQ\",\"name\":\"身体\",\"cover\":\"mPb\",\"playIndex\":1},{\"id\":\"7QO0CBJuluVOwyc90gVT\",\"name\":\"五官\",\"cover\":\"Iq4\",\"playIndex\":2},{\"id\":\"4a4V5ypCSYfbJBCBzhP7\",\"name\":\"发型\",\"cover\":\"DqI\",\"playIndex\":3},{\"id\":\"7vhmcfJGtkQxccWEyYp9\",\"name\":\"服装\",\"cover\":\"pxQ\",\"playIndex\":4},{\"id\":\"8YqSe66AS4cMpUprV1nP\",\"name\":\"装饰\",\"cover\":\"1nO\",\"playIndex\":5},{\"id\":\"YfRuJhN8YmtJTjLXVKN7\",\"name\":\"背景\",\"cover\":\"hf4\",\"playIndex\":6},{\"id\":\"KHl8KZWVTCnHKVhHyF3N\",\"name\":\"身体类\",\"cover\":\"MM4\",\"playIndex\":7},{\"id\":\"LOLWJIAI9Tj7Gr4Efui0\",\"name\":\"五官类\",\"cover\":\"XqZ\",\"playIndex\":8},{\"id\":\"pTLZ21p49WPNf6yTuSyD\",\"name\":\"发型类\",\"cover\":\"60R\",\"playIndex\":9},{\"id\":\"4MhIEsldCF2WRsIJUCIa\",\"name\":\"服装类\",\"cover\":\"IOo\",\"playIndex\":10},{\"id\":\"qVXXML86UnNfEqNmKuFG\",\"name\":\"装饰类\",\"cover\":\"hxG\",\"playIndex\":11},{\"id\":\"FPCFkH2bOR3sLDsPpQx0\",\"name\":\"背景类\",\"cover\":\"09Z\",\"playIndex\":12}]";
    }

    public boolean showAvatarRemixTab() {
        try {
            return SuperMan.getRemoteConfigBoolean(mRemoteConfig, "avatar_tab_remix");
        } catch (Exception ignored) {
        }
        return true;
    }

    public boolean publishPKPopupEnable() {
        try {
            return SuperMan.getRemoteConfigBoolean(mRemoteConfig, "publish_pk_popup_enable");
        } catch (Exception ignored) {
        }
        return false;
    }

    public long getSubscribePageStyle() {
        try {
            return SuperMan.getRemoteConfigLong(mRemoteConfig, "subscribe_page_style");
        } catch (Exception ignored) {
        }
        return 7;
    }

    public boolean isShowStartPK() {
        try {
            return SuperMan.getRemoteConfigBoolean(mRemoteConfig, "show_start_pk");
        } catch (Exception ignored) {
        }
        return true;
    }

    public boolean loginAppOpenEnable() {
        try {
            return SuperMan.getRemoteConfigBoolean(mRemoteConfig, "login_app_open_enable");
        } catch (Exception ignored) {
        }
        return false;
    }

    public long loginDailyCount() {
        try {
            return SuperMan.getRemoteConfigLong(mRemoteConfig, "login_daily_count");
        } catch (Exception ignored) {
        }
        return 0;
    }

    public int getStarStyle() {
        try {
            return (int) SuperMan.getRemoteConfigLong(mRemoteConfig, "star_style");
        } catch (Exception ignored) {
        }
        return 0;
    }

    /**
     * Null when the value is unset or invalid; the fields keep Java defaults (0) for missing JSON
     * keys.
     */
    public ProConf getProConf() {
        try {
            String value = SuperMan.getRemoteConfigString(mRemoteConfig, "pro_conf");
            if (TextUtils.isEmpty(value)) {
                return null;
            }
            return new Gson().fromJson(value, ProConf.class);
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Missing config, missing key, non-boolean value or bad JSON all give false.
     */
    public boolean getLoginControl(String key) {
        try {
            String value = SuperMan.getRemoteConfigString(mRemoteConfig, "login_control");
            if (TextUtils.isEmpty(value)) {
                return false;
            }
            JSONObject jsonObject = new JSONObject(value);
            return jsonObject.optBoolean(key, false);
        } catch (Exception e) {
        }
        return false;
    }

    public int getShopCartRewardCoinCount() {
        try {
            return (int) SuperMan.getRemoteConfigLong(mRemoteConfig, "shop_cart_reward_coin_count");
        } catch (Exception ignored) {
        }
        return 0;
    }

    public MainChristmasConfig getMainChristmasConfig() {
        try {
            String value = SuperMan.getRemoteConfigString(mRemoteConfig, "main_christmas_config");
            if (TextUtils.isEmpty(value)) {
                return null;
            }
            MainChristmasConfigJsonAdapter mainChristmasConfigJsonAdapter = new MainChristmasConfigJsonAdapter(new Moshi.Builder().build());
            return mainChristmasConfigJsonAdapter.fromJson(value);
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * The empty and error paths return an immutable empty list. Gson may return null for a "null"
     * literal.
     */
    public List<String> getTemplateBannerConfig() {
        try {
            String value = SuperMan.getRemoteConfigString(mRemoteConfig, "template_banner_config");
            if (TextUtils.isEmpty(value)) {
                return Collections.emptyList();
            }
            Type type = new TypeToken<List<String>>() {
            }.getType();
            return new Gson().fromJson(value, type);
        } catch (Exception ignored) {
        }
        return Collections.emptyList();
    }

    /**
     * Returned raw; an empty string is the fallback when the read throws.
     */
    public String getXABTest() {
        try {
            return SuperMan.getRemoteConfigString(mRemoteConfig, "x_abtest");
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Per-country fallback when the remote double is missing or zero. Resolution order: remote
     * value, then the entry for Locale.getDefault().getCountry(), then 0.02. Example: remote 0 on
     * a device in "JP" gives 0.03; remote 0 in a country not in the map gives 0.02; remote 0.07 is
     * returned as is.
     */
    public double getTaichi30Value() {
        // per-country fallback values, used when the remote value is missing or zero
        Map<String, Double> fallbackByCountry = new HashMap<String, Double>() {{
            put("BR", 0.02d);
            put("TW", 0.04d);
            put("DE", 0.02d);
            put("JP", 0.03d);
            put("HK", 0.03d);
            put("KR", 0.04d);
            put("IT", 0.02d);
            put("ES", 0.02d);
            put("SA", 0.03d);
            put("US", 0.05d);
            put("TH", 0.02d);
            put("MX", 0.015d);
            put("ID", 0.02d);
            put("CN", 0.9d);
        }};
        double value = 0;
        try {
            value = SuperMan.getRemoteConfigDouble(mRemoteConfig, "taichi30_value");
        } catch (Exception ignored) {
        }
        // A remote value of exactly 0 counts as "unset", so zero can never be delivered from
        // remote config; it always falls through to the map or to 0.02.
        if (value == 0) {
            String currentCountry = Locale.getDefault().getCountry();
            if (fallbackByCountry.containsKey(currentCountry)) {
                value = fallbackByCountry.get(currentCountry);
            }
        }
        // Final guard so the result is never 0, even when the locale has no country or no map
        // entry.
        return value == 0 ? 0.02 : value;
    }

    public static class ProConf {
        public int price;
        public float rate;
    }
    //--------------------------------------------------------------------------------------------
}
