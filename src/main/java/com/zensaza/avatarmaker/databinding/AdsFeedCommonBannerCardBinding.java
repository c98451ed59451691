package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;

/**
 * Binding for R.layout.ads_feed_common_banner_card. The root field is the root FrameLayout itself,
 * and contentView is its required child.
 */
public final class AdsFeedCommonBannerCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final FrameLayout root;

  private AdsFeedCommonBannerCardBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsFeedCommonBannerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsFeedCommonBannerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only after inflation, so bind always receives the inflated
    // root.
    View root = inflater.inflate(R.layout.ads_feed_common_banner_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsFeedCommonBannerCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentView is the only lookup, so a missing view always reports this id.
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // root aliases rootView because the layout root carries this id. The cast requires a
      // FrameLayout root.
      FrameLayout root = (FrameLayout) rootView;

      return new AdsFeedCommonBannerCardBinding((FrameLayout) rootView, contentView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
