package com.zensaza.avatarmaker.ui.template.item;

import android.view.View;

import androidx.annotation.NonNull;

import com.xwray.groupie.GroupieViewHolder;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.ui.base.adapter.LoadState;

/**
 * The list's footer: shown while more can be had, it asks for the next page; after a failure a
 * tap asks again.
 */
public class LoadMoreItem extends FullSpanItem {
    private final Runnable onLoadMore;
    private LoadState loadState = LoadState.INITIAL;
    private boolean loading;

    public LoadMoreItem(Runnable onLoadMore) {
        this.onLoadMore = onLoadMore;
    }

    public void setLoadState(LoadState loadState) {
        this.loadState = loadState;
        loading = false;
        notifyChanged();
    }

    @Override
    public int getLayout() {
        return R.layout.item_footer;
    }

    @Override
    public void bind(@NonNull GroupieViewHolder viewHolder, int position) {
        super.bind(viewHolder, position);
        viewHolder.itemView.findViewById(R.id.progress_bar).setVisibility(loadState == LoadState.INITIAL ? View.VISIBLE : View.GONE);
        viewHolder.itemView.findViewById(R.id.retry_button).setVisibility(loadState == LoadState.FAILED ? View.VISIBLE : View.GONE);
        // Retry resets the state to INITIAL, which rebinds the footer and asks for the page again.
        viewHolder.itemView.findViewById(R.id.retry_button).setOnClickListener(v -> setLoadState(LoadState.INITIAL));
        // loading stops a rebind from asking again before the result arrives. setLoadState clears
        // it, so a new INITIAL state asks once more.
        if (loadState == LoadState.INITIAL && !loading) {
            loading = true;
            // Posted rather than run during bind, because onLoadMore may change the list while
            // RecyclerView is still binding.
            viewHolder.itemView.post(onLoadMore);
        }
    }
}
