package com.zensaza.avatarmaker.ui.template.item;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

/**
 * A row across the whole grid: headers and the load-more footer.
 */
abstract class FullSpanItem extends Item<GroupieViewHolder> {
    @Override
    public void bind(@NonNull GroupieViewHolder viewHolder, int position) {
        // Copies the current size into staggered-grid params, whose full-span flag lets the row
        // cross every column; plain LayoutParams have no such flag.
        StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(viewHolder.itemView.getLayoutParams());
        params.setFullSpan(true);
        viewHolder.itemView.setLayoutParams(params);
    }
}
