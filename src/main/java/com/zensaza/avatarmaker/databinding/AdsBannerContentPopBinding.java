package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;

/**
 * Binding for R.layout.ads_banner_content_pop. It is like the banner content binding, plus the
 * choice and closeBtn views. The container field is the root itself.
 */
public final class AdsBannerContentPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adContent;

  @NonNull
  public final AppCompatButton btnStereo;

  @NonNull
  public final FrameLayout choice;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private AdsBannerContentPopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adContent, @NonNull AppCompatButton btnStereo,
      @NonNull FrameLayout choice, @NonNull RelativeLayout closeBtn,
      @NonNull RelativeLayout container, @NonNull ImageView icon, @NonNull FrameLayout iconLayout,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.adContent = adContent;
    this.btnStereo = btnStereo;
    this.choice = choice;
    this.closeBtn = closeBtn;
    this.container = container;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsBannerContentPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsBannerContentPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so that bind gets the layout root. Attaching
    // with a null parent throws.
    View root = inflater.inflate(R.layout.ads_banner_content_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsBannerContentPopBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so breaking out leaves the first missing view's id for the
    // error message. Reordering the lookups changes which id gets reported.
    missingId: {
      id = R.id.ad_content;
      LinearLayout adContent = ViewBindings.findChildViewById(rootView, id);
      if (adContent == null) {
        break missingId;
      }

      id = R.id.btn_stereo;
      AppCompatButton btnStereo = ViewBindings.findChildViewById(rootView, id);
      if (btnStereo == null) {
        break missingId;
      }

      id = R.id.choice;
      FrameLayout choice = ViewBindings.findChildViewById(rootView, id);
      if (choice == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // container aliases the root view, so it is neither looked up nor null-checked. The cast
      // requires a RelativeLayout root.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      FrameLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again, so rootView and container always refer to the same object.
      return new AdsBannerContentPopBinding((RelativeLayout) rootView, adContent, btnStereo, choice,
          closeBtn, container, icon, iconLayout, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
