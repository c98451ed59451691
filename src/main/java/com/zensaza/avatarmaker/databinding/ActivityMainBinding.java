package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.calrolin.widget.cardlayout.CardFrameLayout;
import com.zensaza.avatarmaker.R;

/**
 * Binding for activity_main with a FrameLayout root; all eleven child views are required,
 * including the seasonal ones, so the layout must always contain them even when hidden.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout bottomNav;

  @NonNull
  public final AppCompatImageView christmasCloseView;

  /**
   * Third-party view type; the layout's element with this id must be this class, or the assignment
   * in bind() fails with a ClassCastException.
   */
  @NonNull
  public final CardFrameLayout christmasFloatDotView;

  @NonNull
  public final FrameLayout christmasFloatLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout guideContainer;

  @NonNull
  public final LinearLayout pkCircle;

  @NonNull
  public final FrameLayout tabLayoutContainer;

  @NonNull
  public final ImageView valentineBtn;

  @NonNull
  public final ImageView valentineCloseBtn;

  @NonNull
  public final FrameLayout valentineStartContainer;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull TabLayout bottomNav,
      @NonNull AppCompatImageView christmasCloseView,
      @NonNull CardFrameLayout christmasFloatDotView, @NonNull FrameLayout christmasFloatLayout,
      @NonNull FrameLayout container, @NonNull FrameLayout guideContainer,
      @NonNull LinearLayout pkCircle, @NonNull FrameLayout tabLayoutContainer,
      @NonNull ImageView valentineBtn, @NonNull ImageView valentineCloseBtn,
      @NonNull FrameLayout valentineStartContainer) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.christmasCloseView = christmasCloseView;
    this.christmasFloatDotView = christmasFloatDotView;
    this.christmasFloatLayout = christmasFloatLayout;
    this.container = container;
    this.guideContainer = guideContainer;
    this.pkCircle = pkCircle;
    this.tabLayoutContainer = tabLayoutContainer;
    this.valentineBtn = valentineBtn;
    this.valentineCloseBtn = valentineCloseBtn;
    this.valentineStartContainer = valentineStartContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added below only on request so the inflated
    // view itself is returned.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first absent view in this order; id then holds that view's id for the message
    // below.
    missingId: {
      id = R.id.bottom_nav;
      TabLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.christmas_close_view;
      // The view with this id must be an AppCompatImageView or a subclass, since the generic
      // lookup result is assigned to that type.
      AppCompatImageView christmasCloseView = ViewBindings.findChildViewById(rootView, id);
      if (christmasCloseView == null) {
        break missingId;
      }

      id = R.id.christmas_float_dot_view;
      CardFrameLayout christmasFloatDotView = ViewBindings.findChildViewById(rootView, id);
      if (christmasFloatDotView == null) {
        break missingId;
      }

      id = R.id.christmas_float_layout;
      FrameLayout christmasFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (christmasFloatLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.guide_container;
      FrameLayout guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.pk_circle;
      LinearLayout pkCircle = ViewBindings.findChildViewById(rootView, id);
      if (pkCircle == null) {
        break missingId;
      }

      id = R.id.tab_layout_container;
      FrameLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.valentine_btn;
      ImageView valentineBtn = ViewBindings.findChildViewById(rootView, id);
      if (valentineBtn == null) {
        break missingId;
      }

      id = R.id.valentine_close_btn;
      ImageView valentineCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (valentineCloseBtn == null) {
        break missingId;
      }

      id = R.id.valentine_start_container;
      FrameLayout valentineStartContainer = ViewBindings.findChildViewById(rootView, id);
      if (valentineStartContainer == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, unlike the other screens here whose roots are
      // ConstraintLayouts; another root type throws ClassCastException.
      return new ActivityMainBinding((FrameLayout) rootView, bottomNav, christmasCloseView,
          christmasFloatDotView, christmasFloatLayout, container, guideContainer, pkCircle,
          tabLayoutContainer, valentineBtn, valentineCloseBtn, valentineStartContainer);
    }
    // Only reached after a break, so id always names a required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
