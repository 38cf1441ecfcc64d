/*
 * Writes, lists, trims and clears rows of one Room table, turning each Contact into a row and
 * back. The constructor builds one insert adapter and two shared delete statements against the
 * given database. Each write method runs inside its own transaction and returns what SQLite
 * reports: the new row id or the count of deleted rows. The read method borrows a pooled query,
 * walks the cursor and builds the Contacts. Every method first asserts that no suspending
 * transaction is open on the calling thread.
 */
package app.account.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.data.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * History rows: name→expression, phone→result, email→extra, type→type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteQueryDaoImpl implements NoteQueryDao {
  // Every statement below is bound to this database, and every transaction in this class begins
  // and ends on it.
  public final RoomDatabase database;

  // Built once in the constructor and reused by every insert.
  public final EntityInsertionAdapter<Contact> insertionAdapter;

  // A SharedSQLiteStatement hands back the same compiled statement after release, so each acquire
  // below is paired with a release in a finally block.
  public final SharedSQLiteStatement trimStatement;

  public final SharedSQLiteStatement deleteByTypeStatement;

  public NoteQueryDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Contact>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes an insert whose id already exists fail with a constraint error rather
        // than replace the stored row.
        return "INSERT OR ABORT INTO `History` (`id`,`expression`,`result`,`extra`,`type`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // an id of 0 is not set yet: null gives the row a new id, as for an auto-generated key
        if (value.id == 0) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.phone == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.phone);
        }
        if (value.email == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.email);
        }
        // type is a primitive, so it is always bound as a number and never as null.
        stmt.bindLong(5, value.type);
      }
    };
    this.trimStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM History WHERE type = ? AND id NOT IN (SELECT id FROM History WHERE type = ? ORDER BY id DESC LIMIT ?)";
      }
    };
    this.deleteByTypeStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM History WHERE type = ?";
      }
    };
  }

  @Override
  public long insertContact(final Contact contact) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The returned value is the id SQLite gave the row, which differs from contact.id when that
      // was 0 and bound as null.
      long _result = insertionAdapter.insertAndReturnId(contact);
      // Without this mark, the endTransaction in the finally block rolls the insert back.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int trimContacts(final int type, final int limit) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = trimStatement.acquire();
    // type is bound twice: once for the outer delete and once for the subquery, which keeps the
    // limit highest ids of that type. For example, with rows of type 1 at ids 1 to 12 and a limit
    // of 10, ids 3 to 12 stay, ids 1 and 2 are deleted, and 2 is returned. A limit of 0 deletes
    // every row of the type.
    _stmt.bindLong(1, type);
    _stmt.bindLong(2, type);
    _stmt.bindLong(3, limit);
    database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      // Released after the transaction ends, even when the delete throws, so the next call can
      // reuse the statement.
      trimStatement.release(_stmt);
    }
  }

  @Override
  public int deleteContact(final int type) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByTypeStatement.acquire();
    _stmt.bindLong(1, type);
    database.beginTransaction();
    try {
      // Removes every row of the given type and returns how many there were, which is 0 when none
      // match.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      deleteByTypeStatement.release(_stmt);
    }
  }

  @Override
  public List<Contact> findAllContacts(final int type) {
    // Results come newest first by id; the pooled query has one argument slot and goes back to the
    // pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM History WHERE type = ? ORDER BY id DESC", 1);
    _statement.bindLong(1, type);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are found once by name before the loop, and a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "expression");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The list is sized to the row count; an empty result gives an empty list, never null.
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new Contact(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfExpression),
            _cursor.getString(_cursorIndexOfResult), _cursor.getString(_cursorIndexOfExtra),
            _cursor.getInt(_cursorIndexOfType)));
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
