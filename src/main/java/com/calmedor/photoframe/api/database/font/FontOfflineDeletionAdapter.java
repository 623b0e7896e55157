/*
 * Supplies the statement that deletes a font_offline row by id. The adapter base class compiles it
 * and runs bind for each entity it is handed.
 */
package com.calmedor.photoframe.api.database.font;

import com.calmedor.photoframe.api.model.font.FontOffline;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

class FontOfflineDeletionAdapter extends EntityDeletionOrUpdateAdapter {
  final FontOfflineDao_Impl dao;
  public FontOfflineDeletionAdapter(FontOfflineDao_Impl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `font_offline` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object o) {
    // The id fills the only placeholder, and an argument that is not a FontOffline throws
    // ClassCastException.
    statement.bindString(1, ((FontOffline) o).getId());
  }
}
