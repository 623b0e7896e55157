/*
 * Declares the coroutine-shaped access to Version rows: each call takes a Continuation and returns
 * Object, the Kotlin suspend-function form, and the inherited update and insert just forward to
 * updateVersion and upsertVersion.
 */
package com.calmedor.photoframe.api.database.modelversion;

import com.calmedor.photoframe.api.database.BaseDao;
import com.calmedor.photoframe.api.model.modelversion.Version;

import kotlin.coroutines.Continuation;

public interface VersionDao extends BaseDao<Version> {

    Object findById(int id, Continuation<? super Version> continuation);

    final class DefaultImpls {}
    Object updateVersion(Object version, Continuation continuation);
    Object upsertVersion(Object version, Continuation continuation);
    /**
     * Only forwards, so every BaseDao update goes through updateVersion and its transaction.
     */
    default Object update(Object obj, Continuation continuation) { return updateVersion(obj, continuation); }
    /** Inserts the row, or updates it when it exists (upsertVersion runs DispatchTask 9, insertOrUpdate). */
    default Object insert(Version version, Continuation<? super kotlin.Unit> continuation) { return upsertVersion(version, continuation); }
}
