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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrolin.uikit.widget.AVLoadingIndicatorView;
import com.zensaza.avatarmaker.R;

/**
 * Binds R.layout.fragment_subscription. All fifteen children are required and each must have the
 * declared type, or bind fails.
 */
public final class FragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView policy;

  @NonNull
  public final LinearLayout primaryContent;

  /**
   * Must be a com.calrolin.uikit AVLoadingIndicatorView or a subclass; any other view under
   * primary_loading throws ClassCastException when assigned in bind.
   */
  @NonNull
  public final AVLoadingIndicatorView primaryLoading;

  @NonNull
  public final ImageView productCheckbox1;

  @NonNull
  public final ImageView productCheckbox2;

  /**
   * The product views come in pairs with suffixes 1 and 2, each pair tied to its own ID; both
   * members of every pair must exist.
   */
  @NonNull
  public final FrameLayout productItem1;

  @NonNull
  public final FrameLayout productItem2;

  @NonNull
  public final TextView productLabel;

  @NonNull
  public final TextView productPrice1;

  @NonNull
  public final TextView productPrice2;

  @NonNull
  public final TextView productSavePercent;

  @NonNull
  public final TextView purchaseIntro;

  /**
   * Bound from the ID recycler_view, with an underscore.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout subscribeButton;

  private FragmentSubscriptionBinding(@NonNull FrameLayout rootView, @NonNull TextView heading,
      @NonNull TextView policy, @NonNull LinearLayout primaryContent,
      @NonNull AVLoadingIndicatorView primaryLoading, @NonNull ImageView productCheckbox1,
      @NonNull ImageView productCheckbox2, @NonNull FrameLayout productItem1,
      @NonNull FrameLayout productItem2, @NonNull TextView productLabel,
      @NonNull TextView productPrice1, @NonNull TextView productPrice2,
      @NonNull TextView productSavePercent, @NonNull TextView purchaseIntro,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout subscribeButton) {
    this.rootView = rootView;
    this.heading = heading;
    this.policy = policy;
    this.primaryContent = primaryContent;
    this.primaryLoading = primaryLoading;
    this.productCheckbox1 = productCheckbox1;
    this.productCheckbox2 = productCheckbox2;
    this.productItem1 = productItem1;
    this.productItem2 = productItem2;
    this.productLabel = productLabel;
    this.productPrice1 = productPrice1;
    this.productPrice2 = productPrice2;
    this.productSavePercent = productSavePercent;
    this.purchaseIntro = purchaseIntro;
    this.recyclerView = recyclerView;
    this.subscribeButton = subscribeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so root is always the inflated
    // layout. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order; id is set before each search, so a break leaves it naming the
    // first missing view, and later views are not checked.
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.primary_content;
      LinearLayout primaryContent = ViewBindings.findChildViewById(rootView, id);
      if (primaryContent == null) {
        break missingId;
      }

      id = R.id.primary_loading;
      // A view of a different type under this ID does not reach the null check; the assignment
      // throws ClassCastException first.
      AVLoadingIndicatorView primaryLoading = ViewBindings.findChildViewById(rootView, id);
      if (primaryLoading == null) {
        break missingId;
      }

      id = R.id.product_checkbox_1;
      ImageView productCheckbox1 = ViewBindings.findChildViewById(rootView, id);
      if (productCheckbox1 == null) {
        break missingId;
      }

      id = R.id.product_checkbox_2;
      ImageView productCheckbox2 = ViewBindings.findChildViewById(rootView, id);
      if (productCheckbox2 == null) {
        break missingId;
      }

      id = R.id.product_item_1;
      FrameLayout productItem1 = ViewBindings.findChildViewById(rootView, id);
      if (productItem1 == null) {
        break missingId;
      }

      id = R.id.product_item_2;
      FrameLayout productItem2 = ViewBindings.findChildViewById(rootView, id);
      if (productItem2 == null) {
        break missingId;
      }

      id = R.id.product_label;
      TextView productLabel = ViewBindings.findChildViewById(rootView, id);
      if (productLabel == null) {
        break missingId;
      }

      id = R.id.product_price_1;
      TextView productPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (productPrice1 == null) {
        break missingId;
      }

      id = R.id.product_price_2;
      TextView productPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (productPrice2 == null) {
        break missingId;
      }

      id = R.id.product_save_percent;
      TextView productSavePercent = ViewBindings.findChildViewById(rootView, id);
      if (productSavePercent == null) {
        break missingId;
      }

      id = R.id.purchase_intro;
      TextView purchaseIntro = ViewBindings.findChildViewById(rootView, id);
      if (purchaseIntro == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      FrameLayout subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout. Arguments must keep the
      // constructor's parameter order, since several neighbours share a type and a swap would
      // still compile.
      return new FragmentSubscriptionBinding((FrameLayout) rootView, heading, policy, primaryContent,
          primaryLoading, productCheckbox1, productCheckbox2, productItem1, productItem2,
          productLabel, productPrice1, productPrice2, productSavePercent, purchaseIntro, recyclerView,
          subscribeButton);
    }
    // Only one ID is ever reported, even if more views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
