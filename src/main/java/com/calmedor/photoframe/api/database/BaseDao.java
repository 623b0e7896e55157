package com.calmedor.photoframe.api.database;

import java.util.List;

import unnamed.Continuation;
import unnamed.CoroutineSingletons;
import unnamed.Unit;
import unnamed.y02;

/**
 * Generic Room DAO. insertReturningId is expected to return -1 when the insert is skipped on
 * conflict.
 */
public interface BaseDao<T> {
    y02 observeAll(List list);
    Object update(Object obj, Continuation continuation);
    Object delete(Object obj, Continuation continuation);
    long insertReturningId(Object obj);

    final class DefaultImpls {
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
