package com.zensaza.avatarmaker.ui.widget;

import android.view.View;

/**
 * A click listener written as a tap.
 */
public abstract class OnTapListener implements View.OnClickListener {
    public abstract void onTap(View v);

    @Override
    public void onClick(View v) {
        // Every click is passed to onTap unchanged.
        onTap(v);
    }
}
