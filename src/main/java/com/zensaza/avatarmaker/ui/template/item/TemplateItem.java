package com.zensaza.avatarmaker.ui.template.item;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.data.model.Template;

/**
 * A template in a grid: its cover, with its name in the second look.
 */
public class TemplateItem extends Item<GroupieViewHolder> {
    private final Template template;
    private final int uiStyle;

    public TemplateItem(Template template, int uiStyle) {
        this.template = template;
        this.uiStyle = uiStyle;
    }

    public Template getTemplate() {
        return template;
    }

    @Override
    public int getLayout() {
        // Style 2 picks the layout with a name; any other value uses the plain layout.
        return uiStyle == 2 ? R.layout.item_template_two : R.layout.item_template;
    }

    @Override
    public void bind(@NonNull GroupieViewHolder viewHolder, int position) {
        Glide.with(viewHolder.itemView).load(template.cover).into((ImageView) viewHolder.itemView.findViewById(R.id.cover));
        TextView name = viewHolder.itemView.findViewById(R.id.name);
        // Only the second look shows a name. In the other layout findViewById returns null, and
        // only the cover is set.
        if (name != null)
            name.setText(template.name);
    }
}
