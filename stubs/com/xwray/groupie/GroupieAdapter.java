package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for Groupie's adapter: the items of its groups in order, a view type per layout. A
 * change in a group redraws the list.
 */
public class GroupieAdapter extends RecyclerView.Adapter<GroupieViewHolder> {
    private final Section root = new Section();
    private OnItemClickListener onItemClickListener;

    public GroupieAdapter() {
        // Any change redraws the whole list; Groupie notifies only the changed range.
        root.setParentObserver(this::notifyDataSetChanged);
    }

    public void add(@NonNull Group group) {
        root.add(group);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return root.getItem(position).getLayout();
    }

    @NonNull
    @Override
    public GroupieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layout) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        for (int i = 0; i < root.getItemCount(); i++)
            if (root.getItem(i).getLayout() == layout)
                return root.getItem(i).createViewHolder(view);
        throw new IllegalStateException("no item of layout " + layout);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(@NonNull GroupieViewHolder holder, int position) {
        Item item = root.getItem(position);
        item.bind(holder, position);
        holder.itemView.setOnClickListener(onItemClickListener == null ? null
                : v -> onItemClickListener.onItemClick(item, v));
    }

    @Override
    public int getItemCount() {
        return root.getItemCount();
    }
}
