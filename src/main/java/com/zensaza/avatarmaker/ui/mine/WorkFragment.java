package com.zensaza.avatarmaker.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;
import com.zensaza.avatarmaker.data.model.Avatar;
import com.zensaza.avatarmaker.data.model.User;
import com.zensaza.avatarmaker.data.repository.AvatarRepository;
import com.zensaza.avatarmaker.data.repository.UserCenter;
import com.zensaza.avatarmaker.databinding.FragmentWorkBinding;
import com.zensaza.avatarmaker.ui.ContentOpener;
import com.zensaza.avatarmaker.ui.base.BaseFragment;
import com.zensaza.avatarmaker.ui.base.adapter.LoadState;
import com.zensaza.avatarmaker.ui.template.item.AvatarItem;
import com.zensaza.avatarmaker.ui.template.item.LoadMoreItem;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The avatars the user published, a page at a time, or a note that there are none yet; pull to
 * start again, a tap opens one.
 */
public class WorkFragment extends BaseFragment {
    private FragmentWorkBinding binding;
    private Section section;
    private LoadMoreItem loadMoreItem;
    private String pageAfter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWorkBinding.inflate(inflater, container, false);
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
                ContentOpener.openAvatarDetail(getContext(), "mine", ((AvatarItem) item).getAvatar());
        });
        section = new Section();
        loadMoreItem = new LoadMoreItem(this::load);
        section.setFooter(loadMoreItem);
        adapter.add(section);
        binding.recyclerview.setAdapter(adapter);
    }

    /** The works are those published under the user's id; before the sign-in there are none. */
    private void load() {
        User user = UserCenter.getInstance().getUser();
        disposables.add(AvatarRepository.getInstance().getAuthorAvatars(user == null ? "" : user.id, pageAfter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<Avatar> avatars) -> {
                    if (pageAfter == null)
                        binding.emptyContainer.setVisibility(avatars.isEmpty() ? View.VISIBLE : View.GONE);
                    for (Avatar avatar : avatars)
                        section.add(new AvatarItem(avatar));
                    if (!avatars.isEmpty())
                        pageAfter = avatars.get(avatars.size() - 1).id;
                    loadMoreItem.setLoadState(avatars.size() < 10 ? LoadState.COMPLETED : LoadState.INITIAL);
                }, throwable -> loadMoreItem.setLoadState(LoadState.FAILED)));
    }
}
