/*
 * Checks AccountTextParser.parseText on spoken bookkeeping sentences, each test parsing one
 * sentence and asserting fields of the returned ParsedRecord. Together they cover Chinese numerals
 * as amounts, the flow type and category code, the note, date words measured from the current day,
 * time-of-day words, a missing amount and empty input.
 */
package app.bill.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alrelio.lyracss.asr.engine.AsrEngine;
import com.alrelio.lyracss.basecomponent.BaseApplication;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Robolectric supplies an Android application so code needing a context can run on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTextParserTest {

    @Before
    public void setUp() {
        // Runs before each test, so the engine holds an application context every time parseText
        // is called.
        AsrEngine.getInstance().setCtx(RuntimeEnvironment.getApplication());
    }

    @Test
    public void spokenLunchExpenseGivesAmountAndFoodCategory() {
        ParsedRecord r = AccountTextParser.parseText("午饭花了二十五元");

        assertEquals(25f, r.amount, 0.001f);
        assertEquals(1, r.flowType);
        assertEquals(212, r.categoryCode);
        assertEquals("午饭", r.note);
        assertTrue(r.describeType().contains("餐饮"));
    }

    /**
     * A sentence with no amount still yields a record, with amount -1 and the reset message, while
     * empty input yields null.
     */
    @Test
    public void missingAmountIsMarkedAndBareBuyingIsShopping() {
        ParsedRecord r = AccountTextParser.parseText("买菜");

        assertEquals(-1f, r.amount, 0.001f);
        assertEquals("金额缺失，请重设", r.amountText);
        assertEquals(211, r.categoryCode);
        assertNull(AccountTextParser.parseText(""));
    }

    @Test
    public void incomeWordsDecideDirectionAndSmallUnitsAddUp() {
        ParsedRecord salary = AccountTextParser.parseText("发工资八千元");
        assertEquals(0, salary.flowType);
        assertEquals(108, salary.categoryCode);
        assertEquals(8000f, salary.amount, 0.001f);

        ParsedRecord taxi = AccountTextParser.parseText("打车花了三块五");
        // "三块五" must give 3.5, so the digit after the unit counts as tenths.
        assertEquals(3.5f, taxi.amount, 0.001f);
        assertEquals(209, taxi.categoryCode);
    }

    @Test
    public void dateAndTimeOfDayWordsSetTheRecordTime() {
        ParsedRecord r = AccountTextParser.parseText("昨天晚上吃饭花了一百二十元");

        Calendar expected = Calendar.getInstance();
        expected.add(Calendar.DATE, -1);
        Calendar got = Calendar.getInstance();
        got.setTime(r.time);
        // Compares only the day of the year and hour against a calendar built from the current
        // time, so the minutes of the parsed time are not checked.
        assertEquals(expected.get(Calendar.DAY_OF_YEAR), got.get(Calendar.DAY_OF_YEAR));
        assertEquals(20, got.get(Calendar.HOUR_OF_DAY));
        assertEquals(120f, r.amount, 0.001f);
        assertEquals("吃饭", r.note);
    }

    @Test
    public void dayBeforeYesterdayIsThreeDaysBack() {
        ParsedRecord r = AccountTextParser.parseText("大前天吃饭花了十元");

        Calendar expected = Calendar.getInstance();
        // The expected date for "大前天" is three days before today.
        expected.add(Calendar.DATE, -3);
        Calendar got = Calendar.getInstance();
        got.setTime(r.time);
        assertEquals(expected.get(Calendar.DAY_OF_YEAR), got.get(Calendar.DAY_OF_YEAR));
    }
}
