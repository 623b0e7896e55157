/*
 * Deletes one sticker row, matched by stickerId, through the DAO's deletion adapter inside a
 * transaction on the DAO's database, and returns Unit to coroutine callers.
 */
package com.calmedor.photoframe.api.database.sticker;

import com.calmedor.photoframe.api.model.sticker.ItemSticker;

import java.util.concurrent.Callable;

import kotlin.Unit;

class DeleteStickerCallable implements Callable<Unit> {
    /**
     * No constructor assigns sticker or owner, so both must be set before call runs.
     */
    ItemSticker sticker;
    StickerDao_Impl owner;

    @Override // java.util.concurrent.Callable
    public final Unit call() {
        StickerDao_Impl.getDb(this.owner).beginTransaction();
        try {
            StickerDao_Impl.getDeletionAdapter(this.owner).handle(this.sticker);
            StickerDao_Impl.getDb(this.owner).setTransactionSuccessful();
            // Reached only after setTransactionSuccessful(). If the delete throws, endTransaction()
            // still runs.
            return Unit.INSTANCE;
        } finally {
            StickerDao_Impl.getDb(this.owner).endTransaction();
        }
    }
}
