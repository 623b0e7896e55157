/*
 * Supplies the statement that deletes a frame_category row by frameCategoryId. The adapter base
 * class compiles it and calls bind once per entity it handles.
 */
package com.calmedor.photoframe.api.database.frame;

import com.calmedor.photoframe.api.model.frame.FrameCategory;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

class FrameCategoryDeletionAdapter extends EntityDeletionOrUpdateAdapter {
  final FrameCategoryDao_Impl dao;
  public FrameCategoryDeletionAdapter(FrameCategoryDao_Impl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `frame_category` WHERE `frameCategoryId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object o) {
    // The category id fills the single placeholder, and a non-FrameCategory argument throws
    // ClassCastException.
    statement.bindString(1, ((FrameCategory) o).getFrameCategoryId());
  }
}
