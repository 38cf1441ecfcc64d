/*
 * Exercises the record screen from start to finish. It checks how the five rows show their values,
 * how tags and the book picker change them, and how spoken text fills amount and note. It also
 * covers saving a new expense and editing or deleting an income. Each test opens the screen with
 * an "operationstatus" and a "balancetype" extra, acts on the rows by index, and then checks what
 * was written by reading the book's records back from RecordRepository. setUp rebuilds the
 * database, gives the speech engine a context and clears the shared edit item.
 */
package com.alrelio.lyracss.accountbook.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.category.TransactionType;
import app.data.Account;
import app.data.Order;
import app.ledger.common.RecordConstants;
import app.ledger.state.EditItemProvider;
import app.report.pie.RecordAccountViewModel;
import app.records.RecordRepository;

import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.asr.engine.AsrEngine;
import com.google.android.material.tabs.TabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.alrelio.lyracss.basecomponent.BaseApplication;

import io.reactivex.Flowable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RecordAccountNewActivityTest {
    /**
     * The book that openBook selected; every saved record is read back from it.
     */
    private Account book;

    @Before
    public void setUp() throws Exception {
        book = AccountTestSupport.openBook();
        AsrEngine.getInstance().setCtx(RuntimeEnvironment.getApplication());
        // The edit item is shared state, so a record left over from an earlier test could
        // otherwise be loaded into a new screen.
        EditItemProvider.getInstance().setEditItem(null);
    }

    @After
    public void tearDown() {
        AccountTestSupport.close();
    }

    /**
     * Unlike AccountTestSupport.waitFor, this version asserts the condition after the 10 seconds,
     * so a timeout fails the test right here.
     */
    private static void waitFor(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Built on the local, asserting waitFor, so a Flowable that never emits fails on the
     * assertion.
     */
    private static <T> T await(Flowable<T> flowable) throws Exception {
        List<T> values = new ArrayList<>();
        flowable.subscribe(values::add, Throwable::printStackTrace);
        waitFor(() -> !values.isEmpty());
        return values.get(0);
    }

    private List<Order> recordsOfBook() throws Exception {
        // Covers everything from the epoch to far in the future, up to 100 records; the tests
        // treat index 0 as the record just saved.
        return await(RecordRepository.listRecordsBetween(book.id, new Date(0), new Date(Long.MAX_VALUE / 2), 100, 0));
    }

    /**
     * Opens a new record of the given type, passing both enums as ordinals.
     */
    private RecordAccountNewActivity open(TransactionType type) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), RecordAccountNewActivity.class)
                .putExtra("operationstatus", RecordConstants.CreateType.NEW.ordinal())
                .putExtra("balancetype", type.ordinal()));
    }

    private RecordAccountNewActivity open(Intent intent) throws Exception {
        return AccountTestSupport.openRecordScreen(intent);
    }

    // rows: amount, category, time, note, book
    private static String rowValue(RecordAccountNewActivity activity, int row) {
        // The note row (index 3) shows its text in et_note; every other row shows it in tv_value.
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        return ((TextView) list.getChildAt(row).findViewById(row == 3 ? R.id.et_note : R.id.tv_value)).getText().toString();
    }

    @Test
    public void theRowsShowTheirValuesAndATappedTagBecomesTheCategory() throws Exception {
        RecordAccountNewActivity activity = open(TransactionType.COST);
        assertEquals("餐饮", rowValue(activity, 1));
        // The time row starts with today's date in this pattern, followed by a space.
        assertTrue(rowValue(activity, 2).startsWith(new SimpleDateFormat("yyyy年MM月dd日 ").format(new Date())));
        // The book row lists the selected books, each name followed by "; ".
        assertEquals(book.title + "; ", rowValue(activity, 4));
        // Book 7 is added after the screen opened, yet it still appears when the book dialog
        // opens.
        await(RecordRepository.addItem(new Account(7, false, "旅行", "")));
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        list.getChildAt(4).findViewById(R.id.tv_value).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shown("旅行") != null);
        ((View) shown("旅行").getParent()).performClick();
        shown("选好了").performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(rowValue(activity, 4).contains("旅行; "));

        // The last tag is used and checked to differ from the default 餐饮, so the change of
        // category can be seen.
        TagFlowLayout tags = activity.findViewById(R.id.flow_layout);
        TextView tag = (TextView) tags.getChildAt(tags.getChildCount() - 1);
        String category = tag.getText().toString();
        assertNotEquals("餐饮", category);
        tag.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(category, rowValue(activity, 1));
        save(activity);
        // The chosen category name is stored in the record's memo.
        assertEquals(category, recordsOfBook().get(0).memo);
    }

    /**
     * Returns the first view in the latest dialog whose text contains the given text, or null when
     * there is none.
     */
    private static View shown(String text) {
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void spokenTextWithoutAnAmountLeavesTheAmountToBeTyped() throws Exception {
        RecordAccountNewActivity activity = open(TransactionType.COST);
        String unset = amountShown(activity);
        // Text with no amount fills only the note; the amount field keeps whatever it showed
        // before.
        ViewModelProviders.of(activity).get(RecordAccountViewModel.class).onExprHandler("买菜");
        waitFor(() -> "买菜".equals(rowValue(activity, 3)));
        assertEquals(unset, amountShown(activity));
    }

    @Test
    public void savesAnExpenseWithAmountCategoryAndNote() throws Exception {
        int before = recordsOfBook().size();
        RecordAccountNewActivity activity = open(TransactionType.COST);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        ((EditText) activity.findViewById(R.id.et_numeric)).setText("20");
        // rows: amount, category, time, note, book
        ((EditText) list.getChildAt(3).findViewById(R.id.et_note)).setText("午饭");

        save(activity);

        List<Order> records = recordsOfBook();
        assertEquals(before + 1, records.size());
        Order saved = records.get(0);
        assertEquals(20f, saved.amount, 0.001f);
        assertEquals(1, saved.count); // an expense
        assertEquals("午饭", saved.customer);
        assertEquals("餐饮", saved.memo); // the first expense category, as the category row offers it
    }

    private static void save(RecordAccountNewActivity activity) throws Exception {
        // Advances the main looper's clock by one second and runs what falls due, so delayed work
        // is done before save is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.btn_save).performClick();
        waitFor(activity::isFinishing);
    }

    private static String amountShown(RecordAccountNewActivity activity) {
        return ((EditText) activity.findViewById(R.id.et_numeric)).getText().toString();
    }

    @Test
    public void spokenTextFillsTheRecord() throws Exception {
        RecordAccountNewActivity activity = open(TransactionType.COST);
        // the recogniser hands its text to the screen's view model
        ViewModelProviders.of(activity).get(RecordAccountViewModel.class).onExprHandler("打车花了三块五");
        // The spoken 三块五 becomes 3.5 in the amount field, and the rest of the phrase, 打车, becomes
        // the note.
        waitFor(() -> "3.5".equals(amountShown(activity)));
        assertEquals("打车", rowValue(activity, 3));
        save(activity);

        // the spoken record is dated to the minute, so it may sort after the book's sample record
        Order saved = recordsOfBook().stream().filter(o -> "打车".equals(o.customer)).findFirst().get();
        assertEquals(3.5f, saved.amount, 0.001f);
        assertEquals("打车", saved.customer);
        // The memo must equal the name stored for tag 209, loaded from the repository rather than
        // written out here.
        assertEquals(await(RecordRepository.loadTag(209)).email, saved.memo);
    }

    @Test
    public void editsAndDeletesARecord() throws Exception {
        RecordAccountNewActivity activity = open(TransactionType.COST);
        ((TabLayout) activity.findViewById(R.id.tabs_type)).getTabAt(1).select(); // 收入
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.et_numeric)).setText("100");
        save(activity);
        Order income = recordsOfBook().get(0);
        // The count field separates the types: 1 for the expense above, 0 for this income.
        assertEquals(0, income.count); // an income

        // Opens the saved income in MODIFY mode, passing its id as both mid and eid.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), RecordAccountNewActivity.class)
                .putExtra("operationstatus", RecordConstants.CreateType.MODIFY.ordinal())
                .putExtra("balancetype", TransactionType.EARNING.ordinal())
                .putExtra("mid", income.id).putExtra("eid", income.id);
        int before = recordsOfBook().size();
        RecordAccountNewActivity editor = open(edit);
        // The stored amount loads back as the text "100.0".
        waitFor(() -> "100.0".equals(amountShown(editor)));
        ((EditText) editor.findViewById(R.id.et_numeric)).setText("120");
        save(editor);
        List<Order> records = recordsOfBook();
        // Editing keeps the count and the id and replaces only the amount.
        assertEquals(before, records.size());
        assertEquals(income.id, records.get(0).id);
        assertEquals(120f, records.get(0).amount, 0.001f);

        // The same intent is opened again, this time to delete the record, and the count drops by
        // one.
        RecordAccountNewActivity deleter = open(edit);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        deleter.findViewById(R.id.btn_delete).performClick();
        waitFor(deleter::isFinishing);
        assertEquals(before - 1, recordsOfBook().size());
    }
}
