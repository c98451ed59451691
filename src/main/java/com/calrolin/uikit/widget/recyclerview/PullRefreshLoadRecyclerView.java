package com.calrolin.uikit.widget.recyclerview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.calrolin.uikit.R;
import com.calrolin.uikit.widget.recyclerview.headfoot.HeadFootView;
import com.calrolin.uikit.widget.recyclerview.headfoot.LoadMoreView;
import com.calrolin.uikit.widget.recyclerview.headfoot.RefreshView;
import com.calrolin.uikit.widget.recyclerview.overscroll.OverScrollLinearLayoutManager;

public class PullRefreshLoadRecyclerView extends RelativeLayout {

    private static final String TAG = "PullRefreshLoadRecyclerView";
    private RecyclerView recyclerView;
    private LoadRefreshListener loadRefreshListener;
    private RefreshView refreshView;
    private LoadMoreView loadMoreView;
    int lastVisibility = View.VISIBLE;

    private RefreshView.StateListener refreshStateListener = new RefreshView.StateListener() {
        @Override
        public boolean interceptStateChange(RefreshView view, LoadState currentState, LoadState turnState) {
            // 当加载更多时,不能下拉刷新
            return turnState != LoadState.STATE_NORMAL && loadMoreView  != null  && loadMoreView.getState() == LoadState.STATE_LOADING;
        }

        @Override
        public void onStateChange(RefreshView self, LoadState currentState) {
            if (currentState == LoadState.STATE_LOADING) {
                // Records the view that started loading so a later single-argument setState
                // reaches it.
                if (recyclerView.getAdapter() instanceof LoadRefreshAdapter) {
                    ((LoadRefreshAdapter) recyclerView.getAdapter()).setLastLoadingView(self);
                }
                if (loadRefreshListener != null) {
                    loadRefreshListener.onRefresh(PullRefreshLoadRecyclerView.this, self);
                }
            }
        }
    };

    private LoadMoreView.StateListener loadMoreStateListener = new LoadMoreView.StateListener() {
        @Override
        public boolean interceptStateChange(LoadMoreView self, LoadState currentState, LoadState turnState) {
            // 当刷新时,不能加载更多
            return turnState == LoadState.STATE_LOADING && refreshView != null && refreshView.getState() == LoadState.STATE_LOADING;
        }

        @Override
        public void onStateChange(LoadMoreView self, LoadState currentState) {
            if (currentState == LoadState.STATE_LOADING) {
                if (recyclerView.getAdapter() instanceof LoadRefreshAdapter) {
                    ((LoadRefreshAdapter) (recyclerView.getAdapter())).setLastLoadingView(self);
                }
                if (loadRefreshListener != null) {
                    loadRefreshListener.onLoadMore(PullRefreshLoadRecyclerView.this, self);
                }
            }
        }
    };

    public PullRefreshLoadRecyclerView(Context context) {
        super(context);
        init();
    }

    public PullRefreshLoadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PullRefreshLoadRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PullRefreshLoadRecyclerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs,defStyleAttr,defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.uikit_prlview, this, true);
        recyclerView = findViewById(R.id.overscroll_recyclerview);
        // The default layout manager is replaced if setLayoutManager is called later.
        RecyclerView.LayoutManager layoutManager = new OverScrollLinearLayoutManager(recyclerView);
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setRefreshView(RefreshView refreshView) {
        // The old header is detached and removed before the new one is added, so it sends no more
        // callbacks.
        if (this.refreshView != null) {
            this.refreshView.setStateListener(null);
            this.refreshView.unBind();
            removeView(this.refreshView);
        }
        this.refreshView = refreshView;
        if (refreshView != null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            // bindWith runs after addView, so the header is already a child when it binds.
            addView(refreshView, layoutParams);
            refreshView.bindWith(this);
            refreshView.setStateListener(refreshStateListener);
        }
    }

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        // The footer is not removed as a child here; it lives in the adapter as a row.
        if (this.loadMoreView != null) {
            this.loadMoreView.setStateListener(null);
            this.loadMoreView.unBind();
        }
        this.loadMoreView = loadMoreView;
        if (loadMoreView != null) {
            loadMoreView.bindWith(this);
            loadMoreView.setStateListener(loadMoreStateListener);
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public LoadMoreView getLoadMoreView() {
        return loadMoreView;
    }

    public RefreshView getRefreshView() {
        return refreshView;
    }

    public boolean isLoading() {
        return (loadMoreView != null && loadMoreView.getState() == LoadState.STATE_LOADING)
                || (refreshView != null && refreshView.getState() == LoadState.STATE_LOADING);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setLoadRefreshListener(LoadRefreshListener listener) {
        loadRefreshListener = listener;
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        recyclerView.addOnScrollListener(onScrollListener);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }
    public void setAdapter(LoadRefreshAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // Only a real change to VISIBLE re-applies the header's current state; repeats of the same
        // value are skipped.
        if (this.lastVisibility != visibility)
        {
            if (visibility == View.VISIBLE && refreshView != null) {
                // Setting the same state again lets the header redraw after being hidden.
                refreshView.setState(refreshView.getState());
            }
        }
        lastVisibility = visibility;
    }

    /**
     * Subclasses give the real rows through the getReal and onReal methods; the count, view-type
     * and create-holder overrides are final so the footer row stays consistent.
     */
    public static abstract class LoadRefreshAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int VIEW_LOADMORE = 0x201;
        protected AdapterListener mAdapterListener;
        private RecyclerView recyclerView;
        private HeadFootView lastLoadingView;

        private boolean isAutoLoad = true;

        public static class LoadMoreViewHolder extends RecyclerView.ViewHolder {

            public LoadMoreViewHolder(View itemView) {
                super(itemView);
            }
        }

        public interface AdapterListener<T> {
            void onItemClick(T data);
        }

        public void setAdapterListener(AdapterListener listener) {
            this.mAdapterListener = listener;
        }

        @Override
        public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // Kept so the footer can be reached through the parent; it is null while the adapter
            // is detached.
            this.recyclerView = recyclerView;
        }

        @Override
        public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            this.recyclerView = null;
        }

        // getItemCount casts the RecyclerView's parent to PullRefreshLoadRecyclerView, so this
        // adapter only works inside one; outside it the cast throws.
        @Override
        public final int getItemCount() {
            return ((PullRefreshLoadRecyclerView) recyclerView.getParent()).loadMoreView == null ?
                    getRealItemCount() : getRealItemCount() + 1;
        }

        @Override
        public final int getItemViewType(int position) {
            // The footer always sits at index getRealItemCount(); real view types must never equal
            // 0x201 or they would be mistaken for it.
            if (position == getRealItemCount()) {
                return VIEW_LOADMORE;
            }
            return getRealItemViewType(position);
        }

        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The same LoadMoreView instance is reused as the footer's item view, so only one
            // footer holder can exist at a time.
            if (viewType == VIEW_LOADMORE) {
                LoadMoreView footView = ((PullRefreshLoadRecyclerView) recyclerView.getParent()).loadMoreView;
                return new LoadMoreViewHolder(footView);
            }
            return onRealCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The footer holder is never bound; its content follows the LoadMoreView's own state.
            if (holder instanceof LoadMoreViewHolder) {
                return;
            }
            onRealBindViewHolder(holder, position);
        }

        public abstract RecyclerView.ViewHolder onRealCreateViewHolder(@NonNull ViewGroup parent, int viewType);

        public abstract void onRealBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position);

        public abstract int getRealItemViewType(int position);

        public abstract int getRealItemCount();

        public void setState(LoadState state) {
            setState(state, lastLoadingView);
        }

        public void setState(LoadState state, HeadFootView headFootView) {
            // NO_MORE or EMPTY reported through the refresh header is forwarded to the footer too,
            // so a refresh that yields no data also stops load-more.
            if ((state == LoadState.STATE_NO_MORE || state == LoadState.STATE_EMPTY) && !(headFootView instanceof LoadMoreView))
            {
                if (recyclerView != null && recyclerView.getParent() != null && recyclerView.getParent() instanceof PullRefreshLoadRecyclerView)
                {
                    LoadMoreView footView = ((PullRefreshLoadRecyclerView)(recyclerView.getParent())).loadMoreView;
                    if (footView != null) {
                        footView.setState(state);
                    }
                }
            }
            // A null target is ignored, e.g. setState before any load has started.
            if (headFootView != null) {
                headFootView.setState(state);
            }
        }

        public void setLastLoadingView(HeadFootView lastLoadingView) {
            this.lastLoadingView= lastLoadingView;
        }

        public boolean isAutoLoad() {
            return isAutoLoad;
        }

        public void setAutoLoad(boolean autoLoad) {
            isAutoLoad = autoLoad;
        }
    }

    public interface LoadRefreshListener {
        void onRefresh(PullRefreshLoadRecyclerView self, RefreshView refreshView);
        void onLoadMore(PullRefreshLoadRecyclerView self, LoadMoreView loadMoreView);
    }
}
