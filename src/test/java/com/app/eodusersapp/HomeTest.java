/*
 * Drives the Home tab of MainActivity against the local server: each test logs in or skips as a
 * guest, waits with loadedHome until the banners, location and restaurant lists have arrived, then
 * reads row texts from the RecyclerViews. Category cards and the featured "view all" switch
 * MainActivity to the search fragment and its bottom navigation item, and the rows there come from
 * a separate load. The pull helper starts a refresh without a touch gesture by calling the
 * SwipeRefreshLayout's own listener. Two tests change the filter on FilterActivity first, so a
 * filter saved on one screen decides what Home later shows and hides.
 */
package com.app.eodusersapp;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

import java.lang.reflect.Field;

/**
 * The Home tab (job 7) and its category cards and "view all" (job 8).
 */
public class HomeTest extends AppTestBase {

    /**
     * findViewById is generic, so the cast to RecyclerView happens at this return; an id of
     * another view type fails here with a ClassCastException.
     */
    private static RecyclerView list(View view, int id) {
        return view.findViewById(id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Pulls the Home tab down: runs the refresh that the pull starts. */
    private static void pull(View home) throws ReflectiveOperationException {
        // SwipeRefreshLayout keeps its listener in this private field and offers no getter, so
        // reflection is the only way to reach it; calling onRefresh directly skips the gesture and
        // the spinner.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.findViewById(R.id.swipeRefreshLayout))).onRefresh();
    }

    @Test
    public void loggedInHomeShowsBannersCategoriesAndRestaurantsNearTheUser() {
        // loadedHome only returns once the location text, at least one restaurant row and the
        // banner adapter are all present, so the assertions below read settled data.
        View home = loadedHome(logIn());
        assertEquals(3, ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter().getCount());
        // One dot is added per banner page, so the dot count follows the 3 pages of the pager
        // above.
        assertEquals(3, ((LinearLayout) home.findViewById(R.id.dotsLayout)).getChildCount());
        assertEquals(asList("South Indian", "North Indian", "Cafes & Snacks"),
                rowTexts(list(home, R.id.rvcategory), R.id.categoryname));
        assertEquals("Chennai, Tamil Nadu, India", text(home, R.id.locationTxt));

        RecyclerView featured = list(home, R.id.featuredRestaurantsRecyclerView);
        assertEquals(asList("Marina Spice Kitchen", "Bangalore Brew House", "Mumbai Street Bites"),
                rowTexts(featured, R.id.restaurant_name));
        // Only the first featured row's distance is checked; it is shown with two decimals and a "
        // Km" suffix.
        assertEquals("3.85 Km", rowTexts(featured, R.id.restaurant_distance).get(0));
        RecyclerView normal = list(home, R.id.rv_natural_restaurant);
        assertEquals(asList("Dosa Corner", "Night Owl Diner", "Green Leaf Cafe", "Delhi Tandoor"),
                rowTexts(normal, R.id.txt_restaurant_name));
        assertEquals("T. Nagar, Chennai", rowTexts(normal, R.id.locationTxt).get(0));
        // Opening and closing times are joined in one text with two spaces between them.
        assertEquals("Open: 07:00  Close: 21:00", rowTexts(normal, R.id.restaurant_timing).get(0));
        assertEquals("6.03 Km", rowTexts(normal, R.id.distanct_txt).get(0));
        // A restaurant that is not available shows no timing.
        View closed = normal.findViewHolderForAdapterPosition(2).itemView;
        // Position 2 is "Green Leaf Cafe" in the list asserted above; its timing view is hidden,
        // not just left empty.
        assertEquals(View.GONE, closed.findViewById(R.id.restaurant_timing).getVisibility());
    }

    @Test
    public void guestHomeHasNoLocationNorDistancesAndProfileImageSendsToLogin() {
        // Skip leaves the session empty, so the MainActivity started next runs as a guest.
        LoginActivity login = start(LoginActivity.class);
        click(login.getWindow().getDecorView(), R.id.skip);
        MainActivity main = start(MainActivity.class, nextStarted(login));
        View home = loadedHome(main);
        // A guest has no saved place, so the placeholder text stays.
        assertEquals("Set location here", text(home, R.id.locationTxt));
        RecyclerView featured = list(home, R.id.featuredRestaurantsRecyclerView);
        assertEquals(3, featured.getAdapter().getItemCount());
        View first = layOut(featured).findViewHolderForAdapterPosition(0).itemView;
        // For a guest the featured rows hide their distance view, while the normal rows below keep
        // theirs with empty text.
        assertEquals(View.GONE, first.findViewById(R.id.restaurant_distance).getVisibility());
        assertEquals(asList("", "", "", ""), rowTexts(list(home, R.id.rv_natural_restaurant), R.id.distanct_txt));

        // For a guest the profile image starts LoginActivity instead of switching tabs as it does
        // for a logged-in user.
        click(home, R.id.home_profileimg);
        assertStarted(LoginActivity.class, nextStarted(main));
    }

    @Test
    public void profileImageOpensProfileTab() {
        MainActivity main = logIn();
        click(loadedHome(main), R.id.home_profileimg);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("ProfileFragment").isVisible());
        // Home is still found by its tag, so it stays in the fragment manager and is only no
        // longer visible.
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("HomeFragment").isVisible());
    }

    @Test
    public void categoryCardOpensSearchFilteredByThatCategory() {
        MainActivity main = logIn();
        RecyclerView categories = list(loadedHome(main), R.id.rvcategory);
        // The click goes to parentLay inside the row, not to the row itself; row 0 is the "South
        // Indian" card.
        click(layOut(categories).findViewHolderForAdapterPosition(0).itemView, R.id.parentLay);

        assertTrue(main.getSupportFragmentManager().findFragmentByTag("MenusearchFragment").isVisible());
        // Switching to search by a card also moves the bottom navigation selection, not only the
        // fragment.
        assertEquals(R.id.menuSearch,
                ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).getSelectedItemId());
        RecyclerView rows = list(fragmentView(main, "MenusearchFragment"), R.id.rv_natural_restaurant);
        // The search fragment loads its own rows after it is shown, so the list is empty until
        // that answer arrives.
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        // The South Indian restaurants of the seed, nearest first.
        assertEquals(asList("Marina Spice Kitchen", "Dosa Corner", "Night Owl Diner"),
                rowTexts(rows, R.id.txt_restaurant_name));
    }

    @Test
    public void viewAllOpensSearchWithFeaturedOnly() {
        MainActivity main = logIn();
        click(loadedHome(main), R.id.feature_viewall);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("MenusearchFragment").isVisible());
        RecyclerView rows = list(fragmentView(main, "MenusearchFragment"), R.id.rv_natural_restaurant);
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        // "View all" lists the same three restaurants, in the same order, as Home's featured list.
        assertEquals(asList("Marina Spice Kitchen", "Bangalore Brew House", "Mumbai Street Bites"),
                rowTexts(rows, R.id.txt_restaurant_name));
    }

    @Test
    public void profileErrorStatusShowsItsMessage() {
        logIn();
        // Every request now answers 404, so the profile fetch of the new MainActivity takes its
        // error path, and the toast text below is what that path shows.
        pointAtUnservedPath();
        start(MainActivity.class);
        assertEquals("Not Found", waitForToast());
    }

    @Test
    public void guestScrollsFeaturedWhileRefreshing() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(login.getWindow().getDecorView(), R.id.skip);
        View home = loadedHome(start(MainActivity.class, nextStarted(login)));
        RecyclerView featured = list(home, R.id.featuredRestaurantsRecyclerView);
        // A small area, unlike layOut's 4000 by 8000, lays out only part of the featured row, so
        // the scroll below actually moves the list.
        featured.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        featured.layout(0, 0, 320, 400);
        // The refresh sends the home request; the scroll happens before its answer is handled on
        // the main looper.
        pull(home);
        // Scrolled while the home request is in flight: its answer waits on the main looper.
        featured.scrollBy(600, 0);
        // The wait ends once the refreshed answer has reached the adapter during the scroll; the
        // names show it was applied in full.
        waitUntil(() -> featured.getAdapter().getItemCount() == 3);
        assertEquals(asList("Marina Spice Kitchen", "Bangalore Brew House", "Mumbai Street Bites"),
                rowTexts(featured, R.id.restaurant_name));
    }

    @Test
    public void refreshShowsNormalRestaurantsAgainOnceTheFilterAllowsThem() throws Exception {
        logIn();
        FilterActivity filter = start(FilterActivity.class);
        waitUntil(() -> ((TextView) filter.findViewById(R.id.location_TXT)).length() > 0);
        // Ticking featured restaurants only and saving makes the filter start MainActivity, whose
        // Home then hides the normal list.
        tick(filter, R.id.featured_restaurants_checkbox);
        click(filter.getWindow().getDecorView(), R.id.save);
        View home = loadedHome(start(MainActivity.class, nextStarted(filter)));
        // The whole container of the normal list is checked, not just the RecyclerView inside it.
        View normal = home.findViewById(R.id.natural_restaurant_relative);
        assertEquals(View.GONE, normal.getVisibility());

        FilterActivity reset = start(FilterActivity.class);
        // The title tap resets the filter; waiting for the activity it starts marks the reset as
        // done before the refresh.
        click(reset.getWindow().getDecorView(), R.id.productTitle);
        nextStarted(reset);
        // The refresh runs on the Home view already loaded under the old filter, so it must bring
        // back the four normal rows and show their container again.
        pull(home);
        waitUntil(() -> list(home, R.id.rv_natural_restaurant).getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, normal.getVisibility());
    }
}
