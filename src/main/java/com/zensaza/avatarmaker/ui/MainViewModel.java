package com.zensaza.avatarmaker.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zensaza.avatarmaker.data.config.ConfigLoader;
import com.zensaza.avatarmaker.data.config.MainChristmasConfig;
import com.zensaza.avatarmaker.data.repository.UserRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The main screen's state from outside: the unread notifications on the server (one count for
 * the whole app) and the Christmas config.
 */
public class MainViewModel extends ViewModel {
    /**
     * Static, so every MainViewModel and screen share one count, which starts at 0.
     */
    private static final MutableLiveData<Integer> unreadNotificationCount = new MutableLiveData<>(0);
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static LiveData<Integer> getUnreadNotificationCount() {
        return unreadNotificationCount;
    }

    public void fetchUnreadNotificationCount() {
        disposables.add(UserRepository.getInstance().getUnreadNotificationCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unreadNotificationCount::setValue, throwable -> {
                }));
    }

    public MainChristmasConfig getMainChristmasConfig() {
        return ConfigLoader.getInstance().getMainChristmasConfig();
    }

    @Override
    protected void onCleared() {
        // Cancels a fetch still running when the owner goes away.
        disposables.clear();
    }
}
