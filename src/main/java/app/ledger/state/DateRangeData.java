/*
 * An IndexItem that also carries a start and an end Calendar; the getters return the stored
 * objects, so changing them changes this item's range.
 */
package app.ledger.state;

import app.ui.adapter.IndexItem;

import java.util.Calendar;

public class DateRangeData extends IndexItem {

    public DateRangeData(int i, String title, String subTitle, Calendar start, Calendar end) {
        super(i, title, subTitle);
        this.start = start;
        this.end = end;
    }

    public Calendar start;

    public Calendar end;

    public Calendar getStart(){
        return start;
    }

    public Calendar getEnd(){
        return end;
    }
}
