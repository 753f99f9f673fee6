/*
 * Connects the fragment_menusearch layout to typed references for its RelativeLayout root and ten
 * required child views, among them an EditText, an ImageView, a RecyclerView, a SwipeRefreshLayout
 * and a loading indicator. inflate produces the root, and bind does the work. bind fetches each
 * child by id in a fixed order and either constructs the binding with all references set or throws
 * naming the first view it could not find.
 */
package com.app.eodusersapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.eodusersapp.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentMenusearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allrestaurantTxt;

  @NonNull
  public final RelativeLayout appbarHead;

  @NonNull
  public final RelativeLayout eittxtRelative;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout nullLay;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RecyclerView rvNaturalRestaurant;

  @NonNull
  public final EditText searchEdittext;

  @NonNull
  public final ImageView serchIcon;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so each instance has passed the null checks in bind; the fields are set once here.
   */
  private FragmentMenusearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allrestaurantTxt, @NonNull RelativeLayout appbarHead,
      @NonNull RelativeLayout eittxtRelative, @NonNull LinearLayout filterLayout,
      @NonNull LinearLayout nullLay, @NonNull AVLoadingIndicatorView progress,
      @NonNull RecyclerView rvNaturalRestaurant, @NonNull EditText searchEdittext,
      @NonNull ImageView serchIcon, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.allrestaurantTxt = allrestaurantTxt;
    this.appbarHead = appbarHead;
    this.eittxtRelative = eittxtRelative;
    this.filterLayout = filterLayout;
    this.nullLay = nullLay;
    this.progress = progress;
    this.rvNaturalRestaurant = rvNaturalRestaurant;
    this.searchEdittext = searchEdittext;
    this.serchIcon = serchIcon;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root without container layout params until a caller adds
   * it somewhere.
   */
  @NonNull
  public static FragmentMenusearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenusearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs layout params only; returning the layout root instead of parent depends on
    // passing false here.
    View root = inflater.inflate(R.layout.fragment_menusearch, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout; the cast in the return throws ClassCastException otherwise,
   * after all lookups have passed.
   */
  @NonNull
  public static FragmentMenusearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // If search_edittext and serch_icon are both absent, the break happens at search_edittext,
      // so only that id appears in the message.
      id = R.id.allrestaurantTxt;
      TextView allrestaurantTxt = ViewBindings.findChildViewById(rootView, id);
      if (allrestaurantTxt == null) {
        break missingId;
      }

      id = R.id.appbar_head;
      RelativeLayout appbarHead = ViewBindings.findChildViewById(rootView, id);
      if (appbarHead == null) {
        break missingId;
      }

      id = R.id.eittxt_relative;
      RelativeLayout eittxtRelative = ViewBindings.findChildViewById(rootView, id);
      if (eittxtRelative == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.nullLay;
      LinearLayout nullLay = ViewBindings.findChildViewById(rootView, id);
      if (nullLay == null) {
        break missingId;
      }

      id = R.id.progress;
      AVLoadingIndicatorView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // rv_natural_restaurant is also used by the home layout; since the search starts at this
      // root, only the list inside this layout is bound.
      id = R.id.rv_natural_restaurant;
      RecyclerView rvNaturalRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (rvNaturalRestaurant == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      EditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      id = R.id.serch_icon;
      ImageView serchIcon = ViewBindings.findChildViewById(rootView, id);
      if (serchIcon == null) {
        break missingId;
      }

      // This is the last check: once swipeRefreshLayout is found, all ten children are present.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only with every lookup non-null; the arguments follow the constructor's parameter
      // order, which matches the field list.
      return new FragmentMenusearchBinding((RelativeLayout) rootView, allrestaurantTxt, appbarHead,
          eittxtRelative, filterLayout, nullLay, progress, rvNaturalRestaurant, searchEdittext,
          serchIcon, swipeRefreshLayout);
    }
    // Resolves the id left by the break to its resource name, such as one ending in
    // id/filter_layout, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
