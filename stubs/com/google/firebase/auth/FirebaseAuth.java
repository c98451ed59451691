package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.calrolin.common.lang.ObjectStore;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase Auth: anonymous sign-in gives a local user id, kept in the app's
 * SharedPreferences until sign-out. Its id token is the user id, which the server replacement
 * takes as the caller.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        return ObjectStore.getContext().getSharedPreferences("firebase_auth", Context.MODE_PRIVATE);
    }

    public FirebaseUser getCurrentUser() {
        String uid = prefs().getString("uid", null);
        return uid == null ? null : new FirebaseUser(uid);
    }

    public Task<AuthResult> signInAnonymously() {
        // A fresh id on every call; Firebase returns the anonymous user already signed in instead.
        String uid = UUID.randomUUID().toString().replace("-", "");
        prefs().edit().putString("uid", uid).apply();
        return Tasks.forResult(new AuthResult(new FirebaseUser(uid)));
    }

    public void signOut() {
        prefs().edit().remove("uid").apply();
    }
}
