package com.alrelio.lyracss.accountbook.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import accountbook.databinding.AccountBindingsForTests;
import app.category.TransactionType;
import app.data.Account;
import app.data.Order;
import app.ledger.common.RecordConstants;
import app.ledger.state.BookViewModel;
import app.records.RecordRepository;
import app.util.ThreadPoolManager;

import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.basecomponent.BaseApplication;
import com.alrelio.lyracss.sqlite.database.AppDatabase;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RecordAccountNewActivityTest {
    private Account book;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase.instance = null;
        RecordRepository.context = context;
        AppDatabase.getInstance(context).getOpenHelper().getWritableDatabase();
        CountDownLatch seeded = new CountDownLatch(1);
        ThreadPoolManager.getInstance().runOnSingle(seeded::countDown);
        assertTrue(seeded.await(10, TimeUnit.SECONDS));
        AccountBindingsForTests.install();
        book = await(RecordRepository.listItems()).get(0);
        BookViewModel.getInstance().setCurrentBook(book);
    }

    @After
    public void tearDown() {
        AppDatabase.instance.close();
        AppDatabase.instance = null;
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static <T> T await(Flowable<T> flowable) throws Exception {
        List<T> values = new ArrayList<>();
        flowable.subscribe(values::add, Throwable::printStackTrace);
        waitFor(() -> !values.isEmpty());
        return values.get(0);
    }

    private List<Order> recordsOfBook() throws Exception {
        return await(RecordRepository.listRecordsBetween(book.id, new Date(0), new Date(Long.MAX_VALUE / 2), 100, 0));
    }

    private RecordAccountNewActivity open(TransactionType type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordAccountNewActivity.class)
                .putExtra("operationstatus", RecordConstants.CreateType.NEW.ordinal())
                .putExtra("balancetype", type.ordinal());
        ActivityController<RecordAccountNewActivity> controller =
                Robolectric.buildActivity(RecordAccountNewActivity.class, intent).setup();
        RecordAccountNewActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // the amount, category, time, note and book rows; the category row takes the first category
        waitFor(() -> list.getChildCount() == 5 && activity.findViewById(R.id.et_numeric) != null);
        return activity;
    }

    @Test
    public void savesAnExpenseWithAmountCategoryAndNote() throws Exception {
        int before = recordsOfBook().size();
        RecordAccountNewActivity activity = open(TransactionType.COST);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        ((EditText) activity.findViewById(R.id.et_numeric)).setText("20");
        // rows: amount, category, time, note, book
        ((EditText) list.getChildAt(3).findViewById(R.id.et_note)).setText("午饭");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.btn_save).performClick();
        waitFor(activity::isFinishing);

        List<Order> records = recordsOfBook();
        assertEquals(before + 1, records.size());
        Order saved = records.get(0);
        assertEquals(20f, saved.amount, 0.001f);
        assertEquals(1, saved.count); // an expense
        assertEquals("午饭", saved.customer);
        assertEquals("餐饮", saved.memo); // the first expense category, as the category row offers it
    }
}
