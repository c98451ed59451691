package com.zensaza.avatarmaker.ui;

import androidx.fragment.app.Fragment;

/**
 * A page of a pager: its fragment, its title and a key that names it.
 */
public class FragmentItem {
    private final Fragment fragment;
    private final String title;
    private String key;

    public FragmentItem(Fragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
