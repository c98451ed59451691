package com.calrolin.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrolin.uikit.R;
import com.calrolin.uikit.widget.ITextView;

/**
 * Binding for the uikit_dialog_bottom_list layout with a RelativeLayout root holding a title, a
 * cancel button and an item container.
 */
public final class UikitDialogBottomListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ITextView cancelBtn;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ITextView title;

  private UikitDialogBottomListBinding(@NonNull RelativeLayout rootView,
      @NonNull ITextView cancelBtn, @NonNull LinearLayout itemContainer, @NonNull ITextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.itemContainer = itemContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitDialogBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitDialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the optional addView below does the attaching so bind always
    // sees the layout's own root.
    View root = inflater.inflate(R.layout.uikit_dialog_bottom_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitDialogBottomListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Views are checked in a fixed order and the first one not found stops the lookup.
    missingId: {
      id = R.id.cancel_btn;
      ITextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.title;
      ITextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to stay a RelativeLayout; any other root throws
      // ClassCastException.
      return new UikitDialogBottomListBinding((RelativeLayout) rootView, cancelBtn, itemContainer,
          title);
    }
    // Only reached through a break, so id names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
