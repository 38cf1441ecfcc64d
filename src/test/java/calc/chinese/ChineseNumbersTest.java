/*
 * Checks ChineseNumeralConverter's change from Chinese numerals to digit strings, and Num2Voice's
 * reading of a digit string as a Chinese money amount.
 */
package calc.chinese;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alrelio.lyracss.math.convertor.Num2Voice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChineseNumbersTest {

    /**
     * Uses a new converter for each text. The result is read from getNormalized after convert.
     */
    private static String convert(String text) {
        ChineseNumeralConverter converter = new ChineseNumeralConverter();
        converter.convert(text);
        return converter.getNormalized();
    }

    @Test
    public void chineseNumeralsBecomeDigits() {
        assertEquals("350", convert("三百五"));
        assertEquals("12", convert("十二"));
        assertEquals("104000", convert("十万四千"));
        assertEquals("3.5", convert("三点五"));
    }

    @Test
    public void numberIsReadAsChineseMoney() {
        // A gap of zeros is read as one 零, and an amount with no fractional part ends in 整. 5.05
        // reads its empty jiao place as 零.
        assertEquals("一万零一元整", Num2Voice.convert("10001"));
        assertEquals("五元零五分", Num2Voice.convert("5.05"));
        assertEquals("零元整", Num2Voice.convert("0"));
    }
}
