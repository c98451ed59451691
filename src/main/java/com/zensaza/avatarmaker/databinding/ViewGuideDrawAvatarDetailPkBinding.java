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
 * Binds R.layout.view_guide_draw_avatar_detail_pk: guide_light_container as a CardView and
 * pk_button as a LinearLayout under a FrameLayout root.
 */
public final class ViewGuideDrawAvatarDetailPkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView guideLightContainer;

  @NonNull
  public final LinearLayout pkButton;

  private ViewGuideDrawAvatarDetailPkBinding(@NonNull FrameLayout rootView,
      @NonNull CardView guideLightContainer, @NonNull LinearLayout pkButton) {
    this.rootView = rootView;
    this.guideLightContainer = guideLightContainer;
    this.pkButton = pkButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideDrawAvatarDetailPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideDrawAvatarDetailPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; addView attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_guide_draw_avatar_detail_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideDrawAvatarDetailPkBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.guide_light_container;
      CardView guideLightContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideLightContainer == null) {
        break missingId;
      }

      id = R.id.pk_button;
      LinearLayout pkButton = ViewBindings.findChildViewById(rootView, id);
      if (pkButton == null) {
        break missingId;
      }

      // The unchecked cast requires a FrameLayout root.
      return new ViewGuideDrawAvatarDetailPkBinding((FrameLayout) rootView, guideLightContainer,
          pkButton);
    }
    // The exception carries the resource name of that id, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
