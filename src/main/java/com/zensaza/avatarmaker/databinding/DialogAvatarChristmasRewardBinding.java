package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;

/**
 * Holds the dialog_avatar_christmas_reward layout: a RelativeLayout root with a claim button and a
 * star count, both TextViews.
 */
public final class DialogAvatarChristmasRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView claimButton;

  @NonNull
  public final TextView starCount;

  private DialogAvatarChristmasRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView claimButton, @NonNull TextView starCount) {
    this.rootView = rootView;
    this.claimButton = claimButton;
    this.starCount = starCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvatarChristmasRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvatarChristmasRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root; attaching, if
    // wanted, is a separate addView.
    View root = inflater.inflate(R.layout.dialog_avatar_christmas_reward, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarChristmasRewardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // claim_button is checked before star_count; when both are missing, claim_button is named in
    // the error.
    missingId: {
      id = R.id.claim_button;
      TextView claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.star_count;
      TextView starCount = ViewBindings.findChildViewById(rootView, id);
      if (starCount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogAvatarChristmasRewardBinding((RelativeLayout) rootView, claimButton,
          starCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
