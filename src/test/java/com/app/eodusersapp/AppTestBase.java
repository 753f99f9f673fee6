package com.app.eodusersapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.eodusersapp.utils.Getset;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/**
 * Starts the API server replacement on a free port for each test, points the app's base-URL
 * setting at it, and resets the app's process-wide session. Helpers drive screens as a user
 * would and wait for the server's answers on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ApiServer server;

    @Before
    public void startServer() {
        server = ApiServer.start(0);
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.port() + "/");
        Getset.reset();
        Getset.setAccessToken("");
        // A device has an id and its manifest's providers started; Robolectric has neither.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Robolectric.setupContentProvider(PicassoProvider.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Points the app at a path that the server does not serve: every request answers 404. */
    protected void pointAtUnservedPath() {
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.port() + "/none/");
    }

    /** Runs the main looper until the condition holds, for at most 10 seconds. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the answers of requests that are already sent arrive. */
    protected static void settle() {
        for (int i = 0; i < 15; i++) {
            waitUntil(() -> true);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> activityClass) {
        return Robolectric.buildActivity(activityClass).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    protected static void tick(Activity activity, int id) {
        ((CheckBox) activity.findViewById(id)).setChecked(true);
    }

    protected static void click(View root, int id) {
        assertTrue(root.findViewById(id).performClick());
    }

    /** Waits for the next activity that the given one starts and returns its intent. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static void assertStarted(Class<?> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    /** Waits for a toast and returns its text; the next call waits for a newer one. */
    protected static String waitForToast() {
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().clear();
        return text;
    }

    /** Types the phone (+91) and password on a new login screen, ticks the terms and logs in. */
    protected static LoginActivity submitLogin(String phone, String password) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.phoneno_edit, phone);
        type(login, R.id.password_edit, password);
        tick(login, R.id.terms_condition_checkbox);
        click(login.getWindow().getDecorView(), R.id.logintxt);
        return login;
    }

    /** Logs the demo user in through the login screen; returns the MainActivity it starts. */
    protected static MainActivity logIn() {
        LoginActivity login = submitLogin("9876543210", "demo123");
        Intent main = nextStarted(login);
        assertStarted(MainActivity.class, main);
        return start(MainActivity.class, main);
    }

    /** The view of the MainActivity fragment with the given tag. */
    protected static View fragmentView(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag).requireView();
    }

    /** Lays the list out on a large area, so that every row has a view holder. */
    protected static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 8000);
        return list;
    }

    /** The text of the view with the given id in each row of the list. */
    protected static List<String> rowTexts(RecyclerView list, int id) {
        layOut(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /**
     * Waits until the Home tab of the given MainActivity has its admin data and its home answer
     * (the restaurant lists are emptied when the home request is sent, after the location is set).
     */
    protected static View loadedHome(MainActivity main) {
        View home = fragmentView(main, "HomeFragment");
        RecyclerView featured = home.findViewById(R.id.featuredRestaurantsRecyclerView);
        RecyclerView normal = home.findViewById(R.id.rv_natural_restaurant);
        waitUntil(() -> ((TextView) home.findViewById(R.id.locationTxt)).length() > 0
                && featured.getAdapter().getItemCount() + normal.getAdapter().getItemCount() > 0
                && ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter() != null);
        return home;
    }
}
