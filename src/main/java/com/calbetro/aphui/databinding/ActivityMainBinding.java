/*
 * Binds the activity_main layout to its ConstraintLayout root and four views: two Buttons, a
 * FrameLayout and a TextView. bind checks them in the order agree, disagree, promptLayer,
 * promptTips. The first view not found ends the lookup with an exception naming it, and the later
 * ids are not checked.
 */
package com.calbetro.aphui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calbetro.aphui.R;

/** Holds the views of the activity_main layout. */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button agree;

  @NonNull
  public final Button disagree;

  @NonNull
  public final FrameLayout promptLayer;

  @NonNull
  public final TextView promptTips;

  /**
   * agree and disagree share a type, so swapping them here or in the call below still compiles but
   * binds each field to the other button.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button agree,
      @NonNull Button disagree, @NonNull FrameLayout promptLayer, @NonNull TextView promptTips) {
    this.rootView = rootView;
    this.agree = agree;
    this.disagree = disagree;
    this.promptLayer = promptLayer;
    this.promptTips = promptTips;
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
    // The root gets layout params from parent but is added to it only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agree;
      Button agree = (Button) rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.disagree;
      Button disagree = (Button) rootView.findViewById(id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.promptLayer;
      // A promptLayer id on a view that is not a FrameLayout throws ClassCastException here.
      FrameLayout promptLayer = (FrameLayout) rootView.findViewById(id);
      if (promptLayer == null) {
        break missingId;
      }

      id = R.id.promptTips;
      TextView promptTips = (TextView) rootView.findViewById(id);
      if (promptTips == null) {
        break missingId;
      }

      // The root cast requires the top element of activity_main to be a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, agree, disagree, promptLayer,
          promptTips);
    }
    // id holds whichever of the four lookups failed, since each lookup sets it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
