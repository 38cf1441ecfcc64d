/*
 * Public counters and index markers that callers read and write directly; reset() restores the
 * defaults, and the constructor calls it.
 */
package app.bill.parse;

public class CounterState {
    public int position;
    public int total = 0;
    public int loaded = 0;
    public int failed = 0;
    public int firstIndex = -1;
    public int lastIndex = -1;
    public int selectedIndex = -1;
    public int anchorIndex = -1;
    public int targetIndex = -1;
    public boolean hasMore = false;
    public boolean refreshing = false;
    public int tempCount;

    public CounterState() {
        reset();
    }


    /**
     * Being final, this is the version the constructor always runs; position and tempCount are not
     * touched, so they keep their earlier values.
     */
    public final void reset() {
        total = 0;
        loaded = 0;
        failed = 0;
        firstIndex = -1;
        lastIndex = -1;
        selectedIndex = -1;
        anchorIndex = -1;
        targetIndex = -1;
        hasMore = false;
        refreshing = false;
    }

}
