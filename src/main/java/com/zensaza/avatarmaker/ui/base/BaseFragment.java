package com.zensaza.avatarmaker.ui.base;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The app's fragments; their server calls end with them.
 */
public class BaseFragment extends Fragment {
    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared in onDestroy, not onDestroyView, so subscriptions stay alive while the view
        // alone is gone.
        disposables.clear();
    }
}
