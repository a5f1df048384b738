/*
 * Binds the default_title layout: a RelativeLayout root holding a back icon, the FrameLayout
 * region around it, and a title text. It matches CollectableTitleBinding without the collect views
 * and follows the same flow. inflate builds the tree, and bind resolves the three ids in order and
 * throws a NullPointerException with the resource name of the first one that is missing.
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

public final class DefaultTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout backRegion;

  @NonNull
  public final TextView titleText;

  private DefaultTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull FrameLayout backRegion, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.backRegion = backRegion;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the inflater returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.default_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultTitleBinding bind(@NonNull View rootView) {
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

      id = R.id.titleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws a ClassCastException if bind is given a view of another
      // type as root.
      return new DefaultTitleBinding((RelativeLayout) rootView, backIcon, backRegion, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
