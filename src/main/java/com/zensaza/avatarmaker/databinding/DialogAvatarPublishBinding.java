package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zensaza.avatarmaker.R;

/**
 * Holds the dialog_avatar_publish layout: loading, error and success containers, the ad slot and
 * its badge, the close and retry buttons, and the pk and publish success states with a check
 * button. All ten children must be present in one layout; bind fails rather than leave any field
 * null, so callers may switch between these states without null checks.
 */
public final class DialogAvatarPublishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView adBadge;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final MaterialButton pkCheckButton;

  @NonNull
  public final LinearLayout pkSubmitSuccessState;

  @NonNull
  public final LinearLayout publishSuccessState;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final FrameLayout successContainer;

  private DialogAvatarPublishBinding(@NonNull FrameLayout rootView, @NonNull ImageView adBadge,
      @NonNull FrameLayout adContainer, @NonNull ImageView closeButton,
      @NonNull LinearLayout errorContainer, @NonNull LinearLayout loadingContainer,
      @NonNull MaterialButton pkCheckButton, @NonNull LinearLayout pkSubmitSuccessState,
      @NonNull LinearLayout publishSuccessState, @NonNull MaterialButton retryButton,
      @NonNull FrameLayout successContainer) {
    this.rootView = rootView;
    this.adBadge = adBadge;
    this.adContainer = adContainer;
    this.closeButton = closeButton;
    this.errorContainer = errorContainer;
    this.loadingContainer = loadingContainer;
    this.pkCheckButton = pkCheckButton;
    this.pkSubmitSuccessState = pkSubmitSuccessState;
    this.publishSuccessState = publishSuccessState;
    this.retryButton = retryButton;
    this.successContainer = successContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvatarPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvatarPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout params; the root is added afterwards when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_avatar_publish, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarPublishBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Ten lookups in field order. If the layout drops any id, for example one of the success
    // states, every bind of this dialog throws naming the first absent id.
    missingId: {
      id = R.id.ad_badge;
      ImageView adBadge = ViewBindings.findChildViewById(rootView, id);
      if (adBadge == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.pk_check_button;
      // The two buttons are expected as MaterialButton; a plain Button under these ids fails when
      // the result is assigned.
      MaterialButton pkCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (pkCheckButton == null) {
        break missingId;
      }

      id = R.id.pk_submit_success_state;
      LinearLayout pkSubmitSuccessState = ViewBindings.findChildViewById(rootView, id);
      if (pkSubmitSuccessState == null) {
        break missingId;
      }

      id = R.id.publish_success_state;
      LinearLayout publishSuccessState = ViewBindings.findChildViewById(rootView, id);
      if (publishSuccessState == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.success_container;
      FrameLayout successContainer = ViewBindings.findChildViewById(rootView, id);
      if (successContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogAvatarPublishBinding((FrameLayout) rootView, adBadge, adContainer,
          closeButton, errorContainer, loadingContainer, pkCheckButton, pkSubmitSuccessState,
          publishSuccessState, retryButton, successContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
