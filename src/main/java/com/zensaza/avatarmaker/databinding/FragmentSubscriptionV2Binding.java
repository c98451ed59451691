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

import com.calrolin.uikit.widget.AVLoadingIndicatorView;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.ui.widget.BottomBar;

/**
 * Holds typed references to the views of fragment_subscription_v2, so callers avoid repeated
 * lookups. Every field is non-null once an instance exists, because bind refuses to build one
 * otherwise.
 */
public final class FragmentSubscriptionV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eula;

  @NonNull
  public final BottomBar panel;

  @NonNull
  public final FrameLayout plan1;

  @NonNull
  public final FrameLayout plan2;

  @NonNull
  public final ImageView planCheckbox1;

  @NonNull
  public final ImageView planCheckbox2;

  @NonNull
  public final TextView planLabel;

  @NonNull
  public final TextView planPrice1;

  @NonNull
  public final TextView planPrice2;

  @NonNull
  public final TextView planSavePercent;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final TextView purchaseIntro;

  @NonNull
  public final LinearLayout subsPanel;

  @NonNull
  public final FrameLayout subscribeButton;

  private FragmentSubscriptionV2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView eula,
      @NonNull BottomBar panel, @NonNull FrameLayout plan1, @NonNull FrameLayout plan2,
      @NonNull ImageView planCheckbox1, @NonNull ImageView planCheckbox2,
      @NonNull TextView planLabel, @NonNull TextView planPrice1, @NonNull TextView planPrice2,
      @NonNull TextView planSavePercent, @NonNull TextView privacy,
      @NonNull AVLoadingIndicatorView progress, @NonNull TextView purchaseIntro,
      @NonNull LinearLayout subsPanel, @NonNull FrameLayout subscribeButton) {
    this.rootView = rootView;
    this.eula = eula;
    this.panel = panel;
    this.plan1 = plan1;
    this.plan2 = plan2;
    this.planCheckbox1 = planCheckbox1;
    this.planCheckbox2 = planCheckbox2;
    this.planLabel = planLabel;
    this.planPrice1 = planPrice1;
    this.planPrice2 = planPrice2;
    this.planSavePercent = planSavePercent;
    this.privacy = privacy;
    this.progress = progress;
    this.purchaseIntro = purchaseIntro;
    this.subsPanel = subsPanel;
    this.subscribeButton = subscribeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentSubscriptionV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Passing true with a null parent makes
   * addView throw a NullPointerException.
   */
  @NonNull
  public static FragmentSubscriptionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards. This way parent still
    // supplies layout params, but bind receives the layout root and not the parent, which inflate
    // returns when attaching.
    View root = inflater.inflate(R.layout.fragment_subscription_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in field order. The first one absent aborts the whole bind, so a
   * partly filled binding is never returned.
   */
  @NonNull
  public static FragmentSubscriptionV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID tried, so after a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.eula;
      TextView eula = ViewBindings.findChildViewById(rootView, id);
      if (eula == null) {
        break missingId;
      }

      id = R.id.panel;
      BottomBar panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.plan_1;
      FrameLayout plan1 = ViewBindings.findChildViewById(rootView, id);
      if (plan1 == null) {
        break missingId;
      }

      id = R.id.plan_2;
      FrameLayout plan2 = ViewBindings.findChildViewById(rootView, id);
      if (plan2 == null) {
        break missingId;
      }

      id = R.id.plan_checkbox_1;
      ImageView planCheckbox1 = ViewBindings.findChildViewById(rootView, id);
      if (planCheckbox1 == null) {
        break missingId;
      }

      id = R.id.plan_checkbox_2;
      ImageView planCheckbox2 = ViewBindings.findChildViewById(rootView, id);
      if (planCheckbox2 == null) {
        break missingId;
      }

      id = R.id.plan_label;
      TextView planLabel = ViewBindings.findChildViewById(rootView, id);
      if (planLabel == null) {
        break missingId;
      }

      id = R.id.plan_price_1;
      TextView planPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (planPrice1 == null) {
        break missingId;
      }

      id = R.id.plan_price_2;
      TextView planPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (planPrice2 == null) {
        break missingId;
      }

      id = R.id.plan_save_percent;
      TextView planSavePercent = ViewBindings.findChildViewById(rootView, id);
      if (planSavePercent == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.progress;
      AVLoadingIndicatorView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.purchase_intro;
      TextView purchaseIntro = ViewBindings.findChildViewById(rootView, id);
      if (purchaseIntro == null) {
        break missingId;
      }

      id = R.id.subs_panel;
      LinearLayout subsPanel = ViewBindings.findChildViewById(rootView, id);
      if (subsPanel == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      FrameLayout subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws a
      // ClassCastException here.
      return new FragmentSubscriptionV2Binding((ConstraintLayout) rootView, eula, panel, plan1,
          plan2, planCheckbox1, planCheckbox2, planLabel, planPrice1, planPrice2, planSavePercent,
          privacy, progress, purchaseIntro, subsPanel, subscribeButton);
    }
    // Reached only through a break. getResourceName turns the numeric ID into "package:type/entry"
    // form, so a missing eula gives a message ending in ":id/eula".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
