package com.zensaza.avatarmaker.ads.listener.impl;

/**
 * The listener the screens extend: loads and actions of their placement, each method a no-op
 * until it is overridden.
 */
public class SimpleAdListener extends UniversalAdListener {
}
