/*
 * Defines how the app's SQLite file is opened through Room. A RoomOpenHelper delegate creates the
 * seven tables and their indices on a new database and drops them on a destructive migration.
 * After a database is opened or migrated, it checks every table against an expected shape built by
 * the col, index and table helpers. One TABLES list drives dropping, clearing and change tracking.
 * Each DAO getter builds its implementation on first call, using double-checked locking on this
 * instance, and returns that same object afterwards.
 */
package com.alrelio.lyracss.sqlite.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.account.dao.AccountDao;
import app.account.dao.AccountDaoImpl;
import app.account.dao.BaseDao;
import app.account.dao.BookDao;
import app.account.dao.BookDaoImpl;
import app.account.dao.NoteDao;
import app.account.dao.NoteDaoImpl;
import app.account.dao.NoteQueryDao;
import app.account.dao.NoteQueryDaoImpl;
import app.account.dao.NotepadDaoImpl;
import app.account.dao.PayBranchDao;
import app.account.dao.PayBranchDaoImpl;
import app.account.dao.PayCategoryDao;
import app.account.dao.PayCategoryDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation Room.databaseBuilder loads by name (AppDatabase + "_Impl"), written as Room's
 * annotation processor writes it: schema version 2, the tables the DAOs' SQL uses, the indices
 * Migration1To2 creates, and one lazily made instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written into Room's master table when the tables are created, and given to RoomOpenHelper as
  // the expected identity hash, which it compares with the stored one when opening a database.
  private static final String IDENTITY_HASH = "6b1e0f5a0c2d4e8f9a7b3c1d2e4f6a8b";

  // Volatile so that a DAO built inside the synchronized block of its getter is fully seen by
  // threads reading the field without the lock; the same holds for each DAO field below.
  private volatile BaseDao _notepadDao;

  private volatile NoteDao _noteDao;

  private volatile PayBranchDao _payBranchDao;

  private volatile PayCategoryDao _payCategoryDao;

  private volatile AccountDao _accountDao;

  private volatile BookDao _bookDao;

  private volatile NoteQueryDao _noteQueryDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 2: with an older file, Room runs the migrations set on the builder and then checks
    // the result with onValidateSchema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column types and nullability here must match the col calls in onValidateSchema, since
        // validation compares the two shapes column by column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Pay_branch` (`id` INTEGER NOT NULL, `icon` TEXT, `name` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Pay_category` (`id` INTEGER NOT NULL, `icon` TEXT, `name` TEXT, `type` INTEGER NOT NULL, `pid` INTEGER NOT NULL, `score` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Notepad` (`id` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, `origin` INTEGER NOT NULL, `score` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Book` (`id` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, `origin` INTEGER NOT NULL, `score` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Unique, so two books cannot share a name; inserting a duplicate name violates the
        // constraint.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Book_name` ON `Book` (`name`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Note` (`id` INTEGER NOT NULL, `dt_start` INTEGER, `dt_schedule` INTEGER, `pid` INTEGER NOT NULL, `message` TEXT, `ring` TEXT, `cotent` TEXT, `image` TEXT, `icon` TEXT, `title` TEXT, `category` INTEGER NOT NULL, `status` INTEGER NOT NULL, `alarm` INTEGER NOT NULL, `agenda` INTEGER NOT NULL, `scheduled` INTEGER NOT NULL, `agenda_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // These five Note indices are the ones onValidateSchema expects, each ascending and
        // non-unique.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Note_scheduled` ON `Note` (`scheduled`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Note_pid_category_dt_start` ON `Note` (`pid`, `category`, `dt_start`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Note_pid_category_dt_schedule` ON `Note` (`pid`, `category`, `dt_schedule`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Note_category_dt_schedule` ON `Note` (`category`, `dt_schedule`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Note_category_dt_start` ON `Note` (`category`, `dt_start`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Record` (`id` INTEGER NOT NULL, `date` INTEGER, `amount` REAL NOT NULL, `remark` TEXT, `image` TEXT, `bid` INTEGER NOT NULL, `cid` INTEGER NOT NULL, `pid` INTEGER NOT NULL, `type` INTEGER NOT NULL, `day` INTEGER NOT NULL, `week` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `History` (`id` INTEGER NOT NULL, `expression` TEXT, `result` TEXT, `extra` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Creates Room's master table and stores IDENTITY_HASH in it, the value that later opens
        // are checked against.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on a destructive migration: each table in TABLES is dropped, then every registered
        // callback gets onDestructiveMigration.
        for (String _table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        // mCallbacks is null when the builder added no callbacks, hence the null checks here and
        // below.
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Only forwards to the builder's callbacks, because createAllTables has already built the
        // tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database and the invalidation tracker are set up before the user callbacks run, so
        // those callbacks see a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops the triggers kept for FTS tables before a migration; none of the tables here is an
        // FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected shape of each table: id is the only primary key column (position 1), and no
        // column has a default value or foreign key.
        final List<TableInfo> _expected = Arrays.asList(
            table("Pay_branch", null, col("id", "INTEGER", true, 1), col("icon", "TEXT", false, 0),
                col("name", "TEXT", false, 0), col("type", "INTEGER", true, 0)),
            table("Pay_category", null, col("id", "INTEGER", true, 1), col("icon", "TEXT", false, 0),
                col("name", "TEXT", false, 0), col("type", "INTEGER", true, 0), col("pid", "INTEGER", true, 0),
                col("score", "INTEGER", true, 0)),
            table("Notepad", null, col("id", "INTEGER", true, 1), col("name", "TEXT", false, 0),
                col("icon", "TEXT", false, 0), col("origin", "INTEGER", true, 0), col("score", "INTEGER", true, 0)),
            table("Book", new TableInfo.Index[] {
                  new TableInfo.Index("index_Book_name", true, Arrays.asList("name"), Arrays.asList("ASC"))},
                col("id", "INTEGER", true, 1), col("name", "TEXT", false, 0),
                col("icon", "TEXT", false, 0), col("origin", "INTEGER", true, 0), col("score", "INTEGER", true, 0)),
            table("Note", new TableInfo.Index[] {
                  index("index_Note_scheduled", "scheduled"),
                  index("index_Note_pid_category_dt_start", "pid", "category", "dt_start"),
                  index("index_Note_pid_category_dt_schedule", "pid", "category", "dt_schedule"),
                  index("index_Note_category_dt_schedule", "category", "dt_schedule"),
                  index("index_Note_category_dt_start", "category", "dt_start")},
                col("id", "INTEGER", true, 1), col("dt_start", "INTEGER", false, 0),
                col("dt_schedule", "INTEGER", false, 0), col("pid", "INTEGER", true, 0),
                col("message", "TEXT", false, 0), col("ring", "TEXT", false, 0), col("cotent", "TEXT", false, 0),
                col("image", "TEXT", false, 0), col("icon", "TEXT", false, 0), col("title", "TEXT", false, 0),
                col("category", "INTEGER", true, 0), col("status", "INTEGER", true, 0),
                col("alarm", "INTEGER", true, 0), col("agenda", "INTEGER", true, 0),
                col("scheduled", "INTEGER", true, 0), col("agenda_id", "INTEGER", true, 0)),
            table("Record", null, col("id", "INTEGER", true, 1), col("date", "INTEGER", false, 0),
                col("amount", "REAL", true, 0), col("remark", "TEXT", false, 0), col("image", "TEXT", false, 0),
                col("bid", "INTEGER", true, 0), col("cid", "INTEGER", true, 0), col("pid", "INTEGER", true, 0),
                col("type", "INTEGER", true, 0), col("day", "INTEGER", true, 0), col("week", "INTEGER", true, 0)),
            table("History", null, col("id", "INTEGER", true, 1), col("expression", "TEXT", false, 0),
                col("result", "TEXT", false, 0), col("extra", "TEXT", false, 0), col("type", "INTEGER", true, 0)));
        // Stops at the first table whose stored shape differs, for example a missing Note index or
        // a column of another type, and returns its name with the expected and found shapes;
        // RoomOpenHelper then fails the open with that text.
        for (TableInfo _info : _expected) {
          final TableInfo _existing = TableInfo.read(db, _info.name);
          if (!_info.equals(_existing)) {
            return new RoomOpenHelper.ValidationResult(false, _info.name + "\n"
                    + " Expected:\n" + _info + "\n"
                    + " Found:\n" + _existing);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The open helper gets the configured file name and this callback; the factory from the
    // builder decides which SQLite helper implements it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Table order used by dropAllTables, clearAllTables and the invalidation tracker.
  private static final String[] TABLES = {"Pay_branch", "Pay_category", "Notepad", "Book", "Note", "Record", "History"};

  // Each column gets no default value and is marked as declared by an entity; a primaryKeyPosition
  // of 0 means the column is not part of the key.
  private static TableInfo.Column col(String name, String type, boolean notNull, int primaryKeyPosition) {
    return new TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY);
  }

  // Builds a non-unique index with one ASC per column: index("index_Note_category_dt_start",
  // "category", "dt_start") gives columns [category, dt_start] and orders [ASC, ASC].
  private static TableInfo.Index index(String name, String... columns) {
    final List<String> _orders = new ArrayList<String>();
    for (String _column : columns) {
      _orders.add("ASC");
    }
    return new TableInfo.Index(name, false, Arrays.asList(columns), _orders);
  }

  // Keys the columns by name and treats a null index array as no indices; the foreign key set is
  // always empty.
  private static TableInfo table(String name, TableInfo.Index[] indices, TableInfo.Column... columns) {
    final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(columns.length);
    for (TableInfo.Column _column : columns) {
      _columns.put(_column.name, _column);
    }
    final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>();
    if (indices != null) {
      _indices.addAll(Arrays.asList(indices));
    }
    return new TableInfo(name, _columns, new HashSet<TableInfo.ForeignKey>(0), _indices);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so only the seven base tables are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Changes to any listed table notify observers registered through this tracker.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All deletes share one transaction, so either every table is emptied or none is.
    try {
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after the transaction ends, since SQLite refuses VACUUM
      // inside a transaction; the inTransaction check skips VACUUM while an outer transaction is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Every DAO is listed with no required type converters.
    for (Class<?> _dao : new Class<?>[] {BaseDao.class, NoteDao.class, PayBranchDao.class, PayCategoryDao.class,
        AccountDao.class, BookDao.class, NoteQueryDao.class}) {
      _typeConvertersMap.put(_dao, Collections.<Class<?>>emptyList());
    }
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations or specs, so version changes rely on the migrations added to
    // the builder.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public BaseDao getNotepadDao() {
    // Double-checked locking: the unlocked read skips the lock once the DAO exists, and the second
    // read inside the lock stops two threads from each building one. The other getters follow the
    // same pattern.
    if (_notepadDao == null) {
      synchronized (this) {
        if (_notepadDao == null) {
          // Stored in a field typed BaseDao, so callers get only BaseDao's methods.
          _notepadDao = new NotepadDaoImpl(this);
        }
      }
    }
    return _notepadDao;
  }

  @Override
  public NoteDao getNoteDao() {
    if (_noteDao == null) {
      synchronized (this) {
        if (_noteDao == null) {
          _noteDao = new NoteDaoImpl(this);
        }
      }
    }
    return _noteDao;
  }

  @Override
  public PayBranchDao getPayTypeDao() {
    if (_payBranchDao == null) {
      synchronized (this) {
        if (_payBranchDao == null) {
          _payBranchDao = new PayBranchDaoImpl(this);
        }
      }
    }
    return _payBranchDao;
  }

  @Override
  public PayCategoryDao getPayCategoryDao() {
    if (_payCategoryDao == null) {
      synchronized (this) {
        if (_payCategoryDao == null) {
          _payCategoryDao = new PayCategoryDaoImpl(this);
        }
      }
    }
    return _payCategoryDao;
  }

  @Override
  public AccountDao getRecordDao() {
    if (_accountDao == null) {
      synchronized (this) {
        if (_accountDao == null) {
          _accountDao = new AccountDaoImpl(this);
        }
      }
    }
    return _accountDao;
  }

  @Override
  public BookDao getLedgerDao() {
    if (_bookDao == null) {
      synchronized (this) {
        if (_bookDao == null) {
          _bookDao = new BookDaoImpl(this);
        }
      }
    }
    return _bookDao;
  }

  @Override
  public NoteQueryDao getNoteQueryDao() {
    if (_noteQueryDao == null) {
      synchronized (this) {
        if (_noteQueryDao == null) {
          _noteQueryDao = new NoteQueryDaoImpl(this);
        }
      }
    }
    return _noteQueryDao;
  }
}
