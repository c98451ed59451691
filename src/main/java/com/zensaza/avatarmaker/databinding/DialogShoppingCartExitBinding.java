package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrolin.widget.button.CalrolinStateButton;
import com.calrolin.widget.cardlayout.CardFrameLayout;
import com.calrolin.widget.cardlayout.CardLinearLayout;
import com.zensaza.avatarmaker.R;

/**
 * Binds the views of R.layout.dialog_shopping_cart_exit. The root and both children use card and
 * button types from the calrolin widget library.
 */
public final class DialogShoppingCartExitBinding implements ViewBinding {
  @NonNull
  private final CardLinearLayout rootView;

  @NonNull
  public final CardFrameLayout backView;

  @NonNull
  public final CalrolinStateButton skipView;

  private DialogShoppingCartExitBinding(@NonNull CardLinearLayout rootView,
      @NonNull CardFrameLayout backView, @NonNull CalrolinStateButton skipView) {
    this.rootView = rootView;
    this.backView = backView;
    this.skipView = skipView;
  }

  @Override
  @NonNull
  public CardLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingCartExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingCartExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows the parent's layout params without attaching; the add below happens only
    // if asked for.
    View root = inflater.inflate(R.layout.dialog_shopping_cart_exit, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingCartExitBinding bind(@NonNull View rootView) {
    int id;
    // If back_view is missing, skip_view is never checked; id is left on back_view for the
    // exception.
    missingId: {
      id = R.id.back_view;
      CardFrameLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.skip_view;
      CalrolinStateButton skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      // The root must be a CardLinearLayout, or this cast throws.
      return new DialogShoppingCartExitBinding((CardLinearLayout) rootView, backView, skipView);
    }
    // The exception reports the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
