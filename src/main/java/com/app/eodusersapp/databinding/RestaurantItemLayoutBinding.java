/*
 * Binds a restaurant list item with a name TextView and a RecyclerView of swipeable images under a
 * LinearLayout root. inflate produces the view and bind finds both children, then returns the
 * binding or throws a NullPointerException naming the first id it did not find.
 */
package com.app.eodusersapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.eodusersapp.R;

public final class RestaurantItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView restaurantNameTextView;

  /**
   * Only referenced here; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView swipableImageRecyclerView;

  private RestaurantItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView restaurantNameTextView,
      @NonNull RecyclerView swipableImageRecyclerView) {
    this.rootView = rootView;
    this.restaurantNameTextView = restaurantNameTextView;
    this.swipableImageRecyclerView = swipableImageRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach, so the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.restaurant_item_layout, parent, false);
    // Attaching by hand after inflating with attach false keeps the returned view equal to this
    // layout's root, which bind needs in order to cast it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.restaurantNameTextView;
      TextView restaurantNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantNameTextView == null) {
        break missingId;
      }

      id = R.id.swipableImageRecyclerView;
      // If the name view was found but this one is missing, the block exits with id set to
      // R.id.swipableImageRecyclerView and that name is reported.
      RecyclerView swipableImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (swipableImageRecyclerView == null) {
        break missingId;
      }

      // Both lookups succeeded; the root cast throws ClassCastException if the view is not a
      // LinearLayout.
      return new RestaurantItemLayoutBinding((LinearLayout) rootView, restaurantNameTextView,
          swipableImageRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
