/*
 * Converts a decimal amount string into its Chinese reading in yuan, jiao and fen. convert
 * normalises the input with moneyFormat to exactly two fraction digits, strips commas, and checks
 * it against AMOUNT_PATTERN. It then builds the result from a sign prefix, the integer part and 元,
 * then the fraction part or 整. The integer part comes from integer2CN, or from fraction2CN's
 * digit-by-digit reading past 16 digits, and the fraction part from fraction2rmb. Input that does
 * not match yields null.
 */
package com.alrelio.lyracss.math.convertor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Num2Voice {
    public static final char[] RMB_NUMS = "零一二三四五六七八九".toCharArray();
    public static final String[] RMB_U1 = {"", "十", "百", "千",};

    public static final String[] RMB_UNITS = {"元", "角", "分", "整",};
    public static final String[] U2 = {"","万","亿","兆"};
    /**
     * Allows an optional sign, an integer with no leading zero unless it is just 0, and an
     * optional dot with at least one digit; "05" or "1e3" do not match.
     */
    public static final Pattern AMOUNT_PATTERN = Pattern.compile("^(\\-|\\+)?(0|[1-9]\\d{0,})(\\.\\d+)?$");

    /**
     * 将金额字符串转为中文读法，可输入"5.30" 或 "5.3"
     *
     * @param money 金额
     * @return 中文金额，输入不合规时返回null
     */
    public static String convert(String money) {
        if(money==null) return null;

        //处理部分条件
        if(money.length()==0)return null;

        //解析输入
        String tmpOld = moneyFormat(money);
        // Commas are removed only after formatting, so "1,234.5" becomes "1,234.50" and then
        // "1234.50".
        tmpOld = tmpOld.replace(",","");
        Matcher matcher = AMOUNT_PATTERN.matcher(tmpOld);

        //判断参数是否合规
        String tmp = "";
        if (matcher.find()) {
            //负号
            String symbol = matcher.group(1);
            if(symbol!=null && symbol.equals("-")){
                tmp +="负";
            }
            //整数部分，元
            String integer = matcher.group(2);
            if(!integer.equals("0")) {
                // Sixteen digits is the most integer2CN handles, since place 15 maps to U2[3];
                // longer integers are read digit by digit with no units.
                if(integer.length()>16){
                    String tmpInt = fraction2CN(integer);
                    if(tmpInt != null && tmpInt.length()>0){
                        tmp += tmpInt;
                    }
                }else{
                    tmp += integer2CN(integer);
                }
                tmp += RMB_UNITS[0];
            }

            // After moneyFormat this group holds two digits, or just "." when the input ended with
            // a dot.
            String fraction = matcher.group(3);
            //没有小数点，整
            if(fraction == null){
                tmp += RMB_UNITS[3];
            }else{
                fraction = fraction.replace(".","");
                //角分为零，整
                if(fraction.equals("00")||fraction.equals("0")||fraction.length()==0){
                    tmp += RMB_UNITS[3];
                }else if(fraction.startsWith("0") && integer.equals("0")){
                    tmp += fraction2rmb(fraction).substring(1);
                }else {
                    tmp += fraction2rmb(fraction);
                }
            }
            //特殊处理
            if(tmp.length()==1){
                return "零元整";
            }
            if(tmp.equals("负整")){
                return "零元整";
            }
            return tmp;
        }

        return null;
    }

    public static String fraction2CN(String numString){
        StringBuilder rmb = new StringBuilder();

        // Maps each character to its numeral by its offset from '0', so "120" becomes "一二零"; the
        // input must be digits only.
        for (int i = 0; i < numString.length(); i++) {
            char tmpChar = numString.charAt(i);
            rmb.append(RMB_NUMS[tmpChar - '0']);

        }
        return rmb.toString();
    }

    /**
     * 将小数部分转为角分
     * @param fractionString 小数字符串
     * @return 返回角分
     */
    public static String fraction2rmb(String fractionString) {
        //角
        char jiao = fractionString.charAt(0);
        //分
        char fen = fractionString.charAt(1);
        // Needs at least two digits. A zero jiao still emits 零 but no unit, and a zero fen emits
        // nothing: "30" gives "三角", "05" gives "零五分", "35" gives "三角五分".
        return (RMB_NUMS[jiao - '0'] + (jiao > '0' ? RMB_UNITS[1] : "")) + (fen > '0' ? RMB_NUMS[fen - '0'] + RMB_UNITS[2] : "");
    }

    /**
     * 将整数部分转为中文数字表示
     * @param integerString 参数为数字字符串
     * @return 中文表示
     */
    public static String integer2CN(String integerString) {
        StringBuilder integers = new StringBuilder();
        int pos = 0;
        // Walks digits from the lowest, with pos counting places, appending numerals and units in
        // reverse and flipping the builder at the end; for "1005" it holds "五零千一" and returns
        // "一千零五".
        for (int i = integerString.length() - 1; i >= 0; i--) {
            int tmpInt = integerString.charAt(i);
            // A zero adds 零 only when the next lower digit is non-zero, so a run of zeros gives
            // one 零 and trailing zeros give none.
            if (tmpInt == '0') {
                if(i < integerString.length()-1 &&integerString.charAt(i + 1)!='0'){
                    //如果遇到0且后面非0 加零
                    integers.append(RMB_NUMS[0]);
                }
                //如果是前4位一组中第4位的零,加单位，前3位存在有效数字则加此单位
                //如果是万位，加  单位 万，前3位有非0
                if(pos%4==0 && ((i>0 && integerString.charAt(i-1)!='0')||(i>1 && integerString.charAt(i - 2)!='0')||(i>2 && integerString.charAt(i - 3)!='0'))) {
                    integers.append(U2[pos / 4]);
                }
            } else {
                // A non-zero digit at a group boundary adds the group unit before its own numeral.
                if (pos % 4 == 0) {
                    integers.append(U2[pos / 4]);
                }

                integers.append(RMB_U1[pos % 4]).append(RMB_NUMS[tmpInt - '0']);
            }
            pos++;
        }

        return integers.reverse().toString();
    }

    //格式化金额,保留2位小数,不足2位补0，其他当做0处理
    public static String moneyFormat(String inMoney){
        StringBuffer buffer = new StringBuffer();
        //处理部分条件
        if(inMoney==null){
            return "0.00";
        }
        if(inMoney.length()==0){
            return "0.00";
        }

        int i = inMoney.indexOf(".");
        if(i==-1){
            // No dot means whole yuan, so ".00" is appended; nothing is validated here.
            return inMoney + ".00";
        }else{
            String prefix = inMoney.substring(0,i);
            String subfix = inMoney.substring(i + 1);
            // One fraction digit is padded and more than two are cut without rounding: "5.3" gives
            // "5.30", "5.678" gives "5.67".
            if(subfix.length()==1){
                subfix += "0";
            }else if(subfix.length()>2){
                subfix = subfix.substring(0,2);
            }

           return buffer.append(prefix).append(".").append(subfix).toString();
        }
    }

    public static void platformAdjust(int countValue) {
    }
}
