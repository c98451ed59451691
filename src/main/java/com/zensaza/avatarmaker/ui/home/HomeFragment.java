package com.zensaza.avatarmaker.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.analytics.AvatarStats;
import com.zensaza.avatarmaker.data.config.AvatarChristmasTabConfig;
import com.zensaza.avatarmaker.data.config.ConfigLoader;
import com.zensaza.avatarmaker.data.config.HomeBannerConfig;
import com.zensaza.avatarmaker.data.config.MainChristmasConfig;
import com.zensaza.avatarmaker.data.config.ValentineConfig;
import com.zensaza.avatarmaker.data.model.router.AvatarRouter;
import com.zensaza.avatarmaker.data.model.router.MainRouter;
import com.zensaza.avatarmaker.databinding.FragmentHomeBinding;
import com.zensaza.avatarmaker.plugin.PKHelper;
import com.zensaza.avatarmaker.ui.FragmentItem;
import com.zensaza.avatarmaker.ui.MainActivity;
import com.zensaza.avatarmaker.ui.MainViewModel;
import com.zensaza.avatarmaker.ui.avatar.AvatarListFragment;
import com.zensaza.avatarmaker.ui.base.BaseFragment;
import com.zensaza.avatarmaker.ui.base.BasePagerAdapter;
import com.zensaza.avatarmaker.ui.subscription.SubscriptionActivity;
import com.zensaza.avatarmaker.ui.task.TaskViewModel;
import com.zensaza.avatarmaker.utils.AppPrefs;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.zhpan.indicator.base.BaseIndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {

    private static final String TAG = "HomeFragment";

    private FragmentHomeBinding binding;
    private List<HomeBannerConfig> mainBannerConfigs;

    private final List<FragmentItem> fragmentItems = new ArrayList<>();
    private TaskViewModel taskViewModel;
    private int lastVerticalOffset;
    private boolean showRemixTab = true;  // 判断是否显示Remix tab

    private ValentineConfig valentineConfig;

    /**
     * The config is passed through arguments so it survives fragment recreation; null means no
     * valentine tab.
     */
    public static HomeFragment newInstance(ValentineConfig valentineConfig) {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("valentine_config", valentineConfig);
        fragment.setArguments(bundle);
        return fragment;
    }

    private MainViewModel mainViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            valentineConfig = getArguments().getParcelable("valentine_config");
        }
        // Banner configs are read once per fragment instance; onResume may prune this same list in
        // place.
        mainBannerConfigs = ConfigLoader.getInstance().getHomeBannerConfig();
        taskViewModel = new ViewModelProvider(requireActivity()).get(TaskViewModel.class);
        showRemixTab = ConfigLoader.getInstance().showAvatarRemixTab();
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so routing events only arrive while
        // the view and binding exist.
        EventBus.getDefault().register(this);
        initView();
        taskViewModel.getCollectCoins().observe(getViewLifecycleOwner(), animate -> {
            if (animate) {
                binding.userCoinsView.startAnimate();
            } else {
                binding.userCoinsView.stopAnimate();
            }
        });
    }

    private void openBrowser(String url) {
        // An ACTION_VIEW with no app to handle it throws; the exception is dropped so the click
        // does nothing.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (Exception ignore) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires the "Show" event only when the fragment is resumed while not hidden;
        // onHiddenChanged covers becoming visible while already resumed.
        if (!isHidden) {
            onFragmentVisible();
        }
        binding.userCoinsView.setVisibility(
                AppPrefs.isSubsUser() ? View.GONE : View.VISIBLE);
        binding.vipButton.setVisibility(
                AppPrefs.isSubsUser() ? View.GONE : View.VISIBLE);

        // removeIf returns true only when a "Subscribe" banner was actually dropped, so the banner
        // is rebuilt only for a subscriber who still had that entry. The list is shared with the
        // banner adapter, so removal alone is not shown until create runs again.
        if (mainBannerConfigs.removeIf(config
                -> TextUtils.equals("Subscribe", config.getKey()) && AppPrefs.isSubsUser())) {
            // 重新构造
            binding.banner.create(mainBannerConfigs);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Mirrors the hidden state so onResume can skip the show event while hidden.
        isHidden = hidden;
        if (!hidden) {
            onFragmentVisible();
        }

    }

    private void onFragmentVisible() {
        AvatarStats.collectCommonEvent(getContext(), "Main", "Show", "Show");
    }
    
    private void initView() {
        // Pads the top bar by the status bar height so its content sits below the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.topbar, new androidx.core.view.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                v.setPadding(0, systemBars.top, 0, 0);
                return insets;
            }
        });

        binding.banner.setAdapter(new SimpleAdapter())
                .registerLifecycleObserver(getLifecycle())
                .create(mainBannerConfigs);

        // The view can be made again (back from the back stack), so the tabs start from none.
        fragmentItems.clear();
        fragmentItems.add(new FragmentItem(
                AvatarListFragment.newInstance("News"),
                getResources().getString(R.string.news),
                0, "News")
        );
        if (valentineConfig != null) {
            fragmentItems.add(new FragmentItem(
                    AvatarListFragment.newInstance4Valentine(valentineConfig),
                    valentineConfig.getTitle(),
                    0, "Calentine")
            );
        }

        fragmentItems.add(new FragmentItem(
                AvatarListFragment.newInstance("Trending"),
                getResources().getString(R.string.trending),
                0, "Trending")
        );

        if(showRemixTab){
            fragmentItems.add(new FragmentItem(
                    AvatarListFragment.newInstance("Remix"),
                    getResources().getString(R.string.remix),
                    0, "Remix")
            );
        }

        fragmentItems.add(new FragmentItem(
                AvatarListFragment.newInstance("News", true),
                getResources().getString(R.string.avatar),
                0, "Avatars")
        );
        MainChristmasConfig mainChristmasConfig = mainViewModel.getMainChristmasConfig();
        if(mainChristmasConfig != null){
            AvatarChristmasTabConfig christmasTabConfig = mainChristmasConfig.getAvatar().getChristmasTabConfig();
            if(christmasTabConfig != null) {
                // An index past the last tab appends the Christmas tab at the end; otherwise it is
                // inserted at that index, shifting later tabs right. With five tabs, index 9
                // appends and index 1 inserts after "News". A negative index is passed to List.add
                // and throws.
                if(christmasTabConfig.getIndex() > fragmentItems.size() - 1){
                    fragmentItems.add(
                            new FragmentItem(
                            AvatarListFragment.newInstance4Christmas(christmasTabConfig),
                            christmasTabConfig.getTag(), 0, christmasTabConfig.getTag()));
                }else {
                    fragmentItems.add(
                            christmasTabConfig.getIndex(),
                            new FragmentItem(
                            AvatarListFragment.newInstance4Christmas(christmasTabConfig),
                            christmasTabConfig.getTag(), 0, christmasTabConfig.getTag()));
                }
            }
        }

        BasePagerAdapter adapter = new BasePagerAdapter(getChildFragmentManager(), fragmentItems);
        binding.viewpager.setAdapter(adapter);
        // Keeps every tab's page alive, so switching tabs never recreates an AvatarListFragment
        // and its loaded list.
        binding.viewpager.setOffscreenPageLimit(adapter.getCount());
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTab(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                selectTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The entrance is matched against FragmentItem keys, which are case-sensitive, so "new"
        // never equals "News" and leaves the pager on tab 0, which the block below styles as
        // selected.
        String entrance = ConfigLoader.getInstance().getAppEntrance("avatar", "Trending");
        setCurrentTab(entrance);

        // Tab 0 is restyled explicitly here because the listener only fires on changes, and tab 0
        // is already selected when the pager is set up, so it would keep the unselected style.
        if ("new".equals(entrance)) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
            if (null != tab) {
                selectTab(tab, true);
            }
        }

        binding.userCoinsView.setOnClickListener(v -> {
            AvatarStats.collectCommonEvent(getContext(), "Main", "TopTask", "Click");
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.putExtra("tab", "task");
            startActivity(intent);
        });
        binding.vipButton.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SubscriptionActivity.class);
            intent.putExtra("portal", "main");
            startActivity(intent);
            AvatarStats.collectCommonEvent(getContext(), "Main", "Subs", "Click");
        });


    }

    private void setCurrentTab(String entrance) {
        int targetIndex = -1;
        for (int i = 0; i < fragmentItems.size(); i++) {
            FragmentItem item = fragmentItems.get(i);
            // The first matching key wins.
            if (TextUtils.equals(item.getKey(), entrance)) {
                targetIndex = i;
                break;
            }
        }
        if (targetIndex != -1) {
            showTab(targetIndex);
        }
    }

    private void showTab(int index) {
        // Bounds are checked against the tab count, not fragmentItems, so the index must refer to
        // a tab that setupWithViewPager has already created.
        if (index >= 0 && index < binding.tabLayout.getTabCount()) {
            binding.viewpager.setCurrentItem(index);
        }
    }

    class SimpleIndicator extends BaseIndicatorView {

        public SimpleIndicator(@NonNull Context context) {
            this(context, null);
        }

        public SimpleIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public SimpleIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }
    }

    class SimpleAdapter extends BaseBannerAdapter<HomeBannerConfig> {

        @Override
        protected void bindData(BaseViewHolder<HomeBannerConfig> holder, HomeBannerConfig config, int position, int pageSize) {
            ImageView imageView = holder.findViewById(R.id.preview);
            // With no cover URL, a bundled image is picked by key; an unknown key leaves whatever
            // image the recycled view last held.
            if (TextUtils.isEmpty(config.getCover())) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                if (TextUtils.equals(HomeBannerConfig.getKEY_DAILY_TOP(), config.getKey())) {
                    imageView.setImageResource(R.drawable.home_banner_daily_top);
                } else if (TextUtils.equals(HomeBannerConfig.getKEY_JOIN(), config.getKey())) {
                    imageView.setImageResource(R.drawable.home_banner);
                } else if (TextUtils.equals(HomeBannerConfig.getKEY_HALLOWEEN(), config.getKey())) {
                    imageView.setImageResource(R.drawable.home_banner_halloween);
                }
            } else {
                Glide.with(imageView.getContext())
                        .load(config.getCover())
                        .centerCrop()
                        .into(imageView);
            }
            holder.itemView.setOnClickListener(v -> {
                String deepLink = config.getDeepLink();
                String key = config.getKey();
                if (!TextUtils.isEmpty(deepLink)) {
                    if (deepLink.startsWith("http")) {
                        openBrowser(deepLink);
                    } else if (deepLink.startsWith("avatar:") && deepLink.contains("deepLink")) {
                        try {
                            // No return follows, so the valentine link also falls through to
                            // processMainDeeplink below; its first segment is "main" but its
                            // second-to-last is not "template", so nothing further is posted.
                            if(deepLink.equals("avatar://deepLink/main/valentine")){
                                if(valentineConfig != null) {
                                    PKHelper.startValentine(requireActivity(), valentineConfig.getTag());
                                }
                            }
                            if(deepLink.equals("avatar://deepLink/subscribe")){
                                Intent intent = new Intent(requireContext(), SubscriptionActivity.class);
                                intent.putExtra("portal", "banner");
                                startActivity(intent);
                            }else{
                                processMainDeeplink(deepLink);
                            }
                        } catch (Throwable ignore) {

                        }
                    }
                }
                // Banner clicks are logged by key whether or not a deep link ran.
                if (!TextUtils.isEmpty(key)) {
                    AvatarStats.collectCommonEvent(getContext(),
                            "Home",
                            (AvatarStats.newParams()
                                    .with("portal", key))
                                    .build(), new String[]{"Banner", "Click"}
                    );

                }
            });
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_banner;
        }
    }

    private boolean isHidden = false;

    /**
     * Text styling applies only to tabs with a custom view. Selecting a tab also logs a "Tab"
     * event with that tab's key; the position check guards against a tab outside fragmentItems.
     */
    private void selectTab(TabLayout.Tab tab, boolean selected) {
        View view = tab.getCustomView();
        if (view != null) {
            TextView textView = view.findViewById(R.id.text);
            textView.setTextColor(selected ? 0xFFFFFFFF : 0xFF000000);
            textView.setTypeface(null, selected ? Typeface.NORMAL : Typeface.BOLD);
        }
        if (selected) {
            int currentPosition = tab.getPosition();
            if (currentPosition >= 0 && currentPosition < fragmentItems.size()) {
                FragmentItem item = fragmentItems.get(currentPosition);
                String key = item.getKey();
                AvatarStats.collectCommonEvent(getContext(), "Home", "Tab", key);
            }
        }
    }

    private void processMainDeeplink(String deepLink) {
        Uri uri = Uri.parse(deepLink);
        List<String> paths = uri.getPathSegments();
        if (paths.get(0).startsWith("main")) {
            String from = paths.get(paths.size() - 2);
            if (TextUtils.equals(from, "template")) {
                // Posted sticky so a subscriber that registers later still receives the route.
                EventBus.getDefault().postSticky(new MainRouter.Library(uri.getLastPathSegment()));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void router(AvatarRouter router) {
        setCurrentTab(router.getTag());
    }
}
