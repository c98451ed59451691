package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zensaza.avatarmaker.R;

/**
 * Holds the views of R.layout.activity_ugc_detail. Every field is non-null because bind throws
 * rather than build an instance when any required id is missing.
 */
public final class ActivityUgcDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView avatarSum;

  @NonNull
  public final ImageView backButton;

  /**
   * A nested binding for an included layout, built by binding the view found under R.id.detail_top
   * rather than stored as a plain view.
   */
  @NonNull
  public final UgcDetailTopBinding detailTop;

  @NonNull
  public final LinearLayout summary;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarUsername;

  @NonNull
  public final ViewPager viewpager;

  private ActivityUgcDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView avatarSum, @NonNull ImageView backButton,
      @NonNull UgcDetailTopBinding detailTop, @NonNull LinearLayout summary,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView toolbarUsername,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.avatarSum = avatarSum;
    this.backButton = backButton;
    this.detailTop = detailTop;
    this.summary = summary;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarUsername = toolbarUsername;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUgcDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUgcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so that bind sees the new root
    // itself and not the parent. Attaching is then done by hand if asked.
    View root = inflater.inflate(R.layout.activity_ugc_detail, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true and parent is null, so callers must pass a parent
      // whenever they ask for attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUgcDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first view that was missing. Keep that order when adding views.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.avatar_sum;
      TextView avatarSum = ViewBindings.findChildViewById(rootView, id);
      if (avatarSum == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.detail_top;
      View detailTop = ViewBindings.findChildViewById(rootView, id);
      if (detailTop == null) {
        break missingId;
      }
      // The included view must itself hold every view that UgcDetailTopBinding requires, or that
      // bind call fails with its own missing-id error.
      UgcDetailTopBinding binding_detailTop = UgcDetailTopBinding.bind(detailTop);

      id = R.id.summary;
      LinearLayout summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_username;
      TextView toolbarUsername = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUsername == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout. Any other root type fails here
      // with ClassCastException.
      return new ActivityUgcDetailBinding((CoordinatorLayout) rootView, appbar, avatarSum,
          backButton, binding_detailTop, summary, tabLayout, toolbar, toolbarUsername, viewpager);
    }
    // Only the first missing id is reported. The resource name makes the message readable instead
    // of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
