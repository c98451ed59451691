package com.zensaza.avatarmaker.ui.template.item;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.data.model.AvatarDlc;

/**
 * A template's DLC: its cover and name.
 */
public class DLCItem extends Item<GroupieViewHolder> {
    private final AvatarDlc dlc;

    public DLCItem(AvatarDlc dlc) {
        this.dlc = dlc;
    }

    public AvatarDlc getDlc() {
        return dlc;
    }

    @Override
    public int getLayout() {
        return R.layout.item_dlc;
    }

    @Override
    public void bind(@NonNull GroupieViewHolder viewHolder, int position) {
        // Loading into the ImageView replaces any request a recycled row still had on it, so a
        // previous DLC's cover does not appear next to this name.
        Glide.with(viewHolder.itemView).load(dlc.cover).into((ImageView) viewHolder.itemView.findViewById(R.id.cover));
        ((TextView) viewHolder.itemView.findViewById(R.id.name)).setText(dlc.name);
    }
}
