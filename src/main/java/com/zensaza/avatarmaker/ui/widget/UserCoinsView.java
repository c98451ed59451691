package com.zensaza.avatarmaker.ui.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.utils.AppPrefs;

/**
 * The user's coins, with the coin icon; it pulses while there are coins to claim.
 */
public class UserCoinsView extends AppCompatTextView {
    private ObjectAnimator animator;

    public UserCoinsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_coin, 0, 0, 0);
        setCompoundDrawablePadding(8);
        refresh();
    }

    public void refresh() {
        setText(String.valueOf(AppPrefs.getUserCoins()));
    }

    public void startAnimate() {
        if (animator == null) {
            animator = ObjectAnimator.ofPropertyValuesHolder(this,
                    PropertyValuesHolder.ofFloat(SCALE_X, 1f, 1.15f, 1f),
                    PropertyValuesHolder.ofFloat(SCALE_Y, 1f, 1.15f, 1f));
            animator.setDuration(800);
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator.start();
    }

    public void stopAnimate() {
        if (animator != null) {
            animator.cancel();
        }
        setScaleX(1f);
        setScaleY(1f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh();
    }
}
