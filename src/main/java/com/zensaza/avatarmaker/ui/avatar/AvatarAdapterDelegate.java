package com.zensaza.avatarmaker.ui.avatar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.data.model.Avatar;
import com.zensaza.avatarmaker.ui.base.adapter.CommonAdapterDelegate;

import java.util.List;

/**
 * Avatars in a grid; a tap goes to the listener with the tapped cover.
 */
public class AvatarAdapterDelegate extends CommonAdapterDelegate<Avatar, AvatarAdapterDelegate.ViewHolder> {

    public interface Listener {
        void onClick(Avatar avatar, View view);
    }

    private final Listener listener;

    public AvatarAdapterDelegate(Listener listener, boolean isWebAvatar, String from) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        // Claims every Avatar in the list; other item types fall to other delegates.
        return item instanceof Avatar;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_avatar, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Avatar item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        // Glide ties the load to the view, and a rebind replaces any load still pending on a
        // recycled cover.
        Glide.with(holder.itemView).load(item.url).into(holder.cover);
        // The listener is rebuilt on each bind, so it always holds the item now shown.
        holder.itemView.setOnClickListener(v -> listener.onClick(item, holder.cover));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView cover;

        ViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.cover);
        }
    }
}
