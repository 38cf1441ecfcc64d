/*
 * Covers the notes screen inside Host. A note saved through NewNoteRecordActivity into a new pad
 * is listed, reopened, edited, searched and deleted. Two more tests check the voice-note button's
 * recording dialog, with permissions granted before the tap and granted from the request dialog.
 * layout measures and lays out the decor view at 1080×1920 and then settles, so list rows exist as
 * children and spinner selections take effect. Each test calls RecordRepository.init before it
 * opens a screen.
 */
package com.alrelio.lyracss.note.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alrelio.lyracss.basecomponent.BaseApplication;
import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity;
import com.alrelio.lyracss.basecomponent.view.RecordRippleButton;
import com.alrelio.lyracss.note.R;

import app.data.Session;
import app.notepad.list.adapter.StaggeredNoteAdapter;
import app.records.RecordRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NoteListTest {

    /** Stands for the app's main screen: holds the notes screen in R.id.fragment as MainActivity does. */
    public static class Host extends BaseCompatActivity {
        /**
         * Builds a frame with the R.id.fragment id and commits NoteReminderFragment synchronously,
         * so its views exist when setup() returns.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(R.id.fragment);
            setContentView(frame);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment, new NoteReminderFragment(), "NoteReminderFragment").commitNow();
        }

        @Override
        public void initToolbar(Toolbar toolbar, boolean show) {
        }
    }

    /** Lays the screen out as a frame would, so list rows and spinner selections take effect. */
    static void layout(Host host) throws Exception {
        View root = host.getWindow().getDecorView();
        // EXACTLY specs fix the size, whatever the content asks for.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        NoteScreensTest.settle();
    }

    private static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    @Test
    public void savedNoteIsListedOpenedSearchedAndDeleted() throws Exception {
        RecordRepository.init(RuntimeEnvironment.getApplication());
        // The new timestamp serves as the pad's id. The note is later created with "pid" set to
        // it, so the pad holds only this test's note.
        long pad = RecordRepository.nextTimestamp();
        // await blocks until the insert completes, so the editor opened next can find the pad.
        NoteScreensTest.await(RecordRepository.insertLinks(new Session(pad, true, "旅行", "")));
        NewNoteRecordActivity editor = Robolectric.buildActivity(NewNoteRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewNoteRecordActivity.class)
                        .putExtra("type", 1).putExtra("pid", pad)).setup().get();
        NoteScreensTest.settle();
        ((EditText) editor.findViewById(R.id.et_title)).setText("海洋公园");
        ((EditText) editor.findViewById(R.id.et_content)).setText("海豚表演很好看");
        // onClickSave is called directly with the save button's view, then settle lets the save
        // finish.
        editor.onClickSave(editor.findViewById(R.id.ib_save));
        NoteScreensTest.settle();

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        NoteScreensTest.settle();
        RecyclerView rv = host.findViewById(R.id.rv_notereminder);
        Spinner pads = host.findViewById(R.id.pad_spinner);
        // Selects the pad named 旅行; the loop does not break, so if several match, the last one is
        // selected.
        for (int i = 0; i < pads.getCount(); i++) {
            if ("旅行".equals(pads.getItemAtPosition(i))) pads.setSelection(i);
        }
        layout(host);
        // Only the one saved note is in this pad.
        assertEquals(1, count(rv));
        assertEquals("海洋公园", ((TextView) rv.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("海豚表演很好看", ((TextView) rv.getChildAt(0).findViewById(R.id.label)).getText().toString());

        // opened from its row, the note shows its title; edited and saved, it keeps it
        rv.getChildAt(0).performClick();
        // The row click starts NewNoteRecordActivity, with the note's body in the "content" extra.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(NewNoteRecordActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("海豚表演很好看", started.getStringExtra("content"));
        editor = Robolectric.buildActivity(NewNoteRecordActivity.class, started).setup().get();
        NoteScreensTest.settle();
        assertEquals("海洋公园", ((EditText) editor.findViewById(R.id.et_title)).getText().toString());
        ((EditText) editor.findViewById(R.id.et_content)).setText("海豚表演很好看，海狮也来了");
        editor.onClickSave(editor.findViewById(R.id.ib_save));
        NoteScreensTest.settle();
        // After the edit, the stored entry's status field still holds the title 海洋公园.
        assertEquals("海洋公园", NoteScreensTest.await(RecordRepository.queryEntries(0, pad, 10, 0, true)).get(0).status);

        EditText search = host.findViewById(R.id.et_search);
        search.setText("海豚");
        host.findViewById(R.id.ib_search).performClick();
        NoteScreensTest.settle();
        // 海豚 appears in the note's body, so the search keeps one row. 熊猫 appears nowhere, so the
        // list empties and tv_noresult is shown.
        assertEquals(1, count(rv));
        search.setText("熊猫");
        host.findViewById(R.id.ib_search).performClick();
        NoteScreensTest.settle();
        assertEquals(0, count(rv));
        assertEquals(View.VISIBLE, host.findViewById(R.id.tv_noresult).getVisibility());

        // ib_clear brings the full list back; laying out again creates the row views the long
        // click needs.
        host.findViewById(R.id.ib_clear).performClick();
        layout(host);
        assertTrue(rv.getChildAt(0).performLongClick());
        // the long click shows menu_noteitem; choosing "delete" there goes to handleMenuItem
        PopupMenu menu = new PopupMenu(host, rv.getChildAt(0));
        menu.inflate(R.menu.menu_noteitem);
        ((StaggeredNoteAdapter) rv.getAdapter()).handleMenuItem(menu.getMenu().findItem(R.id.delete), 0);
        NoteScreensTest.settle();
        assertEquals(0, count(rv));
        // The note is gone from the repository as well as the list.
        assertTrue(NoteScreensTest.await(RecordRepository.queryEntries(0, pad, 10, 0, true)).isEmpty());
    }

    @Test
    public void voiceNoteButtonShowsTheSpokenExample() throws Exception {
        // Both permissions are granted before the tap, so the click opens the recording dialog
        // directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        RecordRepository.init(RuntimeEnvironment.getApplication());
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        NoteScreensTest.settle();
        RecordRippleButton voice = host.findViewById(R.id.ib_add_voice);
        voice.performClick();
        // getmRecordDialog gives the button's own recording dialog, which shows the example text.
        Dialog dialog = voice.getmRecordDialog();
        assertTrue(dialog.isShowing());
        TextView example = dialog.findViewById(R.id.record_example_txt);
        assertEquals(View.VISIBLE, example.getVisibility());
        assertEquals("\"今天和小雨去海洋公园\n小雨特别喜欢看海豚表演\"", example.getText().toString());
        voice.performClick(); // a second tap ends the take
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void voiceNoteButtonStartsRecordingOnceBothPermissionsAreGranted() throws Exception {
        RecordRepository.init(RuntimeEnvironment.getApplication());
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        NoteScreensTest.settle();
        RecordRippleButton voice = host.findViewById(R.id.ib_add_voice);
        voice.performClick();
        // Without the permissions the click shows a request dialog first. Granting them before its
        // save button stands in for the user accepting the system request.
        Dialog ask = ShadowDialog.getLatestDialog();
        // the user chooses "继续" and grants both in the system dialog
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        ask.findViewById(R.id.save).performClick();
        // Once both are granted, the request dialog's button leads straight to recording.
        assertTrue(voice.getmRecordDialog().isShowing());
    }
}
