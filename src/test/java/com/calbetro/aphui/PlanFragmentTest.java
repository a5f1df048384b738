/*
 * Robolectric tests of the study-plan tab, where three DatePickerView wheels choose a day in the
 * coming week, an hour and a minute. Confirming a future time saves a RemindData through
 * DataManager and, while the reminder toggle is on, inserts one calendar event and one reminder.
 * The tests check this through the in-memory CalendarProvider registered under the calendar
 * authority. Cancelling, refusing a past time and switching the reminder off remove or withhold
 * that event. Times are built by pick() and drag() and compared in epoch milliseconds, with a
 * fixed non-UTC default zone so day and hour boundaries are local.
 */
package com.calbetro.aphui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import calendarprovider.CalendarProvider;

import com.calbetro.aphui.common.data.DataManager;
import com.calbetro.aphui.common.data.RemindData;
import com.calbetro.aphui.common.utils.Utils;
import com.calbetro.aphui.ui.activity.MainActivity;
import com.calbetro.aphui.ui.view.DatePickerView;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlanFragmentTest {
    /**
     * One hour and one minute in milliseconds; the hour and minute pickers report their selection
     * as such offsets.
     */
    static final long H = 3600000L, M = 60000L;
    MainActivity activity;
    DatePickerView day, hour, minute;
    /**
     * JUnit makes a new instance for each test before setUp runs, so this holds the zone in force
     * before each test changed it.
     */
    final TimeZone machineZone = TimeZone.getDefault();

    @Before
    public void setUp() {
        // a zone away from UTC, so local days and hours differ from UTC ones
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        // A fresh provider is registered for every test, so each test starts with empty calendar
        // tables and sees only its own events.
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(machineZone);
    }

    /**
     * Each call builds a new activity, so calling it again within a test shows what the tab
     * restores from saved data.
     */
    void openPlan() {
        activity = PagesTest.tab(R.id.navigation_plan);
        day = activity.findViewById(R.id.dayPicker);
        hour = activity.findViewById(R.id.hourPicker);
        minute = activity.findViewById(R.id.minutePicker);
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
    }

    // The labels the picker draws, from two above the selection to two below.
    List<String> drawn(DatePickerView p) {
        // The shadow canvas records every drawText call, so the list below follows draw order.
        Canvas canvas = new Canvas(Bitmap.createBitmap(p.getWidth(), p.getHeight(), Bitmap.Config.ARGB_8888));
        p.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) texts.add(shadow.getDrawnTextEvent(i).text);
        return texts;
    }

    void drag(View p, int steps) {
        // The finger starts at the vertical centre and moves up by steps thirds of the view height
        // plus 5 px, and the tests expect that to advance the wheel by steps items. For example,
        // with a height of 300 and 8 steps, it moves from y 150 to 150 - 800 - 5 = -655.
        float y = p.getHeight() / 2f, to = y - steps * p.getHeight() / 3f - 5;
        p.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        p.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 10, to, 0));
        p.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 10, to, 0));
    }

    long pick(int d, int h, int m) {
        // Selections are set by index with no touch events, so this is quicker than drag() when
        // only the result matters.
        day.setSelected(d);
        hour.setSelected(h);
        minute.setSelected(m);
        // Assumes the day picker gives local midnight, as the loop below checks. For example,
        // pick(1, 8, 30) is tomorrow's midnight plus 28800000 + 1800000 = 30600000 ms.
        return day.getSelectedTime() + h * H + m * M;
    }

    int count(android.net.Uri uri) {
        try (Cursor c = activity.getContentResolver().query(uri, null, null, null, null)) {
            return c.getCount();
        }
    }

    @Test
    public void planTomorrowAt830AddsEventAndShowsItAgain() {
        long before = System.currentTimeMillis();
        openPlan();
        long after = System.currentTimeMillis();
        assertEquals("学习计划", text(R.id.titleText));
        // Opening is bracketed by two clock readings, so the shown current time matches one of
        // them even if the clock ticks over in between.
        assertTrue(text(R.id.current).equals(Utils.date2Str(before)) || text(R.id.current).equals(Utils.date2Str(after)));
        assertEquals("无", text(R.id.planTime));

        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = Instant.ofEpochMilli(day.getSelectedTime()).atZone(zone).toLocalDate();
        // Day 0 is today, or yesterday if midnight passed between the picker being built and this
        // check.
        assertTrue(today.equals(LocalDate.now(zone)) || today.plusDays(1).equals(LocalDate.now(zone)));
        for (int i = 0; i < 7; i++) {
            LocalDate d = today.plusDays(i);
            // getDayOfWeek runs from 1 (Monday) to 7 (Sunday), and % 7 turns Sunday into 0 to
            // index "日一二三四五六"; for example, Sunday gives '日' and Wednesday gives '三'.
            String week = " 周" + "日一二三四五六".charAt(d.getDayOfWeek().getValue() % 7);
            day.setSelected(i);
            assertEquals(i == 0 ? "今天" + week : d.getMonthValue() + "月" + d.getDayOfMonth() + "日" + week,
                    drawn(day).get(Math.min(i, 2)));
            // Seconds are compared, so milliseconds in the picker's value don't matter.
            assertEquals(d.atStartOfDay(zone).toInstant().toEpochMilli() / 1000, day.getSelectedTime() / 1000);
        }
        hour.setSelected(23);
        minute.setSelected(59);
        // The hour and minute wheels wrap: with 23 or 59 selected, 0 and 1 are drawn below it.
        assertEquals(List.of("21", "22", "23", "0", "1"), drawn(hour));
        assertEquals(List.of("57", "58", "59", "0", "1"), drawn(minute));
        assertEquals(23 * H, (long) hour.getSelectedTime());
        assertEquals(59 * M, (long) minute.getSelectedTime());

        // Everything goes back to index 0 so that the drags below are counted from a known start,
        // landing on tomorrow 8:30, which is always in the future.
        pick(0, 0, 0);
        drag(day, 1);
        drag(hour, 8);
        drag(minute, 30);
        long tomorrow = day.getSelectedTime();
        assertEquals(today.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli() / 1000, tomorrow / 1000);
        assertEquals(8 * H, (long) hour.getSelectedTime());
        assertEquals(30 * M, (long) minute.getSelectedTime());
        long plan = tomorrow + 8 * H + 30 * M;
        ((EditText) activity.findViewById(R.id.textInput)).setText("背单词");
        click(R.id.confirm);

        assertEquals(Utils.date2Str(plan), text(R.id.planTime));
        RemindData data = DataManager.get().getRemindData();
        assertEquals(plan, data.getDatetime().getTime());
        assertTrue(data.isRemind());
        assertEquals("背单词", data.getText());
        long eventId;
        try (Cursor c = activity.getContentResolver().query(Events.CONTENT_URI,
                new String[]{Events._ID, Events.TITLE, Events.DESCRIPTION, Events.DTSTART, Events.DTEND}, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            eventId = c.getLong(0);
            assertEquals("背单词", c.getString(1));
            assertEquals("背单词", c.getString(2));
            assertEquals(plan, c.getLong(3));
            // The event ends 5000 ms after it starts.
            assertEquals(plan + 5000, c.getLong(4));
        }
        try (Cursor c = activity.getContentResolver().query(Reminders.CONTENT_URI,
                new String[]{Reminders.EVENT_ID}, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            // The single reminder row must point at the event just inserted.
            assertEquals(eventId, c.getLong(0));
        }

        // The reopened tab must restore the shown time, the text and all three wheels from the
        // saved plan.
        openPlan();
        assertEquals(Utils.date2Str(plan), text(R.id.planTime));
        assertEquals("背单词", text(R.id.textInput));
        assertEquals(8 * H, (long) hour.getSelectedTime());
        assertEquals(30 * M, (long) minute.getSelectedTime());
        assertEquals(tomorrow / 1000, day.getSelectedTime() / 1000);
    }

    @Test
    public void pastTimeIsRefusedAndCancelDeletesTheEvent() {
        openPlan();
        // Tomorrow 8:30 is accepted and creates the event that the refused confirm below must
        // remove.
        pick(1, 8, 30);
        click(R.id.confirm);
        assertEquals(1, count(Events.CONTENT_URI));

        // Day 0 at 00:00 is already past, so confirm must refuse it. The refusal also clears the
        // earlier plan and deletes its event, instead of keeping it.
        pick(0, 0, 0);
        click(R.id.confirm);
        assertEquals("计划时间不得早于当前时间！", ShadowToast.getTextOfLatestToast());
        assertEquals("无", text(R.id.planTime));
        assertNull(DataManager.get().getRemindData().getDatetime());
        assertEquals(0, count(Events.CONTENT_URI));

        pick(2, 9, 0);
        click(R.id.confirm);
        assertEquals(1, count(Events.CONTENT_URI));
        // Cancel clears the shown time and deletes the event, and the reopen below shows nothing
        // was kept.
        click(R.id.cancel);
        assertEquals("无", text(R.id.planTime));
        assertEquals(0, count(Events.CONTENT_URI));
        openPlan();
        assertEquals("无", text(R.id.planTime));
    }

    @Test
    public void toggleFlipsImageAndOffAddsNoEvent() {
        openPlan();
        ImageView toggle = activity.findViewById(R.id.remindToggle);
        // The reminder starts switched on.
        assertEquals(R.drawable.on, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        long plan = pick(1, 8, 30);
        toggle.performClick();
        assertEquals(R.drawable.off, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        assertFalse(DataManager.get().getRemindData().isRemind());
        // Flipping the toggle saves the currently picked time at once, without a confirm, while
        // adding no event because the reminder is now off.
        assertEquals(plan, DataManager.get().getRemindData().getDatetime().getTime());
        assertEquals(0, count(Events.CONTENT_URI));

        plan = pick(3, 20, 15);
        click(R.id.confirm);
        assertEquals(Utils.date2Str(plan), text(R.id.planTime));
        assertEquals(plan, DataManager.get().getRemindData().getDatetime().getTime());
        // Confirming while the reminder is off stores and shows the plan but adds no calendar
        // event.
        assertEquals(0, count(Events.CONTENT_URI));

        toggle.performClick();
        assertEquals(R.drawable.on, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        assertTrue(DataManager.get().getRemindData().isRemind());
        // Switching back on with a stored plan creates its event immediately.
        assertEquals(1, count(Events.CONTENT_URI));
    }
}
