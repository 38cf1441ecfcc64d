/*
 * Reads and writes Session rows in the Notepad table through Room. The constructor builds four
 * adapters: two insert adapters that differ only in conflict handling (abort versus ignore), one
 * delete-by-id adapter and one full-row update adapter. Each public write method wraps a single
 * adapter call in its own transaction, so a batch commits or rolls back as a whole. Session fields
 * map to columns as id to id, name to name, note to icon, active to origin (stored as 1 or 0) and
 * time to score, and getAll reverses that mapping when it reads rows back.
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

import app.data.Session;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotepadDaoImpl extends BaseDao {
  // Shared by every adapter and method; all transactions begin and end on this instance.
  public final RoomDatabase database;

  // Used by insertAllReturningIds; a row whose id already exists makes the statement throw a
  // constraint exception instead of skipping it.
  public final EntityInsertionAdapter<Session> insertOrAbortAdapter;

  // Used by insertAll; a row whose id already exists is skipped silently and the stored row stays
  // as it was.
  public final EntityInsertionAdapter<Session> insertOrIgnoreAdapter;

  // Matches on id alone, so the other Session fields play no part in which row is deleted.
  public final EntityDeletionOrUpdateAdapter<Session> deletionAdapter;

  // Rewrites every column of the row matched by the Session's id, including id itself.
  public final EntityDeletionOrUpdateAdapter<Session> updateAdapter;

  public NotepadDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertOrAbortAdapter = new EntityInsertionAdapter<Session>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Notepad` (`id`,`name`,`icon`,`origin`,`score`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Session value) {
        // Bind positions are one-based and follow the column list in createQuery; nullable strings
        // go through bindNull because binding a null string is rejected.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.note == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.note);
        }
        // SQLite has no boolean type, so active is stored as 1 or 0 in the origin column; getAll
        // turns any non-zero value back into true.
        final int _tmp = value.active ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.time);
      }
    };
    this.insertOrIgnoreAdapter = new EntityInsertionAdapter<Session>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Notepad` (`id`,`name`,`icon`,`origin`,`score`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Session value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.note == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.note);
        }
        final int _tmp = value.active ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.time);
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Session>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Notepad` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Session value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Session>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Notepad` SET `id` = ?,`name` = ?,`icon` = ?,`origin` = ?,`score` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Session value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.note == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.note);
        }
        final int _tmp = value.active ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.time);
        // The sixth parameter repeats the id for the WHERE clause, while the first writes the same
        // id back.
        stmt.bindLong(6, value.id);
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Notepad SET name= ?, icon= ?  WHERE id = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Notepad SET score= score+1  WHERE id = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Notepad WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final Session... members) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back every
    // member of the batch, not just the failing one.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertOrIgnoreAdapter.insert(members);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllReturningIds(final Session... members) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Ids come back in the same order as members, each being the rowid SQLite assigned; with OR
      // ABORT a single conflicting member throws, and because the transaction is never marked
      // successful none of the batch is kept.
      List<Long> _result = insertOrAbortAdapter.insertAndReturnIdsList(members);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Long> upsertAll(final Session... notes) {
    // Any writes the inherited upsertAll makes on this database join this outer transaction, so
    // they commit or roll back together.
    database.beginTransaction();
    try {
      List<Long> _result = super.upsertAll(notes);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateAll(final Session... members) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handleMultiple runs the update once per member; a member whose id matches no row changes
      // nothing and raises no error, and the count it returns is discarded here.
      updateAdapter.handleMultiple(members);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int deleteAll(final Session... members) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Total rows deleted across all members, for example 2 when three members are passed and one
      // id is no longer stored.
      int _result = deletionAdapter.handleMultiple(members);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Session> getAll() {
    // Ascending id order; the query has no placeholders, hence zero bindings in acquire. The
    // pooled query and the cursor are both released in the finally, even when a column lookup
    // throws.
    final String _sql = "SELECT * FROM Notepad ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // rather than reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Session _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        // The constructor takes its arguments in a different order from the columns: id, active,
        // name, note, time.
        _item = new Session(_tmpId,_tmpActive,_tmpName,_tmpNote,_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
