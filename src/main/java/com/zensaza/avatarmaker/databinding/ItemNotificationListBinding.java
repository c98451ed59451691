package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;

/**
 * Typed view references for R.layout.item_notification_list. Each field is set once in the
 * constructor and is non-null once bind succeeds.
 */
public final class ItemNotificationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  private ItemNotificationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarView, @NonNull TextView descView,
      @NonNull AppCompatImageView iconView, @NonNull ImageView imageView,
      @NonNull TextView nameView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.descView = descView;
    this.iconView = iconView;
    this.imageView = imageView;
    this.nameView = nameView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so its size
    // depends on whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand below, so parent only supplies matching
    // LayoutParams. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar_view;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.desc_view;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException, not the missing-view error.
      return new ItemNotificationListBinding((ConstraintLayout) rootView, avatarView, descView,
          iconView, imageView, nameView, timeView);
    }
    // id still holds the first lookup that returned null. If several views are missing, only that
    // one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
