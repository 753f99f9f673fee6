/*
 * Sets up process-wide state when the app starts. It opens two preference files and stores their
 * editors in static fields for other classes to use. It copies the saved login into Getset, then
 * reads the network state once and registers a receiver for later connectivity broadcasts.
 * Application.onCreate runs before any activity is created, so screens can read Getset and these
 * statics directly.
 */
package com.app.eodusersapp;

import android.app.Application;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;

import com.app.eodusersapp.helper.NetworkReceiver;
import com.app.eodusersapp.helper.SharedPrefManager;
import com.app.eodusersapp.utils.Constants;
import com.app.eodusersapp.utils.Getset;

/**
 * The application. It opens the shared preferences, restores the stored session into Getset so
 * that a logged-in user starts in MainActivity, and registers NetworkReceiver for connectivity
 * changes.
 */
public class JoysaleApplication extends Application {
    /**
     * Assigned in onCreate; null until the application has started.
     */
    public static SharedPreferences adminPref;
    public static SharedPreferences.Editor adminEditor;

    @Override
    public void onCreate() {
        super.onCreate();
        adminPref = getSharedPreferences("AdminPref", MODE_PRIVATE);
        adminEditor = adminPref.edit();
        // restoreSession below reads this same file through the field set here.
        Constants.pref = getSharedPreferences("JoysalePref", MODE_PRIVATE);
        Constants.editor = Constants.pref.edit();
        SharedPrefManager.getInstance(this);
        restoreSession(Constants.pref);

        NetworkReceiver.update(this);
        registerReceiver(new NetworkReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Reads back what LoginActivity stored at login.
     */
    private void restoreSession(SharedPreferences pref) {
        // Nothing is restored unless isLogged was saved as true. Missing text values come back as
        // empty, and missing coordinates as "0".
        if (pref.getBoolean("isLogged", false)) {
            Getset.setIsLogged(true);
            Getset.setUserId(pref.getString("userId", ""));
            Getset.setUserName(pref.getString("user_name", ""));
            Getset.setEmail(pref.getString("email", ""));
            Getset.setPassword(pref.getString("password", ""));
            Getset.setImageUrl(pref.getString("photo", ""));
            Getset.setLocation(pref.getString("location", ""));
            Getset.setLatitude(pref.getString("latitude", "0"));
            Getset.setLongitude(pref.getString("longitude", "0"));
            Getset.setAccessToken(pref.getString("access_token", ""));
            Getset.setMobile_no(pref.getString("mobile_number", ""));
        }
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
