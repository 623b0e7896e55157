package com.calmedor.photoframe.api.database.frame;

import android.database.Cursor;

import com.calmedor.photoframe.api.model.frame.Frame;

import java.util.concurrent.Callable;

import unnamed.h86;
import unnamed.jb6;
import unnamed.td3;

class LoadFirstFrameCallable implements Callable<Frame> {
   FrameDao_Impl dao;
   td3 _statement;

   @Override
   public Frame call() {
      Cursor _cursor = jb6.V(FrameDao_Impl.getDb(this.dao), this._statement);

      Frame loaded;
      try {
         // Indexes are resolved before moveToFirst, so an empty cursor still reaches the null
         // branch cleanly.
         int _cursorIndexOfFrameId = h86.r(_cursor, "frameId");
         int _cursorIndexOfFrameCategoryId = h86.r(_cursor, "frameCategoryId");
         int _cursorIndexOfThumb = h86.r(_cursor, "thumb");
         int _cursorIndexOfTemp = h86.r(_cursor, "temp");
         int _cursorIndexOfNumberFrame = h86.r(_cursor, "numberFrame");
         int _cursorIndexOfNumberIndex = h86.r(_cursor, "numberIndex");
         int _cursorIndexOfDataCoordinatesStr = h86.r(_cursor, "dataCoordinatesStr");
         int _cursorIndexOfDataStickerCoordinatesStr = h86.r(_cursor, "dataStickerCoordinatesStr");
         int _cursorIndexOfImageWidth = h86.r(_cursor, "imageWidth");
         int _cursorIndexOfImageHeight = h86.r(_cursor, "imageHeight");
         int _cursorIndexOfLevelVip = h86.r(_cursor, "levelVip");
         Frame _result;
         // Only the first row is mapped and any later rows are ignored. A query with no rows
         // returns null, so callers must handle null.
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
            _result = null;
         }

         loaded = _result;
      } finally {
         // The cursor is closed and b() is called on _statement whether mapping succeeds or
         // throws.
         _cursor.close();
         this._statement.b();
      }

      return loaded;
   }
}
