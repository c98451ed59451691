package com.calrolin.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrolin.uikit.R;
import com.calrolin.uikit.widget.ITextView;

/**
 * Binding for the uikit_base_title_bar layout, whose root is a RelativeLayout that also serves as
 * the action bar.
 */
public final class UikitBaseTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionBackBtn;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final ITextView actionBarSubTitle;

  @NonNull
  public final ITextView actionBarTitle;

  @NonNull
  public final ITextView actionTitleBackBtn;

  @NonNull
  public final LinearLayout leftMenuPannel;

  @NonNull
  public final LinearLayout rightMenuPannel;

  private UikitBaseTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionBackBtn, @NonNull RelativeLayout actionBar,
      @NonNull ITextView actionBarSubTitle, @NonNull ITextView actionBarTitle,
      @NonNull ITextView actionTitleBackBtn, @NonNull LinearLayout leftMenuPannel,
      @NonNull LinearLayout rightMenuPannel) {
    this.rootView = rootView;
    this.actionBackBtn = actionBackBtn;
    this.actionBar = actionBar;
    this.actionBarSubTitle = actionBarSubTitle;
    this.actionBarTitle = actionBarTitle;
    this.actionTitleBackBtn = actionTitleBackBtn;
    this.leftMenuPannel = leftMenuPannel;
    this.rightMenuPannel = rightMenuPannel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitBaseTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitBaseTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params are applied but the caller decides
    // whether to add the view.
    View root = inflater.inflate(R.layout.uikit_base_title_bar, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitBaseTitleBarBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup breaks out here on the first missing view, so later views are never searched
    // once one fails.
    missingId: {
      id = R.id.action_back_btn;
      ImageView actionBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBackBtn == null) {
        break missingId;
      }

      // The action bar is the root itself rather than a child, so no lookup can fail for it and id
      // keeps the previous value.
      RelativeLayout actionBar = (RelativeLayout) rootView;

      id = R.id.action_bar_sub_title;
      ITextView actionBarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSubTitle == null) {
        break missingId;
      }

      id = R.id.action_bar_title;
      ITextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.action_title_back_btn;
      ITextView actionTitleBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionTitleBackBtn == null) {
        break missingId;
      }

      id = R.id.left_menu_pannel;
      LinearLayout leftMenuPannel = ViewBindings.findChildViewById(rootView, id);
      if (leftMenuPannel == null) {
        break missingId;
      }

      id = R.id.right_menu_pannel;
      LinearLayout rightMenuPannel = ViewBindings.findChildViewById(rootView, id);
      if (rightMenuPannel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here with a
      // ClassCastException instead of the missing-view message.
      return new UikitBaseTitleBarBinding((RelativeLayout) rootView, actionBackBtn, actionBar,
          actionBarSubTitle, actionBarTitle, actionTitleBackBtn, leftMenuPannel, rightMenuPannel);
    }
    // Reached only after a break, so id is the view that was not found; its resource name makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
