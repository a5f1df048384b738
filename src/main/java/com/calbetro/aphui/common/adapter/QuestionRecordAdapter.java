/*
 * Lists stored answer records as numbered rows showing each question's text, and opens
 * QuestionResultActivity for the record that is tapped.
 */
package com.calbetro.aphui.common.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbetro.aphui.R;
import com.calbetro.aphui.common.data.Question;
import com.calbetro.aphui.common.data.QuestionRecord;
import com.calbetro.aphui.ui.activity.QuestionResultActivity;

import java.util.List;

public class QuestionRecordAdapter extends BaseQuickAdapter<QuestionRecord, BaseViewHolder> {
  Activity activity;

  public QuestionRecordAdapter(int layoutResId, List<QuestionRecord> data, Activity activity) {
    super(layoutResId, data);
    this.activity = activity;
  }

  @Override
  protected void convert(BaseViewHolder holder, final QuestionRecord record) {
    Question question = record.question();
    // indexOf gives the record's 0-based position in the adapter data, which is then raised by one
    // and zero-padded to two digits: the third record shows "03 " and the hundredth "100 ".
    holder.setText(R.id.number, String.format("%02d ", getData().indexOf(record) + 1));
    holder.setText(R.id.title, question.getDescription());

    holder.getView(R.id.root).setOnClickListener(view -> {
      Intent intent = new Intent(activity, QuestionResultActivity.class);
      // The cast selects the Parcelable overload of putExtra, so the receiving activity has to
      // read the extra back as a Parcelable.
      intent.putExtra("QuestionRecord", (Parcelable) record);
      activity.startActivity(intent);
    });
  }

  protected void destroy() {
  }
}
