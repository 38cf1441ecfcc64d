/*
 * Declares Room access for Member records and supplies a default upsert built from two of the
 * abstract writes.
 */
package app.account.dao;

import app.data.Member;

import java.util.ArrayList;
import java.util.List;

public abstract class PayCategoryDao {
  public abstract long insert(final Member members);

  public abstract void insertOrIgnore(final Member... members);

  public abstract void insertAll(final Member... members);

  // Inserts rows that are missing, then updates all of them, and returns their ids.
  public List<Long> upsert(final Member... notes) {
    // insertOrIgnore must run first so that missing rows exist; update then overwrites every
    // listed row, including ones that were already stored. Ids are taken from the passed objects
    // in argument order, not from the database, so an empty call returns an empty list.
    insertOrIgnore(notes);
    update(notes);
    List<Long> ids = new ArrayList<>();
    for (final Member member : notes) {
      ids.add(member.getId());
    }
    return ids;
  }

  public abstract void update(final Member... members);

  public abstract int delete(final Member members);

  public abstract int deleteAll(final Member... members);

  public abstract int incrementScore(final long id);

  public abstract Member getById(final long id);

  public abstract List<Member> getAll();

  public abstract List<Member> getByType(final int type);
}
