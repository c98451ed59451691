package com.zensaza.avatarmaker.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zensaza.avatarmaker.R;

/**
 * The coin icon beside a price.
 */
public class CoinView extends AppCompatImageView {
    /**
     * Setting the icon here replaces any src given in the layout.
     */
    public CoinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.ic_coin);
    }
}
