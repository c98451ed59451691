package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;

/**
 * Binding for dialog_get_stars; unlike the other reward dialogs it has no close button or loading
 * view to bind.
 */
public final class DialogGetStarsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout claimButton;

  @NonNull
  public final TextView starCount;

  @NonNull
  public final TextView starsGained;

  private DialogGetStarsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout claimButton, @NonNull TextView starCount,
      @NonNull TextView starsGained) {
    this.rootView = rootView;
    this.claimButton = claimButton;
    this.starCount = starCount;
    this.starsGained = starsGained;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetStarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.dialog_get_stars, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetStarsBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups in order; the first null breaks out with id holding that view's resource.
    missingId: {
      id = R.id.claim_button;
      LinearLayout claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.star_count;
      TextView starCount = ViewBindings.findChildViewById(rootView, id);
      if (starCount == null) {
        break missingId;
      }

      id = R.id.stars_gained;
      TextView starsGained = ViewBindings.findChildViewById(rootView, id);
      if (starsGained == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new DialogGetStarsBinding((RelativeLayout) rootView, claimButton, starCount,
          starsGained);
    }
    // Reached only on a missing view; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
