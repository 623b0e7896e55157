/*
 * Supplies the INSERT statement and its binding that StickerDao_Impl uses in insertReturningId and
 * insertList. Each ItemSticker's seven fields fill the seven placeholders in order.
 */
package com.calmedor.photoframe.api.database.sticker;

import com.calmedor.photoframe.api.model.sticker.ItemSticker;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class StickerInsertionAdapter extends EntityInsertionAdapter {
    final StickerDao_Impl owner;

    public StickerInsertionAdapter(StickerDao_Impl dao, RoomDatabase database) {
        super(database);
        this.owner = dao;
    }

    @Override
    public final String createQuery() {
        // With OR IGNORE, a row that breaks a constraint is skipped instead of raising an error.
        // SQLite then reports -1 as the row id, so insertReturningId and insertList can return -1
        // for a skipped sticker.
        return "INSERT OR IGNORE INTO `item_sticker` (`stickerId`,`stickerCategoryId`,`temp`,`thumb`,`imageUrl`,`imageThumbnailUrl`,`isAsset`) VALUES (?,?,?,?,?,?,?)";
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
        // Bind indexes 1 to 7 must follow the column order in createQuery(). isAsset is stored as
        // 1 or 0.
        statement.bindLong(7, itemSticker.isAsset() ? 1L : 0L);
    }
}
