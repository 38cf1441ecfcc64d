/*
 * Implements the Member store on the Pay_category table with Room. The constructor builds two
 * insert adapters (abort and ignore on conflict), a delete-by-id adapter, an update adapter that
 * ignores conflicts, and a reusable score-increment statement; each write method wraps one of them
 * in its own transaction. upsert overrides the base version only to enclose its insertOrIgnore and
 * update calls in one outer transaction, so both commit or neither does. Member accessors map to
 * columns as getId to id, getLabel to icon, getEmail to name, getLevel to type, getCreatedAt to
 * pid and updatedAt to score, and the three readers reverse that mapping.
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

import app.data.Member;

import java.util.ArrayList;
import java.util.List;

public final class PayCategoryDaoImpl extends PayCategoryDao {
  public final RoomDatabase database;

  /**
   * Used by insert and insertAll; a repeated id throws a constraint exception.
   */
  public final EntityInsertionAdapter<Member> insertionAdapter;

  /**
   * Used by insertOrIgnore, so upsert can add the missing rows without failing on the ones that
   * already exist.
   */
  public final EntityInsertionAdapter<Member> insertOrIgnoreAdapter;

  /**
   * Used by delete and deleteAll; matches on id only.
   */
  public final EntityDeletionOrUpdateAdapter<Member> deletionAdapter;

  /**
   * UPDATE OR IGNORE: a row whose new values would break a constraint is left unchanged and the
   * rest of the batch continues, unlike the abort adapters.
   */
  public final EntityDeletionOrUpdateAdapter<Member> updateAdapter;

  public final SharedSQLiteStatement incrementScoreStatement;

  public PayCategoryDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Member>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Pay_category` (`id`,`icon`,`name`,`type`,`pid`,`score`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Member value) {
        stmt.bindLong(1, value.getId());
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        // The integer columns type, pid and score take getLevel, getCreatedAt and the updatedAt
        // field.
        stmt.bindLong(4, value.getLevel());
        stmt.bindLong(5, value.getCreatedAt());
        stmt.bindLong(6, value.updatedAt);
      }
    };
    this.insertOrIgnoreAdapter = new EntityInsertionAdapter<Member>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Pay_category` (`id`,`icon`,`name`,`type`,`pid`,`score`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Member value) {
        stmt.bindLong(1, value.getId());
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        stmt.bindLong(4, value.getLevel());
        stmt.bindLong(5, value.getCreatedAt());
        stmt.bindLong(6, value.updatedAt);
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Member>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Pay_category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Member value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Member>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `Pay_category` SET `id` = ?,`icon` = ?,`name` = ?,`type` = ?,`pid` = ?,`score` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Member value) {
        stmt.bindLong(1, value.getId());
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        stmt.bindLong(4, value.getLevel());
        stmt.bindLong(5, value.getCreatedAt());
        stmt.bindLong(6, value.updatedAt);
        // The seventh parameter repeats the id for the WHERE clause; the first writes the same id
        // back.
        stmt.bindLong(7, value.getId());
      }
    };
    // A reusable statement: acquired with acquire() and handed back with release(stmt) in the finally of
    // incrementScore.
    this.incrementScoreStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Pay_category SET score= score+1  WHERE id = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Pay_category WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Member members) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the new rowid; a conflict throws and the transaction rolls back.
      long _result = insertionAdapter.insertAndReturnId(members);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertOrIgnore(final Member... members) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Members whose id already exists are skipped and keep their stored values.
      insertOrIgnoreAdapter.insert(members);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(final Member... members) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Unlike insertOrIgnore, a single duplicate aborts the whole call; for ids 1, 2, 1 the third
      // insert throws and rows 1 and 2 are rolled back as well, because the transaction is never
      // marked successful.
      insertionAdapter.insert(members);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Long> upsert(final Member... notes) {
    // Outer transaction: the transactions opened inside insertOrIgnore and update nest within it,
    // so a failure in update also undoes the rows insertOrIgnore added.
    database.beginTransaction();
    try {
      List<Long> _result = super.upsert(notes);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final Member... members) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The changed-row count is discarded; ids with no stored row are passed over silently.
      updateAdapter.handleMultiple(members);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int delete(final Member members) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns 1 when a row with that id was deleted and 0 when none matched.
      int _result = deletionAdapter.handle(members);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int deleteAll(final Member... members) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Sum over all members, so for ids 4, 4 and 9 where both ids exist the result is 2, since
      // the second 4 finds nothing left.
      int _result = deletionAdapter.handleMultiple(members);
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
    int _argIndex = 1;
    // Binding happens before the transaction opens; the only placeholder is the id.
    _stmt.bindLong(_argIndex, id);
    database.beginTransaction();
    try {
      // 1 when the row existed and its score went up by one, 0 when no row has that id.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      incrementScoreStatement.release(_stmt);
    }
  }

  @Override
  public Member getById(final long id) {
    final String _sql = "SELECT * FROM Pay_category WHERE id = ?";
    // One placeholder, so acquire reserves one binding slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final Member _result;
      // Only the first row is read; when no row matches, the result is null rather than an
      // exception.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfIcon);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfName);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfType);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfPid);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfScore);
        // Constructor order is id, pid, type, name, icon, score, which crosses over from the
        // column order; neighbouring arguments share types, so a swapped pair would still compile.
        _result = new Member(_tmpId,_tmpCreatedAt,_tmpLevel,_tmpEmail,_tmpLabel,_tmpUpdatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Member> getAll() {
    // Ascending by id; an empty table gives an empty list.
    final String _sql = "SELECT * FROM Pay_category ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final List<Member> _result = new ArrayList<Member>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Member _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfIcon);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfName);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfType);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfPid);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfScore);
        _item = new Member(_tmpId,_tmpCreatedAt,_tmpLevel,_tmpEmail,_tmpLabel,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Member> getByType(final int type) {
    // Highest ids first: type 1 rows at ids 3, 7 and 5 come back as 7, 5, 3, and a type with no
    // rows yields an empty list.
    final String _sql = "SELECT * FROM Pay_category WHERE type = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      // Presized to the matched row count.
      final List<Member> _result = new ArrayList<Member>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Member _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfIcon);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfName);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfType);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfPid);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfScore);
        _item = new Member(_tmpId,_tmpCreatedAt,_tmpLevel,_tmpEmail,_tmpLabel,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
