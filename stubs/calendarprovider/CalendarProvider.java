// In-memory stand-in for Android's calendar content provider, so the app's calendar code runs under Robolectric; tests register it with Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY).
package calendarprovider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

public class CalendarProvider extends ContentProvider {
    private static final List<String> TABLES = Arrays.asList("calendars", "events", "reminders");

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // Android's own calendar provider keeps its rows in a database file; this stub uses an
        // in-memory SQLite database, so a new provider instance starts empty.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, name TEXT, account_name TEXT,"
                + " account_type TEXT, calendar_displayName TEXT, visible INTEGER,"
                + " calendar_color INTEGER, calendar_access_level INTEGER, sync_events INTEGER,"
                + " calendar_timezone TEXT, ownerAccount TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT,"
                + " description TEXT, dtstart INTEGER, dtend INTEGER, hasAlarm INTEGER,"
                + " eventTimezone TEXT)");
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, event_id INTEGER,"
                + " minutes INTEGER, method INTEGER)");
        return true;
    }

    //第一段路径是表名
    private static String table(Uri uri) {
        String table = uri.getPathSegments().get(0);
        if (!TABLES.contains(table)) {
            throw new IllegalArgumentException("Unknown uri: " + uri);
        }
        return table;
    }

    //末尾带 id 时只作用于这一行
    private static String where(Uri uri, String selection) {
        return uri.getPathSegments().size() > 1 ? DatabaseUtils.concatenateWhere(selection, "_id=?") : selection;
    }

    private static String[] whereArgs(Uri uri, String[] selectionArgs) {
        return uri.getPathSegments().size() > 1
                ? DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()})
                : selectionArgs;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(table(uri), projection, where(uri, selection), whereArgs(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long rowId = db.insert(table(uri), null, values);
        return rowId < 0 ? null : ContentUris.withAppendedId(uri, rowId);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(table(uri), where(uri, selection), whereArgs(uri, selectionArgs));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, where(uri, selection), whereArgs(uri, selectionArgs));
    }

    @Override
    public String getType(Uri uri) {
        // Always null here, whereas Android's calendar provider returns MIME types for its event
        // and reminder URIs.
        return null;
    }
}
