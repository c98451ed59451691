package com.calrolin.widget.cardlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for the maker library's card linear layout: the plain view, without its rounded or stated look. */
public class CardLinearLayout extends LinearLayout {
    public CardLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
