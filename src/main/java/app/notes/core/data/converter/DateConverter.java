package app.notes.core.data.converter;

import java.util.Date;

/**
 * Room type converter for the date columns: a Date is stored as its epoch milliseconds, and SQL
 * NULL stays null both ways.
 */
public class DateConverter {
    public Date toDate(Long timestamp) {
        // Zero is a real timestamp, the start of 1970 in UTC, not a missing date.
        return timestamp == null ? null : new Date(timestamp);
    }

    public Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
