package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;

/**
 * View binding for R.layout.activity_appdev; its root must be a LinearLayout holding
 * ad_inspector_button.
 */
public final class ActivityAppdevBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button adInspectorButton;

  private ActivityAppdevBinding(@NonNull LinearLayout rootView,
      @NonNull Button adInspectorButton) {
    this.rootView = rootView;
    this.adInspectorButton = adInspectorButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppdevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppdevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the view is added to the parent at most once, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_appdev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming ad_inspector_button when that view is absent, and fails at
   * the cast if the root is not a LinearLayout.
   */
  @NonNull
  public static ActivityAppdevBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.ad_inspector_button;
      Button adInspectorButton = ViewBindings.findChildViewById(rootView, id);
      if (adInspectorButton == null) {
        break missingId;
      }

      return new ActivityAppdevBinding((LinearLayout) rootView, adInspectorButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
