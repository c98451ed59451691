package com.zensaza.avatarmaker;

import android.app.Application;

import com.calrolin.common.lang.ObjectStore;
import com.zensaza.avatarmaker.data.config.ConfigLoader;

public class AvatarApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ObjectStore.setContext(this);
        // Sets the in-app defaults and starts the remote fetch.
        ConfigLoader.getInstance();
    }
}
