package app.common;

/**
 * Text helpers for numbers typed or picked as text.
 */
public class NumberTextUtils {

    /** The digits of the text, in order; other characters are dropped. */
    public static String toNumberText(String text) {
        StringBuilder digits = new StringBuilder();
        // Null text gives an empty string. Only ASCII 0–9 are kept, so "1,200元" gives "1200".
        for (int i = 0; text != null && i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
