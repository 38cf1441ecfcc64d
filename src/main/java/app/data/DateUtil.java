package app.data;

import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers for the records; the formatting helpers come from app.common.DateUtil.
 */
public class DateUtil extends app.common.DateUtil {

    /** The day as yyyyMMdd, in the default time zone. */
    public static long toDayValue(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.MONTH counts from 0, hence the +1. The long factors keep the sum in long.
        // Example: year 2023, MONTH 0, day 9 gives 20230109.
        return c.get(Calendar.YEAR) * 10000L + (c.get(Calendar.MONTH) + 1) * 100L + c.get(Calendar.DAY_OF_MONTH);
    }

    /** The week as yyyyww (week-based year and week of that year), in the default time zone. */
    public static long toWeekValue(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // getWeekYear, not YEAR, so days at a year's edge that fall in week 1 of the next year get
        // that year's key. Week boundaries follow the default locale.
        return c.getWeekYear() * 100L + c.get(Calendar.WEEK_OF_YEAR);
    }

    /** 00:00:00.000 of the day. */
    public static Date startOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // HOUR_OF_DAY, not HOUR, so afternoon times also go back to midnight.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** 23:59:59.999 of the day. */
    public static Date endOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(startOfDay(date));
        // Next day's start minus 1 ms is the last instant of the day even when the day is not 24
        // hours long.
        c.add(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MILLISECOND, -1);
        return c.getTime();
    }

    public static Date startOfMonth(Date date) {
        Calendar c = Calendar.getInstance();
        // Starting from startOfDay leaves the time fields already zero.
        c.setTime(startOfDay(date));
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    public static Date endOfMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(startOfMonth(date));
        // First of next month minus 1 ms gives the month's last millisecond, whatever its length
        // (28 to 31 days).
        c.add(Calendar.MONTH, 1);
        c.add(Calendar.MILLISECOND, -1);
        return c.getTime();
    }

    public static Date startOfYear(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(startOfMonth(date));
        c.set(Calendar.MONTH, Calendar.JANUARY);
        return c.getTime();
    }

    public static Date endOfYear(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(startOfYear(date));
        c.add(Calendar.YEAR, 1);
        c.add(Calendar.MILLISECOND, -1);
        return c.getTime();
    }

    public static Date monthStart(Date date) {
        return startOfMonth(date);
    }

    public static Date monthEnd(Date date) {
        return endOfMonth(date);
    }

    public static Date yearStart(Date date) {
        return startOfYear(date);
    }

    public static Date yearEnd(Date date) {
        return endOfYear(date);
    }

    /** The month of the date, as its first day. */
    public static Date toMonthDate(Date date) {
        return startOfMonth(date);
    }

    /**
     * The year of the date, held by its month's first day: the year's list reads only the year
     * (yearEnd, yearKey), and 按月 after 按年 comes back to that month.
     */
    public static Date toYearDate(Date date) {
        return startOfMonth(date);
    }

    /** The day of the date, from its start. */
    public static Date toStartDate(Date date) {
        return startOfDay(date);
    }

    /** The month as yyyyMM, the key the monthly sums carry. */
    public static long monthKey(Date date) {
        // Dropping the day digits: 20230109 / 100 = 202301.
        return toDayValue(date) / 100;
    }

    /** The year as yyyy, the key the yearly sums carry. */
    public static long yearKey(Date date) {
        // 20230109 / 10000 = 2023.
        return toDayValue(date) / 10000;
    }

    /** The first day of the period a monthKey (isMonth) or yearKey names. */
    public static Date dateOfPeriod(long period, boolean isMonth) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, so the result is midnight rather than the current time of
        // day.
        c.clear();
        if (isMonth) {
            // The month field is zero-based: 202301 sets year 2023, month 0, day 1.
            c.set((int) (period / 100), (int) (period % 100) - 1, 1);
        } else {
            c.set((int) period, Calendar.JANUARY, 1);
        }
        return c.getTime();
    }
}
