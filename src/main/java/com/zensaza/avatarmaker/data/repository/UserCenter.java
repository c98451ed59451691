package com.zensaza.avatarmaker.data.repository;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.calrolin.common.litecache.LiteCache;
import com.calrolin.common.utils.TaskHelper;
import com.calrolin.common.utils.injector.InjectBackTask;
import com.zensaza.avatarmaker.data.config.ConfigLoader;
import com.zensaza.avatarmaker.data.model.User;
import com.zensaza.avatarmaker.utils.AppPrefs;
import com.zensaza.avatarmaker.utils.CommonUtils;
import com.zensaza.avatarmaker.utils.ThreadUtils;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide holder of the current user profile and the cached Firebase ID token; obtained
 * through getInstance, never constructed directly.
 */
public class UserCenter {
    private static volatile UserCenter instance;
    private volatile User mUser;
    private long lastAuthReqTime = 0;
    private final static String[] NICKNAMES = {
        "Isabella", "Sadie", "Mia",
        "Raelynn", "Peyton",
        "Logan", "Levi", "David",
        "Aria", "Josephine", "Olivia",
       "Henry", "Benjamin", "William",
       "Liam", "Julian", "Grace",
       "Jackson", "Alexander", "James",
       "Wyatt", "Rylee", "Ella",
       "Everly", "Mason", "Genesis",
       "Aubrey", "Owen", "Jack",
       "Luke", "Samuel", "Skylar",
       "Charlotte", "Daniel", "Amelia",
       "Carter", "Cora", "Victoria",
       "Naomi", "Clara", "Leah",
       "Sophia", "Stella", "Isabella",
       "Madison", "Chloe", "Luke",
       "Matthew", "Scarlett", "Caroline",
       "Julian", "Mia", "Michael",
       "Abigail", "Addison", "Kennedy",
       "Liam", "Hailey", "Joseph",
       "Isla", "Stella", "Ruby",
       "Lily", "Ruby", "Claire",
       "Lucas", "Paisley", "Taylor",
       "Anthony", "Sophie", "Harper",
       "Aiden", "Alexander", "Amelia",
       "Nova", "Elena", "Alice",
       "Eliana", "Kennedy", "Layla",
       "Josephine", "Raelynn", "Hannah",
       "Logan", "Owen", "Carter",
       "John", "Grayson", "Nova",
       "Victoria", "Scarlett", "Benjamin",
       "Jack", "Samuel", "Madison",
       "Henry", "Grace", "Clara",
       "Ella", "Caroline"

     };
    private int mAnonymouslyRetryCount = 0;

    /**
     * One hour in milliseconds (1000 * 60 * 60 = 3,600,000); used both as the cache lifetime of
     * the token and as the minimum gap before forcing a token refresh.
     */
    private static final int AUTH_TOKEN_EXPIRE = 1000 * 60 * 60;
    private static final String AUTH_TOKEN = "auth_token";

    private UserCenter() {
        init();
    }

    private void init() {
        // An empty stored string makes Gson return null, which is what triggers the anonymous
        // sign-in below.
        String userStr = LiteCache.getInstance().get("user", "");
        mUser = new Gson().fromJson(userStr, User.class);

        if (mUser == null) {
            signInAnonymously();
        }
    }

    /**
     * Returns a cached or freshly fetched ID token, or null when no Firebase user exists yet or
     * the fetch fails or takes longer than ten seconds. Blocks the caller, so it must not run on
     * the main thread.
     */
    public String getAuthToken() {
        String authToken = LiteCache.getInstance().get(AUTH_TOKEN);
        if (!TextUtils.isEmpty(authToken)) {
            return authToken;
        }

        // Checked again under the lock so that threads queued behind a fetch reuse its cached
        // result instead of each requesting a token.
        synchronized (UserCenter.class) {
            String authToken2 = LiteCache.getInstance().get(AUTH_TOKEN);
            if (!TextUtils.isEmpty(authToken2)) {
                return authToken2;
            }

            FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
            if (firebaseUser == null) {
                // Starts sign-in in the background and returns null right away; callers must cope
                // with a missing token until sign-in completes.
                signInAnonymously();
                return null;
            }

            final ThreadUtils.SyncRunnable runner = ThreadUtils.startSync(1);
            final ThreadUtils.SyncObject<String> authTokenRef = new ThreadUtils.SyncObject<>();

            long cur = System.currentTimeMillis();
            // Forces a server refresh only when at least an hour has passed since the last
            // request; the first call always forces, because lastAuthReqTime starts at 0.
            boolean forceRefresh = (cur - lastAuthReqTime) >= AUTH_TOKEN_EXPIRE;

            firebaseUser.getIdToken(forceRefresh).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    authTokenRef.put(task.getResult().getToken());
                }
        	    // Called on success and failure alike, so the waiting thread is always released
        	    // before the timeout when the task completes.
        	    runner.next();
            });

            lastAuthReqTime = System.currentTimeMillis();

            // Waits up to ten seconds; if the task has not completed by then, authTokenRef is
            // still empty and null is returned without caching.
            runner.await(10 * 1000);

            if (!TextUtils.isEmpty(authTokenRef.get())) {
                LiteCache.getInstance().setex(AUTH_TOKEN, AUTH_TOKEN_EXPIRE, authTokenRef.get());
            }

            return authTokenRef.get();
        }
    }

    private final AtomicBoolean mUserSigning = new AtomicBoolean(false);
    /**
     * Builds mUser from the current Firebase user, or signs in anonymously first and then runs
     * again to build it. The flag lets only one attempt run at a time; overlapping calls simply
     * return.
     */
    private void signInAnonymously() {
        if (!mUserSigning.compareAndSet(false, true)) {
            return;
        }

        FirebaseAuth auth = FirebaseAuth.getInstance();

        FirebaseUser currentUser = auth.getCurrentUser();
        if (currentUser != null) {
            // The flag is released before returning so later calls, such as after signOut, can
            // sign in again.
            mUserSigning.set(false);
            Uri photoUrl = currentUser.getPhotoUrl();
            String url = photoUrl == null ? "" : photoUrl.toString();
            mUser = genUser(currentUser.getUid(), currentUser.getDisplayName(), url, "firebase");
            LiteCache.getInstance().set("user", new Gson().toJson(mUser));
            syncUser(mUser, false);
            return;
        }

        auth.signInAnonymously().addOnCompleteListener(task -> {
            // Released before the retry or re-run is scheduled, otherwise the rescheduled call
            // would see the flag still set and return at once.
            mUserSigning.set(false);

            if (!task.isSuccessful()) {
                mAnonymouslyRetryCount++;
                // Linear backoff: the first failure retries after 1 s, the second after 2 s, and
                // so on. The counter is never reset, so later failures wait longer.
                TaskHelper.exec(this::signInAnonymously, mAnonymouslyRetryCount * 1000L);
                return ;
            }

            // Drops any token cached for a previous user before the profile is rebuilt for the new
            // one.
            clearAuthToken();

            // Runs again now that getCurrentUser is non-null, which takes the branch above and
            // builds and stores the profile.
            TaskHelper.exec(this::signInAnonymously);
        });
    }

    public void clearAuthToken() {
        LiteCache.getInstance().del(AUTH_TOKEN);
    }

    /**
     * Builds a fresh profile from auth data plus local state. A null or empty displayName gets a
     * random nickname, and the messaging token is empty unless one was cached.
     */
    public User genUser(String uid, String displayName, String photoUrl, String providerId) {
        final User user = new User();
        user.id = uid;

        if (!TextUtils.isEmpty(displayName)) {
            user.name = displayName;
        } else {
            user.name = randomNickname();
        }

        user.providerId = providerId;

        user.country = Locale.getDefault().getCountry();

        user.lang = Locale.getDefault().getLanguage();
        user.contentLang = ConfigLoader.getInstance().getContentLang();

        user.app = "avatar";
        user.clientVer = CommonUtils.getAppVersionCode();

        user.photoUrl = photoUrl;

        user.token = LiteCache.getInstance().get("messaging_token", "");

        user.starCount = AppPrefs.getUserCoins();

        return user;
    }

    public String getUserUuid() {
        if (mUser == null) {
            return null;
        }
        return mUser.id;
    }

    public void setUser(User user) {
        this.mUser = user;
    }

    public User getUser() {
        return mUser;
    }

    public boolean isLoggedIn() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        FirebaseUser currentUser = auth.getCurrentUser();
        return currentUser != null && !currentUser.isAnonymous();
    }

    /**
     * Clears the Firebase session and the stored profile; init then finds no user and starts a new
     * anonymous sign-in.
     */
    public void signOut() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.signOut();
        // The signed-out user's token must not authorize requests until the new sign-in.
        clearAuthToken();
        mUser = null;
        LiteCache.getInstance().set("user", "");
        init();
    }

    /**
     * Produces a name such as "Mia#4821". The suffix is always four digits, 1000 to 9999, because
     * nextInt(9000) yields 0 to 8999 and 1000 is added.
     */
    private static String randomNickname() {
        Random random = new Random();
        int suffix = random.nextInt(9000) + 1000;

        int index = random.nextInt(NICKNAMES.length);
        return NICKNAMES[index] + "#" + suffix;
    }

    /**
     * Double-checked lazy init; instance must stay volatile so other threads never see a partly
     * built object.
     */
    public static UserCenter getInstance() {
        if (instance == null) {
            synchronized (UserCenter.class) {
                if (instance == null) {
                    instance = new UserCenter();
                }
            }
        }

        return instance;
    }

    /**
     * Sends the profile to the server on a background task: update selects updateUser, otherwise
     * createUser. A null user is ignored.
     */
    public void syncUser(final User user, final boolean update) {
        TaskHelper.exec(new InjectBackTask() {
            @Override
            public void run() {
                if (user == null) {
                    return ;
                }

                String fcmToken = user.token;
                try {
                    // Blocks the background task until the messaging token is available; any
                    // failure keeps the token that genUser copied from the cache.
                    fcmToken = Tasks.await(FirebaseMessaging.getInstance().getToken());
                } catch (Exception ignored) {
                }
                Log.w("UserCenter", "fcmToken empty = " + TextUtils.isEmpty(fcmToken));
                user.token = fcmToken;

                if (update) {
                    UserRepository.getInstance().updateUser(user)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CompletableObserver() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                    TaskHelper.exec(new InjectBackTask() {
                                        @Override
                                        public void run() {

                                        }
                                    }, 0L);
                                }

                                @Override
                                public void onComplete() {
                                    TaskHelper.exec(new InjectBackTask() {
                                        @Override
                                        public void run() {

                                        }
                                    }, 0L);
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    TaskHelper.exec(new InjectBackTask() {
                                        @Override
                                        public void run() {

                                        }
                                    }, 0L);
                                }
                            });
                } else {
                    UserRepository.getInstance().createUser(user)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                TaskHelper.exec(new InjectBackTask() {
                                    @Override
                                    public void run() {

                                    }
                                }, 0L);
                            }

                            @Override
                            public void onComplete() {
                                TaskHelper.exec(new InjectBackTask() {
                                    @Override
                                    public void run() {

                                    }
                                }, 0L);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                TaskHelper.exec(new InjectBackTask() {
                                    @Override
                                    public void run() {
                                        e.printStackTrace();
                                    }
                                }, 0L);
                            }
                        });
                }
            }
        }, 0L);
    }

}
