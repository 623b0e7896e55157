/*
 * Reads every font_offline row from a prepared query into a list of FontOffline, one object per
 * row. It serves as the body of the Flow from observeOfflineFonts, which calls it again on each
 * table change. The cursor is closed after every call, but the statement lives as long as this
 * object.
 */
package com.calmedor.photoframe.api.database.font;

import android.database.Cursor;

import com.calmedor.photoframe.api.model.font.FontOffline;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

class FontOfflineListCallable implements Callable<ArrayList<FontOffline>> {
  /**
   * Owned by this callable from the moment the DAO builds the Flow; it is queried on every call
   * and released only in finalize.
   */
  private final RoomSQLiteQuery statement;
  final FontOfflineDao_Impl dao;
  public FontOfflineListCallable(FontOfflineDao_Impl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public ArrayList<FontOffline> call() {
    final Cursor _cursor = DBUtil.query(FontOfflineDao_Impl.getDb(dao), statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFontPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fontPath");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfIsAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "isAsset");
      // Capacity comes from the row count; zero rows give an empty list, never null.
      final ArrayList<FontOffline> _result = new ArrayList<FontOffline>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FontOffline _item = new FontOffline();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFontPath;
        _tmpFontPath = _cursor.getString(_cursorIndexOfFontPath);
        _item.setFontPath(_tmpFontPath);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        _item.setThumb(_tmpThumb);
        final boolean _tmpIsAsset;
        // A nonzero integer maps to true, so a stored 1 gives an asset font and 0 does not.
        _tmpIsAsset = _cursor.getInt(_cursorIndexOfIsAsset) != 0;
        _item.setAsset(_tmpIsAsset);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * The statement is released when the callable is collected, not after each call, because the
   * Flow calls it repeatedly with the same statement.
   */
  @Override
  public void finalize() {
    statement.release();
  }
}
