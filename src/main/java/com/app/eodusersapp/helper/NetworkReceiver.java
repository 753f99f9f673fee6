package com.app.eodusersapp.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * Keeps the connection state up to date. JoysaleApplication registers it for connectivity
 * changes, so isConnected() follows the device while the app runs.
 */
public class NetworkReceiver extends BroadcastReceiver {
    private static final String TAG = NetworkReceiver.class.getSimpleName();
    private static boolean connected = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        update(context);
    }

    public static void update(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        connected = info != null && info.isConnected();
        Log.d(TAG, "update: connected " + connected);
    }

    public static boolean isConnected() {
        return connected;
    }
}
