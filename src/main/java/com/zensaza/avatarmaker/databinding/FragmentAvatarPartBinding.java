package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;

/**
 * Binds fragment_avatar_part. Its FrameLayout root holds a RecyclerView and a second FrameLayout,
 * subpart_container.
 */
public final class FragmentAvatarPartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final FrameLayout subpartContainer;

  private FragmentAvatarPartBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull FrameLayout subpartContainer) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.subpartContainer = subpartContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentAvatarPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root returned is the one bind() casts to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_avatar_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * recyclerview is checked first, then subpart_container. The first missing one is reported.
   */
  @NonNull
  public static FragmentAvatarPartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.subpart_container;
      FrameLayout subpartContainer = ViewBindings.findChildViewById(rootView, id);
      if (subpartContainer == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout. The check covers only its children, so a wrong root
      // type fails at this cast.
      return new FragmentAvatarPartBinding((FrameLayout) rootView, recyclerview, subpartContainer);
    }
    // Reached only after a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
