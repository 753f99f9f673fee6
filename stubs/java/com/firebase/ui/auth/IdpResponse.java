// Stand-in for FirebaseUI Auth (not served): what the stand-in phone screen verified.
package com.firebase.ui.auth;

public final class IdpResponse {
    private final String phoneNumber;

    IdpResponse(String phoneNumber) { this.phoneNumber = phoneNumber; }

    public String getPhoneNumber() { return phoneNumber; }
}
