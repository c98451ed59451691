package com.zensaza.avatarmaker.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A bar of views laid side by side at the bottom of a page.
 */
public class BottomBar extends LinearLayout {
    /**
     * There is only the inflation constructor, so this bar is made from layouts only.
     */
    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
