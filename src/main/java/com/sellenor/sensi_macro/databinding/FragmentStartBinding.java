/*
 * Gives typed access to the views of the fragment_start layout. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up four required children by id and stores them
 * with the root in final fields. If any child is absent, bind throws a NullPointerException naming
 * the first missing id, so callers never get a partly filled instance.
 */
package com.sellenor.sensi_macro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellenor.sensi_macro.R;
import com.sellenor.sensi_macro.util.nativeTemplate.TemplateView;

public final class FragmentStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView admobNativeLayout;

  @NonNull
  public final FrameLayout nativeContainerAds;

  @NonNull
  public final CardView nativeTemp;

  @NonNull
  public final ImageView startBtn;

  /**
   * Private, so every instance comes from bind, which has already checked that all five references
   * are non-null.
   */
  private FragmentStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView admobNativeLayout, @NonNull FrameLayout nativeContainerAds,
      @NonNull CardView nativeTemp, @NonNull ImageView startBtn) {
    this.rootView = rootView;
    this.admobNativeLayout = admobNativeLayout;
    this.nativeContainerAds = nativeContainerAds;
    this.nativeTemp = nativeTemp;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to be resolved
    // against, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout parameters, and attaching is always refused
    // here. attachToParent is applied by hand just below, so a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.admobNativeLayout;
      // findChildViewById is generic, so the result is cast to the declared type. A view with this
      // id but of another class throws ClassCastException here rather than reporting it as
      // missing.
      TemplateView admobNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeLayout == null) {
        break missingId;
      }

      id = R.id.native_container_ads;
      FrameLayout nativeContainerAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainerAds == null) {
        break missingId;
      }

      id = R.id.native_temp;
      CardView nativeTemp = ViewBindings.findChildViewById(rootView, id);
      if (nativeTemp == null) {
        break missingId;
      }

      id = R.id.start_btn;
      ImageView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new FragmentStartBinding((ConstraintLayout) rootView, admobNativeLayout,
          nativeContainerAds, nativeTemp, startBtn);
    }
    // The message ends with the full resource name, e.g.
    // "com.sellenor.sensi_macro:id/start_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
