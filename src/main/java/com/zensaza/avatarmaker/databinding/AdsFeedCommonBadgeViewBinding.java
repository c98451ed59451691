package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaza.avatarmaker.R;

/**
 * Binding for R.layout.ads_feed_common_badge_view. The layout is a single ImageView, so
 * feedAdBadge and getRoot() are the same view.
 */
public final class AdsFeedCommonBadgeViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView feedAdBadge;

  private AdsFeedCommonBadgeViewBinding(@NonNull ImageView rootView,
      @NonNull ImageView feedAdBadge) {
    this.rootView = rootView;
    this.feedAdBadge = feedAdBadge;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsFeedCommonBadgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsFeedCommonBadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.ads_feed_common_badge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsFeedCommonBadgeViewBinding bind(@NonNull View rootView) {
    // No child lookup is made, so null is rejected here explicitly before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // feedAdBadge is the root itself, because the root carries that id. A non-ImageView root
    // throws ClassCastException.
    ImageView feedAdBadge = (ImageView) rootView;

    return new AdsFeedCommonBadgeViewBinding((ImageView) rootView, feedAdBadge);
  }
}
