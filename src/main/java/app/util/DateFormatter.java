package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the note and reminder screens, and minute-exact reminder times.
 */
public class DateFormatter {
    /**
     * Made once on first use; getInstance is synchronized so every thread shares the same one.
     */
    private static DateFormatter instance;

    public static synchronized DateFormatter getInstance() {
        if (instance == null) {
            instance = new DateFormatter();
        }
        return instance;
    }

    /** The current date and time, as a calendar (a time picker opens on it). */
    public Calendar nowCalendar() {
        return Calendar.getInstance();
    }

    /** 1 January 1970, the earliest date a date picker offers. */
    public Calendar get1970Calendar() {
        Calendar c = Calendar.getInstance();
        // clear drops the time of day, so the result is midnight in the default time zone, which
        // is epoch 0 only in UTC.
        c.clear();
        c.set(1970, Calendar.JANUARY, 1);
        return c;
    }

    /**
     * Drops seconds and milliseconds; null stays null.
     */
    public Date truncateSeconds(Date date) {
        if (date == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public String formatFull(Date date) {
        // A new SimpleDateFormat is made each call because one instance is not safe to share
        // between threads.
        return date == null ? "" : new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA).format(date);
    }

    public String formatDateTime(Date date) {
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /**
     * For example 2024年03月05日 下午 03:30; an empty text for no date.
     */
    public String formatDateWithPeriod(Date date) {
        if (date == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar and SimpleDateFormat both use the default time zone, so the period and the
        // hours agree.
        String period = c.get(Calendar.AM_PM) == Calendar.AM ? "上午" : "下午";
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(date) + " " + period + " "
                + new SimpleDateFormat("hh:mm", Locale.CHINA).format(date);
    }

    /**
     * The time of day as it is read out, for example 下午3点05分; an empty text for no date.
     */
    public String formatPeriod(Date date) {
        if (date == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        String period = c.get(Calendar.AM_PM) == Calendar.AM ? "上午" : "下午";
        // h has no leading zero, so 15:05 gives 下午3点05分.
        return period + new SimpleDateFormat("h点mm分", Locale.CHINA).format(date);
    }

    public String formatDateOrNow(Date date) {
        // No date shows the current time instead of an empty text.
        return formatDateWithPeriod(date == null ? new Date() : date);
    }

    /** A month as the ledger's date button shows it, for example 2024年03月; empty for none. */
    public String formatMonth(Calendar c) {
        return c == null ? "" : new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(c.getTime());
    }

    /** A year as the ledger's date button shows it, for example 2024年; empty for none. */
    public String formatYear(Calendar c) {
        return c == null ? "" : new SimpleDateFormat("yyyy年", Locale.CHINA).format(c.getTime());
    }

    /** The day of a record: 今天, 昨天, else for example 03月05日; empty for no date. */
    public String formatRelativeDay(Date date) {
        if (date == null) {
            return "";
        }
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        // Days are only compared within one year, so on 1 January the last day of the year before
        // shows as 12月31日, not 昨天.
        if (day.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            int days = today.get(Calendar.DAY_OF_YEAR) - day.get(Calendar.DAY_OF_YEAR);
            // A later day of this year gives a negative count and falls through to the date.
            if (days == 0) {
                return "今天";
            }
            if (days == 1) {
                return "昨天";
            }
        }
        return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(date);
    }
}
