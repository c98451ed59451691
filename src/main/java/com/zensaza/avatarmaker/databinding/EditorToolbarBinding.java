package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;

/**
 * Holds the views of the editor_toolbar layout, whose root is a RelativeLayout. All five children
 * are required.
 */
public final class EditorToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final FrameLayout doneButtonContainer;

  @NonNull
  public final ImageView guideBtn;

  /**
   * Only reached from bind(), once all five views have been found.
   */
  private EditorToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView badge, @NonNull TextView doneButton,
      @NonNull FrameLayout doneButtonContainer, @NonNull ImageView guideBtn) {
    this.rootView = rootView;
    this.back = back;
    this.badge = badge;
    this.doneButton = doneButton;
    this.doneButtonContainer = doneButtonContainer;
    this.guideBtn = guideBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The parent is used for layout params
   * even when the root is not attached.
   */
  @NonNull
  public static EditorToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the call returns the layout root. Attaching happens below only
    // on request.
    View root = inflater.inflate(R.layout.editor_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in field order: back, badge, done_button, done_button_container, guide_btn.
   * Only the first missing one is reported.
   */
  @NonNull
  public static EditorToolbarBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception names the view that was not found.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.done_button;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.done_button_container;
      FrameLayout doneButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (doneButtonContainer == null) {
        break missingId;
      }

      id = R.id.guide_btn;
      ImageView guideBtn = ViewBindings.findChildViewById(rootView, id);
      if (guideBtn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a RelativeLayout.
      return new EditorToolbarBinding((RelativeLayout) rootView, back, badge, doneButton,
          doneButtonContainer, guideBtn);
    }
    // getResourceName throws if the id cannot be resolved, which replaces the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
