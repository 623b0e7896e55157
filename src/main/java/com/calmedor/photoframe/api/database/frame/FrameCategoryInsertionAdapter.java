/*
 * Supplies the insert statement for frame_category and binds a FrameCategory's id, name, priority
 * and language to its four placeholders, in the SQL column order.
 */
package com.calmedor.photoframe.api.database.frame;

import com.calmedor.photoframe.api.model.frame.FrameCategory;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

class FrameCategoryInsertionAdapter extends EntityInsertionAdapter {
  final FrameCategoryDao_Impl dao;
  public FrameCategoryInsertionAdapter(FrameCategoryDao_Impl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // OR IGNORE means a row with an existing frameCategoryId is skipped rather than failing the
    // insert.
    return "INSERT OR IGNORE INTO `frame_category` (`frameCategoryId`,`name`,`priority`,`language`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object o) {
    final FrameCategory entity = (FrameCategory) o;
    statement.bindString(1, entity.getFrameCategoryId());
    statement.bindString(2, entity.getName());
    // The integer priority is widened to a long binding, and observeAll later sorts by it.
    statement.bindLong(3, entity.getPriority());
    statement.bindString(4, entity.getLanguage());
  }
}
