/*
 * Binds all eighteen fields of a StickerCategory into an INSERT OR IGNORE on sticker_category, in
 * the same order as the column list.
 */
package com.calmedor.photoframe.api.database.sticker;

import com.calmedor.photoframe.api.model.sticker.StickerCategory;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class StickerCategoryInsertionAdapter extends EntityInsertionAdapter<StickerCategory> {
  StickerCategoryInsertionAdapter(StickerCategoryDao_Impl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  final StickerCategoryDao_Impl dao;

  @Override
  public String createQuery() {
    // OR IGNORE skips a row that breaks a uniqueness constraint instead of raising, and leaves the
    // existing row as it was.
    return "INSERT OR IGNORE INTO `sticker_category` (`stickerCategoryId`,`categoryName`,`priority`,`thumb`,`categoryLogo`,`categoryThumbnail`,`homeUrl`,`homeThumbnailUrl`,`isRepresent`,`backgroundColor`,`totalItems`,`zipFileUrl`,`zipFileAutoUrl`,`levelVip`,`levelVipShow`,`isDownloaded`,`isUpdate`,`timeDownload`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, StickerCategory entity) {
    // Index n binds the nth column named in the query, so changing the column list requires
    // renumbering every bind after it.
    statement.bindString(1, entity.getStickerCategoryId());
    statement.bindString(2, entity.getCategoryName());
    // Numeric fields go through bindLong; the int getters widen to long without loss.
    statement.bindLong(3, entity.getPriority());
    statement.bindString(4, entity.getThumb());
    statement.bindString(5, entity.getCategoryLogo());
    statement.bindString(6, entity.getCategoryThumbnail());
    // Only the five nullable columns at indexes 7, 8, 10, 12 and 13 have a bindNull branch. The
    // other strings are bound directly, so callers must supply non-null values for them.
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
    // Booleans are stored as 1 or 0, the form the readers turn back into booleans with a non-zero
    // test.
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
    // The last placeholder takes timeDownload as a full long.
    statement.bindLong(18, entity.getTimeDownload());
  }
}
