package com.calmedor.photoframe.api.database.frame;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.calmedor.photoframe.api.model.frame.Frame;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.ed0;
import unnamed.ew0;
import unnamed.fw0;
import unnamed.h86;
import unnamed.ih7;
import unnamed.jb6;
import unnamed.mr3;
import unnamed.nd3;
import unnamed.nj4;
import unnamed.p44;
import unnamed.r32;
import unnamed.td3;

/**
 * Room-style DAO for the `frame` table. Each write wraps its statement between c() and q() in a
 * try/finally, and u() is reached only if the statement did not throw.
 */
public final class FrameDao_Impl implements FrameDao {
   private final nd3 __db;
   private final fw0 __insertionAdapterOfFrame;
   private final ew0 __deletionAdapterOfFrame;
   private final ew0 __updateAdapterOfFrame;
   private final mr3 __preparedStmtOfDeleteAll;

   public FrameDao_Impl(nd3 __db) {
      this.__db = __db;
      this.__insertionAdapterOfFrame = new fw0(__db) {
         @Override
         public String c() {
            // OR IGNORE makes SQLite skip a row that breaks a uniqueness or NOT NULL constraint
            // instead of failing.
            return "INSERT OR IGNORE INTO `frame` (`frameId`,`frameCategoryId`,`thumb`,`temp`,`numberFrame`,`numberIndex`,`dataCoordinatesStr`,`dataStickerCoordinatesStr`,`imageWidth`,`imageHeight`,`levelVip`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void e(p44 stmt, Object o) {
            Frame value = (Frame) o;
            // Indexes are 1-based and must follow the column order in the SQL above, for example 5
            // is numberFrame and 11 is levelVip. Reordering either side silently swaps values.
            stmt.x(1, value.getFrameId());
            stmt.x(2, value.getFrameCategoryId());
            stmt.x(3, value.getThumb());
            stmt.x(4, value.getTemp());
            stmt.c0(5, value.getNumberFrame());
            stmt.c0(6, value.getNumberIndex());
            stmt.x(7, value.getDataCoordinatesStr());
            stmt.x(8, value.getDataStickerCoordinatesStr());
            stmt.c0(9, value.getImageWidth());
            stmt.c0(10, value.getImageHeight());
            stmt.c0(11, value.getLevelVip());
         }
      };
      this.__deletionAdapterOfFrame = new ew0(__db) {
         @Override
         public String c() {
            // Rows are matched by frameId alone, so other fields of the passed Frame do not affect
            // which row is deleted.
            return "DELETE FROM `frame` WHERE `frameId` = ?";
         }

         @Override
         public void e(p44 stmt, Object o) {
            stmt.x(1, ((Frame) o).getFrameId());
         }
      };
      this.__updateAdapterOfFrame = new ew0(__db) {
         @Override
         public String c() {
            // OR ABORT makes a constraint conflict fail the statement and undo its changes.
            return "UPDATE OR ABORT `frame` SET `frameId` = ?,`frameCategoryId` = ?,`thumb` = ?,`temp` = ?,`numberFrame` = ?,`numberIndex` = ?,`dataCoordinatesStr` = ?,`dataStickerCoordinatesStr` = ?,`imageWidth` = ?,`imageHeight` = ?,`levelVip` = ? WHERE `frameId` = ?";
         }

         @Override
         public void e(p44 stmt, Object o) {
            Frame value = (Frame) o;
            stmt.x(1, value.getFrameId());
            stmt.x(2, value.getFrameCategoryId());
            stmt.x(3, value.getThumb());
            stmt.x(4, value.getTemp());
            stmt.c0(5, value.getNumberFrame());
            stmt.c0(6, value.getNumberIndex());
            stmt.x(7, value.getDataCoordinatesStr());
            stmt.x(8, value.getDataStickerCoordinatesStr());
            stmt.c0(9, value.getImageWidth());
            stmt.c0(10, value.getImageHeight());
            stmt.c0(11, value.getLevelVip());
            // The 12th placeholder is the WHERE key. frameId is also written back as itself, so an
            // update can never move a row to a new id.
            stmt.x(12, value.getFrameId());
         }
      };
      this.__preparedStmtOfDeleteAll = new mr3(__db) {
         @Override
         public String c() {
            // There is no WHERE clause, so this removes every row.
            return "DELETE FROM frame";
         }
      };
   }

   // Accessors used by the callables declared in this package.
   public static nd3 getDb(FrameDao_Impl impl) {
      return impl.__db;
   }

   public static ew0 getDeletionAdapterOfFrame(FrameDao_Impl impl) {
      return impl.__deletionAdapterOfFrame;
   }

   public static ew0 getUpdateAdapterOfFrame(FrameDao_Impl impl) {
      return impl.__updateAdapterOfFrame;
   }

   @Override
   public long insertReturningId(Frame frame) {
      // b() runs before c() and outside the try, so q() is not called if b() throws.
      this.__db.b();
      this.__db.c();

      long id;
      try {
         id = this.__insertionAdapterOfFrame.g(frame);
         this.__db.u();
      } finally {
         this.__db.q();
      }

      return id;
   }

   @Override
   public Object loadFrames(r32 $completion) {
      final td3 _statement = td3.a(0, "SELECT * FROM frame");
      // A new CancellationSignal is made for each call, so cancelling one load does not affect
      // another.
      CancellationSignal signal = new CancellationSignal();
      return ih7.l(this.__db, signal, new Callable<List<Frame>>() {
         @Override
         public List<Frame> call() {
            Cursor _cursor = jb6.V(FrameDao_Impl.this.__db, _statement);

            List<Frame> frames;
            try {
               // Columns are looked up by name once, before the loop, so the column order of
               // SELECT * does not matter.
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
               // The list is presized to the row count. An empty table gives an empty list, not
               // null.
               List<Frame> _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  Frame _item = new Frame();
                  _item.setFrameId(_cursor.getString(_cursorIndexOfFrameId));
                  _item.setFrameCategoryId(_cursor.getString(_cursorIndexOfFrameCategoryId));
                  _item.setThumb(_cursor.getString(_cursorIndexOfThumb));
                  _item.setTemp(_cursor.getString(_cursorIndexOfTemp));
                  _item.setNumberFrame(_cursor.getInt(_cursorIndexOfNumberFrame));
                  _item.setNumberIndex(_cursor.getInt(_cursorIndexOfNumberIndex));
                  _item.setDataCoordinatesStr(_cursor.getString(_cursorIndexOfDataCoordinatesStr));
                  _item.setDataStickerCoordinatesStr(_cursor.getString(_cursorIndexOfDataStickerCoordinatesStr));
                  _item.setImageWidth(_cursor.getInt(_cursorIndexOfImageWidth));
                  _item.setImageHeight(_cursor.getInt(_cursorIndexOfImageHeight));
                  _item.setLevelVip(_cursor.getInt(_cursorIndexOfLevelVip));
                  _result.add(_item);
               }

               frames = _result;
            } finally {
               // The cursor is closed and b() is called even when mapping a row throws.
               _cursor.close();
               _statement.b();
            }

            return frames;
         }
      }, $completion);
   }

   @Override
   public Object update(Object o, ed0 $completion) {
      final Frame frame = (Frame) o;
      return ih7.m(this.__db, new Callable<nj4>() {
         @Override
         public nj4 call() {
            FrameDao_Impl.this.__db.c();

            try {
               // The result of f() is ignored, so nj4.a is returned even when no row matched.
               FrameDao_Impl.this.__updateAdapterOfFrame.f(frame);
               FrameDao_Impl.this.__db.u();
            } finally {
               FrameDao_Impl.this.__db.q();
            }

            return nj4.a;
         }
      }, $completion);
   }

   @Override
   public void deleteAll() {
      this.__db.b();
      p44 _stmt = this.__preparedStmtOfDeleteAll.a();

      try {
         this.__db.c();

         try {
            _stmt.D();
            this.__db.u();
         } finally {
            this.__db.q();
         }
      } finally {
         // The statement from a() is always passed back through d(), even when the inner
         // transaction throws.
         this.__preparedStmtOfDeleteAll.d(_stmt);
      }

   }
}
