package com.zensaza.avatarmaker.ui.template.item;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.xwray.groupie.GroupieViewHolder;
import com.zensaza.avatarmaker.R;

/**
 * A view made elsewhere, shown as a list row.
 */
public class HeaderViewItem extends FullSpanItem {
    private final android.view.View view;

    public HeaderViewItem(android.view.View view) {
        this.view = view;
    }

    @Override
    public int getLayout() {
        return R.layout.item_header_view;
    }

    @Override
    public void bind(@NonNull GroupieViewHolder viewHolder, int position) {
        super.bind(viewHolder, position);
        FrameLayout container = (FrameLayout) viewHolder.itemView;
        // A view can have only one parent, so it is detached from any other parent before being
        // added here. It is not added again when it is already in this container.
        if (view.getParent() != container) {
            if (view.getParent() != null)
                ((ViewGroup) view.getParent()).removeView(view);
            container.addView(view);
        }
    }
}
