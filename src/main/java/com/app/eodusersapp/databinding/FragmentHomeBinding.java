/*
 * Holds typed references to the home screen's views from the fragment_home layout, so callers
 * reach them through fields instead of repeated id lookups. A caller either passes an existing
 * root to bind or calls inflate, which builds the layout and then hands its root to bind. bind
 * looks up every required child by id and throws if any is absent. Otherwise it passes them all to
 * the private constructor, so a returned object has every field set. The fields are final and set
 * once, and the object holds no other state.
 */
package com.app.eodusersapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.eodusersapp.CustomParentRecyclerView;
import com.app.eodusersapp.External.AutoScrollViewPager;
import com.app.eodusersapp.External.RoundedImageView;
import com.app.eodusersapp.External.ScrollingPagerIndicator;
import com.app.eodusersapp.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Implements ViewBinding so code holding any binding can reach its root through getRoot.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The view handed to bind, stored as a RelativeLayout; parentHome refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allRestaurantTxt;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final RelativeLayout bannerLay;

  @NonNull
  public final RecyclerView bannerRecycler;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final LinearLayout featureRestaurantTxt;

  @NonNull
  public final RelativeLayout featureRestaurantsRealtive;

  @NonNull
  public final TextView featureTxt;

  @NonNull
  public final TextView featureViewall;

  @NonNull
  public final CustomParentRecyclerView featuredRestaurantsRecyclerView;

  @NonNull
  public final RoundedImageView homeProfileimg;

  @NonNull
  public final RelativeLayout imglay;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final EditText locationTxt;

  @NonNull
  public final RelativeLayout naturalRestaurantRelative;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Not a separate child: bind assigns the root view here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout parentHome;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RecyclerView rvNaturalRestaurant;

  @NonNull
  public final RecyclerView rvcategory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AutoScrollViewPager viewPager;

  @NonNull
  public final ViewPager viewPagers;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * references are stored unchanged and never reassigned.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView allRestaurantTxt,
      @NonNull RelativeLayout appbar, @NonNull RelativeLayout bannerLay,
      @NonNull RecyclerView bannerRecycler, @NonNull LinearLayout dotsLayout,
      @NonNull LinearLayout featureRestaurantTxt,
      @NonNull RelativeLayout featureRestaurantsRealtive, @NonNull TextView featureTxt,
      @NonNull TextView featureViewall,
      @NonNull CustomParentRecyclerView featuredRestaurantsRecyclerView,
      @NonNull RoundedImageView homeProfileimg, @NonNull RelativeLayout imglay,
      @NonNull ScrollingPagerIndicator indicator, @NonNull EditText locationTxt,
      @NonNull RelativeLayout naturalRestaurantRelative, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout parentHome, @NonNull AVLoadingIndicatorView progress,
      @NonNull RecyclerView rvNaturalRestaurant, @NonNull RecyclerView rvcategory,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AutoScrollViewPager viewPager,
      @NonNull ViewPager viewPagers) {
    this.rootView = rootView;
    this.allRestaurantTxt = allRestaurantTxt;
    this.appbar = appbar;
    this.bannerLay = bannerLay;
    this.bannerRecycler = bannerRecycler;
    this.dotsLayout = dotsLayout;
    this.featureRestaurantTxt = featureRestaurantTxt;
    this.featureRestaurantsRealtive = featureRestaurantsRealtive;
    this.featureTxt = featureTxt;
    this.featureViewall = featureViewall;
    this.featuredRestaurantsRecyclerView = featuredRestaurantsRecyclerView;
    this.homeProfileimg = homeProfileimg;
    this.imglay = imglay;
    this.indicator = indicator;
    this.locationTxt = locationTxt;
    this.naturalRestaurantRelative = naturalRestaurantRelative;
    this.nestedScrollView = nestedScrollView;
    this.parentHome = parentHome;
    this.progress = progress;
    this.rvNaturalRestaurant = rvNaturalRestaurant;
    this.rvcategory = rvcategory;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewPager = viewPager;
    this.viewPagers = viewPagers;
  }

  /**
   * Returns the view given to bind, typed as RelativeLayout instead of View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add it to one.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it directly.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false makes the inflater build layout params suited to parent while still
    // returning the inflated root; with true it would return parent, which bind could not use.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation so that the root, not parent, is what reaches
      // bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from fragment_home; its root must be a RelativeLayout, or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // The block cannot finish normally: it either returns a binding or breaks out to the throw
    // after it.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // list is named; if appbar and progress are both absent, id still holds R.id.appbar at the
      // break and the message names appbar.
      id = R.id.all_restaurant_txt;
      // findChildViewById searches below the root and returns null on no match; its result is cast
      // to the declared type, so a view with this id but another class throws ClassCastException
      // instead of being reported missing.
      TextView allRestaurantTxt = ViewBindings.findChildViewById(rootView, id);
      if (allRestaurantTxt == null) {
        break missingId;
      }

      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bannerLay;
      RelativeLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.bannerRecycler;
      RecyclerView bannerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecycler == null) {
        break missingId;
      }

      id = R.id.dotsLayout;
      LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.feature_restaurant_txt;
      LinearLayout featureRestaurantTxt = ViewBindings.findChildViewById(rootView, id);
      if (featureRestaurantTxt == null) {
        break missingId;
      }

      id = R.id.feature_restaurants_realtive;
      RelativeLayout featureRestaurantsRealtive = ViewBindings.findChildViewById(rootView, id);
      if (featureRestaurantsRealtive == null) {
        break missingId;
      }

      id = R.id.feature_txt;
      TextView featureTxt = ViewBindings.findChildViewById(rootView, id);
      if (featureTxt == null) {
        break missingId;
      }

      id = R.id.feature_viewall;
      TextView featureViewall = ViewBindings.findChildViewById(rootView, id);
      if (featureViewall == null) {
        break missingId;
      }

      id = R.id.featuredRestaurantsRecyclerView;
      // This id must belong to a CustomParentRecyclerView in the layout for the assignment to
      // succeed.
      CustomParentRecyclerView featuredRestaurantsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (featuredRestaurantsRecyclerView == null) {
        break missingId;
      }

      id = R.id.home_profileimg;
      RoundedImageView homeProfileimg = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileimg == null) {
        break missingId;
      }

      id = R.id.imglay;
      RelativeLayout imglay = ViewBindings.findChildViewById(rootView, id);
      if (imglay == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.locationTxt;
      EditText locationTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationTxt == null) {
        break missingId;
      }

      id = R.id.natural_restaurant_relative;
      RelativeLayout naturalRestaurantRelative = ViewBindings.findChildViewById(rootView, id);
      if (naturalRestaurantRelative == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root itself is parentHome, so it is cast rather than looked up and can never be the
      // missing view.
      RelativeLayout parentHome = (RelativeLayout) rootView;

      id = R.id.progress;
      AVLoadingIndicatorView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_natural_restaurant;
      RecyclerView rvNaturalRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (rvNaturalRestaurant == null) {
        break missingId;
      }

      id = R.id.rvcategory;
      RecyclerView rvcategory = ViewBindings.findChildViewById(rootView, id);
      if (rvcategory == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // viewPager must be an AutoScrollViewPager, while viewPagers below accepts any ViewPager.
      id = R.id.viewPager;
      AutoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagers;
      ViewPager viewPagers = ViewBindings.findChildViewById(rootView, id);
      if (viewPagers == null) {
        break missingId;
      }

      // Reached only when all lookups found their views, so every constructor argument is
      // non-null.
      return new FragmentHomeBinding((RelativeLayout) rootView, allRestaurantTxt, appbar,
          bannerLay, bannerRecycler, dotsLayout, featureRestaurantTxt,
          featureRestaurantsRealtive, featureTxt, featureViewall, featuredRestaurantsRecyclerView,
          homeProfileimg, imglay, indicator, locationTxt, naturalRestaurantRelative, nestedScrollView,
          parentHome, progress, rvNaturalRestaurant, rvcategory, swipeRefreshLayout, viewPager,
          viewPagers);
    }
    // getResourceName turns the numeric id left by the break into a package:type/entry name, so
    // the message ends in, for example, id/appbar rather than a bare integer; an id unknown to
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned in this case; callers receive a NullPointerException carrying that
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
