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

import com.zensaza.avatarmaker.R;

/**
 * Binds R.layout.view_app_intro; both bg and img must be present and the root must be a
 * FrameLayout.
 */
public final class ViewAppIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView img;

  private ViewAppIntroBinding(@NonNull FrameLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.bg = bg;
    this.img = img;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the layout params still come from the parent.
    View root = inflater.inflate(R.layout.view_app_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppIntroBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // ClassCastException if rootView is not a FrameLayout.
      return new ViewAppIntroBinding((FrameLayout) rootView, bg, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
