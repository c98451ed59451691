package com.zensaza.avatarmaker.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even space between the items of a grid.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int hSpacing;
    private final int vSpacing;

    public GridSpacingDecoration(int hSpacing, int vSpacing) {
        this.hSpacing = hSpacing;
        this.vSpacing = vSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item gets half of each spacing on every side, so two neighbours add up to the full
        // spacing. The grid's outer edges get only the half; for example, 16 px gives 8 px there.
        outRect.set(hSpacing / 2, vSpacing / 2, hSpacing / 2, vSpacing / 2);
    }
}
