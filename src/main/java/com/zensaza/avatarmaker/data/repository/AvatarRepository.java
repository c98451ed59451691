package com.zensaza.avatarmaker.data.repository;

import com.zensaza.avatarmaker.data.api.ApiClient;
import com.zensaza.avatarmaker.data.model.Avatar;
import com.zensaza.avatarmaker.data.model.AvatarDetail;
import com.zensaza.avatarmaker.data.model.AvatarOperation;

import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import okhttp3.MultipartBody;

/**
 * Avatars that users made, and the web avatars of the web gallery, which have calls of their own.
 */
public class AvatarRepository {
    /**
     * Built eagerly at class load and holds no state, so one instance serves every caller.
     */
    private static final AvatarRepository INSTANCE = new AvatarRepository();

    public static AvatarRepository getInstance() {
        return INSTANCE;
    }

    /** The avatars of a list type ("News", "Trending", a tag; "web" for the web gallery's). */
    public Single<List<Avatar>> getAvatarsByType(String type, String pageAfter) {
        return ApiClient.getService().getAvatarsByType(type, pageAfter);
    }

    /** The avatars of one author, for the author's page. */
    public Single<List<Avatar>> getAuthorAvatars(String authorId, String pageAfter) {
        return ApiClient.getService().getAuthorAvatars(authorId, pageAfter);
    }

    /** The avatars made from this one. */
    public Single<List<Avatar>> getAvatarReplies(String id, String pageAfter) {
        return ApiClient.getService().getAvatarReplies(id, pageAfter);
    }

    public Single<AvatarDetail> getAvatarDetail(String id) {
        return ApiClient.getService().getAvatarDetail(id);
    }

    /**
     * Web avatars go through their own calls; callers pick these by the avatar's web flag.
     */
    public Single<AvatarDetail> getWebAvatarDetail(String id) {
        return ApiClient.getService().getWebAvatarDetail(id);
    }

    /**
     * Avatars related to a web avatar, paged by pageAfter.
     */
    public Single<List<Avatar>> getWebAvatarsRelated(String id, String pageAfter) {
        return ApiClient.getService().getWebAvatarsRelated(id, pageAfter);
    }

    /**
     * The operation goes as its enum constant's name under "operation", so renaming a constant
     * changes what the server receives.
     */
    public Completable avatarOperation(String id, AvatarOperation operation) {
        return ApiClient.getService().avatarOperation(id, Collections.singletonMap("operation", operation.name()));
    }

    public Completable webAvatarOperation(String id, AvatarOperation operation) {
        return ApiClient.getService().webAvatarOperation(id, Collections.singletonMap("operation", operation.name()));
    }

    /** Uploads a made avatar; the server answers it as published. */
    public Single<Avatar> publishAvatar(MultipartBody body) {
        return ApiClient.getService().publishAvatar(body);
    }
}
