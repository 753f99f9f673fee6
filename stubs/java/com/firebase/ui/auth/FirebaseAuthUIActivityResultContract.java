// Stand-in for FirebaseUI Auth (not served): starts the stand-in phone screen and reads its result.
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;

import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;

/**
 * Builds the response only from a phone extra of a RESULT_OK answer, unlike FirebaseUI, whose
 * contract uses IdpResponse.fromResultIntent.
 */
public class FirebaseAuthUIActivityResultContract extends ActivityResultContract<Intent, FirebaseAuthUIAuthenticationResult> {
    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Intent input) {
        Intent intent = new Intent(input);
        ComponentName target = intent.getComponent();
        return intent.setClassName(context, target != null ? target.getClassName() : PhoneSignInActivity.class.getName());
    }

    @NonNull
    @Override
    public FirebaseAuthUIAuthenticationResult parseResult(int resultCode, Intent intent) {
        String phone = intent == null ? null : intent.getStringExtra(PhoneSignInActivity.EXTRA_PHONE);
        IdpResponse response = resultCode == Activity.RESULT_OK && phone != null ? new IdpResponse(phone) : null;
        return new FirebaseAuthUIAuthenticationResult(resultCode, response);
    }
}
