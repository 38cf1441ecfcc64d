/*
 * Formats a float as a currency string: DOLLAR gets "$", EURO gets "€", and every other type falls
 * to the default symbol. Both methods use two decimals with grouping, so 1234.5 becomes 1,234.50.
 */
package app.format;

import app.model.currency.CurrencyType;

import java.text.DecimalFormat;

public class CurrencyFormatter {

    public static String formatSigned(float val,CurrencyType currencyType) {
        String symbol = "";
        switch (currencyType) {
            default:
                symbol = "¥";
                break;
            case DOLLAR:
                symbol = "$";
                break;
            case EURO:
                symbol = "€";
                break;
        }
        DecimalFormat df = new DecimalFormat(",##0.00");
        // The sign goes before the symbol and the absolute value is formatted, so -12.5 in DOLLAR
        // gives "-$ 12.50" and zero gets no sign.
        String sign = (val == 0) ? "" : (val > 0) ? "+" : "-";
        String priceString = sign + symbol + " " + df.format(Math.abs(val));
        if (priceString.contains("-0.00")){
            priceString = priceString.replace("-", "");
        }
        return priceString;
    }

    public static String formatAmount(float val, CurrencyType currencyType) {
        String symbol = "";
        switch (currencyType) {
            default:
                symbol = "¥";
                break;
            case DOLLAR:
                symbol = "$";
                break;
            case EURO:
                symbol = "€";
                break;
        }
        DecimalFormat df = new DecimalFormat(",##0.00");
        String priceString = df.format(val);
        // A value that rounds to zero, such as -0.001, formats as -0.00; removing the minus gives
        // 0.00.
        if (priceString.contains("-0.00")){
            priceString = priceString.replace("-", "");
        }
        // Here there is no space, and the sign stays after the symbol: -5 in EURO gives "€-5.00".
        return symbol +""+ priceString;
    }
}
