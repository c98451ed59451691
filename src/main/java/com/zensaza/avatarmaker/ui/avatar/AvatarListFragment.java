package com.zensaza.avatarmaker.ui.avatar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrolin.common.litecache.LiteCache;
import com.zensaza.avatarmaker.data.config.AvatarChristmasTabConfig;
import com.zensaza.avatarmaker.data.config.ValentineConfig;
import com.zensaza.avatarmaker.data.model.Avatar;
import com.zensaza.avatarmaker.data.repository.AvatarRepository;
import com.zensaza.avatarmaker.databinding.FragmentUgcAvatarListBinding;
import com.zensaza.avatarmaker.ui.ContentOpener;
import com.zensaza.avatarmaker.ui.base.BaseFragment;
import com.zensaza.avatarmaker.ui.base.adapter.PagedList;
import com.zensaza.avatarmaker.ui.guide.DrawAvatarGuideInfo;
import com.zensaza.avatarmaker.ui.guide.DrawTemplateGuideHelper;
import com.zensaza.avatarmaker.ui.template.item.AvatarItem;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The avatars of a type in a grid, a page at a time; pull to start again, a tap opens one. In web
 * mode it lists the web gallery's avatars. The first page shown starts the avatar guide once.
 */
public class AvatarListFragment extends BaseFragment {
    private FragmentUgcAvatarListBinding binding;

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
        // In web mode the type argument is not used: the web gallery is asked for under the type
        // "web".
        String type = requireArguments().getBoolean("isWeb") ? "web" : requireArguments().getString("type");
        // Each request passes the id of the last avatar shown as the cursor, or null for the first
        // page; this::guide hears only that first page.
        new PagedList<Avatar>(disposables, pageAfter -> AvatarRepository.getInstance().getAvatarsByType(type, pageAfter),
                AvatarItem::new, avatar -> avatar.id, this::guide)
                .show(binding.ptr, binding.recyclerview, (item, view) -> {
                    // Only avatar cells open a detail. A tap on any other row, such as the
                    // load-more footer, does nothing.
                    if (item instanceof AvatarItem)
                        ContentOpener.openAvatarDetail(getContext(), "list", ((AvatarItem) item).getAvatar());
                });
        return binding.getRoot();
    }

    /** On the page in view, the first time: the guide points at the first avatar. */
    private void guide(List<Avatar> page) {
        // An empty page has no first cell to point at. A fragment that is not resumed is not the
        // one in view. Once the flag is stored, the guide never starts again.
        if (page.isEmpty() || !isResumed() || LiteCache.getInstance().getBoolean("avatar_guide_showed", false))
            return;
        // The flag is stored only after the first cell is laid out and the guide is posted, so a
        // page that never lays out leaves the guide to be tried on a later first page.
        DrawTemplateGuideHelper.INSTANCE.onFirstCellLaidOut(binding.recyclerview, location -> {
            EventBus.getDefault().post(new DrawAvatarGuideInfo(page.get(0), location[0], location[1]));
            LiteCache.getInstance().set("avatar_guide_showed", true);
        });
    }
}
