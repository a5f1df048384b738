/*
 * A quick adapter for Question items whose rows stay exactly as the layout inflates them, because
 * convert sets no views and no listeners.
 */
package com.calbetro.aphui.common.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbetro.aphui.common.data.Question;

import java.util.List;

public class QuestionAdapter extends BaseQuickAdapter<Question, BaseViewHolder> {
  Activity activity;

  public QuestionAdapter(int layoutResId, List<Question> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder holder, Question question) {
  }
}
