package com.zensaza.avatarmaker.ui.subscription

/**
 * A plan of the paywall (remote "iap_sku"): its base plan id, its title with "${price}" to fill
 * in, and what the price is divided by for display.
 */
data class Sku(val sku: String, val title: String, val priceDivideBy: Int)
