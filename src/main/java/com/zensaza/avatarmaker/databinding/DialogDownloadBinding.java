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
 * Binding for dialog_download; loading, error and success containers, an ad container and badge,
 * and the buttons are all required.
 */
public final class DialogDownloadBinding implements ViewBinding {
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
  public final FrameLayout goPkBtn;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final LinearLayout successContainer;

  /**
   * Private so instances come only from bind, which checks all eight views first.
   */
  private DialogDownloadBinding(@NonNull FrameLayout rootView, @NonNull ImageView adBadge,
      @NonNull FrameLayout adContainer, @NonNull ImageView closeButton,
      @NonNull LinearLayout errorContainer, @NonNull FrameLayout goPkBtn,
      @NonNull LinearLayout loadingContainer, @NonNull MaterialButton retryButton,
      @NonNull LinearLayout successContainer) {
    this.rootView = rootView;
    this.adBadge = adBadge;
    this.adContainer = adContainer;
    this.closeButton = closeButton;
    this.errorContainer = errorContainer;
    this.goPkBtn = goPkBtn;
    this.loadingContainer = loadingContainer;
    this.retryButton = retryButton;
    this.successContainer = successContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind gets the inflated root; attaching is handled separately
    // below.
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups in order; the first null leaves the block with id set to that view, and
    // nothing is constructed.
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
      // Typed as ImageView here, whereas several other dialogs bind close_button as ImageButton;
      // the type must match the layout for this file.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.go_pk_btn;
      FrameLayout goPkBtn = ViewBindings.findChildViewById(rootView, id);
      if (goPkBtn == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.success_container;
      LinearLayout successContainer = ViewBindings.findChildViewById(rootView, id);
      if (successContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DialogDownloadBinding((FrameLayout) rootView, adBadge, adContainer, closeButton,
          errorContainer, goPkBtn, loadingContainer, retryButton, successContainer);
    }
    // Runs only when a view is missing and puts its resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
