/*
 * Gives typed access to the item_ad_native layout, a CardView holding the pieces of a native ad:
 * attribution, body, call-to-action button, icon, media and options frames, and title. inflate
 * builds the tree and delegates to bind. bind looks up the seven children in a fixed order and
 * stores them in final fields next to the root. Binding is all or nothing: the first absent id
 * ends it with a NullPointerException naming that resource. A wrong widget class for an id, or a
 * root that is not a CardView, gives a ClassCastException instead.
 */
package com.sellenor.sensi_macro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellenor.sensi_macro.R;

public final class ItemAdNativeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView adNativeAttribution;

  @NonNull
  public final TextView adNativeBody;

  @NonNull
  public final Button adNativeCta;

  @NonNull
  public final ImageView adNativeIcon;

  @NonNull
  public final FrameLayout adNativeMedia;

  @NonNull
  public final FrameLayout adNativeOptions;

  @NonNull
  public final TextView adNativeTitle;

  /**
   * Private; bind is the only caller and passes references it has already checked.
   */
  private ItemAdNativeBinding(@NonNull CardView rootView,
      @NonNull TextView adNativeAttribution, @NonNull TextView adNativeBody,
      @NonNull Button adNativeCta, @NonNull ImageView adNativeIcon,
      @NonNull FrameLayout adNativeMedia, @NonNull FrameLayout adNativeOptions,
      @NonNull TextView adNativeTitle) {
    this.rootView = rootView;
    this.adNativeAttribution = adNativeAttribution;
    this.adNativeBody = adNativeBody;
    this.adNativeCta = adNativeCta;
    this.adNativeIcon = adNativeIcon;
    this.adNativeMedia = adNativeMedia;
    this.adNativeOptions = adNativeOptions;
    this.adNativeTitle = adNativeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached CardView whose layout parameters are not tied to any parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately below, so passing false here keeps a single addView
    // call; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ad_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdNativeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. For example, if both ad_native_cta and ad_native_title are
      // absent, the block is left at ad_native_cta and only that id is reported.
      id = R.id.ad_native_attribution;
      TextView adNativeAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adNativeAttribution == null) {
        break missingId;
      }

      id = R.id.ad_native_body;
      TextView adNativeBody = ViewBindings.findChildViewById(rootView, id);
      if (adNativeBody == null) {
        break missingId;
      }

      id = R.id.ad_native_cta;
      Button adNativeCta = ViewBindings.findChildViewById(rootView, id);
      if (adNativeCta == null) {
        break missingId;
      }

      id = R.id.ad_native_icon;
      ImageView adNativeIcon = ViewBindings.findChildViewById(rootView, id);
      if (adNativeIcon == null) {
        break missingId;
      }

      id = R.id.ad_native_media;
      // Both frames below must be FrameLayout in the XML. A different layout class under these ids
      // fails the cast on assignment.
      FrameLayout adNativeMedia = ViewBindings.findChildViewById(rootView, id);
      if (adNativeMedia == null) {
        break missingId;
      }

      id = R.id.ad_native_options;
      FrameLayout adNativeOptions = ViewBindings.findChildViewById(rootView, id);
      if (adNativeOptions == null) {
        break missingId;
      }

      id = R.id.ad_native_title;
      TextView adNativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (adNativeTitle == null) {
        break missingId;
      }

      // The CardView cast of the root runs only after all seven children are found.
      return new ItemAdNativeBinding((CardView) rootView, adNativeAttribution, adNativeBody,
          adNativeCta, adNativeIcon, adNativeMedia, adNativeOptions, adNativeTitle);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view readably rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
