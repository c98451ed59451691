package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensaza.avatarmaker.R;

/**
 * Typed references to the views of item_avatar_part. Every field is non-null once an instance
 * exists, since bind throws first.
 */
public final class ItemAvatarPartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final FrameLayout pro;

  @NonNull
  public final TextView proTv;

  private ItemAvatarPartBinding(@NonNull FrameLayout rootView, @NonNull TextView badge, @NonNull ImageView cover, @NonNull ImageView lock, @NonNull FrameLayout pro, @NonNull TextView proTv) {
    this.rootView = rootView;
    this.badge = badge;
    this.cover = cover;
    this.lock = lock;
    this.pro = pro;
    this.proTv = proTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_avatar_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarPartBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a failed one leaves its id for the message below.
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.pro;
      FrameLayout pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.pro_tv;
      TextView proTv = ViewBindings.findChildViewById(rootView, id);
      if (proTv == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout for this cast to hold.
      return new ItemAvatarPartBinding((FrameLayout) rootView, badge, cover, lock, pro, proTv);
    }
    // Only a break reaches this; the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
