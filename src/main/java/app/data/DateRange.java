/*
 * Pairs a start and end Date as public fields, stored as given without checks.
 */
package app.data;

import java.util.Date;

public class DateRange {
    public Date startDate;
    public Date endDate;
    public DateRange(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
