package com.zensaza.avatarmaker.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensaza.avatarmaker.data.model.Avatar;
import com.zensaza.avatarmaker.data.model.User;
import com.zensaza.avatarmaker.data.repository.AvatarRepository;
import com.zensaza.avatarmaker.data.repository.UserCenter;
import com.zensaza.avatarmaker.databinding.FragmentWorkBinding;
import com.zensaza.avatarmaker.ui.ContentOpener;
import com.zensaza.avatarmaker.ui.base.BaseFragment;
import com.zensaza.avatarmaker.ui.base.adapter.PagedList;
import com.zensaza.avatarmaker.ui.template.item.AvatarItem;

/**
 * The avatars the user published, a page at a time, or a note that there are none yet; pull to
 * start again, a tap opens one.
 */
public class WorkFragment extends BaseFragment {
    private FragmentWorkBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWorkBinding.inflate(inflater, container, false);
        // The works are those published under the user's id; before the sign-in there are none.
        new PagedList<Avatar>(disposables, pageAfter -> {
            User user = UserCenter.getInstance().getUser();
            return AvatarRepository.getInstance().getAuthorAvatars(user == null ? "" : user.id, pageAfter);
        }, AvatarItem::new, avatar -> avatar.id,
                page -> binding.emptyContainer.setVisibility(page.isEmpty() ? View.VISIBLE : View.GONE))
                .show(binding.ptr, binding.recyclerview, (item, view) -> {
                    // Items of any other kind do nothing on tap.
                    if (item instanceof AvatarItem)
                        ContentOpener.openAvatarDetail(getContext(), "mine", ((AvatarItem) item).getAvatar());
                });
        return binding.getRoot();
    }
}
