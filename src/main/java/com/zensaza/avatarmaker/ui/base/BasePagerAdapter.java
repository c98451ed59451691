package com.zensaza.avatarmaker.ui.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zensaza.avatarmaker.ui.FragmentItem;

import java.util.List;

/**
 * Pages from their items, titled by them.
 */
public class BasePagerAdapter extends FragmentPagerAdapter {
    private final List<FragmentItem> items;

    public BasePagerAdapter(FragmentManager fm, List<FragmentItem> items) {
        // Only the page in view is resumed; the others stop at started, so isResumed() is true for
        // the current page alone.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.items = items;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a position only when it holds no fragment for it yet.
        return items.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getTitle();
    }
}
