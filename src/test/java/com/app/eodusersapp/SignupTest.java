/*
 * Signs up through the phone sign-in screen of the FirebaseUI stubs and checks the form's rules.
 * verifyPhone taps the phone field, takes the launch that asks for a result, runs that screen with
 * its Intent, enters a number, confirms it and passes the screen's result back to SignupActivity,
 * which writes the number into its field. fill builds on that to complete a valid form, and the
 * tests then break one rule at a time or reuse a number or email that already exists. The first
 * test finishes by logging in with the new account and reading the user's name and location from
 * Getset.
 */
package com.app.eodusersapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.app.eodusersapp.utils.Getset;
import com.firebase.ui.auth.PhoneSignInActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Sign up with a verified phone number (job 4) and its rules.
 */
public class SignupTest extends AppTestBase {

    /** Taps the phone field and confirms the number on the phone sign-in screen. */
    private static void verifyPhone(SignupActivity signup, String number) {
        click(signup.getWindow().getDecorView(), R.id.phoneno_edit);
        // Tapping the phone field launches the sign-in screen for a result; the request keeps the
        // Intent needed to hand the result back.
        ShadowActivity.IntentForResult request = shadowOf(signup).getNextStartedActivityForResult();
        assertStarted(PhoneSignInActivity.class, request.intent);
        // Also takes the next entry off the plain started-activity queue, so a later nextStarted
        // check is not handed this launch.
        shadowOf(signup).getNextStartedActivity();
        PhoneSignInActivity screen = start(PhoneSignInActivity.class, request.intent);
        // The screen's view is the first child of the content frame; its second child is the
        // number field and its third the confirm button.
        ViewGroup form = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(1)).setText(number);
        form.getChildAt(2).performClick();
        // Passes the screen's result code and Intent back to SignupActivity as a real return from
        // that screen would.
        shadowOf(signup).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static SignupActivity fill(String phone, String email) {
        SignupActivity signup = start(SignupActivity.class);
        // The phone is verified first because the field is filled only by the result of the
        // sign-in screen.
        verifyPhone(signup, phone);
        type(signup, R.id.name_edit, "New User");
        type(signup, R.id.email_edit, email);
        type(signup, R.id.password_edit, "secret1");
        tick(signup, R.id.terms_condition_checkbox);
        return signup;
    }

    @Test
    public void signUpWithVerifiedPhoneThenLogIn() {
        // The stored location is written before sign-up, and after the login the same latitude and
        // longitude show in Getset.
        RuntimeEnvironment.getApplication().getSharedPreferences("JoysalePref", 0).edit()
                .putString("latitude", "12.9716").putString("longitude", "77.5946").putString("location", "Bengaluru").commit();
        SignupActivity signup = fill("+919000000001", "new@example.com");
        // The verified number is shown with its country code.
        assertEquals("+919000000001", ((EditText) signup.findViewById(R.id.phoneno_edit)).getText().toString());
        click(signup.getWindow().getDecorView(), R.id.singupTxt);
        assertStarted(LoginActivity.class, nextStarted(signup));

        // The login uses the ten-digit number without the country code.
        LoginActivity login = submitLogin("9000000001", "secret1");
        assertStarted(MainActivity.class, nextStarted(login));
        assertEquals("New User", Getset.getUserName());
        assertEquals("12.9716", Getset.getLatitude());
        assertEquals("77.5946", Getset.getLongitude());
    }

    @Test
    public void cancelledVerificationLeavesPhoneEmpty() {
        SignupActivity signup = start(SignupActivity.class);
        click(signup.getWindow().getDecorView(), R.id.phoneno_edit);
        ShadowActivity.IntentForResult request = shadowOf(signup).getNextStartedActivityForResult();
        shadowOf(signup).getNextStartedActivity();
        // A cancelled result has no phone, so the field stays empty.
        shadowOf(signup).receiveResult(request.intent, Activity.RESULT_CANCELED, new Intent());
        assertEquals("", ((EditText) signup.findViewById(R.id.phoneno_edit)).getText().toString());
    }

    @Test
    public void emptyFieldsAndUntickedTermsAreRefused() {
        SignupActivity signup = start(SignupActivity.class);
        click(signup.getWindow().getDecorView(), R.id.singupTxt);
        // With no field filled the form refuses with the fill message.
        assertEquals(signup.getString(R.string.fill), waitForToast());
        signup = fill("+919000000002", "other@example.com");
        ((android.widget.CheckBox) signup.findViewById(R.id.terms_condition_checkbox)).setChecked(false);
        click(signup.getWindow().getDecorView(), R.id.singupTxt);
        assertEquals("Accept the terms and condition", waitForToast());
        // A refused form starts no activity.
        assertNull(shadowOf(signup).getNextStartedActivity());
    }

    @Test
    public void usedPhoneOrEmailShowsServerMessage() {
        // 9876543210 is the demo account's number, so the server answers that it exists; the next
        // step reuses the demo email instead.
        SignupActivity signup = fill("+919876543210", "fresh@example.com");
        click(signup.getWindow().getDecorView(), R.id.singupTxt);
        assertEquals("Mobile number already exists", waitForToast());
        signup = fill("+919000000003", "demo@example.com");
        click(signup.getWindow().getDecorView(), R.id.singupTxt);
        assertEquals("Email already exists", waitForToast());
    }
}
