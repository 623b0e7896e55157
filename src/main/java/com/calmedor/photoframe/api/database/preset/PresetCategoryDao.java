/*
 * Declares data access for text preset categories: a bulk replace and a read of all rows in
 * suspending style (each takes a Continuation), a LiveData that follows every row, and blocking
 * calls to insert one, insert a batch and delete all, plus update. The default Object overloads
 * let BaseDao's generic calls reach the typed versions.
 */
package com.calmedor.photoframe.api.database.preset;

import com.calmedor.photoframe.api.database.BaseDao;
import com.calmedor.photoframe.api.model.preset.TextPresetCategory;

import java.util.List;

import kotlin.coroutines.Continuation;
import androidx.lifecycle.LiveData;

public interface PresetCategoryDao extends BaseDao<TextPresetCategory> {
    Object deleteAndInsert(List<TextPresetCategory> list, Continuation continuation);

    Object getAll(Continuation suspendContinuation);

    LiveData observeAll();

    public static final class DefaultImpls {
    }

    // The Impl takes TextPresetCategory; BaseDao's Object methods hand on to it.
    long insertReturningId(TextPresetCategory obj);
    /**
     * Anything other than a TextPresetCategory fails here with a ClassCastException.
     */
    default long insertReturningId(Object obj) { return insertReturningId((TextPresetCategory) obj); }
    Object update(TextPresetCategory obj, Continuation continuation);
    default Object update(Object obj, Continuation continuation) { return update((TextPresetCategory) obj, continuation); }
    void deleteAll();
    List insertAll(List list);
}
