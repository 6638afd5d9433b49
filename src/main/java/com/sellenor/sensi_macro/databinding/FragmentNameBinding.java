/*
 * Gives typed access to the views of the fragment_name layout, among them an EditText, two Buttons
 * and a TemplateView from the app's util.nativeTemplate package. Both inflate overloads inflate
 * the layout and pass the root to bind, which looks up nine ids in order and builds the object
 * through the private constructor only when every lookup succeeds. The first missing id ends bind
 * with an exception naming it, so every instance holds non-null views. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package com.sellenor.sensi_macro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellenor.sensi_macro.R;
import com.sellenor.sensi_macro.util.nativeTemplate.TemplateView;

public final class FragmentNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TemplateView, so bind throws ClassCastException if the view under admobNativeLayout
   * is of another class.
   */
  @NonNull
  public final TemplateView admobNativeLayout;

  /**
   * The binding never reads this field's text; any use of the entered value happens in the caller.
   */
  @NonNull
  public final EditText editTextName;

  @NonNull
  public final FrameLayout nativeContainerAds;

  @NonNull
  public final CardView nativeTemp;

  @NonNull
  public final Button nextBTN;

  @NonNull
  public final Button noBTN;

  @NonNull
  public final RelativeLayout ntvContainer;

  @NonNull
  public final TextView pleaseTxt;

  @NonNull
  public final RelativeLayout top;

  private FragmentNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView admobNativeLayout, @NonNull EditText editTextName,
      @NonNull FrameLayout nativeContainerAds, @NonNull CardView nativeTemp,
      @NonNull Button nextBTN, @NonNull Button noBTN, @NonNull RelativeLayout ntvContainer,
      @NonNull TextView pleaseTxt, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.admobNativeLayout = admobNativeLayout;
    this.editTextName = editTextName;
    this.nativeContainerAds = nativeContainerAds;
    this.nativeTemp = nativeTemp;
    this.nextBTN = nextBTN;
    this.noBTN = noBTN;
    this.ntvContainer = ntvContainer;
    this.pleaseTxt = pleaseTxt;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; with attachToParent true, a null
    // parent makes addView throw NullPointerException, and a later failure in bind leaves the root
    // already attached.
    View root = inflater.inflate(R.layout.fragment_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNameBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    // Lookups run in the listed order and stop at the first gap: with both native_temp and top
    // missing, only native_temp is named.
    missingId: {
      id = R.id.admobNativeLayout;
      TemplateView admobNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeLayout == null) {
        break missingId;
      }

      id = R.id.edit_text_name;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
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

      id = R.id.nextBTN;
      Button nextBTN = ViewBindings.findChildViewById(rootView, id);
      if (nextBTN == null) {
        break missingId;
      }

      id = R.id.noBTN;
      Button noBTN = ViewBindings.findChildViewById(rootView, id);
      if (noBTN == null) {
        break missingId;
      }

      id = R.id.ntv_container;
      RelativeLayout ntvContainer = ViewBindings.findChildViewById(rootView, id);
      if (ntvContainer == null) {
        break missingId;
      }

      id = R.id.please_txt;
      TextView pleaseTxt = ViewBindings.findChildViewById(rootView, id);
      if (pleaseTxt == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only after all nine views are found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentNameBinding((ConstraintLayout) rootView, admobNativeLayout, editTextName,
          nativeContainerAds, nativeTemp, nextBTN, noBTN, ntvContainer, pleaseTxt, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface only as this exception; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
