package app.account.dao;

import app.data.DatedRecord;
import app.data.Order;
import app.data.Price;
import app.data.Reading;
import app.data.Sample;

import java.util.Date;
import java.util.List;

/**
 * Data access for the Record table (the account book's income and expense entries). id is the
 * book (ledger), status/type 0 is income and 1 expense; dates bound inclusive.
 */
public interface AccountDao {
    void insert(DatedRecord... records);

    /**
     * The row ids come back in the same order as the records.
     */
    List<Long> insertRecords(DatedRecord... records);

    /**
     * Null when no record has this id.
     */
    DatedRecord findRecord(long id);

    /** The records saved together as one bill (same pid), one per ledger. */
    List<DatedRecord> findRecordsByParent(long pid);

    /** Per category of one type: the sum (value), the category id (timestamp) and its name (label). */
    List<Price> findRecordsByType(long id, int status, Date min, Date max);

    /** The records of a ledger with their category, newest first. */
    List<Order> findRecordsBetween(long id, Date min, Date max, int limit, int offset);

    /**
     * Like findRecordsBetween, but only records of one type (status).
     */
    List<Order> findRecordsFiltered(long id, int status, Date min, Date max, int limit, int offset);

    /** The records of one category of a ledger, newest first. */
    List<DatedRecord> findRecordsInRange(long id, long cid, Date min, Date max, int limit, int offset);

    /** The records of the given categories of a ledger, newest first. */
    List<Order> findRecordsByIds(long id, long[] ids, Date min, Date max, int limit, int offset);

    /**
     * Null when the ledger has no records.
     */
    Date findFirstDate(long id);

    /**
     * Null when the ledger has no records.
     */
    Date findLastDate(long id);

    /** Sums per type (count) between the dates. */
    List<Reading> findTotals(long id, Date min, Date max);

    /** Sums per type (count) and year (timestamp, yyyy). */
    List<Sample> findSamplesInRange(long id, Date min, Date max);

    /** Sums per type (count) and month (timestamp, yyyyMM). */
    List<Sample> findSamplesOutOfRange(long id, Date min, Date max);

    /**
     * Returns the number of rows deleted, 0 when no record has this id.
     */
    int deleteRecordById(long id);

    /** Deletes every record of a ledger. */
    int deleteRecords(long id);
}
