/*
 * Maps Frame objects to and from the frame table. The constructor builds, once per DAO, the
 * insert, delete and update adapters and a shared delete-all statement, each binding a Frame's
 * fields by position. insertReturningId and deleteAll run directly in the calling thread after
 * assertNotSuspendingTransaction(), while loadFrames and update pass a Callable and the
 * Continuation to CoroutinesRoom.execute. The static accessors hand __db, the delete adapter and
 * the update adapter to package callables such as DeleteFrameCallable, which keep the same begin,
 * mark-successful, end transaction order.
 */
package com.calmedor.photoframe.api.database.frame;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.calmedor.photoframe.api.model.frame.Frame;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

/**
 * Room-style DAO for the `frame` table. Each write wraps its statement between beginTransaction()
 * and endTransaction() in a try/finally, and setTransactionSuccessful() is reached only if the
 * statement did not throw.
 */
public final class FrameDao_Impl implements FrameDao {
   /**
    * The one database that every method here and the package callables run against; it is set once
    * in the constructor.
    */
   private final RoomDatabase __db;
   private final EntityInsertionAdapter __insertionAdapterOfFrame;
   private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFrame;
   private final EntityDeletionOrUpdateAdapter __updateAdapterOfFrame;
   private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

   public FrameDao_Impl(RoomDatabase __db) {
      this.__db = __db;
      // INSERT OR IGNORE makes a row that breaks a table constraint get skipped instead of raising
      // an error.
      this.__insertionAdapterOfFrame = new EntityInsertionAdapter(__db) {
         @Override
         public String createQuery() {
            // The eleven column names must stay in the same order as the bind indexes 1 to 11
            // below.
            return "INSERT OR IGNORE INTO `frame` (`frameId`,`frameCategoryId`,`thumb`,`temp`,`numberFrame`,`numberIndex`,`dataCoordinatesStr`,`dataStickerCoordinatesStr`,`imageWidth`,`imageHeight`,`levelVip`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, Object o) {
            Frame value = (Frame) o;
            stmt.bindString(1, value.getFrameId());
            stmt.bindString(2, value.getFrameCategoryId());
            stmt.bindString(3, value.getThumb());
            stmt.bindString(4, value.getTemp());
            stmt.bindLong(5, value.getNumberFrame());
            stmt.bindLong(6, value.getNumberIndex());
            stmt.bindString(7, value.getDataCoordinatesStr());
            stmt.bindString(8, value.getDataStickerCoordinatesStr());
            stmt.bindLong(9, value.getImageWidth());
            stmt.bindLong(10, value.getImageHeight());
            stmt.bindLong(11, value.getLevelVip());
         }
      };
      this.__deletionAdapterOfFrame = new EntityDeletionOrUpdateAdapter(__db) {
         @Override
         public String createQuery() {
            // Only frameId is bound, so the delete matches on that column alone and the other
            // Frame fields do not affect it.
            return "DELETE FROM `frame` WHERE `frameId` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, Object o) {
            stmt.bindString(1, ((Frame) o).getFrameId());
         }
      };
      this.__updateAdapterOfFrame = new EntityDeletionOrUpdateAdapter(__db) {
         @Override
         public String createQuery() {
            // Placeholders 1 to 11 set every column and placeholder 12 selects the row; UPDATE OR
            // ABORT makes a constraint violation fail the statement.
            return "UPDATE OR ABORT `frame` SET `frameId` = ?,`frameCategoryId` = ?,`thumb` = ?,`temp` = ?,`numberFrame` = ?,`numberIndex` = ?,`dataCoordinatesStr` = ?,`dataStickerCoordinatesStr` = ?,`imageWidth` = ?,`imageHeight` = ?,`levelVip` = ? WHERE `frameId` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, Object o) {
            Frame value = (Frame) o;
            stmt.bindString(1, value.getFrameId());
            stmt.bindString(2, value.getFrameCategoryId());
            stmt.bindString(3, value.getThumb());
            stmt.bindString(4, value.getTemp());
            stmt.bindLong(5, value.getNumberFrame());
            stmt.bindLong(6, value.getNumberIndex());
            stmt.bindString(7, value.getDataCoordinatesStr());
            stmt.bindString(8, value.getDataStickerCoordinatesStr());
            stmt.bindLong(9, value.getImageWidth());
            stmt.bindLong(10, value.getImageHeight());
            stmt.bindLong(11, value.getLevelVip());
            // Index 12 reuses getFrameId(), so a Frame with frameId "a" rewrites the row whose
            // frameId is "a" and sets frameId back to "a"; an update never changes a row's
            // frameId.
            stmt.bindString(12, value.getFrameId());
         }
      };
      // One compiled DELETE reused across calls; deleteAll() must pair each acquire() with a
      // release().
      this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM frame";
         }
      };
   }

   // Accessors used by the callables declared in this package.
   public static RoomDatabase getDb(FrameDao_Impl impl) {
      return impl.__db;
   }

   public static EntityDeletionOrUpdateAdapter getDeletionAdapterOfFrame(FrameDao_Impl impl) {
      return impl.__deletionAdapterOfFrame;
   }

   public static EntityDeletionOrUpdateAdapter getUpdateAdapterOfFrame(FrameDao_Impl impl) {
      return impl.__updateAdapterOfFrame;
   }

   @Override
   public long insertReturningId(Frame frame) {
      // assertNotSuspendingTransaction() runs before beginTransaction() and outside the try, so
      // endTransaction() is not called if assertNotSuspendingTransaction() throws.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long id;
      try {
         // Because of INSERT OR IGNORE, a skipped insert reports -1 here instead of throwing.
         id = this.__insertionAdapterOfFrame.insertAndReturnId(frame);
         this.__db.setTransactionSuccessful();
      } finally {
         // Without setTransactionSuccessful(), endTransaction() rolls the insert back.
         this.__db.endTransaction();
      }

      return id;
   }

   @Override
   public Object loadFrames(Continuation $completion) {
      // The pooled query takes no arguments and is released in the callable's finally block after
      // the rows are read.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM frame", 0);
      CancellationSignal signal = new CancellationSignal();
      // false asks CoroutinesRoom.execute for no transaction around this read, unlike the true
      // passed by update below.
      return CoroutinesRoom.execute(this.__db, false, signal, new Callable<List<Frame>>() {
         @Override
         public List<Frame> call() {
            Cursor _cursor = DBUtil.query(FrameDao_Impl.this.__db, _statement, false, null);

            List<Frame> frames;
            try {
               // Each column index is resolved by name once before the loop, so SELECT * column
               // order does not matter; a missing column throws before any row is read.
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
               // Sized to the row count; an empty table gives an empty list, never null.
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
               // The cursor is closed and release() is called even when mapping a row throws.
               _cursor.close();
               _statement.release();
            }

            return frames;
         }
      }, $completion);
   }

   @Override
   public Object update(Object o, Continuation $completion) {
      // A non-Frame argument throws ClassCastException here, before anything is handed to
      // CoroutinesRoom.execute.
      final Frame frame = (Frame) o;
      // true marks this write for a transaction, unlike the false in loadFrames; the callable
      // still begins and ends its own transaction.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            FrameDao_Impl.this.__db.beginTransaction();

            try {
               // The result of handle() is ignored, so Unit.INSTANCE is returned even when no row
               // matched.
               FrameDao_Impl.this.__updateAdapterOfFrame.handle(frame);
               FrameDao_Impl.this.__db.setTransactionSuccessful();
            } finally {
               FrameDao_Impl.this.__db.endTransaction();
            }

            return Unit.INSTANCE;
         }
      }, $completion);
   }

   @Override
   public void deleteAll() {
      // Checked before the statement is acquired, so a failing check leaves the shared statement
      // untouched.
      this.__db.assertNotSuspendingTransaction();
      // acquire() sits outside the try, so if it throws there is nothing to hand back to
      // release().
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();

      try {
         // The transaction is nested inside the acquire/release try so the statement is released
         // even when beginTransaction() itself throws.
         this.__db.beginTransaction();

         try {
            // Removes every row; the affected-row count is ignored, and on an empty table the
            // delete simply affects nothing.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         // The statement from acquire() is always passed back through release(), even when the
         // inner transaction throws.
         this.__preparedStmtOfDeleteAll.release(_stmt);
      }

   }
}
