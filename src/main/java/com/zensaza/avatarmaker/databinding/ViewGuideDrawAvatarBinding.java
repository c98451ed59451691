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

/**
 * Binds R.layout.view_guide_draw_avatar; all ten child ids are required and the root must be a
 * FrameLayout.
 */
public final class ViewGuideDrawAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final LinearLayout cardPosContainer;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView drawCount;

  @NonNull
  public final LinearLayout drawCountContainer;

  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final LinearLayout likeCountContainer;

  private ViewGuideDrawAvatarBinding(@NonNull FrameLayout rootView, @NonNull TextView authorName,
      @NonNull LinearLayout cardPosContainer, @NonNull ImageView cover,
      @NonNull TextView description, @NonNull TextView drawCount,
      @NonNull LinearLayout drawCountContainer, @NonNull LinearLayout headline,
      @NonNull CardView itemCard, @NonNull TextView likeCount,
      @NonNull LinearLayout likeCountContainer) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.cardPosContainer = cardPosContainer;
    this.cover = cover;
    this.description = description;
    this.drawCount = drawCount;
    this.drawCountContainer = drawCountContainer;
    this.headline = headline;
    this.itemCard = itemCard;
    this.likeCount = likeCount;
    this.likeCountContainer = likeCountContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideDrawAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideDrawAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from the parent; addView below attaches it only when asked, and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.view_guide_draw_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideDrawAvatarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      // cardPosContainer, headline and both count containers must resolve to LinearLayouts;
      // another view class under the same id would make the cast inside the lookup fail.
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

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.draw_count;
      TextView drawCount = ViewBindings.findChildViewById(rootView, id);
      if (drawCount == null) {
        break missingId;
      }

      id = R.id.draw_count_container;
      LinearLayout drawCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawCountContainer == null) {
        break missingId;
      }

      id = R.id.headline;
      LinearLayout headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      // itemCard must be a CardView under this id, or the lookup's cast throws.
      id = R.id.item_card;
      CardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.like_count_container;
      LinearLayout likeCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (likeCountContainer == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root other than FrameLayout throws here after every child
      // lookup has already succeeded.
      return new ViewGuideDrawAvatarBinding((FrameLayout) rootView, authorName, cardPosContainer,
          cover, description, drawCount, drawCountContainer, headline, itemCard, likeCount,
          likeCountContainer);
    }
    // Turns the failing id into a resource name so the exception names the view instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
