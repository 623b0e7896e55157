/*
 * Supplies the SQL for the shared statement that deletes every frame_category row; it has no
 * placeholders, so nothing is bound.
 */
package com.calmedor.photoframe.api.database.frame;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class FrameCategoryDeleteAllStatement extends SharedSQLiteStatement {
  final FrameCategoryDao_Impl dao;
  public FrameCategoryDeleteAllStatement(FrameCategoryDao_Impl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM frame_category";
  }
}
