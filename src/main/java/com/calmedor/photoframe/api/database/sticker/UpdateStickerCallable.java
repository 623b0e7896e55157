package com.calmedor.photoframe.api.database.sticker;

import com.calmedor.photoframe.api.model.sticker.ItemSticker;

import java.util.concurrent.Callable;

import kotlin.Unit;

class UpdateStickerCallable implements Callable<Unit> {
    final StickerDao_Impl owner;
    final ItemSticker sticker;

    public UpdateStickerCallable(StickerDao_Impl dao, ItemSticker itemSticker) {
        this.owner = dao;
        this.sticker = itemSticker;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() {
        // Same order as the DAO's own writes: endTransaction() runs in finally, and
        // setTransactionSuccessful() runs only after the update adapter returns without throwing.
        StickerDao_Impl.getDb(this.owner).beginTransaction();
        try {
            StickerDao_Impl.getUpdateAdapter(this.owner).handle(this.sticker);
            StickerDao_Impl.getDb(this.owner).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            StickerDao_Impl.getDb(this.owner).endTransaction();
        }
    }
}
