/*
 * Gives typed access to the views of the fragment_configuration layout: a caller inflates it
 * through either inflate overload, or hands an existing view to bind, and then reads the buttons,
 * labels and seek bars as final fields. Both inflate overloads end in bind, which looks up
 * eighteen ids one after another under the root and builds the object through the private
 * constructor only after all of them are found. On the first missing id it throws instead, so
 * every instance holds non-null views. The root must be a RelativeLayout, because bind casts it
 * when building the result.
 */
package com.sellenor.sensi_macro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellenor.sensi_macro.R;

public final class FragmentConfigurationBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; getRoot hands it out so the caller can attach or return
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView AWMScope;

  @NonNull
  public final TextView FourXScope;

  @NonNull
  public final TextView RedDot;

  @NonNull
  public final TextView TwoXScope;

  /**
   * The only Button here; the binding attaches no listener to it or to any other view, so all
   * behavior is set up by the caller.
   */
  @NonNull
  public final Button activate;

  @NonNull
  public final TextView cursor;

  @NonNull
  public final TextView general;

  /**
   * Paired by name with seekBar2xScopeProgress, but nothing in this class links the two; showing
   * the progress in the label is up to whoever uses the binding.
   */
  @NonNull
  public final SeekBar seekBar2xScope;

  @NonNull
  public final TextView seekBar2xScopeProgress;

  @NonNull
  public final SeekBar seekBar4xScope;

  @NonNull
  public final TextView seekBar4xScopeProgress;

  @NonNull
  public final SeekBar seekBarAWMScope;

  @NonNull
  public final TextView seekBarAWMScopeProgress;

  /**
   * Unlike the other five SeekBar fields, this one has no matching ...Progress TextView.
   */
  @NonNull
  public final SeekBar seekBarCursor;

  @NonNull
  public final SeekBar seekBarGeneral;

  @NonNull
  public final TextView seekBarGeneralProgress;

  @NonNull
  public final SeekBar seekBarRedDot;

  @NonNull
  public final TextView seekBarRedDotProgress;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentConfigurationBinding(@NonNull RelativeLayout rootView, @NonNull TextView AWMScope,
      @NonNull TextView FourXScope, @NonNull TextView RedDot, @NonNull TextView TwoXScope,
      @NonNull Button activate, @NonNull TextView cursor, @NonNull TextView general,
      @NonNull SeekBar seekBar2xScope, @NonNull TextView seekBar2xScopeProgress,
      @NonNull SeekBar seekBar4xScope, @NonNull TextView seekBar4xScopeProgress,
      @NonNull SeekBar seekBarAWMScope, @NonNull TextView seekBarAWMScopeProgress,
      @NonNull SeekBar seekBarCursor, @NonNull SeekBar seekBarGeneral,
      @NonNull TextView seekBarGeneralProgress, @NonNull SeekBar seekBarRedDot,
      @NonNull TextView seekBarRedDotProgress) {
    this.rootView = rootView;
    this.AWMScope = AWMScope;
    this.FourXScope = FourXScope;
    this.RedDot = RedDot;
    this.TwoXScope = TwoXScope;
    this.activate = activate;
    this.cursor = cursor;
    this.general = general;
    this.seekBar2xScope = seekBar2xScope;
    this.seekBar2xScopeProgress = seekBar2xScopeProgress;
    this.seekBar4xScope = seekBar4xScope;
    this.seekBar4xScopeProgress = seekBar4xScopeProgress;
    this.seekBarAWMScope = seekBarAWMScope;
    this.seekBarAWMScopeProgress = seekBarAWMScopeProgress;
    this.seekBarCursor = seekBarCursor;
    this.seekBarGeneral = seekBarGeneral;
    this.seekBarGeneralProgress = seekBarGeneralProgress;
    this.seekBarRedDot = seekBarRedDot;
    this.seekBarRedDotProgress = seekBarRedDotProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build the root's layout params
    // from; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater uses parent only for layout params, and
    // attaching is done by hand below. Passing attachToParent true with a null parent makes
    // parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been added, so if a required view is missing the exception
    // is thrown with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentConfigurationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    // Ids are checked in the listed order and the search stops at the first gap: if both AWMScope
    // and activate were absent, only AWMScope would be named.
    missingId: {
      id = R.id.AWMScope;
      // findChildViewById is generic, so its result is cast to the variable's type here; a view of
      // another class under this id throws ClassCastException rather than breaking out of the
      // block.
      TextView AWMScope = ViewBindings.findChildViewById(rootView, id);
      if (AWMScope == null) {
        break missingId;
      }

      id = R.id.FourXScope;
      TextView FourXScope = ViewBindings.findChildViewById(rootView, id);
      if (FourXScope == null) {
        break missingId;
      }

      id = R.id.RedDot;
      TextView RedDot = ViewBindings.findChildViewById(rootView, id);
      if (RedDot == null) {
        break missingId;
      }

      id = R.id.TwoXScope;
      TextView TwoXScope = ViewBindings.findChildViewById(rootView, id);
      if (TwoXScope == null) {
        break missingId;
      }

      id = R.id.activate;
      Button activate = ViewBindings.findChildViewById(rootView, id);
      if (activate == null) {
        break missingId;
      }

      id = R.id.cursor;
      TextView cursor = ViewBindings.findChildViewById(rootView, id);
      if (cursor == null) {
        break missingId;
      }

      id = R.id.general;
      TextView general = ViewBindings.findChildViewById(rootView, id);
      if (general == null) {
        break missingId;
      }

      id = R.id.seekBar2xScope;
      SeekBar seekBar2xScope = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2xScope == null) {
        break missingId;
      }

      id = R.id.seekBar2xScopeProgress;
      TextView seekBar2xScopeProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2xScopeProgress == null) {
        break missingId;
      }

      id = R.id.seekBar4xScope;
      SeekBar seekBar4xScope = ViewBindings.findChildViewById(rootView, id);
      if (seekBar4xScope == null) {
        break missingId;
      }

      id = R.id.seekBar4xScopeProgress;
      TextView seekBar4xScopeProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekBar4xScopeProgress == null) {
        break missingId;
      }

      id = R.id.seekBarAWMScope;
      SeekBar seekBarAWMScope = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAWMScope == null) {
        break missingId;
      }

      id = R.id.seekBarAWMScopeProgress;
      TextView seekBarAWMScopeProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAWMScopeProgress == null) {
        break missingId;
      }

      id = R.id.seekBarCursor;
      SeekBar seekBarCursor = ViewBindings.findChildViewById(rootView, id);
      if (seekBarCursor == null) {
        break missingId;
      }

      id = R.id.seekBarGeneral;
      SeekBar seekBarGeneral = ViewBindings.findChildViewById(rootView, id);
      if (seekBarGeneral == null) {
        break missingId;
      }

      id = R.id.seekBarGeneralProgress;
      TextView seekBarGeneralProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekBarGeneralProgress == null) {
        break missingId;
      }

      id = R.id.seekBarRedDot;
      SeekBar seekBarRedDot = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRedDot == null) {
        break missingId;
      }

      id = R.id.seekBarRedDotProgress;
      TextView seekBarRedDotProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRedDotProgress == null) {
        break missingId;
      }

      // Only reached once all eighteen lookups are non-null; a root that is not a RelativeLayout
      // fails this cast with ClassCastException.
      return new FragmentConfigurationBinding((RelativeLayout) rootView, AWMScope, FourXScope,
          RedDot, TwoXScope, activate, cursor, general, seekBar2xScope, seekBar2xScopeProgress,
          seekBar4xScope, seekBar4xScopeProgress, seekBarAWMScope, seekBarAWMScopeProgress,
          seekBarCursor, seekBarGeneral, seekBarGeneralProgress, seekBarRedDot,
          seekBarRedDotProgress);
    }
    // getResourceName yields "package:type/entry", so the message reads like "Missing required
    // view with ID: com.sellenor.sensi_macro:id/activate". An id absent from the
    // resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled only by this exception, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
