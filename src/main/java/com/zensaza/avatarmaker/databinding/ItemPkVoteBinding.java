package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.ui.widget.CountDownView;

/**
 * Binding for R.layout.item_pk_vote. Fields come in base/target pairs (card, avatar, indicator,
 * progress, progress text, result) plus shared countdown, reward, state and vote views. All
 * seventeen are required.
 */
public final class ItemPkVoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView base;

  @NonNull
  public final ImageView baseAvatar;

  @NonNull
  public final ImageView baseIndicator;

  @NonNull
  public final ProgressBar baseProgress;

  @NonNull
  public final TextView baseProgressText;

  @NonNull
  public final RelativeLayout baseResult;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final ImageView reward;

  @NonNull
  public final TextView state;

  @NonNull
  public final CardView target;

  @NonNull
  public final ImageView targetAvatar;

  @NonNull
  public final ImageView targetIndicator;

  @NonNull
  public final ProgressBar targetProgress;

  @NonNull
  public final TextView targetProgressText;

  @NonNull
  public final RelativeLayout targetResult;

  @NonNull
  public final ConstraintLayout voteContainer;

  @NonNull
  public final TextView voteCount;

  /**
   * Argument order must match the call in bind. Many neighbours share a type (ImageView, CardView,
   * ProgressBar, TextView, RelativeLayout pairs), so swapping a base and target argument still
   * compiles.
   */
  private ItemPkVoteBinding(@NonNull ConstraintLayout rootView, @NonNull CardView base,
      @NonNull ImageView baseAvatar, @NonNull ImageView baseIndicator,
      @NonNull ProgressBar baseProgress, @NonNull TextView baseProgressText,
      @NonNull RelativeLayout baseResult, @NonNull CountDownView countDownView,
      @NonNull ImageView reward, @NonNull TextView state, @NonNull CardView target,
      @NonNull ImageView targetAvatar, @NonNull ImageView targetIndicator,
      @NonNull ProgressBar targetProgress, @NonNull TextView targetProgressText,
      @NonNull RelativeLayout targetResult, @NonNull ConstraintLayout voteContainer,
      @NonNull TextView voteCount) {
    this.rootView = rootView;
    this.base = base;
    this.baseAvatar = baseAvatar;
    this.baseIndicator = baseIndicator;
    this.baseProgress = baseProgress;
    this.baseProgressText = baseProgressText;
    this.baseResult = baseResult;
    this.countDownView = countDownView;
    this.reward = reward;
    this.state = state;
    this.target = target;
    this.targetAvatar = targetAvatar;
    this.targetIndicator = targetIndicator;
    this.targetProgress = targetProgress;
    this.targetProgressText = targetProgressText;
    this.targetResult = targetResult;
    this.voteContainer = voteContainer;
    this.voteCount = voteCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are ignored until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand; parent only supplies LayoutParams. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_pk_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkVoteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Seventeen lookups in field order. The first null ends the block with id naming that view, so
    // fixing one missing view can expose the next.
    missingId: {
      id = R.id.base;
      // The generic lookup casts to the declared type. A view with this id but another class
      // throws ClassCastException rather than the missing-view error.
      CardView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.base_avatar;
      ImageView baseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (baseAvatar == null) {
        break missingId;
      }

      id = R.id.base_indicator;
      ImageView baseIndicator = ViewBindings.findChildViewById(rootView, id);
      if (baseIndicator == null) {
        break missingId;
      }

      id = R.id.base_progress;
      ProgressBar baseProgress = ViewBindings.findChildViewById(rootView, id);
      if (baseProgress == null) {
        break missingId;
      }

      id = R.id.base_progress_text;
      TextView baseProgressText = ViewBindings.findChildViewById(rootView, id);
      if (baseProgressText == null) {
        break missingId;
      }

      id = R.id.base_result;
      RelativeLayout baseResult = ViewBindings.findChildViewById(rootView, id);
      if (baseResult == null) {
        break missingId;
      }

      id = R.id.count_down_view;
      // CountDownView is an app widget. The layout must declare this exact class, or a subclass,
      // for the id.
      CountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.reward;
      ImageView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.target;
      CardView target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.target_avatar;
      ImageView targetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (targetAvatar == null) {
        break missingId;
      }

      id = R.id.target_indicator;
      ImageView targetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (targetIndicator == null) {
        break missingId;
      }

      id = R.id.target_progress;
      ProgressBar targetProgress = ViewBindings.findChildViewById(rootView, id);
      if (targetProgress == null) {
        break missingId;
      }

      id = R.id.target_progress_text;
      TextView targetProgressText = ViewBindings.findChildViewById(rootView, id);
      if (targetProgressText == null) {
        break missingId;
      }

      id = R.id.target_result;
      RelativeLayout targetResult = ViewBindings.findChildViewById(rootView, id);
      if (targetResult == null) {
        break missingId;
      }

      id = R.id.vote_container;
      // voteContainer is a ConstraintLayout nested under the root ConstraintLayout and is found by
      // id like any other child.
      ConstraintLayout voteContainer = ViewBindings.findChildViewById(rootView, id);
      if (voteContainer == null) {
        break missingId;
      }

      id = R.id.vote_count;
      TextView voteCount = ViewBindings.findChildViewById(rootView, id);
      if (voteCount == null) {
        break missingId;
      }

      // The root cast comes last, after every child was found.
      return new ItemPkVoteBinding((ConstraintLayout) rootView, base, baseAvatar, baseIndicator,
          baseProgress, baseProgressText, baseResult, countDownView, reward, state, target,
          targetAvatar, targetIndicator, targetProgress, targetProgressText, targetResult,
          voteContainer, voteCount);
    }
    // Holds the resource name of the first missing id only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
