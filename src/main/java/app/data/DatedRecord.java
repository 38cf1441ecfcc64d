/*
 * Holds a record tied to a date, plus values derived from it: a formatted dateText and day and
 * week values from DateUtil. The full constructor fills raw and derived fields; the empty one
 * leaves every field at its default.
 */
package app.data;

import java.text.DateFormat;
import java.util.Date;

public class DatedRecord {
    public long id = 0;
    public Date date = null;
    public float ratio = 0;
    public String name;
    public String code;
    public long startTime = 0;
    public long endTime = 0;
    public String dateText;
    public long dayValue = 0;
    public long weekValue = 0;
    public long duration = 0;
    public int count = 0;

    public DatedRecord() {
    }

    /**
     * The time argument is stored as duration, and dateText uses the default locale's date-time
     * format.
     */
    public DatedRecord(long id, Date date, float ratio, String name, String code, long startTime, long endTime, long time, int count) {
        this.id = id;
        this.date = date;
        this.ratio = ratio;
        this.name = name;
        this.code = code;
        this.startTime = startTime;
        this.endTime = endTime;
        this.dateText = DateFormat.getDateTimeInstance().format(date);
        this.dayValue = DateUtil.toDayValue(date);
        this.weekValue = DateUtil.toWeekValue(date);
        this.duration = time;
        this.count = count;
    }

    /**
     * Refreshes dayValue and weekValue with the date; dateText keeps the text formatted at
     * construction.
     */
    public void setDate(Date date) {
        this.date = date;
        this.dayValue = DateUtil.toDayValue(date);
        this.weekValue = DateUtil.toWeekValue(date);
    }

    public Date getDate() {
        return date;
    }
}
