package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrolin.uikit.widget.AVLoadingIndicatorView;
import com.zensaza.avatarmaker.R;

/**
 * Binding for dialog_daily_bonus_double; adds a star image and star count text to the claim, close
 * and loading views.
 */
public final class DialogDailyBonusDoubleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout claimButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final ImageView starBg;

  @NonNull
  public final TextView starCount;

  private DialogDailyBonusDoubleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout claimButton, @NonNull ImageButton closeButton,
      @NonNull AVLoadingIndicatorView loading, @NonNull ImageView starBg,
      @NonNull TextView starCount) {
    this.rootView = rootView;
    this.claimButton = claimButton;
    this.closeButton = closeButton;
    this.loading = loading;
    this.starBg = starBg;
    this.starCount = starCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyBonusDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyBonusDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; adding to the parent is done by hand below so bind still gets
    // the layout root.
    View root = inflater.inflate(R.layout.dialog_daily_bonus_double, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyBonusDoubleBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups in order; a null from any of them skips the constructor, and id still holds
    // that view's resource.
    missingId: {
      id = R.id.claim_button;
      LinearLayout claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.loading;
      AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.star_bg;
      ImageView starBg = ViewBindings.findChildViewById(rootView, id);
      if (starBg == null) {
        break missingId;
      }

      id = R.id.star_count;
      TextView starCount = ViewBindings.findChildViewById(rootView, id);
      if (starCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogDailyBonusDoubleBinding((RelativeLayout) rootView, claimButton, closeButton,
          loading, starBg, starCount);
    }
    // On a missing view, reports its resource name rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
