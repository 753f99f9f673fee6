/*
 * Covers the Information and Invite tabs and taps on home-screen restaurants and banners. Most
 * tests log in, switch tab through its bottom-menu item and find the fragment's view by tag; row
 * waits until a list has enough items and lays it out before taking a row. Links that leave the
 * app are checked as ACTION_VIEW Intents, and the cases where no app can open a link or a URL is
 * rejected are checked through the url invalid toast. forgetSession clears both the in-memory
 * Getset state and the stored preferences to test a guest.
 */
package com.app.eodusersapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.eodusersapp.utils.Getset;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Information and Invite tabs, and taps on restaurants and banners (jobs 12, 13, 15, 16).
 */
public class TabsTest extends AppTestBase {

    /** Lays the list out and returns the row at the position. */
    private static View row(RecyclerView list, int position) {
        // Waits for the adapter and for more items than the position, then lays out so the row's
        // holder exists.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        return layOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void informationListsAffiliatesAndOpensLinkAfterDisclaimer() {
        MainActivity main = logIn();
        click(main.getWindow().getDecorView(), R.id.menuInformation);
        View affiliate = row(fragmentView(main, "MenuInformationFragment").findViewById(R.id.rvaffiliate), 0);
        assertEquals("Food Delivery Partner", ((TextView) affiliate.findViewById(R.id.txt_restaurant_name)).getText().toString());
        TextView seeMore = affiliate.findViewById(R.id.tvSeeMore);
        // The see-more text toggles between See Less and See More on each tap.
        seeMore.performClick();
        assertEquals("See Less", seeMore.getText().toString());
        seeMore.performClick();
        assertEquals("See More", seeMore.getText().toString());
        // Tapping the row shows a disclaimer first; its button starts the browser Intent.
        affiliate.performClick();
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        assertEquals("Disclaimer", ((TextView) disclaimer.findViewById(R.id.alert_title)).getText().toString());
        disclaimer.findViewById(R.id.alert_button).performClick();
        Intent browser = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/partners/delivery", browser.getDataString());

        // On a device where no app opens the link, Ok says so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        affiliate.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_button).performClick();
        assertEquals("url invalid", waitForToast());
    }

    @Test
    public void inviteCopiesAndSharesLink() {
        MainActivity main = logIn();
        click(main.getWindow().getDecorView(), R.id.menuInvitelink);
        View invite = fragmentView(main, "MenuInvitelinkFragment");
        // The link is read from the screen so the clipboard and share checks compare against the
        // text it shows.
        String link = ((TextView) invite.findViewById(R.id.urltxt)).getText().toString();
        click(invite, R.id.copy_img);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(invite, R.id.sharlinktxt);
        Intent chooser = nextStarted(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share sheet is a chooser that wraps an ACTION_SEND Intent, whose text ends with the
        // link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(true, share.getStringExtra(Intent.EXTRA_TEXT).endsWith(link));
    }

    @Test
    public void restaurantTapOpensLinkWhenLoggedInAndLoginForGuest() {
        MainActivity main = logIn();
        View home = fragmentView(main, "HomeFragment");
        // A logged-in tap on the first normal restaurant starts WebViewActivity, which loads the
        // Intent's url extra.
        row(home.findViewById(R.id.rv_natural_restaurant), 0).performClick();
        Intent web = nextStarted(main);
        assertStarted(WebViewActivity.class, web);
        WebViewActivity page = start(WebViewActivity.class, web);
        assertEquals(web.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        forgetSession();
        MainActivity guest = start(MainActivity.class);
        row(fragmentView(guest, "HomeFragment").findViewById(R.id.rv_natural_restaurant), 0).performClick();
        // A guest's tap on the same row starts LoginActivity instead.
        assertStarted(LoginActivity.class, nextStarted(guest));
    }

    /** Back to a guest, as after a fresh install. */
    private static void forgetSession() {
        // Both the in-memory values and the stored preferences are cleared, since the session is
        // kept in both places.
        Getset.reset();
        RuntimeEnvironment.getApplication().getSharedPreferences("JoysalePref", 0).edit().clear().commit();
    }

    @Test
    public void bannerTapOpensWebUrlOrSaysInvalid() {
        // No logIn here: the banners are checked on the home screen of a guest.
        MainActivity main = start(MainActivity.class);
        ViewPager banners = fragmentView(main, "HomeFragment").findViewById(R.id.viewPager);
        waitUntil(() -> banners.getAdapter() != null && banners.getAdapter().getCount() == 3);
        // Jumps to the last page without animation; the idle then lets the pager add the pages
        // around it.
        banners.setCurrentItem(2, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent browser = null;
        // The pager's children are not in page order, so the image of every attached page is
        // tapped and the last Intent that was started is kept.
        for (int i = 0; i < banners.getChildCount(); i++) {
            ((ViewGroup) banners.getChildAt(i)).findViewById(R.id.image).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            browser = started != null ? started : browser;
        }
        assertNotNull(browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/offers/new-places", browser.getDataString());
        // Another banner's URL is rejected, which gives the toast, and nothing further is started.
        assertEquals("url invalid", waitForToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
