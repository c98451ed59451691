package com.calrolin.widget.cardlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the maker library's card frame layout: the plain view, without its rounded or stated look. */
public class CardFrameLayout extends FrameLayout {
    public CardFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
