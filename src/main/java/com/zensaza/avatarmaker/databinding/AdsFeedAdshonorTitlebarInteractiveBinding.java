package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;

/**
 * Binding for R.layout.ads_feed_adshonor_titlebar_interactive. startView is typed as a plain View,
 * so any view class is accepted under that id.
 */
public final class AdsFeedAdshonorTitlebarInteractiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnStereoInteractive;

  @NonNull
  public final ImageView iconInteractive;

  @NonNull
  public final View startView;

  @NonNull
  public final TextView titleInteractive;

  private AdsFeedAdshonorTitlebarInteractiveBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnStereoInteractive, @NonNull ImageView iconInteractive,
      @NonNull View startView, @NonNull TextView titleInteractive) {
    this.rootView = rootView;
    this.btnStereoInteractive = btnStereoInteractive;
    this.iconInteractive = iconInteractive;
    this.startView = startView;
    this.titleInteractive = titleInteractive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsFeedAdshonorTitlebarInteractiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsFeedAdshonorTitlebarInteractiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the returned root is the layout root, which bind
    // casts to RelativeLayout.
    View root = inflater.inflate(R.layout.ads_feed_adshonor_titlebar_interactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsFeedAdshonorTitlebarInteractiveBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break reports the first absent view. The
    // children are checked in alphabetical field order.
    missingId: {
      id = R.id.btn_stereo_interactive;
      TextView btnStereoInteractive = ViewBindings.findChildViewById(rootView, id);
      if (btnStereoInteractive == null) {
        break missingId;
      }

      id = R.id.icon_interactive;
      ImageView iconInteractive = ViewBindings.findChildViewById(rootView, id);
      if (iconInteractive == null) {
        break missingId;
      }

      id = R.id.start_view;
      View startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.title_interactive;
      TextView titleInteractive = ViewBindings.findChildViewById(rootView, id);
      if (titleInteractive == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AdsFeedAdshonorTitlebarInteractiveBinding((RelativeLayout) rootView,
          btnStereoInteractive, iconInteractive, startView, titleInteractive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
