/*
 * Lists either today's wrong records or all wrong records, chosen by which intent extra was sent.
 * titleName reads the extra, returns its value as the screen title and records the choice in type
 * as a side effect; refresh reads type to pick the DataManager query. refresh rebuilds the adapter
 * on creation and again on every resume.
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
import com.calbetro.aphui.common.data.QuestionRecord;
import com.calbetro.aphui.common.utils.SpaceItemDecoration;
import com.calbetro.aphui.databinding.ActivityWrongBookDetailBinding;

import java.util.List;

public class WrongBookDetailActivity extends BaseActivity {
    public static final String TODAY = "TODAY";
    public static final String TOTAL = "TOTAL";
    ActivityWrongBookDetailBinding viewBinding;
    DataManager dataManager;
    QuestionRecordAdapter adapter;
    RecyclerView rv;
    /**
     * Either TODAY or TOTAL; it is set only inside titleName and stays null if neither extra is
     * present.
     */
    String type;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityWrongBookDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ViewBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected String titleName() {
        Intent intent = getIntent();
        // TODAY is checked first, so it wins if both extras are present.
        if(intent.hasExtra(TODAY)) {
            type = TODAY;
            return intent.getStringExtra(TODAY);
        }
        if(intent.hasExtra(TOTAL)) {
            type = TOTAL;
            return intent.getStringExtra(TOTAL);
        }
        // Empty title when neither extra is present; type is then left unset.
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupRecycleView();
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
        refresh();
    }

    public void refresh(){
        List<QuestionRecord> list;
        // Depends on titleName having already run, since that is the only place type is assigned;
        // any value other than TODAY loads all wrong records.
        if(type.equals(TODAY)){
            list = dataManager.queryTodayWrongQuestionRecords();
        }
        else {
            list = dataManager.queryWrongQuestionRecords();
        }
        // A new adapter each time, so records changed elsewhere appear after returning to this
        // screen.
        adapter = new QuestionRecordAdapter(
               R.layout.question_record_item,
                list,
                this
        );
        viewBinding.rv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }
}
