package com.xwray.groupie;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * Stand-in for Groupie's item: one row of a layout, bound into its view holder.
 */
public abstract class Item<VH extends GroupieViewHolder> implements Group {
    private Runnable observer;

    @LayoutRes
    public abstract int getLayout();

    public abstract void bind(@NonNull VH viewHolder, int position);

    @SuppressWarnings("unchecked")
    @NonNull
    public VH createViewHolder(@NonNull View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    /** Tells the adapter that this item is to be bound again. */
    public void notifyChanged() {
        // This reaches the adapter as a whole-list redraw, not as one changed row.
        if (observer != null)
            observer.run();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item<?> getItem(int position) {
        return this;
    }

    @Override
    public void setParentObserver(Runnable observer) {
        this.observer = observer;
    }
}
