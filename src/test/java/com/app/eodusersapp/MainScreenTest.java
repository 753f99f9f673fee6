/*
 * Tests MainActivity's exit prompt on back, its offline check at start, and requests made while
 * the device is offline. Connectivity is changed through the shadow ConnectivityManager's active
 * network and announced with a CONNECTIVITY_ACTION broadcast so that the app's receiver sees it.
 * settle gives already-sent requests time to answer before toasts and dialogs are checked.
 */
package com.app.eodusersapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen's back button and its offline check (jobs 17 and 18), and requests that wait
 * while the device is offline.
 */
public class MainScreenTest extends AppTestBase {

    private static void pressBack(MainActivity main) {
        // A full press sends both key down and key up, as a device does.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backAsksBeforeExit() {
        MainActivity main = start(MainActivity.class);
        // Start-up requests answer first, so the latest alert dialog read below comes from the
        // back press.
        settle();
        pressBack(main);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(main.getString(R.string.reallyExit), shadowOf(dialog).getMessage().toString());
        // The negative button only closes the prompt; the screen stays.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        pressBack(main);
        // The positive button finishes the activity, after the looper has run.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(main::isFinishing);
    }

    @Test
    public void offlineShowsToastAndNoInternetDialog() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device count as offline from the start.
        shadowOf(manager).setActiveNetworkInfo(null);
        MainActivity main = start(MainActivity.class);
        assertEquals("No Internet Connection", waitForToast());
        // The no-internet dialog uses its own layout, whose title view holds the network error
        // text.
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.alert_title);
        assertEquals(main.getString(R.string.network_error), title.getText().toString());
    }

    @Test
    public void requestsWaitWhileOfflineAndGoOutWhenConnectedAgain() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connected network is kept so that it can be restored later.
        NetworkInfo connected = manager.getActiveNetworkInfo();
        ForgotpasswordActivity forgot = start(ForgotpasswordActivity.class);
        type(forgot, R.id.email_edit, "demo@example.com");
        shadowOf(manager).setActiveNetworkInfo(null);
        // The broadcast tells the app's receiver that the device is now offline.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
        click(forgot.getWindow().getDecorView(), R.id.fortgottxt);
        settle();
        // While offline the request does not complete, so no toast appears.
        assertNull(ShadowToast.getLatestToast());
        shadowOf(manager).setActiveNetworkInfo(connected);
        // Restoring the network and broadcasting again lets waiting requests go out.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
        click(forgot.getWindow().getDecorView(), R.id.fortgottxt);
        // The answer's message arrives as a toast naming the typed address.
        assertEquals("Password reset link sent to demo@example.com", waitForToast());
    }
}
