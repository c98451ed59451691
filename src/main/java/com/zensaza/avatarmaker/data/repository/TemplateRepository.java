package com.zensaza.avatarmaker.data.repository;

import com.zensaza.avatarmaker.data.api.ApiClient;
import com.zensaza.avatarmaker.data.model.Avatar;
import com.zensaza.avatarmaker.data.model.AvatarDlc;
import com.zensaza.avatarmaker.data.model.AvatarOperation;
import com.zensaza.avatarmaker.data.model.Template;
import com.zensaza.avatarmaker.data.model.TemplateDetail;

import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * One shared instance with no state; each method returns the service's call unchanged.
 */
public class TemplateRepository {
    private static final TemplateRepository INSTANCE = new TemplateRepository();

    public static TemplateRepository getInstance() {
        return INSTANCE;
    }

    public Single<List<Template>> getTemplatesByTag(String tag, String pageAfter) {
        return ApiClient.getService().getTemplatesByTag(tag, pageAfter);
    }

    /** The templates of one author, for the author's page. */
    public Single<List<Template>> getTemplatesByAuthor(String authorId, String pageAfter) {
        return ApiClient.getService().getTemplatesByAuthor(authorId, pageAfter);
    }

    public Single<TemplateDetail> getTemplateDetail(String id) {
        return ApiClient.getService().getTemplateDetail(id);
    }

    /** The avatars made from the template. */
    public Single<List<Avatar>> getTemplateAvatars(String tid, String pageAfter) {
        return ApiClient.getService().getTemplateAvatars(tid, pageAfter);
    }

    /**
     * Every DLC of the template at once; unlike the lists here it takes no pageAfter.
     */
    public Single<List<AvatarDlc>> getDlcList(String tid) {
        return ApiClient.getService().getDlcList(tid);
    }

    /**
     * Sent as {"operation": name()}, so a renamed AvatarOperation constant changes the request.
     */
    public Completable templateOperation(String tid, AvatarOperation operation) {
        return ApiClient.getService().templateOperation(tid, Collections.singletonMap("operation", operation.name()));
    }
}
