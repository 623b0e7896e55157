/*
 * Reads every row that a prepared query returns into a list of StickerCategory objects, in cursor
 * order, and releases the query when done. Neither field is set by a constructor, so both must be
 * assigned before call() runs. Because the query is released in finally, each instance serves one
 * run only. Unlike the observing callables, it has no finalize and does not expect to be run
 * again.
 */
package com.calmedor.photoframe.api.database.sticker;

import android.database.Cursor;

import com.calmedor.photoframe.api.model.sticker.StickerCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

class QueryAllCallable implements Callable<List<StickerCategory>> {
  /**
   * Released at the end of call(), so the instance is single use.
   */
  RoomSQLiteQuery statement;

  /**
   * Must be set before call(); getDb reads the database from it.
   */
  StickerCategoryDao_Impl dao;

  /**
   * Maps all returned rows at once and cleans up both cursor and query on every exit.
   */
  @Override
  public List<StickerCategory> call() {
    // The cursor is opened outside the try, so a failing query skips the finally block.
    final Cursor _cursor = DBUtil.query(StickerCategoryDao_Impl.getDb(dao), statement, false, null);
    try {
      // Name-based column lookup; a missing column throws before the list is built.
      final int _cursorIndexOfStickerCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerCategoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfCategoryLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryLogo");
      final int _cursorIndexOfCategoryThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryThumbnail");
      final int _cursorIndexOfHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "homeUrl");
      final int _cursorIndexOfHomeThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "homeThumbnailUrl");
      final int _cursorIndexOfIsRepresent = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepresent");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "totalItems");
      final int _cursorIndexOfZipFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zipFileUrl");
      final int _cursorIndexOfZipFileAutoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zipFileAutoUrl");
      final int _cursorIndexOfLevelVip = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVip");
      final int _cursorIndexOfLevelVipShow = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVipShow");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
      final int _cursorIndexOfTimeDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDownload");
      // Sized from the row count; an empty result returns an empty list, not null.
      final List<StickerCategory> _result = new ArrayList<StickerCategory>(_cursor.getCount());
      // Starting before the first row, moveToNext stops after the last one.
      while (_cursor.moveToNext()) {
        final StickerCategory _item;
        _item = new StickerCategory();
        final String _tmpStickerCategoryId;
        // The id and the next four text columns are read without a null branch.
        _tmpStickerCategoryId = _cursor.getString(_cursorIndexOfStickerCategoryId);
        _item.setStickerCategoryId(_tmpStickerCategoryId);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        _item.setThumb(_tmpThumb);
        final String _tmpCategoryLogo;
        _tmpCategoryLogo = _cursor.getString(_cursorIndexOfCategoryLogo);
        _item.setCategoryLogo(_tmpCategoryLogo);
        final String _tmpCategoryThumbnail;
        _tmpCategoryThumbnail = _cursor.getString(_cursorIndexOfCategoryThumbnail);
        _item.setCategoryThumbnail(_tmpCategoryThumbnail);
        final String _tmpHomeUrl;
        // NULL in this or the other nullable columns (homeThumbnailUrl, backgroundColor,
        // zipFileUrl, zipFileAutoUrl) becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfHomeUrl)) {
          _tmpHomeUrl = null;
        } else {
          _tmpHomeUrl = _cursor.getString(_cursorIndexOfHomeUrl);
        }
        _item.setHomeUrl(_tmpHomeUrl);
        final String _tmpHomeThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfHomeThumbnailUrl)) {
          _tmpHomeThumbnailUrl = null;
        } else {
          _tmpHomeThumbnailUrl = _cursor.getString(_cursorIndexOfHomeThumbnailUrl);
        }
        _item.setHomeThumbnailUrl(_tmpHomeThumbnailUrl);
        final boolean _tmpIsRepresent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRepresent);
        // A stored 0 is false and any other integer true; isDownloaded and isUpdate use the same
        // test.
        _tmpIsRepresent = _tmp != 0;
        _item.setRepresent(_tmpIsRepresent);
        final String _tmpBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
          _tmpBackgroundColor = null;
        } else {
          _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        }
        _item.setBackgroundColor(_tmpBackgroundColor);
        final int _tmpTotalItems;
        _tmpTotalItems = _cursor.getInt(_cursorIndexOfTotalItems);
        _item.setTotalItems(_tmpTotalItems);
        final String _tmpZipFileUrl;
        if (_cursor.isNull(_cursorIndexOfZipFileUrl)) {
          _tmpZipFileUrl = null;
        } else {
          _tmpZipFileUrl = _cursor.getString(_cursorIndexOfZipFileUrl);
        }
        _item.setZipFileUrl(_tmpZipFileUrl);
        final String _tmpZipFileAutoUrl;
        if (_cursor.isNull(_cursorIndexOfZipFileAutoUrl)) {
          _tmpZipFileAutoUrl = null;
        } else {
          _tmpZipFileAutoUrl = _cursor.getString(_cursorIndexOfZipFileAutoUrl);
        }
        _item.setZipFileAutoUrl(_tmpZipFileAutoUrl);
        final int _tmpLevelVip;
        _tmpLevelVip = _cursor.getInt(_cursorIndexOfLevelVip);
        _item.setLevelVip(_tmpLevelVip);
        final int _tmpLevelVipShow;
        _tmpLevelVipShow = _cursor.getInt(_cursorIndexOfLevelVipShow);
        _item.setLevelVipShow(_tmpLevelVipShow);
        final boolean _tmpIsDownloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_1 != 0;
        _item.setDownloaded(_tmpIsDownloaded);
        final boolean _tmpIsUpdate;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp_2 != 0;
        _item.setUpdate(_tmpIsUpdate);
        final long _tmpTimeDownload;
        // Read as a long to keep the full stored value.
        _tmpTimeDownload = _cursor.getLong(_cursorIndexOfTimeDownload);
        _item.setTimeDownload(_tmpTimeDownload);
        // Items keep the order in which the cursor returned them.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query here frees both even if mapping threw.
      _cursor.close();
      statement.release();
    }
  }
}
