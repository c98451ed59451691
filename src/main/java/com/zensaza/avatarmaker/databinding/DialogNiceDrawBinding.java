package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrolin.uikit.widget.AVLoadingIndicatorView;
import com.zensaza.avatarmaker.R;

/**
 * Binds the views of R.layout.dialog_nice_draw, whose root is a RelativeLayout. The loading field
 * is typed to the AVLoadingIndicatorView from the uikit library.
 */
public final class DialogNiceDrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout claimButton;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final FrameLayout starBg;

  @NonNull
  public final TextView starCount;

  @NonNull
  public final TextView tapClaimButton;

  private DialogNiceDrawBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout claimButton, @NonNull AVLoadingIndicatorView loading,
      @NonNull FrameLayout starBg, @NonNull TextView starCount,
      @NonNull TextView tapClaimButton) {
    this.rootView = rootView;
    this.claimButton = claimButton;
    this.loading = loading;
    this.starBg = starBg;
    this.starCount = starCount;
    this.tapClaimButton = tapClaimButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNiceDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNiceDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToParent false keeps the parent's layout params without
    // adding the view; the add happens below only on request.
    View root = inflater.inflate(R.layout.dialog_nice_draw, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNiceDrawBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves id set to the view that was not found and jumps to the exception
    // after the block.
    missingId: {
      id = R.id.claim_button;
      LinearLayout claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.loading;
      AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.star_bg;
      FrameLayout starBg = ViewBindings.findChildViewById(rootView, id);
      if (starBg == null) {
        break missingId;
      }

      id = R.id.star_count;
      TextView starCount = ViewBindings.findChildViewById(rootView, id);
      if (starCount == null) {
        break missingId;
      }

      id = R.id.tap_claim_button;
      TextView tapClaimButton = ViewBindings.findChildViewById(rootView, id);
      if (tapClaimButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogNiceDrawBinding((RelativeLayout) rootView, claimButton, loading, starBg,
          starCount, tapClaimButton);
    }
    // Reports the missing view by its resource name rather than its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
