package com.calbetro.aphui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbetro.aphui.R;

/**
 * A view binding class for the layout file R.layout.fragment_title.
 */
public final class FragmentTitleBinding implements ViewBinding {
  /** The root view of the layout. */
  @NonNull
  private final RelativeLayout rootView;

  /** A reference field holding the view with id R.id.titleText. */
  @NonNull
  public final TextView titleText;

  /**
   * Holds the title layout's root and its single text view.
   */
  private FragmentTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root by hand only when attachToParent is true; a null parent
   * with true throws.
   */
  @NonNull
  public static FragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also used on an included view found by id, so rootView must be a RelativeLayout containing
   * titleText.
   */
  @NonNull
  public static FragmentTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentTitleBinding((RelativeLayout) rootView, titleText);
    }
    // Reports the missing view by resource name, so the failure names titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
