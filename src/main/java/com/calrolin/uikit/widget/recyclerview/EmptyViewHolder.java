package com.calrolin.uikit.widget.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyViewHolder extends RecyclerView.ViewHolder
{
    /**
     * Holder with no binding logic for an empty row.
     */
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
