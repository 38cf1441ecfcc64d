/*
 * Drives the note-writing screen under Robolectric and checks two things: saving an empty note is
 * refused, and a filled-in note reaches the record repository. The static helpers await and settle
 * sleep briefly and idle the main looper in turns, so background saves and posted UI callbacks
 * finish before assertions. ReminderRecordActivityTest reuses these helpers. setUp binds the
 * speech engine and repository before the test builds the activity, saves, fills in the fields,
 * saves again and reads the stored row back.
 */
package com.alrelio.lyracss.note.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.alrelio.lyracss.asr.engine.AsrEngine;
import com.alrelio.lyracss.basecomponent.BaseApplication;
import com.alrelio.lyracss.note.R;

import app.data.Schedule;
import app.records.RecordRepository;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NoteScreensTest {

    /**
     * Polls up to 200 times at 10 ms each, idling the main looper every turn so results posted to
     * the main thread get delivered, and returns the first value. If nothing arrives in roughly
     * two seconds, values.get(0) throws IndexOutOfBoundsException.
     */
    static <T> T await(Flowable<T> flowable) throws Exception {
        List<T> values = new ArrayList<>();
        flowable.subscribe(values::add, e -> { throw new AssertionError(e); });
        for (int i = 0; i < 200 && values.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return values.get(0);
    }

    /**
     * Waits a fixed 30 rounds of 10 ms plus a looper idle, about 300 ms, with no exit condition.
     * It runs after setup and after each click so that asynchronous work has landed.
     */
    static void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Before
    public void setUp() {
        // Runs before every test so the activities built afterwards see the engine and repository
        // bound to the Robolectric application.
        AsrEngine.getInstance().setCtx(RuntimeEnvironment.getApplication());
        RecordRepository.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void writeNoteAndSaveIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewNoteRecordActivity.class)
                .putExtra("type", 1);
        ActivityController<NewNoteRecordActivity> c = Robolectric.buildActivity(NewNoteRecordActivity.class, intent).setup();
        NewNoteRecordActivity a = c.get();
        settle();
        // Both fields are still empty here, so the save must show the prompt toast rather than
        // finish.
        a.onClickSave(a.findViewById(R.id.ib_save));
        settle();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.et_title)).setText("周末");
        ((EditText) a.findViewById(R.id.et_content)).setText("去海洋公园");
        a.onClickSave(a.findViewById(R.id.ib_save));
        settle();
        assertTrue(a.isFinishing());
        // Reads category 0, page size 10, offset 0. The note is expected as the first row, with
        // its content in description and its title in status.
        List<Schedule> rows = await(RecordRepository.queryEntriesByRange(0, 10, 0, true));
        assertEquals("去海洋公园", rows.get(0).description);
        assertEquals("周末", rows.get(0).status);
    }
}
