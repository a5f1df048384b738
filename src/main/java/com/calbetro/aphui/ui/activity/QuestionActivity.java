/*
 * Runs a timed exam over the questions of an Exam passed in the intent, one question at a time,
 * saving a record through DataManager for each. onCreate wires the collect toggle, the four choice
 * rows and the submit button, loads the exam, then starts a main-thread tick that counts down the
 * remaining time. setCurrentIndex resets the per-question state (selection, collected flag, timer)
 * and redraws. Submitting saves the current record and moves on, or opens ResultActivity after the
 * last question. When time runs out, submitRest stops the tick, saves every remaining question as
 * unanswered and finishes the same way.
 */
package com.calbetro.aphui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbetro.aphui.R;
import com.calbetro.aphui.common.data.DataManager;
import com.calbetro.aphui.common.data.Exam;
import com.calbetro.aphui.common.data.Question;
import com.calbetro.aphui.common.data.QuestionChoice;
import com.calbetro.aphui.common.data.QuestionRecord;
import com.calbetro.aphui.common.utils.Utils;
import com.calbetro.aphui.databinding.ActivityQuestionBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 考试界面
 */
public class QuestionActivity extends BaseActivity {
    /**
     * Intent extra key for the Parcelable Exam; the same key string is used for ResultActivity's
     * extra.
     */
    public static final String Exam = "Exam";
    public static final int SelectedResId = R.drawable.correct;
    public static final int NormalResId = R.drawable.circle;
    public static final int WrongResId = R.drawable.wrong;
    public static final int CollectOnResId = R.drawable.collect_on;
    public static final int CollectOffResId = R.drawable.collect_off;
    static final String NextText = "下一题";
    static final String SubmitText = "提交";
    static final String[] ChoiceHeaders = {"A. ","B. ","C. ","D. "};
    /**
     * Total exam time in milliseconds: 2,400,000 ms is 40 minutes.
     */
    static final int ExamTime = 2400000;
    /**
     * Delay in milliseconds between countdown ticks.
     */
    static final int UpdateInterval = 25;
    ActivityQuestionBinding viewBinding;
    List<Question> questions = new ArrayList<>();
    int currentIndex = 0;
    /**
     * Order of the chosen choice for the current question, or -1 when nothing is chosen; the
     * submit button is enabled only when this is at least 0.
     */
    int selectedOrder = -1;
    Long startTime = null;
    /**
     * Time the current question was shown, used to measure how long it took.
     */
    Long quesTime = null;
    /**
     * Collected flag being edited for the current question; it is loaded from the stored record
     * and written back on save.
     */
    boolean collected = false;
    Exam exam;
    List<View> choices= new ArrayList<>();
    View collect;
    ImageView collectIcon;
    DataManager dataManager;
    List<ImageView> buttons = new ArrayList<>();
    List<TextView> texts = new ArrayList<>();
    private Handler handler = new Handler(Looper.getMainLooper());
    private UpdateCaller updateCaller = new UpdateCaller();

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityQuestionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ActivityQuestionBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataManager = DataManager.get();
        setupCollect();
        setupChoices();
        setupExam();
        // The tick is queued rather than run now, so it first runs after onCreate returns, by
        // which time startTime below has been set; update also returns early while startTime is
        // null.
        handler.postDelayed(updateCaller, 0L);
        startTime = System.currentTimeMillis();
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
        for(int i=0; i<choices.size(); i++){
            View choice = choices.get(i);
            // Copy of the loop index so each click lambda captures its own row position.
            int v = i;
            choice.setOnClickListener(e->{
                answer(v);
            });
        }
        buttons.add(viewBinding.button1);
        buttons.add(viewBinding.button2);
        buttons.add(viewBinding.button3);
        buttons.add(viewBinding.button4);

        texts.add(viewBinding.text1);
        texts.add(viewBinding.text2);
        texts.add(viewBinding.text3);
        texts.add(viewBinding.text4);

        viewBinding.submit.setOnClickListener(e->{
            submit();
        });
    }

    void setupExam(){
        Intent intent = getIntent();
        if(intent==null) return;
        if(intent.hasExtra(Exam)){
            Log.i("收到", "");
            exam = intent.getParcelableExtra(Exam);
            questions = exam.getQuestions();
            setActionBar(exam.getTitle());
            // Sets index 0 and draws the first question; exam.getQuestions() must not be empty,
            // because drawQuestion reads the current question.
            setCurrentIndex(0);
        }
    }

    /**
     * Shows the remaining time, or submits everything once it reaches zero. Example: 1,000,000 ms
     * used leaves 1,400,000 ms to display.
     */
    private void update(){
        if(startTime==null) return;
        Long endTime = System.currentTimeMillis();
        Long usedTime = endTime - startTime;
        Long restTime = ExamTime-usedTime;
        if(restTime>0){
            viewBinding.time.setText(Utils.time2Str(restTime));
        }
        else {
            submitRest();
        }
    }

    void refresh(){
        drawCount();
        drawQuestion();
    }

    void drawCount(){
        viewBinding.index.setText((currentIndex+1)+"");
        viewBinding.count.setText("/"+questions.size());
    }

    void drawQuestion(){
        // One-based question number padded to two digits: index 4 shows "05", index 11 shows "12".
        Integer id = currentIndex+1;
        String numStr = id+"";
        if(id<10) numStr = "0"+numStr;
        Question question = currentQuestion();
        {
            viewBinding.num.setText(numStr);
            viewBinding.description.setText("      "+question.getDescription());
            viewBinding.submit.setEnabled(selectedOrder>=0);
            viewBinding.submit.setText(isLastQuestion()?SubmitText:NextText);
            // Uses the in-memory flag, not the stored record, so a toggle shows at once before it
            // is saved.
            collectIcon.setImageResource(collected?CollectOnResId:CollectOffResId);
        }
        drawChoices(question);
    }

    /**
     * Fills the choice rows in list order; a question may have at most four choices, matching the
     * four row views and ChoiceHeaders.
     */
    void drawChoices(Question question){
        int i=0;
        for(QuestionChoice choice:question.getChoices()){
            drawChoice(i++, choice);
        }
    }

    void drawChoice(int i, QuestionChoice choice){
        String header = ChoiceHeaders[i];
        int res = NormalResId;
        if(selectedOrder==choice.getOrder()){
            res = SelectedResId;
        }
        // The tag holds the choice so answer() can map a clicked row position back to the choice's
        // order.
        choices.get(i).setTag(choice);
        texts.get(i).setText(header+choice.getText());
        buttons.get(i).setBackgroundResource(res);
    }

    public Question currentQuestion() {
        if(currentIndex<0 || currentIndex>=questions.size()) return null;
        return questions.get(currentIndex);
    }

    public QuestionRecord currentQuestionRecord(){
        if(currentQuestion()==null) return null;
        return dataManager.queryQuestionRecord(currentQuestion());
    }

    public boolean currentCollected(){
        QuestionRecord record = currentQuestionRecord();
        if(record==null) return false;
        return record.getCollected();
    }

    public boolean isLastQuestion(){
        // Also true when the list is empty, because size()-1 is then -1.
        return currentIndex>=questions.size()-1;
    }

    public void nextQuestion(){
        setCurrentIndex(currentIndex+1);
    }

    public void submit(){
        saveQuestionRecord();
        if(isLastQuestion()) finishExam();
        else nextQuestion();
    }

    /**
     * Clearing updateCaller makes any tick already queued skip both update() and rescheduling, so
     * submitRest is not entered twice.
     */
    void submitRest(){
        handler.removeCallbacks(updateCaller);
        updateCaller = null;
        saveQuestionRecord();
        selectedOrder = -1;
        // One shared start time for every remaining question, so each of them records only the
        // time elapsed during this loop.
        quesTime = System.currentTimeMillis();
        // record every remaining question as unanswered
        while(!isLastQuestion()){
            // Index is changed directly rather than through setCurrentIndex, so the screen is not
            // redrawn and selectedOrder stays -1.
            currentIndex++;
            collected = currentCollected();
            saveQuestionRecord();
        }
        finishExam();
    }

    void finishExam(){
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra(ResultActivity.Exam, exam);
        startActivity(intent);
        finish();
    }

    /**
     * Stores the current question with the chosen order (-1 if none), the collected flag, the
     * current time and the milliseconds spent since quesTime.
     */
    void saveQuestionRecord(){
        dataManager.addQuestionRecord(
                currentQuestion(),
                selectedOrder,
                collected,
                Calendar.getInstance(),
                System.currentTimeMillis()-quesTime
        );
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        // Reads the flag from the question's stored record, or false if there is no record.
        this.collected = currentCollected();
        this.selectedOrder = -1;
        this.quesTime = System.currentTimeMillis();
        refresh();
    }

    public void setSelectedOrder(int selectedOrder) {
        this.selectedOrder = selectedOrder;
        refresh();
    }

    public void toggleCollect(){
        collected = !collected;
        refresh();
    }

    /**
     * -1 clears the selection; any other value is a row position whose tagged choice supplies the
     * order.
     */
    public void answer(int v){
        if(v==-1){
            setSelectedOrder(-1);
            return;
        }
        QuestionChoice questionChoice = (QuestionChoice) choices.get(v).getTag();
        setSelectedOrder(questionChoice.getOrder());
    }

    /**
     * Repeating tick: updates the countdown, then re-posts itself every UpdateInterval ms until
     * updateCaller is set to null.
     */
    private class UpdateCaller implements Runnable{
        @Override
        public void run() {
            if(handler!=null && updateCaller!=null){
                update();
                handler.postDelayed(this,  UpdateInterval);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so no tick runs after the activity is gone.
        handler.removeCallbacks(updateCaller);
        updateCaller = null;
        super.onDestroy();
    }


}
