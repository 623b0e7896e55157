/*
 * Runs a single-value query and returns the integer in column 0 of the first row, with 0 when no
 * row comes back. The statement is released after this one call, since a count is run only once.
 */
package com.calmedor.photoframe.api.database.frame;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

class FrameCategoryCountCallable implements Callable<Integer> {
  private final RoomSQLiteQuery statement;
  final FrameCategoryDao_Impl dao;
  public FrameCategoryCountCallable(FrameCategoryDao_Impl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public Integer call() {
    final Cursor _cursor = DBUtil.query(FrameCategoryDao_Impl.getDb(dao), statement, false, null);
    try {
      final Integer _result;
      // A COUNT query always returns one row, so the else branch giving 0 only covers an empty
      // cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.release();
    }
  }
}
