package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zensaza.avatarmaker.R;

/**
 * Binds fragment_avatar_pk_hint_panel: a FrameLayout root with a close ImageView and a
 * MaterialButton start_button.
 */
public final class FragmentAvatarPkHintPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialButton startButton;

  private FragmentAvatarPkHintPanelBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull MaterialButton startButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarPkHintPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent set to false.
   */
  @NonNull
  public static FragmentAvatarPkHintPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only after inflation, so the returned binding wraps the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_avatar_pk_hint_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * close_button is checked before start_button. Each must exist below rootView, and its class
   * must match the field type.
   */
  @NonNull
  public static FragmentAvatarPkHintPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.start_button;
      MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws.
      return new FragmentAvatarPkHintPanelBinding((FrameLayout) rootView, closeButton, startButton);
    }
    // Names the first view that was not found, taken from the last value assigned to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
