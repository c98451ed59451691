package com.zensaza.avatarmaker.ui.template.item;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.data.model.Avatar;

/**
 * An avatar in a grid.
 */
public class AvatarItem extends Item<GroupieViewHolder> {
    private final Avatar avatar;

    public AvatarItem(Avatar avatar) {
        this.avatar = avatar;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    @Override
    public int getLayout() {
        return R.layout.item_avatar;
    }

    @Override
    public void bind(@NonNull GroupieViewHolder viewHolder, int position) {
        // Loading into the ImageView replaces any request a recycled row still had on it, so an
        // old image does not land on this avatar.
        Glide.with(viewHolder.itemView).load(avatar.url).into((ImageView) viewHolder.itemView.findViewById(R.id.cover));
    }
}
