/*
 * Supplies the UPDATE statement and its binding that UpdateStickerCallable runs through
 * EntityDeletionOrUpdateAdapter.handle to rewrite one item_sticker row from an ItemSticker.
 */
package com.calmedor.photoframe.api.database.sticker;

import com.calmedor.photoframe.api.model.sticker.ItemSticker;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class StickerUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    final StickerDao_Impl owner;

    public StickerUpdateAdapter(StickerDao_Impl dao, RoomDatabase database) {
        super(database);
        this.owner = dao;
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, a constraint violation fails this statement and undoes its change. The
        // exception leaves UpdateStickerCallable before setTransactionSuccessful, so the
        // transaction is not marked successful.
        return "UPDATE OR ABORT `item_sticker` SET `stickerId` = ?,`stickerCategoryId` = ?,`temp` = ?,`thumb` = ?,`imageUrl` = ?,`imageThumbnailUrl` = ?,`isAsset` = ? WHERE `stickerId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        ItemSticker itemSticker = (ItemSticker) obj;
        statement.bindString(1, itemSticker.getStickerId());
        statement.bindString(2, itemSticker.getStickerCategoryId());
        statement.bindString(3, itemSticker.getTemp());
        statement.bindString(4, itemSticker.getThumb());
        statement.bindString(5, itemSticker.getImageUrl());
        statement.bindString(6, itemSticker.getImageThumbnailUrl());
        statement.bindLong(7, itemSticker.isAsset() ? 1L : 0L);
        // Placeholder 8 is the WHERE key. The sticker's own stickerId selects the row, and
        // placeholder 1 writes the same value back, so the key is unchanged.
        statement.bindString(8, itemSticker.getStickerId());
    }
}
