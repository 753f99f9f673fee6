/*
 * Holds typed references to a selection row's divider, label and two icons, bound from a layout
 * whose root is a LinearLayout. Inflation goes through bind, which looks up four children in turn
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.app.eodusersapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.eodusersapp.R;

public final class ItemRowSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView tick;

  private ItemRowSelectionBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout mainLay, @NonNull TextView name, @NonNull ImageView next,
      @NonNull ImageView tick) {
    this.rootView = rootView;
    this.divider = divider;
    this.mainLay = mainLay;
    this.name = name;
    this.next = next;
    this.tick = tick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the row's own root is returned; when attachToParent is
    // true the row is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_row_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is typed as a plain View, so a view of any class carrying this id satisfies the
      // lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // mainLay is the root itself, cast rather than looked up, so it is the same object getRoot
      // returns; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout mainLay = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      // Reached only after divider, name, next and tick were all found.
      return new ItemRowSelectionBinding((LinearLayout) rootView, divider, mainLay, name, next,
          tick);
    }
    // id still holds the resource of the lookup that failed, for example tick when divider, name
    // and next succeeded, and getResourceName turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
