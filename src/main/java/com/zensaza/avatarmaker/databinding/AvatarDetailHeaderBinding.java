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
 * Binds avatar_detail_header. Here downloadButton and shareButton are FrameLayout, and it adds
 * headlineContainer, primaryButtonContainer, relatedHeader, shareImg and webDownloadButton
 * compared with AvatarDetailHeader2Binding.
 */
public final class AvatarDetailHeaderBinding implements ViewBinding {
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
  public final FrameLayout downloadButton;

  @NonNull
  public final LinearLayout headlineContainer;

  @NonNull
  public final LinearLayout likeButton;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final LinearLayout primaryButtonContainer;

  @NonNull
  public final LinearLayout recreateButton;

  @NonNull
  public final TextView relatedHeader;

  @NonNull
  public final FrameLayout shareButton;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final LinearLayout webDownloadButton;

  /**
   * Twenty-four views follow the root, in the same order as the call in bind; same-typed
   * neighbours can be swapped without a compile error.
   */
  private AvatarDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout adFrame,
      @NonNull FrameLayout adPlaceholder, @NonNull ImageView authorAvatar,
      @NonNull LinearLayout authorContainer, @NonNull TextView authorName,
      @NonNull LinearLayout collectButton, @NonNull TextView collectCount,
      @NonNull ImageView collectImg, @NonNull ImageView cover, @NonNull ViewSwitcher coverSwitcher,
      @NonNull ImageView coverThumb, @NonNull TextView description,
      @NonNull FrameLayout downloadButton, @NonNull LinearLayout headlineContainer,
      @NonNull LinearLayout likeButton, @NonNull TextView likeCount, @NonNull ImageView likeImg,
      @NonNull LinearLayout primaryButtonContainer, @NonNull LinearLayout recreateButton,
      @NonNull TextView relatedHeader, @NonNull FrameLayout shareButton,
      @NonNull ImageView shareImg, @NonNull LinearLayout webDownloadButton) {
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
    this.headlineContainer = headlineContainer;
    this.likeButton = likeButton;
    this.likeCount = likeCount;
    this.likeImg = likeImg;
    this.primaryButtonContainer = primaryButtonContainer;
    this.recreateButton = recreateButton;
    this.relatedHeader = relatedHeader;
    this.shareButton = shareButton;
    this.shareImg = shareImg;
    this.webDownloadButton = webDownloadButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the returned view is the layout's root, which bind later casts to LinearLayout.
    View root = inflater.inflate(R.layout.avatar_detail_header, parent, false);
    if (attachToParent) {
      // Requires non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The block tries the ids in order and breaks at the first missing one; id then names it for
    // the error.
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
      // downloadButton is a FrameLayout in this layout, unlike the LinearLayout in header2; a
      // layout change to another type throws ClassCastException here.
      FrameLayout downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.headline_container;
      LinearLayout headlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (headlineContainer == null) {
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

      id = R.id.primary_button_container;
      LinearLayout primaryButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonContainer == null) {
        break missingId;
      }

      id = R.id.recreate_button;
      LinearLayout recreateButton = ViewBindings.findChildViewById(rootView, id);
      if (recreateButton == null) {
        break missingId;
      }

      id = R.id.related_header;
      TextView relatedHeader = ViewBindings.findChildViewById(rootView, id);
      if (relatedHeader == null) {
        break missingId;
      }

      id = R.id.share_button;
      // shareButton is likewise a FrameLayout here, so code shared with header2 cannot treat both
      // the same way.
      FrameLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.web_download_button;
      LinearLayout webDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (webDownloadButton == null) {
        break missingId;
      }

      // Argument order must follow the constructor exactly; many consecutive views share a type.
      return new AvatarDetailHeaderBinding((LinearLayout) rootView, adContainer, adFrame,
          adPlaceholder, authorAvatar, authorContainer, authorName, collectButton, collectCount,
          collectImg, cover, coverSwitcher, coverThumb, description, downloadButton,
          headlineContainer, likeButton, likeCount, likeImg, primaryButtonContainer, recreateButton,
          relatedHeader, shareButton, shareImg, webDownloadButton);
    }
    // Only the first missing id is reported; later missing views stay unknown until this one is
    // restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
