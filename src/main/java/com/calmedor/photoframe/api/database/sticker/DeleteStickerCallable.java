package com.calmedor.photoframe.api.database.sticker;

import com.calmedor.photoframe.api.model.sticker.ItemSticker;

import java.util.concurrent.Callable;

import unnamed.nj4;

/**
 * No constructor assigns sticker or owner, so both must be set before call.
 */
class DeleteStickerCallable implements Callable<nj4> {
    ItemSticker sticker;
    StickerDao_Impl owner;

    @Override // java.util.concurrent.Callable
    public final nj4 call() {
        StickerDao_Impl.getDb(this.owner).c();
        try {
            StickerDao_Impl.getDeletionAdapter(this.owner).f(this.sticker);
            StickerDao_Impl.getDb(this.owner).u();
            // Reached only after u(). If the delete throws, q() still runs.
            return nj4.a;
        } finally {
            StickerDao_Impl.getDb(this.owner).q();
        }
    }
}
