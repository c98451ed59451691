package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.ui.widget.UserCoinsView;

/**
 * Binds R.layout.fragment_pk_vote. All five children are required, and bind fails on the first one
 * it cannot find.
 */
public final class FragmentPkVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout topbar;

  @NonNull
  public final UserCoinsView userCoinsView;

  @NonNull
  public final ImageView vipButton;

  private FragmentPkVoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout container, @NonNull ConstraintLayout topbar,
      @NonNull UserCoinsView userCoinsView, @NonNull ImageView vipButton) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.topbar = topbar;
    this.userCoinsView = userCoinsView;
    this.vipButton = vipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPkVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a parent, so its own layout_width and
    // layout_height attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pk_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPkVoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: back, container, topbar, user_coins_view, vip_button. If several
    // are missing, only the earliest in this order is named in the exception.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.topbar;
      ConstraintLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.user_coins_view;
      // The view under user_coins_view must be a UserCoinsView or a subclass; any other type fails
      // with ClassCastException at this assignment.
      UserCoinsView userCoinsView = ViewBindings.findChildViewById(rootView, id);
      if (userCoinsView == null) {
        break missingId;
      }

      id = R.id.vip_button;
      ImageView vipButton = ViewBindings.findChildViewById(rootView, id);
      if (vipButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with ClassCastException
      // rather than with the missing-view error.
      return new FragmentPkVoteBinding((LinearLayout) rootView, back, container, topbar,
          userCoinsView, vipButton);
    }
    // id holds the resource ID whose lookup returned null; getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
