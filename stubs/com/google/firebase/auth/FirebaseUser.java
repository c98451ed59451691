package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Firebase Auth's user: an anonymous one, with no name or photo. */
public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return null;
    }

    public Uri getPhotoUrl() {
        return null;
    }

    public boolean isAnonymous() {
        return true;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // The token is the uid itself, not a signed Firebase token.
        return Tasks.forResult(new GetTokenResult(uid));
    }
}
