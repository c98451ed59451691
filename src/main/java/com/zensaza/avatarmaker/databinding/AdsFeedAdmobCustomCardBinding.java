package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaza.avatarmaker.R;

/**
 * Binding for R.layout.ads_feed_admob_custom_card. It exposes only the root, since no child views
 * are bound.
 */
public final class AdsFeedAdmobCustomCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AdsFeedAdmobCustomCardBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsFeedAdmobCustomCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsFeedAdmobCustomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to the parent only when asked. A null parent with attaching
    // requested throws.
    View root = inflater.inflate(R.layout.ads_feed_admob_custom_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsFeedAdmobCustomCardBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only thing rejecting a null view
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdsFeedAdmobCustomCardBinding((FrameLayout) rootView);
  }
}
