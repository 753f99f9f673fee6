/*
 * Binds the actionbar_activity layout to final typed references for eight child views under a
 * RelativeLayout root. inflate builds the tree and calls bind. bind resolves the children by id in
 * a fixed order and builds the holder only if all eight are found; otherwise it throws a
 * NullPointerException naming the first missing id. Because the fields are public and final,
 * callers read views straight from the binding instead of calling findViewById.
 */
package com.app.eodusersapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.eodusersapp.External.RoundedImageView;
import com.app.eodusersapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ActionbarActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backbtn;

  /**
   * Typed as the app's RoundedImageView, so the layout must declare that class at this id. A plain
   * ImageView there would make the typed assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final RoundedImageView productImg;

  @NonNull
  public final LinearLayout productLay;

  @NonNull
  public final MaterialTextView productTitle;

  @NonNull
  public final LinearLayout settingsLay;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final LinearLayout userLay;

  @NonNull
  public final MaterialTextView username;

  private ActionbarActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backbtn,
      @NonNull RoundedImageView productImg, @NonNull LinearLayout productLay,
      @NonNull MaterialTextView productTitle, @NonNull LinearLayout settingsLay,
      @NonNull MaterialTextView title, @NonNull LinearLayout userLay,
      @NonNull MaterialTextView username) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.productImg = productImg;
    this.productLay = productLay;
    this.productTitle = productTitle;
    this.settingsLay = settingsLay;
    this.title = title;
    this.userLay = userLay;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This form inflates with no parent and no attachment, so the root gets no layout params derived
   * from a parent.
   */
  @NonNull
  public static ActionbarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actionbar_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarActivityBinding bind(@NonNull View rootView) {
    // The checks run in field order from backbtn to username, so when several ids are missing only
    // the first one in this order is reported.
    int id;
    missingId: {
      id = R.id.backbtn;
      ImageView backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.productImg;
      RoundedImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.productLay;
      LinearLayout productLay = ViewBindings.findChildViewById(rootView, id);
      if (productLay == null) {
        break missingId;
      }

      id = R.id.productTitle;
      MaterialTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.settingsLay;
      LinearLayout settingsLay = ViewBindings.findChildViewById(rootView, id);
      if (settingsLay == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userLay;
      LinearLayout userLay = ViewBindings.findChildViewById(rootView, id);
      if (userLay == null) {
        break missingId;
      }

      id = R.id.username;
      MaterialTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A layout whose top element is another type fails here
      // with ClassCastException even when every child was found.
      return new ActionbarActivityBinding((RelativeLayout) rootView, backbtn, productImg,
          productLay, productTitle, settingsLay, title, userLay, username);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
