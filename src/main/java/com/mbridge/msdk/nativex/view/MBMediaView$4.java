package com.mbridge.msdk.nativex.view;

import android.view.View;

import com.iab.omid.library.mmadbridge.adsession.media.InteractionType;
import com.mbridge.msdk.foundation.tools.y;
import com.mbridge.msdk.widget.a;

/**
 * Click handler that always takes the context of the clicked view and then reports a click to u_2
 * if set.
 */
final class MBMediaView$4 extends a {
    final /* synthetic */ MBMediaView mediaView;

    MBMediaView$4(MBMediaView mediaView) {
        this.mediaView = mediaView;
    }

    @Override
    protected final void a(View v) {
        try {
            MBMediaView.access$8500(this.mediaView, v.getContext());
            if (this.mediaView.u_2 != null) {
                this.mediaView.u_2.adUserInteraction(InteractionType.CLICK);
            }
        } catch (Exception e) {
            y.d("MBMediaView", e.getMessage());
        }
    }
}
