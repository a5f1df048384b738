/*
 * Binds the activity_feedback layout to its LinearLayout root and three views: an EditText, a
 * TextView and a Button. bind looks them up in a fixed order and stops at the first one missing,
 * so only that id appears in the error.
 */
package com.calbetro.aphui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbetro.aphui.R;

/** Holds the views of the activity_feedback layout. */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView leftNumber;

  @NonNull
  public final Button submit;

  /**
   * Arguments follow the lookup order; a new view needs a field, a parameter, a lookup and a
   * matching argument in the call below.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
      @NonNull TextView leftNumber, @NonNull Button submit) {
    this.rootView = rootView;
    this.content = content;
    this.leftNumber = leftNumber;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      EditText content = (EditText) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.leftNumber;
      // A view with this id that is not a TextView fails with ClassCastException rather than with
      // the missing-view message.
      TextView leftNumber = (TextView) rootView.findViewById(id);
      if (leftNumber == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = (Button) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view.
      return new ActivityFeedbackBinding((LinearLayout) rootView, content, leftNumber, submit);
    }
    // The message names the first absent view; for example, it ends with leftNumber's resource
    // name when leftNumber is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
