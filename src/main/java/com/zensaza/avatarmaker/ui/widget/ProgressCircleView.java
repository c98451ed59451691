package com.zensaza.avatarmaker.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A round progress, e.g. of the parts' images loading.
 */
public class ProgressCircleView extends ProgressBar {
    /**
     * There is only the inflation constructor; the look comes from the layout's attributes and
     * style.
     */
    public ProgressCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
