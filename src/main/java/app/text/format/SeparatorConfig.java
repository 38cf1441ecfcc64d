/*
 * Sets the number-format separator characters to fixed defaults when the class loads. The decimal
 * separator becomes a dot, and the group separator and all three padding characters become spaces.
 */
package app.text.format;

import java.util.regex.Pattern;

public class SeparatorConfig {
    public static char decimalSeparator;
    public static char groupSeparator;
    public static  char padChar1;
    public static  char padChar2;
    public static  char padChar3;

    public static void initialize() {
        decimalSeparator = '.';
        groupSeparator = ' ';
        padChar1 = ' ';
        padChar2 = ' ';
        padChar3 = ' ';
         // Builds a character-class body of hex digits plus each separator, each passed through
         // Pattern.quote. allRegexSep matches one such character and allRegexSepInv matches any
         // other character; both stay local to this method.
         String regexSep = "A-F0-9" +
                java.util.regex.Pattern.quote(Character.toString(decimalSeparator)) +
                java.util.regex.Pattern.quote(Character.toString(groupSeparator)) +
                java.util.regex.Pattern.quote(Character.toString(padChar1)) +
                java.util.regex.Pattern.quote(Character.toString(padChar3)) +
                java.util.regex.Pattern.quote(Character.toString(padChar2));
         String allRegexSep = "[" + regexSep + "]";
         String allRegexSepInv = "[^" + regexSep + "]";
    }

    static {
        initialize();
    }
}
