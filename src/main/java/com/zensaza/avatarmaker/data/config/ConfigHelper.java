package com.zensaza.avatarmaker.data.config;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigHelper {
    private static final String TAG = "ConfigHelper";

    public static final String KEY_CONTENT_LANG = "content_lang";
    public static final int DEFAULT_CONTENT_LANG = 0;

    /**
     * Looks up the device's region code in COUNTRY_MAP and returns its content-language number.
     * Example: a default locale with country "BR" returns 3. Several countries share one value,
     * such as AE, SA and UZ, which all map to 7.
     */
    static int getLangFromCountryMap() {
        try {
            // COUNTRY_MAP is parsed again on every call, because no parsed copy is kept. A locale
            // with no country gives the empty string, which is never a key, so it ends in the
            // catch.
            return new JSONObject(COUNTRY_MAP).getInt(Locale.getDefault().getCountry());
        } catch (JSONException e) {
            // unknown or missing country falls back to the default content language
        }
        return DEFAULT_CONTENT_LANG;
    }

    /**
     * Each placement key maps to an ordered array of ad sources. Every source carries an id, a
     * preload flag and a timeout. The mi1, qdlg and pcbi1 arrays are empty, so those placements
     * have no sources by default. Keep this valid JSON, because it is stored as a raw string and
     * parsed elsewhere.
     */
    public static final String DEFAULT_AD_POS_CONF = "{\"fn1\":[{\"id\":\"A:O:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_01\",\"preload\":true,\"timeout\":20000}],\"adb1\":[{\"id\":\"A:B_SB:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_02\",\"preload\":true,\"timeout\":20000}],\"add1\":[{\"id\":\"A:N_U:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_03\",\"preload\":true,\"timeout\":20000}],\"psi1\":[{\"id\":\"A:I:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_04\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:I:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_05\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:I:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_06\",\"preload\":true,\"timeout\":20000}],\"mi1\":[],\"qdlg\":[],\"pci1\":[{\"id\":\"UN:I:CP\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:I:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_07\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:I:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_08\",\"preload\":true,\"timeout\":20000}],\"dcr1\":[{\"id\":\"A:R:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_09\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:R:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_10\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:R:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_11\",\"preload\":true,\"timeout\":20000}],\"cr1\":[{\"id\":\"UN:I:Interstitial_Android\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:I:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_12\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:I:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_13\",\"preload\":true,\"timeout\":20000}],\"cr2\":[{\"id\":\"A:R:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_14\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:R:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_15\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:R:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_16\",\"preload\":true,\"timeout\":20000}],\"cr3\":[{\"id\":\"A:R:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_17\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:R:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_18\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:R:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_19\",\"preload\":true,\"timeout\":20000}],\"cr4\":[{\"id\":\"A:R:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_20\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:R:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_21\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:R:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_22\",\"preload\":true,\"timeout\":20000}],\"tcr1\":[{\"id\":\"A:R:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_23\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:R:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_24\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:R:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_25\",\"preload\":true,\"timeout\":20000}],\"dlcr1\":[{\"id\":\"A:R:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_26\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:R:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_27\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:R:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_28\",\"preload\":true,\"timeout\":20000}],\"cai1\":[{\"id\":\"A:I:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_29\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:I:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_30\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:I:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_31\",\"preload\":true,\"timeout\":20000}],\"pdb1\":[{\"id\":\"A:B_SB:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_32\",\"preload\":true,\"timeout\":20000}],\"pcbi1\":[],\"pcr1\":[{\"id\":\"A:R:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_33\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:R:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_34\",\"preload\":true,\"timeout\":20000},{\"id\":\"A:R:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_35\",\"preload\":true,\"timeout\":20000}],\"pdr1\":[{\"id\":\"A:R:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_36\",\"preload\":true,\"timeout\":20000}],\"edi1\":[{\"id\":\"A:I:ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_37\",\"preload\":true,\"timeout\":20000}]}";
    public static final String KEY_AD_POS_CONF = "ad_pos_conf";

    /**
     * The psi1 and mi1 keys here repeat placement names from DEFAULT_AD_POS_CONF. Renaming a
     * placement there means renaming it here too.
     */
    public static final String DEFAULT_AD_COMMON_CONF = "{\"cache_time\":3600000,\"timeout\":10000,\"open_ad_interval\":0,\"refresh_interval\":12000,\"page_change_ad_rate\":5,\"page_change_ad_begin\":2,\"psi1\":{\"m\":1,\"n\":3},\"paint_ad_interval\":{\"m\":1,\"n\":0},\"mi1\":{\"style\":1},\"editor_open_ad_rate\":5,\"editor_open_ad_begin\":2}";
    public static final String KEY_AD_COMMON_CONF = "ad_common_conf";

    public static final boolean DEFAULT_PUBLISH_REQUIRE_LOGIN = false;
    public static final String KEY_PUBLISH_REQUIRE_LOGIN = "publish_require_login";

    /**
     * The display title and the query tag can differ. For example, "Beautiful" queries "Beautiful
     * girl", so edit the tag, not the title, to change what a tab loads.
     */
    public static final String DEFAULT_LIBRARY_TAB_CONF = "[{\"title\":\"Daily Top\",\"tag\":\"dailyTop\"},{\"title\":\"Trending\",\"tag\":\"trending\"},{\"title\":\"Christmas\",\"tag\":\"Christmas\"},{\"title\":\"HALLOWEEN\",\"tag\":\"HALLOWEEN\"},{\"title\":\"Beautiful\",\"tag\":\"Beautiful girl\"},{\"title\":\"Funny\",\"tag\":\"Funny\"},{\"title\":\"Sideways\",\"tag\":\"Sideways\"},{\"title\":\"Handsome\",\"tag\":\"Handsome boy\"},{\"title\":\"Abstract\",\"tag\":\"Abstract\"}]";
    public static final String KEY_LIBRARY_TAB_CONF = "library_tab_conf";

    public static final String DEFAULT_APP_ENTRANCE = "{\"first\":{\"main\":\"template\",\"template\":\"dailyTop\",\"avatar\":\"trending\"},\"common\":{\"main\":\"template\",\"template\":\"new\",\"avatar\":\"trending\"}}";
    public static final String KEY_APP_ENTRANCE = "app_entrance";

    public static final String DEFAULT_AD_FEED_CONF = "{}";
    public static final String KEY_AD_FEED_CONF = "ad_feed_conf";

    public static final String DEFAULT_EDITOR_PAY_CONF = "{\"watch_ad_count\":2,\"watch_ad_max\":10}";
    public static final String KEY_EDITOR_PAY_CONF = "editor_pay_conf";

    /**
     * Only watchAd carries a max field. The other tasks have no per-task cap in this default.
     */
    public static final String DEFAULT_REWARD_TASKS = "[{\"key\":\"welcome\",\"coins\":800},{\"key\":\"watchAd\",\"coins\":500,\"max\":10},{\"key\":\"createAvatar\",\"coins\":100},{\"key\":\"publishAvatar\",\"coins\":200},{\"key\":\"purchaseComponent\",\"coins\":100},{\"key\":\"voteAvatar\",\"coins\":100},{\"key\":\"editAvatar\",\"coins\":100},{\"key\":\"saveAvatar\",\"coins\":100},{\"key\":\"createStarAvatar\",\"coins\":200},{\"key\":\"recreateAvatar\",\"coins\":200},{\"key\":\"login\",\"coins\":500}]";
    public static final String KEY_REWARD_TASKS = "reward_tasks";

    public static final String DEFAULT_RECALL_CONFIG = "{\"count\":2,\"delay\":10000}";
    public static final String KEY_RECALL_CONFIG = "recall_config";

    /**
     * An empty string is the default, so readers must treat "" as "not set".
     */
    public static final String DEFAULT_PUBLISH_RETURN_TO = "";
    public static final String KEY_PUBLISH_RETURN_TO = "publish_return_to";

    public static final String KEY_X_ABTEST = "x_abtest";

    /**
     * Builds a new map of fallback values, one per remote key, on every call. Values are mixed
     * types: JSON kept as String, plus Integer and Boolean. Each reader must ask for the same type
     * that is stored here. A key put twice keeps only the later value.
     */
    static Map<String, Object> obtainDefaultCfg() {
        Map<String, Object> ret = new HashMap<>();

        ret.put(KEY_AD_POS_CONF, DEFAULT_AD_POS_CONF);
        ret.put(KEY_AD_COMMON_CONF, DEFAULT_AD_COMMON_CONF);

        // This uses the fixed 0 rather than getLangFromCountryMap(). The per-country value is not
        // part of these defaults.
        ret.put(KEY_CONTENT_LANG, DEFAULT_CONTENT_LANG);
        ret.put(KEY_PUBLISH_REQUIRE_LOGIN, DEFAULT_PUBLISH_REQUIRE_LOGIN);

        ret.put(KEY_LIBRARY_TAB_CONF, DEFAULT_LIBRARY_TAB_CONF);
        ret.put(KEY_APP_ENTRANCE, DEFAULT_APP_ENTRANCE);

        ret.put(KEY_AD_FEED_CONF, DEFAULT_AD_FEED_CONF);

        ret.put(KEY_EDITOR_PAY_CONF, DEFAULT_EDITOR_PAY_CONF);

        ret.put(KEY_REWARD_TASKS, DEFAULT_REWARD_TASKS);

        // Several entries reference constants declared further down the class. This is valid
        // because they are compile-time static final constants.
        ret.put(KEY_PK_LOSE_BETWEEN, 3);
        ret.put(KEY_CMP, DEFAULT_CMP_CONFIG);
        ret.put(KEY_EDITOR_PRO_DIALOG, DEFAULT_EDITOR_PRO_DIALOG);
        ret.put(KEY_PUBLISH_RETURN_TO, DEFAULT_PUBLISH_RETURN_TO);

        // These four keys are bare literals with no KEY_ constant. Code that reads them must spell
        // the key exactly the same way.
        ret.put("publish_limit_count", 7);
        ret.put("template_list_style", 1);
        ret.put("main_pk_tab_enable", true);
        ret.put("pk_preset", DEFAULT_PK_PRESET);

        ret.put("editor_open_ad_interval", 3);
        ret.put(KEY_USER_LIFETIME_DIMENSION, 24);
        ret.put(KEY_AD_LTV_THRESHOLD_KEY, DEFAULT_AD_LTV_THRESHOLD_CONF);
        ret.put(KEY_AVATAR_RELATED_TAB_DEFAULT, DEFAULT_AVATAR_RELATED_TAB_DEFAULT);

        ret.put(KEY_SUBSCRIPTION_CLOSE_SHOW_DELAY, 0);

        ret.put(KEY_PK_VOTE_REWARD_COINS, 100);

        ret.put(KEY_INIT_COIN_COUNT, 900);
        ret.put(KEY_IAP_SKU, DEFAULT_IAP_SKU);
        ret.put(KEY_LAYER_GROUP, DEFAULT_LAYER_GROUP);

        ret.put(KEY_EDITOR_COINS_SHOW, DEFAULT_EDITOR_COINS_SHOW);

        ret.put(KEY_AVATAR_TAB_REMIX, DEFAULT_AVATAR_TAB_REMIX);
        ret.put(KEY_PUBLISH_PK_POPUP_ENABLE, false);
        ret.put(KEY_SUBSCRIBE_PAGE_STYLE, 7);
        ret.put(KEY_SHOW_START_PK, true);
        ret.put(KEY_LOGIN_APP_OPEN_ENABLE, false);
        ret.put(KEY_LOGIN_DAILY_COUNT, 0);
        ret.put(KEY_STAR_STYLE, 0);

        ret.put(KEY_LOGIN_CONTROL, DEFAULT_LOGIN_CONTROL);

        ret.put(KEY_CART_NEW_USER_ENABLE, true);
        ret.put(KEY_DOWNLOAD_GO_PK_ENABLE, true);
        ret.put(KEY_RECALL_CONFIG, DEFAULT_RECALL_CONFIG);

        ret.put(KEY_TEMPLATE_BANNER_CONFIG, DEFAULT_TEMPLATE_BANNER_CONFIG);

        // The empty string stands for "no experiment values".
        ret.put(KEY_X_ABTEST, "");
        return ret;
    }

    /**
     * Keys are ISO 3166 two-letter region codes, in the form Locale.getCountry() returns them.
     * Values are content-language numbers read with getInt, so each value must stay an integer.
     */
    public static final String COUNTRY_MAP = "{\"BR\":3,\"ID\":4,\"IN\":5,\"PK\":6,\"AE\":7,\"SA\":7,\"UZ\":7,\"DZ\":8,\"EG\":8,\"ET\":8,\"ER\":8,\"DJ\":8,\"IC\":8,\"KE\":8,\"LY\":8,\"MA\":8,\"SS\":8,\"SC\":8,\"SO\":8,\"TZ\":8,\"TN\":8,\"UG\":8,\"EA\":8,\"CF\":8,\"US\":9,\"ZA\":10,\"TH\":11,\"MX\":12,\"NG\":13,\"TW\":14,\"SG\":15,\"MY\":16,\"CO\":17,\"HK\":18,\"TR\":19,\"JP\":20,\"AR\":21,\"RU\":22,\"BY\":22,\"PT\":23,\"ES\":24,\"FR\":25,\"DE\":26,\"GB\":27,\"SN\":28,\"GH\":29,\"IT\":30,\"CL\":31,\"PH\":32,\"CA\":33,\"KR\":34,\"AU\":35,\"NZ\":36,\"UY\":37,\"HR\":38,\"PL\":39,\"AT\":40,\"NL\":41,\"BE\":42,\"IE\":43,\"FI\":44,\"IL\":45,\"CH\":46}";

    public static final String KEY_CMP = "cmp";
    public static final String KEY_EDITOR_PRO_DIALOG = "editor_pro_dialog";

    public static final String KEY_PK_LOSE_BETWEEN = "pk_lose_between";

    /**
     * Templates may appear in more than one scene. For example, aT0KG2er is listed under Office,
     * Camping and Countryside. Each preview names an image file, so a renamed asset must be
     * renamed here too.
     */
    public static final String DEFAULT_PK_PRESET = "{\"scene\":[{\"name\":\"Office\",\"preview\":\"office.png\",\"templates\":[\"aT0KG2er\",\"06p8Hd3s\",\"JJ4ylaOz\",\"Tu8d3OME\",\"AsOaI1GE\"]},{\"name\":\"Beach\",\"preview\":\"beach.png\",\"templates\":[\"IAdfCuVd\",\"V6DnLScD\",\"t48zGFTz\",\"LTkok5G4\",\"qImOTECL\",\"Pbf9HWOR\"]},{\"name\":\"Costume_party\",\"preview\":\"costume_party.png\",\"templates\":[\"bDUA1tQ5\",\"lGI9Jc7P\",\"JJ4ylaOz\",\"WbHXRfhu\",\"y48PHN1L\"]},{\"name\":\"Camping\",\"preview\":\"camping.png\",\"templates\":[\"aT0KG2er\",\"qgJYoYdu\",\"LVFsDGov\",\"6CHRqDIN\",\"t48zGFTz\",\"qImOTECL\"]},{\"name\":\"Party\",\"preview\":\"party.png\",\"templates\":[\"LTkok5G4\",\"wNogdLXm\",\"Z2oC5PGR\",\"y48PHN1L\",\"hxz49qUs\"]},{\"name\":\"Countryside\",\"preview\":\"countryside.png\",\"templates\":[\"LTkok5G4\",\"aT0KG2er\",\"qgJYoYdu\",\"oT2amPKm\",\"LVFsDGov\"]},{\"name\":\"School\",\"preview\":\"campus.png\",\"templates\":[\"Pbf9HWOR\",\"V6DnLScD\",\"zNTBQJMU\",\"JoRpcMcW\",\"Tu8d3OME\",\"lGI9Jc7P\"]},{\"name\":\"Hip hop music_festival\",\"preview\":\"music_festival.png\",\"templates\":[\"Z2oC5PGR\",\"WbHXRfhu\",\"JJ4ylaOz\",\"AkC2jnAS\",\"6CHRqDIN\"]}]}";

    public static final String KEY_USER_LIFETIME_DIMENSION = "user_lifetime_dimension";

    public static final String KEY_AD_LTV_THRESHOLD_KEY = "ad_ltv_threshold";
    public static final String DEFAULT_AD_LTV_THRESHOLD_CONF = "{\"top50Threshold\":0.1,\"top40Threshold\":0.2,\"top30Threshold\":0.5,\"top20Threshold\":0.6,\"top10Threshold\":0.8}";
    public static final String KEY_AVATAR_RELATED_TAB_DEFAULT = "avatar_related_tab_default";
    public static final String DEFAULT_AVATAR_RELATED_TAB_DEFAULT = "recommend";

    public static final String KEY_SUBSCRIPTION_CLOSE_SHOW_DELAY = "subs_close_show_delay";
    public static final String KEY_PK_VOTE_REWARD_COINS = "pk_vote_reward_coins";
    public static final String KEY_INIT_COIN_COUNT = "init_coin_count";

    public static final String KEY_IAP_SKU = "iap_sku";
    /**
     * ${price} is literal text in a Java string and is not filled in here. Whatever reads this
     * string has to replace it.
     */
    public static final String DEFAULT_IAP_SKU = "{\"pageSkuList\":[{\"sku\":\"monthly\",\"title\":\"1 Month:${price}\",\"priceDivideBy\":1}]}";

    public static final String KEY_EDITOR_COINS_SHOW = "editor_coins_show";
    public static final boolean DEFAULT_EDITOR_COINS_SHOW = false;

    public static final String DEFAULT_CMP_CONFIG = "{}";
    public static final boolean DEFAULT_EDITOR_PRO_DIALOG = false;

    public static final String KEY_AVATAR_TAB_REMIX = "avatar_tab_remix";
    public static final boolean DEFAULT_AVATAR_TAB_REMIX = true;

    public static final String KEY_PUBLISH_PK_POPUP_ENABLE = "publish_pk_popup_enable";

    public static final String KEY_SUBSCRIBE_PAGE_STYLE = "subscribe_page_style";

    public static final String KEY_SHOW_START_PK = "show_start_pk";

    public static final String KEY_LOGIN_APP_OPEN_ENABLE = "login_app_open_enable";

    public static final String KEY_LOGIN_DAILY_COUNT = "login_daily_count";

    public static final String KEY_STAR_STYLE = "star_style";

    public static final String KEY_CART_NEW_USER_ENABLE = "cart_new_user_enable";

    public static final String KEY_DOWNLOAD_GO_PK_ENABLE = "download_go_pk_enable";

    public static final String KEY_TEMPLATE_BANNER_CONFIG = "template_banner_config";
    /**
     * This is a JSON array of banner names, not a single name, even when it holds just one entry.
     */
    public static final String DEFAULT_TEMPLATE_BANNER_CONFIG = "[\"PK\"]";

    /**
     * This key and KEY_TAICHI_30_VALUE have no entry in obtainDefaultCfg. Reading either one gets
     * no fallback from this class.
     */
    public static final String KEY_MAIN_CHRISTMAS_CONFIG = "main_christmas_config";
    public static final String KEY_TAICHI_30_VALUE = "taichi30_value";

    /**
     * The playIndex values run from 1 to 12 in array order. Each entry's id, name and cover are
     * kept exactly as stored, so do not re-encode the name strings.
     */
    public static final String DEFAULT_LAYER_GROUP = "[{\"id\":\"vLKPiVoiMTFitzsxUBzQ\",\"name\":\"身体\",\"cover\":\"mPb\",\"playIndex\":1},{\"id\":\"7QO0CBJuluVOwyc90gVT\",\"name\":\"五官\",\"cover\":\"Iq4\",\"playIndex\":2},{\"id\":\"4a4V5ypCSYfbJBCBzhP7\",\"name\":\"发型\",\"cover\":\"DqI\",\"playIndex\":3},{\"id\":\"7vhmcfJGtkQxccWEyYp9\",\"name\":\"服装\",\"cover\":\"pxQ\",\"playIndex\":4},{\"id\":\"8YqSe66AS4cMpUprV1nP\",\"name\":\"装饰\",\"cover\":\"1nO\",\"playIndex\":5},{\"id\":\"YfRuJhN8YmtJTjLXVKN7\",\"name\":\"背景\",\"cover\":\"hf4\",\"playIndex\":6},{\"id\":\"KHl8KZWVTCnHKVhHyF3N\",\"name\":\"身体类\",\"cover\":\"MM4\",\"playIndex\":7},{\"id\":\"LOLWJIAI9Tj7Gr4Efui0\",\"name\":\"五官类\",\"cover\":\"XqZ\",\"playIndex\":8},{\"id\":\"pTLZ21p49WPNf6yTuSyD\",\"name\":\"发型类\",\"cover\":\"60R\",\"playIndex\":9},{\"id\":\"4MhIEsldCF2WRsIJUCIa\",\"name\":\"服装类\",\"cover\":\"IOo\",\"playIndex\":10},{\"id\":\"qVXXML86UnNfEqNmKuFG\",\"name\":\"装饰类\",\"cover\":\"hxG\",\"playIndex\":11},{\"id\":\"FPCFkH2bOR3sLDsPpQx0\",\"name\":\"背景类\",\"cover\":\"09Z\",\"playIndex\":12}]";
    public static final String KEY_LAYER_GROUP = "layer_group";

    /**
     * Every login trigger is false by default, so login is not required for any of these actions
     * unless remote config turns it on.
     */
    public static final String DEFAULT_LOGIN_CONTROL = "{\"create_avatar\":false,\"publish_avatar\":false,\"done_avatar\":false,\"notification\":false,\"get_star\":false}";
    public static final String KEY_LOGIN_CONTROL = "login_control";
}
