/*
 * Gives typed access to the eleven required views of the activity_results layout: one FrameLayout
 * and ten TextViews, including separate ppi and ppi2 fields. The inflate overloads turn the layout
 * into a detached view tree, optionally add it to a parent, and pass it to bind. bind looks up
 * every child by id in a fixed order and returns an instance only when each lookup succeeds.
 * Otherwise it throws a NullPointerException whose message carries the resource name of the first
 * view it failed to find. getRoot returns the ConstraintLayout root the instance was built from.
 */
package com.tortevo.ppicalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortevo.ppicalculator.R;

/**
 * Built only through bind because the constructor is private, so the root and all eleven public
 * view fields are assigned once and hold non-null views.
 */
public final class ActivityResultsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewLayout;

  @NonNull
  public final TextView aspectRatio;

  @NonNull
  public final TextView diagonalLabel;

  @NonNull
  public final TextView displaySizeCm;

  @NonNull
  public final TextView displaySizeInch;

  @NonNull
  public final TextView dotPitch;

  @NonNull
  public final TextView horizontalLabel;

  @NonNull
  public final TextView megapixels;

  @NonNull
  public final TextView ppi;

  @NonNull
  public final TextView ppi2;

  @NonNull
  public final TextView verticalLabel;

  /**
   * Parameter order must match the call in bind, where ten TextView arguments sit side by side.
   * Swapping two of them would still compile but would wire the wrong view to a field.
   */
  private ActivityResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewLayout, @NonNull TextView aspectRatio,
      @NonNull TextView diagonalLabel, @NonNull TextView displaySizeCm,
      @NonNull TextView displaySizeInch, @NonNull TextView dotPitch,
      @NonNull TextView horizontalLabel, @NonNull TextView megapixels, @NonNull TextView ppi,
      @NonNull TextView ppi2, @NonNull TextView verticalLabel) {
    this.rootView = rootView;
    this.adViewLayout = adViewLayout;
    this.aspectRatio = aspectRatio;
    this.diagonalLabel = diagonalLabel;
    this.displaySizeCm = displaySizeCm;
    this.displaySizeInch = displaySizeInch;
    this.dotPitch = dotPitch;
    this.horizontalLabel = horizontalLabel;
    this.megapixels = megapixels;
    this.ppi = ppi;
    this.ppi2 = ppi2;
    this.verticalLabel = verticalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because an attaching inflate returns the parent rather
    // than the new root, and bind must receive the layout's own root. The parent, when given,
    // still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_results, parent, false);
    // A null parent combined with attachToParent set to true fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.adViewLayout;
      FrameLayout adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.aspectRatio;
      TextView aspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatio == null) {
        break missingId;
      }

      id = R.id.diagonalLabel;
      TextView diagonalLabel = ViewBindings.findChildViewById(rootView, id);
      if (diagonalLabel == null) {
        break missingId;
      }

      id = R.id.displaySizeCm;
      TextView displaySizeCm = ViewBindings.findChildViewById(rootView, id);
      if (displaySizeCm == null) {
        break missingId;
      }

      id = R.id.displaySizeInch;
      TextView displaySizeInch = ViewBindings.findChildViewById(rootView, id);
      if (displaySizeInch == null) {
        break missingId;
      }

      id = R.id.dotPitch;
      TextView dotPitch = ViewBindings.findChildViewById(rootView, id);
      if (dotPitch == null) {
        break missingId;
      }

      id = R.id.horizontalLabel;
      TextView horizontalLabel = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLabel == null) {
        break missingId;
      }

      id = R.id.megapixels;
      TextView megapixels = ViewBindings.findChildViewById(rootView, id);
      if (megapixels == null) {
        break missingId;
      }

      id = R.id.ppi;
      TextView ppi = ViewBindings.findChildViewById(rootView, id);
      if (ppi == null) {
        break missingId;
      }

      id = R.id.ppi2;
      TextView ppi2 = ViewBindings.findChildViewById(rootView, id);
      if (ppi2 == null) {
        break missingId;
      }

      id = R.id.verticalLabel;
      TextView verticalLabel = ViewBindings.findChildViewById(rootView, id);
      if (verticalLabel == null) {
        break missingId;
      }

      // Only reachable after all eleven lookups have returned views.
      return new ActivityResultsBinding((ConstraintLayout) rootView, adViewLayout, aspectRatio,
          diagonalLabel, displaySizeCm, displaySizeInch, dotPitch, horizontalLabel, megapixels,
          ppi, ppi2, verticalLabel);
    }
    // id is left at the failing lookup. If dotPitch and megapixels are both absent, the message
    // names dotPitch, because it is checked first and the block exits there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
