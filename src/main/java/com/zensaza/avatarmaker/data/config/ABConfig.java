package com.zensaza.avatarmaker.data.config;

/**
 * The A/B tests run from remote config: each key names a group number, 0 (or none) for A and 1
 * for B.
 */
public enum ABConfig {
    SHOP_CART_EXIT_PROMPT_ENABLED("shop_cart_exit_prompt_enabled"),
    SHOP_CART_LAYOUT_STYLE("shop_cart_layout_style"),
    CART_NEW_USER_WATCH_AD_RESULT("cart_new_user_watch_ad_result");

    private final String key;

    ABConfig(String key) {
        this.key = key;
    }

    /**
     * A group other than 0 or 1 makes both isA and isB false. They are not each other's opposite.
     */
    public boolean isA() {
        return ConfigLoader.getInstance().getAbConfig(key) == 0;
    }

    public boolean isB() {
        return ConfigLoader.getInstance().getAbConfig(key) == 1;
    }
}
