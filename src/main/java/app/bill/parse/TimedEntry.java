/*
 * Pairs a title and date with a body, which the constructor fills from timeText; note, typeName
 * and star are not kept.
 */
package app.bill.parse;

import java.util.Date;

public class TimedEntry {
    public String title = null;
    public String body = null;
    public Date date = null;

    public TimedEntry(String title, String note, String timeText, Date date, String typeName, int star) {
        this.title = title;
        this.body = timeText;
        this.date = date;
    }
}
