package com.zensaza.avatarmaker;

import android.app.Application;

import com.calrolin.common.lang.ObjectStore;
import com.zensaza.avatarmaker.data.config.ConfigLoader;
import com.zensaza.avatarmaker.data.repository.UserCenter;
import com.zensaza.avatarmaker.utils.AppPrefs;

public class AvatarApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so the context is in ObjectStore before the singletons below start.
        ObjectStore.setContext(this);
        // Sets the in-app defaults and starts the remote fetch.
        ConfigLoader.getInstance();
        // Signs the user in (anonymously the first time) and syncs the profile to the server.
        UserCenter.getInstance();
        // Application.onCreate runs once per process start, so this counts process starts, not
        // activity launches.
        AppPrefs.countAppOpen();
    }
}
