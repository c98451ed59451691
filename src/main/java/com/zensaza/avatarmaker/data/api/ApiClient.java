package com.zensaza.avatarmaker.data.api;

import android.text.TextUtils;

import com.zensaza.avatarmaker.data.repository.UserCenter;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The server's client. Its address is the setting "api.base.url" (a system property), read when
 * the client is first made; each call carries the signed-in user's token.
 */
public class ApiClient {
    private static final String DEFAULT_BASE_URL = "http://localhost:8080/";
    private static volatile ApiService sService;

    /**
     * Double-checked locking: the volatile field lets other threads see only a fully built
     * service. It is built once, so changing "api.base.url" later has no effect.
     */
    public static ApiService getService() {
        if (sService == null) {
            synchronized (ApiClient.class) {
                if (sService == null) {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .addInterceptor(chain -> {
                                Request.Builder request = chain.request().newBuilder();
                                // The token is read on every request rather than when the client
                                // is built, so signing in or out applies to the next call.
                                String token = UserCenter.getInstance().getAuthToken();
                                // A null or empty token sends no Authorization header at all.
                                if (!TextUtils.isEmpty(token))
                                    request.header("Authorization", "Bearer " + token);
                                return chain.proceed(request.build());
                            })
                            .build();
                    sService = new Retrofit.Builder()
                            .baseUrl(System.getProperty("api.base.url", DEFAULT_BASE_URL))
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build()
                            .create(ApiService.class);
                }
            }
        }
        return sService;
    }

    /** The avatar calls of the service. */
    public static ApiService getAvatarApi() {
        // This and getTemplateApi both return the one shared instance.
        return getService();
    }

    /** The template calls of the service. */
    public static ApiService getTemplateApi() {
        return getService();
    }
}
