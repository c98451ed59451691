package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaza.avatarmaker.R;

/**
 * The daily_reward_dialog_days layout is a single TextView, so the root and text are the same
 * view.
 */
public final class DailyRewardDialogDaysBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private DailyRewardDialogDaysBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyRewardDialogDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyRewardDialogDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent only lends layout params.
    View root = inflater.inflate(R.layout.daily_reward_dialog_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyRewardDialogDaysBinding bind(@NonNull View rootView) {
    // Annotated non-null, but still checked here because there is no child lookup to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: the root itself is the text view, and a root of another type throws
    // ClassCastException.
    TextView text = (TextView) rootView;

    return new DailyRewardDialogDaysBinding((TextView) rootView, text);
  }
}
