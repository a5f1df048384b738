/*
 * Mistake book hub: lists the wrong records the user has collected, shows counts of today's and
 * all wrong records, and opens WrongBookDetailActivity for either group. The list is rebuilt from
 * DataManager on every resume, but the two counts are set only once in onCreate. setupRecycleView
 * also fetches the DataManager, so it must run before setupViews and refresh use it.
 */
package com.calbetro.aphui.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calbetro.aphui.R;
import com.calbetro.aphui.common.adapter.QuestionRecordAdapter;
import com.calbetro.aphui.common.data.DataManager;
import com.calbetro.aphui.common.utils.SpaceItemDecoration;
import com.calbetro.aphui.databinding.ActivityWrongBookBinding;

public class WrongBookActivity extends BaseActivity {
    ActivityWrongBookBinding viewBinding;
    DataManager dataManager;
    QuestionRecordAdapter adapter;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityWrongBookBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ActivityWrongBookBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupRecycleView();
        setupButtons();
        setupViews();
    }

    public void setupRecycleView() {
        dataManager = DataManager.get();
        viewBinding.rv.setLayoutManager(
                new LinearLayoutManager(
                        this, LinearLayoutManager.VERTICAL,false
                )
        );
        viewBinding.rv.addItemDecoration(new SpaceItemDecoration(8));
        viewBinding.rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Draws the list once here; onResume then draws it again when the screen first becomes
        // visible.
        refresh();
    }

    public void setupButtons(){
        viewBinding.todayWrong.setOnClickListener(e->{
            Intent intent = new Intent(this, WrongBookDetailActivity.class);
            // The extra's key selects the group in the detail screen, and its value becomes that
            // screen's title.
            intent.putExtra(WrongBookDetailActivity.TODAY, "今日错题");
            startActivity(intent);
        });
        viewBinding.totalWrong.setOnClickListener(e->{
            Intent intent = new Intent(this, WrongBookDetailActivity.class);
            intent.putExtra(WrongBookDetailActivity.TOTAL, "全部错题");
            startActivity(intent);
        });
    }

    public void setupViews(){
        // Each count is the size of the record list returned by DataManager, shown with the "道"
        // counting suffix.
        viewBinding.todayCount.setText(String.format("%d道", dataManager.queryTodayWrongQuestionRecords().size()));
        viewBinding.totalCount.setText(String.format("%d道", dataManager.queryWrongQuestionRecords().size()));
    }

    public void refresh(){
        // Only wrong records the user has marked as collected are listed here.
        adapter = new QuestionRecordAdapter(
                R.layout.question_record_item,
                dataManager.queryCollectWrongQuestionRecords(),
                this
        );
        viewBinding.rv.setAdapter(adapter);
    }


    @Override
    protected String titleName() {
        return "错题本";
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }
}
