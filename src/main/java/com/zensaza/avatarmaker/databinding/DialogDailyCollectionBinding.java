package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrolin.uikit.widget.AVLoadingIndicatorView;
import com.zensaza.avatarmaker.R;

/**
 * Binding for dialog_daily_collection; six required child views under a RelativeLayout root.
 */
public final class DialogDailyCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout claimButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final ImageView starBg;

  @NonNull
  public final TextView starCount;

  @NonNull
  public final TextView subtitle;

  /**
   * Reachable only through bind, so every argument has already been checked for null.
   */
  private DialogDailyCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout claimButton, @NonNull ImageButton closeButton,
      @NonNull AVLoadingIndicatorView loading, @NonNull ImageView starBg,
      @NonNull TextView starCount, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.claimButton = claimButton;
    this.closeButton = closeButton;
    this.loading = loading;
    this.starBg = starBg;
    this.starCount = starCount;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve root layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_daily_collection, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in a fixed order; on the first null the block is left and id identifies
    // the missing view.
    missingId: {
      id = R.id.claim_button;
      LinearLayout claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.loading;
      AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.star_bg;
      ImageView starBg = ViewBindings.findChildViewById(rootView, id);
      if (starBg == null) {
        break missingId;
      }

      id = R.id.star_count;
      TextView starCount = ViewBindings.findChildViewById(rootView, id);
      if (starCount == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast fails.
      return new DialogDailyCollectionBinding((RelativeLayout) rootView, claimButton, closeButton,
          loading, starBg, starCount, subtitle);
    }
    // Only runs when a required view is absent; its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
