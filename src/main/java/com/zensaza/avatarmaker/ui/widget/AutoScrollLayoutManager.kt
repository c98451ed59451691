package com.zensaza.avatarmaker.ui.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal list that scrolls slowly and steadily to the position asked for, for carousels.
 */
class AutoScrollLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // This is the speed in milliseconds per pixel: 20000 ms an inch divided by the
            // screen's dpi. At 440 dpi that is about 45 ms a pixel, so a 300 px item takes about
            // 13.6 s.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                MILLIS_PER_INCH / displayMetrics.densityDpi
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private companion object {
        /**
         * This is 800 times LinearSmoothScroller's default of 25 ms an inch.
         */
        const val MILLIS_PER_INCH = 20000f
    }
}
