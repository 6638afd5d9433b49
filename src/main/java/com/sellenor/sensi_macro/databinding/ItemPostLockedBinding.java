/*
 * Gives typed access to the item_post_locked layout. It has the same child set as ItemPostBinding
 * plus an item_coins TextView, so it binds thirteen references under a CardView root. inflate
 * builds the tree and passes it to bind. bind resolves each child by id in a fixed order and
 * reuses the root as containerPost. Binding either completes with every field set or throws a
 * NullPointerException naming the first id it could not find. A widget of the wrong class under an
 * id, or a non-CardView root, produces a ClassCastException instead.
 */
package com.sellenor.sensi_macro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellenor.sensi_macro.R;

public final class ItemPostLockedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView act;

  @NonNull
  public final ConstraintLayout containerInfo;

  /**
   * The root card itself, set from the root cast in bind; it and getRoot() return the same object.
   */
  @NonNull
  public final CardView containerPost;

  /**
   * The only field absent from ItemPostBinding; bind requires it, so a layout lacking item_coins
   * cannot be bound with this class.
   */
  @NonNull
  public final TextView itemCoins;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final CardView profileIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardView vp;

  /**
   * Private; bind passes thirteen references, each already checked for null or taken from the
   * root.
   */
  private ItemPostLockedBinding(@NonNull CardView rootView, @NonNull CardView act,
      @NonNull ConstraintLayout containerInfo, @NonNull CardView containerPost,
      @NonNull TextView itemCoins, @NonNull ImageView ivPost, @NonNull CardView profileIcon,
      @NonNull TextView time, @NonNull ImageView timeIcon, @NonNull TextView tvLikes,
      @NonNull TextView tvNote, @NonNull TextView tvTitle, @NonNull CardView vp) {
    this.rootView = rootView;
    this.act = act;
    this.containerInfo = containerInfo;
    this.containerPost = containerPost;
    this.itemCoins = itemCoins;
    this.ivPost = ivPost;
    this.profileIcon = profileIcon;
    this.time = time;
    this.timeIcon = timeIcon;
    this.tvLikes = tvLikes;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, and the flag below attaches it; a true flag requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_post_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostLockedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order. item_coins is checked right after the root cast, so if
      // item_coins and vp are both absent, item_coins is the one reported.
      id = R.id.act;
      CardView act = ViewBindings.findChildViewById(rootView, id);
      if (act == null) {
        break missingId;
      }

      id = R.id.container_info;
      ConstraintLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      // A cast of the root rather than a search, since findChildViewById looks only at the root's
      // descendants. If the root is not a CardView, this throws ClassCastException before
      // item_coins is looked up.
      CardView containerPost = (CardView) rootView;

      id = R.id.item_coins;
      TextView itemCoins = ViewBindings.findChildViewById(rootView, id);
      if (itemCoins == null) {
        break missingId;
      }

      id = R.id.iv_post;
      ImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      CardView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_icon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.tv_likes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      CardView vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and containerPost are the same CardView.
      return new ItemPostLockedBinding((CardView) rootView, act, containerInfo, containerPost,
          itemCoins, ivPost, profileIcon, time, timeIcon, tvLikes, tvNote, tvTitle, vp);
    }
    // The message names the resource, e.g. "com.sellenor.sensi_macro:id/item_coins".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
