package com.zensaza.avatarmaker.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.data.model.User;
import com.zensaza.avatarmaker.data.model.router.MineRouter;
import com.zensaza.avatarmaker.data.repository.UserCenter;
import com.zensaza.avatarmaker.ui.FragmentItem;
import com.zensaza.avatarmaker.ui.base.BaseFragment;
import com.zensaza.avatarmaker.ui.base.BasePagerAdapter;
import com.zensaza.avatarmaker.ui.widget.UserCoinsView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;

/**
 * The Mine tab: the user with their coins, and the pages of their drafts and their published
 * works. MineRouter.Draft selects the drafts.
 */
public class MineFragment extends BaseFragment {
    private View root;
    private ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_mine, container, false);
        viewPager = root.findViewById(R.id.viewpager);
        // Page 0 must stay the drafts: the router selects index 0 for MineRouter.Draft.
        viewPager.setAdapter(new BasePagerAdapter(getChildFragmentManager(), Arrays.asList(
                new FragmentItem(new DraftFragment(), getString(R.string.draft)),
                new FragmentItem(new WorkFragment(), getString(R.string.works)))));
        ((TabLayout) root.findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
        // Registered here and unregistered in onDestroyView, so each view registers once. EventBus
        // throws if the same subscriber registers twice. A sticky MineRouter posted before the
        // view existed is delivered on this call.
        EventBus.getDefault().register(this);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume does not run when the fragment is only hidden and shown again, so
        // onHiddenChanged refreshes as well.
        showUser();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            showUser();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /** The user is there once the sign-in has finished. */
    private void showUser() {
        ((UserCoinsView) root.findViewById(R.id.user_coins_view)).refresh();
        // The coins refresh even with no user. The name and photo are then left as they were.
        User user = UserCenter.getInstance().getUser();
        if (user == null)
            return;
        ((TextView) root.findViewById(R.id.user_name)).setText(user.name);
        // The default photo shows while loading and if the load fails, cropped to a circle like
        // the photo.
        Glide.with(this).load(user.photoUrl).placeholder(R.drawable.user_photo_default).circleCrop()
                .into((ImageView) root.findViewById(R.id.user_photo));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void router(MineRouter router) {
        // Other router kinds leave the current page as it is.
        if (router instanceof MineRouter.Draft)
            viewPager.setCurrentItem(0);
        // Removed once handled. Otherwise the next view's registration would get it again and jump
        // back to the drafts.
        EventBus.getDefault().removeStickyEvent(router);
    }
}
