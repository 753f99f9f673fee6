/*
 * Covers start-up routing, the login form's local checks and the server's answers, the password
 * eye, guest skip and the location permission. A successful login is checked in four places: the
 * process-wide Getset, the "JoysalePref" shared preferences, the token in SharedPrefManager, and
 * the server's user record, which gains the device id and push token. A new process is imitated by
 * resetting Getset and running Application.onCreate again, so the splash screen must route from
 * stored data alone.
 */
package com.app.eodusersapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;


import com.app.eodusersapp.helper.SharedPrefManager;
import com.app.eodusersapp.utils.Getset;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Start, log in and skip (jobs 1 to 3).
 */
public class LoginTest extends AppTestBase {

    @Test
    public void startLoggedOutOpensLogin() {
        Splashactivity splash = start(Splashactivity.class);
        // Setup reset the session, so the splash screen routes to login.
        assertStarted(LoginActivity.class, nextStarted(splash));
    }

    @Test
    public void logInStoresSessionAndOpensMain() {
        MainActivity main = logIn();
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(Getset.isIsLogged());
        // The demo user logs in as user id "1".
        assertEquals("1", Getset.getUserId());
        assertTrue(context.getSharedPreferences("JoysalePref", 0).getBoolean("isLogged", false));
        // The session is stored without the password.
        assertFalse(context.getSharedPreferences("JoysalePref", 0).contains("password"));
        // Setup set the in-memory token to empty, so a non-empty stored token can only come from
        // this login.
        assertFalse(SharedPrefManager.getStringFromStore("access_token").isEmpty());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("HomeFragment").isVisible());
        // The device is registered with its id and push token.
        waitUntil(() -> server.userRecord("1").contains("\"deviceId\":\"a1b2c3d4e5f60718\""));
        // The push token is only required to be non-empty, since its value is not fixed.
        assertTrue(server.userRecord("1").matches(".*\"deviceToken\":\"[^\"]+\".*"));
    }

    @Test
    public void storedSessionStartsInMain() {
        logIn();
        // A new start of the app: the application restores the stored session.
        Getset.reset();
        // With Getset cleared, only what onCreate restores from storage can send the splash screen
        // to MainActivity.
        RuntimeEnvironment.getApplication().onCreate();
        Splashactivity splash = start(Splashactivity.class);
        assertStarted(MainActivity.class, nextStarted(splash));
    }

    @Test
    public void emptyFieldsAndUntickedTermsAreRefused() {
        LoginActivity login = start(LoginActivity.class);
        // The checks run in order: the same fill message for an empty phone and then an empty
        // password, and the terms message only once both are filled.
        click(login.getWindow().getDecorView(), R.id.logintxt);
        assertEquals(login.getString(R.string.fill), waitForToast());
        type(login, R.id.phoneno_edit, "9876543210");
        click(login.getWindow().getDecorView(), R.id.logintxt);
        assertEquals(login.getString(R.string.fill), waitForToast());
        type(login, R.id.password_edit, "demo123");
        click(login.getWindow().getDecorView(), R.id.logintxt);
        assertEquals("Kidly accept the terms and condition", waitForToast());
        // None of the three refused attempts started another screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity login = submitLogin("9876543210", "wrong");
        // The toast shows the server's message, and the session stays logged out.
        assertEquals("Invalid password", waitForToast());
        assertFalse(Getset.isIsLogged());
    }

    @Test
    public void blockedUserSeesBlockedDialog() {
        LoginActivity login = submitLogin("9876500000", "blocked123");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The blocked answer shows the server's message in a dialog instead of a toast.
        assertEquals("Account blocked kindly contact admin",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(Getset.isIsLogged());
    }

    @Test
    public void eyeTogglesPasswordVisibility() {
        LoginActivity login = start(LoginActivity.class);
        EditText password = login.findViewById(R.id.password_edit);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Each tap of the eye swaps the transformation method, so two taps hide the password
        // again.
        click(login.getWindow().getDecorView(), R.id.oldpassword_eyeimg);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login.getWindow().getDecorView(), R.id.oldpassword_eyeimg);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void skipEntersMainAsGuestAndLoginTabsSendToLogin() {
        LoginActivity login = start(LoginActivity.class);
        click(login.getWindow().getDecorView(), R.id.skip);
        Intent mainIntent = nextStarted(login);
        assertStarted(MainActivity.class, mainIntent);
        MainActivity main = start(MainActivity.class, mainIntent);
        // Idling first lets MainActivity finish its start-up work before the tabs are tapped.
        shadowOf(getMainLooper()).idle();
        // For a guest the Search and Profile tabs each start LoginActivity instead of showing
        // their fragment.
        main.findViewById(R.id.menuSearch).performClick();
        assertStarted(LoginActivity.class, nextStarted(main));
        main.findViewById(R.id.menuProfile).performClick();
        assertStarted(LoginActivity.class, nextStarted(main));
    }

    @Test
    public void deniedLocationIsNotAskedAgainOnResume() {
        // Denying here overrides the grant made in setup.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        // Setup alone must make the login screen ask for the permission.
        ShadowActivity.PermissionsRequest asked = shadowOf(login.get()).getLastRequestedPermission();
        assertNotNull(asked);
        // The permission dialog closes with a denial and the screen resumes.
        login.pause().resume();
        // The same request object means no new request was made when the screen resumed.
        assertSame(asked, shadowOf(login.get()).getLastRequestedPermission());
    }
}
