/*
 * Writes every field of a StickerCategory back to its sticker_category row, matched by
 * stickerCategoryId, using UPDATE OR ABORT.
 */
package com.calmedor.photoframe.api.database.sticker;

import com.calmedor.photoframe.api.model.sticker.StickerCategory;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class StickerCategoryUpdateAdapter extends EntityDeletionOrUpdateAdapter<StickerCategory> {
  StickerCategoryUpdateAdapter(StickerCategoryDao_Impl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  final StickerCategoryDao_Impl dao;

  @Override
  public String createQuery() {
    // OR ABORT makes a constraint violation throw and undo this statement; a caller running it
    // inside a transaction then skips the commit and rolls back as well.
    return "UPDATE OR ABORT `sticker_category` SET `stickerCategoryId` = ?,`categoryName` = ?,`priority` = ?,`thumb` = ?,`categoryLogo` = ?,`categoryThumbnail` = ?,`homeUrl` = ?,`homeThumbnailUrl` = ?,`isRepresent` = ?,`backgroundColor` = ?,`totalItems` = ?,`zipFileUrl` = ?,`zipFileAutoUrl` = ?,`levelVip` = ?,`levelVipShow` = ?,`isDownloaded` = ?,`isUpdate` = ?,`timeDownload` = ? WHERE `stickerCategoryId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, StickerCategory entity) {
    // Indexes 1 to 18 follow the SET list, with the same null handling and 1/0 booleans as the
    // insertion adapter.
    statement.bindString(1, entity.getStickerCategoryId());
    statement.bindString(2, entity.getCategoryName());
    statement.bindLong(3, entity.getPriority());
    statement.bindString(4, entity.getThumb());
    statement.bindString(5, entity.getCategoryLogo());
    statement.bindString(6, entity.getCategoryThumbnail());
    // Only these nullable columns can bind NULL; callers must give non-null values for the other
    // string fields.
    if (entity.getHomeUrl() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getHomeUrl());
    }
    if (entity.getHomeThumbnailUrl() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getHomeThumbnailUrl());
    }
    final int _tmp;
    // True is stored as 1 and false as 0.
    _tmp = entity.isRepresent() ? 1 : 0;
    statement.bindLong(9, _tmp);
    if (entity.getBackgroundColor() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getBackgroundColor());
    }
    statement.bindLong(11, entity.getTotalItems());
    if (entity.getZipFileUrl() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getZipFileUrl());
    }
    if (entity.getZipFileAutoUrl() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getZipFileAutoUrl());
    }
    statement.bindLong(14, entity.getLevelVip());
    statement.bindLong(15, entity.getLevelVipShow());
    final int _tmp_1;
    _tmp_1 = entity.isDownloaded() ? 1 : 0;
    statement.bindLong(16, _tmp_1);
    final int _tmp_2;
    _tmp_2 = entity.isUpdate() ? 1 : 0;
    statement.bindLong(17, _tmp_2);
    statement.bindLong(18, entity.getTimeDownload());
    // Index 19 is the WHERE key. Because index 1 sets the id to the same value, a row's id never
    // changes through this adapter, and an entity whose id matches no row updates nothing.
    statement.bindString(19, entity.getStickerCategoryId());
  }
}
