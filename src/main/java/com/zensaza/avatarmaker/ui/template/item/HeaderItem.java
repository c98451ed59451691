package com.zensaza.avatarmaker.ui.template.item;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xwray.groupie.GroupieViewHolder;
import com.zensaza.avatarmaker.R;

/**
 * A section's title.
 */
public class HeaderItem extends FullSpanItem {
    private final String title;

    public HeaderItem(String title) {
        this.title = title;
    }

    @Override
    public int getLayout() {
        return R.layout.item_header;
    }

    @Override
    public void bind(@NonNull GroupieViewHolder viewHolder, int position) {
        // super.bind must run to keep the header across the whole grid. Without it the title sits
        // in a single column.
        super.bind(viewHolder, position);
        ((TextView) viewHolder.itemView.findViewById(R.id.title)).setText(title);
    }
}
