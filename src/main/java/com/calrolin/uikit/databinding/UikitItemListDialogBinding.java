package com.calrolin.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrolin.uikit.R;
import com.calrolin.uikit.widget.ITextView;
import com.calrolin.uikit.widget.LineDivider;

/**
 * Binding for the uikit_item_list_dialog layout, whose views are inflated straight into a
 * caller-supplied parent, so the root is that parent.
 */
public final class UikitItemListDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LineDivider itemLine;

  @NonNull
  public final ITextView itemName;

  private UikitItemListDialogBinding(@NonNull View rootView, @NonNull LineDivider itemLine,
      @NonNull ITextView itemName) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitItemListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime despite the annotation, because inflating into a null parent would leave
    // nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate always attaches to parent, so the layout's views become children of parent.
    inflater.inflate(R.layout.uikit_item_list_dialog, parent);
    // Binding the parent, not the inflated view, because the views were added straight into it.
    return bind(parent);
  }

  @NonNull
  public static UikitItemListDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Both the divider and the name are required; the first one missing stops the lookup.
    missingId: {
      id = R.id.item_line;
      LineDivider itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_name;
      ITextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // No cast is done because the root is kept as a plain View.
      return new UikitItemListDialogBinding(rootView, itemLine, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
