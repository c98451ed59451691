package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.ui.widget.UserCoinsView;

/**
 * Typed references to the views of fragment_task. Each field is guaranteed non-null once
 * constructed.
 */
public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calendarButton;

  @NonNull
  public final View calendarDot;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final FrameLayout topbar;

  @NonNull
  public final UserCoinsView userCoinsView;

  private FragmentTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView calendarButton,
      @NonNull View calendarDot, @NonNull RecyclerView recyclerview, @NonNull FrameLayout topbar,
      @NonNull UserCoinsView userCoinsView) {
    this.rootView = rootView;
    this.calendarButton = calendarButton;
    this.calendarDot = calendarDot;
    this.recyclerview = recyclerview;
    this.topbar = topbar;
    this.userCoinsView = userCoinsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand, so bind gets the layout root even
    // when a parent is given. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID being checked, so the exception after the block names the first view that
    // was not found.
    missingId: {
      id = R.id.calendar_button;
      ImageView calendarButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarButton == null) {
        break missingId;
      }

      id = R.id.calendar_dot;
      // calendarDot is typed as plain View, so any view class under that ID satisfies the lookup.
      View calendarDot = ViewBindings.findChildViewById(rootView, id);
      if (calendarDot == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.topbar;
      FrameLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.user_coins_view;
      UserCoinsView userCoinsView = ViewBindings.findChildViewById(rootView, id);
      if (userCoinsView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a LinearLayout.
      return new FragmentTaskBinding((LinearLayout) rootView, calendarButton, calendarDot,
          recyclerview, topbar, userCoinsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
