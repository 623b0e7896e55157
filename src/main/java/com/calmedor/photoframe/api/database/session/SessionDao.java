/*
 * Declares the reads, writes and live observation for stored Session rows on top of BaseDao; the
 * calls that take a Continuation return Object as suspend functions do when seen from Java, and
 * the rest return directly.
 */
package com.calmedor.photoframe.api.database.session;

import com.calmedor.photoframe.api.database.BaseDao;
import com.calmedor.photoframe.api.model.session.Session;

import kotlin.coroutines.Continuation;
import androidx.lifecycle.LiveData;

public interface SessionDao extends BaseDao<Session> {
    Object getFirst(Continuation<? super Session> continuation);

    void deleteAll();

    LiveData<Session> observeFirst();

    // The Impl takes Session; BaseDao's Object methods hand on to it.
    long insertReturningId(Session obj);
    /**
     * A caller passing a non-Session object through the generic BaseDao signature gets a
     * ClassCastException from these casts.
     */
    default long insertReturningId(Object obj) { return insertReturningId((Session) obj); }
    Object update(Session obj, Continuation<? super kotlin.Unit> continuation);
    default Object update(Object obj, Continuation continuation) { return update((Session) obj, continuation); }
    Object upsert(Session obj, Continuation<? super kotlin.Unit> continuation);
}
