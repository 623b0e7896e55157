package com.calmedor.photoframe.api.database.frames;

import com.calmedor.photoframe.api.model.frames.Frames;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Both fields must be set before call(). A null dao fails at the first getDatabase call.
 */
class DeleteFrameCallable implements Callable<Unit> {
    FramesDao_Impl dao;
    Frames frame;

    @Override
    public Unit call() {
        // Same bracket as the DAO writes: endTransaction() always runs, and
        // setTransactionSuccessful() only when handle() did not throw.
        FramesDao_Impl.getDatabase(dao).beginTransaction();
        try {
            FramesDao_Impl.getDeletionAdapter(dao).handle(frame);
            FramesDao_Impl.getDatabase(dao).setTransactionSuccessful();
        } finally {
            FramesDao_Impl.getDatabase(dao).endTransaction();
        }
        return Unit.INSTANCE;
    }
}
