/*
 * Supplies the UPDATE for font_offline, rewriting all four columns of the row whose id matches the
 * entity, and binds the entity's values to the five placeholders.
 */
package com.calmedor.photoframe.api.database.font;

import com.calmedor.photoframe.api.model.font.FontOffline;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

class FontOfflineUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  final FontOfflineDao_Impl dao;
  public FontOfflineUpdateAdapter(FontOfflineDao_Impl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // OR ABORT makes a constraint violation stop the statement with an error, leaving the row as
    // it was.
    return "UPDATE OR ABORT `font_offline` SET `id` = ?,`fontPath` = ?,`thumb` = ?,`isAsset` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object o) {
    final FontOffline entity = (FontOffline) o;
    statement.bindString(1, entity.getId());
    statement.bindString(2, entity.getFontPath());
    statement.bindString(3, entity.getThumb());
    final int _tmp = entity.isAsset() ? 1 : 0;
    statement.bindLong(4, _tmp);
    // The fifth placeholder is the WHERE id, and it is bound to the same id as the first
    // placeholder, so the id itself never changes; if no row has that id, nothing is updated.
    statement.bindString(5, entity.getId());
  }
}
