/*
 * Binds an alert-style dialog layout with title, message, confirm and cancel text views under a
 * RelativeLayout root. Both inflate overloads hand the inflated root to bind, which finds the four
 * text views and builds the binding, or throws a NullPointerException naming the first one that is
 * missing.
 */
package com.app.eodusersapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.eodusersapp.R;

public final class NetworkDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain TextView acting as a button; bind requires it just like the other three.
   */
  @NonNull
  public final TextView alertButton;

  @NonNull
  public final TextView alertCancel;

  @NonNull
  public final TextView alertMsg;

  @NonNull
  public final TextView alertTitle;

  private NetworkDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView alertButton,
      @NonNull TextView alertCancel, @NonNull TextView alertMsg, @NonNull TextView alertTitle) {
    this.rootView = rootView;
    this.alertButton = alertButton;
    this.alertCancel = alertCancel;
    this.alertMsg = alertMsg;
    this.alertTitle = alertTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so layout_* attributes on the root are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.network_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.alert_button;
      // Lookups run in the order button, cancel, message, title, and this order decides which id
      // is reported when several are absent.
      TextView alertButton = ViewBindings.findChildViewById(rootView, id);
      if (alertButton == null) {
        break missingId;
      }

      id = R.id.alert_cancel;
      TextView alertCancel = ViewBindings.findChildViewById(rootView, id);
      if (alertCancel == null) {
        break missingId;
      }

      id = R.id.alert_msg;
      TextView alertMsg = ViewBindings.findChildViewById(rootView, id);
      if (alertMsg == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      // All four text views were found, so the constructor receives no nulls; the root cast throws
      // ClassCastException for a non-RelativeLayout root.
      return new NetworkDialogBinding((RelativeLayout) rootView, alertButton, alertCancel, alertMsg,
          alertTitle);
    }
    // getResourceName gives the package-qualified name, for example one ending in :id/alert_msg
    // when only the message view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
