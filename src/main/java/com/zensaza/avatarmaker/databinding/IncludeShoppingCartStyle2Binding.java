package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.ui.widget.UserCoinsView;

/**
 * Typed references to the views of include_shopping_cart_style_2. Every field is non-null once an
 * instance exists.
 */
public final class IncludeShoppingCartStyle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView largeTotalCoinsView;

  @NonNull
  public final TextView shopCartListMenuView;

  @NonNull
  public final UserCoinsView userCoinsView;

  private IncludeShoppingCartStyle2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull TextView largeTotalCoinsView,
      @NonNull TextView shopCartListMenuView, @NonNull UserCoinsView userCoinsView) {
    this.rootView = rootView;
    this.close = close;
    this.largeTotalCoinsView = largeTotalCoinsView;
    this.shopCartListMenuView = shopCartListMenuView;
    this.userCoinsView = userCoinsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShoppingCartStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShoppingCartStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_shopping_cart_style_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShoppingCartStyle2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a view is missing it still holds that view's id
    // after the break.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.large_total_coins_view;
      TextView largeTotalCoinsView = ViewBindings.findChildViewById(rootView, id);
      if (largeTotalCoinsView == null) {
        break missingId;
      }

      id = R.id.shop_cart_list_menu_view;
      TextView shopCartListMenuView = ViewBindings.findChildViewById(rootView, id);
      if (shopCartListMenuView == null) {
        break missingId;
      }

      id = R.id.user_coins_view;
      UserCoinsView userCoinsView = ViewBindings.findChildViewById(rootView, id);
      if (userCoinsView == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new IncludeShoppingCartStyle2Binding((LinearLayout) rootView, close,
          largeTotalCoinsView, shopCartListMenuView, userCoinsView);
    }
    // Only a missing view gets here; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
