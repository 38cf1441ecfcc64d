/*
 * Computes dates in the previous, current or next Monday-to-Sunday week, using the current clock
 * and weekday numbers from 1 (Monday) to 7 (Sunday). Each getter shifts today by -7, 0 or +7 days,
 * finds that week's Monday with getWeekStart, then adds week - 1 days. Numbers outside 1 to 7
 * return null. Results keep the current time of day.
 */
package app.bill.parse;

import java.util.Calendar;
import java.util.Date;

public class WeekDateUtils {

    /**
     * 获取上周星期几的日期
     *
     * @param week （星期几）
     * @return 星期几日期
     */
    public static Date getLastWeekDay(int week) {
        if (week > 7 || week < 1) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        // If today is Wednesday, this lands on last Wednesday, whose Monday is last week's Monday;
        // week 5 then adds 4 days to reach last Friday.
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        Date lastMonday = getWeekStart(calendar.getTime());
        if (week == 1) {
            return lastMonday;
        }
        calendar.setTime(lastMonday);
        calendar.add(Calendar.DAY_OF_MONTH, week - 1);
        return calendar.getTime();
    }


    /**
     * 获取下周星期几的日期
     *
     * @param week （星期几）
     * @return 星期几日期
     */
    public static Date getNextWeekDay(int week) {
        if (week > 7 || week < 1) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        Date nextMonday = getWeekStart(calendar.getTime());
        if (week == 1) {
            return nextMonday;
        }
        calendar.setTime(nextMonday);
        calendar.add(Calendar.DAY_OF_MONTH, week - 1);
        return calendar.getTime();
    }

    /**
     * 获取这周星期几的日期
     *
     * @param week （星期几）
     * @return 星期几日期
     */
    public static Date getThisWeekDay(int week) {
        if (week > 7 || week < 1) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        Date nextMonday = getWeekStart(calendar.getTime());
        if (week == 1) {
            return nextMonday;
        }
        calendar.setTime(nextMonday);
        calendar.add(Calendar.DAY_OF_MONTH, week - 1);
        return calendar.getTime();
    }

    /**
     * 取得指定日期所在周（周一至周日）的星期一
     *
     * @param date 指定日期
     * @return 该周星期一的日期
     */
    public static Date getWeekStart(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Sunday is moved back to Saturday so that it ends the Monday week; without this, 2 - 1 =
        // +1 would jump forward to the next Monday.
        if (Calendar.SUNDAY == cal.get(Calendar.DAY_OF_WEEK)) {
            cal.add(Calendar.DAY_OF_MONTH, -1);
        }
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        int dayWeek = cal.get(Calendar.DAY_OF_WEEK);// 获得当前日期是一个星期的第几天
        // Here firstDayOfWeek is MONDAY (2); for Thursday (5) this gives -3, and Saturday (7)
        // gives -5, landing on Monday in both cases.
        int day = cal.getFirstDayOfWeek() - dayWeek;// 根据日历的规则，给当前日期减去星期几与一个星期第一天的差值
        cal.add(Calendar.DATE, day);
        return cal.getTime();
    }
}
