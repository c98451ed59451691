package com.zensaza.avatarmaker.ads;

/**
 * Placement id strings for each ad position in the app.
 */
public class AdPos {
    public static final String TASK_AD = "cr1";
    public static final String PAGE_CHANGE_BEGIN_AD = "pcbi1";
    public static final String FLASH_AD = "fn1";
    public static final String PAGE_CHANGE_AD = "pci1";
    public static final String ETR_1 = "etr1";

    public static final String SCI_1 = "sci1";
    public static final String MAIN_DIALOG_AD ="mi1";
    public static final String TEMPLATE_PRO_REWARD = "tcr1";
    public static final String COMPONENT_REWARD = "dcr1";
    public static final String DLC_REWARD = "dlcr1";
    public static final String CREATION_REWARD = "ssr1";

    public static final String EQI_1 = "eqi1";

    public static final String EDI_1 = "edi1";

    //发布页广告
    public static final String PAINT_INTERSTITIAL_AD = "cai1";
    /**
     * Placements on the publish page.
     */
    public static final String PUBLISH_INTERSTITIAL_AD = "psi1";
    public static final String PUBLISH_BANNER = "pdb1";
    public static final String PUBLISH_REWARD = "cr3";

    //详情页广告
    public static final String AVATAR_DETAIL_BANNER = "adb1";
    public static final String AVATAR_DETAIL_DOWNLOAD = "add1";
    public static final String TEMPlATE_DETAIL_BANNER = "adb1";
    public static final String QUIT_DIALOG_AD = "qdlg";

    public static final String PDR_1 = "pdr1";

    //领币广告
    public static final String DAILY_COIN_REWARD = "cr2";
    public static final String COLLECT_COIN_REWARD = "cr4";
    public static final String PAY_COIN_REWARD = "pcr1";

    //avatar首页广告
    public static final String AVATAR_FEED_AD_1 = "nl1";
    public static final String AVATAR_FEED_AD_2 = "nl2";
    public static final String AVATAR_FEED_AD_3 = "nl3";
}
