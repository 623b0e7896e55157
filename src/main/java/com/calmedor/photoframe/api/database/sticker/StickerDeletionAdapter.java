/*
 * Supplies the DELETE statement and its binding, which EntityDeletionOrUpdateAdapter.handle uses
 * to remove an ItemSticker. DeleteStickerCallable calls it inside a transaction.
 */
package com.calmedor.photoframe.api.database.sticker;

import com.calmedor.photoframe.api.model.sticker.ItemSticker;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class StickerDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    final StickerDao_Impl owner;

    public StickerDeletionAdapter(StickerDao_Impl dao, RoomDatabase database) {
        super(database);
        this.owner = dao;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `item_sticker` WHERE `stickerId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Only stickerId is bound, so the row is matched by that value alone and the sticker's
        // other fields are ignored.
        statement.bindString(1, ((ItemSticker) obj).getStickerId());
    }
}
