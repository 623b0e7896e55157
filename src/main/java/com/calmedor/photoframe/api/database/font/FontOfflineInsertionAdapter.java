/*
 * Supplies the insert statement for font_offline and binds the four columns of a FontOffline to
 * it, in the column order of the SQL.
 */
package com.calmedor.photoframe.api.database.font;

import com.calmedor.photoframe.api.model.font.FontOffline;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

class FontOfflineInsertionAdapter extends EntityInsertionAdapter {
  final FontOfflineDao_Impl dao;
  public FontOfflineInsertionAdapter(FontOfflineDao_Impl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // OR IGNORE makes a row whose id already exists be skipped silently instead of raising a
    // constraint error.
    return "INSERT OR IGNORE INTO `font_offline` (`id`,`fontPath`,`thumb`,`isAsset`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object o) {
    final FontOffline entity = (FontOffline) o;
    statement.bindString(1, entity.getId());
    statement.bindString(2, entity.getFontPath());
    statement.bindString(3, entity.getThumb());
    // SQLite has no boolean type, so isAsset is stored as 1 for true and 0 for false, matching the
    // nonzero test the readers use.
    final int _tmp = entity.isAsset() ? 1 : 0;
    statement.bindLong(4, _tmp);
  }
}
