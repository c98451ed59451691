package com.zensaza.avatarmaker.ui.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.xwray.groupie.GroupieViewHolder;
import com.zensaza.avatarmaker.ui.template.item.LoadMoreItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list of items shown by one delegate, with an optional header view and a LoadMoreItem footer
 * (it asks for the next page when it shows). Header and footer span the whole grid.
 */
public class CommonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows run in the order header, then items, then footer last.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    @SuppressWarnings("rawtypes")
    private final CommonAdapterDelegate delegate;
    private final List<Object> items = new ArrayList<>();
    private View headerView;
    private boolean loadMoreEnable;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * The footer calls this as it shows. Without a listener it asks for nothing.
     */
    private final LoadMoreItem footer = new LoadMoreItem(() -> {
        if (onLoadMoreListener != null)
            onLoadMoreListener.onLoadMore();
    });

    public CommonAdapter(CommonAdapterDelegate<?, ?> delegate) {
        this.delegate = delegate;
        // Any change of the footer's state redraws the whole list.
        footer.setParentObserver(this::notifyDataSetChanged);
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        this.loadMoreEnable = loadMoreEnable;
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void addHeaderView(View headerView) {
        // There is only ever one header; a second call replaces the first.
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    public void addItems(List<Object> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setLoadState(LoadState loadState) {
        footer.setLoadState(loadState);
    }

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount())
            return TYPE_HEADER;
        // With a header, 3 items and load more on, there are 5 rows: 0 is the header, rows 1 to 3
        // are items 0 to 2, and row 4 is the footer.
        return position - headerCount() < items.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public int getItemCount() {
        // The footer row exists only while load more is enabled.
        return headerCount() + items.size() + (loadMoreEnable ? 1 : 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM)
            return delegate.onCreateViewHolder(parent);
        if (viewType == TYPE_FOOTER)
            return new GroupieViewHolder(LayoutInflater.from(parent.getContext()).inflate(footer.getLayout(), parent, false));
        // A view can have only one parent, so the header is taken off its former parent before a
        // new holder wraps it again.
        if (headerView.getParent() != null)
            ((ViewGroup) headerView.getParent()).removeView(headerView);
        StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full span makes the header cross every column of a StaggeredGridLayoutManager grid.
        params.setFullSpan(true);
        headerView.setLayoutParams(params);
        return new RecyclerView.ViewHolder(headerView) {
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_ITEM) {
            // Every item row goes to the one delegate; isForViewType is not consulted here.
            delegate.onBindViewHolder(items.get(position - headerCount()), holder, Collections.emptyList());
        } else if (type == TYPE_FOOTER) {
            // The header needs no bind, since its view comes filled.
            footer.bind((GroupieViewHolder) holder, position);
        }
    }
}
