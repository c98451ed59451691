package com.zensaza.avatarmaker.ui.avatar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.data.model.Avatar;
import com.zensaza.avatarmaker.data.repository.AvatarRepository;
import com.zensaza.avatarmaker.ui.ContentOpener;
import com.zensaza.avatarmaker.ui.base.BaseFragment;
import com.zensaza.avatarmaker.ui.base.adapter.PagedList;
import com.zensaza.avatarmaker.ui.template.item.AvatarItem;

/**
 * The avatars made from an avatar, a page at a time; a tap opens one.
 */
public class AvatarReplyFragment extends BaseFragment {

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
        // There is no pull to refresh here, since reset is used instead of show. The first-page
        // hook does nothing, so no guide starts.
        new PagedList<Avatar>(disposables,
                pageAfter -> AvatarRepository.getInstance().getAvatarReplies(requireArguments().getString("avatarId"), pageAfter),
                AvatarItem::new, avatar -> avatar.id, page -> {
                })
                .reset(recyclerView, (item, v) -> {
                    // Only avatar cells open, with "list" replaced by "reply" as the source. Taps
                    // on the footer do nothing.
                    if (item instanceof AvatarItem)
                        ContentOpener.openAvatarDetail(getContext(), "reply", ((AvatarItem) item).getAvatar());
                });
        return view;
    }
}
