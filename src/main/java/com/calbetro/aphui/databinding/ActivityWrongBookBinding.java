/*
 * Wraps an inflated wrong-question book screen: a LinearLayout root holding a RecyclerView, two
 * count TextViews and two clickable LinearLayout regions. Both inflate methods end in bind, which
 * resolves all five children before the private constructor runs, so every public field is
 * non-null once a binding exists.
 */
package com.calbetro.aphui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calbetro.aphui.R;

/** Holds the views of the activity_wrong_book layout. */
public final class ActivityWrongBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView todayCount;

  @NonNull
  public final LinearLayout todayWrong;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final LinearLayout totalWrong;

  private ActivityWrongBookBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView todayCount, @NonNull LinearLayout todayWrong, @NonNull TextView totalCount,
      @NonNull LinearLayout totalWrong) {
    this.rootView = rootView;
    this.rv = rv;
    this.todayCount = todayCount;
    this.todayWrong = todayWrong;
    this.totalCount = totalCount;
    this.totalWrong = totalWrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWrongBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrongBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards with addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wrong_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWrongBookBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, starting with rv, and id is updated before each one. A break
    // therefore leaves id naming the first child that could not be found.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.todayCount;
      TextView todayCount = (TextView) rootView.findViewById(id);
      if (todayCount == null) {
        break missingId;
      }

      id = R.id.todayWrong;
      // The result is cast to LinearLayout, so a view with this ID but of another type throws
      // ClassCastException instead of the missing-view error.
      LinearLayout todayWrong = (LinearLayout) rootView.findViewById(id);
      if (todayWrong == null) {
        break missingId;
      }

      id = R.id.totalCount;
      TextView totalCount = (TextView) rootView.findViewById(id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.totalWrong;
      LinearLayout totalWrong = (LinearLayout) rootView.findViewById(id);
      if (totalWrong == null) {
        break missingId;
      }

      return new ActivityWrongBookBinding((LinearLayout) rootView, rv, todayCount, todayWrong,
          totalCount, totalWrong);
    }
    // getResourceName turns the numeric ID into its resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
