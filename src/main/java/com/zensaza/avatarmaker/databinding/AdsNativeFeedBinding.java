package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;

/**
 * Binds the ads_native_feed layout, whose root is a CardView. All five child views are required.
 */
public final class AdsNativeFeedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnStereo;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final ImageView coverimage;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private AdsNativeFeedBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnStereo,
      @NonNull FrameLayout coverLayout, @NonNull ImageView coverimage, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnStereo = btnStereo;
    this.coverLayout = coverLayout;
    this.coverimage = coverimage;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsNativeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsNativeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added manually when requested. A null parent
    // combined with true throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.ads_native_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsNativeFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_stereo;
      AppCompatButton btnStereo = ViewBindings.findChildViewById(rootView, id);
      if (btnStereo == null) {
        break missingId;
      }

      id = R.id.cover_layout;
      FrameLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.coverimage;
      ImageView coverimage = ViewBindings.findChildViewById(rootView, id);
      if (coverimage == null) {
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

      // The CardView cast runs after all lookups succeed. A root of another type therefore fails
      // with ClassCastException, not with a missing-view message.
      return new AdsNativeFeedBinding((CardView) rootView, btnStereo, coverLayout, coverimage,
          message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
