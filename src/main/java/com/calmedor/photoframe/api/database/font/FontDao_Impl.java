/*
 * Implements FontDao against the `font` table with Room. The constructor builds one insert, one
 * delete, one update and one delete-all statement, binding Font getters in column order, and the
 * queries map cursor columns back onto a new Font through its setters. Blocking methods run on the
 * caller's thread inside a begin, set-successful, end sequence. Suspending methods hand a Callable
 * or a DispatchTask to CoroutinesRoom or withTransaction along with the caller's Continuation.
 * Package-level callables such as DeleteFontCallable reach the private fields through the static
 * getters, so those getters must match the fields.
 */
package com.calmedor.photoframe.api.database.font;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.calmedor.photoframe.api.model.font.Font;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabaseKt;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import kotlinx.coroutines.flow.Flow;
import java.util.List;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import unnamed.DispatchTask;
import androidx.room.CoroutinesRoom;
import kotlin.Unit;

public final class FontDao_Impl implements FontDao {
   /**
    * Shared by every method and by the callables through getDatabase. All the statements below are
    * compiled against it.
    */
   private final RoomDatabase database;
   private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFont;
   /**
    * INSERT OR IGNORE means a Font whose id already exists leaves the stored row untouched instead
    * of throwing, and Room reports -1 for that row.
    */
   private final EntityInsertionAdapter __insertionAdapterOfFont;
   /**
    * Reused by deleteAll, where each acquire must be paired with a release so the cached compiled
    * statement is handed back.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
   /**
    * Binds all ten columns and then the id again for the WHERE clause, so the row is found by the
    * same value that `id = ?` writes.
    */
   private final EntityDeletionOrUpdateAdapter __updateAdapterOfFont;

   public FontDao_Impl(RoomDatabase __db) {
      this.database = __db;
      this.__insertionAdapterOfFont = new EntityInsertionAdapter(__db) {
         @Override
         public String createQuery() {
            return "INSERT OR IGNORE INTO `font` (`id`,`name`,`fontUrl`,`imageUrl`,`fontPath`,`thumb`,`isRepresent`,`isDownloaded`,`levelVip`,`isUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object item) {
            Font entity = (Font) item;
            // Placeholders are 1-based and follow the column list in createQuery, so the ten
            // getters map one-to-one onto the ten question marks.
            statement.bindString(1, entity.getId());
            statement.bindString(2, entity.getName());
            statement.bindString(3, entity.getFontUrl());
            statement.bindString(4, entity.getImageUrl());
            statement.bindString(5, entity.getFontPath());
            statement.bindString(6, entity.getThumb());
            // Booleans are stored as the integers 1 or 0, so isRepresent true binds 1. The readers
            // below turn any non-zero value back into true.
            statement.bindLong(7, entity.isRepresent() ? 1L : 0L);
            statement.bindLong(8, entity.isDownloaded() ? 1L : 0L);
            // levelVip is an int and is widened because bindLong takes only a long.
            statement.bindLong(9, (long)entity.getLevelVip());
            statement.bindLong(10, entity.isUpdate() ? 1L : 0L);
         }
      };
      this.__deletionAdapterOfFont = new EntityDeletionOrUpdateAdapter(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM `font` WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object item) {
            Font entity = (Font) item;
            // Only the id is bound, so any Font with a matching id deletes the row regardless of
            // its other fields.
            statement.bindString(1, entity.getId());
         }
      };
      this.__updateAdapterOfFont = new EntityDeletionOrUpdateAdapter(__db) {
         @Override
         public String createQuery() {
            // OR ABORT makes a constraint failure throw out of handle and undo only this
            // statement. The surrounding transaction is then not marked successful.
            return "UPDATE OR ABORT `font` SET `id` = ?,`name` = ?,`fontUrl` = ?,`imageUrl` = ?,`fontPath` = ?,`thumb` = ?,`isRepresent` = ?,`isDownloaded` = ?,`levelVip` = ?,`isUpdate` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object item) {
            Font entity = (Font) item;
            statement.bindString(1, entity.getId());
            statement.bindString(2, entity.getName());
            statement.bindString(3, entity.getFontUrl());
            statement.bindString(4, entity.getImageUrl());
            statement.bindString(5, entity.getFontPath());
            statement.bindString(6, entity.getThumb());
            statement.bindLong(7, entity.isRepresent() ? 1L : 0L);
            statement.bindLong(8, entity.isDownloaded() ? 1L : 0L);
            statement.bindLong(9, (long)entity.getLevelVip());
            statement.bindLong(10, entity.isUpdate() ? 1L : 0L);
            // The eleventh placeholder is the WHERE id. It uses the same getter as the SET id, so
            // the row keeps its key.
            statement.bindString(11, entity.getId());
         }
      };
      this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // There is no WHERE clause, so every row in font is removed.
            return "DELETE FROM font";
         }
      };
   }

   /**
    * These static accessors let DeleteFontCallable and the anonymous callables reach private
    * fields. They add no logic of their own.
    */
   public static final RoomDatabase getDatabase(FontDao_Impl impl) {
      return impl.database;
   }

   public static final EntityDeletionOrUpdateAdapter getDeletionAdapter(FontDao_Impl impl) {
      return impl.__deletionAdapterOfFont;
   }

   public static final EntityDeletionOrUpdateAdapter getUpdateAdapter(FontDao_Impl impl) {
      return impl.__updateAdapterOfFont;
   }

   @Override
   public long insertReturningId(Object item) {
      Font font = (Font) item;
      // This is Room's guard against running a blocking write from inside a suspending
      // transaction's coroutine.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      long id;
      try {
         // Returns the new rowid, or -1 when the IGNORE rule skipped a font whose id is already
         // stored.
         id = this.__insertionAdapterOfFont.insertAndReturnId((Object)font);
         // Skipped if the insert throws, so endTransaction rolls back and the exception reaches
         // the caller.
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return id;
   }

   @Override
   public Object insertAll(final List fonts, Continuation continuation) {
      // Runs the whole list in one suspending transaction. The block run inside it is the
      // DispatchTask built from 3, this DAO and the list.
      return RoomDatabaseKt.withTransaction(this.database, new DispatchTask(3, this, fonts), continuation);
   }

   @Override
   public Object updateFont(Object item, Continuation continuation) {
      final Font font = (Font) item;
      // Passing true asks CoroutinesRoom to run the callable in a transaction. The callable still
      // opens its own begin and end pair, which nests inside that transaction.
      return CoroutinesRoom.execute(this.database, true, (Callable)(new Callable() {
         @Override
         public Object call() {
            FontDao_Impl.getDatabase(FontDao_Impl.this).beginTransaction();

            try {
               // The row count from handle is dropped, so a Font whose id has no row updates
               // nothing and still returns Unit.
               FontDao_Impl.getUpdateAdapter(FontDao_Impl.this).handle((Object)font);
               FontDao_Impl.getDatabase(FontDao_Impl.this).setTransactionSuccessful();
            } finally {
               FontDao_Impl.getDatabase(FontDao_Impl.this).endTransaction();
            }

            return Unit.INSTANCE;
         }
      }), continuation);
   }

   public void deleteAll() {
      this.database.assertNotSuspendingTransaction();
      // The statement is acquired before the transaction and released in the outer finally, so it
      // is given back even if beginTransaction or the delete throws.
      SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();

      try {
         this.database.beginTransaction();

         try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.__preparedStmtOfDeleteAll.release(statement);
      }

   }

   @Override
   public Object upsertFont(Object item, Continuation continuation) {
      Font font = (Font) item;
      // Follows the same pattern as insertAll. The work inside the transaction is the DispatchTask
      // built from 4, this DAO and the single font.
      return RoomDatabaseKt.withTransaction(this.database, new DispatchTask(4, this, font), continuation);
   }

   public Font getDownloadedFontById(String fontId) {
      // There are two placeholders: the id, then isDownloaded bound to 1. A stored row with
      // isDownloaded 0 is therefore filtered out and the method returns null.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM font WHERE id = ? AND isDownloaded = ?", 2);
      _statement.bindString(1, fontId);
      _statement.bindLong(2, 1);
      this.database.assertNotSuspendingTransaction();
      // Runs as a blocking query on the caller's thread. Passing false means no extra transaction,
      // and null means no cancellation signal.
      Cursor cursor = DBUtil.query(this.database, _statement, false, null);

      Font font;
      try {
         // Looking each index up by name throws if a column is missing, rather than reading the
         // wrong one by position.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int _cursorIndexOfFontUrl = CursorUtil.getColumnIndexOrThrow(cursor, "fontUrl");
         int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
         int _cursorIndexOfFontPath = CursorUtil.getColumnIndexOrThrow(cursor, "fontPath");
         int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
         int _cursorIndexOfIsRepresent = CursorUtil.getColumnIndexOrThrow(cursor, "isRepresent");
         int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(cursor, "isDownloaded");
         int _cursorIndexOfLevelVip = CursorUtil.getColumnIndexOrThrow(cursor, "levelVip");
         int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(cursor, "isUpdate");
         Font _result;
         // Only the first row is read. An unknown id gives null.
         if (cursor.moveToFirst()) {
            _result = new Font();
            _result.setId(cursor.getString(_cursorIndexOfId));
            _result.setName(cursor.getString(_cursorIndexOfName));
            _result.setFontUrl(cursor.getString(_cursorIndexOfFontUrl));
            _result.setImageUrl(cursor.getString(_cursorIndexOfImageUrl));
            _result.setFontPath(cursor.getString(_cursorIndexOfFontPath));
            _result.setThumb(cursor.getString(_cursorIndexOfThumb));
            _result.setRepresent(cursor.getInt(_cursorIndexOfIsRepresent) != 0);
            _result.setDownloaded(cursor.getInt(_cursorIndexOfIsDownloaded) != 0);
            _result.setLevelVip(cursor.getInt(_cursorIndexOfLevelVip));
            _result.setUpdate(cursor.getInt(_cursorIndexOfIsUpdate) != 0);
         } else {
            _result = null;
         }

         font = _result;
      } finally {
         // The cursor and the query are released whatever happens, because RoomSQLiteQuery objects
         // are taken from a shared pool.
         cursor.close();
         _statement.release();
      }

      return font;
   }

   @Override
   public Object count(Continuation continuation) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM font", 0);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      // Passing false means no transaction is used. The CancellationSignal lets Room stop the
      // query if the calling coroutine is cancelled.
      return CoroutinesRoom.execute(this.database, false, _cancellationSignal, (Callable)(new Callable() {
         @Override
         public Integer call() {
            Cursor cursor = DBUtil.query(FontDao_Impl.getDatabase(FontDao_Impl.this), _statement, false, null);

            Integer count;
            try {
               Integer _result;
               // COUNT(*) yields one row even for an empty table, which reads as 0. The else
               // branch also gives 0 if no row comes back.
               if (cursor.moveToFirst()) {
                  _result = cursor.getInt(0);
               } else {
                  _result = 0;
               }

               count = _result;
            } finally {
               cursor.close();
               // Released inside call because this callable runs once per count request.
               _statement.release();
            }

            return count;
         }
      }), continuation);
   }

   @Override
   public Flow observeAll() {
      // Acquired once and kept for every re-run of the flow, so it is not released inside call.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM font", 0);
      // Room re-runs the callable and emits a fresh list whenever a write invalidates the font
      // table. Passing false means no transaction wraps the read.
      return CoroutinesRoom.createFlow(this.database, false, new String[]{"font"}, (Callable)(new Callable() {
         @Override
         public List call() {
            Cursor cursor = DBUtil.query(FontDao_Impl.getDatabase(FontDao_Impl.this), _statement, false, null);

            ArrayList fonts;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int _cursorIndexOfFontUrl = CursorUtil.getColumnIndexOrThrow(cursor, "fontUrl");
               int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
               int _cursorIndexOfFontPath = CursorUtil.getColumnIndexOrThrow(cursor, "fontPath");
               int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
               int _cursorIndexOfIsRepresent = CursorUtil.getColumnIndexOrThrow(cursor, "isRepresent");
               int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(cursor, "isDownloaded");
               int _cursorIndexOfLevelVip = CursorUtil.getColumnIndexOrThrow(cursor, "levelVip");
               int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(cursor, "isUpdate");
               // Sized from getCount, so an empty table yields an empty list and never null.
               ArrayList _result = new ArrayList(cursor.getCount());

               // moveToNext starts before the first row and visits each one in turn, so three
               // stored fonts give a three-element list in cursor order.
               while(cursor.moveToNext()) {
                  Font _item = new Font();
                  _item.setId(cursor.getString(_cursorIndexOfId));
                  _item.setName(cursor.getString(_cursorIndexOfName));
                  _item.setFontUrl(cursor.getString(_cursorIndexOfFontUrl));
                  _item.setImageUrl(cursor.getString(_cursorIndexOfImageUrl));
                  _item.setFontPath(cursor.getString(_cursorIndexOfFontPath));
                  _item.setThumb(cursor.getString(_cursorIndexOfThumb));
                  _item.setRepresent(cursor.getInt(_cursorIndexOfIsRepresent) != 0);
                  _item.setDownloaded(cursor.getInt(_cursorIndexOfIsDownloaded) != 0);
                  _item.setLevelVip(cursor.getInt(_cursorIndexOfLevelVip));
                  _item.setUpdate(cursor.getInt(_cursorIndexOfIsUpdate) != 0);
                  _result.add(_item);
               }

               fonts = _result;
            } finally {
               // Only the cursor is closed here, because the query is needed for the next
               // emission.
               cursor.close();
            }

            return (List)fonts;
         }

         // the query stays acquired for the lifetime of the flow and is released here
         @Override
         protected void finalize() {
            _statement.release();
         }
      }));
   }

   @Override
   public List insertAllReturningIds(final List fonts) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      List ids;
      try {
         // Ids come back in the list's order, with -1 for each font skipped by INSERT OR IGNORE.
         // For example, two new fonts followed by one already-stored id give two rowids and then
         // -1.
         ids = this.__insertionAdapterOfFont.insertAndReturnIdsList(fonts);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return ids;
   }

   @Override
   public Object findByName(final String fontId, Continuation continuation) {
      // Matches on the id column, not the name, binding fontId to the single placeholder. LIMIT 1
      // returns at most one row.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM font WHERE id =? LIMIT 1", 1);
      _statement.bindString(1, fontId);

      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(this.database, false, _cancellationSignal, (Callable)(new Callable() {
         @Override
         public Font call() {
            // One flag is used for both isRepresent and isUpdate and is reset to false between
            // them.
            boolean flag = false;
            Cursor cursor = DBUtil.query(FontDao_Impl.getDatabase(FontDao_Impl.this), _statement, false, null);

            Font font;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int _cursorIndexOfFontUrl = CursorUtil.getColumnIndexOrThrow(cursor, "fontUrl");
               int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
               int _cursorIndexOfFontPath = CursorUtil.getColumnIndexOrThrow(cursor, "fontPath");
               int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
               int _cursorIndexOfIsRepresent = CursorUtil.getColumnIndexOrThrow(cursor, "isRepresent");
               int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(cursor, "isDownloaded");
               int _cursorIndexOfLevelVip = CursorUtil.getColumnIndexOrThrow(cursor, "levelVip");
               int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(cursor, "isUpdate");
               Font _result;
               if (cursor.moveToFirst()) {
                  _result = new Font();
                  _result.setId(cursor.getString(_cursorIndexOfId));
                  _result.setName(cursor.getString(_cursorIndexOfName));
                  _result.setFontUrl(cursor.getString(_cursorIndexOfFontUrl));
                  _result.setImageUrl(cursor.getString(_cursorIndexOfImageUrl));
                  _result.setFontPath(cursor.getString(_cursorIndexOfFontPath));
                  _result.setThumb(cursor.getString(_cursorIndexOfThumb));
                  if (cursor.getInt(_cursorIndexOfIsRepresent) != 0) {
                     flag = true;
                  }

                  _result.setRepresent(flag);
                  // Without this reset, a row with isRepresent 1 and isUpdate 0 would get update
                  // true. With the reset, isUpdate 0 leaves flag false.
                  flag = false;
                  _result.setDownloaded(cursor.getInt(_cursorIndexOfIsDownloaded) != 0);
                  _result.setLevelVip(cursor.getInt(_cursorIndexOfLevelVip));
                  if (cursor.getInt(_cursorIndexOfIsUpdate) != 0) {
                     flag = true;
                  }

                  _result.setUpdate(flag);
               } else {
                  // When no row has that id, null is passed back through the continuation.
                  _result = null;
               }

               font = _result;
            } finally {
               cursor.close();
               _statement.release();
            }

            return font;
         }
      }), continuation);
   }

   @Override
   public Object isEmpty(Continuation continuation) {
      // Delegates to FontDao.DefaultImpls.isEmpty with this DAO and the continuation, and the
      // check itself is defined there.
      return FontDao.DefaultImpls.isEmpty(this, continuation);
   }
}
