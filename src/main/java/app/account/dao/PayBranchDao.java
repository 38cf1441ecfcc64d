/*
 * Declares a single insert, a full listing and a bulk delete for Note records.
 */
package app.account.dao;

import app.data.Note;

import java.util.List;

public interface PayBranchDao {
  long insert(final Note members);

  List<Note> getAll();

  int deleteAll();
}
