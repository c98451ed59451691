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

import com.zensaza.avatarmaker.R;

/**
 * Binds the views of R.layout.dialog_main_popup, which has a banner ad box and a native ad box,
 * each with its own container and close button. All six views are required.
 */
public final class DialogMainPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bannerAdBox;

  @NonNull
  public final FrameLayout bannerAdContainer;

  @NonNull
  public final ImageView bannerCloseButton;

  @NonNull
  public final FrameLayout nativeAdBox;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final ImageView nativeCloseButton;

  private DialogMainPopupBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bannerAdBox, @NonNull FrameLayout bannerAdContainer,
      @NonNull ImageView bannerCloseButton, @NonNull FrameLayout nativeAdBox,
      @NonNull FrameLayout nativeAdContainer, @NonNull ImageView nativeCloseButton) {
    this.rootView = rootView;
    this.bannerAdBox = bannerAdBox;
    this.bannerAdContainer = bannerAdContainer;
    this.bannerCloseButton = bannerCloseButton;
    this.nativeAdBox = nativeAdBox;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeCloseButton = nativeCloseButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the branch below, so the
    // root is added once at most.
    View root = inflater.inflate(R.layout.dialog_main_popup, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainPopupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order. The first missing view stops the search, and id then names that
    // view.
    missingId: {
      id = R.id.banner_ad_box;
      LinearLayout bannerAdBox = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdBox == null) {
        break missingId;
      }

      id = R.id.banner_ad_container;
      FrameLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.banner_close_button;
      ImageView bannerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerCloseButton == null) {
        break missingId;
      }

      id = R.id.native_ad_box;
      FrameLayout nativeAdBox = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBox == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.native_close_button;
      ImageView nativeCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (nativeCloseButton == null) {
        break missingId;
      }

      // Every view was found; the root must be a FrameLayout for this cast to succeed.
      return new DialogMainPopupBinding((FrameLayout) rootView, bannerAdBox, bannerAdContainer,
          bannerCloseButton, nativeAdBox, nativeAdContainer, nativeCloseButton);
    }
    // Turns the numeric ID into its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
