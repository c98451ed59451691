package com.zensaza.avatarmaker.ui.avatar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.data.model.Avatar;
import com.zensaza.avatarmaker.data.repository.AvatarRepository;
import com.zensaza.avatarmaker.ui.ContentOpener;
import com.zensaza.avatarmaker.ui.base.BaseFragment;
import com.zensaza.avatarmaker.ui.base.adapter.LoadState;
import com.zensaza.avatarmaker.ui.template.item.AvatarItem;
import com.zensaza.avatarmaker.ui.template.item.LoadMoreItem;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The avatars made from an avatar, a page at a time; a tap opens one.
 */
public class AvatarReplyFragment extends BaseFragment {
    private final Section section = new Section();
    private LoadMoreItem loadMoreItem;
    private String pageAfter;

    public static AvatarReplyFragment newInstance(String avatarId) {
        Bundle args = new Bundle();
        args.putString("avatarId", avatarId);
        AvatarReplyFragment fragment = new AvatarReplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_avatar_reply, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        GroupieAdapter adapter = new GroupieAdapter();
        adapter.setOnItemClickListener((item, v) -> {
            if (item instanceof AvatarItem)
                ContentOpener.openAvatarDetail(getContext(), "reply", ((AvatarItem) item).getAvatar());
        });
        loadMoreItem = new LoadMoreItem(this::load);
        section.setFooter(loadMoreItem);
        adapter.add(section);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        return view;
    }

    private void load() {
        disposables.add(AvatarRepository.getInstance().getAvatarReplies(requireArguments().getString("avatarId"), pageAfter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<Avatar> avatars) -> {
                    for (Avatar avatar : avatars)
                        section.add(new AvatarItem(avatar));
                    if (!avatars.isEmpty())
                        pageAfter = avatars.get(avatars.size() - 1).id;
                    loadMoreItem.setLoadState(avatars.size() < 10 ? LoadState.COMPLETED : LoadState.INITIAL);
                }, throwable -> loadMoreItem.setLoadState(LoadState.FAILED)));
    }
}
