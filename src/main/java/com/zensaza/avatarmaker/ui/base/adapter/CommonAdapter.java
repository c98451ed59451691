package com.zensaza.avatarmaker.ui.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zensaza.avatarmaker.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list of items shown by one delegate, with an optional header view and a load-more footer:
 * shown while more can be had, the footer asks for the next page; after a failure a tap asks
 * again. Header and footer span the whole grid.
 */
public class CommonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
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
    private LoadState loadState = LoadState.INITIAL;
    private boolean loading;

    public CommonAdapter(CommonAdapterDelegate<?, ?> delegate) {
        this.delegate = delegate;
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        this.loadMoreEnable = loadMoreEnable;
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void addHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    public void addItems(List<Object> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setLoadState(LoadState loadState) {
        this.loadState = loadState;
        loading = false;
        notifyDataSetChanged();
    }

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount())
            return TYPE_HEADER;
        return position - headerCount() < items.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public int getItemCount() {
        return headerCount() + items.size() + (loadMoreEnable ? 1 : 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM)
            return delegate.onCreateViewHolder(parent);
        View view = viewType == TYPE_HEADER ? headerView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer, parent, false);
        if (view.getParent() != null)
            ((ViewGroup) view.getParent()).removeView(view);
        StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setFullSpan(true);
        view.setLayoutParams(params);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_ITEM) {
            delegate.onBindViewHolder(items.get(position - headerCount()), holder, Collections.emptyList());
        } else if (type == TYPE_FOOTER) {
            holder.itemView.findViewById(R.id.progress_bar).setVisibility(loadState == LoadState.INITIAL ? View.VISIBLE : View.GONE);
            View retry = holder.itemView.findViewById(R.id.retry_button);
            retry.setVisibility(loadState == LoadState.FAILED ? View.VISIBLE : View.GONE);
            retry.setOnClickListener(v -> setLoadState(LoadState.INITIAL));
            if (loadState == LoadState.INITIAL && !loading && onLoadMoreListener != null) {
                loading = true;
                holder.itemView.post(onLoadMoreListener::onLoadMore);
            }
        }
    }
}
