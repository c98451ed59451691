package com.calrolin.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrolin.uikit.R;
import com.calrolin.uikit.widget.recyclerview.overscroll.OverScrollRecyclerView;

/**
 * Binding for the uikit_prlview layout, inflated straight into a required parent that then serves
 * as the root.
 */
public final class UikitPrlviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final OverScrollRecyclerView overscrollRecyclerview;

  private UikitPrlviewBinding(@NonNull View rootView,
      @NonNull OverScrollRecyclerView overscrollRecyclerview) {
    this.rootView = rootView;
    this.overscrollRecyclerview = overscrollRecyclerview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitPrlviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime despite the annotation, because inflating into a null parent would leave
    // nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate always attaches to parent, so the recycler view becomes a child of parent.
    inflater.inflate(R.layout.uikit_prlview, parent);
    // Binding the parent, because the layout's views were added straight into it.
    return bind(parent);
  }

  @NonNull
  public static UikitPrlviewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The recycler view is required; without it the block is left and a named exception is thrown.
    missingId: {
      id = R.id.overscroll_recyclerview;
      OverScrollRecyclerView overscrollRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (overscrollRecyclerview == null) {
        break missingId;
      }

      return new UikitPrlviewBinding(rootView, overscrollRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
