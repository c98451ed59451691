package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;

/**
 * Binds the ads_native_main_popup_2 layout with a CardView root. It has no icon field, so only
 * four child ids are required.
 */
public final class AdsNativeMainPopup2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnStereo;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private AdsNativeMainPopup2Binding(@NonNull CardView rootView,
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsNativeMainPopup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsNativeMainPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind sees the complete view. Attaching happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.ads_native_main_popup_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsNativeMainPopup2Binding bind(@NonNull View rootView) {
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

      // The CardView cast happens after all lookups succeed, so a wrong root type throws
      // ClassCastException, not the missing-view error.
      return new AdsNativeMainPopup2Binding((CardView) rootView, btnStereo, coverLayout, message,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
