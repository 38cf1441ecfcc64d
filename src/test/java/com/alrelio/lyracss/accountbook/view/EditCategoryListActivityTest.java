/*
 * Drives the category editing screen through Robolectric against a fresh database that holds two
 * extra expense categories and one extra income category. The tests open the screen with a
 * "balancetype" extra, reach its rows through a forced RecyclerView layout, and save with the
 * action button. They then check three places: the database through the DAO, the list handed back
 * in RecordBuilder's categories, and the activity result. Edited or new categories arrive from
 * NewCategoryActivity through BookViewModel's edit category rather than the result intent, so
 * setUp clears that value and the handed-back list, both shared statics.
 */
package com.alrelio.lyracss.accountbook.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.account.dao.PayCategoryDao;
import app.category.TransactionType;
import app.data.Member;
import app.ledger.state.BookViewModel;
import app.ledger.state.RecordBuilder;

import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.basecomponent.BaseApplication;
import com.alrelio.lyracss.sqlite.database.AppDatabase;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class EditCategoryListActivityTest {

    /**
     * Taken from the database that openBook just rebuilt, so every test reads and writes its own
     * fresh data.
     */
    private PayCategoryDao dao;

    @Before
    public void setUp() throws Exception {
        AccountTestSupport.openBook();
        dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getPayCategoryDao();
        // user categories (ids above 300) beside the seeded ones
        dao.insert(new Member(1000, 0, TransactionType.COST.getSign(), "宠物", "an_gouwu"));
        // Ids 1000 and 1001 are expenses and 1002 is an income, which sets up both the per-type
        // lists and the cross-type name clash tested below.
        dao.insert(new Member(1001, 0, TransactionType.COST.getSign(), "健身", "an_gouwu"));
        dao.insert(new Member(1002, 0, TransactionType.EARNING.getSign(), "兼职", "an_xinzi"));
        // Both values outlive a single test, so results from an earlier test would otherwise show
        // up in this one's assertions.
        RecordBuilder.Companion.getCategories().clear();
        BookViewModel.getInstance().setEditCategory(null);
    }

    @After
    public void tearDown() {
        AccountTestSupport.close();
    }

    /**
     * The type travels as its ordinal; the wait ends once the adapter is set and at least one row
     * is laid out.
     */
    private EditCategoryListActivity open(TransactionType type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditCategoryListActivity.class)
                .putExtra("balancetype", type.ordinal());
        EditCategoryListActivity activity = Robolectric.buildActivity(EditCategoryListActivity.class, intent).setup().get();
        RecyclerView list = activity.getMBinding().recyclerView;
        AccountTestSupport.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return activity;
    }

    /**
     * Children exist only after a layout pass, so the list is measured and laid out at 1080 by
     * 1920 before the row is fetched; the position counts laid-out children, which with this few
     * rows match adapter positions.
     */
    private static View row(EditCategoryListActivity activity, int position) {
        RecyclerView list = activity.getMBinding().recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    private static String name(View row) {
        return ((EditText) row.findViewById(R.id.et_name)).getText().toString();
    }

    @Test
    public void deletedAndRenamedCategoriesAreSavedAndHandedBack() throws Exception {
        // Counted before the screen opens, so it includes the two user expenses added in setUp.
        int seeded = dao.getByType(TransactionType.COST.getSign()).size();
        EditCategoryListActivity activity = open(TransactionType.COST);
        assertEquals("编辑支出", activity.getMBinding().secondaryText.getText().toString());
        // only the user's own categories, newest id first
        assertEquals(2, activity.getMBinding().recyclerView.getAdapter().getItemCount());
        assertEquals("健身", name(row(activity, 0)));
        assertEquals("宠物", name(row(activity, 1)));

        // Row 1 holds 宠物 (id 1000); idling lets the adapter drop the row before the count is read.
        row(activity, 1).findViewById(R.id.delete).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.getMBinding().recyclerView.getAdapter().getItemCount());
        // The empty-list text stays hidden while one row is left; the income test below shows the
        // opposite case.
        assertEquals(View.GONE, activity.getMBinding().primaryText.getVisibility());
        ((EditText) row(activity, 0).findViewById(R.id.et_name)).setText("健身房");

        // Saving finishes the activity once the writes are done, so the wait on isFinishing also
        // waits for the database.
        activity.getMBinding().actionButton.performClick();
        AccountTestSupport.waitFor(activity::isFinishing);

        assertNull(dao.getById(1000));
        assertEquals("健身房", dao.getById(1001).email);
        // With 宠物 deleted and 健身 only renamed, the expense count drops by exactly one.
        assertEquals(seeded - 1, dao.getByType(TransactionType.COST.getSign()).size());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Only the remaining user category comes back, carrying its new name.
        List<Member> handedBack = RecordBuilder.Companion.getCategories();
        assertEquals(1, handedBack.size());
        assertEquals("健身房", handedBack.get(0).email);
    }

    @Test
    public void categoriesFromTheNewCategoryScreenReplaceOrJoinTheList() throws Exception {
        EditCategoryListActivity activity = open(TransactionType.COST);
        ShadowActivity shadow = shadowOf(activity);

        // Tapping row 0's icon (健身, id 1001) asks for an update, passing its name, id and type in
        // the intent.
        row(activity, 0).findViewById(R.id.iv_icon).performClick();
        ShadowActivity.IntentForResult update = shadow.getNextStartedActivityForResult();
        assertEquals(NewCategoryActivity.class.getName(), update.intent.getComponent().getClassName());
        assertEquals(NewCategoryActivity.MODTYPE.UPDATE, update.intent.getSerializableExtra("modtype"));
        assertEquals("健身", update.intent.getStringExtra("categoryname"));
        assertEquals(1001L, update.intent.getLongExtra("categoryid", 0));
        assertEquals(TransactionType.COST.ordinal(), update.intent.getIntExtra("balancetype", -1));
        // The edited category is read from BookViewModel, not the result data, so it is set before
        // RESULT_OK is delivered with null data.
        BookViewModel.getInstance().setEditCategory(new Member(1001, 0, TransactionType.COST.getSign(), "瑜伽", "an_lixi", 0));
        shadow.receiveResult(update.intent, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        // The count stays at 2 because id 1001 replaces the existing row; afterwards the screen
        // clears the edit category it consumed.
        assertEquals(2, activity.getMBinding().recyclerView.getAdapter().getItemCount());
        assertEquals("瑜伽", name(row(activity, 0)));
        assertNull(BookViewModel.getInstance().getEditCategory());

        ((app.databinding.TitledListBinding) activity.getMBinding()).addButton.performClick();
        ShadowActivity.IntentForResult create = shadow.getNextStartedActivityForResult();
        assertEquals(NewCategoryActivity.MODTYPE.NEW, create.intent.getSerializableExtra("modtype"));
        // Update and create share one request code, so the two cases are told apart by the
        // returned category, not the code.
        assertEquals(update.requestCode, create.requestCode);
        // Id 5000 matches no row, so it is added and the count becomes 3.
        BookViewModel.getInstance().setEditCategory(new Member(5000, 0, TransactionType.COST.getSign(), "花草", "an_gouwu", 0));
        shadow.receiveResult(create.intent, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertEquals(3, activity.getMBinding().recyclerView.getAdapter().getItemCount());

        activity.getMBinding().actionButton.performClick();
        AccountTestSupport.waitFor(activity::isFinishing);
        // Saving writes both the new name and the new icon of 1001, and inserts 5000.
        assertEquals("瑜伽", dao.getById(1001).email);
        assertEquals("an_lixi", dao.getById(1001).label);
        assertNotNull(dao.getById(5000));
        assertEquals(3, RecordBuilder.Companion.getCategories().size());
    }

    @Test
    public void aNameUsedTwiceOrByTheOtherTypeBlocksSaving() throws Exception {
        EditCategoryListActivity activity = open(TransactionType.COST);
        ((EditText) row(activity, 1).findViewById(R.id.et_name)).setText("健身");
        activity.getMBinding().actionButton.performClick();
        assertEquals("\"健身\"重名啦，请修改名字重复的类型后尝试保存", alertText());

        ((EditText) row(activity, 1).findViewById(R.id.et_name)).setText("兼职");
        activity.getMBinding().actionButton.performClick();
        assertEquals("\"兼职\"名与收入中类别名有重名，请修改名字重复的类型后尝试保存", alertText());

        // Even after idling, the blocked saves leave the screen open and the database unchanged.
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        assertEquals("宠物", dao.getById(1000).email);
    }

    @Test
    public void quittingWithoutSavingKeepsTheDeletedCategory() throws Exception {
        // The income list holds only 兼职 (1002), so deleting it empties the list and swaps the list
        // for the empty text.
        EditCategoryListActivity activity = open(TransactionType.EARNING);
        assertEquals("编辑收入", activity.getMBinding().secondaryText.getText().toString());
        row(activity, 0).findViewById(R.id.delete).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.getMBinding().primaryText.getVisibility());
        assertEquals(View.GONE, activity.getMBinding().recyclerView.getVisibility());

        ((app.databinding.TitledListBinding) activity.getMBinding()).menuButton.performClick();
        // The menu button asks for confirmation; the dialog's button with id save confirms
        // quitting.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否退出不保存呢？", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        dialog.findViewById(R.id.save).performClick();
        ShadowLooper.idleMainLooper();

        // Quitting without saving gives RESULT_CANCELED, keeps 1002 in the database and hands
        // nothing back.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNotNull(dao.getById(1002));
        assertTrue(RecordBuilder.Companion.getCategories().isEmpty());
    }

    @Test
    public void theRecordScreensLastCategoryCellOpensTheEditingAndACategoryAddedThereIsOffered() throws Exception {
        RecordAccountNewActivity record = AccountTestSupport.openRecordScreen(
                new Intent(RuntimeEnvironment.getApplication(), RecordAccountNewActivity.class));
        ViewPager pages = record.findViewById(R.id.vp_category);
        int lastPage = pages.getAdapter().getCount() - 1;
        pages.setCurrentItem(lastPage);
        ShadowLooper.idleMainLooper();
        RecyclerView page = ((app.category.adapter.CategoryPagerAdapter) pages.getAdapter()).getViewList().get(lastPage);
        View last = page.getChildAt(page.getChildCount() - 1);
        assertEquals("编辑", ((TextView) ((ViewGroup) last).getChildAt(1)).getText().toString());
        last.performClick();

        Intent edit = shadowOf(record).getNextStartedActivity();
        EditCategoryListActivity activity = Robolectric.buildActivity(EditCategoryListActivity.class, edit).setup().get();
        // Two rows are expected because setUp added two user expenses.
        AccountTestSupport.waitFor(() -> activity.getMBinding().recyclerView.getChildCount() == 2);
        assertEquals("编辑支出", activity.getMBinding().secondaryText.getText().toString());
        ((app.databinding.TitledListBinding) activity.getMBinding()).addButton.performClick();
        ShadowActivity.IntentForResult create = shadowOf(activity).getNextStartedActivityForResult();
        // The creator screen is really run here: it picks the first icon, types a name and presses
        // next, which leaves the new category in BookViewModel.
        NewCategoryActivity creator = Robolectric.buildActivity(NewCategoryActivity.class, create.intent).setup().get();
        RecyclerView icons = creator.findViewById(R.id.rv_list);
        AccountTestSupport.waitFor(() -> icons.getChildCount() > 0);
        icons.getChildAt(0).performClick();
        creator.getMBinding().inputField.setText("花草");
        ((app.databinding.RecordEditBinding) creator.getMBinding()).nextButton.performClick();
        // Robolectric does not route the creator's result back by itself, so it is delivered to
        // the list screen by hand.
        shadowOf(activity).receiveResult(create.intent, Activity.RESULT_OK, null);
        activity.getMBinding().actionButton.performClick();
        AccountTestSupport.waitFor(activity::isFinishing);

        // back on the record screen, the category row's choices
        RecyclerView rows = record.findViewById(R.id.recyclerview);
        // Row 1 is the category row; tapping its value opens a picker dialog.
        rows.getChildAt(1).findViewById(R.id.tv_value).performClick();
        AccountTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        View submit = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit");
        // The wheel is found relative to the view tagged "submit": it is the first child of the
        // second child of that view's grandparent.
        NumberPicker wheel = (NumberPicker) ((ViewGroup) ((ViewGroup) submit.getParent().getParent()).getChildAt(1)).getChildAt(0);
        assertTrue(Arrays.asList(wheel.getDisplayedValues()).contains("花草"));
    }

    /**
     * Reads the message of the most recent dialog through android.R.id.message, the id an
     * AlertDialog uses for its text.
     */
    private static String alertText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
