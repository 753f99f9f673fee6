/*
 * Binds a location screen layout under a RelativeLayout root: an included action bar, an address
 * autocomplete field, a MapView, buttons, a loading indicator and search controls. Inflation
 * delegates to bind, which looks up each required child in a fixed order and returns the binding
 * only when all of them are found. The action bar child is not stored as a view but is wrapped
 * through ActionbarActivityBinding.bind, so its field exposes that nested binding. Any absent view
 * stops bind and raises a NullPointerException that names the resource id that failed.
 */
package com.app.eodusersapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.eodusersapp.R;
import com.google.android.gms.maps.MapView;
import com.wang.avi.AVLoadingIndicatorView;

public final class LocationActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built during bind from the included action bar view; the views inside it are
   * reached through this object.
   */
  @NonNull
  public final ActionbarActivityBinding actionbar;

  @NonNull
  public final AutoCompleteTextView address;

  @NonNull
  public final TextView apply;

  @NonNull
  public final RelativeLayout bottomLay;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final LinearLayout laySearch;

  /**
   * Only a reference; bind calls no MapView method on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView myLocation;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final TextView reset;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final ImageView search;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final View view;

  private LocationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionbarActivityBinding actionbar, @NonNull AutoCompleteTextView address,
      @NonNull TextView apply, @NonNull RelativeLayout bottomLay, @NonNull ImageView crossIcon,
      @NonNull LinearLayout laySearch, @NonNull MapView mapView, @NonNull ImageView myLocation,
      @NonNull AVLoadingIndicatorView progress, @NonNull TextView reset, @NonNull LinearLayout save,
      @NonNull ImageView search, @NonNull RelativeLayout searchLayout, @NonNull View view) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.address = address;
    this.apply = apply;
    this.bottomLay = bottomLay;
    this.crossIcon = crossIcon;
    this.laySearch = laySearch;
    this.mapView = mapView;
    this.myLocation = myLocation;
    this.progress = progress;
    this.reset = reset;
    this.save = save;
    this.search = search;
    this.searchLayout = searchLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is this layout's root, which bind needs to cast;
    // attaching to a non-null parent happens only in the branch below.
    View root = inflater.inflate(R.layout.location_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.actionbar;
      // The include is first found as a plain View so its presence can be checked against this id
      // before the nested binding is built.
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates directly and is not caught by the labeled
      // block, so it does not go through the missing-id report below.
      ActionbarActivityBinding binding_actionbar = ActionbarActivityBinding.bind(actionbar);

      id = R.id.address;
      AutoCompleteTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.bottomLay;
      RelativeLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.cross_icon;
      ImageView crossIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.laySearch;
      LinearLayout laySearch = ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.mapView;
      // Typed lookup: a view with this id but of another class fails with ClassCastException at
      // this assignment.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.my_location;
      ImageView myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.progress;
      AVLoadingIndicatorView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Passes binding_actionbar rather than the raw actionbar View, since the constructor takes
      // the nested binding type.
      return new LocationActivityBinding((RelativeLayout) rootView, binding_actionbar, address,
          apply, bottomLay, crossIcon, laySearch, mapView, myLocation, progress, reset, save, search,
          searchLayout, view);
    }
    // For instance, if the lookups from actionbar through mapView succeed but my_location is
    // absent, id still holds R.id.my_location and the message ends with :id/my_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
