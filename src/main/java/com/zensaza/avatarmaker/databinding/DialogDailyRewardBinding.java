package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrolin.uikit.widget.AVLoadingIndicatorView;
import com.zensaza.avatarmaker.R;

/**
 * Binding for dialog_daily_reward; holds containers for days and stars plus a progress bar, all
 * required.
 */
public final class DialogDailyRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout claimButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout dayContainer;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout starContainer;

  @NonNull
  public final TextView subtitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogDailyRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout claimButton, @NonNull ImageButton closeButton,
      @NonNull LinearLayout dayContainer, @NonNull AVLoadingIndicatorView loading,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout starContainer,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.claimButton = claimButton;
    this.closeButton = closeButton;
    this.dayContainer = dayContainer;
    this.loading = loading;
    this.progressBar = progressBar;
    this.starContainer = starContainer;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false in every case, so the root view is what reaches bind.
    View root = inflater.inflate(R.layout.dialog_daily_reward, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyRewardBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups in order; the first null exits the block with id naming that view, so later
    // views are not searched.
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

      id = R.id.day_container;
      LinearLayout dayContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.star_container;
      LinearLayout starContainer = ViewBindings.findChildViewById(rootView, id);
      if (starContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // ClassCastException here if the layout root is not a RelativeLayout.
      return new DialogDailyRewardBinding((RelativeLayout) rootView, claimButton, closeButton,
          dayContainer, loading, progressBar, starContainer, subtitle);
    }
    // Reached only on a missing view; the message uses its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
