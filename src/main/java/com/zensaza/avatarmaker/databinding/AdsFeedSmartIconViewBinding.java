package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.ads.widget.RectFrameLayout;

/**
 * Binds the views of the ads_feed_smart_icon_view layout. Every field is non-null once built,
 * because bind throws instead of returning a partial binding.
 */
public final class AdsFeedSmartIconViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adContent;

  @NonNull
  public final LinearLayout adTextContent;

  @NonNull
  public final AppCompatButton btnStereo;

  @NonNull
  public final FrameLayout choice;

  @NonNull
  public final RelativeLayout closeBtn;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final ImageView coverimage;

  @NonNull
  public final ImageView feedAdBadge;

  @NonNull
  public final TextView message;

  @NonNull
  public final RectFrameLayout rectFrameLayout;

  @NonNull
  public final TextView title;

  private AdsFeedSmartIconViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adContent, @NonNull LinearLayout adTextContent,
      @NonNull AppCompatButton btnStereo, @NonNull FrameLayout choice,
      @NonNull RelativeLayout closeBtn, @NonNull FrameLayout coverLayout,
      @NonNull ImageView coverimage, @NonNull ImageView feedAdBadge, @NonNull TextView message,
      @NonNull RectFrameLayout rectFrameLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.adContent = adContent;
    this.adTextContent = adTextContent;
    this.btnStereo = btnStereo;
    this.choice = choice;
    this.closeBtn = closeBtn;
    this.coverLayout = coverLayout;
    this.coverimage = coverimage;
    this.feedAdBadge = feedAdBadge;
    this.message = message;
    this.rectFrameLayout = rectFrameLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsFeedSmartIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsFeedSmartIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false so the parent only supplies layout
    // params. Attaching happens on the next line, which keeps bind working on a view tree that is
    // already complete.
    View root = inflater.inflate(R.layout.ads_feed_smart_icon_view, parent, false);
    // parent is nullable, but passing true with a null parent throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsFeedSmartIconViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its id in id and breaks out of the block. The code after the block
    // turns that id into a resource name for the error message.
    missingId: {
      // adContent is the root itself, not a child lookup. The cast throws ClassCastException if
      // rootView is not a RelativeLayout, before any id is checked.
      RelativeLayout adContent = (RelativeLayout) rootView;

      id = R.id.ad_text_content;
      LinearLayout adTextContent = ViewBindings.findChildViewById(rootView, id);
      if (adTextContent == null) {
        break missingId;
      }

      id = R.id.btn_stereo;
      AppCompatButton btnStereo = ViewBindings.findChildViewById(rootView, id);
      if (btnStereo == null) {
        break missingId;
      }

      id = R.id.choice;
      FrameLayout choice = ViewBindings.findChildViewById(rootView, id);
      if (choice == null) {
        break missingId;
      }

      id = R.id.close_btn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.cover_layout;
      FrameLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.coverimage;
      ImageView coverimage = ViewBindings.findChildViewById(rootView, id);
      if (coverimage == null) {
        break missingId;
      }

      id = R.id.feed_ad_badge;
      ImageView feedAdBadge = ViewBindings.findChildViewById(rootView, id);
      if (feedAdBadge == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rect_frame_layout;
      RectFrameLayout rectFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rectFrameLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Two fields, the root and adContent, end up referring to the same RelativeLayout instance.
      return new AdsFeedSmartIconViewBinding((RelativeLayout) rootView, adContent, adTextContent,
          btnStereo, choice, closeBtn, coverLayout, coverimage, feedAdBadge, message,
          rectFrameLayout, title);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry, and that
    // would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
