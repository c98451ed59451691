package com.zensaza.avatarmaker.ui.base.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows the items of one kind in a CommonAdapter.
 */
public abstract class CommonAdapterDelegate<I, VH extends RecyclerView.ViewHolder> {

    /**
     * Whether the item is of this delegate's kind.
     */
    protected abstract boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position);

    @NonNull
    protected abstract VH onCreateViewHolder(@NonNull ViewGroup parent);

    /**
     * payloads is empty for a full bind; CommonAdapter always passes an empty list.
     */
    protected abstract void onBindViewHolder(@NonNull I item, @NonNull VH holder, @NonNull List<Object> payloads);
}
