package app.account.dao;

import a.t.EntityDeletionOrUpdateAdapter;
import a.t.EntityInsertionAdapter;
import a.t.RoomDatabase;
import a.t.RoomSQLiteQuery;
import a.t.SharedSQLiteStatement;
import a.t.s.CursorUtil;
import a.t.s.DBUtil;
import a.v.a.SupportSQLiteStatement;

import android.database.Cursor;

import app.data.Note;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PayBranchDaoImpl implements PayBranchDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Note> insertionAdapter;

  public PayBranchDaoImpl(RoomDatabase database) {
    this.database = database;
    // INSERT OR ABORT: a duplicate id throws, and the transaction in insert rolls back.
    this.insertionAdapter = new EntityInsertionAdapter<Note>(database) {
      @Override
      public String d() {
        return "INSERT OR ABORT INTO `Pay_branch` (`id`,`icon`,`name`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      public void a(SupportSQLiteStatement stmt, Note value) {
        // Columns map text→icon, label→name and count→type.
        stmt.a(1, value.id);
        if (value.text == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.text);
        }
        if (value.label == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.label);
        }
        stmt.a(4, value.count);
      }
    };
    // These delete, update and raw-delete statements are created but never stored, so nothing in
    // this class uses them.
    new EntityDeletionOrUpdateAdapter<Note>(database) {
      @Override
      public String d() {
        return "DELETE FROM `Pay_branch` WHERE `id` = ?";
      }

      @Override
      public void a(SupportSQLiteStatement stmt, Note value) {
        stmt.a(1, value.id);
      }
    };
    new EntityDeletionOrUpdateAdapter<Note>(database) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `Pay_branch` SET `id` = ?,`icon` = ?,`name` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void a(SupportSQLiteStatement stmt, Note value) {
        stmt.a(1, value.id);
        if (value.text == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.text);
        }
        if (value.label == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.label);
        }
        stmt.a(4, value.count);
        stmt.a(5, value.id);
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String d() {
        final String _query = "DELETE FROM Pay_branch WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Note members) {
    database.b();
    database.c();
    try {
      // Returns the row id of the inserted row.
      long _result = insertionAdapter.a(members);
      database.k();
      return _result;
    } finally {
      database.e();
    }
  }

  @Override
  public List<Note> getAll() {
    final String _sql = "SELECT * FROM Pay_branch ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(_sql, 0);
    database.b();
    final Cursor _cursor = DBUtil.a(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.a(_cursor, "id");
      final int _cursorIndexOfIcon = CursorUtil.a(_cursor, "icon");
      final int _cursorIndexOfName = CursorUtil.a(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.a(_cursor, "type");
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
        // Note takes id, type, name, icon, which is not the order the columns are read in.
        _item = new Note(_tmpId,_tmpType,_tmpName,_tmpIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }
}
