/*
 * Applies the update adapter to one collage inside a transaction and returns Unit, which
 * updateCollage passes to CoroutinesRoom.execute.
 */
package com.calmedor.photoframe.api.database.framecollage;

import com.calmedor.photoframe.api.model.framecollage.FrameCollage;

import java.util.concurrent.Callable;

import kotlin.Unit;

class UpdateCollageCallable implements Callable<Unit> {
    final FrameCollageDao_Impl dao;
    final FrameCollage collage;

    public UpdateCollageCallable(FrameCollageDao_Impl dao2, FrameCollage frameCollage) {
        this.dao = dao2;
        this.collage = frameCollage;
    }

    @Override
    public final Unit call() {
        FrameCollageDao_Impl.getDatabase(this.dao).beginTransaction();
        try {
            // The affected-row count from handle is dropped, so updating a missing id still
            // commits and returns normally.
            FrameCollageDao_Impl.getUpdateAdapter(this.dao).handle(this.collage);
            FrameCollageDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            FrameCollageDao_Impl.getDatabase(this.dao).endTransaction();
        }
    }
}
