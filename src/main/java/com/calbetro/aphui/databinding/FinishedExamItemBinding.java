/*
 * Binds the finished_exam_item layout, a ConstraintLayout whose children are the difficulty,
 * peopleCount, textView18, textView5 and title text views plus a start image button. Its shape
 * mirrors ExamItemBinding, without the recommend image and with textView18 added. inflate produces
 * the root from the layout and passes it to bind. bind resolves the six ids in field order and
 * either returns a binding holding all of them or throws a NullPointerException naming the first
 * missing id.
 */
package com.calbetro.aphui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calbetro.aphui.R;

public final class FinishedExamItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView difficulty;

  @NonNull
  public final TextView peopleCount;

  @NonNull
  public final ImageButton start;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView title;

  private FinishedExamItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView difficulty,
      @NonNull TextView peopleCount, @NonNull ImageButton start, @NonNull TextView textView18,
      @NonNull TextView textView5, @NonNull TextView title) {
    this.rootView = rootView;
    this.difficulty = difficulty;
    this.peopleCount = peopleCount;
    this.start = start;
    this.textView18 = textView18;
    this.textView5 = textView5;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinishedExamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container params; use the
    // three-argument overload when a container must honour them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinishedExamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that the inflater returns this item's root rather than the parent.
    View root = inflater.inflate(R.layout.finished_exam_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishedExamItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.difficulty;
      TextView difficulty = (TextView) rootView.findViewById(id);
      if (difficulty == null) {
        break missingId;
      }

      id = R.id.peopleCount;
      TextView peopleCount = (TextView) rootView.findViewById(id);
      if (peopleCount == null) {
        break missingId;
      }

      id = R.id.start;
      ImageButton start = (ImageButton) rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = (TextView) rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws a
      // ClassCastException even though all six lookups succeeded.
      return new FinishedExamItemBinding((ConstraintLayout) rootView, difficulty, peopleCount,
          start, textView18, textView5, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
