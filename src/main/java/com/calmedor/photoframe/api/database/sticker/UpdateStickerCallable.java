package com.calmedor.photoframe.api.database.sticker;

import com.calmedor.photoframe.api.model.sticker.ItemSticker;

import java.util.concurrent.Callable;

import unnamed.nj4;

class UpdateStickerCallable implements Callable<nj4> {
    final StickerDao_Impl owner;
    final ItemSticker sticker;

    public UpdateStickerCallable(StickerDao_Impl dao, ItemSticker itemSticker) {
        this.owner = dao;
        this.sticker = itemSticker;
    }

    @Override // java.util.concurrent.Callable
    public final nj4 call() {
        // Same order as the DAO's own writes: q() runs in finally, and u() runs only after the
        // update adapter returns without throwing.
        StickerDao_Impl.getDb(this.owner).c();
        try {
            StickerDao_Impl.getUpdateAdapter(this.owner).f(this.sticker);
            StickerDao_Impl.getDb(this.owner).u();
            return nj4.a;
        } finally {
            StickerDao_Impl.getDb(this.owner).q();
        }
    }
}
