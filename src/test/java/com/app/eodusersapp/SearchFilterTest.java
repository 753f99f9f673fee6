/*
 * Covers the Search tab and the filter screen. The search helpers click the bottom-menu item, wait
 * for the full list and set text in the search box; results arrive after a delay, so every check
 * waits on the adapter count or on the visibility of the empty layout. The filter tests open
 * FilterActivity after a login, change the category, subcategory and featured boxes, tap save or
 * reset and then read the lists of the home screen that the resulting MainActivity shows. State
 * saved by one save carries into the next openFilter, which is how these tests check what is kept
 * and what is dropped.
 */
package com.app.eodusersapp;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The Search tab (job 9) and the filter screen (job 10).
 */
public class SearchFilterTest extends AppTestBase {

    /**
     * The search results use the same list id as the home screen's normal restaurants.
     */
    private static RecyclerView rows(View search) {
        return search.findViewById(R.id.rv_natural_restaurant);
    }

    private static View openSearch(MainActivity main) {
        main.findViewById(R.id.menuSearch).performClick();
        View search = fragmentView(main, "MenusearchFragment");
        // Seven rows is the unfiltered result the test server gives; waiting for it lets later
        // searches start from a loaded list.
        waitUntil(() -> rows(search).getAdapter().getItemCount() == 7);
        return search;
    }

    /**
     * Setting the text fires the fragment's listener; callers wait afterwards because the matches
     * come back later.
     */
    private static void search(View search, String text) {
        ((EditText) search.findViewById(R.id.search_edittext)).setText(text);
    }

    @Test
    public void typingListsMatchesAndFilterButtonOpensFilter() {
        MainActivity main = logIn();
        View search = openSearch(main);
        search(search, "nagar");
        // "nagar" matches three restaurants, listed in the order the assertion expects.
        waitUntil(() -> rows(search).getAdapter().getItemCount() == 3);
        assertEquals(asList("Dosa Corner", "Night Owl Diner", "Bangalore Brew House"),
                rowTexts(rows(search), R.id.txt_restaurant_name));
        click(search, R.id.filter_layout);
        assertStarted(FilterActivity.class, nextStarted(main));
    }

    @Test
    public void searchErrorAnswerStopsTheSpinner() {
        MainActivity main = logIn();
        // Switched after logIn, so the login still works and only the search request gets the
        // error answer.
        pointAtUnservedPath();
        main.findViewById(R.id.menuSearch).performClick();
        View search = fragmentView(main, "MenusearchFragment");
        // The spinner must be hidden even when the answer is an error.
        waitUntil(() -> search.findViewById(R.id.progress).getVisibility() == View.GONE);
    }

    @Test
    public void noMatchShowsOnlyTheEmptyLayoutUntilAMatch() {
        View search = openSearch(logIn());
        View empty = search.findViewById(R.id.nullLay);
        search(search, "zzz");
        // A term with no match empties the list and shows the empty layout in its place.
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, rows(search).getAdapter().getItemCount());
        search(search, "dosa");
        // A match hides the empty layout again and fills the list.
        waitUntil(() -> empty.getVisibility() == View.GONE);
        assertEquals(asList("Dosa Corner"), rowTexts(rows(search), R.id.txt_restaurant_name));
    }

    // ---- filter screen ----

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Opens the filter screen and waits for getfilter and admindatas. */
    private static FilterActivity openFilter() {
        FilterActivity filter = start(FilterActivity.class);
        // The subcategory list and the location text are filled by separate answers that may
        // arrive in either order, so both are waited for.
        waitUntil(() -> list(filter, R.id.subcategory_list).getAdapter().getItemCount() > 0
                && ((TextView) filter.findViewById(R.id.location_TXT)).getText().length() > 0);
        return filter;
    }

    private static void tapCategory(FilterActivity filter, int position) {
        // layOut forces a layout pass so that findViewHolderForAdapterPosition returns a holder
        // for the row rather than null.
        layOut(list(filter, R.id.category_list)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static CheckBox subcategory(FilterActivity filter, int position) {
        RecyclerView subs = layOut(list(filter, R.id.subcategory_list));
        return subs.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.subcategory_checkbox);
    }

    /**
     * Reads the checkbox of every subcategory row in adapter order, laying the list out again for
     * each row through subcategory.
     */
    private static List<Boolean> ticks(FilterActivity filter) {
        List<Boolean> ticks = new ArrayList<>();
        for (int i = 0; i < list(filter, R.id.subcategory_list).getAdapter().getItemCount(); i++) {
            ticks.add(subcategory(filter, i).isChecked());
        }
        return ticks;
    }

    /** Taps the given button and waits for the MainActivity it opens; returns its home view. */
    private static View homeAfter(FilterActivity filter, int button) {
        click(filter.getWindow().getDecorView(), button);
        // Save and reset start MainActivity; loadedHome runs that Intent and waits for the home
        // screen's lists.
        return loadedHome(start(MainActivity.class, nextStarted(filter)));
    }

    private static List<String> names(View home, int list, int name) {
        // rowTexts reads the text of the given view in each row of the list.
        return rowTexts(home.findViewById(list), name);
    }

    @Test
    public void filterShowsSavedFilterSavesCategoriesAndResets() {
        logIn();
        FilterActivity filter = openFilter();
        // The saved location is shown and the featured box starts unticked.
        assertEquals("Chennai, Tamil Nadu, India", ((TextView) filter.findViewById(R.id.location_TXT)).getText().toString());
        assertFalse(((CheckBox) filter.findViewById(R.id.featured_restaurants_checkbox)).isChecked());
        assertEquals(asList("South Indian", "North Indian", "Cafes & Snacks"),
                rowTexts(list(filter, R.id.category_list), R.id.category_name));

        // Tapping the second category replaces the subcategory list with its two entries.
        tapCategory(filter, 1);
        assertEquals(asList("Pub Food", "Tandoor"), rowTexts(list(filter, R.id.subcategory_list), R.id.subcategory_checkbox));
        // Select all ticks both subcategories, giving true and true.
        tick(filter, R.id.view_all_checkbox);
        assertEquals(asList(true, true), ticks(filter));
        View home = homeAfter(filter, R.id.save);
        // After saving, the home screen shows only the featured and normal restaurants of the
        // chosen category.
        assertEquals(asList("Bangalore Brew House"), names(home, R.id.featuredRestaurantsRecyclerView, R.id.restaurant_name));
        assertEquals(asList("Delhi Tandoor"), names(home, R.id.rv_natural_restaurant, R.id.txt_restaurant_name));

        // Another category drops the saved subcategories of the first.
        filter = openFilter();
        // Tapping the first category and saving replaces the earlier choice, so a single featured
        // restaurant of that category remains.
        tapCategory(filter, 0);
        home = homeAfter(filter, R.id.save);
        assertEquals(asList("Marina Spice Kitchen"), names(home, R.id.featuredRestaurantsRecyclerView, R.id.restaurant_name));

        // Reset brings back the unfiltered home screen, with three featured restaurants and four
        // normal ones.
        home = homeAfter(openFilter(), R.id.productTitle);
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.featuredRestaurantsRecyclerView)).getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.rv_natural_restaurant)).getAdapter().getItemCount());
    }

    @Test
    public void savingOnlyTheFeaturedBoxKeepsTheSavedCategory() {
        logIn();
        FilterActivity filter = openFilter();
        tapCategory(filter, 1);
        homeAfter(filter, R.id.save);
        filter = openFilter();
        // Only the featured box changes before this save, and the home screen still shows the
        // category saved before.
        tick(filter, R.id.featured_restaurants_checkbox);
        View home = homeAfter(filter, R.id.save);
        assertEquals(asList("Bangalore Brew House"), names(home, R.id.featuredRestaurantsRecyclerView, R.id.restaurant_name));
    }

    @Test
    public void saveAndResetShowTheServersErrorAnswer() {
        logIn();
        pointAtUnservedPath();
        // Started without openFilter, because with the error answer the loads it waits for would
        // never fill the lists.
        FilterActivity filter = start(FilterActivity.class);
        click(filter.getWindow().getDecorView(), R.id.save);
        assertEquals("Unknown endpoint", waitForToast());
        click(filter.getWindow().getDecorView(), R.id.productTitle);
        assertEquals("Unknown endpoint", waitForToast());
        // After both error answers the progress view is hidden.
        assertEquals(View.GONE, filter.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void singlePickAfterSelectAllOffLeavesSelectAllUntickedAndSavesThePick() {
        logIn();
        FilterActivity filter = openFilter();
        CheckBox all = filter.findViewById(R.id.view_all_checkbox);
        tapCategory(filter, 0);
        all.performClick();
        // Ticking select all and then unticking it leaves all three subcategories unticked.
        all.performClick();
        assertEquals(asList(false, false, false), ticks(filter));
        // A single pick must not turn select all back on, as the assertion message says.
        subcategory(filter, 0).performClick();
        assertFalse("Select all is ticked after one pick", all.isChecked());
        View home = homeAfter(filter, R.id.save);
        // Only Seafood: one featured restaurant and no normal ones, whose section hides.
        assertEquals(asList("Marina Spice Kitchen"), names(home, R.id.featuredRestaurantsRecyclerView, R.id.restaurant_name));
        // No normal restaurant matches the one pick, so their whole section is hidden rather than
        // shown empty.
        assertEquals(View.GONE, home.findViewById(R.id.natural_restaurant_relative).getVisibility());

        // The saved pick shows ticked and is kept when another is added.
        filter = openFilter();
        // Reopening shows the saved pick ticked; adding the second subcategory and saving gives
        // one featured and one normal restaurant.
        assertEquals(asList(true, false, false), ticks(filter));
        subcategory(filter, 1).performClick();
        home = homeAfter(filter, R.id.save);
        assertEquals(asList("Marina Spice Kitchen"), names(home, R.id.featuredRestaurantsRecyclerView, R.id.restaurant_name));
        assertEquals(asList("Dosa Corner"), names(home, R.id.rv_natural_restaurant, R.id.txt_restaurant_name));
    }

}
