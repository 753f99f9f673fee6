/*
 * Binds a pager page layout under a RelativeLayout root that holds a card image container, a dots
 * row, a text column, a RecyclerView and three restaurant text views. Both inflate overloads lead
 * to bind. bind checks each required child in turn, aliases the root as parentLay, and returns a
 * binding whose fields are all non-null. The first view that cannot be found is named in a thrown
 * NullPointerException.
 */
package com.app.eodusersapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.eodusersapp.R;

public final class MyviewpageritemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardviewImg;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final LinearLayout linearTxt;

  /**
   * Same instance as the root, because bind assigns the cast root here instead of searching for a
   * view.
   */
  @NonNull
  public final RelativeLayout parentLay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView restaurantDistance;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final TextView restaurantPlace;

  private MyviewpageritemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardviewImg,
      @NonNull LinearLayout dotsLayout, @NonNull LinearLayout linearTxt,
      @NonNull RelativeLayout parentLay, @NonNull RecyclerView recyclerView,
      @NonNull TextView restaurantDistance, @NonNull TextView restaurantName,
      @NonNull TextView restaurantPlace) {
    this.rootView = rootView;
    this.cardviewImg = cardviewImg;
    this.dotsLayout = dotsLayout;
    this.linearTxt = linearTxt;
    this.parentLay = parentLay;
    this.recyclerView = recyclerView;
    this.restaurantDistance = restaurantDistance;
    this.restaurantName = restaurantName;
    this.restaurantPlace = restaurantPlace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyviewpageritemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyviewpageritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so inflate returns this layout's own root even when a parent is
    // supplied; parent only provides layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.myviewpageritem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyviewpageritemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.cardview_img;
      CardView cardviewImg = ViewBindings.findChildViewById(rootView, id);
      if (cardviewImg == null) {
        break missingId;
      }

      id = R.id.dotsLayout;
      // dotsLayout is only located here; nothing in this class adds children to it.
      LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.linear_txt;
      LinearLayout linearTxt = ViewBindings.findChildViewById(rootView, id);
      if (linearTxt == null) {
        break missingId;
      }

      // Sits between lookups but does no search, so it never breaks out; a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      RelativeLayout parentLay = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.restaurant_distance;
      TextView restaurantDistance = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDistance == null) {
        break missingId;
      }

      id = R.id.restaurant_name;
      TextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.restaurant_place;
      TextView restaurantPlace = ViewBindings.findChildViewById(rootView, id);
      if (restaurantPlace == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new MyviewpageritemBinding((RelativeLayout) rootView, cardviewImg, dotsLayout,
          linearTxt, parentLay, recyclerView, restaurantDistance, restaurantName, restaurantPlace);
    }
    // Example: with cardview_img found but dotsLayout missing, id still equals R.id.dotsLayout and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
