package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;

/**
 * Binding for R.layout.ads_feed_admob_card. The root field and getRoot() return the same
 * FrameLayout.
 */
public final class AdsFeedAdmobCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final FrameLayout root;

  private AdsFeedAdmobCardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContent,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.adContent = adContent;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsFeedAdmobCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsFeedAdmobCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so bind sees the layout root.
    View root = inflater.inflate(R.layout.ads_feed_admob_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsFeedAdmobCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // adContent is the only child looked up, so it is the only id that can appear in the error.
      id = R.id.ad_content;
      FrameLayout adContent = ViewBindings.findChildViewById(rootView, id);
      if (adContent == null) {
        break missingId;
      }

      // root aliases rootView, because the layout root carries this id. The cast fails on a
      // non-FrameLayout root.
      FrameLayout root = (FrameLayout) rootView;

      return new AdsFeedAdmobCardBinding((FrameLayout) rootView, adContent, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
