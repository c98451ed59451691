package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;

/**
 * Binds avatar_detail_header2. Unlike AvatarDetailHeaderBinding, downloadButton and shareButton
 * are LinearLayout here and there is a pkButton, so the two headers are not interchangeable.
 */
public final class AvatarDetailHeader2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final FrameLayout adPlaceholder;

  @NonNull
  public final ImageView authorAvatar;

  @NonNull
  public final LinearLayout authorContainer;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final LinearLayout collectButton;

  @NonNull
  public final TextView collectCount;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ViewSwitcher coverSwitcher;

  @NonNull
  public final ImageView coverThumb;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout downloadButton;

  @NonNull
  public final LinearLayout likeButton;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final LinearLayout pkButton;

  @NonNull
  public final LinearLayout recreateButton;

  @NonNull
  public final LinearLayout shareButton;

  /**
   * Argument order must match the field order used by the call in bind; many parameters share a
   * type, so a swap still compiles.
   */
  private AvatarDetailHeader2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout adFrame,
      @NonNull FrameLayout adPlaceholder, @NonNull ImageView authorAvatar,
      @NonNull LinearLayout authorContainer, @NonNull TextView authorName,
      @NonNull LinearLayout collectButton, @NonNull TextView collectCount,
      @NonNull ImageView collectImg, @NonNull ImageView cover, @NonNull ViewSwitcher coverSwitcher,
      @NonNull ImageView coverThumb, @NonNull TextView description,
      @NonNull LinearLayout downloadButton, @NonNull LinearLayout likeButton,
      @NonNull TextView likeCount, @NonNull ImageView likeImg, @NonNull LinearLayout pkButton,
      @NonNull LinearLayout recreateButton, @NonNull LinearLayout shareButton) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adFrame = adFrame;
    this.adPlaceholder = adPlaceholder;
    this.authorAvatar = authorAvatar;
    this.authorContainer = authorContainer;
    this.authorName = authorName;
    this.collectButton = collectButton;
    this.collectCount = collectCount;
    this.collectImg = collectImg;
    this.cover = cover;
    this.coverSwitcher = coverSwitcher;
    this.coverThumb = coverThumb;
    this.description = description;
    this.downloadButton = downloadButton;
    this.likeButton = likeButton;
    this.likeCount = likeCount;
    this.likeImg = likeImg;
    this.pkButton = pkButton;
    this.recreateButton = recreateButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarDetailHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarDetailHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater use parent's layout params without
    // attaching the view.
    View root = inflater.inflate(R.layout.avatar_detail_header2, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarDetailHeader2Binding bind(@NonNull View rootView) {
    int id;
    // All twenty children are required; the first one not found ends the block with id still set
    // to it.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.ad_placeholder;
      FrameLayout adPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholder == null) {
        break missingId;
      }

      id = R.id.author_avatar;
      ImageView authorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (authorAvatar == null) {
        break missingId;
      }

      id = R.id.author_container;
      LinearLayout authorContainer = ViewBindings.findChildViewById(rootView, id);
      if (authorContainer == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.collect_button;
      LinearLayout collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.collect_count;
      TextView collectCount = ViewBindings.findChildViewById(rootView, id);
      if (collectCount == null) {
        break missingId;
      }

      id = R.id.collect_img;
      ImageView collectImg = ViewBindings.findChildViewById(rootView, id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cover_switcher;
      // The declared type must match the layout's view; a different class raises
      // ClassCastException from findChildViewById.
      ViewSwitcher coverSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (coverSwitcher == null) {
        break missingId;
      }

      id = R.id.cover_thumb;
      ImageView coverThumb = ViewBindings.findChildViewById(rootView, id);
      if (coverThumb == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.download_button;
      LinearLayout downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.like_button;
      LinearLayout likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.like_img;
      ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.pk_button;
      LinearLayout pkButton = ViewBindings.findChildViewById(rootView, id);
      if (pkButton == null) {
        break missingId;
      }

      id = R.id.recreate_button;
      LinearLayout recreateButton = ViewBindings.findChildViewById(rootView, id);
      if (recreateButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Positional arguments line up with the constructor's parameter list; reordering either side
      // silently mixes views of the same type.
      return new AvatarDetailHeader2Binding((LinearLayout) rootView, adContainer, adFrame,
          adPlaceholder, authorAvatar, authorContainer, authorName, collectButton, collectCount,
          collectImg, cover, coverSwitcher, coverThumb, description, downloadButton, likeButton,
          likeCount, likeImg, pkButton, recreateButton, shareButton);
    }
    // Reached only through a break, so id is always one of the ids tried above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
