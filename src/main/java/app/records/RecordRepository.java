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

import e.a.d_2;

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

    public static final String[] labels = new String[] {"", "", "", "", "", ""};
    public static Context context;
    public static long lastTimestamp = 100000000L;
    public static byte[] lock = new byte[0];

    public static void init(Context ctx) {
        context = ctx;
        AppDatabase.getInstance(ctx);
        ThreadPoolManager.getInstance().runOnSingle(new Runnable() {
            @Override
            public void run() {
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

    public static long nextTimestamp() {
        synchronized (lock) {
            long ts = System.currentTimeMillis();
            if (ts > lastTimestamp) {
                lastTimestamp = ts;
            }
            else
                lastTimestamp++;
            return lastTimestamp;
        }
    }

    public static Uri getUri() {
        try {
            return Uri.parse(StorageHelper.getFileUri(context));
        }
        catch (Exception err) {
            return null;
        }
    }

    public static String resolvePath(String name) {
        return StorageHelper.getPath(context, name);
    }

    public static Uri exportToExcel(List<Order> records) {
        String path = StorageHelper.getExportPath(context);
        if (path == null) {
            return null;
        }
        ExcelExporter.createSheet(path, labels, "");
        return ExcelExporter.writeRows(toCsvRows(records), path, context);
    }

    public static ArrayList<ArrayList<String>> toCsvRows(List<Order> records) {
        ArrayList<ArrayList<String>> csvRows = new ArrayList<ArrayList<String>>();
        for (int i = 0; i < records.size(); i++) {
            Order record = records.get(i);
            ArrayList<String> rows = new ArrayList<String>();
            rows.add(Long.toString(i));
            DateFormat dfm = new SimpleDateFormat("");
            rows.add(dfm.format(record.date));
            rows.add(record.memo);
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

    public static d_2<List<Session>> listLinks() {
        return d_2.a(new e.a.f_2<List<Session>>() {
            @Override
            public void a(e.a.e_2<List<Session>> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getNotepadDao().listSessions());
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<List<Contact>> listNotes(int type, int limit) {
        return d_2.a(new e.a.f_2<List<Contact>>() {
            @Override
            public void a(e.a.e_2<List<Contact>> emitter) {
                if (limit > 0) {
                    AppDatabase.getInstance(getContext()).getNoteQueryDao().trimContacts(type, limit);
                }
                emitter.a(AppDatabase.getInstance(getContext()).getNoteQueryDao().findAllContacts(type));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<List<Account>> listItems() {
        return d_2.a(new e.a.f_2<List<Account>>() {
            @Override
            public void a(e.a.e_2<List<Account>> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getLedgerDao().findAllAccounts());
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<List<Schedule>> queryEntries(int type, long id, int limit, int offset, Boolean expired) {
        final int exp = (expired == false) ? 0 : 1;
        return d_2.a(new e.a.f_2<List<Schedule>>() {
            @Override
            public void a(e.a.e_2<List<Schedule>> emitter) {
                AppDatabase.getInstance(getContext()).getNoteDao().markExpired(new Date());
                emitter.a(AppDatabase.getInstance(getContext()).getNoteDao().findSchedules(type, id, limit, offset, exp));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<List<Schedule>> queryEntriesFiltered(int type, long id, String filter, int limit, int offset, Boolean expired) {
        final int exp = (expired == false) ? 0 : 1;
        return d_2.a(new e.a.f_2<List<Schedule>>() {
            @Override
            public void a(e.a.e_2<List<Schedule>> emitter) {
                AppDatabase.getInstance(getContext()).getNoteDao().markExpired(new Date());
                List<Schedule> data = null;
                if (filter == null || filter.isEmpty())
                    data = AppDatabase.getInstance(getContext()).getNoteDao().findSchedules(type, id, limit, offset, exp);
                else
                    data = AppDatabase.getInstance(getContext()).getNoteDao().findSchedulesFiltered(type, id, "" + filter + "", limit, offset, exp);
                emitter.a(data);
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<List<Schedule>> queryEntriesByName(int type, String name, int limit, int offset, Boolean expired) {
        final int exp = (expired == false) ? 0 : 1;
        return d_2.a(new e.a.f_2<List<Schedule>>() {
            @Override
            public void a(e.a.e_2<List<Schedule>> emitter) {
                AppDatabase.getInstance(getContext()).getNoteDao().markExpired(new Date());
                List<Schedule> data = null;
                if (name == null || name.isEmpty())
                    data = AppDatabase.getInstance(getContext()).getNoteDao().findSchedulesInRange(type, limit, offset, exp);
                else
                    data = AppDatabase.getInstance(getContext()).getNoteDao().findSchedulesByName(type, "" + name + "", limit, offset, exp);
                emitter.a(data);
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.b())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<List<Schedule>> queryEntriesByRange(int type, int limit, int offset, Boolean expired) {
        final int exp = (expired == false) ? 0 : 1;
        return d_2.a(new e.a.f_2<List<Schedule>>() {
            @Override
            public void a(e.a.e_2<List<Schedule>> emitter) {
                AppDatabase.getInstance(getContext()).getNoteDao().markExpired(new Date());
                emitter.a(AppDatabase.getInstance(getContext()).getNoteDao().findSchedulesInRange(type, limit, offset, exp));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.b())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<List<DatedRecord>> listRecordsByParent(long id) {
        return d_2.a(new e.a.f_2<List<DatedRecord>>() {
            @Override
            public void a(e.a.e_2<List<DatedRecord>> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getRecordDao().findRecordsByParent(id));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<List<Price>> listRecordsByType(long id, int status, Date min, Date max) {
        return d_2.a(new e.a.f_2<List<Price>>() {
            @Override
            public void a(e.a.e_2<List<Price>> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getRecordDao().findRecordsByType(id, status, min, max));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<List<Order>> listRecordsBetween(long id, Date min, Date max, int limit, int offset) {
        return d_2.a(new e.a.f_2<List<Order>>() {
            @Override
            public void a(e.a.e_2<List<Order>> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getRecordDao().findRecordsBetween(id, min, max, limit, offset));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<List<Order>> listRecordsFiltered(long id, int status, Date min, Date max, int limit, int offset) {
        return d_2.a(new e.a.f_2<List<Order>>() {
            @Override
            public void a(e.a.e_2<List<Order>> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getRecordDao().findRecordsFiltered(id, status, min, max, limit, offset));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<List<Order>> listRecordsSince(long id, Date dt, int limit, int offset) {
        return d_2.a(new e.a.f_2<List<Order>>() {
            @Override
            public void a(e.a.e_2<List<Order>> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getRecordDao().findRecordsBetween(id, new Date(70,1,1), dt, limit, offset));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<List<DatedRecord>> listRecordsByRange(long id, long startId, Date min, Date max, int limit, int offset) {
        return d_2.a(new e.a.f_2<List<DatedRecord>>() {
            @Override
            public void a(e.a.e_2<List<DatedRecord>> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getRecordDao().findRecordsInRange(id, startId, min, max, limit, offset));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<List<Order>> listRecordsByIds(long id, long[] ids, Date min, Date max, int limit, int offset) {
        return d_2.a(new e.a.f_2<List<Order>>() {
            @Override
            public void a(e.a.e_2<List<Order>> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getRecordDao().findRecordsByIds(id, ids, min, max, limit, offset));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<Integer> deleteRecord(long id) {
        return d_2.a(new e.a.f_2<Integer>() {
            @Override
            public void a(e.a.e_2<Integer> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getRecordDao().deleteRecordById(id));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<DatedRecord> loadRecord(long id) {
        return d_2.a(new e.a.f_2<DatedRecord>() {
            @Override
            public void a(e.a.e_2<DatedRecord> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getRecordDao().findRecord(id));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<DateRange> loadSummary(long id) {
        return d_2.a(new e.a.f_2<DateRange>() {
            @Override
            public void a(e.a.e_2<DateRange> emitter) {
                Date min = AppDatabase.getInstance(getContext()).getRecordDao().findFirstDate(id);
                Date max = AppDatabase.getInstance(getContext()).getRecordDao().findLastDate(id);
                emitter.a(new DateRange(min, max));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<MonthSummary> summarizeTotals(long id, Date min, Date max) {
        return d_2.a(new e.a.f_2<MonthSummary>() {
            @Override
            public void a(e.a.e_2<MonthSummary> emitter) {
                MonthSummary record = new MonthSummary();
                record.key = 0;
                List<Reading> sections = AppDatabase.getInstance(getContext()).getRecordDao().findTotals(id, min, max);
                for (Reading s : sections) {
                    if (s.count == 0) {
                        record.income = s.value;
                    }
                    else {
                        record.expense = s.value;
                    }
                }
                record.balance = record.income - record.expense;
                emitter.a(record);
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<List<MonthSummary>> summarizeByItem(long id, Date from, Date to, boolean inRange) {
        return d_2.a(new e.a.f_2<List<MonthSummary>>() {
            @Override
            public void a(e.a.e_2<List<MonthSummary>> emitter) {
                MonthSummary record = new MonthSummary();
                Map<Long, MonthSummary> items = new HashMap<Long, MonthSummary>();
                List<Sample> sections = null;
                if (inRange) {
                    Date min = DateUtil.startOfDay(from);
                    Date max = DateUtil.endOfDay(to);
                    sections = AppDatabase.getInstance(getContext()).getRecordDao().findSamplesInRange(id, min, max);
                }
                else  {
                    Date min = DateUtil.startOfMonth(from);
                    Date max = DateUtil.endOfMonth(to);
                    sections = AppDatabase.getInstance(getContext()).getRecordDao().findSamplesOutOfRange(id, min, max);
                }
                for (Sample s : sections) {
                    if (items.containsKey(s.timestamp)) {
                        record = items.get(s.timestamp);
                    }
                    else {
                        record = new MonthSummary();
                        items.put(s.timestamp, record);
                    }
                    if (s.count == 0) {
                        record.key = s.timestamp;
                        record.income = s.value;
                    }
                    else {
                        record.key = s.timestamp;
                        record.expense = s.value;
                    }
                    record.balance = record.income - record.expense;
                }
                List<MonthSummary> list = new ArrayList<MonthSummary>(items.values());

                // newest key first
                Collections.sort(list, new Comparator<MonthSummary>() {
                    @Override
                    public int compare(MonthSummary lhs, MonthSummary rhs) {
                        if (lhs.key > rhs.key) return -1;
                        else if (lhs.key == rhs.key) return 0;
                        else return 1;
                    }
                });

                emitter.a(list);
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.b())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<List<Member>> listTags() {
        return d_2.a(new e.a.f_2<List<Member>>() {
            @Override
            public void a(e.a.e_2<List<Member>> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getPayCategoryDao().findAllMembers());
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<List<Member>> listTagsByType(int type) {
        return d_2.a(new e.a.f_2<List<Member>>() {
            @Override
            public void a(e.a.e_2<List<Member>> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getPayCategoryDao().findMembersByLevel(type));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<Account> loadItem(long id) {
        return d_2.a(new e.a.f_2<Account>() {
            @Override
            public void a(e.a.e_2<Account> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getLedgerDao().findAccount(id));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<Member> loadTag(long id) {
        return d_2.a(new e.a.f_2<Member>() {
            @Override
            public void a(e.a.e_2<Member> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getPayCategoryDao().findMember(id));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<Schedule> loadEntry(long id) {
        return d_2.a(new e.a.f_2<Schedule>() {
            @Override
            public void a(e.a.e_2<Schedule> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getNoteDao().findSchedule(id));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<Integer> addItems(Account... rows) {
        return d_2.a(new e.a.f_2<Integer>() {
            @Override
            public void a(e.a.e_2<Integer> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getLedgerDao().updateAccounts(rows));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<Long> addItem(Account record) {
        return d_2.a(new e.a.f_2<Long>() {
            @Override
            public void a(e.a.e_2<Long> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getLedgerDao().insertAccount(record));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<List<Long>> addRecords(DatedRecord... rows) {
        return d_2.a(new e.a.f_2<List<Long>>() {
            @Override
            public void a(e.a.e_2<List<Long>> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getRecordDao().insertRecords(rows));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<Long> addNote(Contact record) {
        return d_2.a(new e.a.f_2<Long>() {
            @Override
            public void a(e.a.e_2<Long> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getNoteQueryDao().insertContact(record));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<Integer> addTag(Member record) {
        return d_2.a(new e.a.f_2<Integer>() {
            @Override
            public void a(e.a.e_2<Integer> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getPayCategoryDao().updateMember(record));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<Integer> addTags(Member... rows) {
        return d_2.a(new e.a.f_2<Integer>() {
            @Override
            public void a(e.a.e_2<Integer> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getPayCategoryDao().updateMembers(rows));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<Long> insertEntry(Schedule record) {
        return d_2.a(new e.a.f_2<Long>() {
            @Override
            public void a(e.a.e_2<Long> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getNoteDao().insertSchedule(record));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<List<Long>> insertLinks(Session... rows) {
        return d_2.a(new e.a.f_2<List<Long>>() {
            @Override
            public void a(e.a.e_2<List<Long>> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getNotepadDao().insertSessions(rows));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<Integer> removeLinks(Session... rows) {
        return d_2.a(new e.a.f_2<Integer>() {
            @Override
            public void a(e.a.e_2<Integer> emitter) {
                // remove the schedules of each session before the sessions themselves
                for (Session row : rows) {
                    AppDatabase.getInstance(getContext()).getNoteDao().deleteSchedulesBySession(row.id);
                }
                emitter.a(AppDatabase.getInstance(getContext()).getNotepadDao().deleteSessions(rows));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<Long> insertTag(Member record) {
        return d_2.a(new e.a.f_2<Long>() {
            @Override
            public void a(e.a.e_2<Long> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getPayCategoryDao().insertMember(record));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<List<Long>> insertTags(Member... rows) {
        return d_2.a(new e.a.f_2<List<Long>>() {
            @Override
            public void a(e.a.e_2<List<Long>> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getPayCategoryDao().insertMembers(rows));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<Integer> removeEntry(Schedule record) {
        return d_2.a(new e.a.f_2<Integer>() {
            @Override
            public void a(e.a.e_2<Integer> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getNoteDao().deleteSchedule(record));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<Integer> removeEntryById(long id) {
        return d_2.a(new e.a.f_2<Integer>() {
            @Override
            public void a(e.a.e_2<Integer> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getNoteDao().deleteScheduleById(id));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<Integer> removeItem(long id) {
        return d_2.a(new e.a.f_2<Integer>() {
            @Override
            public void a(e.a.e_2<Integer> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getLedgerDao().deleteAccountById(id));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<Integer> removeNote(int id) {
        return d_2.a(new e.a.f_2<Integer>() {
            @Override
            public void a(e.a.e_2<Integer> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getNoteQueryDao().deleteContact(id));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<Integer> removeTag(long id) {
        return d_2.a(new e.a.f_2<Integer>() {
            @Override
            public void a(e.a.e_2<Integer> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getPayCategoryDao().deleteMemberById(id));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<Integer> removeRecords(long id) {
        return d_2.a(new e.a.f_2<Integer>() {
            @Override
            public void a(e.a.e_2<Integer> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getRecordDao().deleteRecords(id));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<Integer> deleteItem(Account record) {
        return d_2.a(new e.a.f_2<Integer>() {
            @Override
            public void a(e.a.e_2<Integer> emitter) {
                emitter.a(AppDatabase.getInstance(getContext()).getLedgerDao().deleteAccount(record));
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.a())
                .a(e.a.q.c.a_2.a());
    }

    public static d_2<Runnable> runOnIoThread(Runnable data) {
        return d_2.a(new e.a.f_2<Runnable>() {
            @Override
            public void a(e.a.e_2<Runnable> emitter) {
                emitter.a(data);
                emitter.b();
            }
        }, e.a.a_2.BUFFER)
                .b(e.a.x.b_2.b())
                .a(e.a.q.c.a_2.a());
    }

}
