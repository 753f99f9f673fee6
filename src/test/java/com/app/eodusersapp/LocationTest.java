/*
 * Drives LocationActivity and checks the result intent it finishes with, both when started like
 * the filter screen, with coordinates as Strings, and when started from Home's location text. The
 * pick helper types into the address AutoCompleteTextView, waits for PlacesAutoCompleteAdapter to
 * fill from the server, and fires the item-click listener by index; apply taps apply, waits for
 * the finish and reads the result through ShadowActivity. Results are fed back to MainActivity or
 * FilterActivity with receiveResult, after which those screens show the place, and a place picked
 * in the filter is saved so that a later Home shows it.
 */
package com.app.eodusersapp;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The location picker (job 11), and the places it returns to Home and to the filter screen (job 10).
 */
public class LocationTest extends AppTestBase {

    /** The picker as the filter screen starts it: coordinates as Strings. */
    private static LocationActivity startPicker() {
        // Every extra is a String here, including the coordinates, under the keys from, location,
        // latitude and longitude.
        return start(LocationActivity.class, new Intent(RuntimeEnvironment.getApplication(), LocationActivity.class)
                .putExtra("from", "filters").putExtra("location", "Mumbai, Maharashtra, India")
                .putExtra("latitude", "19.076").putExtra("longitude", "72.8777"));
    }

    /** Taps the location on Home and starts the picker with the intent Home sent (doubles). */
    private static Intent pickerFromHome(MainActivity main) {
        // Tapping the location text makes Home start the picker; only the intent is returned, and
        // the caller starts the activity from it.
        click(loadedHome(main), R.id.locationTxt);
        return nextStarted(main);
    }

    /** Types in the address box and picks the suggestion with the given text. */
    private static void pick(LocationActivity picker, String typed, String suggestion) {
        AutoCompleteTextView address = picker.findViewById(R.id.address);
        address.setText(typed);
        PlacesAutoCompleteAdapter places = (PlacesAutoCompleteAdapter) address.getAdapter();
        // Suggestions come from a server request, so the adapter stays empty until the looper has
        // delivered that answer.
        waitUntil(() -> places.getCount() > 0);
        List<String> items = suggestions(places);
        assertTrue(items.toString(), items.contains(suggestion));
        // The dropdown is never shown, so the listener is called directly with the suggestion's
        // index and with a null parent and view.
        address.getOnItemClickListener().onItemClick(null, null, items.indexOf(suggestion), 0);
        // The chosen text reaches the address box only after the looper runs, hence the wait
        // before apply.
        waitUntil(() -> address.getText().toString().equals(suggestion));
    }

    private static List<String> suggestions(PlacesAutoCompleteAdapter places) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < places.getCount(); i++) {
            items.add(places.getItem(i));
        }
        return items;
    }

    /** Taps apply and returns the result, which must be RESULT_OK. */
    private static Intent apply(LocationActivity picker) {
        click(picker.getWindow().getDecorView(), R.id.apply);
        // Apply does not finish at once, so the result code and intent are read only after the
        // activity is finishing.
        waitUntil(picker::isFinishing);
        ShadowActivity shadow = shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        return shadow.getResultIntent();
    }

    /**
     * getStringExtra yields null for an extra stored as a double, so these checks also prove that
     * coordinates come back as Strings.
     */
    private static void assertPlace(String latitude, String longitude, String location, Intent data) {
        assertEquals(latitude, data.getStringExtra("latitude"));
        assertEquals(longitude, data.getStringExtra("longitude"));
        assertEquals(location, data.getStringExtra("location"));
    }

    @Test
    public void typingListsPlacesAndThePickIsReturned() {
        LocationActivity picker = startPicker();
        pick(picker, "Chenn", "Chennai,Tamil Nadu, India");
        // The returned place is the suggestion's text without a space after the first comma, with
        // four-decimal coordinates.
        assertPlace("13.0827", "80.2707", "Chennai,Tamil Nadu, India", apply(picker));
    }

    @Test
    public void quickTypingListsOnlyTheLatestTextsPlaces() {
        AutoCompleteTextView address = startPicker().findViewById(R.id.address);
        PlacesAutoCompleteAdapter places = (PlacesAutoCompleteAdapter) address.getAdapter();
        // Both texts are set before the looper runs; the expected list is the four places for the
        // later text, in this order.
        address.setText("Che");
        address.setText("Chenn");
        waitUntil(() -> places.getCount() > 0);
        assertEquals(asList("Anna Nagar,Chennai, Tamil Nadu, India", "Chennai,Tamil Nadu, India",
                "Marina Beach,Chennai, Tamil Nadu, India", "T. Nagar,Chennai, Tamil Nadu, India"), suggestions(places));
    }

    @Test
    public void untouchedPickerFromHomeReturnsHomesPlaceAsStrings() {
        LocationActivity picker = start(LocationActivity.class, pickerFromHome(logIn()));
        // Without a pick the picker returns the place Home sent; the comma spacing of Home's text
        // tells it apart from the server's suggestion text.
        assertPlace("13.0827", "80.2707", "Chennai, Tamil Nadu, India", apply(picker));
    }

    @Test
    public void currentLocationIsReturnedOnceTheDeviceKnowsIt() {
        LocationActivity picker = startPicker();
        // The device has no known position yet, so the first tap only shows the toast.
        click(picker.getWindow().getDecorView(), R.id.my_location);
        assertEquals("Location not found", waitForToast());

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.9716);
        here.setLongitude(77.5946);
        here.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) picker.getSystemService(Context.LOCATION_SERVICE);
        // The provider must be enabled as well as given a last known location before the second
        // tap can find it.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        click(picker.getWindow().getDecorView(), R.id.my_location);
        waitUntil(() -> ((TextView) picker.findViewById(R.id.address)).getText().toString().startsWith("12.9716"));
        // With no place name, the location is the two coordinates joined by a comma and a space.
        assertPlace("12.9716", "77.5946", "12.9716, 77.5946", apply(picker));
    }

    @Test
    public void worldWidePickedOnHomeIsKept() {
        MainActivity main = logIn();
        View home = loadedHome(main);
        Intent started = pickerFromHome(main);
        LocationActivity picker = start(LocationActivity.class, started);
        // Reset picks "World Wide" instead of a named place.
        click(picker.getWindow().getDecorView(), R.id.reset);
        RecyclerView normal = home.findViewById(R.id.rv_natural_restaurant);
        // The old adapter is kept because Home sets a new adapter for the new lists; a different
        // adapter marks the new answer.
        RecyclerView.Adapter<?> before = normal.getAdapter();
        // receiveResult hands the picker's result to MainActivity as if the picker had returned to
        // it.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, apply(picker));
        // Home fetches the profile again, then the home lists (with a new adapter).
        waitUntil(() -> normal.getAdapter() != before);
        assertEquals("World Wide", ((TextView) home.findViewById(R.id.locationTxt)).getText().toString());
        View first = layOut(normal).findViewHolderForAdapterPosition(0).itemView;
        // With "World Wide" the distance view of the normal rows is hidden, not just empty as for
        // a guest.
        assertEquals(View.GONE, first.findViewById(R.id.distanct_txt).getVisibility());
    }

    @Test
    public void placePickedInFilterIsShownAndSavedToTheProfile() {
        logIn();
        FilterActivity filter = start(FilterActivity.class);
        TextView location = filter.findViewById(R.id.location_TXT);
        // The tap waits until the filter's own request has finished, shown by the location text
        // and the hidden progress view.
        waitUntil(() -> location.length() > 0 && filter.findViewById(R.id.progress).getVisibility() == View.GONE);
        click(filter.getWindow().getDecorView(), R.id.location_layout);
        Intent started = nextStarted(filter);
        LocationActivity picker = start(LocationActivity.class, started);
        pick(picker, "Bengal", "Bengaluru,Karnataka, India");
        shadowOf(filter).receiveResult(started, Activity.RESULT_OK, apply(picker));
        // The filter shows the picked place as soon as the result arrives, before any request
        // completes.
        assertEquals("Bengaluru,Karnataka, India", location.getText().toString());
        // The change sends a request to save the place; the progress view hides when it ends, and
        // only then is Home opened.
        waitUntil(() -> filter.findViewById(R.id.progress).getVisibility() == View.GONE);

        // A new MainActivity loads the profile again, so the place shown comes from the server,
        // not from the filter screen.
        View home = loadedHome(start(MainActivity.class));
        assertEquals("Bengaluru,Karnataka, India", ((TextView) home.findViewById(R.id.locationTxt)).getText().toString());
    }
}
