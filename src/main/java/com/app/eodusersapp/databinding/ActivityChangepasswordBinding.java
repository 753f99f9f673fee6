/*
 * Binds the activity_changepassword layout to final references for fourteen views. These are three
 * EditText inputs, each paired with an ImageView and a RelativeLayout, plus two action bar
 * layouts, a TextView, an AVLoadingIndicatorView, and the root itself exposed as main. inflate
 * builds the tree and hands it to bind, which resolves thirteen children by id and fails with a
 * NullPointerException naming the first one missing. Because main and the private rootView are the
 * same object, either one can be used to work on the whole screen.
 */
package com.app.eodusersapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.eodusersapp.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityChangepasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final RelativeLayout actionbar1;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final EditText confirmPasswordEdit;

  @NonNull
  public final RelativeLayout confirmPasswordLay;

  @NonNull
  public final ImageView confirmpasswordEyeimg;

  /**
   * main is public while rootView is private, and getRoot and main return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final EditText newPasswordEdit;

  @NonNull
  public final ImageView newpasswordEyeimg;

  @NonNull
  public final RelativeLayout newpasswordlay;

  @NonNull
  public final EditText oldpasswordEdit;

  @NonNull
  public final ImageView oldpasswordEyeimg;

  @NonNull
  public final RelativeLayout oldpasswordlay;

  /**
   * Comes from the com.wang.avi library, so the layout must declare that exact view class at this
   * id or the typed assignment in bind fails.
   */
  @NonNull
  public final AVLoadingIndicatorView progress;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument.
   */
  private ActivityChangepasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull RelativeLayout actionbar1,
      @NonNull TextView changePassword, @NonNull EditText confirmPasswordEdit,
      @NonNull RelativeLayout confirmPasswordLay, @NonNull ImageView confirmpasswordEyeimg,
      @NonNull RelativeLayout main, @NonNull EditText newPasswordEdit,
      @NonNull ImageView newpasswordEyeimg, @NonNull RelativeLayout newpasswordlay,
      @NonNull EditText oldpasswordEdit, @NonNull ImageView oldpasswordEyeimg,
      @NonNull RelativeLayout oldpasswordlay, @NonNull AVLoadingIndicatorView progress) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.actionbar1 = actionbar1;
    this.changePassword = changePassword;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.confirmPasswordLay = confirmPasswordLay;
    this.confirmpasswordEyeimg = confirmpasswordEyeimg;
    this.main = main;
    this.newPasswordEdit = newPasswordEdit;
    this.newpasswordEyeimg = newpasswordEyeimg;
    this.newpasswordlay = newpasswordlay;
    this.oldpasswordEdit = oldpasswordEdit;
    this.oldpasswordEyeimg = oldpasswordEyeimg;
    this.oldpasswordlay = oldpasswordlay;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given false and addView is called afterwards, so this method controls
   * attachment itself. When attachToParent is true, the parent must be non-null.
   */
  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_changepassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangepasswordBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up at each moment, so the failure branch below can name it.
    int id;
    missingId: {
      id = R.id.actionbar;
      RelativeLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.actionbar1;
      RelativeLayout actionbar1 = ViewBindings.findChildViewById(rootView, id);
      if (actionbar1 == null) {
        break missingId;
      }

      id = R.id.change_password;
      TextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      // The checks follow field declaration order, so the confirm fields are checked before the
      // new and old ones. If several ids are missing, the error names the first in this sequence.
      id = R.id.confirm_password_edit;
      EditText confirmPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEdit == null) {
        break missingId;
      }

      id = R.id.confirm_password_lay;
      RelativeLayout confirmPasswordLay = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLay == null) {
        break missingId;
      }

      id = R.id.confirmpassword_eyeimg;
      ImageView confirmpasswordEyeimg = ViewBindings.findChildViewById(rootView, id);
      if (confirmpasswordEyeimg == null) {
        break missingId;
      }

      // The root needs no lookup: main is rootView cast to RelativeLayout. This cast runs before
      // the new-password lookups, so a wrong root type throws ClassCastException even if later
      // children are also missing.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.new_password_edit;
      EditText newPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEdit == null) {
        break missingId;
      }

      id = R.id.newpassword_eyeimg;
      ImageView newpasswordEyeimg = ViewBindings.findChildViewById(rootView, id);
      if (newpasswordEyeimg == null) {
        break missingId;
      }

      id = R.id.newpasswordlay;
      RelativeLayout newpasswordlay = ViewBindings.findChildViewById(rootView, id);
      if (newpasswordlay == null) {
        break missingId;
      }

      id = R.id.oldpassword_edit;
      EditText oldpasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (oldpasswordEdit == null) {
        break missingId;
      }

      id = R.id.oldpassword_eyeimg;
      ImageView oldpasswordEyeimg = ViewBindings.findChildViewById(rootView, id);
      if (oldpasswordEyeimg == null) {
        break missingId;
      }

      id = R.id.oldpasswordlay;
      RelativeLayout oldpasswordlay = ViewBindings.findChildViewById(rootView, id);
      if (oldpasswordlay == null) {
        break missingId;
      }

      id = R.id.progress;
      AVLoadingIndicatorView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as rootView and once as main.
      return new ActivityChangepasswordBinding((RelativeLayout) rootView, actionbar, actionbar1,
          changePassword, confirmPasswordEdit, confirmPasswordLay, confirmpasswordEyeimg, main,
          newPasswordEdit, newpasswordEyeimg, newpasswordlay, oldpasswordEdit, oldpasswordEyeimg,
          oldpasswordlay, progress);
    }
    // This line is reached only through break missingId, so id is always the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
