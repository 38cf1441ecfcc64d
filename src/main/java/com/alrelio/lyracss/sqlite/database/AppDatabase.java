/*
 * Defines the app's Room database: it exposes the DAOs, keeps one shared instance, seeds default
 * rows when the database file is first created, and upgrades version 1 files to version 2.
 * getInstance builds the database lazily through buildDatabase, whose onCreate callback queues
 * insertDefaultData on a single-thread executor. insertDefaultData then re-enters getInstance and
 * writes through the DAOs rather than the raw SupportSQLiteDatabase. Migration1To2 adds the Note
 * columns and indexes, rewrites category and notepad icons to resource entry names, and inserts
 * the same welcome notes that new installs get.
 */
package com.alrelio.lyracss.sqlite.database;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import android.content.Context;

import app.util.ThreadPoolManager;
import app.records.RecordRepository;
import app.account.dao.AccountDao;
import app.account.dao.BaseDao;
import app.account.dao.BookDao;
import app.account.dao.NoteDao;
import app.account.dao.NoteQueryDao;
import app.account.dao.PayBranchDao;
import app.account.dao.PayCategoryDao;
import app.data.Account;
import app.data.DatedRecord;
import app.data.Member;
import app.data.Note;
import app.data.Schedule;
import app.data.Session;

import com.alrelio.lyracss.basecomponent.BaseApplication;
import com.example.sqlitelib.R;

import java.util.Date;

/**
 * Room generates the subclass and the bodies of the abstract DAO getters; every seeding and
 * migration helper here is static and reaches the database through the shared instance.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract BaseDao getNotepadDao();
    public abstract NoteDao getNoteDao();
    public abstract PayBranchDao getPayTypeDao();
    public abstract PayCategoryDao getPayCategoryDao();
    public abstract AccountDao getRecordDao();
    public abstract BookDao getLedgerDao();
    public abstract NoteQueryDao getNoteQueryDao();

    /**
     * Shared context written by buildDatabase, getInstance and insertDefaultData;
     * insertDefaultData reads it back for its note and record inserts instead of using its own
     * parameter.
     */
    public static Context context;

    /**
     * Entry point used by the onCreate callback; it only forwards to insertDefaultData.
     */
    public static void populate(Context context){
        insertDefaultData(context);
    }

    /**
     * Builds a new Room database and records the context; callers should go through getInstance so
     * that only one instance opens the file.
     */
    public static AppDatabase buildDatabase(final Context context) {
        AppDatabase.context = context;
        RoomDatabase.Builder builder = Room.databaseBuilder(context,
                AppDatabase.class,
                "test_accout_01.db")
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            super.onCreate(db);
                            // onCreate does not wait for the queued runnable, so the default rows
                            // land after the callback returns. A query made right after first
                            // creation can see the tables before they are filled.
                            ThreadPoolManager.getInstance().runOnSingle(new Runnable() {
                                @Override
                                public void run() {
                                    AppDatabase.populate(context);
                                }
                            });
                        }

                        @Override
                        public void onOpen(@NonNull SupportSQLiteDatabase db) {
                            super.onOpen(db);
                        }
                    });
        // Only the 1 to 2 path is registered, so Room can upgrade only from version 1 through this
        // builder.
        builder.addMigrations(new Migration1To2());
        // Lets DAO calls run on the UI thread without Room's main-thread check throwing.
        builder.allowMainThreadQueries();
        // The builder is held as a raw RoomDatabase.Builder, so build() returns RoomDatabase and
        // needs the cast.
        return (AppDatabase) builder.build();
    }

    /**
     * Lazily filled singleton that getInstance checks; it is public, so any code that assigns it
     * replaces the database every later caller gets.
     */
    public static AppDatabase instance;

    /**
     * Synchronized so two threads cannot both see null and build two instances. Only the first
     * call's context is used; later calls ignore their argument and return the cached instance.
     */
    public synchronized static AppDatabase getInstance(Context context) {
        if(instance == null){
            instance = buildDatabase(context);
            AppDatabase.context = context;
        }
        return instance;
    }

    /**
     * Seeds defaults in a fixed order: one pay type row, income categories 100 to 108 (type 0),
     * expense categories 200 and 202 to 212 (type 1, no 201), ledgers 300 and 301, notepads 400 to
     * 402, three notes under notepad 400, and one record. Each step calls getInstance again and
     * returns the same cached instance. Icons for categories are stored as resource entry names,
     * not integer ids, because generated resource ids can change between builds while entry names
     * stay fixed.
     */
    public static void insertDefaultData(Context context){
        AppDatabase.context = context;
        /// pay_type 收支
        getInstance(context).getPayTypeDao().insert(new Note(0, 0, "收支","0.png"));

        /// pay_category 收入
        getInstance(context).getPayCategoryDao().insertAll(
                new Member(100,0, 0, "其它收入", getResourceName(R.drawable.an_qita_sr), 1),
                new Member(101,0, 0, "理财", getResourceName(R.drawable.an_licai),  0),
                new Member(102,0, 0, "红包", getResourceName(R.drawable.an_hongbao),   0),
                new Member(103,0, 0, "借入", getResourceName(R.drawable.an_jieru),  0),
                new Member(104,0, 0, "利息", getResourceName(R.drawable.an_lixi),   0),
                new Member(105,0, 0, "投资", getResourceName(R.drawable.an_touzi),  0),
                new Member(106,0, 0, "补助", getResourceName(R.drawable.an_buzhu),   0),
                new Member(107,0, 0, "奖金", getResourceName(R.drawable.an_jiangjin),  0),
                new Member(108,0, 0, "薪资", getResourceName(R.drawable.an_xinzi),  0),
                /// pay_category 支出
                new Member(200,0, 1, "其它支出", getResourceName(R.drawable.an_zc_qita),  1),
                new Member(202,0, 1, "还款", getResourceName(R.drawable.an_huanqian),  0),
                new Member(203,0, 1, "借出", getResourceName(R.drawable.an_jiechu),  0),
                new Member(204,0, 1, "旅游", getResourceName(R.drawable.an_lvxing),  0),
                new Member(205,0, 1, "教育", getResourceName(R.drawable.an_jiaoyu),  0),
                new Member(206,0, 1, "医疗", getResourceName(R.drawable.an_yiliao),  0),
                new Member(207,0, 1, "娱乐", getResourceName(R.drawable.an_yule),  0),
                new Member(208,0, 1, "通讯", getResourceName(R.drawable.an_tongxun),  0),
                new Member(209,0, 1, "交通", getResourceName(R.drawable.an_jiaotong),  0),
                new Member(210,0, 1, "住房", getResourceName(R.drawable.an_zhufang),  0),
                new Member(211,0, 1, "购物", getResourceName(R.drawable.an_gouwu),  0),
                new Member(212,0, 1, "餐饮", getResourceName(R.drawable.an_canyin),  0)
        );

        /// 账本
        getInstance(context).getLedgerDao().insert(new Account(300, true, "家庭账本", "300.png",1));
        // Same icon as the first ledger; the trailing 1 appears only on ledger 300 and 0 here, as
        // the trailing 1 on categories appears only on ids 100 and 200.
        getInstance(context).getLedgerDao().insert(new Account(301, true, "工作账本", "300.png",0));

        /// 记事本
        String desc = "你可能想知道...";
        String icon = "400.png";
        // Inserted in the order 400, 402, 401; only 401 has the trailing 1. The icon string is
        // shared by all three rows.
        getInstance(context).getNotepadDao().insertAllReturningIds( new Session(400, true, "未分类",  icon ,0),
                new Session(402, true, "工作", icon,0),
                new Session(401, true, "个人",  icon,1));

        /// 记事本条目
        getInstance(AppDatabase.context).getNoteDao().insert(
                new Schedule(
                    RecordRepository.nextTimestamp(),
                    new Date(),
                    new Date(),
                    400,
                    desc,
                    "铃音01",
                    "1、不仅具有完备的计算和语音播报功能，我们的计算器还具备全网唯一的智能语音计算功能，轻轻一句话，计算变得更快更容易。\n\n2、全新的语音备忘录，智能语音识别，一句话即可生成备忘录，并同步设置闹钟和日程，提醒更贴心，从此告别拖拉和健忘。\n\n3、全新的语音记账本，识别精准，智能分析时间/金额/收支类型等账目要素，一句话即可生成账目，让记账不再繁琐。\n\n4、新增加的全能计算功能，车贷/房贷/个税/汇率/利息/投资理财，全面丰富，涵盖常用必备需求，让生活更简单。\n\n5、记账簿功能全面，简洁易用。独有的账本语音播报功能，让家人分享更轻松；Excel导出功能，和同事交流更方便。",
                    null,
                    "0.ico",
                    desc,
                    0,
                    2,
                    0,
                    0,
                    0
                )
        );
        // Each note's id comes from RecordRepository.nextTimestamp(), called once per row. The
        // values match the second row that Migration1To2 inserts into Note.
        getInstance(AppDatabase.context).getNoteDao().insert(
                new Schedule(
                    RecordRepository.nextTimestamp(),
                    new Date(),
                    new Date(),
                    400,
                    "欢迎使用全新的笔记",
                    "铃音01", "1、简洁的文本编辑，支持图片和拍照，使用更简单。\n\n" +
                    "2、支持语音输入，简洁方便，随时随地记录身边点滴。\n\n" +
                    "3、高效的搜索，支持标签功能，查找更方便。",
                    null,
                    "0.ico",
                    "欢迎使用全新的笔记",
                    0,
                    2,
                    0,
                    0,
                    0
                )
        );
        // Unlike the two notes above, this one passes null for the second date and 1 where they
        // pass 0, matching the 1 the migration writes into the category column of its third note.
        getInstance(AppDatabase.context).getNoteDao().insert(
                new Schedule(
                    RecordRepository.nextTimestamp(),
                    new Date(),
                    null,
                    400,
                    "试试说一句话生成提醒和闹钟",
                    "铃音01",
                    "  全新的语音备忘录，具备智能语音分析功能，高效方便，一句话即可生成备忘录。" +
                            "闹钟和日程同步设置，提醒更贴心，从此告别拖拉和健忘。\n" +
                            "1、你可以说：尽快完成高数考试复习。\n" +
                            "2、你可以说：一小时后记得叫我起床。\n" +
                            "3、你可以说：周三上午记得要交电话费。\n" +
                            "4、你可以说：后天下午三点参加技术研讨会。\n" +
                            "5、你还可以说：8月5号下午三点出发去机场。\n\n" +
                            "**提醒：可长按或左右滑动删除备忘录条目。",
                    null,
                    "0.ico",
                    "试试说一句话生成提醒和闹钟",
                    1,
                    2,
                    0,
                    0,
                    0
                )
        );

        /// 记录
        DatedRecord monthlyRecord1 = new DatedRecord(
                RecordRepository.nextTimestamp(),
                new Date(),
                8.8f,
                "捐款为白血病儿童献爱心（长按或滑动可删除）",
                "",
                300,
                200,
                RecordRepository.nextTimestamp(),
                1
        );
        // The DAO takes an array, so the single record is wrapped. Its 300 and 200 arguments equal
        // the ids of the first ledger and the first expense category seeded above.
        getInstance(AppDatabase.context).getRecordDao().insert(new DatedRecord[]{monthlyRecord1});

    }

    /**
     * Turns a drawable id such as R.drawable.an_gouwu into its entry name an_gouwu. It uses
     * BaseApplication.instance rather than a passed context, so that application object must be
     * set before seeding or migrating.
     */
    public static String getResourceName(int resInt) {
        return BaseApplication.instance.getResources().getResourceEntryName(resInt);
    }

    // 迁移数据库从版本 1 到 版本 2
    public static class Migration1To2 extends Migration {
        /**
         * Declares the step from schema version 1 to 2; Room picks this object when it opens a
         * version 1 file with a version 2 build.
         */
        public Migration1To2() {
            super(1, 2);
        }

        /**
         * Room runs this inside its migration transaction and then checks the resulting schema
         * against the entities. The added columns and the index names, which follow Room's
         * index_Table_columns pattern, must therefore match the entity definitions exactly.
         */
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 执行数据库结构更改的 SQL 语句
            // Note 表添加新的列
            database.execSQL("ALTER TABLE Note ADD COLUMN category INTEGER NOT NULL DEFAULT 0");
            // NOT NULL columns added to a table with existing rows need a DEFAULT; each existing
            // note gets 0 in all six new columns.
            database.execSQL("ALTER TABLE Note ADD COLUMN status INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE Note ADD COLUMN alarm INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE Note ADD COLUMN agenda INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE Note ADD COLUMN scheduled INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE Note ADD COLUMN agenda_id INTEGER NOT NULL DEFAULT 0");

            /// pay_category 更新图标
            database.execSQL("UPDATE Pay_category SET icon='" + getResourceName(R.drawable.an_xinzi) + "' WHERE id >= 220 AND type= 0"); /// 收入
            // Ids of 220 and above are higher than every seeded id (the highest is 212), so these
            // two statements give any such category a generic icon by its type: an_xinzi for type
            // 0, an_gouwu for type 1.
            database.execSQL("UPDATE Pay_category SET icon='" + getResourceName(R.drawable.an_gouwu) + "' WHERE id >= 220 AND type= 1"); /// 支出
            // From here to id 212, each seeded category gets the same entry-name icon that
            // insertDefaultData gives it, so upgraded and fresh databases hold the same icon
            // values.
            database.execSQL("UPDATE Pay_category SET icon='" + getResourceName(R.drawable.an_qita_sr) + "' WHERE id = 100");
            database.execSQL("UPDATE Pay_category SET icon='" + getResourceName(R.drawable.an_licai) + "' WHERE id = 101");
            database.execSQL("UPDATE Pay_category SET icon='" + getResourceName(R.drawable.an_hongbao) + "' WHERE id = 102");
            database.execSQL("UPDATE Pay_category SET icon='" + getResourceName(R.drawable.an_jieru) + "' WHERE id = 103");
            database.execSQL("UPDATE Pay_category SET icon='" + getResourceName(R.drawable.an_lixi) + "' WHERE id = 104");
            database.execSQL("UPDATE Pay_category SET icon='" + getResourceName(R.drawable.an_touzi) + "' WHERE id = 105");
            database.execSQL("UPDATE Pay_category SET icon='" + getResourceName(R.drawable.an_buzhu) + "' WHERE id = 106");
            database.execSQL("UPDATE Pay_category SET icon='" + getResourceName(R.drawable.an_jiangjin) + "' WHERE id = 107");
            database.execSQL("UPDATE Pay_category SET icon='" + getResourceName(R.drawable.an_xinzi) + "' WHERE id = 108");
            database.execSQL("UPDATE Pay_category SET icon='" + getResourceName(R.drawable.an_zc_qita) + "' WHERE id = 200");
            database.execSQL("UPDATE Pay_category SET icon='" + getResourceName(R.drawable.an_huanqian) + "' WHERE id = 202");
            database.execSQL("UPDATE Pay_category SET icon='" + getResourceName(R.drawable.an_jiechu) + "' WHERE id = 203");
            database.execSQL("UPDATE Pay_category SET icon='" + getResourceName(R.drawable.an_lvxing) + "' WHERE id = 204");
            database.execSQL("UPDATE Pay_category SET icon='" + getResourceName(R.drawable.an_jiaoyu) + "' WHERE id = 205");
            database.execSQL("UPDATE Pay_category SET icon='" + getResourceName(R.drawable.an_yiliao) + "' WHERE id = 206");
            database.execSQL("UPDATE Pay_category SET icon='" + getResourceName(R.drawable.an_yule) + "' WHERE id = 207");
            database.execSQL("UPDATE Pay_category SET icon='" + getResourceName(R.drawable.an_tongxun) + "' WHERE id = 208");
            database.execSQL("UPDATE Pay_category SET icon='" + getResourceName(R.drawable.an_jiaotong) + "' WHERE id = 209");
            database.execSQL("UPDATE Pay_category SET icon='" + getResourceName(R.drawable.an_zhufang) + "' WHERE id = 210");
            database.execSQL("UPDATE Pay_category SET icon='" + getResourceName(R.drawable.an_gouwu) + "' WHERE id = 211");
            database.execSQL("UPDATE Pay_category SET icon='" + getResourceName(R.drawable.an_canyin) + "' WHERE id = 212");

            /// Notepad  更新名称和图标
            database.execSQL("UPDATE Notepad SET name= '未分类' ,icon='" + getResourceName(R.drawable.an_jiaoyu) + "' WHERE id = 400");
            // Both notepads get the an_jiaoyu entry name as icon, while new installs store the
            // literal icon string for notepads.
            database.execSQL("UPDATE Notepad SET name= '个人',icon='" + getResourceName(R.drawable.an_jiaoyu) + "' WHERE id = 401");

            /// 新增记事本  工作
            database.execSQL("INSERT INTO Notepad (id,origin,name,icon,score) VALUES (402, 1,'工作', '400.png', 0 )");

            /// 创建 Note 索引
            database.execSQL("CREATE INDEX index_Note_scheduled  on Note (scheduled)");
            database.execSQL("CREATE INDEX index_Note_pid_category_dt_start  on Note (pid,category,dt_start)");
            database.execSQL("CREATE INDEX index_Note_pid_category_dt_schedule  on Note (pid,category,dt_schedule)");
            database.execSQL("CREATE INDEX index_Note_category_dt_schedule  on Note (category,dt_schedule)");
            database.execSQL("CREATE INDEX index_Note_category_dt_start  on Note (category,dt_start)");

            // Only the note inserts are inside the try; a failure here is printed and swallowed,
            // so the column, icon, notepad and index changes above still stand and Room goes on to
            // validate the schema.
            try {
                // Epoch milliseconds, written to both dt_start and dt_schedule of every note
                // inserted below.
                long dtToday = new Date().getTime();

                String ns5 = "你可能想知道...";
                String ns6 = "1、不仅具有完备的计算和语音播报功能，我们的计算器还具备全网唯一的智能语音计算功能，轻轻一句话，计算变得更快更容易。\n\n2、全新的语音备忘录，智能语音识别，一句话即可生成备忘录，并同步设置闹钟和日程，提醒更贴心，从此告别拖拉和健忘。\n\n3、全新的语音记账本，识别精准，智能分析时间/金额/收支类型等账目要素，一句话即可生成账目，让记账不再繁琐。\n\n4、新增加的全能计算功能，车贷/房贷/个税/汇率/利息/投资理财，全面丰富，涵盖常用必备需求，让生活更简单。\n\n5、记账簿功能全面，简洁易用。独有的账本语音播报功能，让家人分享更轻松；Excel导出功能，和同事交流更方便。";
                String ns7 = "0.ico";
                String ns8 = "你可能想知道...";

                // The text values are placed into single-quoted SQL literals by String.format,
                // while ids and dates use %d. The fixed trailing values 0,2,0,0,0,0 fill category,
                // status, alarm, agenda, scheduled and agenda_id.
                database.execSQL("INSERT INTO Note (id,dt_start,dt_schedule,pid,message,ring,cotent,icon, title, category,status, alarm,agenda,scheduled,agenda_id) "+
                        String.format("VALUES (%d,%d,%d,400,'%s','%s','%s','%s','%s',0,2,0,0,0,0)",
                                RecordRepository.nextTimestamp(),
                                dtToday,
                                dtToday,
                                ns5,
                                "铃音01",
                                ns6,
                                ns7,
                                ns8
                        ));

                String ns1 = "欢迎使用全新的笔记";
                String ns3 = "0.ico";
                String ns4 = "欢迎使用全新的笔记";
                String ns2 = "1、简洁的文本编辑，支持图片和拍照，使用更简单。\n\n2、支持语音输入，简洁方便，随时随地记录身边点滴。\n\n3、高效的搜索，支持标签功能，查找更方便。";

                // Second welcome note, also in notepad 400 with category 0, with the same column
                // list and format string as the first.
                database.execSQL("INSERT INTO Note (id,dt_start,dt_schedule,pid,message,ring,cotent,icon, title, category,status, alarm,agenda,scheduled,agenda_id) "+
                        String.format("VALUES (%d,%d,%d,400,'%s','%s','%s','%s','%s',0,2,0,0,0,0)",
                        RecordRepository.nextTimestamp(),
                        dtToday,
                        dtToday,
                        ns1,
                        "铃音01",
                        ns2,
                        ns3,
                        ns4
                ));

                String ns9 = "试试说一句话生成提醒和闹钟";
                String ns10 = "  全新的语音备忘录，具备智能语音分析功能，高效方便，一句话即可生成备忘录。闹钟和日程同步设置，提醒更贴心，从此告别拖拉和健忘。\n" +
                        "1、你可以说：尽快完成高数考试复习。\n" +
                        "2、你可以说：一小时后记得叫我起床。\n" +
                        "3、你可以说：周三上午记得要交电话费。\n" +
                        "4、你可以说：后天下午三点参加技术研讨会。\n" +
                        "5、你还可以说：8月5号下午三点出发去机场。\n\n" +
                        "**提醒：可长按或左右滑动删除备忘录条目。";
                String ns11 = "0.ico";
                String ns12 = "试试说一句话生成提醒和闹钟";

                // Same layout as the two inserts above, except that category is 1 instead of 0.
                database.execSQL("INSERT INTO Note (id,dt_start,dt_schedule,pid,message,ring,cotent,icon, title, category,status, alarm,agenda,scheduled,agenda_id) "+
                        String.format("VALUES (%d,%d,%d,400,'%s','%s','%s','%s','%s',1,2,0,0,0,0)",
                                RecordRepository.nextTimestamp(),
                                dtToday,
                                dtToday,
                                ns9,
                                "铃音01",
                                ns10,
                                ns11,
                                ns12
                        ));
            }catch (Exception e){
                // The message is fetched and discarded; the stack trace is the only output.
                e.getMessage();
                e.printStackTrace();
            }
        }
    }
}
