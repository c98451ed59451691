package com.zensaza.avatarmaker.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * The gutter between the cells of a grid and the space at its edges; full-width rows keep none.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int gutter;
    private final int space;

    public SpaceItemDecoration(int gutter, int space) {
        this.gutter = gutter;
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only items of a staggered grid are spaced. Any other item keeps the zero offsets it was
        // given.
        if (!(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams))
            return;
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        // Full-width rows, such as headers, get no space at all.
        if (params.isFullSpan())
            return;
        // Span 0 is the left column and every other span counts as right, so this fits a two-span
        // grid. With gutter 12 and space 16, a left cell gets 16 left and 6 right, and a right
        // cell 6 left and 16 right. Cells sit 12 apart both across and down.
        boolean left = params.getSpanIndex() == 0;
        outRect.set(left ? space : gutter / 2, gutter / 2, left ? gutter / 2 : space, gutter / 2);
    }
}
