/*
 * Puts study reminders into the system calendar through its content provider, and removes them
 * again. Adding first gets a calendar id: the first calendar listed, or a newly created local one.
 * It then inserts the event, then a reminder row that points at the new event id, and the first
 * step that fails reports its status and stops the rest. Deleting matches events only by exact
 * start time. On every path that returns normally, the listener gets one onSuccess or one onFailed
 * call, and the caller needs calendar read and write permission.
 */
package com.calbetro.aphui.common.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

import java.util.TimeZone;

//系统日历的日程提醒
public class CalendarUtils {

    private static final String CALENDAR_NAME = "aphui";
    /**
     * Serves as both the account name and the owner of the created calendar, and is repeated in
     * the insert URI so that the row belongs to this local account.
     */
    private static final String CALENDAR_ACCOUNT_NAME = "aphui@local";
    private static final String CALENDAR_DISPLAY_NAME = "学习计划";

    public interface onCalendarRemindListener {
        /**
         * Each value names the step that failed: getting a calendar, inserting the event,
         * inserting the reminder, or deleting.
         */
        enum Status {
            _CALENDAR_ERROR,
            _EVENT_ERROR,
            _REMIND_ERROR,
            _DELETE_ERROR
        }

        void onFailed(Status status);

        void onSuccess();
    }

    //添加日程和提醒
    public static void addCalendarEventRemind(Context context, String title, String description,
                                              long begin, long end, int remindMinutes,
                                              onCalendarRemindListener listener) {
        long calendarId = obtainCalendarId(context);
        // A negative id means no calendar was listed and creating one also failed.
        if (calendarId < 0) {
            listener.onFailed(onCalendarRemindListener.Status._CALENDAR_ERROR);
            return;
        }

        ContentResolver resolver = context.getContentResolver();
        ContentValues event = new ContentValues();
        event.put(Events.CALENDAR_ID, calendarId);
        event.put(Events.TITLE, title);
        event.put(Events.DESCRIPTION, description);
        event.put(Events.DTSTART, begin);
        event.put(Events.DTEND, end);
        // Flags the event as having reminders; the reminder row that backs this flag is inserted
        // below.
        event.put(Events.HAS_ALARM, 1);
        // The calendar provider rejects events without a time zone; begin and end stay as epoch
        // milliseconds.
        event.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri eventUri = resolver.insert(Events.CONTENT_URI, event);
        // A null URI means the insert failed; otherwise the new id is the URI's last path segment.
        long eventId = eventUri == null ? -1 : ContentUris.parseId(eventUri);
        if (eventId < 0) {
            listener.onFailed(onCalendarRemindListener.Status._EVENT_ERROR);
            return;
        }

        ContentValues reminder = new ContentValues();
        reminder.put(Reminders.EVENT_ID, eventId);
        // Counted in minutes before DTSTART, so 30 with a 09:00 start alerts at 08:30. If this
        // insert fails, the event written above is left in place.
        reminder.put(Reminders.MINUTES, remindMinutes);
        reminder.put(Reminders.METHOD, Reminders.METHOD_ALERT);
        if (resolver.insert(Reminders.CONTENT_URI, reminder) == null) {
            listener.onFailed(onCalendarRemindListener.Status._REMIND_ERROR);
            return;
        }
        listener.onSuccess();
    }

    //按开始时间删除日程
    public static void deleteCalendarEventRemind(Context context, long startTime,
                                                 onCalendarRemindListener listener) {
        ContentResolver resolver = context.getContentResolver();
        // Compares DTSTART for exact equality in milliseconds across every calendar, so startTime
        // must equal the begin value passed when adding.
        Cursor cursor = resolver.query(Events.CONTENT_URI, new String[]{Events._ID},
                Events.DTSTART + "=?", new String[]{String.valueOf(startTime)}, null);
        if (cursor == null) {
            listener.onFailed(onCalendarRemindListener.Status._DELETE_ERROR);
            return;
        }
        int deleted = 0;
        try {
            while (cursor.moveToNext()) {
                Uri uri = ContentUris.withAppendedId(Events.CONTENT_URI, cursor.getLong(0));
                deleted += resolver.delete(uri, null, null);
            }
        } finally {
            cursor.close();
        }
        // Zero covers both the case where no event matched and the case where the deletes removed
        // nothing; either way it is reported as a failure.
        if (deleted == 0) {
            listener.onFailed(onCalendarRemindListener.Status._DELETE_ERROR);
        } else {
            listener.onSuccess();
        }
    }

    //已有日历账户就用第一个，没有则新建一个本地账户
    private static long obtainCalendarId(Context context) {
        // With no selection or sort order, "first" is whatever row the provider lists first, and
        // it may belong to another account.
        Cursor cursor = context.getContentResolver().query(Calendars.CONTENT_URI,
                new String[]{Calendars._ID}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getLong(0);
                }
            } finally {
                cursor.close();
            }
        }
        return addCalendarAccount(context);
    }

    private static long addCalendarAccount(Context context) {
        ContentValues values = new ContentValues();
        values.put(Calendars.NAME, CALENDAR_NAME);
        values.put(Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME);
        values.put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME);
        values.put(Calendars.VISIBLE, 1);
        values.put(Calendars.CALENDAR_COLOR, Color.BLUE);
        values.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER);
        values.put(Calendars.SYNC_EVENTS, 1);
        values.put(Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        values.put(Calendars.OWNER_ACCOUNT, CALENDAR_ACCOUNT_NAME);

        // The provider lets only sync adapters insert calendars, so the URI carries
        // CALLER_IS_SYNCADAPTER plus the account name and type that match the values.
        Uri uri = Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME)
                .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri result = context.getContentResolver().insert(uri, values);
        // The -1 flows back through obtainCalendarId to the _CALENDAR_ERROR check.
        return result == null ? -1 : ContentUris.parseId(result);
    }
}
