package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;

/**
 * Binds R.layout.fragment_shopping_cart_panel: ten required views plus two included layouts, each
 * wrapped in its own nested binding. Construction fails on the first missing one.
 */
public final class FragmentShoppingCartPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final ImageView newUserLabel;

  /**
   * A binding object rather than a View; the included layout's views are reached through it.
   */
  @NonNull
  public final IncludeShoppingCartStyle1Binding style1Layout;

  @NonNull
  public final IncludeShoppingCartStyle2Binding style2Layout;

  @NonNull
  public final FrameLayout subsButton;

  @NonNull
  public final FrameLayout unlockButton;

  @NonNull
  public final LinearLayout watchAdButton;

  @NonNull
  public final LinearLayout watchAdButton2;

  @NonNull
  public final TextView watchAdRewardCountView;

  @NonNull
  public final TextView watchAdText;

  private FragmentShoppingCartPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull TextView doneButton,
      @NonNull ImageView newUserLabel, @NonNull IncludeShoppingCartStyle1Binding style1Layout,
      @NonNull IncludeShoppingCartStyle2Binding style2Layout, @NonNull FrameLayout subsButton,
      @NonNull FrameLayout unlockButton, @NonNull LinearLayout watchAdButton,
      @NonNull LinearLayout watchAdButton2, @NonNull TextView watchAdRewardCountView,
      @NonNull TextView watchAdText) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.doneButton = doneButton;
    this.newUserLabel = newUserLabel;
    this.style1Layout = style1Layout;
    this.style2Layout = style2Layout;
    this.subsButton = subsButton;
    this.unlockButton = unlockButton;
    this.watchAdButton = watchAdButton;
    this.watchAdButton2 = watchAdButton2;
    this.watchAdRewardCountView = watchAdRewardCountView;
    this.watchAdText = watchAdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingCartPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCartPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams; the view is attached below, so bind always
    // receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.fragment_shopping_cart_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCartPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups follow field order; when several views are missing, only the first in this order
      // appears in the exception.
      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.done_button;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.new_user_label;
      ImageView newUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (newUserLabel == null) {
        break missingId;
      }

      // The include tag's ID is looked up here as a plain View, since its type depends on the
      // included layout.
      id = R.id.style_1_layout;
      View style1Layout = ViewBindings.findChildViewById(rootView, id);
      if (style1Layout == null) {
        break missingId;
      }
      // The nested bind checks its own children and throws its own exception; id here is not
      // updated for those, so a failure inside the include is reported by the nested binding.
      IncludeShoppingCartStyle1Binding binding_style1Layout = IncludeShoppingCartStyle1Binding.bind(style1Layout);

      id = R.id.style_2_layout;
      View style2Layout = ViewBindings.findChildViewById(rootView, id);
      if (style2Layout == null) {
        break missingId;
      }
      IncludeShoppingCartStyle2Binding binding_style2Layout = IncludeShoppingCartStyle2Binding.bind(style2Layout);

      id = R.id.subs_button;
      FrameLayout subsButton = ViewBindings.findChildViewById(rootView, id);
      if (subsButton == null) {
        break missingId;
      }

      id = R.id.unlock_button;
      FrameLayout unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      id = R.id.watch_ad_button;
      LinearLayout watchAdButton = ViewBindings.findChildViewById(rootView, id);
      if (watchAdButton == null) {
        break missingId;
      }

      // watch_ad_button2 is a separate ID from watch_ad_button; both must be present or bind
      // fails.
      id = R.id.watch_ad_button2;
      LinearLayout watchAdButton2 = ViewBindings.findChildViewById(rootView, id);
      if (watchAdButton2 == null) {
        break missingId;
      }

      id = R.id.watch_ad_reward_count_view;
      TextView watchAdRewardCountView = ViewBindings.findChildViewById(rootView, id);
      if (watchAdRewardCountView == null) {
        break missingId;
      }

      id = R.id.watch_ad_text;
      TextView watchAdText = ViewBindings.findChildViewById(rootView, id);
      if (watchAdText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. The nested bindings are
      // passed here, not the raw include views.
      return new FragmentShoppingCartPanelBinding((ConstraintLayout) rootView, buttonLayout,
          doneButton, newUserLabel, binding_style1Layout, binding_style2Layout, subsButton,
          unlockButton, watchAdButton, watchAdButton2, watchAdRewardCountView, watchAdText);
    }
    // id is the ID of the view whose lookup returned null, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
