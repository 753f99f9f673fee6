/*
 * Binds a single-checkbox list item. bind finds the one required CheckBox under a LinearLayout
 * root, and each inflate overload passes its inflated view to bind. A missing checkbox ends in a
 * NullPointerException that names its resource.
 */
package com.app.eodusersapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.eodusersapp.R;

public final class ItemSubcategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox subcategoryCheckbox;

  private ItemSubcategoryBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox subcategoryCheckbox) {
    this.rootView = rootView;
    this.subcategoryCheckbox = subcategoryCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubcategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.subcategory_checkbox;
      // The search covers only views below the root, so a root that itself had this id would not
      // match and bind would throw.
      CheckBox subcategoryCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryCheckbox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ItemSubcategoryBinding((LinearLayout) rootView, subcategoryCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
