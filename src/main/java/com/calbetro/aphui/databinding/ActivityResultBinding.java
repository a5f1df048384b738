/*
 * Wraps an inflated result screen whose root is a LinearLayout and exposes its seven child views
 * as final fields. Callers either inflate the layout through one of the two inflate methods or
 * pass an existing root to bind. Both paths end in bind, which looks up every child and only then
 * calls the private constructor, so a binding object never holds a null view.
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

/** Holds the views of the activity_result layout. */
public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView corrRate;

  @NonNull
  public final TextView correct;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView sumScore;

  @NonNull
  public final TextView sumTime;

  @NonNull
  public final TextView wrong;

  @NonNull
  public final RecyclerView wrongList;

  private ActivityResultBinding(@NonNull LinearLayout rootView, @NonNull TextView corrRate,
      @NonNull TextView correct, @NonNull TextView score, @NonNull TextView sumScore,
      @NonNull TextView sumTime, @NonNull TextView wrong, @NonNull RecyclerView wrongList) {
    this.rootView = rootView;
    this.corrRate = corrRate;
    this.correct = correct;
    this.score = score;
    this.sumScore = sumScore;
    this.sumTime = sumTime;
    this.wrong = wrong;
    this.wrongList = wrongList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached afterwards with addView, so one bind
    // call serves both cases. This means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id is set before
    // each lookup, so after a break it holds the ID of the first missing view in the order listed
    // here.
    missingId: {
      id = R.id.corrRate;
      TextView corrRate = (TextView) rootView.findViewById(id);
      if (corrRate == null) {
        break missingId;
      }

      id = R.id.correct;
      TextView correct = (TextView) rootView.findViewById(id);
      if (correct == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = (TextView) rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.sumScore;
      TextView sumScore = (TextView) rootView.findViewById(id);
      if (sumScore == null) {
        break missingId;
      }

      id = R.id.sumTime;
      TextView sumTime = (TextView) rootView.findViewById(id);
      if (sumTime == null) {
        break missingId;
      }

      id = R.id.wrong;
      TextView wrong = (TextView) rootView.findViewById(id);
      if (wrong == null) {
        break missingId;
      }

      id = R.id.wrongList;
      RecyclerView wrongList = (RecyclerView) rootView.findViewById(id);
      if (wrongList == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityResultBinding((LinearLayout) rootView, corrRate, correct, score, sumScore,
          sumTime, wrong, wrongList);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name so
    // the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
