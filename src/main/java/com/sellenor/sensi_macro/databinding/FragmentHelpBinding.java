/*
 * Gives typed access to the views of the fragment_help layout: both inflate overloads inflate it
 * and pass the root to bind, which looks up six ids in order and builds the object through the
 * private constructor only if all are found. Otherwise bind throws, naming the first id it could
 * not find, so every instance holds non-null views. The root must be a CoordinatorLayout, since
 * bind casts it.
 */
package com.sellenor.sensi_macro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellenor.sensi_macro.R;

public final class FragmentHelpBinding implements ViewBinding {
  /**
   * Same object passed to bind, returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout containerOption;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibSize;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private FragmentHelpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout containerOption, @NonNull ImageButton ibBack,
      @NonNull ImageButton ibSize, @NonNull Toolbar toolbar, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerOption = containerOption;
    this.ibBack = ibBack;
    this.ibSize = ibSize;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent only supplies layout params; with attachToParent
    // true, parent must be non-null or addView throws NullPointerException, and the root is
    // already attached if bind then throws.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    // Stops at the first missing id, so when ib_back and tv_title are both absent the message
    // names only ib_back.
    missingId: {
      id = R.id.container_option;
      LinearLayout containerOption = ViewBindings.findChildViewById(rootView, id);
      if (containerOption == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_size;
      ImageButton ibSize = ViewBindings.findChildViewById(rootView, id);
      if (ibSize == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than CoordinatorLayout throws ClassCastException here, after all
      // six lookups have passed.
      return new FragmentHelpBinding((CoordinatorLayout) rootView, containerOption, ibBack, ibSize,
          toolbar, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
