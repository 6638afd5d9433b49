/*
 * Gives typed access to the views of the fragment_main layout, including a nested
 * IncludeAddCoinsBinding for the included add_coins view. Both inflate overloads pass the inflated
 * root to bind, which looks up each id in order, binds the nested view as soon as it is found, and
 * builds the object only when every lookup has succeeded; the first missing id ends it with an
 * exception. The root must be a CoordinatorLayout, and it is stored twice, as rootView and as
 * containerParent.
 */
package com.sellenor.sensi_macro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sellenor.sensi_macro.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a binding built from the add_coins view rather than the view itself.
   */
  @NonNull
  public final IncludeAddCoinsBinding addCoins;

  @NonNull
  public final RelativeLayout addCoinsContainer;

  @NonNull
  public final LinearLayout containerOption;

  /**
   * Not looked up by id: it is the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout containerParent;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView rvPosts;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private FragmentMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeAddCoinsBinding addCoins, @NonNull RelativeLayout addCoinsContainer,
      @NonNull LinearLayout containerOption, @NonNull CoordinatorLayout containerParent,
      @NonNull FloatingActionButton fab, @NonNull RecyclerView rvPosts,
      @NonNull RecyclerView rvService, @NonNull Toolbar toolbar, @NonNull TextView tvError,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addCoins = addCoins;
    this.addCoinsContainer = addCoinsContainer;
    this.containerOption = containerOption;
    this.containerParent = containerParent;
    this.fab = fab;
    this.rvPosts = rvPosts;
    this.rvService = rvService;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only provides layout params; attaching happens
    // below, and a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.add_coins;
      // Kept as a plain View because it is only passed on to IncludeAddCoinsBinding.bind below.
      View addCoins = ViewBindings.findChildViewById(rootView, id);
      if (addCoins == null) {
        break missingId;
      }
      // Runs before add_coins_container and the later ids are checked, so any exception from the
      // nested bind propagates from here and is not turned into this method's missing-id message.
      IncludeAddCoinsBinding binding_addCoins = IncludeAddCoinsBinding.bind(addCoins);

      id = R.id.add_coins_container;
      RelativeLayout addCoinsContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCoinsContainer == null) {
        break missingId;
      }

      id = R.id.container_option;
      LinearLayout containerOption = ViewBindings.findChildViewById(rootView, id);
      if (containerOption == null) {
        break missingId;
      }

      // The root is cast here rather than found by id, so there is no id to report; a root that is
      // not a CoordinatorLayout throws ClassCastException at this point, before fab is looked up.
      CoordinatorLayout containerParent = (CoordinatorLayout) rootView;

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.rv_posts;
      RecyclerView rvPosts = ViewBindings.findChildViewById(rootView, id);
      if (rvPosts == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and containerParent refer to the
      // same object.
      return new FragmentMainBinding((CoordinatorLayout) rootView, binding_addCoins,
          addCoinsContainer, containerOption, containerParent, fab, rvPosts, rvService, toolbar,
          tvError, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
