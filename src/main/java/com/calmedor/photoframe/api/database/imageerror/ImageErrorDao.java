/*
 * Room data-access interface for ImageError rows, offering a LiveData of all rows, a blocking
 * insert that returns a row id, and update and upsert calls that take a Continuation. Default
 * methods take BaseDao's Object-typed calls, cast the argument to ImageError and pass it on.
 */
package com.calmedor.photoframe.api.database.imageerror;

import kotlin.coroutines.Continuation;
import com.calmedor.photoframe.api.database.BaseDao;
import com.calmedor.photoframe.api.model.imageerror.ImageError;

import androidx.lifecycle.LiveData;

public interface ImageErrorDao extends BaseDao<ImageError> {

    public static final class DefaultImpls {
    }

    LiveData observeAll();

    // The Impl takes ImageError; BaseDao's Object methods hand on to it.
    long insert(ImageError obj);
    /**
     * An argument that is not an ImageError fails the cast with ClassCastException.
     */
    default long insertReturningId(Object obj) { return insert((ImageError) obj); }
    Object update(ImageError obj, Continuation continuation);
    default Object update(Object obj, Continuation continuation) { return update((ImageError) obj, continuation); }
    Object upsert(ImageError imageError, Continuation continuation);
}
