/*
 * Gives typed access to the item_configuration layout: a CardView root holding content and title
 * TextViews. bind resolves the two children by id and reuses the root itself for the parent field.
 * The instance holds final, non-null references, and a missing child stops binding with a
 * NullPointerException naming its id.
 */
package com.sellenor.sensi_macro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellenor.sensi_macro.R;

public final class ItemConfigurationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView content;

  /**
   * The same object as getRoot(); it is kept under its own name because the root card carries this
   * id in the layout.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final TextView title;

  private ItemConfigurationBinding(@NonNull CardView rootView, @NonNull TextView content,
      @NonNull CardView parent, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.parent = parent;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigurationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Taken by casting the root, because findChildViewById searches only below the root and
      // would never match the root's own id. A root that is not a CardView throws
      // ClassCastException here, before title is checked.
      CardView parent = (CardView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both fields end up referring to one CardView.
      return new ItemConfigurationBinding((CardView) rootView, content, parent, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
