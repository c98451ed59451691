package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrolin.widget.cornerlayout.CornerConstraintLayout;
import com.zensaza.avatarmaker.R;

/**
 * Binds the views of the shopping cart list dialog, whose root is a CornerConstraintLayout, to
 * fields that are resolved once when the binding is created.
 */
public final class DialogShoppingCartListBinding implements ViewBinding {
  @NonNull
  private final CornerConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final TextView myCoinCountView;

  @NonNull
  public final LinearLayout myCoinLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView totalCoinCountView;

  @NonNull
  public final LinearLayout totalCoinsLayout;

  /**
   * Only bind() calls this, after it has checked that every view is present, so none of the fields
   * is ever null.
   */
  private DialogShoppingCartListBinding(@NonNull CornerConstraintLayout rootView,
      @NonNull AppCompatImageView closeView, @NonNull TextView myCoinCountView,
      @NonNull LinearLayout myCoinLayout, @NonNull RecyclerView recyclerView,
      @NonNull View splitLine, @NonNull TextView totalCoinCountView,
      @NonNull LinearLayout totalCoinsLayout) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.myCoinCountView = myCoinCountView;
    this.myCoinLayout = myCoinLayout;
    this.recyclerView = recyclerView;
    this.splitLine = splitLine;
    this.totalCoinCountView = totalCoinCountView;
    this.totalCoinsLayout = totalCoinsLayout;
  }

  @Override
  @NonNull
  public CornerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand below, so that bind()
    // always gets the layout root and never the parent.
    View root = inflater.inflate(R.layout.dialog_shopping_cart_list, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingCartListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.close_view;
      AppCompatImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.my_coin_count_view;
      TextView myCoinCountView = ViewBindings.findChildViewById(rootView, id);
      if (myCoinCountView == null) {
        break missingId;
      }

      id = R.id.my_coin_layout;
      LinearLayout myCoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCoinLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.split_line;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.total_coin_count_view;
      TextView totalCoinCountView = ViewBindings.findChildViewById(rootView, id);
      if (totalCoinCountView == null) {
        break missingId;
      }

      id = R.id.total_coins_layout;
      LinearLayout totalCoinsLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalCoinsLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed in is not a CornerConstraintLayout,
      // for example a child view or a different layout.
      return new DialogShoppingCartListBinding((CornerConstraintLayout) rootView, closeView,
          myCoinCountView, myCoinLayout, recyclerView, splitLine, totalCoinCountView,
          totalCoinsLayout);
    }
    // getResourceName throws if the id is not known to these resources, so this message only works
    // for ids from this app's R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
