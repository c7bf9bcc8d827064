/*
 * Holds typed references to the views of the activity_main layout, so callers use final fields
 * instead of repeated lookups. Either inflate overload turns the layout into a view tree and hands
 * it to bind. bind looks up each of seven required child views by id and builds an instance only
 * if every one is found. A missing view ends in a NullPointerException that names that resource.
 * getRoot returns the ConstraintLayout that bind received, for the caller to attach or display.
 */
package com.tortevo.ppicalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortevo.ppicalculator.R;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Instances come only from bind because the constructor is private, and bind passes only views it
 * has found, so every field is set once and holds a non-null view.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewLayout;

  @NonNull
  public final Button buttonCalculate;

  @NonNull
  public final EditText editTextHorizontal;

  @NonNull
  public final EditText editTextSize;

  @NonNull
  public final EditText editTextVertical;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final ToggleButton toggleButtonSize;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewLayout, @NonNull Button buttonCalculate,
      @NonNull EditText editTextHorizontal, @NonNull EditText editTextSize,
      @NonNull EditText editTextVertical, @NonNull SpinKitView spinKit,
      @NonNull ToggleButton toggleButtonSize) {
    this.rootView = rootView;
    this.adViewLayout = adViewLayout;
    this.buttonCalculate = buttonCalculate;
    this.editTextHorizontal = editTextHorizontal;
    this.editTextSize = editTextSize;
    this.editTextVertical = editTextVertical;
    this.spinKit = spinKit;
    this.toggleButtonSize = toggleButtonSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because an attaching inflate returns the parent
    // instead of the new root, and bind needs the layout's own root; the parent only supplies
    // layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.adViewLayout;
      FrameLayout adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.button_calculate;
      Button buttonCalculate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCalculate == null) {
        break missingId;
      }

      id = R.id.editText_horizontal;
      EditText editTextHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (editTextHorizontal == null) {
        break missingId;
      }

      id = R.id.editText_size;
      EditText editTextSize = ViewBindings.findChildViewById(rootView, id);
      if (editTextSize == null) {
        break missingId;
      }

      id = R.id.editText_vertical;
      EditText editTextVertical = ViewBindings.findChildViewById(rootView, id);
      if (editTextVertical == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.toggleButton_size;
      ToggleButton toggleButtonSize = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonSize == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, adViewLayout, buttonCalculate,
          editTextHorizontal, editTextSize, editTextVertical, spinKit, toggleButtonSize);
    }
    // id still holds the last id tried, so if both editText_size and spin_kit are absent the
    // message names editText_size, the first failure in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
