/*
 * Holds typed references to the views of one restaurant row layout whose root is a RelativeLayout,
 * so callers reach its text, image, pager and indicator views without repeated lookups. Both
 * inflate overloads inflate the layout and pass the result to bind. bind finds each required
 * child, casts the root, and calls the private constructor only once every lookup has succeeded.
 * If any required view is absent, bind stops at the first gap and throws a NullPointerException
 * naming that view's resource, so a returned binding never holds a null field.
 */
package com.app.eodusersapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.eodusersapp.External.ScrollingPagerIndicator;
import com.app.eodusersapp.R;

public final class ItemNormalrestaurantBinding implements ViewBinding {
  /**
   * getRoot returns this field, and it is the same object as parentLay because bind casts the one
   * root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView distanctTxt;

  @NonNull
  public final ViewPager featureRestaurantViewpager;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final RelativeLayout locationRelative;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final ImageView locationimg;

  @NonNull
  public final ImageView naturalRestaurantImg;

  /**
   * Not looked up by id: bind assigns the root view itself here, so parentLay and getRoot() refer
   * to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parentLay;

  @NonNull
  public final RelativeLayout relativelayLocation;

  @NonNull
  public final TextView restaurantTiming;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView txtRestaurantDescription;

  @NonNull
  public final TextView txtRestaurantName;

  @NonNull
  public final RelativeLayout viewpagerLay;

  private ItemNormalrestaurantBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView distanctTxt, @NonNull ViewPager featureRestaurantViewpager,
      @NonNull ScrollingPagerIndicator indicator, @NonNull RelativeLayout locationRelative,
      @NonNull TextView locationTxt, @NonNull ImageView locationimg,
      @NonNull ImageView naturalRestaurantImg, @NonNull RelativeLayout parentLay,
      @NonNull RelativeLayout relativelayLocation, @NonNull TextView restaurantTiming,
      @NonNull TextView tvSeeMore, @NonNull TextView txtRestaurantDescription,
      @NonNull TextView txtRestaurantName, @NonNull RelativeLayout viewpagerLay) {
    this.rootView = rootView;
    this.distanctTxt = distanctTxt;
    this.featureRestaurantViewpager = featureRestaurantViewpager;
    this.indicator = indicator;
    this.locationRelative = locationRelative;
    this.locationTxt = locationTxt;
    this.locationimg = locationimg;
    this.naturalRestaurantImg = naturalRestaurantImg;
    this.parentLay = parentLay;
    this.relativelayLocation = relativelayLocation;
    this.restaurantTiming = restaurantTiming;
    this.tvSeeMore = tvSeeMore;
    this.txtRestaurantDescription = txtRestaurantDescription;
    this.txtRestaurantName = txtRestaurantName;
    this.viewpagerLay = viewpagerLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalrestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, and its layout_* attributes are not turned
    // into LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalrestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, but attach stays false so the inflater returns this
    // layout's own root rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_normalrestaurant, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemNormalrestaurantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the resource being
    // searched for, and success returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.distanct_txt;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // nothing matches; a view found under this id but of another class fails with
      // ClassCastException at this assignment.
      TextView distanctTxt = ViewBindings.findChildViewById(rootView, id);
      if (distanctTxt == null) {
        break missingId;
      }

      id = R.id.feature_restaurant_viewpager;
      ViewPager featureRestaurantViewpager = ViewBindings.findChildViewById(rootView, id);
      if (featureRestaurantViewpager == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.location_relative;
      RelativeLayout locationRelative = ViewBindings.findChildViewById(rootView, id);
      if (locationRelative == null) {
        break missingId;
      }

      id = R.id.locationTxt;
      TextView locationTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationTxt == null) {
        break missingId;
      }

      id = R.id.locationimg;
      ImageView locationimg = ViewBindings.findChildViewById(rootView, id);
      if (locationimg == null) {
        break missingId;
      }

      id = R.id.natural_restaurant_img;
      ImageView naturalRestaurantImg = ViewBindings.findChildViewById(rootView, id);
      if (naturalRestaurantImg == null) {
        break missingId;
      }

      // This step does no search and so never breaks out; the cast throws ClassCastException if
      // bind was handed a view that is not a RelativeLayout.
      RelativeLayout parentLay = (RelativeLayout) rootView;

      id = R.id.relativelay_location;
      RelativeLayout relativelayLocation = ViewBindings.findChildViewById(rootView, id);
      if (relativelayLocation == null) {
        break missingId;
      }

      id = R.id.restaurant_timing;
      TextView restaurantTiming = ViewBindings.findChildViewById(rootView, id);
      if (restaurantTiming == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.txt_restaurant_description;
      TextView txtRestaurantDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtRestaurantDescription == null) {
        break missingId;
      }

      id = R.id.txt_restaurant_name;
      TextView txtRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (txtRestaurantName == null) {
        break missingId;
      }

      id = R.id.viewpager_lay;
      RelativeLayout viewpagerLay = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerLay == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups found their views, so every field passed in is
      // non-null.
      return new ItemNormalrestaurantBinding((RelativeLayout) rootView, distanctTxt,
          featureRestaurantViewpager, indicator, locationRelative, locationTxt, locationimg,
          naturalRestaurantImg, parentLay, relativelayLocation, restaurantTiming, tvSeeMore,
          txtRestaurantDescription, txtRestaurantName, viewpagerLay);
    }
    // Turns the failing id into its package-qualified name, for example a gap at
    // feature_restaurant_viewpager after distanct_txt was found gives a name ending in
    // :id/feature_restaurant_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; lookups after it are never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
