package com.calmedor.photoframe.api.database.session;

import com.calmedor.photoframe.api.database.BaseDao;
import com.calmedor.photoframe.api.model.session.Session;

import unnamed.Continuation;
import unnamed.LiveData;

public interface SessionDao extends BaseDao<Session> {
    /**
     * Resolves to the session with the lowest id, or null when the table is empty.
     */
    Object getFirst(Continuation<? super Session> continuation);

    void deleteAll();

    LiveData<Session> observeFirst();
}
