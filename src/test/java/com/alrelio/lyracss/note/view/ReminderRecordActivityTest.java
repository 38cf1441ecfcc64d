/*
 * Tests the reminder screen in two ways. First, saving with a date and both options on starts an
 * alarm intent, inserts one calendar event, stores the record, and the notes list shows it under
 * its second tab. Second, the reminder dialog's date and time picker writes its choice back to the
 * screen. CalendarProvider, registered under the calendar authority, stands in for the device
 * provider: it keeps inserted event values in a static list for the assertions. Looper pumping and
 * reads use NoteScreensTest's helpers, and NoteListTest.Host hosts the list screen.
 */
package com.alrelio.lyracss.note.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.AlarmClock;
import android.provider.CalendarContract;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alrelio.lyracss.asr.engine.AsrEngine;
import com.alrelio.lyracss.basecomponent.BaseApplication;
import com.alrelio.lyracss.note.R;
import com.google.android.material.tabs.TabLayout;

import app.data.Schedule;
import app.records.RecordRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ReminderRecordActivityTest {

    /** The device's calendar provider: keeps what is inserted. */
    public static class CalendarProvider extends ContentProvider {
        /**
         * Static so the assertions can read it through the class without holding the provider
         * instance that Robolectric created.
         */
        static final List<ContentValues> events = new ArrayList<>();
        /**
         * Per-instance id counter for the returned URI: the first insert gets id 1, the next gets
         * 2, and so on.
         */
        long next = 1;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            // Only paths starting with /events are kept, so an insert to another calendar table,
            // such as /reminders, still gets an id but is not counted in events.
            if (uri.getPath().startsWith("/events")) events.add(values);
            return ContentUris.withAppendedId(uri, next++);
        }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void reminderWithDateAndTimeSetsAlarmAndCalendarEntry() throws Exception {
        // Registering under CalendarContract.AUTHORITY routes the activity's calendar
        // ContentResolver calls to CalendarProvider.
        ProviderInfo info = new ProviderInfo();
        info.authority = CalendarContract.AUTHORITY;
        Robolectric.buildContentProvider(CalendarProvider.class).create(info);
        AsrEngine.getInstance().setCtx(RuntimeEnvironment.getApplication());
        RecordRepository.init(RuntimeEnvironment.getApplication());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReminderRecordActivity.class).putExtra("type", 1);
        ReminderRecordActivity a = Robolectric.buildActivity(ReminderRecordActivity.class, intent).setup().get();
        NoteScreensTest.settle();
        // Tomorrow at 15:00 local time. Seconds and milliseconds keep their current values, which
        // is why DTSTART is later compared only to the minute.
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_MONTH, 1);
        when.set(Calendar.HOUR_OF_DAY, 15);
        when.set(Calendar.MINUTE, 0);
        a.mBinding.etTitle.setText("开会");
        a.mBinding.etContent.setText("带上报告");
        // The end time goes straight into the view model, bypassing the picker dialogs, which the
        // second test covers.
        a.viewModel.getEndTime().setValue(when.getTime());
        // The alarm and calendar-event assertions below depend on both of these buttons being
        // activated before the save.
        a.mBinding.ibRing.setActivated(true);
        a.mBinding.cbCalendar.setActivated(true);
        a.findViewById(R.id.ib_save).performClick();
        NoteScreensTest.settle();

        // The alarm is sent as an activity intent, so it is read from the application's queue of
        // started activities.
        Intent alarm = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AlarmClock.ACTION_SET_ALARM, alarm.getAction());
        assertEquals(15, alarm.getIntExtra(AlarmClock.EXTRA_HOUR, -1));
        assertEquals("小语提醒:开会", alarm.getStringExtra(AlarmClock.EXTRA_MESSAGE));
        assertEquals(1, CalendarProvider.events.size());
        // Integer division by 60000 drops seconds and milliseconds: 90061000 ms and 90119999 ms
        // both give minute 1501.
        assertEquals(when.getTimeInMillis() / 60000, CalendarProvider.events.get(0).getAsLong(CalendarContract.Events.DTSTART) / 60000);
        assertTrue(a.isFinishing());
        // Reminders are read from category 1, whereas NoteScreensTest reads its note from category
        // 0. The saved row's priority and flags are both expected to be 1.
        Schedule saved = NoteScreensTest.await(RecordRepository.queryEntriesByRange(1, 10, 0, true)).get(0);
        assertEquals("开会", saved.status);
        assertEquals(1, saved.priority);
        assertEquals(1, saved.flags);

        // the notes screen's 待办 tab lists it
        NoteListTest.Host host = Robolectric.buildActivity(NoteListTest.Host.class).setup().get();
        NoteScreensTest.settle();
        ((TabLayout) host.findViewById(R.id.tabs_type)).getTabAt(1).select();
        // Selecting tab index 1 and then laying out the host lets the RecyclerView create child
        // rows that can be read.
        NoteListTest.layout(host);
        ReminderFragment reminders = null;
        // ReminderFragment is a child of the fragment tagged NoteReminderFragment, so it is found
        // by scanning that fragment's child manager. If it is not there, reminders stays null and
        // getView throws a NullPointerException.
        for (Fragment f : host.getSupportFragmentManager().findFragmentByTag("NoteReminderFragment")
                .getChildFragmentManager().getFragments()) {
            if (f instanceof ReminderFragment) reminders = (ReminderFragment) f;
        }
        RecyclerView rows = reminders.getView().findViewById(R.id.rv_notereminder);
        // The row's title view shows the note's content, not its title.
        assertEquals("带上报告", ((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    /** The first view of the given type under a dialog's window. */
    private static <T> T find(android.view.View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void timePickedInTheReminderDialogIsShown() throws Exception {
        AsrEngine.getInstance().setCtx(RuntimeEnvironment.getApplication());
        RecordRepository.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReminderRecordActivity.class).putExtra("type", 1);
        ReminderRecordActivity a = Robolectric.buildActivity(ReminderRecordActivity.class, intent).setup().get();
        NoteScreensTest.settle();
        // Each click opens a new dialog, first the reminder dialog and then the picker from its
        // time row, so getLatestDialog is read after each one.
        a.mBinding.tvReminderdate.performClick();
        Dialog reminder = ShadowDialog.getLatestDialog();
        reminder.findViewById(R.id.time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        android.view.View wheels = picker.getWindow().getDecorView();
        // Two years ahead keeps the picked date in the future whatever the current date is.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 2;
        find(wheels, DatePicker.class).updateDate(year, Calendar.MAY, 20);
        TimePicker clock = find(wheels, TimePicker.class);
        clock.setHour(15);
        clock.setMinute(30);
        // The picker's confirm button is found by its "submit" tag, not by an id.
        wheels.findViewWithTag("submit").performClick();
        NoteScreensTest.settle();
        // 15:30 appears in 12-hour form as 下午 03:30, and the month is zero-padded as 05.
        String shown = year + "年05月20日 下午 03:30";
        assertEquals(shown, ((TextView) reminder.findViewById(R.id.tv_time)).getText().toString());
        reminder.findViewById(R.id.confirm).performClick();
        NoteScreensTest.settle();
        assertEquals(shown, a.mBinding.tvReminderdate.getText().toString());
    }
}
