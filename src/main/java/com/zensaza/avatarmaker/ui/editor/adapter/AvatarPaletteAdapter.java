package com.zensaza.avatarmaker.ui.editor.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.data.model.AvatarColor;

import java.util.List;

/**
 * The colours of a toning after a "clear" header; the current colour shows selected.
 */
public class AvatarPaletteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnHeaderClickListener {
        void onHeaderClick();
    }

    public interface OnItemClickListener {
        void onItemClick(AvatarColor item, int position);
    }

    private final List<AvatarColor> colors;
    private AvatarColor currentColor;
    private OnHeaderClickListener onHeaderClickListener;
    private OnItemClickListener onItemClickListener;

    public AvatarPaletteAdapter(List<AvatarColor> colors) {
        this.colors = colors;
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        onHeaderClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public AvatarColor getCurrentColor() {
        return currentColor;
    }

    public void setCurrentColor(AvatarColor color) {
        currentColor = color;
        // The old and the new current row both change, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header; colour i sits at position i + 1. Example: 3 colours give 4
        // rows, and position 2 shows colour 1.
        return position == 0 ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                viewType == 0 ? R.layout.item_avatar_palette_header : R.layout.item_avatar_palette, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            // The header counts as selected when no colour is chosen.
            holder.itemView.setSelected(currentColor == null);
            holder.itemView.setOnClickListener(v -> {
                if (onHeaderClickListener != null)
                    onHeaderClickListener.onHeaderClick();
            });
            return;
        }
        AvatarColor color = colors.get(position - 1);
        // Throws IllegalArgumentException if the colour string cannot be parsed as a colour, such
        // as "#RRGGBB".
        holder.itemView.findViewById(R.id.color).setBackgroundColor(Color.parseColor(color.color));
        // A null current colour never matches, so then only the header shows selected.
        holder.itemView.setSelected(color.equals(currentColor));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(color, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list still leaves the header row.
        return (colors == null ? 0 : colors.size()) + 1;
    }
}
