/*
 * Shared static labels and integer codes; displacementTwoThousand equals a code that
 * UnitCalculator.rangeCodeToValue maps to 400.
 */
package app.common;

public class CommonConstants {

    public static String originDomestic = "国产";
    public static String originImport = "进口";
    public static String displacementTwoThousand = "2千";

    public static int codeOne = 1;
    public static int codeTwo = 2;
    public static int codeThree = 3;
    public static int codeFive = 5;
    public static int codeSix = 6;
    public static int codeSeven = 7;
}
