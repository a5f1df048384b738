/*
 * Wraps an inflated activity_privacy_agreement layout that has a LinearLayout root and no views
 * bound by id, so bind only null-checks the root and casts it.
 */
package com.calbetro.aphui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbetro.aphui.R;

/** Holds the root of the activity_privacy_agreement layout. */
public final class ActivityPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPrivacyAgreementBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not applied and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_agreement, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyAgreementBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at runtime, so a null root is caught here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException.
    return new ActivityPrivacyAgreementBinding((LinearLayout) rootView);
  }
}
