package com.calmedor.photoframe.api.database.frame;

import com.calmedor.photoframe.api.model.frame.FrameCategory;

import unnamed.DatabaseHandle;
import unnamed.EntityWriteAdapter;
import unnamed.SqlStatement;

class FrameCategoryDeletionAdapter extends EntityWriteAdapter {
  final FrameCategoryDao_Impl dao;
  public FrameCategoryDeletionAdapter(FrameCategoryDao_Impl dao, DatabaseHandle db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // Matches on frameCategoryId only, ignoring name, priority and language.
    return "DELETE FROM `frame_category` WHERE `frameCategoryId` = ?";
  }

  @Override
  public void bind(SqlStatement statement, Object o) {
    statement.bindString(1, ((FrameCategory) o).getFrameCategoryId());
  }
}
