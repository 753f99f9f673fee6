/*
 * Hosts the app's five main screens in one container and switches between them from a bottom
 * navigation bar, sending users who are not logged in to LoginActivity for every tab but home.
 * Each fragment is created once in onCreate and kept in the fields; changeFragment then adds it by
 * tag the first time and only hides or shows it afterwards. Because the bar's icon tinting is
 * turned off, the selection listener, setActiveMenuItem and onResume swap each item's icon
 * drawable by hand. Back is routed through the AndroidX dispatcher to backPressed, which asks
 * before closing the app.
 */
package com.app.eodusersapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.eodusersapp.utils.Getset;
import com.app.eodusersapp.utils.NavigationListener;
import com.app.eodusersapp.utils.NetworkUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

public class MainActivity extends AppCompatActivity implements NavigationListener {
    private BottomNavigationView bottomNavigationView;
    private FragmentContainerView fragmentContainer;
    private HomeFragment homeFragment;
    private MenusearchFragment menusearchFragment;
    private MenuInformationFragment menuInformationFragment;
    private MenuInvitelinkFragment menuInvitelinkFragment;
    private ProfileFragment profileFragment;

    ImageView menuAddStory;
    /**
     * Read once when the activity object is constructed, before onCreate, so ProfileFragment is
     * created with whatever id Getset holds at that moment.
     */
    String userid = Getset.getUserId();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);

        Window window = getWindow();

        // Clearing translucency and allowing the window to draw system bar backgrounds is needed
        // for setStatusBarColor below to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // The light status bar flag gives dark status icons, which stay readable on the white bar
        // set next.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.WHITE);


        // Only warns with a toast and a dialog; the rest of onCreate still runs when there is no
        // connection.
        connectnetwork();


        // findviews must run before initBottomNavigation and the click listener below, which use
        // the views it looks up.
        findviews();
        initBottomNavigation();

        homeFragment = HomeFragment.newInstance();


        menusearchFragment = MenusearchFragment.newInstance();
        menuInformationFragment = MenuInformationFragment.newInstance();
        menuInvitelinkFragment = MenuInvitelinkFragment.newInstance();
        profileFragment = ProfileFragment.newInstance(userid);
        // Home is shown first; the other fragments are only added to the container when first
        // selected.
        changeFragment(homeFragment, "HomeFragment");

        initBackPress();


        menuAddStory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the information screen directly without updating the bar's icons or
                // selected item.
                if (Getset.isIsLogged()) {
                    changeFragment(menuInformationFragment, "MenuInformationFragment");
                } else {
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });


    }


    public void findviews() {
        bottomNavigationView = findViewById(R.id.bottomNavigation);
        fragmentContainer = findViewById(R.id.fragmentContainer);
        menuAddStory = findViewById(R.id.menuAddStory);

        // Passing null turns off tinting, so each drawable shows its own colours and the active or
        // inactive look depends entirely on which drawable is set.
        bottomNavigationView.setItemIconTintList(null);

    }


    public void connectnetwork() {
        // Uses the application context for the check, but the activity itself for the dialog,
        // which needs an activity window.
        if (!NetworkUtil.isNetworkConnected(getApplicationContext())) {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
            NetworkUtil.showNoInternetDialog(MainActivity.this);
        }

    }


    private void initBottomNavigation() {

        bottomNavigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                // Resets all five items to their unselected drawables before the branch below sets
                // the tapped one; menuInformation uses information_select1 in both states.
                bottomNavigationView.getMenu().findItem(R.id.menuHome).setIcon(R.drawable.home_inactive);
                bottomNavigationView.getMenu().findItem(R.id.menuSearch).setIcon(R.drawable.search_inactive);
                bottomNavigationView.getMenu().findItem(R.id.menuInformation).setIcon(R.drawable.information_select1);
                bottomNavigationView.getMenu().findItem(R.id.menuInvitelink).setIcon(R.drawable.invite_inactive);
                bottomNavigationView.getMenu().findItem(R.id.menuProfile).setIcon(R.drawable.profile_inactive);



                int itemId = item.getItemId();
                if(itemId == R.id.menuHome) {
                    item.setIcon(R.drawable.home_active);
                    bottomNavigationView.getMenu().findItem(R.id.menuSearch).setIcon(R.drawable.search_inactive);
                    bottomNavigationView.getMenu().findItem(R.id.menuInformation).setIcon(R.drawable.information_select1);
                    bottomNavigationView.getMenu().findItem(R.id.menuInvitelink).setIcon(R.drawable.invite_inactive);
                    bottomNavigationView.getMenu().findItem(R.id.menuProfile).setIcon(R.drawable.profile_inactive);
                    changeFragment(homeFragment,"HomeFragment");

                } else if (itemId == R.id.menuSearch) {
                    Log.d("MainActivity", "onNavigationItemSelected1111111111: ");
                    if (Getset.isIsLogged()) {
                        item.setIcon(R.drawable.search_active);
                        bottomNavigationView.getMenu().findItem(R.id.menuHome).setIcon(R.drawable.home_inactive);
                        bottomNavigationView.getMenu().findItem(R.id.menuInformation).setIcon(R.drawable.information_select1);
                        bottomNavigationView.getMenu().findItem(R.id.menuInvitelink).setIcon(R.drawable.invite_inactive);
                        bottomNavigationView.getMenu().findItem(R.id.menuProfile).setIcon(R.drawable.profile_inactive);
                        changeFragment(menusearchFragment,"MenusearchFragment");
                    } else {
                        // The tab is not switched in this case, but returning true below still
                        // lets the bar mark the item as selected.
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }

                } else if (itemId == R.id.menuInformation) {
                    if (Getset.isIsLogged()) {
                        item.setIcon(R.drawable.information_select1);
                        bottomNavigationView.getMenu().findItem(R.id.menuHome).setIcon(R.drawable.home_inactive);
                        bottomNavigationView.getMenu().findItem(R.id.menuSearch).setIcon(R.drawable.search_inactive);
                        bottomNavigationView.getMenu().findItem(R.id.menuInvitelink).setIcon(R.drawable.invite_inactive);
                        bottomNavigationView.getMenu().findItem(R.id.menuProfile).setIcon(R.drawable.profile_inactive);
                        changeFragment(menuInformationFragment,"MenuInformationFragment");
                    } else {
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }

                } else if (itemId == R.id.menuInvitelink) {
                    if (Getset.isIsLogged()) {
                        item.setIcon(R.drawable.invite_active);
                        bottomNavigationView.getMenu().findItem(R.id.menuHome).setIcon(R.drawable.home_inactive);
                        bottomNavigationView.getMenu().findItem(R.id.menuInformation).setIcon(R.drawable.information_select1);
                        bottomNavigationView.getMenu().findItem(R.id.menuSearch).setIcon(R.drawable.search_inactive);
                        bottomNavigationView.getMenu().findItem(R.id.menuProfile).setIcon(R.drawable.profile_inactive);
                        changeFragment(menuInvitelinkFragment,"MenuInvitelinkFragment");
                    } else {
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }

                } else if (itemId == R.id.menuProfile) {
                    if (Getset.isIsLogged()) {
                        item.setIcon(R.drawable.profile_active);
                        bottomNavigationView.getMenu().findItem(R.id.menuHome).setIcon(R.drawable.home_inactive);
                        bottomNavigationView.getMenu().findItem(R.id.menuInformation).setIcon(R.drawable.information_select1);
                        bottomNavigationView.getMenu().findItem(R.id.menuInvitelink).setIcon(R.drawable.invite_inactive);
                        bottomNavigationView.getMenu().findItem(R.id.menuSearch).setIcon(R.drawable.search_inactive);
                        changeFragment(profileFragment,"ProfileFragment");
                    } else {
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }

                }


                // Returning true tells the bar to show the tapped item as selected, whichever
                // branch ran.
                return true;
            }
        });
    }


	


    /**
     * Only 4 is acted on; any other id does nothing. setSelectedItemId goes through the bar's
     * selection listener, which updates the icons, and changeFragment is then called here as well.
     */
    @Override
    public void navigateToFragment(int menuItemId) {
        if (menuItemId == 4) { // Menu Profile
            if (Getset.isIsLogged()) {

                // Set selected item (shows correct icon)
                bottomNavigationView.setSelectedItemId(R.id.menuProfile);

                // Show the Profile fragment
                changeFragment(profileFragment, "ProfileFragment");

            } else {
                // Not logged in → redirect to Login
                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Resets every icon, then puts search_active on whichever item selectedId names, and finally
     * selects it through the bar, which runs the selection listener and its own icon and fragment
     * logic.
     */
    public void setActiveMenuItem(int selectedId) {
        bottomNavigationView.getMenu().findItem(R.id.menuHome).setIcon(R.drawable.home_inactive);
        bottomNavigationView.getMenu().findItem(R.id.menuSearch).setIcon(R.drawable.search_inactive);
        bottomNavigationView.getMenu().findItem(R.id.menuInformation).setIcon(R.drawable.information_select1);
        bottomNavigationView.getMenu().findItem(R.id.menuInvitelink).setIcon(R.drawable.invite_inactive);
        bottomNavigationView.getMenu().findItem(R.id.menuProfile).setIcon(R.drawable.profile_inactive);

        bottomNavigationView.getMenu().findItem(selectedId).setIcon(R.drawable.search_active);

        bottomNavigationView.setSelectedItemId(selectedId);


    }


    /**
     * Back goes to backPressed through the AndroidX dispatcher, which also receives it on API 33
     * and later, and the activity is not finished by default.
     */
    private void initBackPress() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backPressed();

            }
        });
    }


    /**
     * changeFragment never adds to the back stack, so for fragments switched by this class the
     * count stays zero and back opens the exit dialog; only entries added elsewhere reach the
     * finish branch.
     */
    public void backPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            // Top-level navigation fragments, trigger the exit dialog
            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only the positive button closes anything; the negative button shares the
                    // listener and just dismisses the dialog.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // User confirmed exit
                        finishAffinity();
                    }
                }
            };

            final AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
            builder.setMessage(getResources().getString(R.string.reallyExit))
                    .setPositiveButton(getResources().getString(R.string.exit), dialogClickListener)
                    .setNegativeButton(getResources().getString(R.string.keep), dialogClickListener);

            AlertDialog dialog = builder.create();

            dialog.show();


            // The dialog's button views exist only after show(), so these lookups must stay after
            // it.
            Button buttonOne = dialog.findViewById(android.R.id.button1);
            // button1 is the dialog's positive button and button2 its negative one; both get the
            // app's primary colour.
            buttonOne.setTextColor(getResources().getColor(R.color.primarycolor));

            Button buttonTwo = dialog.findViewById(android.R.id.button2);
            buttonTwo.setTextColor(getResources().getColor(R.color.primarycolor));


        } else {
            // Finishes only this activity, not the whole task as the dialog's exit does.
            finish();
        }
    }


    /**
     * Tag identifies the screen: if a fragment with that tag is already in the manager, it is
     * shown and the passed instance is ignored. Example: home to search hides home, finds no
     * search tag, adds menusearchFragment; search back to home hides search and shows the existing
     * home.
     */
    public void changeFragment(Fragment fragment, String Tag) {
        Log.d("TAG", "changeFragment1111111: "+Tag+"   "+fragment);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The primary navigation fragment is used as the record of which screen is visible, which
        // is why each transaction sets it below.
        Fragment currentFragment = fragmentManager.getPrimaryNavigationFragment();
        Log.d("TAG", "changeFragment22222: "+currentFragment);
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        Fragment fragmentTemp = fragmentManager.findFragmentByTag(Tag);
        Log.d("TAG", "changeFragment333333333: "+fragmentTemp);
        if (fragmentTemp == null) {
            fragmentTemp = fragment;
            transaction.add(R.id.fragmentContainer, fragmentTemp, Tag);
        } else {
            transaction.show(fragmentTemp);
        }
        transaction.setPrimaryNavigationFragment(fragmentTemp);
        transaction.setReorderingAllowed(true);
        // Commits synchronously so the next call sees the new tag and primary fragment at once;
        // allowing state loss avoids an exception if this runs after the state has been saved.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When logged out, the icons are reset to home active, but the visible fragment is not
        // changed here.
        if (!Getset.isIsLogged()) {
            bottomNavigationView.getMenu().findItem(R.id.menuHome).setIcon(R.drawable.home_active);
            bottomNavigationView.getMenu().findItem(R.id.menuSearch).setIcon(R.drawable.search_inactive);
            bottomNavigationView.getMenu().findItem(R.id.menuInformation).setIcon(R.drawable.information_select1);
            bottomNavigationView.getMenu().findItem(R.id.menuInvitelink).setIcon(R.drawable.invite_inactive);
            bottomNavigationView.getMenu().findItem(R.id.menuProfile).setIcon(R.drawable.profile_inactive);
        }

        // The connection check runs on every return to the foreground, not only at creation.
        connectnetwork();
    }


}
