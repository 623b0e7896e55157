/*
 * Holds the SQL behind the DAO's updateCategory: it sets thumb, isDownloaded, isUpdate and
 * timeDownload on the row with the given stickerCategoryId, through five positional placeholders.
 */
package com.calmedor.photoframe.api.database.sticker;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateDownloadStatement extends SharedSQLiteStatement {
  UpdateDownloadStatement(StickerCategoryDao_Impl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  final StickerCategoryDao_Impl dao;

  @Override
  public String createQuery() {
    return "UPDATE sticker_category SET thumb =? , isDownloaded =? , isUpdate =? , timeDownload =? WHERE stickerCategoryId =?";
  }
}
