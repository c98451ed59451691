package com.calrolin.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/** Stand-in for the maker library's state button: the plain view, without its rounded or stated look. */
public class CalrolinStateButton extends AppCompatButton {
    public CalrolinStateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
