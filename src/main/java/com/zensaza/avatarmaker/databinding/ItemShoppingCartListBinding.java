package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrolin.widget.cardlayout.CardFrameLayout;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.ui.widget.CoinView;

/**
 * Binding for R.layout.item_shopping_cart_list. coin_view and image_layout must be declared as
 * CoinView and CardFrameLayout, or subclasses, under these ids.
 */
public final class ItemShoppingCartListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoinView coinView;

  @NonNull
  public final CardFrameLayout imageLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView priceView;

  private ItemShoppingCartListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoinView coinView, @NonNull CardFrameLayout imageLayout,
      @NonNull AppCompatImageView imageView, @NonNull TextView priceView) {
    this.rootView = rootView;
    this.coinView = coinView;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are ignored until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_shopping_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.coin_view;
      // The generic lookup casts its result. A view with this id but another class throws
      // ClassCastException here, not the missing-view error.
      CoinView coinView = ViewBindings.findChildViewById(rootView, id);
      if (coinView == null) {
        break missingId;
      }

      id = R.id.image_layout;
      CardFrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is reported only when all four children
      // exist.
      return new ItemShoppingCartListBinding((ConstraintLayout) rootView, coinView, imageLayout,
          imageView, priceView);
    }
    // id holds the first lookup that returned null, in the order coin_view, image_layout,
    // image_view, price_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
