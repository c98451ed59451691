package com.zensaza.avatarmaker.data.repository;

import com.zensaza.avatarmaker.data.api.ApiClient;
import com.zensaza.avatarmaker.data.model.MyPK;
import com.zensaza.avatarmaker.data.model.PKPair;
import com.zensaza.avatarmaker.data.model.PostPK;

import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * One shared instance; every method passes straight to the API service with no caching.
 */
public class PKRepository {
    private static final PKRepository INSTANCE = new PKRepository();

    public static PKRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Sends a new contest; completes with no body.
     */
    public Completable submitPK(PostPK pk) {
        return ApiClient.getService().submitPK(pk);
    }

    /** The contests to vote on: those of the tag, or the main ones for none. */
    public Single<List<PKPair>> getPKPairs(String tag, String pageAfter) {
        return ApiClient.getService().getPKPairs(tag, pageAfter);
    }

    /** A vote for one side, "base" or "target"; the server answers the pair with its votes. */
    public Single<PKPair> vote(String pairId, String side) {
        return ApiClient.getService().votePK(pairId, Collections.singletonMap("side", side));
    }

    /**
     * The user's own contests, paged by pageAfter.
     */
    public Single<List<MyPK>> getMyPKs(String pageAfter) {
        return ApiClient.getService().getMyPKs(pageAfter);
    }
}
