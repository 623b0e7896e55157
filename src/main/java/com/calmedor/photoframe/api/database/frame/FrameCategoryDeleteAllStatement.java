package com.calmedor.photoframe.api.database.frame;

import unnamed.DatabaseHandle;
import unnamed.SharedStatement;

class FrameCategoryDeleteAllStatement extends SharedStatement {
  final FrameCategoryDao_Impl dao;
  public FrameCategoryDeleteAllStatement(FrameCategoryDao_Impl dao, DatabaseHandle db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // Has no WHERE clause, so rows for every language are removed together.
    return "DELETE FROM frame_category";
  }
}
