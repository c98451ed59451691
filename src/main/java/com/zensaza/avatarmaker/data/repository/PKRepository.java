package com.zensaza.avatarmaker.data.repository;

import com.zensaza.avatarmaker.data.api.ApiClient;
import com.zensaza.avatarmaker.data.model.PostPK;

import io.reactivex.Completable;

public class PKRepository {
    private static final PKRepository INSTANCE = new PKRepository();

    public static PKRepository getInstance() {
        return INSTANCE;
    }

    public Completable submitPK(PostPK pk) {
        return ApiClient.getService().submitPK(pk);
    }
}
