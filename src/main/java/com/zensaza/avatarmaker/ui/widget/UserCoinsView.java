package com.zensaza.avatarmaker.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.utils.AppPrefs;

/**
 * The user's coins, with the coin icon.
 */
public class UserCoinsView extends AppCompatTextView {
    public UserCoinsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_coin, 0, 0, 0);
        setCompoundDrawablePadding(8);
        refresh();
    }

    public void refresh() {
        setText(String.valueOf(AppPrefs.getUserCoins()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh();
    }
}
