/*
 * Shows one stored question record read-only: the question text, its choices with the correct one
 * and any wrong pick highlighted, the answer letter and the explanation. The record arrives as a
 * Parcelable intent extra, and the choice rows get no click listeners, so the answer cannot
 * change. The only editable state is the collected flag, which is toggled on screen and written to
 * DataManager when the user goes back.
 */
package com.calbetro.aphui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calbetro.aphui.R;
import com.calbetro.aphui.common.data.DataManager;
import com.calbetro.aphui.common.data.Question;
import com.calbetro.aphui.common.data.QuestionChoice;
import com.calbetro.aphui.common.data.QuestionRecord;
import com.calbetro.aphui.databinding.ActivityQuestionResultBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看错题详情，不能修改答案
 */
public class QuestionResultActivity extends BaseActivity{
    /**
     * Intent extra key under which the Parcelable QuestionRecord is passed in.
     */
    public static final String QuestionRecord = "QuestionRecord";
    public static final int CorrectResId = R.drawable.correct;
    public static final int WrongResId = R.drawable.wrong;
    public static final int NormalResId = R.drawable.circle;
    /**
     * ARGB text colors: opaque black for plain choices, and separate colors for the correct choice
     * and the wrong pick.
     */
    public static final int NormalColor = 0xFF000000;
    public static final int CorrectColor = 0xFF748DFC;
    public static final int WrongColor = 0xFFF44648;
    public static final int CollectOnResId = R.drawable.collect_on;
    public static final int CollectOffResId = R.drawable.collect_off;
    static final String[] ChoiceHeaders = {"A. ","B. ","C. ","D. "};
    /**
     * Answer letters indexed by choice order minus one.
     */
    static final String[] AnswerChar = {"A","B","C","D"};
    ActivityQuestionResultBinding viewBinding;
    List<View> choices= new ArrayList<>();
    View collect;
    ImageView collectIcon;
    DataManager dataManager;
    List<ImageView> buttons = new ArrayList<>();
    List<TextView> texts = new ArrayList<>();
    QuestionRecord record;
    boolean collected = false;
    Question question;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityQuestionResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ViewBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataManager = DataManager.get();
        setupCollect();
        setupChoices();
        // Must run before refresh, which reads question and record with no null check.
        setupRecord();
        refresh();
    }

    void setupCollect(){
        collect = findViewById(R.id.collectRegion);
        collectIcon = findViewById(R.id.collectIcon);
        collect.setOnClickListener(v->{
            toggleCollect();
        });
    }

    void setupChoices(){
        choices.add(viewBinding.choice1);
        choices.add(viewBinding.choice2);
        choices.add(viewBinding.choice3);
        choices.add(viewBinding.choice4);

        buttons.add(viewBinding.button1);
        buttons.add(viewBinding.button2);
        buttons.add(viewBinding.button3);
        buttons.add(viewBinding.button4);

        texts.add(viewBinding.text1);
        texts.add(viewBinding.text2);
        texts.add(viewBinding.text3);
        texts.add(viewBinding.text4);
    }

    void setupRecord(){
        Intent intent = getIntent();
        if(intent==null) return;
        if(intent.hasExtra(QuestionRecord)){
            record = intent.getParcelableExtra(QuestionRecord);
            question = record.question();
            collected = record.getCollected();
        }
    }

    void refresh(){
        // Number is the question id plus one, padded to two digits: id 2 shows "03".
        Integer id = question.getId()+1;
        String numStr = id+"";
        if(id<10) numStr = "0"+numStr;
        viewBinding.num.setText(numStr);
        viewBinding.description.setText("      "+question.getDescription());
        collectIcon.setImageResource(collected?CollectOnResId:CollectOffResId);
        drawChoices();
        drawAnswer();
    }


    void drawChoices(){
        int i=0;
        for(QuestionChoice choice:question.getChoices()){
            drawChoice(i++,choice);
        }
    }

    void drawChoice(int i, QuestionChoice choice){
        String header = ChoiceHeaders[i];
        int res = NormalResId;
        int color = NormalColor;
        // The correct choice is always marked correct, even if it was the one picked; only a
        // picked choice that is not correct gets the wrong mark.
        if(choice.getCorrect()){
            res = CorrectResId;
            color = CorrectColor;
        }
        else if(record.getSelectedOrder().equals(choice.getOrder())){
            res = WrongResId;
            color = WrongColor;
        }
        choices.get(i).setTag(choice);
        texts.get(i).setText(header+choice.getText());
        texts.get(i).setTextColor(color);
        buttons.get(i).setBackgroundResource(res);
    }

    void drawAnswer(){
        int order = question.correctChoice().getOrder();
        // Choice orders are treated as 1-based here: order 1 shows "A" and order 4 shows "D".
        viewBinding.answer.setText(AnswerChar[order-1]);
        viewBinding.explanation.setText(question.getExplanation());
    }

    @Override
    protected void onBack() {
        // Saving the collected flag happens only when leaving through onBack, so changes made by
        // other exit paths are not written.
        saveQuestionRecord();
        super.onBack();
    }

    void saveQuestionRecord(){
        dataManager.updateCollect(record, collected);
    }

    public void toggleCollect(){
        // Redraws the whole screen only so the collect icon updates.
        collected = !collected;
        refresh();
    }

    @Override
    protected String titleName() {
        return "错题集锦";
    }
}
