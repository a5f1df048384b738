/*
 * Binds the activity_question_result layout to its LinearLayout root and sixteen views: the same
 * numbered groups of four ImageViews, four LinearLayouts and four TextViews as the question
 * binding, plus the TextViews answer, description, explanation and num. bind looks up the ids in
 * alphabetical order, returns only when all are present, and otherwise throws an exception naming
 * the first one missing. Ids shared with activity_question do not clash, because each lookup
 * searches only this binding's own root.
 */
package com.calbetro.aphui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbetro.aphui.R;

/** Holds the views of the activity_question_result layout. */
public final class ActivityQuestionResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView button1;

  @NonNull
  public final ImageView button2;

  @NonNull
  public final ImageView button3;

  @NonNull
  public final ImageView button4;

  @NonNull
  public final LinearLayout choice1;

  @NonNull
  public final LinearLayout choice2;

  @NonNull
  public final LinearLayout choice3;

  @NonNull
  public final LinearLayout choice4;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView explanation;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * Parameters mirror the lookup order; most are TextViews, so a swapped pair still compiles and
   * silently binds the wrong views.
   */
  private ActivityQuestionResultBinding(@NonNull LinearLayout rootView, @NonNull TextView answer,
      @NonNull ImageView button1, @NonNull ImageView button2, @NonNull ImageView button3,
      @NonNull ImageView button4, @NonNull LinearLayout choice1, @NonNull LinearLayout choice2,
      @NonNull LinearLayout choice3, @NonNull LinearLayout choice4, @NonNull TextView description,
      @NonNull TextView explanation, @NonNull TextView num, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4) {
    this.rootView = rootView;
    this.answer = answer;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.choice1 = choice1;
    this.choice2 = choice2;
    this.choice3 = choice3;
    this.choice4 = choice4;
    this.description = description;
    this.explanation = explanation;
    this.num = num;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not applied and the new tree is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question_result, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // answer is looked up first, so a layout missing it reports answer even if other ids are
      // also absent.
      id = R.id.answer;
      TextView answer = (TextView) rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.button1;
      // A button1 view that is not an ImageView throws ClassCastException rather than the
      // missing-view message.
      ImageView button1 = (ImageView) rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      ImageView button2 = (ImageView) rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      ImageView button3 = (ImageView) rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      ImageView button4 = (ImageView) rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.choice1;
      LinearLayout choice1 = (LinearLayout) rootView.findViewById(id);
      if (choice1 == null) {
        break missingId;
      }

      id = R.id.choice2;
      LinearLayout choice2 = (LinearLayout) rootView.findViewById(id);
      if (choice2 == null) {
        break missingId;
      }

      id = R.id.choice3;
      LinearLayout choice3 = (LinearLayout) rootView.findViewById(id);
      if (choice3 == null) {
        break missingId;
      }

      id = R.id.choice4;
      LinearLayout choice4 = (LinearLayout) rootView.findViewById(id);
      if (choice4 == null) {
        break missingId;
      }

      id = R.id.description;
      // description, explanation and num come between the choice and text groups because the
      // lookups follow id name order.
      TextView description = (TextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.explanation;
      // findViewById searches every level below the root, so explanation need not be a direct
      // child.
      TextView explanation = (TextView) rootView.findViewById(id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = (TextView) rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = (TextView) rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root cast requires a LinearLayout at
      // the top of activity_question_result.
      return new ActivityQuestionResultBinding((LinearLayout) rootView, answer, button1, button2,
          button3, button4, choice1, choice2, choice3, choice4, description, explanation, num,
          text1, text2, text3, text4);
    }
    // id still holds the failed lookup's id, which getResourceName turns into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
