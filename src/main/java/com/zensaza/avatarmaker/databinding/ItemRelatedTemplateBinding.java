package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;

/**
 * Binding for R.layout.item_related_template: a CardView root with seven required children, four
 * of them ImageViews.
 */
public final class ItemRelatedTemplateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final FrameLayout coverContainer;

  @NonNull
  public final ImageView levelBadge;

  @NonNull
  public final TextView paintSum;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final ImageView preview2;

  @NonNull
  public final TextView title;

  /**
   * cover, levelBadge, preview and preview2 are all ImageView, so a swap in this list still
   * compiles. Keep the order matching the call in bind.
   */
  private ItemRelatedTemplateBinding(@NonNull CardView rootView, @NonNull ImageView cover,
      @NonNull FrameLayout coverContainer, @NonNull ImageView levelBadge,
      @NonNull TextView paintSum, @NonNull ImageView preview, @NonNull ImageView preview2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.coverContainer = coverContainer;
    this.levelBadge = levelBadge;
    this.paintSum = paintSum;
    this.preview = preview;
    this.preview2 = preview2;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied until a parent sets
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_related_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedTemplateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. The first null breaks out with id naming that view.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cover_container;
      FrameLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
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

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.preview2;
      ImageView preview2 = ViewBindings.findChildViewById(rootView, id);
      if (preview2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The CardView cast runs only after all seven lookups succeed.
      return new ItemRelatedTemplateBinding((CardView) rootView, cover, coverContainer,
          levelBadge, paintSum, preview, preview2, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
