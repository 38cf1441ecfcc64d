package app.account.dao;

import app.data.Contact;

import java.util.List;

/**
 * Data access for the History table: the calculators' past expressions (Contact rows; type 0 is
 * the basic calculator, 1 the scientific one).
 */
public interface NoteQueryDao {
    long insertContact(Contact contact);

    /** The history of one calculator, newest first. */
    List<Contact> findAllContacts(int type);

    /** Keeps only the newest limit rows of one calculator. */
    int trimContacts(int type, int limit);

    /** Clears the history of one calculator. */
    int deleteContact(int type);
}
