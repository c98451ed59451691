package com.zensaza.avatarmaker.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zensaza.avatarmaker.databinding.CountDownViewBinding;

/**
 * The time left until an end, as hh:mm:ss, ticking each second while shown.
 */
public class CountDownView extends FrameLayout {
    private final CountDownViewBinding binding;
    private long endTime;
    /**
     * A single Runnable instance, so that removeCallbacks finds the one that was posted.
     */
    private final Runnable tick = this::tick;

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CountDownViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        tick();
    }

    private void tick() {
        // A pending tick is dropped first, so setEndTime and attaching never leave two chains
        // running.
        removeCallbacks(tick);
        // An end time already past shows all zeros. For example, 3723 s left shows 01:02:03.
        long seconds = Math.max(0, (endTime - System.currentTimeMillis()) / 1000);
        // Hours are capped at 99 to fit two digits. At 100 hours or more the hours show 99 while
        // minutes and seconds keep counting.
        long hours = Math.min(99, seconds / 3600);
        digits(binding.hourDigit1, binding.hourDigit2, hours);
        digits(binding.minuteDigit1, binding.minuteDigit2, seconds / 60 % 60);
        digits(binding.secondDigit1, binding.secondDigit2, seconds % 60);
        // Ticking stops at zero and while detached; attaching starts it again.
        if (seconds > 0 && isAttachedToWindow())
            postDelayed(tick, 1000);
    }

    /**
     * The value must be 0 to 99 to fill exactly two digits.
     */
    private static void digits(TextView tens, TextView ones, long value) {
        tens.setText(String.valueOf(value / 10));
        ones.setText(String.valueOf(value % 10));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        tick();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }
}
