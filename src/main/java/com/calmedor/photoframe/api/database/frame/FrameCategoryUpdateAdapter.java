/*
 * Supplies the UPDATE for frame_category, rewriting all four columns of the row matched by
 * frameCategoryId, and binds the entity's values to the five placeholders.
 */
package com.calmedor.photoframe.api.database.frame;

import com.calmedor.photoframe.api.model.frame.FrameCategory;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

class FrameCategoryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  final FrameCategoryDao_Impl dao;
  public FrameCategoryUpdateAdapter(FrameCategoryDao_Impl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // OR ABORT makes a constraint violation fail the statement, leaving the row unchanged.
    return "UPDATE OR ABORT `frame_category` SET `frameCategoryId` = ?,`name` = ?,`priority` = ?,`language` = ? WHERE `frameCategoryId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object o) {
    final FrameCategory entity = (FrameCategory) o;
    statement.bindString(1, entity.getFrameCategoryId());
    statement.bindString(2, entity.getName());
    statement.bindLong(3, entity.getPriority());
    statement.bindString(4, entity.getLanguage());
    // The WHERE placeholder takes the same id as the SET, so the key is never changed, and an id
    // with no stored row updates nothing.
    statement.bindString(5, entity.getFrameCategoryId());
  }
}
