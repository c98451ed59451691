package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;

/**
 * Binds R.layout.view_guide_draw_avatar_detail, which needs create_button as a LinearLayout and
 * guide_light_container as a CardView under a FrameLayout root.
 */
public final class ViewGuideDrawAvatarDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout createButton;

  @NonNull
  public final CardView guideLightContainer;

  private ViewGuideDrawAvatarDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout createButton, @NonNull CardView guideLightContainer) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.guideLightContainer = guideLightContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideDrawAvatarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideDrawAvatarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent layout params apply; if attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.view_guide_draw_avatar_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideDrawAvatarDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.create_button;
      LinearLayout createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.guide_light_container;
      CardView guideLightContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideLightContainer == null) {
        break missingId;
      }

      // ClassCastException if rootView is not a FrameLayout, even though both children were found.
      return new ViewGuideDrawAvatarDetailBinding((FrameLayout) rootView, createButton,
          guideLightContainer);
    }
    // id holds the lookup that failed, since every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
