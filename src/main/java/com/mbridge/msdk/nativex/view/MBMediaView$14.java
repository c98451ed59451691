package com.mbridge.msdk.nativex.view;

import com.mbridge.msdk.foundation.tools.y;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.NativeListener;

/**
 * Tracking listener that forwards redirection start, failure and finish to the media view;
 * download and loading callbacks are ignored.
 */
final class MBMediaView$14 implements NativeListener.NativeTrackingListener {
    final /* synthetic */ MBMediaView mediaView;

    MBMediaView$14(MBMediaView mediaView) {
        this.mediaView = mediaView;
    }

    @Override
    public final void onStartRedirection(Campaign campaign, String url) {
        try {
            MBMediaView.access$11200(this.mediaView);
            MBMediaView.access$11300(this.mediaView);
            // The two calls above always run before the campaign and url are passed on.
            MBMediaView.access$11400(this.mediaView, campaign, url);
        } catch (Exception e) {
            y.d("MBMediaView", e.getMessage());
        }
    }

    @Override
    public final void onDismissLoading(Campaign campaign) {
    }

    @Override
    public final void onDownloadStart(Campaign campaign) {
    }

    @Override
    public final void onDownloadProgress(int progress) {
    }

    @Override
    public final void onDownloadFinish(Campaign campaign) {
    }

    @Override
    public final void onRedirectionFailed(Campaign campaign, String url) {
        try {
            // Failure and finish run the same two calls first and differ only in the last call.
            MBMediaView.access$11500(this.mediaView);
            MBMediaView.access$11600(this.mediaView);
            MBMediaView.access$11700(this.mediaView, campaign, url);
        } catch (Exception e) {
            y.d("MBMediaView", e.getMessage());
        }
    }

    @Override
    public final void onFinishRedirection(Campaign campaign, String url) {
        try {
            MBMediaView.access$11500(this.mediaView);
            MBMediaView.access$11600(this.mediaView);
            MBMediaView.access$11800(this.mediaView, campaign, url);
        } catch (Exception e) {
            y.d("MBMediaView", e.getMessage());
        }
    }

    @Override
    public final void onShowLoading(Campaign campaign) {
    }

    /**
     * Returning true keeps the default loading dialog from showing for redirections.
     */
    @Override
    public final boolean onInterceptDefaultLoadingDialog() {
        return true;
    }
}
