/*
 * Gives typed access to the include_add_coins layout, whose root must be a ConstraintLayout.
 * inflate creates the tree and passes it to bind. bind resolves the add, coins_text and view
 * children in that order and keeps them as final fields. The first child not found stops binding
 * with a NullPointerException carrying its resource name, so a returned instance always has every
 * field set.
 */
package com.sellenor.sensi_macro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellenor.sensi_macro.R;

public final class IncludeAddCoinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView coinsText;

  /**
   * Declared as plain View, so any widget class carrying this id binds; callers must cast it
   * themselves to use anything beyond the View API.
   */
  @NonNull
  public final View view;

  private IncludeAddCoinsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull TextView coinsText, @NonNull View view) {
    this.rootView = rootView;
    this.add = add;
    this.coinsText = coinsText;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment depends only on the flag below; with the flag
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.include_add_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddCoinsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      // Checked only after add is found; if both are absent, the error reports add, because id
      // still holds that value when the block is left.
      id = R.id.coins_text;
      TextView coinsText = ViewBindings.findChildViewById(rootView, id);
      if (coinsText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a wrong root type surfaces as ClassCastException
      // only when all three children exist.
      return new IncludeAddCoinsBinding((ConstraintLayout) rootView, add, coinsText, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
