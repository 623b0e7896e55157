package com.calmedor.photoframe.api.database.sticker;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

class DeleteByCategoryStatement extends SharedSQLiteStatement {
    final StickerDao_Impl owner;

    public DeleteByCategoryStatement(StickerDao_Impl dao, RoomDatabase database) {
        super(database);
        this.owner = dao;
    }

    @Override
    public final String createQuery() {
        // One placeholder. deleteByCategory binds the category id and hands the statement back
        // through release().
        return "DELETE FROM item_sticker WHERE stickerCategoryId =?";
    }
}
