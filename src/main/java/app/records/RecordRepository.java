/*
 * Acts as a static data-access layer: init stores the application Context, and most methods then
 * open the AppDatabase singleton through getContext and call one DAO method inside a Flowable.
 * Each Flowable does its work only when subscribed, on an RxJava computation or io scheduler, then
 * emits one value, completes, and delivers it on the Android main thread, so callers get nothing
 * until they subscribe. A few helpers run directly: nextTimestamp hands out strictly increasing
 * values under a shared lock, and exportCsv turns Order rows into cells through toCsvRows and
 * writes them to a sheet at the path StorageHelper gives. init must run first, because every other
 * method reads the static context it sets.
 */
package app.records;

import android.content.Context;
import android.net.Uri;

import app.data.Account;
import app.data.Contact;
import app.data.DateRange;
import app.data.DateUtil;
import app.data.DatedRecord;
import app.data.Member;
import app.data.MonthSummary;
import app.data.Order;
import app.data.Price;
import app.data.Reading;
import app.data.Sample;
import app.data.Schedule;
import app.data.Session;
import app.excel.ExcelExporter;
import app.util.ThreadPoolManager;

import com.alrelio.lyracss.sqlite.database.AppDatabase;

import io.reactivex.Flowable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordRepository {

    /**
     * Header cells passed to ExcelExporter.createSheet; its six entries line up with the six cells
     * toCsvRows builds per record, so adding or removing a column means changing both together.
     */
    public static final String[] labels = new String[] {"", "", "", "", "", ""};
    /**
     * Set only by init; getContext, getUri, resolvePath and exportCsv all read it, so any call
     * before init passes a null Context on to AppDatabase or StorageHelper.
     */
    public static Context context;
    /**
     * Last value handed out by nextTimestamp; shared across threads and read or written only while
     * holding lock.
     */
    public static long lastTimestamp = 100000000L;
    /**
     * Zero-length array used purely as the monitor object for nextTimestamp, so the
     * read-compare-write of lastTimestamp happens as one step.
     */
    public static byte[] lock = new byte[0];

    /**
     * Must be called once before any other method here: it keeps the Context for later calls and
     * creates the database singleton on the calling thread before any background query asks for
     * it.
     */
    public static void init(Context ctx) {
        context = ctx;
        AppDatabase.getInstance(ctx);
        // The pay-type table is cleared on the pool's single worker, so init returns without
        // waiting for it and a query issued right after init may still see the old rows.
        ThreadPoolManager.getInstance().runOnSingle(new Runnable() {
            @Override
            public void run() {
                // Any exception from the delete is swallowed, so a failure here leaves the table
                // as it was and never reaches the caller of init.
                try
                {
                    AppDatabase.getInstance(getContext()).getPayTypeDao().deleteAll();
                }
                catch (Exception err) {
                }
            }
        });
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Returns a value that is strictly greater than every earlier result in this process, even
     * when the clock stands still or steps back: if the clock reads 5000 and the last value was
     * 5000, the else branch returns 5001; a clock reading of 5003 afterwards is returned as is.
     */
    public static long nextTimestamp() {
        synchronized (lock) {
            long ts = System.currentTimeMillis();
            // Only a clock reading ahead of the last value is taken; otherwise the last value plus
            // one is used, which keeps results unique when two calls land in the same millisecond.
            if (ts > lastTimestamp) {
                lastTimestamp = ts;
            }
            else
                lastTimestamp++;
            return lastTimestamp;
        }
    }

    /**
     * Wraps the string from StorageHelper.getFileUri in a Uri; any exception, whether from
     * StorageHelper or from parsing, is caught and turned into a null return, so callers must
     * check for null.
     */
    public static Uri getUri() {
        try {
            return Uri.parse(StorageHelper.getFileUri(context));
        }
        catch (Exception err) {
            return null;
        }
    }

    /**
     * Delegates to StorageHelper with the stored Context, so it depends on init having run.
     */
    public static String resolvePath(String name) {
        return StorageHelper.getPath(context, name);
    }

    /**
     * Writes the given orders to a spreadsheet and returns the Uri that ExcelExporter.writeRows
     * yields; when StorageHelper has no export path it returns null before touching any file.
     */
    public static Uri exportCsv(List<Order> records) {
        String path = StorageHelper.getExportPath(context);
        if (path == null) {
            return null;
        }
        // The sheet and its header row from labels are created first, so writeRows appends the
        // data rows beneath that header at the same path.
        ExcelExporter.createSheet(path, labels, "账目");
        return ExcelExporter.writeRows(toCsvRows(records), path, context);
    }

    /**
     * Builds one list of six string cells per order, in the same order as the input list; an empty
     * input gives an empty outer list, and a null list or null element throws
     * NullPointerException.
     */
    public static ArrayList<ArrayList<String>> toCsvRows(List<Order> records) {
        ArrayList<ArrayList<String>> csvRows = new ArrayList<ArrayList<String>>();
        for (int i = 0; i < records.size(); i++) {
            Order record = records.get(i);
            ArrayList<String> rows = new ArrayList<String>();
            // The first cell is the zero-based position in the input list, not an id from the
            // record, so the numbering restarts at 0 on every export.
            rows.add(Long.toString(i));
            // A new formatter is made for each record; SimpleDateFormat keeps internal state, so a
            // fresh instance per use avoids sharing one across calls.
            DateFormat dfm = new SimpleDateFormat("");
            rows.add(dfm.format(record.date));
            rows.add(record.memo);
            // Status 0 writes the amount unchanged; any other status writes it negated, so an
            // amount of 12.5 with status 1 becomes the cell "-12.5".
            if (record.status == 0) {
                rows.add("");
                rows.add(Float.toString(record.amount));
            }
            else {
                rows.add("");
                rows.add(Float.toString(record.amount * -1.0F));
            }
            rows.add(record.customer);

            csvRows.add(rows);
        }
        return csvRows;
    }

    /**
     * Each Flowable method below follows this pattern: the DAO call runs inside subscribe on a
     * background scheduler, its result is emitted once followed by onComplete, and observeOn moves
     * delivery to the main thread. Each new subscription reruns the query. An exception thrown by
     * the DAO inside subscribe is caught by Flowable.create and arrives as onError, and RxJava 2
     * rejects a null passed to onNext by signalling onError with a NullPointerException instead of
     * emitting.
     */
    public static Flowable<List<Session>> listLinks() {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<List<Session>>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<List<Session>> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getNotepadDao().getAll());
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * When limit is above zero, trimContacts runs with the same type and limit before the fetch,
     * so the list emitted reflects the trimmed table; a limit of zero or below skips trimming and
     * just fetches.
     */
    public static Flowable<List<Contact>> listNotes(int type, int limit) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<List<Contact>>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<List<Contact>> emitter) {
                if (limit > 0) {
                    AppDatabase.getInstance(getContext()).getNoteQueryDao().trimContacts(type, limit);
                }
                emitter.onNext(AppDatabase.getInstance(getContext()).getNoteQueryDao().findAllContacts(type));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public static Flowable<List<Account>> listItems() {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<List<Account>>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<List<Account>> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getLedgerDao().getAll());
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The Boolean expired is unboxed synchronously when this method is called, so passing null
     * throws NullPointerException here rather than through the Flowable; false becomes 0 and true
     * becomes 1 for the DAO.
     */
    public static Flowable<List<Schedule>> queryEntries(int type, long id, int limit, int offset, Boolean expired) {
        final int exp = (expired == false) ? 0 : 1;
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<List<Schedule>>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<List<Schedule>> emitter) {
                // updateSchedule runs with the current time in the same subscription and before
                // the fetch, so the page read next sees whatever rows that update changed.
                AppDatabase.getInstance(getContext()).getNoteDao().updateSchedule(new Date());
                emitter.onNext(AppDatabase.getInstance(getContext()).getNoteDao().findByPidAndCategory(type, id, limit, offset, exp));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Same paging query as queryEntries, with an optional text filter; expired is unboxed at call
     * time, so null throws immediately.
     */
    public static Flowable<List<Schedule>> queryEntriesFiltered(int type, long id, String filter, int limit, int offset, Boolean expired) {
        final int exp = (expired == false) ? 0 : 1;
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<List<Schedule>>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<List<Schedule>> emitter) {
                AppDatabase.getInstance(getContext()).getNoteDao().updateSchedule(new Date());
                List<Schedule> data = null;
                // A null or empty filter falls back to the unfiltered query; otherwise the text is
                // wrapped in % wildcards, the SQL LIKE form of a substring match, so "tea" becomes
                // "%tea%".
                if (filter == null || filter.isEmpty())
                    data = AppDatabase.getInstance(getContext()).getNoteDao().findByPidAndCategory(type, id, limit, offset, exp);
                else
                    data = AppDatabase.getInstance(getContext()).getNoteDao().searchByPidAndCategory(type, id, "%" + filter + "%", limit, offset, exp);
                emitter.onNext(data);
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Like queryEntriesFiltered but without the id argument, so it uses the category-only DAO
     * queries; unlike most methods here it subscribes on the io scheduler.
     */
    public static Flowable<List<Schedule>> queryEntriesByName(int type, String name, int limit, int offset, Boolean expired) {
        final int exp = (expired == false) ? 0 : 1;
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<List<Schedule>>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<List<Schedule>> emitter) {
                AppDatabase.getInstance(getContext()).getNoteDao().updateSchedule(new Date());
                List<Schedule> data = null;
                // A null or empty name selects findByCategory; any other name is wrapped as
                // "%name%" and passed to searchByCategory.
                if (name == null || name.isEmpty())
                    data = AppDatabase.getInstance(getContext()).getNoteDao().findByCategory(type, limit, offset, exp);
                else
                    data = AppDatabase.getInstance(getContext()).getNoteDao().searchByCategory(type, "%" + name + "%", limit, offset, exp);
                emitter.onNext(data);
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Runs updateSchedule with the current time and then the same category-only page as
     * queryEntriesByName with no name; it also subscribes on the io scheduler.
     */
    public static Flowable<List<Schedule>> queryEntriesByRange(int type, int limit, int offset, Boolean expired) {
        final int exp = (expired == false) ? 0 : 1;
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<List<Schedule>>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<List<Schedule>> emitter) {
                AppDatabase.getInstance(getContext()).getNoteDao().updateSchedule(new Date());
                emitter.onNext(AppDatabase.getInstance(getContext()).getNoteDao().findByCategory(type, limit, offset, exp));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Emits the dated records the record DAO finds for the given parent id.
     */
    public static Flowable<List<DatedRecord>> listRecordsByParent(long id) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<List<DatedRecord>>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<List<DatedRecord>> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getRecordDao().findRecordsByParent(id));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Passes id, status and both date bounds unchanged to findRecordsByType; the bounds are used
     * as given, with no widening to whole days.
     */
    public static Flowable<List<Price>> listRecordsByType(long id, int status, Date min, Date max) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<List<Price>>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<List<Price>> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getRecordDao().findRecordsByType(id, status, min, max));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Returns one page of orders for the id between the two dates; limit and offset go straight to
     * the DAO for paging.
     */
    public static Flowable<List<Order>> listRecordsBetween(long id, Date min, Date max, int limit, int offset) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<List<Order>>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<List<Order>> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getRecordDao().findRecordsBetween(id, min, max, limit, offset));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Same as listRecordsBetween with an extra status argument that goes to findRecordsFiltered.
     */
    public static Flowable<List<Order>> listRecordsFiltered(long id, int status, Date min, Date max, int limit, int offset) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<List<Order>>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<List<Order>> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getRecordDao().findRecordsFiltered(id, status, min, max, limit, offset));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Reuses findRecordsBetween with a fixed early date as the lower bound, so the page covers the
     * records for the id up to dt.
     */
    public static Flowable<List<Order>> listRecordsSince(long id, Date dt, int limit, int offset) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<List<Order>>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<List<Order>> emitter) {
                // The three-argument Date constructor is deprecated and counts years from 1900 and
                // months from zero, so these arguments set the fixed lower bound that every call
                // shares.
                emitter.onNext(AppDatabase.getInstance(getContext()).getRecordDao().findRecordsBetween(id, new Date(70,1,1), dt, limit, offset));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Pages dated records for the id through findRecordsInRange, passing startId and both date
     * bounds unchanged.
     */
    public static Flowable<List<DatedRecord>> listRecordsByRange(long id, long startId, Date min, Date max, int limit, int offset) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<List<DatedRecord>>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<List<DatedRecord>> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getRecordDao().findRecordsInRange(id, startId, min, max, limit, offset));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Pages orders for the id restricted to the given ids array and date bounds; the array is
     * handed to the DAO as is.
     */
    public static Flowable<List<Order>> listRecordsByIds(long id, long[] ids, Date min, Date max, int limit, int offset) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<List<Order>>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<List<Order>> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getRecordDao().findRecordsByIds(id, ids, min, max, limit, offset));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Emits the count that deleteRecordById returns for the given id.
     */
    public static Flowable<Integer> deleteRecord(long id) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<Integer>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<Integer> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getRecordDao().deleteRecordById(id));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Emits the single record findRecord returns; a null result from the DAO arrives at the
     * subscriber as onError, not as an emitted value.
     */
    public static Flowable<DatedRecord> loadRecord(long id) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<DatedRecord>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<DatedRecord> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getRecordDao().findRecord(id));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Builds a DateRange from the first and last dates the DAO reports for the id.
     */
    public static Flowable<DateRange> loadSummary(long id) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<DateRange>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<DateRange> emitter) {
                // The two dates come from two separate queries in the same subscription, so a
                // write landing between them can make them disagree.
                Date min = AppDatabase.getInstance(getContext()).getRecordDao().findFirstDate(id);
                Date max = AppDatabase.getInstance(getContext()).getRecordDao().findLastDate(id);
                emitter.onNext(new DateRange(min, max));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Folds the totals rows for the id and date range into one MonthSummary whose key is fixed at
     * 0.
     */
    public static Flowable<MonthSummary> summarizeTotals(long id, Date min, Date max) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<MonthSummary>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<MonthSummary> emitter) {
                MonthSummary record = new MonthSummary();
                record.key = 0;
                List<Reading> sections = AppDatabase.getInstance(getContext()).getRecordDao().findTotals(id, min, max);
                for (Reading s : sections) {
                    // A row with count 0 sets income and any other count sets expense; if two rows
                    // carry the same flag, the later one overwrites the earlier, and a flag with
                    // no row leaves that field as a new MonthSummary has it.
                    if (s.count == 0) {
                        record.income = s.value;
                    }
                    else {
                        record.expense = s.value;
                    }
                }
                // Balance is worked out once after the loop: with rows (count 0, value 120) and
                // (count 1, value 45), income is 120, expense 45 and balance 75.
                record.balance = record.income - record.expense;
                emitter.onNext(record);
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Groups sample rows by their timestamp into one MonthSummary per distinct timestamp and emits
     * them newest first, on the io scheduler. inRange chooses both the bounds and the query: true
     * widens from and to to whole days and uses findSamplesInRange, false widens them to whole
     * months and uses findSamplesOutOfRange.
     */
    public static Flowable<List<MonthSummary>> summarizeByItem(long id, Date from, Date to, boolean inRange) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<List<MonthSummary>>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<List<MonthSummary>> emitter) {
                // This first instance is only a placeholder; the loop replaces it before every
                // use, so it never reaches the emitted list.
                MonthSummary record = new MonthSummary();
                Map<Long, MonthSummary> items = new HashMap<Long, MonthSummary>();
                List<Sample> sections = null;
                // The day bounds start at the beginning of the from day and end at the close of
                // the to day, so records late on the last day still count.
                if (inRange) {
                    Date min = DateUtil.startOfDay(from);
                    Date max = DateUtil.endOfDay(to);
                    sections = AppDatabase.getInstance(getContext()).getRecordDao().findSamplesInRange(id, min, max);
                }
                else  {
                    // Month bounds stretch from the first moment of from's month to the end of
                    // to's month, so any day picked inside a month covers that whole month.
                    Date min = DateUtil.startOfMonth(from);
                    Date max = DateUtil.endOfMonth(to);
                    sections = AppDatabase.getInstance(getContext()).getRecordDao().findSamplesOutOfRange(id, min, max);
                }
                // Each row is merged into the summary for its timestamp, created on first sight;
                // an empty result gives an empty list.
                for (Sample s : sections) {
                    if (items.containsKey(s.timestamp)) {
                        record = items.get(s.timestamp);
                    }
                    else {
                        record = new MonthSummary();
                        items.put(s.timestamp, record);
                    }
                    // Both branches set key, so every summary in the map carries the timestamp it
                    // was grouped under; count 0 fills income and any other count fills expense.
                    if (s.count == 0) {
                        record.key = s.timestamp;
                        record.income = s.value;
                    }
                    else {
                        record.key = s.timestamp;
                        record.expense = s.value;
                    }
                    // Balance is recomputed after every merged row, so it is correct once all rows
                    // for a key are in: rows (ts 202, count 0, 300) and (ts 202, count 1, 120)
                    // leave key 202 with balance 180.
                    record.balance = record.income - record.expense;
                }
                // HashMap values come out in no set order, so the sort below is what gives the
                // emitted list its order.
                List<MonthSummary> list = new ArrayList<MonthSummary>(items.values());

                // newest key first
                Collections.sort(list, new Comparator<MonthSummary>() {
                    @Override
                    public int compare(MonthSummary lhs, MonthSummary rhs) {
                        // Keys are compared directly instead of subtracted, since a long
                        // difference cast to int could overflow and flip the sign; keys 202 and
                        // 201 come out as 202 first.
                        if (lhs.key > rhs.key) return -1;
                        else if (lhs.key == rhs.key) return 0;
                        else return 1;
                    }
                });

                emitter.onNext(list);
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Emits every row the pay-category DAO returns from getAll.
     */
    public static Flowable<List<Member>> listTags() {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<List<Member>>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<List<Member>> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getPayCategoryDao().getAll());
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Emits the pay-category rows whose type matches, as chosen by getByType.
     */
    public static Flowable<List<Member>> listTagsByType(int type) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<List<Member>>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<List<Member>> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getPayCategoryDao().getByType(type));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Emits the ledger row for the id; a null result arrives as onError.
     */
    public static Flowable<Account> loadItem(long id) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<Account>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<Account> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getLedgerDao().getById(id));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Emits the pay-category row for the id; a null result arrives as onError.
     */
    public static Flowable<Member> loadTag(long id) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<Member>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<Member> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getPayCategoryDao().getById(id));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Emits the schedule row for the id from the note DAO; a null result arrives as onError.
     */
    public static Flowable<Schedule> loadEntry(long id) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<Schedule>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<Schedule> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getNoteDao().findById(id));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Passes all given rows to the ledger DAO's update in one call and emits the count it returns.
     */
    public static Flowable<Integer> updateItem(Account... rows) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<Integer>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<Integer> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getLedgerDao().update(rows));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Emits the value the ledger DAO's insert returns for the record.
     */
    public static Flowable<Long> addItem(Account record) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<Long>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<Long> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getLedgerDao().insert(record));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Inserts all the dated records in one DAO call and emits the list of values it returns, one
     * per row passed.
     */
    public static Flowable<List<Long>> addRecords(DatedRecord... rows) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<List<Long>>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<List<Long>> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getRecordDao().insertRecords(rows));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Emits the value insertContact returns for the given contact.
     */
    public static Flowable<Long> addNote(Contact record) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<Long>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<Long> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getNoteQueryDao().insertContact(record));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Passes the record to the pay-category DAO's delete and emits the count it returns.
     */
    public static Flowable<Integer> addTag(Member record) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<Integer>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<Integer> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getPayCategoryDao().delete(record));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Passes all given rows to the pay-category DAO's deleteAll in one call and emits its count.
     */
    public static Flowable<Integer> addTags(Member... rows) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<Integer>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<Integer> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getPayCategoryDao().deleteAll(rows));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Emits the value the note DAO's insert returns for the schedule.
     */
    public static Flowable<Long> insertEntry(Schedule record) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<Long>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<Long> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getNoteDao().insert(record));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Hands all sessions to upsertAll in one call and emits the list of values it returns.
     */
    public static Flowable<List<Long>> insertLinks(Session... rows) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<List<Long>>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<List<Long>> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getNotepadDao().upsertAll(rows));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Calls resetPid once per session id, then deleteAll once for all of them, and emits only the
     * count from deleteAll.
     */
    public static Flowable<Integer> removeLinks(Session... rows) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<Integer>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<Integer> emitter) {
                // remove the schedules of each session before the sessions themselves
                for (Session row : rows) {
                    // Each resetPid is its own DAO call, made before the sessions are deleted;
                    // with no rows the loop is skipped and only deleteAll runs.
                    AppDatabase.getInstance(getContext()).getNoteDao().resetPid(row.id);
                }
                emitter.onNext(AppDatabase.getInstance(getContext()).getNotepadDao().deleteAll(rows));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Emits the value the pay-category DAO's insert returns for the record.
     */
    public static Flowable<Long> insertTag(Member record) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<Long>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<Long> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getPayCategoryDao().insert(record));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Hands all rows to the pay-category DAO's upsert in one call and emits the list it returns.
     */
    public static Flowable<List<Long>> upsertTags(Member... rows) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<List<Long>>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<List<Long>> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getPayCategoryDao().upsert(rows));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Passes the schedule to the note DAO's update and emits the count it returns.
     */
    public static Flowable<Integer> removeEntry(Schedule record) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<Integer>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<Integer> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getNoteDao().update(record));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Emits the count deleteById returns for the schedule id.
     */
    public static Flowable<Integer> removeEntryById(long id) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<Integer>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<Integer> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getNoteDao().deleteById(id));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Calls incrementScore on the ledger DAO for the id and emits the count it returns.
     */
    public static Flowable<Integer> removeItem(long id) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<Integer>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<Integer> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getLedgerDao().incrementScore(id));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Takes an int id, unlike the long ids used elsewhere here, and emits the count deleteContact
     * returns.
     */
    public static Flowable<Integer> removeNote(int id) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<Integer>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<Integer> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getNoteQueryDao().deleteContact(id));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Calls incrementScore on the pay-category DAO for the id and emits its count.
     */
    public static Flowable<Integer> removeTag(long id) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<Integer>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<Integer> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getPayCategoryDao().incrementScore(id));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Emits the count deleteRecords returns for the id.
     */
    public static Flowable<Integer> removeRecords(long id) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<Integer>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<Integer> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getRecordDao().deleteRecords(id));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Passes all given ledger rows to deleteAll in one call and emits the count it returns.
     */
    public static Flowable<Integer> deleteItems(Account... record) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<Integer>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<Integer> emitter) {
                emitter.onNext(AppDatabase.getInstance(getContext()).getLedgerDao().deleteAll(record));
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Does not run the Runnable: subscription happens on the io scheduler, and the same Runnable
     * object is handed back in onNext on the main thread, where the subscriber decides what to do
     * with it.
     */
    public static Flowable<Runnable> runOnIoThread(Runnable data) {
        return Flowable.create(new io.reactivex.FlowableOnSubscribe<Runnable>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<Runnable> emitter) {
                // Emits the very object passed in; a null Runnable arrives as onError, since
                // RxJava 2 rejects null values.
                emitter.onNext(data);
                emitter.onComplete();
            }
        }, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

}
