package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;

/**
 * Binding for R.layout.item_pgc_template. The root must be a CardView containing cover,
 * level_badge, title and use_button.
 */
public final class ItemPgcTemplateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView levelBadge;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView useButton;

  private ItemPgcTemplateBinding(@NonNull CardView rootView, @NonNull ImageView cover,
      @NonNull ImageView levelBadge, @NonNull TextView title, @NonNull TextView useButton) {
    this.rootView = rootView;
    this.cover = cover;
    this.levelBadge = levelBadge;
    this.title = title;
    this.useButton = useButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPgcTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are dropped until a parent assigns LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPgcTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below instead of being passed to inflate. true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_pgc_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPgcTemplateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.level_badge;
      ImageView levelBadge = ViewBindings.findChildViewById(rootView, id);
      if (levelBadge == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.use_button;
      TextView useButton = ViewBindings.findChildViewById(rootView, id);
      if (useButton == null) {
        break missingId;
      }

      // The CardView cast happens only after all four lookups succeed.
      return new ItemPgcTemplateBinding((CardView) rootView, cover, levelBadge, title, useButton);
    }
    // Names only the first missing view in the order cover, level_badge, title, use_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
