/*
 * Binds the swipable image item layout to typed fields. The inflate methods build the view tree
 * from the layout resource and pass its root to bind, which finds the text and image children by
 * id and wraps them together with the root. Callers then reach the children through the public
 * fields and the root through getRoot.
 */
package com.app.eodusersapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.eodusersapp.R;

public final class SwipableImageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView productType;

  @NonNull
  public final ImageView restaurantImageView;

  private SwipableImageItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView productType, @NonNull ImageView restaurantImageView) {
    this.rootView = rootView;
    this.productType = productType;
    this.restaurantImageView = restaurantImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipableImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipableImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand only when attachToParent is
    // true. In that case parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.swipable_image_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipableImageItemLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required child view that is missing
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor, while id
    // still holds the failing lookup. The exception below therefore names the first missing child.
    missingId: {
      id = R.id.productType;
      TextView productType = ViewBindings.findChildViewById(rootView, id);
      if (productType == null) {
        break missingId;
      }

      id = R.id.restaurantImageView;
      ImageView restaurantImageView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantImageView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws a
      // ClassCastException here.
      return new SwipableImageItemLayoutBinding((FrameLayout) rootView, productType,
          restaurantImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
