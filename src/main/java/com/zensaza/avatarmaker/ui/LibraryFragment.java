package com.zensaza.avatarmaker.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.data.config.ConfigLoader;
import com.zensaza.avatarmaker.data.model.TemplateTab;
import com.zensaza.avatarmaker.data.model.router.LibraryRouter;
import com.zensaza.avatarmaker.ui.base.BaseFragment;
import com.zensaza.avatarmaker.ui.base.BasePagerAdapter;
import com.zensaza.avatarmaker.ui.template.TemplateListFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The Library tab: a page of templates per tab of the config, keyed by its tag. A LibraryRouter
 * selects the page of its tag.
 */
public class LibraryFragment extends BaseFragment {
    private final List<FragmentItem> items = new ArrayList<>();
    private ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_library, container, false);
        // The fragment outlives its view, so a recreated view would otherwise add every tab twice.
        items.clear();
        for (TemplateTab tab : ConfigLoader.getInstance().getTemplateTabs())
            items.add(new FragmentItem(TemplateListFragment.newInstance(tab.getTag()), tab.getTitle(), 0, tab.getTag()));
        viewPager = root.findViewById(R.id.viewpager);
        viewPager.setAdapter(new BasePagerAdapter(getChildFragmentManager(), items));
        ((TabLayout) root.findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
        // The config's default page is chosen first; a sticky router, delivered on register below,
        // then overrides it.
        selectTab(ConfigLoader.getInstance().getAppEntrance("template", null));
        // Paired with unregister in onDestroyView, so events reach the fragment only while it has
        // a view.
        EventBus.getDefault().register(this);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void router(LibraryRouter router) {
        selectTab(router.getTag());
        // Removed once handled, so a later view does not jump back to this tag.
        EventBus.getDefault().removeStickyEvent(router);
    }

    /** The page whose key is the tag, if there is one. */
    private void selectTab(String tag) {
        // No matching key leaves the current page; TextUtils.equals lets a null tag match a null
        // key.
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(items.get(i).getKey(), tag)) {
                viewPager.setCurrentItem(i);
                return;
            }
        }
    }
}
