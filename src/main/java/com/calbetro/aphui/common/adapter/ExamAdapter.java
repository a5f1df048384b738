/*
 * Binds each Exam to a list row with its title, its difficulty to two decimals and its taker
 * count, and opens QuestionActivity with that Exam when the row's start view is tapped. The
 * finished flag can be set only through the four-argument constructor, and when it is set convert
 * leaves the recommend badge alone.
 */
package com.calbetro.aphui.common.adapter;

import android.app.Activity;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbetro.aphui.R;
import com.calbetro.aphui.common.data.Exam;
import com.calbetro.aphui.ui.activity.QuestionActivity;

import java.util.List;

public class ExamAdapter extends BaseQuickAdapter<Exam, BaseViewHolder> {
  Activity activity;
  boolean finished = false;

  public ExamAdapter(int layoutResId, List<Exam> data, Activity activity) {
    super(layoutResId, data);
    this.activity = activity;
  }

  public ExamAdapter(int layoutResId, List<Exam> data, Activity activity, boolean finished) {
    super(layoutResId, data);
    this.activity = activity;
    this.finished = finished;
  }

  @Override
  protected void convert(BaseViewHolder holder, final Exam exam) {
    holder.setText(R.id.title, exam.getTitle());
    // The difficulty is rounded to two decimals after the prefix, so 3.456 shows as 3.46.
    holder.setText(R.id.difficulty, String.format("难度%.2f", exam.getDifficulty()));
    holder.setText(R.id.peopleCount, String.format("%d人已做", exam.getPeopleCount()));

    // Only unfinished rows have the badge; it shows for a recommend value above 1, and a recycled
    // row loses it otherwise.
    if (!finished) {
      holder.setVisible(R.id.recommend, exam.getRecommend() > 1);
    }
    holder.getView(R.id.start).setOnClickListener(view -> {
      Intent intent = new Intent(activity, QuestionActivity.class);
      // Exam is Parcelable, so the whole exam, including its question list, travels in the Intent.
      intent.putExtra("Exam", exam);
      activity.startActivity(intent);
    });
  }
}
