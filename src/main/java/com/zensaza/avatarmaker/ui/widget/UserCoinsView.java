package com.zensaza.avatarmaker.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.utils.AppPrefs;

/**
 * The user's coins, with the coin icon; it pulses while there are coins to claim.
 */
public class UserCoinsView extends AppCompatTextView {
    public UserCoinsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_coin, 0, 0, 0);
        // This padding is 8 px, not dp.
        setCompoundDrawablePadding(8);
        // Shows the stored count at creation. Attaching reads it again, in case it changed
        // meanwhile.
        refresh();
    }

    public void refresh() {
        setText(String.valueOf(AppPrefs.getUserCoins()));
    }

    /** A bounce every two seconds until stopped: there are coins to collect. */
    public void startAnimate() {
        // Removing first keeps repeated starts from running two chains.
        removeCallbacks(bounce);
        post(bounce);
    }

    public void stopAnimate() {
        removeCallbacks(bounce);
    }

    private final Runnable bounce = new Runnable() {
        @Override
        public void run() {
            // Each bounce scales up to 1.2 in 200 ms and back in 200 ms. The next one is posted 2
            // s after this one starts.
            animate().scaleX(1.2f).scaleY(1.2f).setDuration(200)
                    .withEndAction(() -> animate().scaleX(1f).scaleY(1f).setDuration(200));
            postDelayed(this, 2000);
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh();
    }
}
