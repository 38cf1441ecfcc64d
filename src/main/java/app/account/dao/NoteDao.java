package app.account.dao;

import app.data.Schedule;

import java.util.Date;
import java.util.List;

/**
 * Data access for the Note table (notes and reminders, as Schedule rows). category 0 is a note, 1 a
 * reminder; order 1 sorts by dt_schedule, 0 by dt_start, newest first.
 */
public interface NoteDao {
    long insert(Schedule note);

    int deleteById(long id);

    int update(Schedule note);

    /** Moves the notes of notepad cid to the default notepad 400. */
    int resetPid(long cid);

    /** Sets dt_schedule of the reminders not yet scheduled. */
    int updateSchedule(Date dt);

    Schedule findById(long id);

    /**
     * type is the category (0 note, 1 reminder); order picks the sort as above. limit and offset
     * page the results.
     */
    List<Schedule> findByCategory(int type, int limit, int offset, int order);

    /**
     * Like findByCategory, but only the notes of notepad cid.
     */
    List<Schedule> findByPidAndCategory(int type, long cid, int limit, int offset, int order);

    /**
     * Like findByCategory, narrowed by the query text.
     */
    List<Schedule> searchByCategory(int type, String query, int limit, int offset, int order);

    List<Schedule> searchByPidAndCategory(int type, long cid, String query, int limit, int offset, int order);
}
