package app.account.dao;

import a.t.b_2;
import a.t.c_2;
import a.t.j_2;
import a.t.m;
import a.t.p;
import a.v.a.f_2;

import android.database.Cursor;

import app.notes.core.data.converter.DateConverter;
import app.data.Schedule;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Maps Schedule objects to rows of the Note table. Entity fields and column names differ: title
 * goes to message, location to ring, description to cotent, organizer to image, category to icon,
 * status to title, endHour to category, startHour to status, priority to alarm, flags to agenda,
 * getState() to scheduled and created to agenda_id. Every read and write below must keep this same
 * pairing.
 */
public final class NoteDaoImpl implements NoteDao {

    public final j_2 __db;
    public final c_2<Schedule> insertAdapter;
    public final b_2<Schedule> updateAdapter;
    public final p deleteByIdStatement;
    public final p updateScheduleStatement;
    public final p resetPidStatement;
    /**
     * Dates are stored as Long timestamps through this converter. Insert, update and every read
     * share this one instance, so one conversion rule holds both ways.
     */
    public final DateConverter __dateConverter = new DateConverter();

    public NoteDaoImpl(final j_2 database) {
        this.__db = database;
        this.insertAdapter = new c_2<Schedule>(database) {
            @Override
            public String d() {
                // The column order here sets the placeholder numbers used in the binder below.
                // Adding or reordering a column means renumbering every bind that follows it.
                return "INSERT OR ABORT INTO `Note` (`id`,`dt_start`,`dt_schedule`,`pid`,`message`,`ring`,`cotent`,`image`,`icon`,`title`,`category`,`status`,`alarm`,`agenda`,`scheduled`,`agenda_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void a(f_2 statement, Schedule entity) {
                // The id is bound as given, so a caller must supply a distinct id. With OR ABORT,
                // a clashing key makes the statement fail instead of replacing the row.
                statement.a(1, entity.id);
                final Long _tmp;
                // A null date becomes SQL NULL, not a zero timestamp, so reads return null again
                // instead of an epoch date.
                _tmp = __dateConverter.toTimestamp(entity.getStartDate());
                if (_tmp == null) {
                    statement.a(2);
                } else {
                    statement.a(2, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = __dateConverter.toTimestamp(entity.getEndDate());
                if (_tmp_1 == null) {
                    statement.a(3);
                } else {
                    statement.a(3, _tmp_1);
                }
                // Primitive fields are bound directly and can never be NULL. Only the String and
                // Date fields take the null branch.
                statement.a(4, entity.length);
                if (entity.title == null) {
                    statement.a(5);
                } else {
                    statement.a(5, entity.title);
                }
                if (entity.location == null) {
                    statement.a(6);
                } else {
                    statement.a(6, entity.location);
                }
                if (entity.description == null) {
                    statement.a(7);
                } else {
                    statement.a(7, entity.description);
                }
                if (entity.organizer == null) {
                    statement.a(8);
                } else {
                    statement.a(8, entity.organizer);
                }
                if (entity.category == null) {
                    statement.a(9);
                } else {
                    statement.a(9, entity.category);
                }
                if (entity.status == null) {
                    statement.a(10);
                } else {
                    statement.a(10, entity.status);
                }
                // Note the reversed pair: endHour fills placeholder 11 (category) and startHour
                // fills 12 (status). The constructor call in each reader keeps this same order.
                statement.a(11, entity.endHour);
                statement.a(12, entity.startHour);
                statement.a(13, entity.priority);
                statement.a(14, entity.flags);
                statement.a(15, entity.getState());
                statement.a(16, entity.created);
            }
        };
        // Deletion adapter: constructed but never kept.
        new b_2<Schedule>(database) {
            @Override
            public String d() {
                return "DELETE FROM `Note` WHERE `id` = ?";
            }

            @Override
            public void a(f_2 statement, Schedule entity) {
                statement.a(1, entity.id);
            }
        };
        this.updateAdapter = new b_2<Schedule>(database) {
            @Override
            public String d() {
                // Seventeen placeholders: sixteen SET values in the insert order, then the id
                // again for the WHERE clause.
                return "UPDATE OR ABORT `Note` SET `id` = ?,`dt_start` = ?,`dt_schedule` = ?,`pid` = ?,`message` = ?,`ring` = ?,`cotent` = ?,`image` = ?,`icon` = ?,`title` = ?,`category` = ?,`status` = ?,`alarm` = ?,`agenda` = ?,`scheduled` = ?,`agenda_id` = ? WHERE `id` = ?";
            }

            @Override
            public void a(f_2 statement, Schedule entity) {
                // Placeholder 1 rewrites id with the same value used in WHERE at 17. The row keeps
                // its key unless these two ever differ.
                statement.a(1, entity.id);
                final Long _tmp;
                _tmp = __dateConverter.toTimestamp(entity.getStartDate());
                if (_tmp == null) {
                    statement.a(2);
                } else {
                    statement.a(2, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = __dateConverter.toTimestamp(entity.getEndDate());
                if (_tmp_1 == null) {
                    statement.a(3);
                } else {
                    statement.a(3, _tmp_1);
                }
                statement.a(4, entity.length);
                if (entity.title == null) {
                    statement.a(5);
                } else {
                    statement.a(5, entity.title);
                }
                if (entity.location == null) {
                    statement.a(6);
                } else {
                    statement.a(6, entity.location);
                }
                if (entity.description == null) {
                    statement.a(7);
                } else {
                    statement.a(7, entity.description);
                }
                if (entity.organizer == null) {
                    statement.a(8);
                } else {
                    statement.a(8, entity.organizer);
                }
                if (entity.category == null) {
                    statement.a(9);
                } else {
                    statement.a(9, entity.category);
                }
                if (entity.status == null) {
                    statement.a(10);
                } else {
                    statement.a(10, entity.status);
                }
                statement.a(11, entity.endHour);
                statement.a(12, entity.startHour);
                statement.a(13, entity.priority);
                statement.a(14, entity.flags);
                statement.a(15, entity.getState());
                statement.a(16, entity.created);
                // Matches the row by the entity's current id. If no row has that id, nothing is
                // written and the count returned by update is 0.
                statement.a(17, entity.id);
            }
        };
        this.deleteByIdStatement = new p(database) {
            @Override
            public String d() {
                final String _query = "DELETE FROM Note WHERE id = ?";
                return _query;
            }
        };
        this.updateScheduleStatement = new p(database) {
            @Override
            public String d() {
                // Only rows with scheduled = 0 and category = 1 are touched. The one placeholder
                // is the new dt_schedule value.
                final String _query = "UPDATE Note SET dt_schedule= ?  WHERE scheduled = 0 AND category=1";
                return _query;
            }
        };
        this.resetPidStatement = new p(database) {
            @Override
            public String d() {
                // Every row whose pid equals the argument is moved to pid 400. A pid of 400 passed
                // in leaves the rows unchanged but still counts them.
                final String _query = "UPDATE Note SET pid= 400  WHERE pid = ?";
                return _query;
            }
        };
    }

    @Override
    public long insert(final Schedule note) {
        __db.b();
        __db.c();
        try {
            final long _result = insertAdapter.a(note);
            __db.k();
            return _result;
        } finally {
            __db.e();
        }
    }

    @Override
    public int deleteById(final long id) {
        __db.b();
        final f_2 _stmt = deleteByIdStatement.a();
        int _argIndex = 1;
        _stmt.a(_argIndex, id);
        __db.c();
        try {
            final int _result = _stmt.e();
            __db.k();
            return _result;
        } finally {
            __db.e();
            // The shared statement is handed back in finally, so it is released even when
            // execution throws.
            deleteByIdStatement.a(_stmt);
        }
    }

    @Override
    public int update(final Schedule note) {
        __db.b();
        __db.c();
        try {
            int _total = 0;
            _total += updateAdapter.a(note);
            __db.k();
            return _total;
        } finally {
            __db.e();
        }
    }

    @Override
    public int resetPid(final long cid) {
        __db.b();
        final f_2 _stmt = resetPidStatement.a();
        int _argIndex = 1;
        _stmt.a(_argIndex, cid);
        __db.c();
        try {
            final int _result = _stmt.e();
            __db.k();
            return _result;
        } finally {
            __db.e();
            resetPidStatement.a(_stmt);
        }
    }

    @Override
    public int updateSchedule(final Date dt) {
        __db.b();
        final f_2 _stmt = updateScheduleStatement.a();
        int _argIndex = 1;
        final Long _tmp;
        _tmp = __dateConverter.toTimestamp(dt);
        // The converter may return null. The null branch keeps the bind valid instead of unboxing
        // null.
        if (_tmp == null) {
            _stmt.a(_argIndex);
        } else {
            _stmt.a(_argIndex, _tmp);
        }
        __db.c();
        try {
            final int _result = _stmt.e();
            __db.k();
            return _result;
        } finally {
            __db.e();
            updateScheduleStatement.a(_stmt);
        }
    }

    @Override
    public Schedule findById(final long id) {
        final String _sql = "SELECT * FROM Note WHERE id = ?";
        // The second argument, 1, must equal the number of '?' in the SQL.
        final m _statement = m.b(_sql, 1);
        int _argIndex = 1;
        _statement.a(_argIndex, id);
        __db.b();
        // The cursor is closed and the statement released in the finally block below on every
        // path, including exceptions.
        final Cursor _cursor = a.t.s.c_2.a(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = a.t.s.b_2.a(_cursor, "id");
            final int _cursorIndexOfStartDate = a.t.s.b_2.a(_cursor, "dt_start");
            final int _cursorIndexOfEndDate = a.t.s.b_2.a(_cursor, "dt_schedule");
            final int _cursorIndexOfPid = a.t.s.b_2.a(_cursor, "pid");
            final int _cursorIndexOfMessage = a.t.s.b_2.a(_cursor, "message");
            final int _cursorIndexOfRing = a.t.s.b_2.a(_cursor, "ring");
            final int _cursorIndexOfCotent = a.t.s.b_2.a(_cursor, "cotent");
            final int _cursorIndexOfImage = a.t.s.b_2.a(_cursor, "image");
            final int _cursorIndexOfIcon = a.t.s.b_2.a(_cursor, "icon");
            final int _cursorIndexOfTitle = a.t.s.b_2.a(_cursor, "title");
            final int _cursorIndexOfCategory = a.t.s.b_2.a(_cursor, "category");
            final int _cursorIndexOfStatus = a.t.s.b_2.a(_cursor, "status");
            final int _cursorIndexOfAlarm = a.t.s.b_2.a(_cursor, "alarm");
            final int _cursorIndexOfAgenda = a.t.s.b_2.a(_cursor, "agenda");
            // The index for the "scheduled" column feeds the flags argument, and "agenda_id" below
            // feeds created. The names differ but the order matches the writers.
            final int _cursorIndexOfFlags = a.t.s.b_2.a(_cursor, "scheduled");
            final int _cursorIndexOfState = a.t.s.b_2.a(_cursor, "agenda_id");
            final Schedule _result;
            // Only the first row is read. Since id is the lookup key, at most one row is expected.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Date _tmpStartDate;
                final Long _tmp;
                // An explicit null check is needed because getLong returns 0 for NULL, which would
                // turn a missing date into the epoch.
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
                // getInt and getString return 0 or null for NULL values. No check is done for
                // these columns.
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
                _result = new Schedule(_tmpId, _tmpStartDate, _tmpEndDate, _tmpCid, _tmpTitle, _tmpLocation, _tmpDescription, _tmpOrganizer, _tmpCategory, _tmpStatus, _tmpEndHour, _tmpStartHour, _tmpPrior, _tmpState, _tmpFlags, _tmpCreated);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    @Override
    public List<Schedule> findByCategory(final int type, final int limit, final int offset,
            final int order) {
        // Each CASE yields NULL when its test fails, so the unused key sorts every row equally and
        // the next key decides.
        final String _sql = "SELECT * FROM Note  WHERE category =?"
                + " ORDER BY CASE WHEN ? = 1 THEN dt_schedule END DESC, CASE WHEN ? = 0 THEN dt_start END DESC, id "
                + " DESC " + " LIMIT ? OFFSET ?";
        // Five placeholders: category, order twice (once per CASE), limit, offset.
        final m _statement = m.b(_sql, 5);
        int _argIndex = 1;
        _statement.a(_argIndex, type);
        _argIndex = 2;
        // order is bound twice because each CASE has its own placeholder. Both must receive the
        // same value.
        _statement.a(_argIndex, order);
        _argIndex = 3;
        _statement.a(_argIndex, order);
        _argIndex = 4;
        _statement.a(_argIndex, limit);
        _argIndex = 5;
        _statement.a(_argIndex, offset);
        __db.b();
        final Cursor _cursor = a.t.s.c_2.a(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = a.t.s.b_2.a(_cursor, "id");
            final int _cursorIndexOfStartDate = a.t.s.b_2.a(_cursor, "dt_start");
            final int _cursorIndexOfEndDate = a.t.s.b_2.a(_cursor, "dt_schedule");
            final int _cursorIndexOfPid = a.t.s.b_2.a(_cursor, "pid");
            final int _cursorIndexOfMessage = a.t.s.b_2.a(_cursor, "message");
            final int _cursorIndexOfRing = a.t.s.b_2.a(_cursor, "ring");
            final int _cursorIndexOfCotent = a.t.s.b_2.a(_cursor, "cotent");
            final int _cursorIndexOfImage = a.t.s.b_2.a(_cursor, "image");
            final int _cursorIndexOfIcon = a.t.s.b_2.a(_cursor, "icon");
            final int _cursorIndexOfTitle = a.t.s.b_2.a(_cursor, "title");
            final int _cursorIndexOfCategory = a.t.s.b_2.a(_cursor, "category");
            final int _cursorIndexOfStatus = a.t.s.b_2.a(_cursor, "status");
            final int _cursorIndexOfAlarm = a.t.s.b_2.a(_cursor, "alarm");
            final int _cursorIndexOfAgenda = a.t.s.b_2.a(_cursor, "agenda");
            final int _cursorIndexOfFlags = a.t.s.b_2.a(_cursor, "scheduled");
            final int _cursorIndexOfState = a.t.s.b_2.a(_cursor, "agenda_id");
            // The list is sized from the row count. An empty result gives an empty list, never
            // null.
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
            _statement.b();
        }
    }

    @Override
    public List<Schedule> findByPidAndCategory(final int type, final long cid, final int limit,
            final int offset, final int order) {
        final String _sql = "SELECT * FROM Note  WHERE pid =? AND category =? "
                + " ORDER BY CASE WHEN ? = 1 THEN dt_schedule END DESC, CASE WHEN ? = 0 THEN dt_start END DESC, id "
                + " DESC " + " LIMIT ? OFFSET ?";
        // Six placeholders. cid comes first because pid is the first condition in the SQL.
        final m _statement = m.b(_sql, 6);
        int _argIndex = 1;
        // Binding order follows placeholder order, not the parameter order: cid before type.
        _statement.a(_argIndex, cid);
        _argIndex = 2;
        _statement.a(_argIndex, type);
        _argIndex = 3;
        _statement.a(_argIndex, order);
        _argIndex = 4;
        _statement.a(_argIndex, order);
        _argIndex = 5;
        _statement.a(_argIndex, limit);
        _argIndex = 6;
        _statement.a(_argIndex, offset);
        __db.b();
        final Cursor _cursor = a.t.s.c_2.a(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = a.t.s.b_2.a(_cursor, "id");
            final int _cursorIndexOfStartDate = a.t.s.b_2.a(_cursor, "dt_start");
            final int _cursorIndexOfEndDate = a.t.s.b_2.a(_cursor, "dt_schedule");
            final int _cursorIndexOfPid = a.t.s.b_2.a(_cursor, "pid");
            final int _cursorIndexOfMessage = a.t.s.b_2.a(_cursor, "message");
            final int _cursorIndexOfRing = a.t.s.b_2.a(_cursor, "ring");
            final int _cursorIndexOfCotent = a.t.s.b_2.a(_cursor, "cotent");
            final int _cursorIndexOfImage = a.t.s.b_2.a(_cursor, "image");
            final int _cursorIndexOfIcon = a.t.s.b_2.a(_cursor, "icon");
            final int _cursorIndexOfTitle = a.t.s.b_2.a(_cursor, "title");
            final int _cursorIndexOfCategory = a.t.s.b_2.a(_cursor, "category");
            final int _cursorIndexOfStatus = a.t.s.b_2.a(_cursor, "status");
            final int _cursorIndexOfAlarm = a.t.s.b_2.a(_cursor, "alarm");
            final int _cursorIndexOfAgenda = a.t.s.b_2.a(_cursor, "agenda");
            final int _cursorIndexOfFlags = a.t.s.b_2.a(_cursor, "scheduled");
            final int _cursorIndexOfState = a.t.s.b_2.a(_cursor, "agenda_id");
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
            _statement.b();
        }
    }

    @Override
    public List<Schedule> searchByCategory(final int type, final String query, final int limit,
            final int offset, final int order) {
        final String _sql = "SELECT * FROM Note  WHERE category =? AND ( title LIKE ? OR cotent LIKE ? )"
                + " ORDER BY CASE WHEN ? = 1 THEN dt_schedule END DESC, CASE WHEN ? = 0 THEN dt_start END DESC, id "
                + " DESC " + " LIMIT ? OFFSET ?";
        // Seven placeholders: category, the pattern twice, order twice, limit, offset.
        final m _statement = m.b(_sql, 7);
        int _argIndex = 1;
        _statement.a(_argIndex, type);
        _argIndex = 2;
        // A null query binds NULL, and LIKE NULL is never true, so the method then returns an
        // empty list.
        if (query == null) {
            _statement.a(_argIndex);
        } else {
            _statement.a(_argIndex, query);
        }
        // The same pattern is bound again for the cotent test. Both bindings must stay identical.
        _argIndex = 3;
        if (query == null) {
            _statement.a(_argIndex);
        } else {
            _statement.a(_argIndex, query);
        }
        _argIndex = 4;
        _statement.a(_argIndex, order);
        _argIndex = 5;
        _statement.a(_argIndex, order);
        _argIndex = 6;
        _statement.a(_argIndex, limit);
        _argIndex = 7;
        _statement.a(_argIndex, offset);
        __db.b();
        final Cursor _cursor = a.t.s.c_2.a(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = a.t.s.b_2.a(_cursor, "id");
            final int _cursorIndexOfStartDate = a.t.s.b_2.a(_cursor, "dt_start");
            final int _cursorIndexOfEndDate = a.t.s.b_2.a(_cursor, "dt_schedule");
            final int _cursorIndexOfPid = a.t.s.b_2.a(_cursor, "pid");
            final int _cursorIndexOfMessage = a.t.s.b_2.a(_cursor, "message");
            final int _cursorIndexOfRing = a.t.s.b_2.a(_cursor, "ring");
            final int _cursorIndexOfCotent = a.t.s.b_2.a(_cursor, "cotent");
            final int _cursorIndexOfImage = a.t.s.b_2.a(_cursor, "image");
            final int _cursorIndexOfIcon = a.t.s.b_2.a(_cursor, "icon");
            final int _cursorIndexOfTitle = a.t.s.b_2.a(_cursor, "title");
            final int _cursorIndexOfCategory = a.t.s.b_2.a(_cursor, "category");
            final int _cursorIndexOfStatus = a.t.s.b_2.a(_cursor, "status");
            final int _cursorIndexOfAlarm = a.t.s.b_2.a(_cursor, "alarm");
            final int _cursorIndexOfAgenda = a.t.s.b_2.a(_cursor, "agenda");
            final int _cursorIndexOfFlags = a.t.s.b_2.a(_cursor, "scheduled");
            final int _cursorIndexOfState = a.t.s.b_2.a(_cursor, "agenda_id");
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
            _statement.b();
        }
    }

    @Override
    public List<Schedule> searchByPidAndCategory(final int type, final long cid,
            final String query, final int limit, final int offset, final int order) {
        final String _sql = "SELECT * FROM Note  WHERE pid =? AND category =? AND ( title LIKE ? OR cotent LIKE ? )"
                + " ORDER BY CASE WHEN ? = 1 THEN dt_schedule END DESC, CASE WHEN ? = 0 THEN dt_start END DESC, id "
                + " DESC " + " LIMIT ? OFFSET ?";
        // Eight placeholders: cid, type, the pattern twice, order twice, limit, offset.
        final m _statement = m.b(_sql, 8);
        int _argIndex = 1;
        _statement.a(_argIndex, cid);
        _argIndex = 2;
        _statement.a(_argIndex, type);
        _argIndex = 3;
        if (query == null) {
            _statement.a(_argIndex);
        } else {
            _statement.a(_argIndex, query);
        }
        _argIndex = 4;
        if (query == null) {
            _statement.a(_argIndex);
        } else {
            _statement.a(_argIndex, query);
        }
        _argIndex = 5;
        _statement.a(_argIndex, order);
        _argIndex = 6;
        _statement.a(_argIndex, order);
        _argIndex = 7;
        _statement.a(_argIndex, limit);
        _argIndex = 8;
        _statement.a(_argIndex, offset);
        __db.b();
        final Cursor _cursor = a.t.s.c_2.a(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = a.t.s.b_2.a(_cursor, "id");
            final int _cursorIndexOfStartDate = a.t.s.b_2.a(_cursor, "dt_start");
            final int _cursorIndexOfEndDate = a.t.s.b_2.a(_cursor, "dt_schedule");
            final int _cursorIndexOfPid = a.t.s.b_2.a(_cursor, "pid");
            final int _cursorIndexOfMessage = a.t.s.b_2.a(_cursor, "message");
            final int _cursorIndexOfRing = a.t.s.b_2.a(_cursor, "ring");
            final int _cursorIndexOfCotent = a.t.s.b_2.a(_cursor, "cotent");
            final int _cursorIndexOfImage = a.t.s.b_2.a(_cursor, "image");
            final int _cursorIndexOfIcon = a.t.s.b_2.a(_cursor, "icon");
            final int _cursorIndexOfTitle = a.t.s.b_2.a(_cursor, "title");
            final int _cursorIndexOfCategory = a.t.s.b_2.a(_cursor, "category");
            final int _cursorIndexOfStatus = a.t.s.b_2.a(_cursor, "status");
            final int _cursorIndexOfAlarm = a.t.s.b_2.a(_cursor, "alarm");
            final int _cursorIndexOfAgenda = a.t.s.b_2.a(_cursor, "agenda");
            final int _cursorIndexOfFlags = a.t.s.b_2.a(_cursor, "scheduled");
            final int _cursorIndexOfState = a.t.s.b_2.a(_cursor, "agenda_id");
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
            _statement.b();
        }
    }
}
