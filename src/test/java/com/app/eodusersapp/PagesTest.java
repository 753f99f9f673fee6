/*
 * Drives the forgot-password screen and the terms and privacy links through the helpers of
 * AppTestBase: start builds an activity, click and type act on views by id, and waitForToast,
 * nextStarted and assertStarted read what the screen did. The first test moves from an empty field
 * to an unknown address to a known one on the same activity, so each tap sees the text the earlier
 * step left. The link test fires the clickable spans directly and opens the AboutUs page with the
 * Intent they started.
 */
package com.app.eodusersapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.Test;

/**
 * Forgot password (job 5) and the terms and privacy links (job 6).
 */
public class PagesTest extends AppTestBase {

    @Test
    public void forgotPasswordShowsServerMessage() {
        ForgotpasswordActivity forgot = start(ForgotpasswordActivity.class);
        // The email field is still empty here, so the expected toast is the prompt to enter an
        // address.
        click(forgot.getWindow().getDecorView(), R.id.fortgottxt);
        assertEquals("Kindly enter the mailid", waitForToast());
        type(forgot, R.id.email_edit, "nobody@example.com");
        click(forgot.getWindow().getDecorView(), R.id.fortgottxt);
        assertEquals("Email not found", waitForToast());
        type(forgot, R.id.email_edit, "demo@example.com");
        click(forgot.getWindow().getDecorView(), R.id.fortgottxt);
        assertEquals("Password reset link sent to demo@example.com", waitForToast());
        click(forgot.getWindow().getDecorView(), R.id.backbtn);
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void forgotPasswordShowsMessageOfErrorStatus() {
        // Called before start, so the screen is created after the switch and its reset request
        // gets the error answer, whose message becomes the toast.
        pointAtUnservedPath();
        ForgotpasswordActivity forgot = start(ForgotpasswordActivity.class);
        type(forgot, R.id.email_edit, "demo@example.com");
        click(forgot.getWindow().getDecorView(), R.id.fortgottxt);
        assertEquals("Unknown endpoint", waitForToast());
    }

    /** Taps the given link of a terms text and opens the AboutUs page that it starts. */
    private static AboutUs openLink(android.app.Activity activity, int textId, int link) {
        TextView text = activity.findViewById(textId);
        // The spans come from the view's Spanned text; the link argument indexes this array, and
        // the test below uses 0 for the terms link on Login and 1 for the privacy link on Signup.
        ClickableSpan[] spans = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // onClick is called on the span itself, so no touch event or link movement method is
        // needed to run the link's handler.
        spans[link].onClick(text);
        Intent intent = nextStarted(activity);
        assertStarted(AboutUs.class, intent);
        // Starting AboutUs with the captured Intent carries its extras over, which is where the
        // page's title text comes from.
        return start(AboutUs.class, intent);
    }

    @Test
    public void termsAndPrivacyLinksOpenTheirPages() {
        AboutUs terms = openLink(start(LoginActivity.class), R.id.terms_condition, 0);
        assertEquals("Terms and Conditions", ((TextView) terms.findViewById(R.id.title)).getText().toString());
        AboutUs privacy = openLink(start(SignupActivity.class), R.id.termsandcondition, 1);
        assertEquals("Privacy Policy", ((TextView) privacy.findViewById(R.id.title)).getText().toString());
    }
}
