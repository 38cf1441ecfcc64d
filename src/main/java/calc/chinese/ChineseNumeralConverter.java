/*
 * Turns Chinese numeral text with place units (十, 百, 千, 万, 亿), digits, a sign and a decimal point
 * into a plain digit string. It scans the reversed input, adding digits and padding zeros up to
 * each unit's power of ten. The result is reversed and stored in both inherited fields.
 */
package calc.chinese;

import java.util.HashMap;
import java.util.Map;

public class ChineseNumeralConverter extends ConvertedText {
    /**
     * Maps each Chinese digit character to its ASCII digit.
     */
    public Map<Character, String> digitWords = new HashMap<>();

    /**
     * Maps each unit character to its power-of-ten exponent, e.g. 万 to 4 and 亿 to 8.
     */
    public Map<Character, Integer> unitValues;

    public ChineseNumeralConverter() {
        digitWords.put('零', "0");
        digitWords.put('一', "1");
        digitWords.put('二', "2");
        digitWords.put('三', "3");
        digitWords.put('四', "4");
        digitWords.put('五', "5");
        digitWords.put('六', "6");
        digitWords.put('七', "7");
        digitWords.put('八', "8");
        digitWords.put('九', "9");


        unitValues = new HashMap<>();
        unitValues.put('个', 0);
        unitValues.put('十', 1);
        unitValues.put('百', 2);
        unitValues.put('千', 3);
        unitValues.put('万', 4);
        unitValues.put('亿', 8);


    }

    /**
     * Accepts ASCII digits and the ten Chinese digit characters; units are not numerals.
     */
    public final boolean isNumeralChar(char ch) {
        if (ch >= '0' && ch <= '9') {
            return true;
        }
        if (digitWords.containsKey(ch)) {
            return true;
        }
        return false;
    }


    public void convert(String original) {
        StringBuilder builder = new StringBuilder();

        // Reversed so that the lowest place comes first and each unit pads zeros after the digits
        // already written.
        StringBuilder anotherBuilder = new StringBuilder(original).reverse();
        //已遇到的最大单位
        int arg = 0;
        //当前段内的最大单位
        int y = 0;
        //总是反向遍历
        int j = 0;//位于第几个数字,为0也算

        for (int i = 0; i < anotherBuilder.length(); i++) {
            char ch = anotherBuilder.charAt(i);
            if (isNumeralChar(ch)) {
                if (digitWords.containsKey(ch)) {
                    builder.append(digitWords.get(ch));
                } else {
                    builder.append(ch);
                }
                j++;//0也要处理
                continue;
            } else if (ch == '-' || ch == '负') {
                //负数
                builder.append('-');
                continue;
            } else if (ch == '.' || ch == '点') {
                //表示开始小数处理，便于最后结果的收尾处理中区分
                builder.append('.');
                // j counts the digits written since the start or since the last point, so
                // integer-part padding counts from the point, e.g. "一点五" gives "1.5".
                j = 0;
                continue;
            } else if (!unitValues.containsKey(ch)) {
                //非单位
                continue;
            }

            // k becomes the unit's total exponent: a unit no larger than arg adds to it, e.g. in
            // "十万四千" 十 gets 1+4 = 5.
            int k = unitValues.get(ch);//单位值
            //形如十万四千，百万八千这样
            if (k <= arg) {
                //如果小于或等于，尝试取最大值保存
                if (k > y) {
                    y = k;
                } else {
                    k += y;//如果比尝试的单位还小，那么要累加
                }
                k += arg;//再累加arg
            } else {
                arg = k;
                y = 0;
            }

            //末位数字省略了单位，如三百五，处理成350
            if (i == 1 && !unitValues.containsKey(anotherBuilder.charAt(0))) {
                int xcnt = unitValues.get(ch) - j;//前面应该补0的个数
                for (int m = 0; m < xcnt; m++) {
                    builder.insert(0, '0');
                    j++;
                }
            } else {
                // Pads zeros until j reaches the unit's place, e.g. "二十" writes "0" then "2" and
                // gives "20".
                int xcnt = k - j;
                for (int m = 0; m < xcnt; m++) {
                    builder.append('0');
                    j++;
                }
            }

            //片段最小单位可能为个、十、百，千、万,大于这个的为大单位
            if (unitValues.get(ch) <= 4) {
                /**
                 * 零一十，        百二十，      十二，        一十
                 * 1零0，         1二0，       在万单位之前，要1十
                 */
                if (i == anotherBuilder.length() - 1 || (anotherBuilder.charAt(i + 1) == '零' || anotherBuilder.charAt(i + 1) == '负' || anotherBuilder.charAt(i + 1) == '-')) {
                    // A unit at the start or after 零, 负 or "-" gets an implicit 1, e.g. "十" gives
                    // "10" and "负十二" gives "-12".
                    builder.append('1');
                    j++;
                }
            }
        }

        String output = builder.reverse().toString();
        // The reversal restores reading order; both fields hold the same string.
        text = normalized = output;

    }
}
