/*
 * Holds one calendar entry: start and end dates, a length, text fields, start and end hours,
 * priority, flags, creation time and a state code. Either constructor replaces a null end date
 * with the current time, so endDate is set once construction ends; they differ only in how state
 * is set.
 */
package app.data;

import java.util.Date;

public class Schedule {

    public long id;
    public Date startDate;
    public Date endDate;
    public long length;

    public String title;
    public String location; // 位置
    public String description;
    public String organizer; // 组织者
    public String category; //分类
    public String status; //状态

    public int startHour;
    public int endHour;

    public int priority;
    public int flags; //各种标识

    public long created;
    public int state;

    /**
     * Takes endHour before startHour in its parameter list, so callers must pass them in that
     * order. State is stored as passed and is left unchanged when a null end is replaced by now.
     */
    public Schedule(long id, Date start, Date end, long length, String title,
                  String location, String description, String organizer, String category, String status, int endHour, int startHour, int priority, int flags, int state, long created) {
        this.id = id;
        this.startDate = start;
        this.endDate = end;
        this.length = length;

        this.title = title;
        this.location = location;
        this.description = description;
        this.organizer = organizer;
        this.category = category;
        this.status = status;
        this.startHour = startHour;
        this.endHour = endHour;
        this.priority = priority;
        this.flags = flags;
        this.created = created;

        this.state = state;
        if (this.endDate == null) {
            this.endDate = new Date();
        }
    }


    public Date getEndDate() {
        return endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public int getState() {
        return state;
    }

    /**
     * Same hour order as above but with no state parameter: state is derived from end, 0 when end
     * was null and replaced by now, 1 when an end date was given.
     */
    public Schedule(long id, Date start, Date end, long length, String title,
                  String location, String description, String organizer, String category, String status, int endHour, int startHour, int priority, int flags, long created) {
        this.id = id;
        this.startDate = start;
        this.endDate = end;
        this.length = length;

        this.title = title;
        this.location = location;
        this.description = description;
        this.organizer = organizer;
        this.category = category;
        this.status = status;
        this.startHour = startHour;
        this.endHour = endHour;
        this.priority = priority;
        this.flags = flags;
        this.created = created;

        this.state = state;
        if (this.endDate == null) {
            this.endDate = new Date();
            this.state = 0;
        } else {
            this.state = 1;
        }
    }
}
