package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zensaza.avatarmaker.R;

/**
 * View binding for R.layout.activity_ad_test; its root must be a LinearLayout.
 */
public final class ActivityAdTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView randomAnimationView;

  @NonNull
  public final ImageView randomBg;

  @NonNull
  public final FrameLayout randomButton;

  private ActivityAdTestBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView randomAnimationView, @NonNull ImageView randomBg,
      @NonNull FrameLayout randomButton) {
    this.rootView = rootView;
    this.randomAnimationView = randomAnimationView;
    this.randomBg = randomBg;
    this.randomButton = randomButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the view is added to the parent at most once, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ad_test, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first of random_animation_view, random_bg or
   * random_button that is missing; a root that is not a LinearLayout fails at the cast.
   */
  @NonNull
  public static ActivityAdTestBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.random_animation_view;
      LottieAnimationView randomAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (randomAnimationView == null) {
        break missingId;
      }

      id = R.id.random_bg;
      ImageView randomBg = ViewBindings.findChildViewById(rootView, id);
      if (randomBg == null) {
        break missingId;
      }

      id = R.id.random_button;
      FrameLayout randomButton = ViewBindings.findChildViewById(rootView, id);
      if (randomButton == null) {
        break missingId;
      }

      return new ActivityAdTestBinding((LinearLayout) rootView, randomAnimationView, randomBg,
          randomButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
