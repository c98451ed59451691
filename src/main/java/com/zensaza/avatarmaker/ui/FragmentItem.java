package com.zensaza.avatarmaker.ui;

import androidx.fragment.app.Fragment;

/**
 * A page of a pager or a tab: its fragment, its title, its icon and a key that names it.
 */
public class FragmentItem {
    private final Fragment fragment;
    private final String title;
    /**
     * 0 when the page has no icon, which the two shorter constructors give.
     */
    private final int iconRes;
    /**
     * The only mutable field; null unless passed or set; LibraryFragment matches tags against it.
     */
    private String key;

    public FragmentItem(Fragment fragment, String title) {
        this(fragment, title, 0);
    }

    public FragmentItem(Fragment fragment, String title, int iconRes) {
        this(fragment, title, iconRes, null);
    }

    public FragmentItem(Fragment fragment, String title, int iconRes, String key) {
        this.fragment = fragment;
        this.title = title;
        this.iconRes = iconRes;
        this.key = key;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
