/*
 * A lazily created singleton of small formulas and lookup tables. Each method depends only on its
 * arguments and levelBase, and most results are cut toward zero by an int cast rather than
 * rounded.
 */
package app.common;

public class UnitCalculator {

    public static UnitCalculator instance;
    public int baseUnit = 500;

    public static UnitCalculator getInstance() {
        if (instance == null) {
            instance = new UnitCalculator();
        }
        return instance;
    }


    /**
     * Adds the level base and scales the sum. Value 1000 at level 5 gives 1950 × 0.01088 = 21.2,
     * which truncates to 21.
     */
    public int scaleFloatByLevel(float value, int level) {
        return (int) ((value + levelBase(level)) * 0.01088f);
    }

    /**
     * An unrecognised code returns 0, and a null code throws NullPointerException because a switch
     * on a String dereferences it.
     */
    public int rangeCodeToValue(String code) {
        switch (code) {
            case "2千":
                return 400;
            case "5千":
                return 570;
            case "1万":
                return 760;
            case "2万":
                return 1140;
        }
        return 0;
    }

    public int fractionOfInt(int amount) {
        return (int) (0.2 * amount);
    }

    public int fractionOfFloat(float value) {
        return (int) (0.00075 * value);
    }

    /**
     * The code goes through NumberTextUtils.toNumberText and then Integer.parseInt, which throws
     * NumberFormatException unless the text is an integer; parseTimes42 works the same way.
     */
    public int parseTimes108(String code) {
        return Integer.parseInt(NumberTextUtils.toNumberText(code)) * 108;
    }

    public int scaleSmall(float value, int level) {
        return (int) ((value + levelBase(level)) * 0.005f);
    }

    public int rateByFlag(boolean flag, float value) {
        // A false flag applies 0.25% and a true flag 0.15%, so 200000 gives 500 or 300.
        return (int) (value * (!flag ? 0.0025 : 0.0015));
    }

    public int scaleByTiny(float value) {
        return (int) (value * 0.0015);
    }

    public int sumFraction(int a, int b) {
        return (int) (0.2 * (a + b));
    }

    public int parseTimes42(String code) {
        return Integer.parseInt(NumberTextUtils.toNumberText(code)) * 42;
    }

    /**
     * Returns a float: (remainder + truncated remainder × rate × level) / (level × 12). Value
     * 100000, deduction 0, rate 0.05 and level 2 give 110000 / 24 ≈ 4583.33. Level 0 divides by
     * zero and gives Infinity, or NaN when the remainder is 0.
     */
    public float computeAmount(int level, float value, int deduction, double rate) {
        float remainder = value - deduction;
        return ((int) (remainder * rate * level) + remainder) / (level * 12);
    }

    /**
     * Divides by 1.17 and takes 10%, so 11700 gives about 1000.
     */
    public int convertTaxAmount(float amount, float rate) {
        return (int) (amount / 1.17f * 0.1f);
    }

    public int levelBase(int level) {
        return level < 6 ? 950 : 1100;
    }

    /**
     * The bounds are inclusive at the top: exactly 1.0 gives 180 and 1.6 gives 360. NaN fails
     * every comparison and reaches the final 420.
     */
    public int valueTierByRatio(float ratio) {
        double r = (double) ratio;
        if (r <= 1.0) {
            return 180;
        }
        if (r > 1.0 && r <= 1.6) {
            return 360;
        }
        if (r > 1.6 && r <= 2.0) {
            return 420;
        }
        if (r > 2.0 && r <= 2.5) {
            return 720;
        }
        if (r > 2.5 && r <= 3.0) {
            return 1800;
        }
        if (r > 3.0 && r <= 4.0) {
            return 3000;
        }
        if (r > 4.0) {
            return 4500;
        }
        return 420;
    }

    /**
     * Only these five exact amounts match; any other amount gives 1252 whatever the level.
     */
    public int tableLookupByAmount(int amount, int level) {
        switch (amount) {
            case 50000:
                return level < 6 ? 516 : 478;
            case 100000:
                return level < 6 ? 746 : 674;
            case 200000:
                return level < 6 ? 924 : 821;
            case 500000:
                return level < 6 ? 1252 : 1094;
            case 1000000:
                return level < 6 ? 1630 : 1425;
            default:
                return 1252;
        }
    }

    /**
     * Type 1 and any unlisted type give 0.0485; types 2 to 5 give 0.0525.
     */
    public double rateForType(int type) {
        switch (type) {
            case 1:
                return 0.0485;
            case 2:
            case 3:
            case 4:
            case 5:
                return 0.0525;
            default:
                return 0.0485;
        }
    }
}
