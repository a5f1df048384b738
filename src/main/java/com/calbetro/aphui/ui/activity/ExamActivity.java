/*
 * Lists the mock exams from DataManager in a vertical RecyclerView, one exam_item row per Exam,
 * through ExamAdapter. Unlike the other subclasses here, it leaves the status-bar icon style
 * unchanged.
 */
package com.calbetro.aphui.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbetro.aphui.R;
import com.calbetro.aphui.common.adapter.ExamAdapter;
import com.calbetro.aphui.common.data.DataManager;
import com.calbetro.aphui.common.data.Exam;
import com.calbetro.aphui.databinding.ActivityExamBinding;

import java.util.ArrayList;
import java.util.List;

public class ExamActivity extends BaseActivity {
    ActivityExamBinding viewBinding;
    /**
     * Starts as an empty list, and onCreate then replaces it with the list from getExams, which
     * the adapter receives directly.
     */
    List<Exam> data = new ArrayList<>();

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityExamBinding.inflate(getLayoutInflater());
    }

    /**
     * The return type is the concrete binding class; Java allows this narrower type when
     * overriding getViewBinding.
     */
    @Override
    protected ActivityExamBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataManager dataManager = DataManager.get();
        data = dataManager.getExams();
        rv = viewBinding.rv;
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ExamAdapter(R.layout.exam_item, data, this);
        rv.setAdapter(adapter);
    }

    RecyclerView rv;
    ExamAdapter adapter;

    @Override
    protected String titleName() {
        return "模拟考试";
    }
}
