/*
 * Reads at most one sticker_category row from a prepared query and maps it onto a new
 * StickerCategory, or returns null when the query yields no row. The DAO binds the lookup value
 * into the query before handing it over. call() runs the query, resolves every column position by
 * name, copies each column through the entity's setters, and then closes the cursor and releases
 * the query. Because the query is released on every exit, an instance can run only once.
 */
package com.calmedor.photoframe.api.database.sticker;

import android.database.Cursor;

import com.calmedor.photoframe.api.model.sticker.StickerCategory;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

class FindByNameCallable implements Callable<StickerCategory> {
  /**
   * Prepared query with its argument already bound; ownership passes to this callable, which
   * releases it at the end of call().
   */
  final RoomSQLiteQuery statement;

  /**
   * Source of the database handle, reached through the static getDb accessor.
   */
  final StickerCategoryDao_Impl dao;

  public FindByNameCallable(StickerCategoryDao_Impl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * The cursor is opened before the try, so finally only ever closes a cursor that exists; if the
   * query itself throws, the statement is not released by this method.
   */
  @Override
  public StickerCategory call() {
    final Cursor _cursor = DBUtil.query(StickerCategoryDao_Impl.getDb(dao), statement, false, null);
    try {
      // Column positions are looked up by name once, before the row is read. A missing column
      // throws here, before any entity is built, so a schema change that drops a column fails
      // loudly instead of filling a wrong field.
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
      final StickerCategory _result;
      // moveToFirst maps only the first row even if the query matched more. An empty cursor leaves
      // the result null.
      if (_cursor.moveToFirst()) {
        _result = new StickerCategory();
        final String _tmpStickerCategoryId;
        // The id, name, thumb, logo and thumbnail columns are read without a null check, unlike
        // the five URL and colour columns below.
        _tmpStickerCategoryId = _cursor.getString(_cursorIndexOfStickerCategoryId);
        _result.setStickerCategoryId(_tmpStickerCategoryId);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.setCategoryName(_tmpCategoryName);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        _result.setThumb(_tmpThumb);
        final String _tmpCategoryLogo;
        _tmpCategoryLogo = _cursor.getString(_cursorIndexOfCategoryLogo);
        _result.setCategoryLogo(_tmpCategoryLogo);
        final String _tmpCategoryThumbnail;
        _tmpCategoryThumbnail = _cursor.getString(_cursorIndexOfCategoryThumbnail);
        _result.setCategoryThumbnail(_tmpCategoryThumbnail);
        final String _tmpHomeUrl;
        // Nullable text columns go through isNull first so a SQL NULL becomes a Java null
        // explicitly. The same pattern repeats for homeThumbnailUrl, backgroundColor, zipFileUrl
        // and zipFileAutoUrl.
        if (_cursor.isNull(_cursorIndexOfHomeUrl)) {
          _tmpHomeUrl = null;
        } else {
          _tmpHomeUrl = _cursor.getString(_cursorIndexOfHomeUrl);
        }
        _result.setHomeUrl(_tmpHomeUrl);
        final String _tmpHomeThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfHomeThumbnailUrl)) {
          _tmpHomeThumbnailUrl = null;
        } else {
          _tmpHomeThumbnailUrl = _cursor.getString(_cursorIndexOfHomeThumbnailUrl);
        }
        _result.setHomeThumbnailUrl(_tmpHomeThumbnailUrl);
        final boolean _tmpIsRepresent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRepresent);
        // Booleans are stored as integers and any non-zero value counts as true, so 1 and also 2
        // give true while 0 gives false.
        _tmpIsRepresent = _tmp != 0;
        _result.setRepresent(_tmpIsRepresent);
        final String _tmpBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
          _tmpBackgroundColor = null;
        } else {
          _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        }
        _result.setBackgroundColor(_tmpBackgroundColor);
        final int _tmpTotalItems;
        // Integer columns such as totalItems, levelVip and levelVipShow are read with getInt and
        // have no null branch.
        _tmpTotalItems = _cursor.getInt(_cursorIndexOfTotalItems);
        _result.setTotalItems(_tmpTotalItems);
        final String _tmpZipFileUrl;
        if (_cursor.isNull(_cursorIndexOfZipFileUrl)) {
          _tmpZipFileUrl = null;
        } else {
          _tmpZipFileUrl = _cursor.getString(_cursorIndexOfZipFileUrl);
        }
        _result.setZipFileUrl(_tmpZipFileUrl);
        final String _tmpZipFileAutoUrl;
        if (_cursor.isNull(_cursorIndexOfZipFileAutoUrl)) {
          _tmpZipFileAutoUrl = null;
        } else {
          _tmpZipFileAutoUrl = _cursor.getString(_cursorIndexOfZipFileAutoUrl);
        }
        _result.setZipFileAutoUrl(_tmpZipFileAutoUrl);
        final int _tmpLevelVip;
        _tmpLevelVip = _cursor.getInt(_cursorIndexOfLevelVip);
        _result.setLevelVip(_tmpLevelVip);
        final int _tmpLevelVipShow;
        _tmpLevelVipShow = _cursor.getInt(_cursorIndexOfLevelVipShow);
        _result.setLevelVipShow(_tmpLevelVipShow);
        final boolean _tmpIsDownloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_1 != 0;
        _result.setDownloaded(_tmpIsDownloaded);
        final boolean _tmpIsUpdate;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp_2 != 0;
        _result.setUpdate(_tmpIsUpdate);
        final long _tmpTimeDownload;
        // timeDownload is read as a long, matching the long bound by the insert, update and
        // download statements.
        _tmpTimeDownload = _cursor.getLong(_cursorIndexOfTimeDownload);
        _result.setTimeDownload(_tmpTimeDownload);
      } else {
        // With no matching row the caller receives null rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on success and on any exception thrown while mapping, so neither the cursor nor the
      // query outlives this call.
      _cursor.close();
      statement.release();
    }
  }
}
