/*
 * Gives typed access to the item_service layout, whose RelativeLayout root doubles as containerApp
 * and holds an ImageView and a title TextView. inflate creates the tree and hands it to bind. bind
 * casts the root, looks up the two children, and keeps all references in final fields. If either
 * child is absent, a NullPointerException naming its id ends binding.
 */
package com.sellenor.sensi_macro.databinding;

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

import com.sellenor.sensi_macro.R;

public final class ItemServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same RelativeLayout as getRoot(); bind fills it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout containerApp;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final TextView tvTitle;

  private ItemServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerApp, @NonNull ImageView ivService,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerApp = containerApp;
    this.ivService = ivService;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the flag below handles attachment and needs a non-null parent
    // when true.
    View root = inflater.inflate(R.layout.item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when children are also missing. It uses a cast because
      // findChildViewById cannot return the root itself.
      RelativeLayout containerApp = (RelativeLayout) rootView;

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      // Reached only after iv_service is found; with both missing, the message names iv_service.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemServiceBinding((RelativeLayout) rootView, containerApp, ivService, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
