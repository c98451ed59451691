package com.xwray.groupie;

import android.view.View;

/**
 * Stand-in for Groupie's item click listener.
 */
public interface OnItemClickListener {
    void onItemClick(Item item, View view);
}
