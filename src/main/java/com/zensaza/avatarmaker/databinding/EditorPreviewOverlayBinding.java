package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;

/**
 * Holds the views of the editor_preview_overlay layout. Every field is non-null because bind()
 * throws before construction if any one of them is missing.
 */
public final class EditorPreviewOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dlcContainer;

  @NonNull
  public final ViewFlipper dlcCoverFlipper;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final FrameLayout paletteButton;

  @NonNull
  public final FrameLayout paletteCloseButton;

  @NonNull
  public final ImageView randomAd;

  @NonNull
  public final FrameLayout randomButton;

  @NonNull
  public final TextView randomCount;

  @NonNull
  public final FrameLayout resetButton;

  /**
   * Only bind() calls this, after it has checked every view, so no null checks are repeated here.
   */
  private EditorPreviewOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dlcContainer, @NonNull ViewFlipper dlcCoverFlipper,
      @NonNull TextView indicator, @NonNull FrameLayout paletteButton,
      @NonNull FrameLayout paletteCloseButton, @NonNull ImageView randomAd,
      @NonNull FrameLayout randomButton, @NonNull TextView randomCount,
      @NonNull FrameLayout resetButton) {
    this.rootView = rootView;
    this.dlcContainer = dlcContainer;
    this.dlcCoverFlipper = dlcCoverFlipper;
    this.indicator = indicator;
    this.paletteButton = paletteButton;
    this.paletteCloseButton = paletteCloseButton;
    this.randomAd = randomAd;
    this.randomButton = randomButton;
    this.randomCount = randomCount;
    this.resetButton = resetButton;
  }

  /**
   * Gives the root narrowed to ConstraintLayout, the type bind() casts it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static EditorPreviewOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static EditorPreviewOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so it returns the layout root rather than the
    // parent. The parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.editor_preview_overlay, parent, false);
    // Attaching here, after inflation, keeps the returned root equal to the layout root in both
    // cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order. Any missing view aborts the whole
   * bind.
   */
  @NonNull
  public static EditorPreviewOverlayBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so after a break it names the first missing view.
    int id;
    // A break from this labelled block skips the constructor and falls through to the error below.
    missingId: {
      id = R.id.dlc_container;
      FrameLayout dlcContainer = ViewBindings.findChildViewById(rootView, id);
      if (dlcContainer == null) {
        break missingId;
      }

      id = R.id.dlc_cover_flipper;
      ViewFlipper dlcCoverFlipper = ViewBindings.findChildViewById(rootView, id);
      if (dlcCoverFlipper == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.palette_button;
      FrameLayout paletteButton = ViewBindings.findChildViewById(rootView, id);
      if (paletteButton == null) {
        break missingId;
      }

      id = R.id.palette_close_button;
      FrameLayout paletteCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (paletteCloseButton == null) {
        break missingId;
      }

      id = R.id.random_ad;
      ImageView randomAd = ViewBindings.findChildViewById(rootView, id);
      if (randomAd == null) {
        break missingId;
      }

      id = R.id.random_button;
      FrameLayout randomButton = ViewBindings.findChildViewById(rootView, id);
      if (randomButton == null) {
        break missingId;
      }

      id = R.id.random_count;
      TextView randomCount = ViewBindings.findChildViewById(rootView, id);
      if (randomCount == null) {
        break missingId;
      }

      id = R.id.reset_button;
      FrameLayout resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example if it came
      // from a different layout.
      return new EditorPreviewOverlayBinding((ConstraintLayout) rootView, dlcContainer,
          dlcCoverFlipper, indicator, paletteButton, paletteCloseButton, randomAd, randomButton,
          randomCount, resetButton);
    }
    // Turns the numeric id into a readable resource name for the message. If the id has no name,
    // this throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
