package com.zensaza.avatarmaker.ui.avatar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calrolin.common.litecache.LiteCache;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;
import com.zensaza.avatarmaker.data.config.AvatarChristmasTabConfig;
import com.zensaza.avatarmaker.data.config.ValentineConfig;
import com.zensaza.avatarmaker.data.model.Avatar;
import com.zensaza.avatarmaker.data.repository.AvatarRepository;
import com.zensaza.avatarmaker.databinding.FragmentUgcAvatarListBinding;
import com.zensaza.avatarmaker.ui.ContentOpener;
import com.zensaza.avatarmaker.ui.base.BaseFragment;
import com.zensaza.avatarmaker.ui.base.adapter.LoadState;
import com.zensaza.avatarmaker.ui.guide.DrawAvatarGuideInfo;
import com.zensaza.avatarmaker.ui.guide.DrawTemplateGuideHelper;
import com.zensaza.avatarmaker.ui.template.item.AvatarItem;
import com.zensaza.avatarmaker.ui.template.item.LoadMoreItem;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The avatars of a type in a grid, a page at a time; pull to start again, a tap opens one. In web
 * mode it lists the web gallery's avatars. The first page shown starts the avatar guide once.
 */
public class AvatarListFragment extends BaseFragment {
    private FragmentUgcAvatarListBinding binding;
    private Section section;
    private LoadMoreItem loadMoreItem;
    private String pageAfter;

    public static AvatarListFragment newInstance(String type) {
        return newInstance(type, false);
    }

    public static AvatarListFragment newInstance(String type, boolean isWeb) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putBoolean("isWeb", isWeb);
        AvatarListFragment fragment = new AvatarListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** The avatars of the Valentine tag. */
    public static AvatarListFragment newInstance4Valentine(ValentineConfig config) {
        return newInstance(config.getTag());
    }

    /** The avatars of the Christmas tab's tag. */
    public static AvatarListFragment newInstance4Christmas(AvatarChristmasTabConfig config) {
        return newInstance(config.getTag());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentUgcAvatarListBinding.inflate(inflater, container, false);
        binding.recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.ptr.setOnRefreshListener(() -> {
            binding.ptr.setRefreshing(false);
            reset();
        });
        reset();
        return binding.getRoot();
    }

    /** An empty list whose footer asks for the first page once it shows. */
    private void reset() {
        disposables.clear();
        pageAfter = null;
        GroupieAdapter adapter = new GroupieAdapter();
        adapter.setOnItemClickListener((item, view) -> {
            if (item instanceof AvatarItem)
                ContentOpener.openAvatarDetail(getContext(), "list", ((AvatarItem) item).getAvatar());
        });
        section = new Section();
        loadMoreItem = new LoadMoreItem(this::load);
        section.setFooter(loadMoreItem);
        adapter.add(section);
        binding.recyclerview.setAdapter(adapter);
    }

    private void load() {
        String type = requireArguments().getBoolean("isWeb") ? "web" : requireArguments().getString("type");
        disposables.add(AvatarRepository.getInstance().getAvatarsByType(type, pageAfter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<Avatar> avatars) -> {
                    if (pageAfter == null && !avatars.isEmpty())
                        guide(avatars.get(0));
                    for (Avatar avatar : avatars)
                        section.add(new AvatarItem(avatar));
                    if (!avatars.isEmpty())
                        pageAfter = avatars.get(avatars.size() - 1).id;
                    loadMoreItem.setLoadState(avatars.size() < 10 ? LoadState.COMPLETED : LoadState.INITIAL);
                }, throwable -> loadMoreItem.setLoadState(LoadState.FAILED)));
    }

    /** On the page in view, the first time: the guide points at the first avatar. */
    private void guide(Avatar first) {
        if (!isResumed() || LiteCache.getInstance().getBoolean("avatar_guide_showed", false))
            return;
        DrawTemplateGuideHelper.INSTANCE.onFirstCellLaidOut(binding.recyclerview, location -> {
            EventBus.getDefault().post(new DrawAvatarGuideInfo(first, location[0], location[1]));
            LiteCache.getInstance().set("avatar_guide_showed", true);
        });
    }
}
