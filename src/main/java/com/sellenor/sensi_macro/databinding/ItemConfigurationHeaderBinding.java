/*
 * Gives typed access to the item_configuration_header layout, a CardView with level and percent
 * labels, an optimize button and two progress bars. inflate builds the tree and calls bind. bind
 * fetches each child in a fixed order, takes the root itself as parent, and keeps everything in
 * final fields. The first child not found aborts with a NullPointerException naming its id, so no
 * instance exists with a null field.
 */
package com.sellenor.sensi_macro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellenor.sensi_macro.R;

public final class ItemConfigurationHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView level;

  @NonNull
  public final Button optimize;

  /**
   * Refers to the same CardView as getRoot(), exposed because the root card has its own id in the
   * layout.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  private ItemConfigurationHeaderBinding(@NonNull CardView rootView, @NonNull TextView level,
      @NonNull Button optimize, @NonNull CardView parent, @NonNull TextView percent,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBar2) {
    this.rootView = rootView;
    this.level = level;
    this.optimize = optimize;
    this.parent = parent;
    this.percent = percent;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigurationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfigurationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand just below so that bind always receives the inflated root itself;
    // a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_configuration_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigurationHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for reporting. If level and percent are both missing, the exception names
      // level, the earlier lookup.
      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.optimize;
      Button optimize = ViewBindings.findChildViewById(rootView, id);
      if (optimize == null) {
        break missingId;
      }

      // Obtained by casting instead of searching, since the root's own id lies outside what
      // findChildViewById scans. A non-CardView root fails here, after level and optimize but
      // before the later lookups.
      CardView parent = (CardView) rootView;

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_2;
      // progress_bar_2 is a separate id from progress_bar; both must exist and both must be
      // ProgressBar instances.
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and parent always refer to one object.
      return new ItemConfigurationHeaderBinding((CardView) rootView, level, optimize, parent,
          percent, progressBar, progressBar2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
