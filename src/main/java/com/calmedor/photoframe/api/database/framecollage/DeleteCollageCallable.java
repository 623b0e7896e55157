/*
 * Deletes one collage row through the DAO's deletion adapter inside a transaction and returns Unit
 * for coroutine callers.
 */
package com.calmedor.photoframe.api.database.framecollage;

import com.calmedor.photoframe.api.model.framecollage.FrameCollage;

import java.util.concurrent.Callable;

import kotlin.Unit;

class DeleteCollageCallable implements Callable<Unit> {
    FrameCollageDao_Impl dao;
    FrameCollage collage;

    @Override
    public final Unit call() {
        // setTransactionSuccessful runs only if handle returns, so an exception makes
        // endTransaction roll the delete back.
        FrameCollageDao_Impl.getDatabase(dao).beginTransaction();
        try {
            FrameCollageDao_Impl.getDeletionAdapter(dao).handle(collage);
            FrameCollageDao_Impl.getDatabase(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            FrameCollageDao_Impl.getDatabase(dao).endTransaction();
        }
    }
}
