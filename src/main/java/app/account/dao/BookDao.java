package app.account.dao;

import app.data.Account;

import java.util.List;

/**
 * Data access for the Book table (the ledgers, as Account rows). Book names are unique, so adding
 * a ledger under a name already taken fails.
 */
public interface BookDao {
    /**
     * Returns the new row id.
     */
    long insert(Account book);

    /**
     * Returns the number of rows updated.
     */
    int update(Account... books);

    int deleteAll(Account... books);

    /** Counts one more use of the ledger, as when it becomes the current one. */
    int incrementScore(long id);

    /**
     * Null when no ledger has this id.
     */
    Account getById(long id);

    List<Account> getAll();
}
