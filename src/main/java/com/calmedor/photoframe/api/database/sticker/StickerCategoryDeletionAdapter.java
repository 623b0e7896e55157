/*
 * Deletes a sticker_category row matched only by stickerCategoryId, for the DAO's deletion path.
 */
package com.calmedor.photoframe.api.database.sticker;

import com.calmedor.photoframe.api.model.sticker.StickerCategory;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class StickerCategoryDeletionAdapter extends EntityDeletionOrUpdateAdapter<StickerCategory> {
  StickerCategoryDeletionAdapter(StickerCategoryDao_Impl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  final StickerCategoryDao_Impl dao;

  @Override
  public String createQuery() {
    return "DELETE FROM `sticker_category` WHERE `stickerCategoryId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, StickerCategory entity) {
    // Only the id is bound, so an entity whose other fields are out of date still deletes the
    // right row. An id with no row deletes nothing.
    statement.bindString(1, entity.getStickerCategoryId());
  }
}
