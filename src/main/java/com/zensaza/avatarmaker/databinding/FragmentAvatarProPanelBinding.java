package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zensaza.avatarmaker.R;

/**
 * Binds fragment_avatar_pro_panel. All five views are required, including the LinearLayout
 * coins_button and the MaterialButton watch_ad_button.
 */
public final class FragmentAvatarProPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView coin;

  @NonNull
  public final LinearLayout coinsButton;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final MaterialButton watchAdButton;

  private FragmentAvatarProPanelBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView coin, @NonNull LinearLayout coinsButton,
      @NonNull ImageView cover, @NonNull MaterialButton watchAdButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.coin = coin;
    this.coinsButton = coinsButton;
    this.cover = cover;
    this.watchAdButton = watchAdButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarProPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, a null parent makes addView throw.
   */
  @NonNull
  public static FragmentAvatarProPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind() receives the layout root and can cast it to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_avatar_pro_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks, in order: close_button, coin, coins_button, cover, watch_ad_button. The first absent
   * view stops the bind.
   */
  @NonNull
  public static FragmentAvatarProPanelBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so that the error names the view that failed.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coins_button;
      LinearLayout coinsButton = ViewBindings.findChildViewById(rootView, id);
      if (coinsButton == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.watch_ad_button;
      MaterialButton watchAdButton = ViewBindings.findChildViewById(rootView, id);
      if (watchAdButton == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a FrameLayout.
      return new FragmentAvatarProPanelBinding((FrameLayout) rootView, closeButton, coin,
          coinsButton, cover, watchAdButton);
    }
    // Turns the failing id into its resource name. An unknown id throws here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
