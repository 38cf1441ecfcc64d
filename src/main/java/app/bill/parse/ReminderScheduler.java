/*
 * Turns a reminder into one of two things. The first is a clock alarm, sent as a set-alarm intent
 * to whichever app handles it. The second is an event in a local calendar that findOrAddCalendar
 * looks up by account name and type, creating it on first use. addEvent returns the event id that
 * deleteEvent and updateEvent later take. Every public method reports failure through its return
 * value, false or -1, and does not throw.
 */
package app.bill.parse;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.AlarmClock;
import android.provider.CalendarContract;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Sets system alarms (the clock app's AlarmClock intent) and writes calendar events (the
 * CalendarContract provider) for spoken and typed reminders.
 */
public class ReminderScheduler {
    /**
     * Account name and local account type together identify the app's calendar. The lookup and the
     * insert in findOrAddCalendar must use the same pair, or a new calendar would be made on each
     * call.
     */
    private static final String ACCOUNT_NAME = "xiaoyu";
    private static final String CALENDAR_NAME = "小语提醒";

    /**
     * Asks the clock app for an alarm at the hour and minute of time. Returns false when no clock
     * app takes the request.
     */
    public static boolean addAlarm(Context context, String label, Date time) {
        if (context == null || time == null) {
            return false;
        }
        // The fields are read in the device's default time zone and only hour and minute are
        // passed on. For example, a time of 07:30 on any date sends 7 and 30, with no day.
        Calendar c = Calendar.getInstance();
        c.setTime(time);
        Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM);
        intent.putExtra(AlarmClock.EXTRA_MESSAGE, label);
        intent.putExtra(AlarmClock.EXTRA_HOUR, c.get(Calendar.HOUR_OF_DAY));
        intent.putExtra(AlarmClock.EXTRA_MINUTES, c.get(Calendar.MINUTE));
        // Asks the clock app to set the alarm without opening its own screen.
        intent.putExtra(AlarmClock.EXTRA_SKIP_UI, true);
        // Needed because context may not be an Activity, and starting an activity from another
        // kind of context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Inserts a one-off event with an alert at its start into the app's local calendar (made on
     * first use). Returns the event id, or -1 when the calendar cannot be written.
     */
    public static long addEvent(Context context, String title, String description, long startMillis, long endMillis) {
        try {
            ContentResolver resolver = context.getContentResolver();
            // Gives the id of an existing or newly created calendar, or -1 when the provider
            // refuses to create one.
            long calendarId = findOrAddCalendar(resolver);
            if (calendarId < 0) {
                return -1;
            }
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.DTSTART, startMillis);
            event.put(CalendarContract.Events.DTEND, endMillis);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            // The calendar provider requires a time zone on a timed event; the device default is
            // used, the same zone as the calendar itself.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                return -1;
            }
            // The new event id is the last path segment of the URI the provider returns.
            long eventId = ContentUris.parseId(eventUri);
            ContentValues reminder = new ContentValues();
            reminder.put(CalendarContract.Reminders.EVENT_ID, eventId);
            // A value of 0 minutes fires the alert at the event start. The result of this reminder
            // insert is not checked, so the event id is returned either way.
            reminder.put(CalendarContract.Reminders.MINUTES, 0);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            return eventId;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Returns the number of events removed, or -1 when the calendar cannot be written.
     */
    public static long deleteEvent(Context context, long eventId) {
        try {
            Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
            // Returns the count the provider reports, which is 0 when no event has this id.
            return context.getContentResolver().delete(uri, null, null);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Returns the number of events changed, or -1 when the calendar cannot be written.
     */
    public static long updateEvent(Context context, long eventId, String title, String description, long startMillis, long endMillis) {
        try {
            // Only title, description, start and end are replaced. The calendar, the alarm flag
            // and the time zone stay as addEvent set them.
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.DTSTART, startMillis);
            event.put(CalendarContract.Events.DTEND, endMillis);
            Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
            return context.getContentResolver().update(uri, event, null, null);
        } catch (Exception e) {
            return -1;
        }
    }

    private static long findOrAddCalendar(ContentResolver resolver) {
        // Only the id column of the first matching calendar is read.
        Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?",
                new String[]{ACCOUNT_NAME, CalendarContract.ACCOUNT_TYPE_LOCAL}, null);
        // A null or empty cursor falls through to creating the calendar.
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getLong(0);
                }
            } finally {
                // Runs on the early return too, so the cursor is closed whether or not a calendar
                // was found.
                cursor.close();
            }
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // The provider accepts a new calendar only from a sync adapter. The URI therefore carries
        // the caller-is-sync-adapter flag along with the same account name and type.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri added = resolver.insert(uri, values);
        // A refused insert gives null here and -1 to the caller.
        return added == null ? -1 : ContentUris.parseId(added);
    }
}
