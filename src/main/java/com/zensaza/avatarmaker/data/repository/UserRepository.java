package com.zensaza.avatarmaker.data.repository;

import com.zensaza.avatarmaker.data.api.ApiClient;
import com.zensaza.avatarmaker.data.model.User;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Single;

public class UserRepository {
    private static final UserRepository INSTANCE = new UserRepository();

    public static UserRepository getInstance() {
        return INSTANCE;
    }

    public Completable createUser(User user) {
        return ApiClient.getService().createUser(user);
    }

    public Completable updateUser(User user) {
        return ApiClient.getService().updateUser(user.id, user);
    }

    /** Adds coins to the user's balance on the server (negative coins spend them). */
    public Completable gameOperation(String transaction, int coins) {
        Map<String, Object> operation = new HashMap<>();
        operation.put("transaction", transaction);
        operation.put("coins", coins);
        // Deferred so the user's uuid is read at subscription, not when this Completable is built;
        // a later sign-in is picked up.
        return Completable.defer(() -> ApiClient.getService().gameOperation(UserCenter.getInstance().getUserUuid(), operation));
    }

    /** How many notifications the user has not read. */
    public Single<Integer> getUnreadNotificationCount() {
        // A body without "count" ends the Single in error, because RxJava 2 rejects a null from
        // map.
        return ApiClient.getService().getUnreadNotificationCount().map(body -> body.get("count"));
    }
}
