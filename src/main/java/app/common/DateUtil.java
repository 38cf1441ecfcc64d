/*
 * Formats epoch-millisecond timestamps as text through SimpleDateFormat, with formatDateTime
 * applying the shared year-month-day hour:minute:second pattern held in DATE_TIME_FORMAT.
 */
package app.common;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    static {
        new SimpleDateFormat("yyyy-MM-dd");
        new SimpleDateFormat("yyyy-MM-dd HH:mm");
        new SimpleDateFormat("yyyy-MM");
        new SimpleDateFormat("yyyy-MM-dd");
        new SimpleDateFormat("HH:mm:ss");
        new SimpleDateFormat("HH:mm");
    }

    public static String formatDateTime(long time) {
        return formatDate(time, DATE_TIME_FORMAT);
    }

    /**
     * Wraps time as milliseconds since the epoch and renders it in the given formatter's pattern
     * and time zone.
     */
    public static String formatDate(long time, SimpleDateFormat dateFormat) {
        return dateFormat.format(new Date(time));
    }
}
