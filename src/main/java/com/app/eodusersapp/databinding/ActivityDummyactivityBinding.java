/*
 * Binds the activity_dummyactivity layout: a ConstraintLayout root, also exposed as main, plus a
 * CustomParentRecyclerView and a TextView. inflate creates the tree and bind wires the two
 * children by id. If either child is absent, bind throws a NullPointerException carrying the
 * resource name.
 */
package com.app.eodusersapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.eodusersapp.CustomParentRecyclerView;
import com.app.eodusersapp.R;

public final class ActivityDummyactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's CustomParentRecyclerView, so the layout must use that class at this id for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final CustomParentRecyclerView featuredRestaurantsRecyclerView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvFeaturedTitle;

  private ActivityDummyactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomParentRecyclerView featuredRestaurantsRecyclerView,
      @NonNull ConstraintLayout main, @NonNull TextView tvFeaturedTitle) {
    this.rootView = rootView;
    this.featuredRestaurantsRecyclerView = featuredRestaurantsRecyclerView;
    this.main = main;
    this.tvFeaturedTitle = tvFeaturedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDummyactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, a given parent only supplies layout params. With true, a null
   * parent makes addView throw.
   */
  @NonNull
  public static ActivityDummyactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dummyactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDummyactivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.featuredRestaurantsRecyclerView;
      CustomParentRecyclerView featuredRestaurantsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (featuredRestaurantsRecyclerView == null) {
        break missingId;
      }

      // main is the root itself, taken by cast between the two lookups. The cast fails with
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvFeaturedTitle;
      TextView tvFeaturedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedTitle == null) {
        break missingId;
      }

      return new ActivityDummyactivityBinding((ConstraintLayout) rootView,
          featuredRestaurantsRecyclerView, main, tvFeaturedTitle);
    }
    // The id here is whichever of featuredRestaurantsRecyclerView or tvFeaturedTitle was being
    // looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
