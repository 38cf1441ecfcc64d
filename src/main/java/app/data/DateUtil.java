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
        return c.get(Calendar.YEAR) * 10000L + (c.get(Calendar.MONTH) + 1) * 100L + c.get(Calendar.DAY_OF_MONTH);
    }

    /** The week as yyyyww (week-based year and week of that year), in the default time zone. */
    public static long toWeekValue(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.getWeekYear() * 100L + c.get(Calendar.WEEK_OF_YEAR);
    }
}
