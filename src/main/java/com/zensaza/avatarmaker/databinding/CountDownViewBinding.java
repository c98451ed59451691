package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;

/**
 * Holds the views of count_down_view: two digit fields each for hours, minutes and seconds, plus
 * the timer row that contains them.
 */
public final class CountDownViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView hourDigit1;

  @NonNull
  public final TextView hourDigit2;

  @NonNull
  public final TextView minuteDigit1;

  @NonNull
  public final TextView minuteDigit2;

  @NonNull
  public final TextView secondDigit1;

  @NonNull
  public final TextView secondDigit2;

  @NonNull
  public final LinearLayout timer;

  private CountDownViewBinding(@NonNull FrameLayout rootView, @NonNull TextView hourDigit1,
      @NonNull TextView hourDigit2, @NonNull TextView minuteDigit1, @NonNull TextView minuteDigit2,
      @NonNull TextView secondDigit1, @NonNull TextView secondDigit2,
      @NonNull LinearLayout timer) {
    this.rootView = rootView;
    this.hourDigit1 = hourDigit1;
    this.hourDigit2 = hourDigit2;
    this.minuteDigit1 = minuteDigit1;
    this.minuteDigit2 = minuteDigit2;
    this.secondDigit1 = secondDigit1;
    this.secondDigit2 = secondDigit2;
    this.timer = timer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountDownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; attaching is done separately so
    // the root returned is the layout's own.
    View root = inflater.inflate(R.layout.count_down_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountDownViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Seven lookups in field order; if several are missing, only the first one is named in the
    // exception.
    missingId: {
      id = R.id.hour_digit_1;
      TextView hourDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (hourDigit1 == null) {
        break missingId;
      }

      id = R.id.hour_digit_2;
      TextView hourDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (hourDigit2 == null) {
        break missingId;
      }

      id = R.id.minute_digit_1;
      TextView minuteDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (minuteDigit1 == null) {
        break missingId;
      }

      id = R.id.minute_digit_2;
      TextView minuteDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (minuteDigit2 == null) {
        break missingId;
      }

      id = R.id.second_digit_1;
      TextView secondDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (secondDigit1 == null) {
        break missingId;
      }

      id = R.id.second_digit_2;
      TextView secondDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (secondDigit2 == null) {
        break missingId;
      }

      id = R.id.timer;
      // timer is expected as a LinearLayout; a different type under this id fails when the result
      // is assigned.
      LinearLayout timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new CountDownViewBinding((FrameLayout) rootView, hourDigit1, hourDigit2, minuteDigit1,
          minuteDigit2, secondDigit1, secondDigit2, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
