/*
 * Reads and writes string values in SharedPreferences, split across three private files. One is
 * TokenPref, for the device token and general keys. One is for the access token, and the third is
 * named store. All methods except getEditor read the static context mCtx, so getInstance or
 * initPref must run first. putString also needs the editor that initPref or getEditor sets.
 */
package com.app.eodusersapp.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class SharedPrefManager {

    //Shared Preferences Name and fields
    private static final String SHARED_PREF_NAME = "TokenPref";
    public static final String TAG_ACCESS_TOKEN = "access_token";
    /**
     * This constant is used as the name of the preferences file holding the access token, not as a
     * key.
     */
    public static final String TAG_ACCESS_TOKEN_PREF = "access_token_pref";
    private static final String TAG_TOKEN = "device_token";
    public static final String CHAT_LANGUAGE = "chat_language";
    public static final String DEFAULT_CHAT_LANGUAGE = "";

    //Shared preference reference object
    private static SharedPrefManager mInstance;

    //Application context from which we get shared preferences
    private static Context mCtx;

    private SharedPrefManager(Context context) {
        // The application context is kept rather than the one passed in. initPref later overwrites
        // mCtx with whatever context it is given.
        mCtx = context.getApplicationContext();
    }

    /**
     * Only the first call's context is used; every later call returns the same object.
     */
    public static synchronized SharedPrefManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPrefManager(context);
        }
        return mInstance;
    }

    //Method to store Device Token
    public boolean saveDeviceToken(String token) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(TAG_TOKEN, token);
        // apply writes in the background, so the returned true does not confirm the value reached
        // disk.
        editor.apply();
        return true;
    }

    //Method to store Access Token
    public boolean saveAccessToken(String token) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(TAG_ACCESS_TOKEN_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(TAG_ACCESS_TOKEN, token);
        editor.apply();
        return true;
    }

    //Method for get Stored Device Token
    public String getDeviceToken() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // Returns null when no device token has been saved.
        return sharedPreferences.getString(TAG_TOKEN, null);
    }

    //Method for get Stored Access Token
    public String getAccessToken() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(TAG_ACCESS_TOKEN_PREF, Context.MODE_PRIVATE);
        return sharedPreferences.getString(TAG_ACCESS_TOKEN, null);
    }

    public static SharedPreferences mPref;
    public static SharedPreferences.Editor mEditor;

    public static void putString(String key, String val) {
        // Throws a NullPointerException unless initPref or getEditor has set mEditor. commit
        // writes synchronously on the calling thread.
        mEditor.putString(key, val).commit();
    }

    public static void initPref(Context context) {
        mPref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        mEditor = mPref.edit();
        mCtx = context;
    }

    /**
     * Each call replaces the shared mPref and mEditor, so later putString calls go through this
     * new editor.
     */
    public static SharedPreferences.Editor getEditor(Context context) {
        mPref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        mEditor = mPref.edit();
        return mEditor;
    }

    public static String getString(String key, String defaultValue) {
        SharedPreferences preferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return preferences.getString(key, defaultValue);
    }

    public static boolean putStringIntoStore(String key, String value) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("store", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Log.d("TAG", "putStringIntoStore: key" + key);
        return editor.putString(key, value).commit();
    }

    /**
     * Both branches return the stored value, or an empty string when the key is absent. Prefixing
     * with "" turns a null key into the text null instead of throwing.
     */
    public static String getStringFromStore(String key) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("store", Context.MODE_PRIVATE);
        if (("" + key).equals(TAG_ACCESS_TOKEN)) {
            return sharedPreferences.getString(key, "");
        } else {
            return sharedPreferences.getString(key, "");
        }
    }
}
