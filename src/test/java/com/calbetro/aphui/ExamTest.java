/*
 * Robolectric tests that drive the exam screens end to end and check DataManager's stored answers,
 * scores and grade filtering. Every test reads and writes the single DataManager returned by
 * get(), so records added or grades set in one step are what the activities built afterwards show.
 * Helpers read text and background resource IDs from views, force a RecyclerView to lay out so its
 * rows exist, and start QuestionActivity with an exam taken from DataManager. Timed behaviour is
 * driven by advancing Robolectric's clock and then idling the main looper so posted timer work
 * runs.
 */
package com.calbetro.aphui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbetro.aphui.common.adapter.ExamAdapter;
import com.calbetro.aphui.common.data.DataManager;
import com.calbetro.aphui.common.data.Exam;
import com.calbetro.aphui.common.data.Question;
import com.calbetro.aphui.common.data.QuestionRecord;
import com.calbetro.aphui.ui.activity.ExamActivity;
import com.calbetro.aphui.ui.activity.QuestionActivity;
import com.calbetro.aphui.ui.activity.QuestionResultActivity;
import com.calbetro.aphui.ui.activity.ResultActivity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
// so System.currentTimeMillis() in the activities reads Robolectric's fake clock
@Config(instrumentedPackages = "com.calbetro.aphui.ui.activity")
public class ExamTest {
    /**
     * The same store the activities write to; the assertions on stored records after an activity
     * finishes rely on that.
     */
    final DataManager dm = DataManager.get();

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static int bg(View v, int id) {
        // getCreatedFromResId gives the drawable resource the background was loaded from, so
        // backgrounds can be compared with R.drawable IDs.
        return shadowOf(v.findViewById(id).getBackground()).getCreatedFromResId();
    }

    static RecyclerView laidOut(View v, int id) {
        RecyclerView rv = v.findViewById(id);
        // A RecyclerView has no child rows until it is measured and laid out. The fixed 1000x4000
        // size gives room for every row these tests expect.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }

    QuestionActivity startExam(int eid) {
        // setup() takes the activity through create, start and resume; the exam is passed as a
        // Parcelable under the "Exam" key.
        return Robolectric.buildActivity(QuestionActivity.class,
                new Intent().putExtra("Exam", dm.queryExam(eid))).setup().get();
    }

    @Test
    public void examListShowsGradeExamsAndStartsOne() {
        ExamActivity a = Robolectric.buildActivity(ExamActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        assertEquals("模拟考试", text(root, R.id.titleText));
        RecyclerView rv = laidOut(root, R.id.rv);
        // Two rows: the first is the exam that startExam(0) also opens and carries the recommend
        // badge; the second is exam 3, as the started intent below shows.
        assertEquals(2, rv.getChildCount());
        View first = rv.getChildAt(0), second = rv.getChildAt(1);
        assertEquals("七年级数学期中模拟卷", text(first, R.id.title));
        assertEquals("难度0.62", text(first, R.id.difficulty));
        assertEquals("1286人已做", text(first, R.id.peopleCount));
        assertEquals(View.VISIBLE, first.findViewById(R.id.recommend).getVisibility());
        assertEquals("初中语文基础知识练习", text(second, R.id.title));
        assertNotEquals(View.VISIBLE, second.findViewById(R.id.recommend).getVisibility());
        // a recycled row that showed the badge drops it for an exam without one
        ((ExamAdapter) rv.getAdapter()).onBindViewHolder((BaseViewHolder) rv.getChildViewHolder(first), 1);
        assertNotEquals(View.VISIBLE, first.findViewById(R.id.recommend).getVisibility());

        // Clicking start on a row launches QuestionActivity with that row's Exam, here id 3.
        second.findViewById(R.id.start).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, ((Exam) next.getParcelableExtra("Exam")).getId().intValue());
    }

    @Test
    public void examWithoutIdOrGradeIsParcelled() {
        Parcel parcel = Parcel.obtain();
        // Built without id or grade; the round trip must bring both back as null.
        new Exam("自测卷", 1, 0.5, 10).writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts at the first written value.
        parcel.setDataPosition(0);
        Exam exam = Exam.CREATOR.createFromParcel(parcel);
        assertNull(exam.getId());
        assertNull(exam.getGrade());
        assertEquals("自测卷", exam.getTitle());
        assertEquals(10, exam.getPeopleCount().intValue());
    }

    @Test
    public void takeAndSubmitShowsResult() {
        QuestionActivity q = startExam(0);
        View root = q.getWindow().getDecorView();
        assertEquals("七年级数学期中模拟卷", text(root, R.id.titleText));
        assertEquals("01", text(root, R.id.num));
        assertEquals("-3 的相反数是（ ）", text(root, R.id.description).trim());
        assertEquals("A. -3", text(root, R.id.text1));
        assertEquals("1", text(root, R.id.index));
        assertEquals("/3", text(root, R.id.count));
        View submit = root.findViewById(R.id.submit);
        // Submit stays disabled until a choice is made.
        assertFalse(submit.isEnabled());

        // 64.5 s elapse out of a 40-minute limit: 2400 - 64.5 = 2335.5 s, shown truncated as
        // 38:55.
        ShadowSystemClock.advanceBy(Duration.ofMillis(64500));
        // Runs the timer work posted on the main looper so the display reflects the advanced
        // clock.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("38:55", text(root, R.id.time));
        root.findViewById(R.id.choice2).performClick();
        assertTrue(submit.isEnabled());
        // Choice 2 is the right answer to the first question, so its button gets the correct
        // background at once.
        assertEquals(R.drawable.correct, bg(root, R.id.button2));
        // Collect is pressed on the first question; its stored record is checked for this after
        // submitting.
        root.findViewById(R.id.collectRegion).performClick();
        ImageView icon = root.findViewById(R.id.collectIcon);
        assertEquals(R.drawable.collect_on, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Before the last question the same button advances to the next one; on the last question
        // its label changes and it submits.
        assertEquals("下一题", text(root, R.id.submit));
        submit.performClick();
        assertEquals("02", text(root, R.id.num));
        // The second question is answered with choice 1, which is wrong; it becomes the single row
        // of the wrong list.
        root.findViewById(R.id.choice1).performClick();
        submit.performClick();
        assertEquals("提交", text(root, R.id.submit));
        root.findViewById(R.id.choice2).performClick();
        submit.performClick();

        // Submitting the last question finishes this activity and starts ResultActivity.
        assertTrue(q.isFinishing());
        Intent next = shadowOf(q).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(dm.queryQuestionRecord(dm.queryQuestion(0, 0)).getCollected());
        ResultActivity r = Robolectric.buildActivity(ResultActivity.class, next).setup().get();
        root = r.getWindow().getDecorView();
        assertEquals("答题卡", text(root, R.id.titleText));
        // Two of three right: 4.0 of a possible 6.0 points and 2/3 = 66.67% correct. The 64.5 s
        // elapsed is shown as 01:04.
        assertEquals("4.0", text(root, R.id.score));
        assertEquals("答对(2)", text(root, R.id.correct));
        assertEquals("答错(1)", text(root, R.id.wrong));
        assertEquals("满分：6.0分", text(root, R.id.sumScore));
        assertEquals("正确率：66.67%", text(root, R.id.corrRate));
        assertEquals("01:04", text(root, R.id.sumTime));
        RecyclerView rv = laidOut(root, R.id.wrongList);
        assertEquals(1, rv.getChildCount());
        // Rows are numbered by their place in the wrong list, so the second question's row reads
        // 01.
        assertEquals("01 ", text(rv.getChildAt(0), R.id.number));
        assertEquals("下列各数中，最小的是（ ）", text(rv.getChildAt(0), R.id.title));
    }

    @Test
    public void timeOutSavesTheRestUnanswered() {
        QuestionActivity q = startExam(0);
        q.findViewById(R.id.choice2).performClick();
        // One second past the 40-minute limit triggers the time-out path on the next looper idle.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(40).plusSeconds(1));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(q.isFinishing());
        assertEquals(ResultActivity.class.getName(),
                shadowOf(q).getNextStartedActivity().getComponent().getClassName());
        // All three questions get a record: the answered one keeps order 2 and counts as correct,
        // and the two untouched ones are stored with order -1 and marked wrong.
        assertEquals(3, dm.queryQuestionRecords(dm.queryExam(0)).size());
        QuestionRecord answered = dm.queryQuestionRecord(dm.queryQuestion(0, 0));
        assertEquals(2, answered.getSelectedOrder().intValue());
        assertTrue(answered.getCorrect());
        for (int qid = 1; qid < 3; qid++) {
            QuestionRecord rest = dm.queryQuestionRecord(dm.queryQuestion(0, qid));
            assertEquals(-1, rest.getSelectedOrder().intValue());
            assertFalse(rest.getCorrect());
        }
    }

    @Test
    public void wrongAnswerDetailMarksChoicesAndStoresCollect() {
        Question question = dm.queryQuestion(0, 0);
        // A wrong answer, order 3, is stored directly so ResultActivity lists it without taking
        // the exam.
        dm.addQuestionRecord(question, 3, false, Calendar.getInstance(), 1000L);
        ResultActivity r = Robolectric.buildActivity(ResultActivity.class,
                new Intent().putExtra("Exam", dm.queryExam(0))).setup().get();
        laidOut(r.getWindow().getDecorView(), R.id.wrongList).getChildAt(0)
                .findViewById(R.id.root).performClick();
        Intent next = shadowOf(r).getNextStartedActivity();
        assertEquals(QuestionResultActivity.class.getName(), next.getComponent().getClassName());

        QuestionResultActivity d = Robolectric.buildActivity(QuestionResultActivity.class, next)
                .setup().get();
        View root = d.getWindow().getDecorView();
        assertEquals("错题集锦", text(root, R.id.titleText));
        // The right choice, 2, shows the correct background, the chosen 3 shows the wrong one, and
        // an unchosen choice shows a plain circle; the answer text B goes with choice 2.
        assertEquals(R.drawable.correct, bg(root, R.id.button2));
        assertEquals(R.drawable.wrong, bg(root, R.id.button3));
        assertEquals(R.drawable.circle, bg(root, R.id.button1));
        assertEquals("B", text(root, R.id.answer));
        assertEquals(question.getExplanation(), text(root, R.id.explanation));
        // Toggling collect does not write through at once: the stored flag changes only when the
        // screen is left through the back region.
        root.findViewById(R.id.collectRegion).performClick();
        assertFalse(dm.queryQuestionRecord(question).getCollected());
        root.findViewById(R.id.backRegion).performClick();
        assertTrue(d.isFinishing());
        assertTrue(dm.queryQuestionRecord(question).getCollected());
    }

    @Test
    public void scoreRateAndOneRecordPerQuestion() {
        Calendar now = Calendar.getInstance();
        // First pass: order 3 on question 0 is wrong, 4 on question 1 is right, -1 on question 2
        // is unanswered. The retake flips the first two.
        int[] first = {3, 4, -1}, retake = {2, 1, -1};
        for (int qid = 0; qid < 3; qid++)
            dm.addQuestionRecord(dm.queryQuestion(0, qid), first[qid], false, now, 1000L);
        List<QuestionRecord> before = dm.queryQuestionRecords(dm.queryExam(0));
        assertFalse(dm.queryQuestionRecord(dm.queryQuestion(0, 0)).getCorrect());
        assertTrue(dm.queryQuestionRecord(dm.queryQuestion(0, 1)).getCorrect());
        for (int qid = 0; qid < 3; qid++)
            dm.addQuestionRecord(dm.queryQuestion(0, qid), retake[qid], false, now, 2000L);

        List<QuestionRecord> records = dm.queryQuestionRecords(dm.queryExam(0));
        assertEquals(3, records.size());
        for (int i = 0; i < 3; i++) assertEquals(before.get(i).getId(), records.get(i).getId());
        assertTrue(records.get(0).getCorrect());
        assertFalse(records.get(1).getCorrect());
        assertFalse(records.get(2).getCorrect());
        Exam exam = dm.queryExam(0);
        // After the retake only question 0 is right: score 2.0 and rate 1/3. The time is 3 x 2000
        // ms = 6000 ms, so the retake's times replace those of the first pass.
        assertEquals(2.0, exam.getScore(), 0);
        assertEquals(1, exam.correctCount());
        assertEquals(2, exam.wrongCount());
        assertEquals(1 / 3.0, exam.corrRate(), 1e-9);
        assertEquals(6000L, exam.sumTime());
    }

    @Test
    public void gradeFilterKeepsGradeAndGradeZero() {
        for (int grade = 1; grade <= 3; grade++) {
            // setCurrentGrade changes the shared DataManager, so getExams reflects it from here
            // on.
            dm.setCurrentGrade(grade);
            List<Exam> exams = dm.getExams();
            // Each grade gets its own exam, id grade - 1, followed by exam 3, which appears for
            // every grade.
            assertEquals(2, exams.size());
            assertEquals(grade - 1, exams.get(0).getId().intValue());
            assertEquals(3, exams.get(1).getId().intValue());
        }
    }
}
