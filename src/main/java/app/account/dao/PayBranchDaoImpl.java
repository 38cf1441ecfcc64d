/*
 * Stores Note records in the Pay_branch table through Room. Inserts go through one INSERT OR ABORT
 * adapter, and clearing the table uses a freshly compiled statement; each write runs in its own
 * transaction. Reads map every row back to a Note. Note fields map to columns as id to id, text to
 * icon, label to name and count to type.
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

import app.data.Note;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PayBranchDaoImpl implements PayBranchDao {
  // Every method opens and ends its transaction on this instance.
  public final RoomDatabase database;

  // The only adapter kept in a field; a duplicate id makes insert throw a constraint exception
  // instead of replacing the row.
  public final EntityInsertionAdapter<Note> insertionAdapter;

  public PayBranchDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Note>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Pay_branch` (`id`,`icon`,`name`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        // Bind positions are one-based and follow the column list; null strings need bindNull.
        stmt.bindLong(1, value.id);
        if (value.text == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.text);
        }
        if (value.label == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.label);
        }
        stmt.bindLong(4, value.count);
      }
    };
    new EntityDeletionOrUpdateAdapter<Note>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Pay_branch` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        stmt.bindLong(1, value.id);
      }
    };
    new EntityDeletionOrUpdateAdapter<Note>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Pay_branch` SET `id` = ?,`icon` = ?,`name` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        stmt.bindLong(1, value.id);
        if (value.text == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.text);
        }
        if (value.label == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.label);
        }
        stmt.bindLong(4, value.count);
        stmt.bindLong(5, value.id);
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Pay_branch WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Note members) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the rowid SQLite gave the new row; on a conflict the exception leaves the
      // transaction unmarked, so endTransaction rolls it back and nothing is returned.
      long _result = insertionAdapter.insertAndReturnId(members);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Note> getAll() {
    final String _sql = "SELECT * FROM Pay_branch ORDER BY id";
    // No placeholders, hence zero bindings; the pooled query goes back to its pool in the finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Presized to the row count, so an empty table gives an empty list.
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Note _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // Constructor order is id, type, name, icon, which differs from the column order.
        _item = new Note(_tmpId,_tmpType,_tmpName,_tmpIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteAll() {
    database.assertNotSuspendingTransaction();
    // Compiled anew on each call rather than taken from a shared statement; with no WHERE clause
    // it removes every row.
    final SupportSQLiteStatement _stmt = database.compileStatement("DELETE FROM Pay_branch");
    database.beginTransaction();
    try {
      // Number of rows removed, 0 when the table was already empty.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }
}
