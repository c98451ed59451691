package com.mbridge.msdk.nativex.view;

import android.view.View;

import com.iab.omid.library.mmadbridge.adsession.media.InteractionType;
import com.mbridge.msdk.foundation.tools.y;
import com.mbridge.msdk.widget.a;

/**
 * Click handler for the media view; every step runs inside one try so a failure is logged instead
 * of thrown out of the click.
 */
final class MBMediaView$11 extends a {
    final /* synthetic */ MBMediaView mediaView;

    MBMediaView$11(MBMediaView mediaView) {
        this.mediaView = mediaView;
    }

    @Override
    protected final void a(View v) {
        try {
            if (!this.mediaView.h_3) {
                MBMediaView.access$10900(this.mediaView);
            }
            this.mediaView.w.showSoundIndicator(true);
            this.mediaView.w.showProgressView(true);
            // The else-if branch below runs only when d_3 is set, h_3 is clear, and E is null or
            // detached; every other case takes this branch.
            if (!(this.mediaView.d_3 && !this.mediaView.h_3 && (this.mediaView.E == null || this.mediaView.E.getParent() == null))) {
                if (this.mediaView.h_3) {
                    y.b("MBMediaView", "fullScreenShowUI");
                    MBMediaView.access$11100(this.mediaView);
                } else {
                    // al_2 is preferred over the clicked view's context when it is set.
                    if (this.mediaView.al_2 != null) {
                        MBMediaView.access$8500(this.mediaView, this.mediaView.al_2);
                    } else {
                        MBMediaView.access$8500(this.mediaView, v.getContext());
                    }
                    // The click is reported to u_2 only on this path, not after the full screen
                    // call above.
                    if (this.mediaView.u_2 != null) {
                        this.mediaView.u_2.adUserInteraction(InteractionType.CLICK);
                    }
                }
            } else if (this.mediaView.w.halfLoadingViewisVisible() || !this.mediaView.w.isPlaying()) {
                y.b("MBMediaView", "is loading or no playing return;");
            } else {
                MBMediaView.access$11000(this.mediaView);
            }
        } catch (Throwable e) {
            y.b("MBMediaView", e.getMessage(), e);
        }
    }
}
