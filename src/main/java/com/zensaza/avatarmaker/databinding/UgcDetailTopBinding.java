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
 * Binds the views of R.layout.ugc_detail_top; bind requires the root to be a RelativeLayout.
 */
public final class UgcDetailTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView intro;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final FrameLayout userPhotoFrame;

  @NonNull
  public final TextView username;

  private UgcDetailTopBinding(@NonNull RelativeLayout rootView, @NonNull TextView intro,
      @NonNull ImageView topBg, @NonNull ImageView userPhoto,
      @NonNull FrameLayout userPhotoFrame, @NonNull TextView username) {
    this.rootView = rootView;
    this.intro = intro;
    this.topBg = topBg;
    this.userPhoto = userPhoto;
    this.userPhotoFrame = userPhotoFrame;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the parent only supplies layout params; attaching, if
    // requested, is done by addView below.
    View root = inflater.inflate(R.layout.ugc_detail_top, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcDetailTopBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.user_photo;
      ImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.user_photo_frame;
      FrameLayout userPhotoFrame = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoFrame == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException for any root that is not a RelativeLayout.
      return new UgcDetailTopBinding((RelativeLayout) rootView, intro, topBg, userPhoto,
          userPhotoFrame, username);
    }
    // id is the lookup that failed, since every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
