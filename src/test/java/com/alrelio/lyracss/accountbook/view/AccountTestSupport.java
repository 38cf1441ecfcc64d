/*
 * Gives each Robolectric test a freshly built, seeded database with its first book selected, and
 * closes it again after the test. It also provides polling helpers used by the tests. waitFor
 * drives the main looper until a condition holds. await reads the first value of a Flowable.
 * openRecordScreen opens the record screen once its rows are bound. Tests call openBook in setUp
 * and close in tearDown, because the database and the current book live in shared static state
 * that would otherwise carry over into the next test.
 */
package com.alrelio.lyracss.accountbook.view;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.data.Account;
import app.ledger.state.BookViewModel;
import app.records.RecordRepository;
import app.util.ThreadPoolManager;

import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.sqlite.database.AppDatabase;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Fresh seeded database, the first book selected. */
final class AccountTestSupport {
    private AccountTestSupport() {
    }

    static Account openBook() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Dropping the cached instance makes getInstance build a new database for this test rather
        // than reuse the previous test's one.
        AppDatabase.instance = null;
        RecordRepository.context = context;
        // Asking for the writable database opens it now, instead of on the first query.
        AppDatabase.getInstance(context).getOpenHelper().getWritableDatabase();
        CountDownLatch seeded = new CountDownLatch(1);
        // The latch is counted down by a task queued through runOnSingle, so waiting on it gives
        // work queued there earlier a chance to run first; the test fails if this takes over 10
        // seconds.
        ThreadPoolManager.getInstance().runOnSingle(seeded::countDown);
        assertTrue(seeded.await(10, TimeUnit.SECONDS));
        Account book = await(RecordRepository.listItems()).get(0);
        BookViewModel.getInstance().setCurrentBook(book);
        return book;
    }

    /**
     * Does nothing when no database is open, and clears the instance so the next openBook starts
     * from scratch.
     */
    static void close() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    /** The record screen with its rows: amount, category, time, note and book. */
    static RecordAccountNewActivity openRecordScreen(Intent intent) throws Exception {
        RecordAccountNewActivity activity = Robolectric.buildActivity(RecordAccountNewActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Waits until all five rows are bound and the amount field exists, so callers can reach
        // any row by index.
        waitFor(() -> list.getChildCount() == 5 && activity.findViewById(R.id.et_numeric) != null);
        return activity;
    }

    /**
     * Polls every 5 ms for up to 10 seconds, running pending main-looper work each round. It
     * returns without failing when time runs out, leaving the check to the caller's assertions.
     */
    static void waitFor(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Keeps only the first emitted value; errors are just printed, so a Flowable that never emits
     * ends in an IndexOutOfBoundsException after the 10-second wait.
     */
    static <T> T await(Flowable<T> flowable) throws Exception {
        List<T> values = new ArrayList<>();
        flowable.subscribe(values::add, Throwable::printStackTrace);
        waitFor(() -> !values.isEmpty());
        return values.get(0);
    }
}
