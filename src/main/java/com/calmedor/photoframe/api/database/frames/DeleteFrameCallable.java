package com.calmedor.photoframe.api.database.frames;

import com.calmedor.photoframe.api.model.frames.Frames;

import java.util.concurrent.Callable;

import unnamed.nj4;

/**
 * Both fields must be set before call(). A null dao fails at the first getDatabase call.
 */
class DeleteFrameCallable implements Callable<nj4> {
    FramesDao_Impl dao;
    Frames frame;

    @Override
    public nj4 call() {
        // Same bracket as the DAO writes: q() always runs, and u() only when f() did not throw.
        FramesDao_Impl.getDatabase(dao).c();
        try {
            FramesDao_Impl.getDeletionAdapter(dao).f(frame);
            FramesDao_Impl.getDatabase(dao).u();
        } finally {
            FramesDao_Impl.getDatabase(dao).q();
        }
        return nj4.a;
    }
}
