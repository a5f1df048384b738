package com.calbetro.aphui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calbetro.aphui.R;

/**
 * A view binding class for the layout file R.layout.question_record_item.
 */
public final class QuestionRecordItemBinding implements ViewBinding {
  /** The root view of the layout. */
  @NonNull
  private final ConstraintLayout rootView;

  /** A reference field holding the view with id R.id.go. */
  @NonNull
  public final ImageView go;

  /** A reference field holding the view with id R.id.number. */
  @NonNull
  public final TextView number;

  /** A reference field holding the view with id R.id.root. */
  @NonNull
  public final ConstraintLayout root;

  /** A reference field holding the view with id R.id.title. */
  @NonNull
  public final TextView title;

  /**
   * The root field and rootView refer to the same view, since bind passes rootView for both.
   */
  private QuestionRecordItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView go,
      @NonNull TextView number, @NonNull ConstraintLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.go = go;
    this.number = number;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root by hand only when attachToParent is true; parent must then
   * be non-null.
   */
  @NonNull
  public static QuestionRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires go, number and title under rootView; the root view itself stands in for the root id,
   * so it is not looked up.
   */
  @NonNull
  public static QuestionRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves id naming the missing view and jumps to the error report after the
    // block.
    missingId: {
      id = R.id.go;
      ImageView go = (ImageView) rootView.findViewById(id);
      if (go == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      // The layout's root view is the view with id R.id.root.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed twice, as the binding root and as the root field.
      return new QuestionRecordItemBinding((ConstraintLayout) rootView, go, number, root, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
