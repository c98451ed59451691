package com.zensaza.avatarmaker.ui.editor.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zensaza.avatarmaker.data.model.AvatarToning;
import com.zensaza.avatarmaker.ui.editor.AvatarPaletteFragment;

import java.util.List;

/**
 * A page of colours for each toning.
 */
public class AvatarPalettePagerAdapter extends FragmentPagerAdapter {
    private final List<AvatarToning> tonings;

    public AvatarPalettePagerAdapter(FragmentManager fragmentManager, List<AvatarToning> tonings) {
        // Only the open page is resumed. Pages already in the manager are reused by position, so
        // getItem runs only for a page not yet made.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tonings = tonings;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return AvatarPaletteFragment.newInstance(tonings.get(position));
    }

    @Override
    public int getCount() {
        return tonings.size();
    }
}
