/*
 * Holds typed references to the views of the collectable_title layout: a RelativeLayout root, back
 * and collect icons each inside a FrameLayout region, and a title TextView. Both inflate overloads
 * produce the root view and hand it to bind, which looks up each child by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. All fields are final and set
 * once in the private constructor, so a binding refers only to the one view tree it was built
 * from.
 */
package com.calbetro.aphui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbetro.aphui.R;

public final class CollectableTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout backRegion;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final FrameLayout collectRegion;

  @NonNull
  public final TextView titleText;

  private CollectableTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull FrameLayout backRegion, @NonNull ImageView collectIcon,
      @NonNull FrameLayout collectRegion, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.backRegion = backRegion;
    this.collectIcon = collectIcon;
    this.collectRegion = collectRegion;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectableTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attach is
    // false because inflate with attach true would return the parent instead of the new root,
    // which bind needs.
    View root = inflater.inflate(R.layout.collectable_title, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectableTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = (ImageView) rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.backRegion;
      FrameLayout backRegion = (FrameLayout) rootView.findViewById(id);
      if (backRegion == null) {
        break missingId;
      }

      id = R.id.collectIcon;
      ImageView collectIcon = (ImageView) rootView.findViewById(id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.collectRegion;
      FrameLayout collectRegion = (FrameLayout) rootView.findViewById(id);
      if (collectRegion == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; another view type that contains
      // these ids fails with a ClassCastException here, after every lookup has already succeeded.
      return new CollectableTitleBinding((RelativeLayout) rootView, backIcon, backRegion,
          collectIcon, collectRegion, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
