/*
 * Binds the fragment_menu_invitelink layout to eight typed fields: four TextViews, two ImageViews,
 * a RelativeLayout and a ConstraintLayout, all below a RelativeLayout root. Instances come only
 * from bind, called directly or through inflate. bind resolves every id under the root and, rather
 * than building a partial object, throws with the name of the first view not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.eodusersapp.R;

public final class FragmentMenuInvitelinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final ImageView copyImg;

  @NonNull
  public final TextView invitefrdDescription;

  @NonNull
  public final TextView invitefrdDescription2;

  @NonNull
  public final ImageView inviteimg;

  /**
   * A child ConstraintLayout with the id layout, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView sharlinktxt;

  @NonNull
  public final TextView urltxt;

  /**
   * Private; reached only from bind once all eight children are known to exist.
   */
  private FragmentMenuInvitelinkBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull ImageView copyImg,
      @NonNull TextView invitefrdDescription, @NonNull TextView invitefrdDescription2,
      @NonNull ImageView inviteimg, @NonNull ConstraintLayout layout, @NonNull TextView sharlinktxt,
      @NonNull TextView urltxt) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.copyImg = copyImg;
    this.invitefrdDescription = invitefrdDescription;
    this.invitefrdDescription2 = invitefrdDescription2;
    this.inviteimg = inviteimg;
    this.layout = layout;
    this.sharlinktxt = sharlinktxt;
    this.urltxt = urltxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root gets no container layout params until a caller attaches it.
   */
  @NonNull
  public static FragmentMenuInvitelinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuInvitelinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root that bind needs; parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_menu_invitelink, parent, false);
    // Only runs when attachToParent is true, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated from fragment_menu_invitelink; each child is fetched under the root
   * and type-checked by its assignment.
   */
  @NonNull
  public static FragmentMenuInvitelinkBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.actionbar;
      RelativeLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.copy_img;
      ImageView copyImg = ViewBindings.findChildViewById(rootView, id);
      if (copyImg == null) {
        break missingId;
      }

      id = R.id.invitefrd_description;
      TextView invitefrdDescription = ViewBindings.findChildViewById(rootView, id);
      if (invitefrdDescription == null) {
        break missingId;
      }

      id = R.id.invitefrd_description2;
      TextView invitefrdDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (invitefrdDescription2 == null) {
        break missingId;
      }

      id = R.id.inviteimg;
      ImageView inviteimg = ViewBindings.findChildViewById(rootView, id);
      if (inviteimg == null) {
        break missingId;
      }

      // A view with id layout that is not a ConstraintLayout fails this assignment with
      // ClassCastException rather than being reported missing.
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.sharlinktxt;
      TextView sharlinktxt = ViewBindings.findChildViewById(rootView, id);
      if (sharlinktxt == null) {
        break missingId;
      }

      id = R.id.urltxt;
      TextView urltxt = ViewBindings.findChildViewById(rootView, id);
      if (urltxt == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentMenuInvitelinkBinding((RelativeLayout) rootView, actionbar, copyImg,
          invitefrdDescription, invitefrdDescription2, inviteimg, layout, sharlinktxt, urltxt);
    }
    // id still holds the last id tried, so if copy_img is absent the message names it and the
    // views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
