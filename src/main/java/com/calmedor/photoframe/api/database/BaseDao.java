package com.calmedor.photoframe.api.database;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import java.util.List;

/**
 * Generic Room DAO. insertReturningId is expected to return -1 when the insert is skipped on
 * conflict.
 */
public interface BaseDao<T> {
    // @Insert(IGNORE) of a list: the row ids, -1 for a skipped row. DAOs with their own list insert override it.
    default List insertList(List list) {
        java.util.ArrayList ids = new java.util.ArrayList();
        for (Object o : list) ids.add(insertReturningId(o));
        return ids;
    }
    Object update(Object obj, Continuation<Object> continuation);
    // Inserts the row, or updates it when it exists; FramesDao and PresetDao run it in a transaction (see DispatchTask).
    default Object upsert(Object obj, Continuation continuation) { return DefaultImpls.insertOrUpdate(this, obj, continuation); }
    long insertReturningId(Object obj);

    final class DefaultImpls {
        public static Object upsert(BaseDao baseDao, Object obj, Continuation continuation) {
            return insertOrUpdate(baseDao, obj, continuation);
        }

        public static Object insertOrUpdate(BaseDao baseDao, Object obj, Continuation continuation) {
            long rowId = baseDao.insertReturningId(obj);
            Unit unit = Unit.INSTANCE;
            // -1 means the row already exists, so it is updated instead
            if (rowId == -1) {
                Object update = baseDao.update(obj, continuation);
                // The suspension marker is passed through so the caller suspends. Otherwise Unit
                // is returned once the update has finished.
                if (update == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return update;
                }
            }
            return unit;
        }
    }
}
