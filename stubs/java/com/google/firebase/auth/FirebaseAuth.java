// Stand-in for Firebase Auth (not served): keeps the signed-in user for this process; no server.
package com.google.firebase.auth;

import java.util.UUID;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() { return INSTANCE; }

    /** Null until the stand-in phone screen has signed someone in. */
    public FirebaseUser getCurrentUser() { return currentUser; }

    public void signOut() { currentUser = null; }

    /** Called by the stand-in phone screen; a number always gets the same uid. */
    public FirebaseUser signInWithVerifiedPhone(String phoneNumber) {
        String uid = UUID.nameUUIDFromBytes(phoneNumber.getBytes()).toString().replace("-", "");
        return currentUser = new FirebaseUser(uid, phoneNumber);
    }
}
