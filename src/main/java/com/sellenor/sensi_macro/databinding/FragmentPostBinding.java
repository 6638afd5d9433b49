/*
 * Gives typed access to the views of the fragment_post layout: a RecyclerView, two Buttons, a
 * RelativeLayout named top and a title TextView. Both inflate overloads pass the inflated root to
 * bind, which looks up the five ids in order and throws, naming the first one missing, unless all
 * are found. The root must be a RelativeLayout, because bind casts it.
 */
package com.sellenor.sensi_macro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellenor.sensi_macro.R;

public final class FragmentPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView configRec;

  @NonNull
  public final Button download;

  @NonNull
  public final Button spinnerAction;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvTitle;

  private FragmentPostBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView configRec,
      @NonNull Button download, @NonNull Button spinnerAction, @NonNull RelativeLayout top,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.configRec = configRec;
    this.download = download;
    this.spinnerAction = spinnerAction;
    this.top = top;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only provides layout params; attaching is manual, and a
    // true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    // Stops at the first missing id: if config_rec and download are both absent, only config_rec
    // is reported.
    missingId: {
      id = R.id.config_rec;
      RecyclerView configRec = ViewBindings.findChildViewById(rootView, id);
      if (configRec == null) {
        break missingId;
      }

      id = R.id.download;
      Button download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      // Typed as a Button, so a view of another class under spinnerAction throws
      // ClassCastException instead of being bound.
      id = R.id.spinnerAction;
      Button spinnerAction = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAction == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of another type than RelativeLayout throws ClassCastException here, after all five
      // lookups succeed.
      return new FragmentPostBinding((RelativeLayout) rootView, configRec, download, spinnerAction,
          top, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
