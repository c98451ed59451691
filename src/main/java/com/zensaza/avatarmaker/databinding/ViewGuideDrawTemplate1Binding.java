package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.ui.widget.FlowLayout;

/**
 * Binds R.layout.view_guide_draw_template_1; flowLayout must be the app's own FlowLayout, itemCard
 * a CardView, and the root a FrameLayout.
 */
public final class ViewGuideDrawTemplate1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cardPosContainer;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView fingerIv;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ImageView levelBadge;

  @NonNull
  public final TextView paintSum;

  @NonNull
  public final TextView title;

  private ViewGuideDrawTemplate1Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cardPosContainer, @NonNull ImageView cover,
      @NonNull ImageView fingerIv, @NonNull FlowLayout flowLayout, @NonNull CardView itemCard,
      @NonNull ImageView levelBadge, @NonNull TextView paintSum, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardPosContainer = cardPosContainer;
    this.cover = cover;
    this.fingerIv = fingerIv;
    this.flowLayout = flowLayout;
    this.itemCard = itemCard;
    this.levelBadge = levelBadge;
    this.paintSum = paintSum;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideDrawTemplate1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideDrawTemplate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent still supplies layout params; a non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_guide_draw_template_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideDrawTemplate1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.card_pos_container;
      LinearLayout cardPosContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardPosContainer == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.finger_iv;
      ImageView fingerIv = ViewBindings.findChildViewById(rootView, id);
      if (fingerIv == null) {
        break missingId;
      }

      // The view under flow_layout must be a FlowLayout from this app, or the lookup's cast throws
      // ClassCastException.
      id = R.id.flow_layout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.item_card;
      CardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.level_badge;
      ImageView levelBadge = ViewBindings.findChildViewById(rootView, id);
      if (levelBadge == null) {
        break missingId;
      }

      id = R.id.paint_sum;
      TextView paintSum = ViewBindings.findChildViewById(rootView, id);
      if (paintSum == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // ClassCastException if rootView is not a FrameLayout, even with every child present.
      return new ViewGuideDrawTemplate1Binding((FrameLayout) rootView, cardPosContainer, cover,
          fingerIv, flowLayout, itemCard, levelBadge, paintSum, title);
    }
    // id holds the one lookup that failed, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
