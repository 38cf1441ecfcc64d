/*
 * Tests the new-category screen, which is opened in NEW mode for an expense or income type. The
 * user picks an icon from a grid and types a name. Pressing next hands the category back through
 * BookViewModel's edit category and finishes the activity with RESULT_OK. setUp rebuilds the
 * database and clears that shared value, so each test starts with nothing handed back.
 */
package com.alrelio.lyracss.accountbook.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import android.app.Dialog;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.category.TransactionType;
import app.data.Member;
import app.ledger.state.BookViewModel;

import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.basecomponent.BaseApplication;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewCategoryActivityTest {

    @Before
    public void setUp() throws Exception {
        AccountTestSupport.openBook();
        BookViewModel.getInstance().setEditCategory(null);
    }

    @After
    public void tearDown() {
        AccountTestSupport.close();
    }

    /**
     * Opens the screen in NEW mode for the given type, and waits until the icon grid has an
     * adapter and at least one cell laid out.
     */
    private NewCategoryActivity open(TransactionType type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewCategoryActivity.class)
                .putExtra("modtype", NewCategoryActivity.MODTYPE.NEW)
                .putExtra("balancetype", type.ordinal());
        NewCategoryActivity activity = Robolectric.buildActivity(NewCategoryActivity.class, intent).setup().get();
        RecyclerView icons = activity.findViewById(R.id.rv_list);
        AccountTestSupport.waitFor(() -> icons.getAdapter() != null && icons.getChildCount() > 0);
        return activity;
    }

    @Test
    public void pickedIconAndNameAreSavedAsANewExpenseCategory() throws Exception {
        NewCategoryActivity activity = open(TransactionType.COST);
        assertEquals("新建支出类型", activity.getMBinding().titleText.getText().toString());
        RecyclerView icons = activity.findViewById(R.id.rv_list);
        // The third cell is tapped; its first child turns activated to show the selection.
        icons.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(((ViewGroup) icons.getChildAt(2)).getChildAt(0).isActivated());
        activity.getMBinding().inputField.setText("宠物");

        ((app.databinding.RecordEditBinding) activity.getMBinding()).nextButton.performClick();

        // The handed-back member carries the typed name in email, the picked icon's name in label
        // and the type's sign in level.
        Member saved = BookViewModel.getInstance().getEditCategory();
        assertEquals("宠物", saved.email);
        assertEquals(activity.getCategorylist().get(2).getIconName(), saved.label);
        assertEquals(TransactionType.COST.getSign(), saved.level);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savingNeedsAnIconThenANameAndASecondTapUnchecksTheIcon() throws Exception {
        NewCategoryActivity activity = open(TransactionType.EARNING);
        assertEquals("新建收入类型", activity.getMBinding().titleText.getText().toString());
        ((app.databinding.RecordEditBinding) activity.getMBinding()).nextButton.performClick();
        assertEquals("请选择图标", alertText());

        RecyclerView icons = activity.findViewById(R.id.rv_list);
        // Two taps on the same icon check it and then uncheck it, leaving its checked value FALSE;
        // a third tap checks it again.
        icons.getChildAt(0).performClick();
        icons.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, activity.getCategorylist().get(0).getChecked().getValue());
        icons.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(((ViewGroup) icons.getChildAt(0)).getChildAt(0).isActivated());
        // A name made only of spaces counts as no name, so the name alert appears and nothing is
        // handed back.
        activity.getMBinding().inputField.setText("  ");
        ((app.databinding.RecordEditBinding) activity.getMBinding()).nextButton.performClick();
        assertEquals("请输入类别名", alertText());
        assertNull(BookViewModel.getInstance().getEditCategory());
    }

    /**
     * Reads the text of the latest dialog through the standard AlertDialog message id.
     */
    private static String alertText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        return message.getText().toString();
    }
}
