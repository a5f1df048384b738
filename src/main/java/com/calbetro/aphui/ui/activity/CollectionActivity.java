/*
 * Lists the question records marked as collected in a vertical RecyclerView with spacing and
 * divider decorations. setupRecycleView reads the records from the shared DataManager once, when
 * the screen is created, and gives them to QuestionRecordAdapter with the question_record_item row
 * layout.
 */
package com.calbetro.aphui.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calbetro.aphui.R;
import com.calbetro.aphui.common.adapter.QuestionRecordAdapter;
import com.calbetro.aphui.common.data.DataManager;
import com.calbetro.aphui.common.utils.SpaceItemDecoration;
import com.calbetro.aphui.databinding.ActivityCollectionBinding;

public class CollectionActivity extends BaseActivity {

    ActivityCollectionBinding viewBinding;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityCollectionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ViewBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (controller != null) controller.setAppearanceLightStatusBars(false);
        // This must run after super.onCreate, because setViewBinding has created viewBinding.rv
        // only by then.
        setupRecycleView();
    }

    RecyclerView rv;
    QuestionRecordAdapter adapter;
    DataManager dataManager;

    public void setupRecycleView() {
        dataManager = DataManager.get();
        rv = viewBinding.rv;
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Adding a second decoration combines with the first and does not replace it, so each row
        // gets both the spacing and the divider.
        rv.addItemDecoration(new SpaceItemDecoration(8));
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter holds the list returned by queryCollectQuestionRecords as it was when the
        // screen opened; nothing here reloads it later.
        adapter = new QuestionRecordAdapter(R.layout.question_record_item, dataManager.queryCollectQuestionRecords(), this);
        rv.setAdapter(adapter);
    }

    @Override
    protected String titleName() {
        return "收藏夹";
    }

}
