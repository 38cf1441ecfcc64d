package app.common;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the number out of a picker option's text, which is a number followed by its unit or name:
 * "100万" gives "100", "30%" gives "30", "5000内地" gives "5000". Text without a number gives "".
 */
public class PriceParser {
    /**
     * A decimal point needs digits on both sides, and signs are ignored: "1.5万" gives "1.5", "-3"
     * gives "3".
     */
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    public static String parse(String text) {
        if (text == null) {
            return "";
        }
        Matcher matcher = NUMBER.matcher(text);
        // find takes the first match only, so "2至5万" gives "2".
        return matcher.find() ? matcher.group() : "";
    }

    public static String parseAmount(String text) {
        return parse(text);
    }

    public static String extractDigits(String text) {
        return parse(text);
    }
}
