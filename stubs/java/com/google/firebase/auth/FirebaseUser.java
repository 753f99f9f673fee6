// Stand-in for Firebase Auth (not served): the user the stand-in phone screen signed in.
package com.google.firebase.auth;

public final class FirebaseUser {
    private final String uid, phoneNumber;

    FirebaseUser(String uid, String phoneNumber) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
    }

    public String getUid() { return uid; }

    public String getPhoneNumber() { return phoneNumber; }
}
