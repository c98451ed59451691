package com.calrolin.widget.cornerlayout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Stand-in for the maker library's rounded-corner layout: the plain view, without its rounded or stated look. */
public class CornerConstraintLayout extends ConstraintLayout {
    public CornerConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
