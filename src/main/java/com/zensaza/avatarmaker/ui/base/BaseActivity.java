package com.zensaza.avatarmaker.ui.base;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The app's screens; their server calls end with them.
 */
public class BaseActivity extends AppCompatActivity {
    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes every subscription added, so no result reaches a finished screen.
        disposables.clear();
    }
}
