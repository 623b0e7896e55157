/*
 * Loads at most one Frame from the query in _statement on the database of dao: the first row's
 * eleven columns are copied into a new Frame, or null is returned when the query has no rows. dao
 * and _statement must be set before call(), and because call() releases _statement in its finally
 * block once the query has run, an instance serves one call.
 */
package com.calmedor.photoframe.api.database.frame;

import android.database.Cursor;

import com.calmedor.photoframe.api.model.frame.Frame;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class LoadFirstFrameCallable implements Callable<Frame> {
   FrameDao_Impl dao;
   RoomSQLiteQuery _statement;

   @Override
   public Frame call() {
      // false leaves the cursor uncopied and null gives the query no cancellation signal.
      Cursor _cursor = DBUtil.query(FrameDao_Impl.getDb(this.dao), this._statement, false, null);

      Frame loaded;
      try {
         // Indices are found by column name, so the query's column order is free, but each of the
         // eleven columns must be present or getColumnIndexOrThrow throws before any row is read.
         int _cursorIndexOfFrameId = CursorUtil.getColumnIndexOrThrow(_cursor, "frameId");
         int _cursorIndexOfFrameCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "frameCategoryId");
         int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
         int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
         int _cursorIndexOfNumberFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "numberFrame");
         int _cursorIndexOfNumberIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "numberIndex");
         int _cursorIndexOfDataCoordinatesStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dataCoordinatesStr");
         int _cursorIndexOfDataStickerCoordinatesStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStickerCoordinatesStr");
         int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
         int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
         int _cursorIndexOfLevelVip = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVip");
         Frame _result;
         // Only the first row is read: a query returning three rows yields a Frame built from row
         // one, and the rest are ignored.
         if (_cursor.moveToFirst()) {
            _result = new Frame();
            _result.setFrameId(_cursor.getString(_cursorIndexOfFrameId));
            _result.setFrameCategoryId(_cursor.getString(_cursorIndexOfFrameCategoryId));
            _result.setThumb(_cursor.getString(_cursorIndexOfThumb));
            _result.setTemp(_cursor.getString(_cursorIndexOfTemp));
            _result.setNumberFrame(_cursor.getInt(_cursorIndexOfNumberFrame));
            _result.setNumberIndex(_cursor.getInt(_cursorIndexOfNumberIndex));
            _result.setDataCoordinatesStr(_cursor.getString(_cursorIndexOfDataCoordinatesStr));
            _result.setDataStickerCoordinatesStr(_cursor.getString(_cursorIndexOfDataStickerCoordinatesStr));
            _result.setImageWidth(_cursor.getInt(_cursorIndexOfImageWidth));
            _result.setImageHeight(_cursor.getInt(_cursorIndexOfImageHeight));
            _result.setLevelVip(_cursor.getInt(_cursorIndexOfLevelVip));
         } else {
            // An empty result becomes null rather than an exception, so callers must check for it.
            _result = null;
         }

         loaded = _result;
      } finally {
         // The cursor is closed and release() is called on _statement whether mapping succeeds or
         // throws.
         _cursor.close();
         this._statement.release();
      }

      return loaded;
   }
}
