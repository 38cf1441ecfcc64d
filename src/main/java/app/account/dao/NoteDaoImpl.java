/*
 * Implements NoteDao over Room by mapping Schedule objects to rows of the Note table and back. The
 * constructor builds the insert and update adapters and three shared single-statement writes once,
 * all bound to the same RoomDatabase and one DateConverter. Every write runs inside a transaction
 * that is marked successful only after the statement has executed, so an exception rolls it back.
 * Every read binds a pooled RoomSQLiteQuery, finds columns by name and passes the values to the
 * Schedule constructor in the same column sequence the adapters use for binding, so a change to
 * one side must be mirrored on the other.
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

import app.notes.core.data.converter.DateConverter;
import app.data.Schedule;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class NoteDaoImpl implements NoteDao {

    /**
     * Shared by every method here for transactions, statement compilation and cursor queries.
     */
    public final RoomDatabase __db;
    /**
     * Writes a Schedule as a new Note row and reports the row id. Used only by insert.
     */
    public final EntityInsertionAdapter<Schedule> insertAdapter;
    /**
     * Rewrites every column of the Note row whose id equals the entity's id. Used only by update.
     */
    public final EntityDeletionOrUpdateAdapter<Schedule> updateAdapter;
    /**
     * A SharedSQLiteStatement keeps one compiled statement for reuse. Each caller must pair
     * acquire with release so that later calls can reuse it.
     */
    public final SharedSQLiteStatement deleteByIdStatement;
    public final SharedSQLiteStatement updateScheduleStatement;
    public final SharedSQLiteStatement resetPidStatement;
    /**
     * Converts between Date and the Long stored in the dt_start and dt_schedule columns. It is
     * used on both the bind side and the read side, so both sides use the same encoding.
     */
    public final DateConverter __dateConverter = new DateConverter();

    /**
     * Only builds objects. The SQL text of each adapter and statement comes from createQuery,
     * which Room calls when the statement is first compiled.
     */
    public NoteDaoImpl(final RoomDatabase database) {
        this.__db = database;
        this.insertAdapter = new EntityInsertionAdapter<Schedule>(database) {
            @Override
            public String createQuery() {
                // Sixteen placeholders, one per listed column. The bind index is the position in
                // this column list: 1 id, 2 dt_start, 3 dt_schedule, 4 pid, 5 message, and so on
                // up to 16 agenda_id. OR ABORT makes a constraint conflict, such as an existing
                // id, throw instead of replacing the row.
                return "INSERT OR ABORT INTO `Note` (`id`,`dt_start`,`dt_schedule`,`pid`,`message`,`ring`,`cotent`,`image`,`icon`,`title`,`category`,`status`,`alarm`,`agenda`,`scheduled`,`agenda_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Schedule entity) {
                // The id is bound exactly as held by the entity.
                statement.bindLong(1, entity.id);
                final Long _tmp;
                // When the converter returns null, the column receives SQL NULL. Otherwise it
                // receives the Long timestamp.
                _tmp = __dateConverter.toTimestamp(entity.getStartDate());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = __dateConverter.toTimestamp(entity.getEndDate());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp_1);
                }
                // Primitive fields are bound without a null check. Reference fields below are
                // checked first, because bindString does not accept a null string.
                statement.bindLong(4, entity.length);
                // Indexes 5 to 10 fill message, ring, cotent, image, icon and title in that order,
                // each becoming NULL when the field is null.
                if (entity.title == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.title);
                }
                if (entity.location == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.location);
                }
                if (entity.description == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.description);
                }
                if (entity.organizer == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.organizer);
                }
                if (entity.category == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.category);
                }
                if (entity.status == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.status);
                }
                // Indexes 11 to 16 fill category, status, alarm, agenda, scheduled and agenda_id.
                // Index 15 comes from getState() rather than from a field.
                statement.bindLong(11, entity.endHour);
                statement.bindLong(12, entity.startHour);
                statement.bindLong(13, entity.priority);
                statement.bindLong(14, entity.flags);
                statement.bindLong(15, entity.getState());
                statement.bindLong(16, entity.created);
            }
        };
        // Deletion adapter: constructed but never kept.
        new EntityDeletionOrUpdateAdapter<Schedule>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Note` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Schedule entity) {
                statement.bindLong(1, entity.id);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Schedule>(database) {
            @Override
            public String createQuery() {
                // Seventeen placeholders: the first sixteen mirror the insert's column order, and
                // the seventeenth is the WHERE id.
                return "UPDATE OR ABORT `Note` SET `id` = ?,`dt_start` = ?,`dt_schedule` = ?,`pid` = ?,`message` = ?,`ring` = ?,`cotent` = ?,`image` = ?,`icon` = ?,`title` = ?,`category` = ?,`status` = ?,`alarm` = ?,`agenda` = ?,`scheduled` = ?,`agenda_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Schedule entity) {
                // Indexes 1 to 16 are bound exactly as in the insert adapter. A column added to
                // one adapter must also be added at the same index in the other.
                statement.bindLong(1, entity.id);
                final Long _tmp;
                _tmp = __dateConverter.toTimestamp(entity.getStartDate());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = __dateConverter.toTimestamp(entity.getEndDate());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp_1);
                }
                statement.bindLong(4, entity.length);
                if (entity.title == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.title);
                }
                if (entity.location == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.location);
                }
                if (entity.description == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.description);
                }
                if (entity.organizer == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.organizer);
                }
                if (entity.category == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.category);
                }
                if (entity.status == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.status);
                }
                statement.bindLong(11, entity.endHour);
                statement.bindLong(12, entity.startHour);
                statement.bindLong(13, entity.priority);
                statement.bindLong(14, entity.flags);
                statement.bindLong(15, entity.getState());
                statement.bindLong(16, entity.created);
                // The WHERE key is the same entity.id bound at index 1, so an update can never
                // move a row to a different id. If no row has that id, nothing changes.
                statement.bindLong(17, entity.id);
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // One placeholder: the id of the row to remove.
                final String _query = "DELETE FROM Note WHERE id = ?";
                return _query;
            }
        };
        this.updateScheduleStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // One placeholder: the new dt_schedule value. The change applies only to rows with
                // scheduled = 0 and category = 1, however many there are.
                final String _query = "UPDATE Note SET dt_schedule= ?  WHERE scheduled = 0 AND category=1";
                return _query;
            }
        };
        this.resetPidStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // One placeholder: the pid to match. Every matching row has its pid set to the
                // literal 400.
                final String _query = "UPDATE Note SET pid= 400  WHERE pid = ?";
                return _query;
            }
        };
    }

    @Override
    public long insert(final Schedule note) {
        // Checked before the transaction starts. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls the insert back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new row's id. A conflict under OR ABORT throws a constraint exception
            // instead of returning a value.
            final long _result = insertAdapter.insertAndReturnId(note);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteById(final long id) {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired and bound outside the transaction. It is released only in
        // finally, after endTransaction, so it goes back to the shared slot even when execution
        // throws.
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // Counts the rows deleted: 0 when no row has this id. Because id is the WHERE key, the
            // count stays at 0 or 1 as long as ids are unique in the table.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Releasing is what lets the next deleteById reuse the compiled statement.
            deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    public int update(final Schedule note) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            // handle returns the number of rows that the UPDATE changed, so the total is 0 when no
            // row carries the entity's id.
            _total += updateAdapter.handle(note);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int resetPid(final long cid) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = resetPidStatement.acquire();
        int _argIndex = 1;
        // cid fills the single WHERE pid placeholder. For example, cid 7 turns every row with pid
        // 7 into pid 400 and returns how many rows that was.
        _stmt.bindLong(_argIndex, cid);
        __db.beginTransaction();
        try {
            // The result counts all matched rows, not just one, because pid is not a unique key in
            // this statement.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            resetPidStatement.release(_stmt);
        }
    }

    @Override
    public int updateSchedule(final Date dt) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateScheduleStatement.acquire();
        int _argIndex = 1;
        final Long _tmp;
        // A null Date, or a null result from the converter, binds SQL NULL, which clears
        // dt_schedule on every matching row.
        _tmp = __dateConverter.toTimestamp(dt);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        __db.beginTransaction();
        try {
            // Returns how many rows with scheduled = 0 and category = 1 were rewritten. The count
            // is 0 when none match.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            updateScheduleStatement.release(_stmt);
        }
    }

    @Override
    public Schedule findById(final long id) {
        final String _sql = "SELECT * FROM Note WHERE id = ?";
        // The query object is pooled and sized for one argument. It must be released, which the
        // finally block below does after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // The cursor is opened outside any explicit transaction, because this is a single read
        // statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are located by name, so the physical column order that SELECT * returns does
            // not matter. A missing column throws here, before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dt_start");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dt_schedule");
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfRing = CursorUtil.getColumnIndexOrThrow(_cursor, "ring");
            final int _cursorIndexOfCotent = CursorUtil.getColumnIndexOrThrow(_cursor, "cotent");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm");
            final int _cursorIndexOfAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "agenda");
            final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "agenda_id");
            final Schedule _result;
            // Only the first row is used. Because the WHERE key is id, there is at most one row
            // when ids are unique. An empty cursor yields null rather than an exception.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Date _tmpStartDate;
                final Long _tmp;
                // Date columns are checked for NULL explicitly, so a stored NULL reaches the
                // converter as a null Long rather than as a number.
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                }
                _tmpStartDate = __dateConverter.toDate(_tmp);
                final Date _tmpEndDate;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
                }
                _tmpEndDate = __dateConverter.toDate(_tmp_1);
                final long _tmpCid;
                _tmpCid = _cursor.getLong(_cursorIndexOfPid);
                final String _tmpTitle;
                // Text columns are read in the adapters' bind order, message through title, and
                // fed to the constructor in that same sequence.
                _tmpTitle = _cursor.getString(_cursorIndexOfMessage);
                final String _tmpLocation;
                _tmpLocation = _cursor.getString(_cursorIndexOfRing);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfCotent);
                final String _tmpOrganizer;
                _tmpOrganizer = _cursor.getString(_cursorIndexOfImage);
                final String _tmpCategory;
                _tmpCategory = _cursor.getString(_cursorIndexOfIcon);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfTitle);
                final int _tmpEndHour;
                // Integer columns category through scheduled, then agenda_id as a long, follow the
                // same column order as bind indexes 11 to 16.
                _tmpEndHour = _cursor.getInt(_cursorIndexOfCategory);
                final int _tmpStartHour;
                _tmpStartHour = _cursor.getInt(_cursorIndexOfStatus);
                final int _tmpPrior;
                _tmpPrior = _cursor.getInt(_cursorIndexOfAlarm);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfAgenda);
                final int _tmpFlags;
                _tmpFlags = _cursor.getInt(_cursorIndexOfFlags);
                final long _tmpCreated;
                _tmpCreated = _cursor.getLong(_cursorIndexOfState);
                // The constructor arguments are positional. The sixteen values must stay in column
                // order, or fields would silently swap.
                _result = new Schedule(_tmpId, _tmpStartDate, _tmpEndDate, _tmpCid, _tmpTitle, _tmpLocation, _tmpDescription, _tmpOrganizer, _tmpCategory, _tmpStatus, _tmpEndHour, _tmpStartHour, _tmpPrior, _tmpState, _tmpFlags, _tmpCreated);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, on both the found and the
            // not-found paths.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Schedule> findByCategory(final int type, final int limit, final int offset,
            final int order) {
        // The order argument fills both CASE placeholders. With order 1 the first key is
        // dt_schedule DESC and the second CASE is NULL for every row. With order 0 only dt_start
        // DESC applies. With any other value both keys are NULL and rows sort by id DESC alone.
        // Ties always fall back to id DESC. In SQLite, NULLs sort last under DESC.
        final String _sql = "SELECT * FROM Note  WHERE category =?"
                + " ORDER BY CASE WHEN ? = 1 THEN dt_schedule END DESC, CASE WHEN ? = 0 THEN dt_start END DESC, id "
                + " DESC " + " LIMIT ? OFFSET ?";
        // The pool entry is sized for five arguments, which must match the number of placeholders
        // bound below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        // The binding order follows the placeholder order in the SQL, not the method's parameter
        // order, which is why order is bound twice in a row.
        _statement.bindLong(_argIndex, type);
        _argIndex = 2;
        _statement.bindLong(_argIndex, order);
        _argIndex = 3;
        _statement.bindLong(_argIndex, order);
        _argIndex = 4;
        // LIMIT and OFFSET are applied after sorting. For example, limit 20 and offset 40 return
        // rows 41 to 60 of the sorted result. In SQLite, a negative limit means no upper bound.
        _statement.bindLong(_argIndex, limit);
        _argIndex = 5;
        _statement.bindLong(_argIndex, offset);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dt_start");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dt_schedule");
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfRing = CursorUtil.getColumnIndexOrThrow(_cursor, "ring");
            final int _cursorIndexOfCotent = CursorUtil.getColumnIndexOrThrow(_cursor, "cotent");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm");
            final int _cursorIndexOfAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "agenda");
            final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "agenda_id");
            // Presized to the cursor's row count. An empty match yields an empty list, never null.
            final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
            // Each row becomes its own Schedule, mapped exactly as in findById. The list keeps the
            // SQL sort order.
            while (_cursor.moveToNext()) {
                final Schedule _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Date _tmpStartDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                }
                _tmpStartDate = __dateConverter.toDate(_tmp);
                final Date _tmpEndDate;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
                }
                _tmpEndDate = __dateConverter.toDate(_tmp_1);
                final long _tmpCid;
                _tmpCid = _cursor.getLong(_cursorIndexOfPid);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfMessage);
                final String _tmpLocation;
                _tmpLocation = _cursor.getString(_cursorIndexOfRing);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfCotent);
                final String _tmpOrganizer;
                _tmpOrganizer = _cursor.getString(_cursorIndexOfImage);
                final String _tmpCategory;
                _tmpCategory = _cursor.getString(_cursorIndexOfIcon);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfTitle);
                final int _tmpEndHour;
                _tmpEndHour = _cursor.getInt(_cursorIndexOfCategory);
                final int _tmpStartHour;
                _tmpStartHour = _cursor.getInt(_cursorIndexOfStatus);
                final int _tmpPrior;
                _tmpPrior = _cursor.getInt(_cursorIndexOfAlarm);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfAgenda);
                final int _tmpFlags;
                _tmpFlags = _cursor.getInt(_cursorIndexOfFlags);
                final long _tmpCreated;
                _tmpCreated = _cursor.getLong(_cursorIndexOfState);
                _item = new Schedule(_tmpId, _tmpStartDate, _tmpEndDate, _tmpCid, _tmpTitle, _tmpLocation, _tmpDescription, _tmpOrganizer, _tmpCategory, _tmpStatus, _tmpEndHour, _tmpStartHour, _tmpPrior, _tmpState, _tmpFlags, _tmpCreated);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Schedule> findByPidAndCategory(final int type, final long cid, final int limit,
            final int offset, final int order) {
        // Same ordering and paging as findByCategory, with an extra pid filter ahead of the
        // category filter.
        final String _sql = "SELECT * FROM Note  WHERE pid =? AND category =? "
                + " ORDER BY CASE WHEN ? = 1 THEN dt_schedule END DESC, CASE WHEN ? = 0 THEN dt_start END DESC, id "
                + " DESC " + " LIMIT ? OFFSET ?";
        // Six arguments: pid, category, the two order copies, limit and offset.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
        int _argIndex = 1;
        // cid is bound first although type comes first in the signature, because the placeholders
        // are in pid-then-category order.
        _statement.bindLong(_argIndex, cid);
        _argIndex = 2;
        _statement.bindLong(_argIndex, type);
        _argIndex = 3;
        _statement.bindLong(_argIndex, order);
        _argIndex = 4;
        _statement.bindLong(_argIndex, order);
        _argIndex = 5;
        _statement.bindLong(_argIndex, limit);
        _argIndex = 6;
        _statement.bindLong(_argIndex, offset);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dt_start");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dt_schedule");
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfRing = CursorUtil.getColumnIndexOrThrow(_cursor, "ring");
            final int _cursorIndexOfCotent = CursorUtil.getColumnIndexOrThrow(_cursor, "cotent");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm");
            final int _cursorIndexOfAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "agenda");
            final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "agenda_id");
            // Filled in cursor order. No rows match when pid and category do not both equal the
            // arguments.
            final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Schedule _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Date _tmpStartDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                }
                _tmpStartDate = __dateConverter.toDate(_tmp);
                final Date _tmpEndDate;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
                }
                _tmpEndDate = __dateConverter.toDate(_tmp_1);
                final long _tmpCid;
                _tmpCid = _cursor.getLong(_cursorIndexOfPid);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfMessage);
                final String _tmpLocation;
                _tmpLocation = _cursor.getString(_cursorIndexOfRing);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfCotent);
                final String _tmpOrganizer;
                _tmpOrganizer = _cursor.getString(_cursorIndexOfImage);
                final String _tmpCategory;
                _tmpCategory = _cursor.getString(_cursorIndexOfIcon);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfTitle);
                final int _tmpEndHour;
                _tmpEndHour = _cursor.getInt(_cursorIndexOfCategory);
                final int _tmpStartHour;
                _tmpStartHour = _cursor.getInt(_cursorIndexOfStatus);
                final int _tmpPrior;
                _tmpPrior = _cursor.getInt(_cursorIndexOfAlarm);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfAgenda);
                final int _tmpFlags;
                _tmpFlags = _cursor.getInt(_cursorIndexOfFlags);
                final long _tmpCreated;
                _tmpCreated = _cursor.getLong(_cursorIndexOfState);
                _item = new Schedule(_tmpId, _tmpStartDate, _tmpEndDate, _tmpCid, _tmpTitle, _tmpLocation, _tmpDescription, _tmpOrganizer, _tmpCategory, _tmpStatus, _tmpEndHour, _tmpStartHour, _tmpPrior, _tmpState, _tmpFlags, _tmpCreated);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Schedule> searchByCategory(final int type, final String query, final int limit,
            final int offset, final int order) {
        // Matches a row when either title or cotent satisfies LIKE against the same pattern. The
        // ordering and paging rules are those of findByCategory.
        final String _sql = "SELECT * FROM Note  WHERE category =? AND ( title LIKE ? OR cotent LIKE ? )"
                + " ORDER BY CASE WHEN ? = 1 THEN dt_schedule END DESC, CASE WHEN ? = 0 THEN dt_start END DESC, id "
                + " DESC " + " LIMIT ? OFFSET ?";
        // Seven arguments: category, the pattern twice, the two order copies, limit and offset.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        _argIndex = 2;
        // A null query binds NULL to both LIKE placeholders. LIKE NULL is never true, so no row
        // matches and the list comes back empty.
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            // The pattern is bound unchanged, so any % or _ wildcards must already be in the
            // string. For example, "%tea%" matches any title or cotent containing tea, while "tea"
            // matches only the exact text under SQLite's case-insensitive ASCII LIKE.
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 3;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 4;
        _statement.bindLong(_argIndex, order);
        _argIndex = 5;
        _statement.bindLong(_argIndex, order);
        _argIndex = 6;
        _statement.bindLong(_argIndex, limit);
        _argIndex = 7;
        _statement.bindLong(_argIndex, offset);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dt_start");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dt_schedule");
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfRing = CursorUtil.getColumnIndexOrThrow(_cursor, "ring");
            final int _cursorIndexOfCotent = CursorUtil.getColumnIndexOrThrow(_cursor, "cotent");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm");
            final int _cursorIndexOfAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "agenda");
            final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "agenda_id");
            // Presized from the cursor. Rows are mapped in the same column sequence as every other
            // finder here.
            final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Schedule _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Date _tmpStartDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                }
                _tmpStartDate = __dateConverter.toDate(_tmp);
                final Date _tmpEndDate;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
                }
                _tmpEndDate = __dateConverter.toDate(_tmp_1);
                final long _tmpCid;
                _tmpCid = _cursor.getLong(_cursorIndexOfPid);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfMessage);
                final String _tmpLocation;
                _tmpLocation = _cursor.getString(_cursorIndexOfRing);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfCotent);
                final String _tmpOrganizer;
                _tmpOrganizer = _cursor.getString(_cursorIndexOfImage);
                final String _tmpCategory;
                _tmpCategory = _cursor.getString(_cursorIndexOfIcon);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfTitle);
                final int _tmpEndHour;
                _tmpEndHour = _cursor.getInt(_cursorIndexOfCategory);
                final int _tmpStartHour;
                _tmpStartHour = _cursor.getInt(_cursorIndexOfStatus);
                final int _tmpPrior;
                _tmpPrior = _cursor.getInt(_cursorIndexOfAlarm);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfAgenda);
                final int _tmpFlags;
                _tmpFlags = _cursor.getInt(_cursorIndexOfFlags);
                final long _tmpCreated;
                _tmpCreated = _cursor.getLong(_cursorIndexOfState);
                _item = new Schedule(_tmpId, _tmpStartDate, _tmpEndDate, _tmpCid, _tmpTitle, _tmpLocation, _tmpDescription, _tmpOrganizer, _tmpCategory, _tmpStatus, _tmpEndHour, _tmpStartHour, _tmpPrior, _tmpState, _tmpFlags, _tmpCreated);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Schedule> searchByPidAndCategory(final int type, final long cid,
            final String query, final int limit, final int offset, final int order) {
        // Combines the pid filter of findByPidAndCategory with the title-or-cotent pattern of
        // searchByCategory. The ordering and paging are unchanged.
        final String _sql = "SELECT * FROM Note  WHERE pid =? AND category =? AND ( title LIKE ? OR cotent LIKE ? )"
                + " ORDER BY CASE WHEN ? = 1 THEN dt_schedule END DESC, CASE WHEN ? = 0 THEN dt_start END DESC, id "
                + " DESC " + " LIMIT ? OFFSET ?";
        // Eight arguments: pid, category, pattern twice, order twice, limit and offset.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
        int _argIndex = 1;
        // As in findByPidAndCategory, cid goes to the first placeholder even though type precedes
        // it in the parameter list.
        _statement.bindLong(_argIndex, cid);
        _argIndex = 2;
        _statement.bindLong(_argIndex, type);
        _argIndex = 3;
        // The same pattern fills both LIKE placeholders, and null is handled as in
        // searchByCategory.
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 4;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 5;
        _statement.bindLong(_argIndex, order);
        _argIndex = 6;
        _statement.bindLong(_argIndex, order);
        _argIndex = 7;
        _statement.bindLong(_argIndex, limit);
        _argIndex = 8;
        _statement.bindLong(_argIndex, offset);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dt_start");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dt_schedule");
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfRing = CursorUtil.getColumnIndexOrThrow(_cursor, "ring");
            final int _cursorIndexOfCotent = CursorUtil.getColumnIndexOrThrow(_cursor, "cotent");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm");
            final int _cursorIndexOfAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "agenda");
            final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "agenda_id");
            // Presized from the cursor. The list stays empty when the filter or the page selects
            // nothing.
            final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Schedule _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Date _tmpStartDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                }
                _tmpStartDate = __dateConverter.toDate(_tmp);
                final Date _tmpEndDate;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
                }
                _tmpEndDate = __dateConverter.toDate(_tmp_1);
                final long _tmpCid;
                _tmpCid = _cursor.getLong(_cursorIndexOfPid);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfMessage);
                final String _tmpLocation;
                _tmpLocation = _cursor.getString(_cursorIndexOfRing);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfCotent);
                final String _tmpOrganizer;
                _tmpOrganizer = _cursor.getString(_cursorIndexOfImage);
                final String _tmpCategory;
                _tmpCategory = _cursor.getString(_cursorIndexOfIcon);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfTitle);
                final int _tmpEndHour;
                _tmpEndHour = _cursor.getInt(_cursorIndexOfCategory);
                final int _tmpStartHour;
                _tmpStartHour = _cursor.getInt(_cursorIndexOfStatus);
                final int _tmpPrior;
                _tmpPrior = _cursor.getInt(_cursorIndexOfAlarm);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfAgenda);
                final int _tmpFlags;
                _tmpFlags = _cursor.getInt(_cursorIndexOfFlags);
                final long _tmpCreated;
                _tmpCreated = _cursor.getLong(_cursorIndexOfState);
                _item = new Schedule(_tmpId, _tmpStartDate, _tmpEndDate, _tmpCid, _tmpTitle, _tmpLocation, _tmpDescription, _tmpOrganizer, _tmpCategory, _tmpStatus, _tmpEndHour, _tmpStartHour, _tmpPrior, _tmpState, _tmpFlags, _tmpCreated);
                _result.add(_item);
            }
            // The list has at most limit entries, taken in the order the ORDER BY clause produced.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
