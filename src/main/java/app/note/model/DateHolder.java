/*
 * Shares one mutable Date through a lazily created instance. The first getInstance call creates it
 * with the current time, and setDate changes it for every caller of that instance.
 */
package app.note.model;

import java.util.Date;

public class DateHolder {
    public static DateHolder instance = null;
    public Date date;

    public DateHolder() {
        date = new Date();
    }

    public static DateHolder getInstance() {
        if (instance == null) {
            instance = new DateHolder();
        }
        return instance;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
