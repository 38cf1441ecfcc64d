/*
 * Declares abstract bulk operations on Session records and builds an upsert from them: upsertAll
 * calls insertAll and then updateAll with the same array, then returns each session's getId() in
 * argument order.
 */
package app.account.dao;

import app.data.Session;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDao {
    public List<Long> upsertAll(Session... sessions) {
        insertAll(sessions);
        updateAll(sessions);

        List<Long> ids = new ArrayList<>();
        for (Session session : sessions) {
            ids.add(session.getId());
        }

        return ids;
    }

    public abstract List<Session> getAll();

    public abstract void insertAll(Session... sessions);

    public abstract List<Long> insertAllReturningIds(Session... sessions);

    public abstract void updateAll(Session... sessions);

    public abstract int deleteAll(Session... sessions);
}
