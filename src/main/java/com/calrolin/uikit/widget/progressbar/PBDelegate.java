package com.calrolin.uikit.widget.progressbar;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Drawing and lifecycle strategy for a circular progress drawable.
 */
interface PBDelegate {

    void start();

    void stop();

    /**
     * The listener is told when the progressive stop ends.
     */
    void progressiveStop(CircularProgressDrawable.OnEndListener listener);

    void draw(Canvas canvas, Paint paint);
}
