/*
 * Supplies the shared SQL statement that removes every row of sticker_category; the DAO acquires,
 * runs and releases it.
 */
package com.calmedor.photoframe.api.database.sticker;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAllStatement extends SharedSQLiteStatement {
  DeleteAllStatement(StickerCategoryDao_Impl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  final StickerCategoryDao_Impl dao;

  @Override
  public String createQuery() {
    return "DELETE FROM sticker_category";
  }
}
