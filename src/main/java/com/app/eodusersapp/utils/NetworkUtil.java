/*
 * Checks for an active, connected network and shows a full-width "no internet" dialog that offers
 * the device's wireless settings. The check asks ConnectivityManager afresh on each call.
 */
package com.app.eodusersapp.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import com.app.eodusersapp.R;
import com.app.eodusersapp.databinding.NetworkDialogBinding;

/**
 * Connection check and the "no internet" dialog of the network_dialog layout.
 */
public class NetworkUtil {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this is null, which counts as not connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The settings button opens the device's wireless settings; close only dismisses.
     */
    public static void showNoInternetDialog(Activity activity) {
        final Dialog dialog = new Dialog(activity, R.style.AlertDialog);
        // The title feature must be removed before setContentView, or the window throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        NetworkDialogBinding binding = NetworkDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // The width is stretched to the screen after the content is set, and the height wraps the
        // layout.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        binding.alertTitle.setText(R.string.network_error);
        binding.alertMsg.setText(R.string.network_error_des);
        binding.alertButton.setText(R.string.go_settings);
        binding.alertCancel.setText(R.string.close);
        binding.alertButton.setOnClickListener(v -> {
            // The dialog is dismissed before the settings screen starts, so it is gone when the
            // user returns.
            dialog.dismiss();
            activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        });
        binding.alertCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
