/*
 * Checks Calculator on written expressions with ×, ÷, brackets, powers, roots and functions, and
 * on spoken Chinese that is converted to an expression first. It also covers the angle mode and
 * how errors are reported. setUp nulls the singleton, so every test starts from a new Calculator.
 * Inside one test the calls share state, such as the last answer, the angle mode and the text
 * restoreConstants returns.
 */
package calc.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CalculatorTest {
    Calculator calc;

    @Before
    public void setUp() {
        // Clears the singleton so no angle mode or last answer from another test carries over.
        Calculator.instance = null;
        calc = Calculator.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void precedenceAndBrackets() {
        assertEquals(24.0, calc.evaluateSimple("12+3×4"), 0);
        assertEquals(9.0, calc.evaluateSimple("(1+2)×3"), 0);
        assertEquals(10.0, calc.evaluateSimple("20-10÷2-5"), 0);
        assertEquals(1024.0, calc.evaluateSimple("2^10"), 0);
        // 又 joins a whole number to a fraction: 2 + 1/4 = 2.25.
        assertEquals(2.25, calc.evaluateSimple("2又1/4"), 0);
    }

    @Test
    public void spokenChineseIsConvertedAndPrinted() {
        // The spoken 三加五乘二 becomes 3+5×2, which gives 13. restoreConstants returns that converted
        // expression.
        assertEquals("13", calc.evaluateAndFormat("三加五乘二"));
        assertEquals("3+5×2", calc.restoreConstants());
        // a homophone from the recogniser (家 for 加) is read through the token file
        assertEquals(8.0, calc.evaluate("三家五"), 0);
        assertEquals(0.25, calc.evaluate("四分之一"), 0);
        assertEquals(8.0, calc.evaluate("二的三次方"), 0);
        assertEquals(123.0, calc.evaluate("一百二十三"), 0);
        // a leading operator works on the last answer
        assertEquals(126.0, calc.evaluate("加三"), 0);
        // the sign before a decimal 万 amount is kept
        assertEquals(-14990.0, calc.evaluate("10-1.5万"), 0);
        assertEquals(-15000.0, calc.evaluate("负一点五万"), 0);
    }

    @Test
    public void angleModeAndFunctions() {
        // The fresh calculator starts in DEG, so sin 30 is 0.5.
        assertEquals(0.5, calc.evaluateSimple("sin30"), 1e-12);
        calc.setAngleMode(Calculator.AngleMode.RAD);
        assertEquals(Math.sin(30), calc.evaluateSimple("sin30"), 1e-12);
        calc.setAngleMode(Calculator.AngleMode.DEG);
        assertEquals(2.0, calc.evaluateSimple("lg100"), 0);
        // A number before √ is the root's degree, so 3√27 is the cube root, 3.
        assertEquals(3.0, calc.evaluateSimple("3√27"), 1e-12);
        assertEquals(3.0, calc.evaluateSimple("√9"), 0);
        assertEquals(120.0, calc.evaluateSimple("5!"), 0);
        assertEquals("5!", calc.restoreConstants());
        assertEquals(1.0, calc.evaluateSimple("7mod3"), 0);
        // mod is printed back with its right operand in braces.
        assertEquals("7mod{3}", calc.restoreConstants());
    }

    @Test
    public void errors() {
        assertTrue(Double.isNaN(calc.evaluateSimple("12+×")));
        // The error position is index 3, the × after 12+, counted from 0.
        assertEquals(3, calc.errorPosition);
        assertNull(calc.formatPlain("12+×"));
        // 的 with no 次方 after it is read again as a decimal point
        assertEquals(2.3, calc.evaluate("二的三"), 1e-12);
        // Dividing by zero gives infinity, not NaN as a parse error does.
        assertTrue(Double.isInfinite(calc.evaluateSimple("1÷0")));
    }
}
