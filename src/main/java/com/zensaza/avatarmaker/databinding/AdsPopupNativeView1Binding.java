package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;

/**
 * Holds the views of ads_popup_native_view1; every field is set once in bind and none can be null.
 */
public final class AdsPopupNativeView1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnStereo;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private AdsPopupNativeView1Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnStereo, @NonNull FrameLayout coverLayout,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnStereo = btnStereo;
    this.coverLayout = coverLayout;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsPopupNativeView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsPopupNativeView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned root as the layout's own root, which
    // bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.ads_popup_native_view1, parent, false);
    if (attachToParent) {
      // Here parent must be non-null; attaching with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsPopupNativeView1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking, so on break id names the first child that was
    // absent.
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AdsPopupNativeView1Binding((LinearLayout) rootView, btnStereo, coverLayout,
          message, title);
    }
    // Only reached when a required child is missing; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
