/*
 * Implements the ledger-record queries on Room. Each method acquires a statement, binds its
 * arguments by position, runs it, and hands the statement or cursor back to Room in a finally
 * block. Writes go through one insertion adapter or two shared delete statements, each inside a
 * transaction that commits only if the statement finished. Reads go through three paths:
 * queryRecords for whole Record rows, queryOrders for the joined ORDER_COLUMNS projection, and
 * inline loops that read aggregates by column position. Dates cross the boundary through one
 * DateConverter, and bindDate turns a null Date into SQL NULL.
 */
package app.account.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.data.DatedRecord;
import app.data.Order;
import app.data.Price;
import app.data.Reading;
import app.data.Sample;
import app.notes.core.data.converter.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Record rows: ratio→amount, name→remark, code→image, startTime→bid (ledger), endTime→cid
 * (category), duration→pid (the bill the record was saved with), count→type, dayValue→day,
 * weekValue→week. Order rows join the category: its icon as reference and its name as memo.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDaoImpl implements AccountDao {
  // Projects Record joined with its category into Order's field names: remark becomes customer,
  // cid becomes quantity, bid becomes price, and type is returned twice, as status and as count.
  // The LEFT JOIN keeps records whose category row is missing, and their reference and memo come
  // back null. queryOrders looks these columns up by alias, so renaming one here makes it throw
  // IllegalArgumentException.
  private static final String ORDER_COLUMNS = "SELECT r.id AS id, r.date AS date, r.amount AS amount,"
      + " r.remark AS customer, r.cid AS quantity, r.bid AS price, r.type AS status, c.icon AS reference,"
      + " c.name AS memo, r.type AS count FROM Record r LEFT JOIN Pay_category c ON c.id = r.cid";

  // id breaks ties between records of the same date, so LIMIT/OFFSET pages neither repeat nor skip
  // rows. Its two placeholders come last, so every caller binds limit and offset after all its
  // other arguments.
  private static final String ORDER_BY = " ORDER BY r.date DESC, r.id DESC LIMIT ? OFFSET ?";

  public final RoomDatabase database;

  public final EntityInsertionAdapter<DatedRecord> insertionAdapter;

  public final SharedSQLiteStatement deleteByIdStatement;

  public final SharedSQLiteStatement deleteByBookStatement;

  // One converter is shared by every bind and read, so dates are written and read back with the
  // same conversion.
  public final DateConverter __dateConverter = new DateConverter();

  public AccountDaoImpl(RoomDatabase database) {
    this.database = database;
    // Binds the 11 columns in the order of the INSERT column list. OR ABORT makes a constraint
    // conflict, such as a duplicate key, throw and abort the statement.
    this.insertionAdapter = new EntityInsertionAdapter<DatedRecord>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Record` (`id`,`date`,`amount`,`remark`,`image`,`bid`,`cid`,`pid`,`type`,`day`,`week`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatedRecord value) {
        stmt.bindLong(1, value.id);
        // A null date, or one the converter maps to null, is stored as NULL rather than as a
        // number.
        final Long _tmp = __dateConverter.toTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        stmt.bindDouble(3, value.ratio);
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.code == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.code);
        }
        stmt.bindLong(6, value.startTime);
        stmt.bindLong(7, value.endTime);
        stmt.bindLong(8, value.duration);
        stmt.bindLong(9, value.count);
        stmt.bindLong(10, value.dayValue);
        stmt.bindLong(11, value.weekValue);
      }
    };
    // Shared statements are compiled once and reused; execute() acquires one before each call and
    // releases it afterwards.
    this.deleteByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM Record WHERE id = ?";
      }
    };
    this.deleteByBookStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM Record WHERE bid = ?";
      }
    };
  }

  @Override
  public void insert(final DatedRecord... records) {
    // Room's check that this blocking call is not made from within a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // If any record fails, setTransactionSuccessful is never reached and endTransaction rolls
      // back, so the whole batch is saved or none of it is.
      insertionAdapter.insert(records);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Long> insertRecords(final DatedRecord... records) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The row ids come back in the same order as the records given.
      List<Long> _result = insertionAdapter.insertAndReturnIdsList(records);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int deleteRecordById(final long id) {
    // Returns the number of rows deleted, which is 0 when no row has that id.
    return execute(deleteByIdStatement, id);
  }

  @Override
  public int deleteRecords(final long id) {
    // Deletes by bid, the ledger column, not by record id, and returns how many records were
    // removed.
    return execute(deleteByBookStatement, id);
  }

  // Binds the single id placeholder of the given statement, runs it in its own transaction and
  // returns the count of changed rows. The statement is acquired before the transaction starts.
  private int execute(final SharedSQLiteStatement statement, final long id) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    _stmt.bindLong(1, id);
    database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      // Released only after the transaction ends, so the statement goes back to the pool even when
      // the update throws.
      statement.release(_stmt);
    }
  }

  @Override
  public DatedRecord findRecord(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Record WHERE id = ?", 1);
    _statement.bindLong(1, id);
    final List<DatedRecord> _result = queryRecords(_statement);
    // When no row matches, the method returns null rather than throwing.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<DatedRecord> findRecordsByParent(final long pid) {
    // Ordered by id, so the result order is stable from call to call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Record WHERE pid = ? ORDER BY id", 1);
    _statement.bindLong(1, pid);
    return queryRecords(_statement);
  }

  @Override
  public List<DatedRecord> findRecordsInRange(final long id, final long cid, final Date min, final Date max,
      final int limit, final int offset) {
    // Six placeholders, bound in this order: ledger, category, min date, max date, limit, offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Record WHERE bid = ? AND cid = ?"
        + " AND date BETWEEN ? AND ? ORDER BY date DESC, id DESC LIMIT ? OFFSET ?", 6);
    _statement.bindLong(1, id);
    _statement.bindLong(2, cid);
    // A null min or max binds NULL. BETWEEN with NULL is never true, so the result is then empty.
    bindDate(_statement, 3, min);
    bindDate(_statement, 4, max);
    _statement.bindLong(5, limit);
    _statement.bindLong(6, offset);
    return queryRecords(_statement);
  }

  @Override
  public List<Price> findRecordsByType(final long id, final int status, final Date min, final Date max) {
    // Returns one row per category of the ledger, for the given type and date range. The columns
    // are read back by position 0, 1 and 2, so their order in the SELECT matters. A category with
    // no Pay_category row still gets a row, with a null label.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(r.amount) AS value, r.cid AS timestamp,"
        + " c.name AS label FROM Record r LEFT JOIN Pay_category c ON c.id = r.cid"
        + " WHERE r.bid = ? AND r.type = ? AND r.date BETWEEN ? AND ? GROUP BY r.cid", 4);
    _statement.bindLong(1, id);
    _statement.bindLong(2, status);
    bindDate(_statement, 3, min);
    bindDate(_statement, 4, max);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final List<Price> _result = new ArrayList<Price>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Price _item = new Price();
        // SUM over amount is read as a float, and the category id is carried in timestamp.
        _item.value = _cursor.getFloat(0);
        _item.timestamp = _cursor.getLong(1);
        _item.label = _cursor.getString(2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Order> findRecordsBetween(final long id, final Date min, final Date max, final int limit,
      final int offset) {
    // Five placeholders: ledger, min, max, then the limit and offset that ORDER_BY appends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(ORDER_COLUMNS
        + " WHERE r.bid = ? AND r.date BETWEEN ? AND ?" + ORDER_BY, 5);
    _statement.bindLong(1, id);
    bindDate(_statement, 2, min);
    bindDate(_statement, 3, max);
    _statement.bindLong(4, limit);
    _statement.bindLong(5, offset);
    return queryOrders(_statement);
  }

  @Override
  public List<Order> findRecordsFiltered(final long id, final int status, final Date min, final Date max,
      final int limit, final int offset) {
    // Same query as findRecordsBetween with type as the second argument, so the dates move to
    // positions 3 and 4.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(ORDER_COLUMNS
        + " WHERE r.bid = ? AND r.type = ? AND r.date BETWEEN ? AND ?" + ORDER_BY, 6);
    _statement.bindLong(1, id);
    _statement.bindLong(2, status);
    bindDate(_statement, 3, min);
    bindDate(_statement, 4, max);
    _statement.bindLong(5, limit);
    _statement.bindLong(6, offset);
    return queryOrders(_statement);
  }

  @Override
  public List<Order> findRecordsByIds(final long id, final long[] ids, final Date min, final Date max,
      final int limit, final int offset) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(ORDER_COLUMNS).append(" WHERE r.bid = ? AND r.cid IN (");
    // A null ids array still gets one placeholder, bound to NULL below. cid IN (NULL) matches no
    // row, so the result is empty.
    final int _inputSize = ids == null ? 1 : ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND r.date BETWEEN ? AND ?").append(ORDER_BY);
    // Example: ids {3, 7} gives 2 placeholders and 7 arguments: bid at 1, the ids at 2 and 3, min
    // at 4, max at 5, limit at 6 and offset at 7.
    final int _argCount = 5 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (long _item : ids) {
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    // Recomputed from _inputSize so that both the null branch, which bound one slot, and the loop
    // land on the same next index.
    _argIndex = 2 + _inputSize;
    bindDate(_statement, _argIndex, min);
    bindDate(_statement, _argIndex + 1, max);
    _statement.bindLong(_argIndex + 2, limit);
    _statement.bindLong(_argIndex + 3, offset);
    return queryOrders(_statement);
  }

  @Override
  public Date findFirstDate(final long id) {
    // MIN over no rows yields one NULL row, which queryDate turns into null.
    return queryDate("SELECT MIN(date) FROM Record WHERE bid = ?", id);
  }

  @Override
  public Date findLastDate(final long id) {
    return queryDate("SELECT MAX(date) FROM Record WHERE bid = ?", id);
  }

  @Override
  public List<Reading> findTotals(final long id, final Date min, final Date max) {
    // Returns one row per type. type is returned as count, so Reading.count holds the type, not a
    // number of records.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT type AS count, SUM(amount) AS value"
        + " FROM Record WHERE bid = ? AND date BETWEEN ? AND ? GROUP BY type", 3);
    _statement.bindLong(1, id);
    bindDate(_statement, 2, min);
    bindDate(_statement, 3, max);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final List<Reading> _result = new ArrayList<Reading>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Reading _item = new Reading();
        _item.count = _cursor.getInt(0);
        _item.value = _cursor.getFloat(1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Sample> findSamplesInRange(final long id, final Date min, final Date max) {
    // Integer division by 10000 strips the last four digits of day, leaving the year (yyyy) that
    // the interface documents. Grouping on it and on type gives one sum per year and type.
    return querySamples("SELECT type AS count, SUM(amount) AS value, day / 10000 AS timestamp FROM Record"
        + " WHERE bid = ? AND date BETWEEN ? AND ? GROUP BY day / 10000, type", id, min, max);
  }

  @Override
  public List<Sample> findSamplesOutOfRange(final long id, final Date min, final Date max) {
    // Dividing by 100 keeps the yyyyMM part of day, so the sums are per month and type.
    return querySamples("SELECT type AS count, SUM(amount) AS value, day / 100 AS timestamp FROM Record"
        + " WHERE bid = ? AND date BETWEEN ? AND ? GROUP BY day / 100, type", id, min, max);
  }

  // The SQL passed in must select count, value and timestamp in that order. It must also have
  // exactly three placeholders: ledger, min, max.
  private List<Sample> querySamples(final String _sql, final long id, final Date min, final Date max) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, id);
    bindDate(_statement, 2, min);
    bindDate(_statement, 3, max);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final List<Sample> _result = new ArrayList<Sample>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Sample _item = new Sample();
        _item.count = _cursor.getInt(0);
        _item.value = _cursor.getFloat(1);
        _item.timestamp = _cursor.getLong(2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private Date queryDate(final String _sql, final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // moveToFirst guards against a missing row, and isNull guards against the NULL that MIN or
      // MAX returns for an empty ledger; both cases return null.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        return __dateConverter.toDate(_cursor.getLong(0));
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Converts the date with the shared converter and binds NULL when either the Date or its
  // timestamp is null.
  private void bindDate(final RoomSQLiteQuery _statement, final int _argIndex, final Date date) {
    final Long _tmp = __dateConverter.toTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
  }

  private List<DatedRecord> queryRecords(final RoomSQLiteQuery _statement) {
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are found by name, so the queries can use SELECT * in any column order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<DatedRecord> _result = new ArrayList<DatedRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The column is checked with isNull first, so a NULL date is converted as null instead of
        // being read as a number.
        final Date _tmpDate = __dateConverter.toDate(
            _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate));
        _result.add(new DatedRecord(_cursor.getLong(_cursorIndexOfId), _tmpDate, _cursor.getFloat(_cursorIndexOfAmount),
            _cursor.getString(_cursorIndexOfRemark), _cursor.getString(_cursorIndexOfImage),
            _cursor.getLong(_cursorIndexOfBid), _cursor.getLong(_cursorIndexOfCid),
            _cursor.getLong(_cursorIndexOfPid), _cursor.getInt(_cursorIndexOfType)));
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor and releasing the query in finally returns the query to Room's pool
      // even when mapping throws. The statement must not be used after release.
      _statement.release();
    }
  }

  private List<Order> queryOrders(final RoomSQLiteQuery _statement) {
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Looks up the aliases defined in ORDER_COLUMNS; status and count both receive the record's
      // type.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Order _item = new Order();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.date = __dateConverter.toDate(
            _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate));
        _item.amount = _cursor.getFloat(_cursorIndexOfAmount);
        _item.customer = _cursor.getString(_cursorIndexOfCustomer);
        _item.quantity = _cursor.getLong(_cursorIndexOfQuantity);
        _item.price = _cursor.getLong(_cursorIndexOfPrice);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.reference = _cursor.getString(_cursorIndexOfReference);
        _item.memo = _cursor.getString(_cursorIndexOfMemo);
        _item.count = _cursor.getInt(_cursorIndexOfCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
