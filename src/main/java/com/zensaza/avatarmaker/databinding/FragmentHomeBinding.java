package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.ui.widget.UserCoinsView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Typed references to the views of fragment_home. Every field is non-null once an instance
 * exists.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout topbar;

  @NonNull
  public final UserCoinsView userCoinsView;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ImageView vipButton;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull BannerViewPager banner,
      @NonNull TabLayout tabLayout, @NonNull FrameLayout topbar,
      @NonNull UserCoinsView userCoinsView, @NonNull ViewPager viewpager,
      @NonNull ImageView vipButton) {
    this.rootView = rootView;
    this.banner = banner;
    this.tabLayout = tabLayout;
    this.topbar = topbar;
    this.userCoinsView = userCoinsView;
    this.viewpager = viewpager;
    this.vipButton = vipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params but not attached; the add below does that,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so a break leaves id naming the missing view for the
    // message below.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.vip_button;
      ImageView vipButton = ViewBindings.findChildViewById(rootView, id);
      if (vipButton == null) {
        break missingId;
      }

      // The root must be the layout's LinearLayout; any other view type fails this cast.
      return new FragmentHomeBinding((LinearLayout) rootView, banner, tabLayout, topbar,
          userCoinsView, viewpager, vipButton);
    }
    // Reached only through a break; the exception names the absent view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
