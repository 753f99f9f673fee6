package com.app.eodusersapp.utils;

import android.content.SharedPreferences;

/**
 * Values shared by the screens: the "JoysalePref" preferences with their editor, and the
 * location last chosen.
 */
public class Constants {
    public static SharedPreferences pref;
    public static SharedPreferences.Editor editor;
    public static String MY_LOCATION;
    public static double getlat, getlong;
}
