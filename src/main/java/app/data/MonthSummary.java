package app.data;

/**
 * Income, expense and balance of one period; key names the period (yyyyMM for a month, yyyy for
 * a year, 0 for a whole range).
 */
public class MonthSummary {
    public long key;
    public float income;
    public float expense;
    /**
     * balance is held as given. This class does not keep it equal to income minus expense.
     */
    public float balance;
}
