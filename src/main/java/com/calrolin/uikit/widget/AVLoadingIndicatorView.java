package com.calrolin.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The kit's loading indicator: an indeterminate spinner.
 */
public class AVLoadingIndicatorView extends ProgressBar {
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The spinner is always indeterminate, whatever the XML says.
        setIndeterminate(true);
    }
}
