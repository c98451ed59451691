package com.zensaza.avatarmaker.data.api;

import com.zensaza.avatarmaker.data.model.Avatar;
import com.zensaza.avatarmaker.data.model.AvatarDetail;
import com.zensaza.avatarmaker.data.model.AvatarDlc;
import com.zensaza.avatarmaker.data.model.MyPK;
import com.zensaza.avatarmaker.data.model.PKPair;
import com.zensaza.avatarmaker.data.model.PostPK;
import com.zensaza.avatarmaker.data.model.Template;
import com.zensaza.avatarmaker.data.model.TemplateDetail;
import com.zensaza.avatarmaker.data.model.User;

import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Single;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's server calls. Lists are pages of 10 after the item whose id is pageAfter.
 */
public interface ApiService {
    @POST("api/users")
    Completable createUser(@Body User user);

    @PUT("api/users/{id}")
    Completable updateUser(@Path("id") String id, @Body User user);

    @GET("api/notifications/unread")
    Single<Map<String, Integer>> getUnreadNotificationCount();

    @POST("api/users/{id}/game")
    Completable gameOperation(@Path("id") String id, @Body Map<String, Object> operation);

    /**
     * This and getTemplatesByAuthor share one path and differ only in the query key they send.
     */
    @GET("api/templates")
    Single<List<Template>> getTemplatesByTag(@Query("tag") String tag, @Query("pageAfter") String pageAfter);

    @GET("api/templates")
    Single<List<Template>> getTemplatesByAuthor(@Query("author") String authorId, @Query("pageAfter") String pageAfter);

    @GET("api/templates/{id}")
    Single<TemplateDetail> getTemplateDetail(@Path("id") String id);

    @GET("api/templates/{id}/avatars")
    Single<List<Avatar>> getTemplateAvatars(@Path("id") String id, @Query("pageAfter") String pageAfter);

    @GET("api/templates/{id}/dlcs")
    Single<List<AvatarDlc>> getDlcList(@Path("id") String id);

    @POST("api/templates/{id}/operation")
    Completable templateOperation(@Path("id") String id, @Body Map<String, String> operation);

    /**
     * Same path as getAuthorAvatars; the type or author query picks the list.
     */
    @GET("api/avatars")
    Single<List<Avatar>> getAvatarsByType(@Query("type") String type, @Query("pageAfter") String pageAfter);

    @GET("api/avatars")
    Single<List<Avatar>> getAuthorAvatars(@Query("author") String authorId, @Query("pageAfter") String pageAfter);

    @GET("api/avatars/{id}/replies")
    Single<List<Avatar>> getAvatarReplies(@Path("id") String id, @Query("pageAfter") String pageAfter);

    @GET("api/avatars/{id}")
    Single<AvatarDetail> getAvatarDetail(@Path("id") String id);

    @POST("api/avatars/{id}/operation")
    Completable avatarOperation(@Path("id") String id, @Body Map<String, String> operation);

    /**
     * The multipart body must carry everything the server needs; the created avatar comes back.
     */
    @POST("api/avatars")
    Single<Avatar> publishAvatar(@Body MultipartBody body);

    @GET("api/webavatars/{id}")
    Single<AvatarDetail> getWebAvatarDetail(@Path("id") String id);

    @GET("api/webavatars/{id}/related")
    Single<List<Avatar>> getWebAvatarsRelated(@Path("id") String id, @Query("pageAfter") String pageAfter);

    @POST("api/webavatars/{id}/operation")
    Completable webAvatarOperation(@Path("id") String id, @Body Map<String, String> operation);

    @POST("api/pk")
    Completable submitPK(@Body PostPK pk);

    @GET("api/pkpairs")
    Single<List<PKPair>> getPKPairs(@Query("tag") String tag, @Query("pageAfter") String pageAfter);

    /**
     * This replies with a PKPair, unlike the operation calls, which return no body.
     */
    @POST("api/pkpairs/{id}/vote")
    Single<PKPair> votePK(@Path("id") String id, @Body Map<String, String> vote);

    @GET("api/pk/mine")
    Single<List<MyPK>> getMyPKs(@Query("pageAfter") String pageAfter);
}
