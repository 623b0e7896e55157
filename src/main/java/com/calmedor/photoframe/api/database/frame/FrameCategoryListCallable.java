/*
 * Reads every row of a prepared frame_category query into a list of FrameCategory, one object per
 * row. It serves as the body of the Flow from observeAll, which calls it again on each table
 * invalidation. The cursor is closed after every call, while the statement is kept for the next
 * run.
 */
package com.calmedor.photoframe.api.database.frame;

import android.database.Cursor;

import com.calmedor.photoframe.api.model.frame.FrameCategory;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

class FrameCategoryListCallable implements Callable<ArrayList<FrameCategory>> {
  /**
   * Reused by each call of the Flow and released only in finalize.
   */
  private final RoomSQLiteQuery statement;
  final FrameCategoryDao_Impl dao;
  public FrameCategoryListCallable(FrameCategoryDao_Impl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public ArrayList<FrameCategory> call() {
    final Cursor _cursor = DBUtil.query(FrameCategoryDao_Impl.getDb(dao), statement, false, null);
    try {
      final int _cursorIndexOfFrameCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "frameCategoryId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Column positions are found by name once per call, and a missing column throws instead of
      // mapping the wrong value.
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // Sized from the row count; an empty table yields an empty list, never null.
      final ArrayList<FrameCategory> _result = new ArrayList<FrameCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FrameCategory _item = new FrameCategory();
        final String _tmpFrameCategoryId;
        _tmpFrameCategoryId = _cursor.getString(_cursorIndexOfFrameCategoryId);
        _item.setFrameCategoryId(_tmpFrameCategoryId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _item.setLanguage(_tmpLanguage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * The statement is released when the callable is garbage collected, because releasing it after a
   * call would break the next re-query.
   */
  @Override
  public void finalize() {
    statement.release();
  }
}
