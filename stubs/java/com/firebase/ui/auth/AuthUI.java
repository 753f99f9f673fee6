// Stand-in for FirebaseUI Auth (not served): builds the Intent of the stand-in phone sign-in screen.
package com.firebase.ui.auth;

import android.content.Intent;

import java.util.List;

public final class AuthUI {
    static final String EXTRA_THEME = "com.firebase.ui.auth.THEME";
    private static final AuthUI INSTANCE = new AuthUI();

    private AuthUI() {
    }

    public static AuthUI getInstance() { return INSTANCE; }

    public SignInIntentBuilder createSignInIntentBuilder() { return new SignInIntentBuilder(); }

    /** A sign-in provider; only phone sign-in exists here. */
    public static final class IdpConfig {
        private IdpConfig() {
        }

        public static final class PhoneBuilder {
            public IdpConfig build() { return new IdpConfig(); }
        }
    }

    public static final class SignInIntentBuilder {
        private int theme;

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> providers) {
            if (providers == null || providers.isEmpty()) throw new IllegalArgumentException("No provider given");
            return this;
        }

        public SignInIntentBuilder setTheme(int theme) { this.theme = theme; return this; }

        /** No credentials are saved here, so this changes nothing. */
        public SignInIntentBuilder setIsSmartLockEnabled(boolean enabled) { return this; }

        /** FirebaseAuthUIActivityResultContract fills in the package from the caller's Context. */
        public Intent build() {
            return new Intent().setClassName("", PhoneSignInActivity.class.getName()).putExtra(EXTRA_THEME, theme);
        }
    }
}
