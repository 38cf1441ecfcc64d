package app.util2;

public class NumberFormatter {

    public static String format(double value, int precision) {
        String format = "%." + precision + "f";
        String formatted = String.format(format, value);
        if (precision <= 0) {
            // without a fractional part the trailing zeros belong to the integer
            return formatted;
        }
        // Strips trailing zeros and then a bare dot: format(2.50, 2) gives "2.50" and then "2.5";
        // format(3.0, 2) gives "3.00" and then "3".
        return formatted.replaceAll("([.,])?0*$", "");
    }
}
