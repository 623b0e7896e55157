/*
 * Declares storage access for Editor rows: a one-shot lookup by id, a lookup that keeps emitting
 * as data changes, and Editor-typed insert, update and delete. The Object-typed defaults cast and
 * forward to these.
 */
package com.calmedor.photoframe.api.database.editor;

import com.calmedor.photoframe.api.database.BaseDao;
import com.calmedor.photoframe.api.model.editor.Editor;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface EditorDao extends BaseDao<Editor> {

    /**
     * Suspending signature: the Editor, or null, is delivered through the continuation.
     */
    Object getById(int id, Continuation<? super Editor> editorContinuation);

    Flow<Editor> observeById(int id);

    final  class DefaultImpls {

    }

    // The Impl takes Editor; BaseDao's Object methods hand on to it.
    long insertReturningId(Editor obj);
    /**
     * Anything other than an Editor fails here with ClassCastException before reaching the
     * database.
     */
    default long insertReturningId(Object obj) { return insertReturningId((Editor) obj); }
    Object update(Editor obj, Continuation<? super kotlin.Unit> continuation);
    default Object update(Object obj, Continuation continuation) { return update((Editor) obj, continuation); }
    Object delete(Editor obj, Continuation<? super kotlin.Unit> continuation);
    default Object delete(Object obj, Continuation continuation) { return delete((Editor) obj, continuation); }
}
