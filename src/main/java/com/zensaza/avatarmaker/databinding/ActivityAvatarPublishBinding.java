package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;

/**
 * Binding for activity_avatar_publish: every child below is required, and bind() fails on the
 * first one not found in the tree under the root.
 */
public final class ActivityAvatarPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final FrameLayout adPlaceholder;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayout editBox;

  @NonNull
  public final ScrollView editScrollview;

  @NonNull
  public final TextView minPartsHint;

  @NonNull
  public final FrameLayout publishButton;

  @NonNull
  public final TextView publishText;

  @NonNull
  public final FrameLayout saveButton;

  @NonNull
  public final FrameLayout topbar;

  private ActivityAvatarPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout adFrame,
      @NonNull FrameLayout adPlaceholder, @NonNull ImageView back,
      @NonNull LinearLayout buttonContainer, @NonNull TextView content, @NonNull ImageView cover,
      @NonNull LinearLayout editBox, @NonNull ScrollView editScrollview,
      @NonNull TextView minPartsHint, @NonNull FrameLayout publishButton,
      @NonNull TextView publishText, @NonNull FrameLayout saveButton, @NonNull FrameLayout topbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adFrame = adFrame;
    this.adPlaceholder = adPlaceholder;
    this.back = back;
    this.buttonContainer = buttonContainer;
    this.content = content;
    this.cover = cover;
    this.editBox = editBox;
    this.editScrollview = editScrollview;
    this.minPartsHint = minPartsHint;
    this.publishButton = publishButton;
    this.publishText = publishText;
    this.saveButton = saveButton;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachment is done explicitly so the result is still the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_avatar_publish, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarPublishBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order and stop at the first absent view, so the reported id is the
    // earliest missing one, not all of them.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.ad_placeholder;
      FrameLayout adPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholder == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.edit_box;
      LinearLayout editBox = ViewBindings.findChildViewById(rootView, id);
      if (editBox == null) {
        break missingId;
      }

      id = R.id.edit_scrollview;
      ScrollView editScrollview = ViewBindings.findChildViewById(rootView, id);
      if (editScrollview == null) {
        break missingId;
      }

      id = R.id.min_parts_hint;
      TextView minPartsHint = ViewBindings.findChildViewById(rootView, id);
      if (minPartsHint == null) {
        break missingId;
      }

      id = R.id.publish_button;
      FrameLayout publishButton = ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.publish_text;
      TextView publishText = ViewBindings.findChildViewById(rootView, id);
      if (publishText == null) {
        break missingId;
      }

      id = R.id.save_button;
      FrameLayout saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.topbar;
      FrameLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityAvatarPublishBinding((ConstraintLayout) rootView, adContainer, adFrame,
          adPlaceholder, back, buttonContainer, content, cover, editBox, editScrollview,
          minPartsHint, publishButton, publishText, saveButton, topbar);
    }
    // Only reached through a break, with id holding the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
