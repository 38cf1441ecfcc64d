package app.bill.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;

/** The spoken reminder text rules of ReminderParser, each against the clock of the test run. */
@RunWith(RobolectricTestRunner.class)
public class ReminderParserTest {

    private static Date at(int dayOffset, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, dayOffset);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private static long minutes(Date d) {
        return d.getTime() / 60000;
    }

    @Test
    public void dayAndClockTimeGiveTheTimeAndLeaveTheMatter() {
        TimedEntry e = ReminderParser.parse("明天下午三点开会");
        assertEquals("明天下午三点开会", e.title);
        assertEquals("开会", e.body);
        assertEquals(minutes(at(1, 15, 0)), minutes(e.date));
        assertEquals(4, ReminderParser.parseType);
    }

    @Test
    public void punctuationIsDroppedAndMinutesAndHalfHoursCount() {
        TimedEntry e = ReminderParser.parse("后天上午十点半，交报告。");
        assertEquals("交报告", e.body);
        assertEquals(minutes(at(2, 10, 30)), minutes(e.date));
        assertEquals(minutes(at(0, 9, 15)), minutes(ReminderParser.parse("今天九点一刻吃药").date));
    }

    @Test
    public void eveningHoursMoveToThePmAndMidnightToTheNextDay() {
        assertEquals(minutes(at(0, 20, 0)), minutes(ReminderParser.parse("晚上八点看电影").date));
        TimedEntry e = ReminderParser.parse("晚上十二点睡觉");
        assertEquals("睡觉", e.body);
        assertEquals(minutes(at(1, 0, 0)), minutes(e.date));
    }

    @Test
    public void aPeriodWithoutClockTakesItsPresetTime() {
        assertEquals(minutes(at(0, 16, 10)), minutes(ReminderParser.parse("下午开会").date));
        assertEquals(minutes(at(1, 7, 10)), minutes(ReminderParser.parse("明天早上跑步").date));
    }

    @Test
    public void relativeTimesCountFromNow() {
        long now = minutes(new Date());
        assertEquals(now + 30, minutes(ReminderParser.parse("半小时后开会").date), 1);
        assertEquals(now + 3 * 24 * 60, minutes(ReminderParser.parse("三天后交房租").date), 1);
    }

    @Test
    public void aMonthPeriodFallsOnItsDayAtNoon() {
        TimedEntry e = ReminderParser.parse("八月下旬出差");
        Calendar c = Calendar.getInstance();
        c.setTime(e.date);
        assertEquals(Calendar.AUGUST, c.get(Calendar.MONTH));
        assertEquals(28, c.get(Calendar.DAY_OF_MONTH));
        assertEquals(12, c.get(Calendar.HOUR_OF_DAY));
        assertEquals("出差", e.body);
    }

    @Test
    public void textWithoutTimeKeepsNoTimeAndEmptyTextGivesNothing() {
        TimedEntry e = ReminderParser.parse("买牛奶");
        assertNull(e.date);
        assertEquals("买牛奶", e.body);
        assertEquals(0, ReminderParser.parseType);
        assertNull(ReminderParser.parse(""));
        assertNull(ReminderParser.parse(null));
        assertNull(ReminderParser.reminderTime);
    }
}
