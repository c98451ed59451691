package com.mbridge.msdk.nativex.view;

import android.view.View;

/**
 * Plain click listener that always calls access$11100, with no state checks.
 */
final class MBMediaView$2 implements View.OnClickListener {
    final /* synthetic */ MBMediaView mediaView;

    MBMediaView$2(MBMediaView mediaView) {
        this.mediaView = mediaView;
    }

    @Override
    public final void onClick(View v) {
        MBMediaView.access$11100(this.mediaView);
    }
}
