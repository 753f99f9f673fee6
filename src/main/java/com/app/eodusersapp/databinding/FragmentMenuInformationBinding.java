/*
 * Gives typed access to six required child views of the fragment_menu_information layout and to
 * its RelativeLayout root. inflate builds the layout and passes the root to bind, which finds each
 * child by id and either returns a binding with every field set or throws naming the first absent
 * view.
 */
package com.app.eodusersapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.eodusersapp.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentMenuInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final RelativeLayout appbarRelaltive;

  @NonNull
  public final LinearLayout nullLay;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RecyclerView rvaffiliate;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private; only bind calls it, after every view has been found.
   */
  private FragmentMenuInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull RelativeLayout appbarRelaltive,
      @NonNull LinearLayout nullLay, @NonNull AVLoadingIndicatorView progress,
      @NonNull RecyclerView rvaffiliate, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.appbarRelaltive = appbarRelaltive;
    this.nullLay = nullLay;
    this.progress = progress;
    this.rvaffiliate = rvaffiliate;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the return value is the layout root bind
    // expects, with layout params suited to parent; attachment follows only when requested, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_menu_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No field refers to the root itself; it is reachable only through getRoot, and it must be a
   * RelativeLayout or the cast at construction throws.
   */
  @NonNull
  public static FragmentMenuInformationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Order only affects error reporting: with actionbar and nullLay both absent, id holds
      // R.id.actionbar at the break and the exception names actionbar.
      id = R.id.actionbar;
      RelativeLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.appbar_relaltive;
      RelativeLayout appbarRelaltive = ViewBindings.findChildViewById(rootView, id);
      if (appbarRelaltive == null) {
        break missingId;
      }

      id = R.id.nullLay;
      LinearLayout nullLay = ViewBindings.findChildViewById(rootView, id);
      if (nullLay == null) {
        break missingId;
      }

      // Lookups start at this root, so an id also used in other layouts, such as progress, matches
      // only the view inside this one.
      id = R.id.progress;
      AVLoadingIndicatorView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvaffiliate;
      RecyclerView rvaffiliate = ViewBindings.findChildViewById(rootView, id);
      if (rvaffiliate == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentMenuInformationBinding((RelativeLayout) rootView, actionbar, appbarRelaltive,
          nullLay, progress, rvaffiliate, swipeRefreshLayout);
    }
    // Turns the id recorded at the break into its resource name, for example one ending in
    // id/rvaffiliate when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
