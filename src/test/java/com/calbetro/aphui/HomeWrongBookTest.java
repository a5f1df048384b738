/*
 * Robolectric tests for the home screen, the wrong-question book and the collection screen, plus
 * the DataManager queries behind them. Helpers store answer records straight into the shared
 * DataManager with a fixed 5000 ms time, build dates relative to today's midnight, read the titles
 * of every RecyclerView row, and follow the next started intent into a new activity. Each test
 * seeds records first and then builds activities, so the screens read that data when they are
 * created.
 */
package com.calbetro.aphui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbetro.aphui.common.data.DataManager;
import com.calbetro.aphui.common.data.QuestionRecord;
import com.calbetro.aphui.ui.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeWrongBookTest {

    static String q(int eid, int qid) {
        // Returns the question text, which list rows show as their title.
        return DataManager.get().queryQuestion(eid, qid).getDescription();
    }

    static void rec(int eid, int qid, int order, boolean collected, Calendar date) {
        // order is the stored choice; as ExamTest shows, order 2 on exam 0's first question is
        // right and order 1 is wrong.
        DataManager.get().addQuestionRecord(DataManager.get().queryExam(eid).getQuestions().get(qid), order, collected, date, 5000L);
    }

    /**
     * Midnight today shifted by addSeconds: -60 gives 23:59 yesterday, and 1 gives 00:00:01 today.
     */
    static Calendar dayStart(int addSeconds) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.SECOND, addSeconds);
        return c;
    }

    static List<String> rows(Activity a) {
        // Runs posted work first so any list update queued during creation or a tab click is
        // applied.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = ExamTest.laidOut(a.getWindow().getDecorView(), R.id.rv);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            texts.add(((TextView) rv.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        // Checks that every adapter item became a laid-out row, so no title is missed off-screen.
        assertEquals(rv.getAdapter().getItemCount(), texts.size());
        return texts;
    }

    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // Consumes the next started intent, so launches must be followed once each and in the
        // order they happened.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.titleText)).getText().toString();
    }

    @Test
    public void homeGradeTabsListFinishedExamsAndOpenScreens() {
        MainActivity empty = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no records, the empty-state view shows and the list has no rows.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.id_null).getVisibility());
        assertEquals(0, rows(empty).size());

        // Exam 0's record is a right answer and the others are wrong; the home list includes each
        // exam that has a record, right or wrong.
        rec(0, 0, 2, false, Calendar.getInstance());
        rec(1, 0, 1, false, Calendar.getInstance());
        rec(3, 0, 1, false, Calendar.getInstance());
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.id_null).getVisibility());
        String e0 = DataManager.get().queryExam(0).getTitle(), e1 = DataManager.get().queryExam(1).getTitle(),
                e3 = DataManager.get().queryExam(3).getTitle();
        // Grade 1 shows exam 0 and exam 3; exam 1 has a record but is filtered out by grade.
        assertEquals(Arrays.asList(e0, e3), rows(a));

        // Switching tab sets the grade in DataManager, recolours the tab texts, moves the
        // underline and refreshes the list to exam 1 and exam 3.
        a.findViewById(R.id.gradeEight).performClick();
        assertEquals(2, DataManager.get().getCurrentGrade());
        assertEquals(Color.BLACK, ((TextView) a.findViewById(R.id.gradeEight)).getCurrentTextColor());
        assertEquals(Color.GRAY, ((TextView) a.findViewById(R.id.gradeSeven)).getCurrentTextColor());
        assertEquals(View.VISIBLE, a.findViewById(R.id.gradeEightUnderline).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.gradeSevenUnderline).getVisibility());
        assertEquals(Arrays.asList(e1, e3), rows(a));
        a.findViewById(R.id.gradeNine).performClick();
        assertEquals(View.INVISIBLE, a.findViewById(R.id.gradeEightUnderline).getVisibility());
        // Exam 2 has no record, so grade 3 shows only exam 3.
        assertEquals(Arrays.asList(e3), rows(a));

        RecyclerView rv = a.findViewById(R.id.rv);
        rv.getChildAt(0).findViewById(R.id.start).performClick();
        assertEquals(e3, title(follow(a, QuestionActivity.class)));
        a.findViewById(R.id.exam).performClick();
        follow(a, ExamActivity.class);
        a.findViewById(R.id.wrongBook).performClick();
        assertEquals("错题本", title(follow(a, WrongBookActivity.class)));
    }

    @Test
    public void wrongBookCountsListAndDetails() {
        // A wrong, collected answer made now and a wrong, uncollected one a minute before
        // midnight.
        rec(0, 0, 1, true, Calendar.getInstance());
        rec(1, 0, 1, false, dayStart(-60));
        WrongBookActivity a = Robolectric.buildActivity(WrongBookActivity.class).setup().get();
        // Today's count includes only the first record; the total counts both.
        assertEquals("1道", ((TextView) a.findViewById(R.id.todayCount)).getText().toString());
        assertEquals("2道", ((TextView) a.findViewById(R.id.totalCount)).getText().toString());
        // The main list shows only wrong answers that are also collected.
        assertEquals(Arrays.asList(q(0, 0)), rows(a));

        ((RecyclerView) a.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.root).performClick();
        QuestionResultActivity r = follow(a, QuestionResultActivity.class);
        assertEquals("错题集锦", title(r));

        a.findViewById(R.id.todayWrong).performClick();
        WrongBookDetailActivity today = follow(a, WrongBookDetailActivity.class);
        assertEquals("今日错题", title(today));
        assertEquals(Arrays.asList(q(0, 0)), rows(today));
        a.findViewById(R.id.totalWrong).performClick();
        WrongBookDetailActivity total = follow(a, WrongBookDetailActivity.class);
        assertEquals("全部错题", title(total));
        // The all-time detail lists both wrong answers, collected or not.
        assertEquals(Arrays.asList(q(0, 0), q(1, 0)), rows(total));
    }

    @Test
    public void collectionListsEveryCollectedAnswer() {
        rec(0, 0, 1, true, Calendar.getInstance());
        // Order 4 on question 1 is a right answer; it is still listed because collection does not
        // depend on correctness.
        rec(0, 1, 4, true, Calendar.getInstance());
        rec(0, 2, 1, false, Calendar.getInstance());
        CollectionActivity a = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        assertEquals("收藏夹", title(a));
        assertEquals(Arrays.asList(q(0, 0), q(0, 1)), rows(a));
        ((RecyclerView) a.findViewById(R.id.rv)).getChildAt(1).findViewById(R.id.root).performClick();
        // peek leaves the intent in place so follow can still consume it; the second row carries
        // question 1's record.
        QuestionRecord shown = shadowOf(a).peekNextStartedActivity().getParcelableExtra("QuestionRecord");
        assertEquals(Integer.valueOf(1), shown.getQid());
        follow(a, QuestionResultActivity.class);
    }

    @Test
    public void todayCutOff() {
        // One record a second before midnight, one a second after: only the later one and the one
        // made now count as today's.
        rec(0, 0, 1, false, dayStart(-1));
        rec(0, 1, 1, false, dayStart(1));
        rec(0, 2, 1, false, Calendar.getInstance());
        assertEquals(3, DataManager.get().queryWrongQuestionRecords().size());
        List<QuestionRecord> today = DataManager.get().queryTodayWrongQuestionRecords();
        assertEquals(2, today.size());
        assertEquals(Integer.valueOf(1), today.get(0).getQid());
        assertEquals(Integer.valueOf(2), today.get(1).getQid());
    }

    @Test
    public void wrongBookNeedsWrongAndCollected() {
        // Right and collected, wrong and uncollected, wrong and collected; only the last is in
        // both the collected set and the wrong set.
        rec(0, 0, 2, true, Calendar.getInstance());
        rec(0, 1, 1, false, Calendar.getInstance());
        rec(0, 2, 1, true, Calendar.getInstance());
        List<QuestionRecord> list = DataManager.get().queryCollectWrongQuestionRecords();
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(2), list.get(0).getQid());
        assertEquals(2, DataManager.get().queryCollectQuestionRecords().size());
        assertEquals(2, DataManager.get().queryWrongQuestionRecords().size());
    }
}
