/*
 * Checks that ReminderParser turns spoken Chinese reminder text into a TimedEntry with a title, a
 * body and a date. It also reads the parser's static fields reminderText and parseType after each
 * parse. Expected dates come from today's calendar through at(), and parsed dates are reduced to
 * minutes through fmt(), so the tests hold on any day they run.
 */
package app.bill.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alrelio.lyracss.asr.engine.AsrEngine;
import com.alrelio.lyracss.basecomponent.BaseApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ReminderParserTest {

    /**
     * Builds the expected "yyyy-MM-dd HH:mm" text for today plus addDays at the given clock time,
     * for example at(1, "15:00") is tomorrow at 15:00. Calendar.add carries over month and year
     * ends.
     */
    private static String at(int addDays, String time) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, addDays);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()) + " " + time;
    }

    /**
     * Cuts the parsed date to minutes in the same pattern as at(), so seconds in the parsed value
     * cannot break the comparison.
     */
    private static String fmt(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(d);
    }

    @Before
    public void setUp() {
        // Hands the AsrEngine singleton the Robolectric application as its context before each
        // parse.
        AsrEngine.getInstance().setCtx(RuntimeEnvironment.getApplication());
    }

    @Test
    public void spokenMeetingTomorrowAfternoonGivesTimeAndContent() {
        // The title drops the trailing full stop, the body keeps only the content after the time
        // words, and reminderText keeps only the time phrase.
        TimedEntry e = ReminderParser.parse("明天下午三点开会。");

        assertEquals("明天下午三点开会", e.title);
        assertEquals("开会", e.body);
        assertEquals(at(1, "15:00"), fmt(e.date));
        assertEquals("明天下午三点", ReminderParser.reminderText);
    }

    @Test
    public void clockWordsFollowThePeriodOfDay() {
        // 晚上十二点 is midnight, moved to the next day; 中午一点 is 13:00; 一刻 is 15 minutes.
        assertEquals(at(1, "00:00"), fmt(ReminderParser.parse("晚上十二点睡觉").date));
        assertEquals(at(0, "13:00"), fmt(ReminderParser.parse("中午一点吃饭").date));
        assertEquals(at(0, "15:15"), fmt(ReminderParser.parse("下午三点一刻开会").date));
        assertEquals(at(2, "07:15"), fmt(ReminderParser.parse("后天早上7点15分跑步").date));
        assertEquals(at(3, "07:15"), fmt(ReminderParser.parse("大后天早上7点15分跑步").date));
    }

    @Test
    public void monthPeriodDefaultsToNoonOfItsMiddleDay() {
        TimedEntry e = ReminderParser.parse("8月中旬出差");

        assertEquals("出差", e.body);
        // With no year in the text, the current year is expected. 中旬 resolves to day 15 at 12:00.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "-08-15 12:00", fmt(e.date));
    }

    @Test
    public void textWithoutTimeOrWithBadHourGivesNoTime() {
        // Empty and null input give no entry at all. Text without a time still gives an entry, but
        // with a null date.
        assertNull(ReminderParser.parse(""));
        assertNull(ReminderParser.parse(null));

        TimedEntry none = ReminderParser.parse("开会");
        assertNull(none.date);
        assertEquals("开会", none.body);
        assertEquals(0, ReminderParser.parseType);

        // Hour 25 is rejected as a time, so the whole text stays in the body.
        TimedEntry badHour = ReminderParser.parse("上午25点开会");
        assertNull(badHour.date);
        assertEquals("上午25点开会", badHour.body);
    }
}
