/*
 * Holds public static integer values and three instance methods, each printing one fixed integer
 * on its own line to standard output.
 */
package smail.com.qiaorui2.config;

public class NumberPrinter {

    /**
     * These fields are not final, so any code can reassign them, and every reader sees the change.
     */
    public static int eleven = 11;
    public static int twelve = 12;
    public static int thirteen = 13;
    public static int twentyOne = 21;
    public static int twentyEight = 28;
    public static int twentyNine = 29;
    public static int fifty = 50;

    public void printTwo() {
        int two = 2;
        System.out.println(two);
    }

    public void printZero() {
        int zero = 0;
        System.out.println(zero);
    }

    public void printOne() {
        int one = 1;
        System.out.println(one);
    }
}
