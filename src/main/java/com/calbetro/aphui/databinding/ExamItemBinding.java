/*
 * Gives typed access to the six child views of the exam_item layout under a ConstraintLayout root:
 * the difficulty, peopleCount, textView5 and title text views, a recommend image, and a start
 * image button. inflate creates the tree, optionally attaches it, and then routes through bind,
 * which is also the entry point for a view tree that was inflated elsewhere. Every lookup must
 * succeed; the first id that is absent ends bind with a NullPointerException carrying that id's
 * resource name.
 */
package com.calbetro.aphui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calbetro.aphui.R;

public final class ExamItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView difficulty;

  @NonNull
  public final TextView peopleCount;

  @NonNull
  public final ImageView recommend;

  @NonNull
  public final ImageButton start;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView title;

  private ExamItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView difficulty,
      @NonNull TextView peopleCount, @NonNull ImageView recommend, @NonNull ImageButton start,
      @NonNull TextView textView5, @NonNull TextView title) {
    this.rootView = rootView;
    this.difficulty = difficulty;
    this.peopleCount = peopleCount;
    this.recommend = recommend;
    this.start = start;
    this.textView5 = textView5;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching happens below so that bind
    // receives the item root.
    View root = inflater.inflate(R.layout.exam_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamItemBinding bind(@NonNull View rootView) {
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

      id = R.id.recommend;
      ImageView recommend = (ImageView) rootView.findViewById(id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.start;
      // If the layout declares this id on a view that is not an ImageButton, the cast throws a
      // ClassCastException instead of taking the null branch.
      ImageButton start = (ImageButton) rootView.findViewById(id);
      if (start == null) {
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

      return new ExamItemBinding((ConstraintLayout) rootView, difficulty, peopleCount, recommend,
          start, textView5, title);
    }
    // This line is reached only through a break, so id holds the id whose lookup returned null;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
