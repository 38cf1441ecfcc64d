/*
 * Implements BookDao on Room with one adapter per kind of write (insert, delete by id, update by
 * id) and a shared statement for the score increment. Each write runs in its own transaction,
 * which rolls back if the statement throws. Reads go through query(), which maps each Book row to
 * an Account by column name. The active flag is stored in the integer column origin, as 1 for true
 * and 0 for false, and is read back as origin != 0.
 */
package app.account.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.data.Account;

import java.util.ArrayList;
import java.util.List;

/**
 * Book rows, mapped like the Notepad rows: title→name, note→icon, active→origin, time→score.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookDaoImpl implements BookDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Account> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<Account> deletionAdapter;

  public final EntityDeletionOrUpdateAdapter<Account> updateAdapter;

  public final SharedSQLiteStatement incrementScoreStatement;

  public BookDaoImpl(RoomDatabase database) {
    this.database = database;
    // OR ABORT means a duplicate name, which the interface declares unique, throws. The
    // transaction then rolls back, so no row is added.
    this.insertionAdapter = new EntityInsertionAdapter<Account>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Book` (`id`,`name`,`icon`,`origin`,`score`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.note == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.note);
        }
        stmt.bindLong(4, value.active ? 1 : 0);
        stmt.bindLong(5, value.time);
      }
    };
    // Only the id is bound, so the other fields of the Account passed in do not affect which row
    // is deleted.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Account>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Book` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Matches on the id bound at position 6 and rewrites every column. Position 1 receives the
    // same id, so the key itself never changes.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Account>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Book` SET `id` = ?,`name` = ?,`icon` = ?,`origin` = ?,`score` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.note == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.note);
        }
        stmt.bindLong(4, value.active ? 1 : 0);
        stmt.bindLong(5, value.time);
        stmt.bindLong(6, value.id);
      }
    };
    // The increment is done in SQL in a single statement, so no read of the old score is needed.
    this.incrementScoreStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE Book SET score= score+1  WHERE id = ?";
      }
    };
  }

  @Override
  public long insert(final Account book) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the id of the newly inserted row.
      long _result = insertionAdapter.insertAndReturnId(book);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int update(final Account... books) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handleMultiple returns the total number of rows changed; an Account whose id has no row
      // adds 0.
      int _result = updateAdapter.handleMultiple(books);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int deleteAll(final Account... books) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      int _result = deletionAdapter.handleMultiple(books);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int incrementScore(final long id) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = incrementScoreStatement.acquire();
    _stmt.bindLong(1, id);
    database.beginTransaction();
    try {
      // Returns 0 when no book has this id.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      // Released after the transaction ends, so the shared statement returns to the pool even when
      // the update throws.
      incrementScoreStatement.release(_stmt);
    }
  }

  @Override
  public Account getById(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Book WHERE id = ?", 1);
    _statement.bindLong(1, id);
    final List<Account> _result = query(_statement);
    // When no book has this id, the method returns null rather than throwing.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<Account> getAll() {
    // Takes no arguments, hence the placeholder count of 0; rows come back in id order.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM Book ORDER BY id", 0));
  }

  private List<Account> query(final RoomSQLiteQuery _statement) {
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final List<Account> _result = new ArrayList<Account>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Account's constructor takes id, active, name, icon and score, an order that differs from
        // the table's column order. origin is turned back into a boolean here.
        _result.add(new Account(_cursor.getLong(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfOrigin) != 0,
            _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfIcon),
            _cursor.getLong(_cursorIndexOfScore)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
