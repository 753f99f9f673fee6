// Stand-in for Firebase Cloud Messaging (cannot work here): a random push token kept for the process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = (UUID.randomUUID() + ":" + UUID.randomUUID()).replace("-", "");

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() { return INSTANCE; }

    public Task<String> getToken() { return Tasks.forResult(token); }
}
