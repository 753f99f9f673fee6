/*
 * Logs in, opens the Profile tab through its bottom-menu item and checks what each row of the tab
 * does: logout, account deletion, the change-password dialog, the help dialog and the page links.
 * Rows that end the session are confirmed through the positive button of the newest dialog, and
 * then assertSessionEnded checks the toast, the move to LoginActivity and that both the in-memory
 * Getset flag and the stored isLogged preference are false. The change-password test fills the
 * same dialog several times, fixing one field per step so that each toast belongs to exactly one
 * check.
 */
package com.app.eodusersapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.eodusersapp.utils.Getset;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Profile tab (job 14).
 */
public class ProfileTest extends AppTestBase {

    private static View openProfile(MainActivity main) {
        click(main.getWindow().getDecorView(), R.id.menuProfile);
        View profile = main.getSupportFragmentManager().findFragmentByTag("ProfileFragment").getView();
        // The name field is filled after the fragment's view exists, so returning before it has
        // text would let the caller read empty fields.
        waitUntil(() -> ((TextView) profile.findViewById(R.id.username_txt)).length() > 0);
        return profile;
    }

    /**
     * The cast needs the androidx AlertDialog that the tab shows; getButton gives the confirm
     * button, which runs the logout or delete handler.
     */
    private static void confirmLatestDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void assertSessionEnded(MainActivity main, String message) {
        assertEquals(message, waitForToast());
        Intent login = nextStarted(main);
        assertStarted(LoginActivity.class, login);
        assertFalse(Getset.isIsLogged());
        // Mode 0 is MODE_PRIVATE; the default false means a removed key passes as well as a stored
        // false.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("JoysalePref", 0).getBoolean("isLogged", false));
    }

    @Test
    public void showsProfileAndLogsOut() {
        MainActivity main = logIn();
        View profile = openProfile(main);
        assertEquals("Demo User", ((TextView) profile.findViewById(R.id.username_txt)).getText().toString());
        assertEquals("demo@example.com", ((TextView) profile.findViewById(R.id.emailTxt)).getText().toString());
        click(profile, R.id.logout_relative);
        confirmLatestDialog();
        assertSessionEnded(main, "Logged out successfully");
    }

    @Test
    public void deleteAccountEndsSessionAndRemovesUser() {
        MainActivity main = logIn();
        click(openProfile(main), R.id.Delete_relative);
        confirmLatestDialog();
        assertSessionEnded(main, "Account deleted successfully");
        // The deleted account's phone and password are tried again, and the server answers that
        // the user is not found.
        LoginActivity login = submitLogin("9876543210", "demo123");
        assertEquals("User not found", waitForToast());
    }

    @Test
    public void changePasswordChecksFieldsAndOldPassword() {
        MainActivity main = logIn();
        click(openProfile(main), R.id.changepassword_relative);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clicks go through the dialog's root view, found by id main, while type looks fields up
        // on the dialog itself.
        View form = dialog.findViewById(R.id.main);
        click(form, R.id.change_password);
        assertEquals(main.getString(R.string.fill), waitForToast());
        type(dialog, R.id.oldpassword_edit, "demo123");
        type(dialog, R.id.new_password_edit, "newpass1");
        // Every field is filled but the confirmation differs from the new password, so the
        // mismatch toast is expected.
        type(dialog, R.id.confirm_password_edit, "other");
        click(form, R.id.change_password);
        assertEquals("Password and confirm password do not match", waitForToast());
        type(dialog, R.id.oldpassword_edit, "wrong");
        // The confirmation now matches and only the old password is wrong.
        type(dialog, R.id.confirm_password_edit, "newpass1");
        click(form, R.id.change_password);
        assertEquals("Old password is incorrect", waitForToast());
        type(dialog, R.id.oldpassword_edit, "demo123");
        click(form, R.id.change_password);
        assertEquals("Password changed successfully", waitForToast());
        // A successful change closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void helpListsTopicsAndPagesOpenAboutUs() {
        MainActivity main = logIn();
        View profile = openProfile(main);
        click(profile, R.id.help_relative);
        ListView topics = ShadowDialog.getLatestDialog().findViewById(R.id.hlist);
        // The topic list gets its adapter only once the help answer arrives, so the count is read
        // after this wait.
        waitUntil(() -> topics.getAdapter() != null);
        assertEquals(3, topics.getAdapter().getCount());
        // Closed first, so the next tap reaches the profile view and not the dialog.
        ShadowDialog.getLatestDialog().dismiss();
        ((android.view.ViewGroup) profile.findViewById(R.id.pages_linear)).getChildAt(1).performClick();
        Intent page = nextStarted(main);
        assertStarted(AboutUs.class, page);
        assertEquals("Privacy Policy", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("content").length() > 0);
    }
}
