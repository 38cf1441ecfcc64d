/*
 * Exercises EditNotePadListActivity, which edits the notepads stored as RecordRepository link
 * sessions. It is opened directly, and also from the notes screen's pad spinner, which receives
 * the editor's result. Helpers add pads through the new-pad dialog and read pad names back through
 * NoteScreensTest.await. Each UI step is followed by NoteScreensTest.settle, so pending work
 * finishes before the next check.
 */
package com.alrelio.lyracss.note.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.alrelio.lyracss.basecomponent.BaseApplication;
import com.alrelio.lyracss.note.R;

import app.data.Session;
import app.records.RecordRepository;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class EditNotePadListActivityTest {

    /**
     * Keeps the names of sessions whose id is above 500. Tests compare against a list taken before
     * their changes, so entries that existed earlier cancel out of the counts.
     */
    private static List<String> names() throws Exception {
        List<String> out = new ArrayList<>();
        for (Session s : NoteScreensTest.await(RecordRepository.listLinks())) {
            if (s.id > 500) out.add(s.name);
        }
        return out;
    }

    private static EditNotePadListActivity open() throws Exception {
        EditNotePadListActivity a = Robolectric.buildActivity(EditNotePadListActivity.class).setup().get();
        NoteScreensTest.settle();
        return a;
    }

    private static void addPad(EditNotePadListActivity a, String name) throws Exception {
        a.findViewById(R.id.ib_new).performClick();
        // The dialog opened by ib_new is the latest one; its et_input takes the name and posBtn
        // confirms it.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_input)).setText(name);
        d.findViewById(R.id.posBtn).performClick();
        NoteScreensTest.settle();
    }

    @Test
    public void addRenameAndDeleteNotepads() throws Exception {
        // The repository is initialised before names() is first called.
        RecordRepository.init(RuntimeEnvironment.getApplication());
        List<String> before = names();

        EditNotePadListActivity a = open();
        addPad(a, "工作");
        addPad(a, "旅行");
        // btn_save stores the edits and finishes the activity, which is checked next.
        a.findViewById(R.id.btn_save).performClick();
        NoteScreensTest.settle();
        assertTrue(a.isFinishing());
        List<String> added = names();
        assertTrue(added.containsAll(List.of("工作", "旅行")));
        // Exactly two names more than before the test.
        assertEquals(before.size() + 2, added.size());

        // rename the last pad and delete the one before it
        a = open();
        RecyclerView list = a.findViewById(R.id.rv_list);
        // Measuring and laying out makes the RecyclerView create its row views; without this
        // getChildAt returns null. A height of 4000 leaves room for every row, so child index n-1
        // is adapter position n-1.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        int n = list.getAdapter().getItemCount();
        assertEquals("旅行", ((EditText) list.getChildAt(n - 1).findViewById(R.id.et_name)).getText().toString());
        ((EditText) list.getChildAt(n - 1).findViewById(R.id.et_name)).setText("出差");
        // With 旅行 renamed to 出差 and 工作 before it deleted, saving leaves one name more than before:
        // 出差.
        list.getChildAt(n - 2).findViewById(R.id.delete).performClick();
        NoteScreensTest.settle();
        a.findViewById(R.id.btn_save).performClick();
        NoteScreensTest.settle();
        List<String> after = names();
        assertEquals(before.size() + 1, after.size());
        assertTrue(after.contains("出差"));
        assertTrue(!after.contains("工作") && !after.contains("旅行"));
    }

    @Test
    public void notesScreenPadSelectorOpensTheEditorAndListsItsPads() throws Exception {
        RecordRepository.init(RuntimeEnvironment.getApplication());
        NoteListTest.Host host = Robolectric.buildActivity(NoteListTest.Host.class).setup().get();
        NoteScreensTest.settle();
        Spinner pads = host.findViewById(R.id.pad_spinner);
        // The spinner's last entry is 编辑; selecting it starts EditNotePadListActivity for a
        // result.
        assertEquals("编辑", pads.getItemAtPosition(pads.getCount() - 1));
        pads.setSelection(pads.getCount() - 1);
        // The selection takes effect only once the screen is laid out, which starts the editor.
        NoteListTest.layout(host);
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(EditNotePadListActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<EditNotePadListActivity> editor =
                Robolectric.buildActivity(EditNotePadListActivity.class, started).setup();
        NoteScreensTest.settle();
        addPad(editor.get(), "读书");
        editor.get().findViewById(R.id.btn_save).performClick();
        NoteScreensTest.settle();
        // Hands the editor's result code back to the host, so the spinner reloads and lists the
        // new pad 读书.
        shadowOf(host).receiveResult(started, shadowOf(editor.get()).getResultCode(), null);
        NoteScreensTest.settle();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < pads.getCount(); i++) shown.add((String) pads.getItemAtPosition(i));
        assertTrue(shown.contains("读书"));
    }
}
