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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;
import com.youth.banner.Banner;

/**
 * Binds the views of R.layout.template_detail_content; the root must be a LinearLayout, since bind
 * casts it without a check.
 */
public final class TemplateDetailContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final FrameLayout adPlaceholder;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final LinearLayout createButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final ImageView levelBadge;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView paintIcon;

  @NonNull
  public final TextView publishDate;

  private TemplateDetailContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout adFrame,
      @NonNull FrameLayout adPlaceholder, @NonNull TextView authorName,
      @NonNull Banner bannerView, @NonNull LinearLayout createButton,
      @NonNull TextView description, @NonNull LinearLayout headline,
      @NonNull ImageView levelBadge, @NonNull ImageView likeButton, @NonNull TextView likeCount,
      @NonNull ImageView paintIcon, @NonNull TextView publishDate) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adFrame = adFrame;
    this.adPlaceholder = adPlaceholder;
    this.authorName = authorName;
    this.bannerView = bannerView;
    this.createButton = createButton;
    this.description = description;
    this.headline = headline;
    this.levelBadge = levelBadge;
    this.likeButton = likeButton;
    this.likeCount = likeCount;
    this.paintIcon = paintIcon;
    this.publishDate = publishDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params from the XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout params, then adds the
    // view itself; the result is bound either way.
    View root = inflater.inflate(R.layout.template_detail_content, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateDetailContentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    // Ids are looked up in the order the fields are declared, so the reported id is the earliest
    // missing one in that order.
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

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.banner_view;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.create_button;
      LinearLayout createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.headline;
      LinearLayout headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.level_badge;
      ImageView levelBadge = ViewBindings.findChildViewById(rootView, id);
      if (levelBadge == null) {
        break missingId;
      }

      id = R.id.like_button;
      ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.paint_icon;
      ImageView paintIcon = ViewBindings.findChildViewById(rootView, id);
      if (paintIcon == null) {
        break missingId;
      }

      id = R.id.publish_date;
      TextView publishDate = ViewBindings.findChildViewById(rootView, id);
      if (publishDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new TemplateDetailContentBinding((LinearLayout) rootView, adContainer, adFrame,
          adPlaceholder, authorName, bannerView, createButton, description, headline, levelBadge,
          likeButton, likeCount, paintIcon, publishDate);
    }
    // id still holds the last id tried, which is the one that was not found; getResourceName turns
    // it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a missing view fails at bind time rather than later at
    // first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
