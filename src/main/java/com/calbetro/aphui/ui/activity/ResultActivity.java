/*
 * Shows the result of a finished exam passed in the intent: score, right and wrong counts, full
 * marks, correct rate, total time, and a list of the exam's wrongly answered records loaded from
 * DataManager. onCreate reads the exam and sets up the list's layout and spacing, then draws
 * everything. onResume draws again, so the list is rebuilt from DataManager each time the screen
 * comes back into view.
 */
package com.calbetro.aphui.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calbetro.aphui.R;
import com.calbetro.aphui.common.adapter.QuestionRecordAdapter;
import com.calbetro.aphui.common.data.DataManager;
import com.calbetro.aphui.common.data.Exam;
import com.calbetro.aphui.common.utils.SpaceItemDecoration;
import com.calbetro.aphui.common.utils.Utils;
import com.calbetro.aphui.databinding.ActivityResultBinding;

/**
 * 查看考试分析
 */
public class ResultActivity extends BaseActivity {
    public static final String Exam = "Exam";
    ActivityResultBinding viewBinding;
    DataManager dataManager;
    Exam exam;
    QuestionRecordAdapter adapter;
    RecyclerView rv;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ViewBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataManager = DataManager.get();
        setupExam();
        setupWrongList();
        refresh();
    }

    void setupExam(){
        Intent intent = getIntent();
        if(intent==null) return;
        if(intent.hasExtra(Exam)){
            // exam stays null if the extra is missing, and refresh reads it with no check.
            exam = intent.getParcelableExtra(Exam);
        }
    }

    void setupWrongList(){
        rv = viewBinding.wrongList;
        rv.setLayoutManager(
                new LinearLayoutManager(
                        this, LinearLayoutManager.VERTICAL,false
                )
        );
        // Two decorations, in order: spacing around each item, then a vertical divider line.
        rv.addItemDecoration(new SpaceItemDecoration(8));
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    public void refresh(){
        viewBinding.score.setText(exam.getScore()+"");
        viewBinding.correct.setText("答对("+exam.correctCount()+")");
        viewBinding.wrong.setText("答错("+exam.wrongCount()+")");
        // Turns the rate into a percentage rounded to two decimals: a rate of 0.87654 becomes
        // 8765.4, rounds to 8765, then divides to 87.65.
        Double corrRate = Math.round(100*100.0*exam.corrRate())/100.;
        viewBinding.sumScore.setText("满分："+exam.totalScore()+"分");
        viewBinding.corrRate.setText("正确率："+corrRate+"%");
        viewBinding.sumTime.setText(Utils.time2Str(exam.sumTime()));
        refreshWrongList();
    }

    public void refreshWrongList(){
        // A new adapter is built on each refresh so the list reflects records changed since the
        // last draw.
        adapter = new QuestionRecordAdapter(
                R.layout.question_record_item,
                dataManager.queryWrongQuestionRecords(exam),
                this
        );
        viewBinding.wrongList.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    protected String titleName() {
        return "答题卡";
    }
}
