package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;

/**
 * Binds the views of R.layout.dialog_quit_app: an ad box with its container, plus cancel and quit
 * buttons. All four are required.
 */
public final class DialogQuitAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adBox;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView quitButton;

  private DialogQuitAppBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adBox,
      @NonNull FrameLayout adContainer, @NonNull TextView cancelButton,
      @NonNull TextView quitButton) {
    this.rootView = rootView;
    this.adBox = adBox;
    this.adContainer = adContainer;
    this.cancelButton = cancelButton;
    this.quitButton = quitButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, so this call only borrows the parent's layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_quit_app, parent, false);
    if (attachToParent) {
      // Passing a null parent with attachToParent true causes a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuitAppBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in order: ad_box, ad_container, cancel_button, quit_button. The first one
    // missing leaves its ID in id.
    missingId: {
      id = R.id.ad_box;
      FrameLayout adBox = ViewBindings.findChildViewById(rootView, id);
      if (adBox == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.quit_button;
      TextView quitButton = ViewBindings.findChildViewById(rootView, id);
      if (quitButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new DialogQuitAppBinding((FrameLayout) rootView, adBox, adContainer, cancelButton,
          quitButton);
    }
    // The exception names the missing view by resource name so a mismatch between layout and
    // binding is easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
