/*
 * Implements VersionDao with Room for the `version` table, whose rows hold an integer id plus 37
 * text columns. The constructor builds three statement adapters (insert-or-ignore, delete by id,
 * update by id) that bind a Version's getters to SQL placeholders in a fixed order, and the DAO
 * methods run them inside transactions. insertReturningId blocks on the caller's thread, while
 * findById, updateVersion and upsertVersion take a Continuation and go through Room's coroutine
 * helpers. Static accessors hand the database and adapters to other classes in the package, which
 * is how DeleteVersionCallable performs its delete.
 */
package com.calmedor.photoframe.api.database.modelversion;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.calmedor.photoframe.api.model.modelversion.Version;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabaseKt;
import unnamed.DispatchTask;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import androidx.room.CoroutinesRoom;

public final class VersionDao_Impl implements VersionDao {
   /**
    * Every adapter and query here runs against this database, and getDb returns this same instance
    * so helper classes open their transactions on it.
    */
   private final RoomDatabase __db;
   /**
    * Created once in the constructor and reused for every insert, like the two adapters below.
    */
   private final EntityInsertionAdapter __insertionAdapterOfVersion;
   /**
    * Binds only the id, so deletion matches by key and ignores every other field of the Version
    * passed in.
    */
   private final EntityDeletionOrUpdateAdapter __deletionAdapterOfVersion;
   private final EntityDeletionOrUpdateAdapter __updateAdapterOfVersion;

   /**
    * Only stores the database and builds the adapters; no SQL runs until a DAO method is called.
    */
   public VersionDao_Impl(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfVersion = new EntityInsertionAdapter(database) {
         @Override
         public String createQuery() {
            // OR IGNORE leaves an existing row with the same key untouched instead of failing, and
            // insertAndReturnId then reports -1 rather than a rowid.
            return "INSERT OR IGNORE INTO `version` (`id`,`photo`,`photoLast`,`photoVersion`,`photoCategory`,`photoCategoryLast`,`photoCategoryLanguage`,`photoCategoryVersion`,`photoSticker`,`photoStickerLast`,`photoStickerVersion`,`photoStickerCategory`,`photoStickerCategoryLast`,`photoStickerCategoryVersion`,`font`,`fontLast`,`fontVersion`,`sticker`,`stickerLast`,`stickerVersion`,`stickerCategory`,`stickerCategoryLast`,`stickerCategoryLanguage`,`stickerCategoryVersion`,`background`,`backgroundLast`,`backgroundVersion`,`backgroundCategory`,`backgroundCategoryLast`,`backgroundCategoryLanguage`,`backgroundCategoryVersion`,`presetText`,`presetTextLast`,`presetTextVersion`,`presetTextCategory`,`presetTextCategoryLast`,`presetTextCategoryLanguage`,`presetTextCategoryVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            // Placeholder numbers follow the column list above: 1 is id and 2 through 38 are the
            // text columns in the same order, so adding or moving a column means changing the
            // query and every index together. bindString rejects null, so each getter must return
            // a non-null string.
            Version value = (Version)entity;
            statement.bindLong(1, value.getId());
            statement.bindString(2, value.getPhoto());
            statement.bindString(3, value.getPhotoLast());
            statement.bindString(4, value.getPhotoVersion());
            statement.bindString(5, value.getPhotoCategory());
            statement.bindString(6, value.getPhotoCategoryLast());
            statement.bindString(7, value.getPhotoCategoryLanguage());
            statement.bindString(8, value.getPhotoCategoryVersion());
            statement.bindString(9, value.getPhotoSticker());
            statement.bindString(10, value.getPhotoStickerLast());
            statement.bindString(11, value.getPhotoStickerVersion());
            statement.bindString(12, value.getPhotoStickerCategory());
            statement.bindString(13, value.getPhotoStickerCategoryLast());
            statement.bindString(14, value.getPhotoStickerCategoryVersion());
            statement.bindString(15, value.getFont());
            statement.bindString(16, value.getFontLast());
            statement.bindString(17, value.getFontVersion());
            statement.bindString(18, value.getSticker());
            statement.bindString(19, value.getStickerLast());
            statement.bindString(20, value.getStickerVersion());
            statement.bindString(21, value.getStickerCategory());
            statement.bindString(22, value.getStickerCategoryLast());
            statement.bindString(23, value.getStickerCategoryLanguage());
            statement.bindString(24, value.getStickerCategoryVersion());
            statement.bindString(25, value.getBackground());
            statement.bindString(26, value.getBackgroundLast());
            statement.bindString(27, value.getBackgroundVersion());
            statement.bindString(28, value.getBackgroundCategory());
            statement.bindString(29, value.getBackgroundCategoryLast());
            statement.bindString(30, value.getBackgroundCategoryLanguage());
            statement.bindString(31, value.getBackgroundCategoryVersion());
            statement.bindString(32, value.getPresetText());
            statement.bindString(33, value.getPresetTextLast());
            statement.bindString(34, value.getPresetTextVersion());
            statement.bindString(35, value.getPresetTextCategory());
            statement.bindString(36, value.getPresetTextCategoryLast());
            statement.bindString(37, value.getPresetTextCategoryLanguage());
            statement.bindString(38, value.getPresetTextCategoryVersion());
         }
      };
      this.__deletionAdapterOfVersion = new EntityDeletionOrUpdateAdapter(database) {
         @Override
         public String createQuery() {
            // Matches on id alone; a Version whose id has no row deletes nothing and raises no
            // error.
            return "DELETE FROM `version` WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            Version value = (Version)entity;
            statement.bindLong(1, value.getId());
         }
      };
      this.__updateAdapterOfVersion = new EntityDeletionOrUpdateAdapter(database) {
         @Override
         public String createQuery() {
            // OR ABORT makes a constraint violation throw and undo this statement. The id appears
            // twice, as a SET target and in the WHERE clause, which is why the binder below fills
            // 39 placeholders.
            return "UPDATE OR ABORT `version` SET `id` = ?,`photo` = ?,`photoLast` = ?,`photoVersion` = ?,`photoCategory` = ?,`photoCategoryLast` = ?,`photoCategoryLanguage` = ?,`photoCategoryVersion` = ?,`photoSticker` = ?,`photoStickerLast` = ?,`photoStickerVersion` = ?,`photoStickerCategory` = ?,`photoStickerCategoryLast` = ?,`photoStickerCategoryVersion` = ?,`font` = ?,`fontLast` = ?,`fontVersion` = ?,`sticker` = ?,`stickerLast` = ?,`stickerVersion` = ?,`stickerCategory` = ?,`stickerCategoryLast` = ?,`stickerCategoryLanguage` = ?,`stickerCategoryVersion` = ?,`background` = ?,`backgroundLast` = ?,`backgroundVersion` = ?,`backgroundCategory` = ?,`backgroundCategoryLast` = ?,`backgroundCategoryLanguage` = ?,`backgroundCategoryVersion` = ?,`presetText` = ?,`presetTextLast` = ?,`presetTextVersion` = ?,`presetTextCategory` = ?,`presetTextCategoryLast` = ?,`presetTextCategoryLanguage` = ?,`presetTextCategoryVersion` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            // Placeholders 1 to 38 use the same order as the insert binder, so both must change
            // together.
            Version value = (Version)entity;
            statement.bindLong(1, value.getId());
            statement.bindString(2, value.getPhoto());
            statement.bindString(3, value.getPhotoLast());
            statement.bindString(4, value.getPhotoVersion());
            statement.bindString(5, value.getPhotoCategory());
            statement.bindString(6, value.getPhotoCategoryLast());
            statement.bindString(7, value.getPhotoCategoryLanguage());
            statement.bindString(8, value.getPhotoCategoryVersion());
            statement.bindString(9, value.getPhotoSticker());
            statement.bindString(10, value.getPhotoStickerLast());
            statement.bindString(11, value.getPhotoStickerVersion());
            statement.bindString(12, value.getPhotoStickerCategory());
            statement.bindString(13, value.getPhotoStickerCategoryLast());
            statement.bindString(14, value.getPhotoStickerCategoryVersion());
            statement.bindString(15, value.getFont());
            statement.bindString(16, value.getFontLast());
            statement.bindString(17, value.getFontVersion());
            statement.bindString(18, value.getSticker());
            statement.bindString(19, value.getStickerLast());
            statement.bindString(20, value.getStickerVersion());
            statement.bindString(21, value.getStickerCategory());
            statement.bindString(22, value.getStickerCategoryLast());
            statement.bindString(23, value.getStickerCategoryLanguage());
            statement.bindString(24, value.getStickerCategoryVersion());
            statement.bindString(25, value.getBackground());
            statement.bindString(26, value.getBackgroundLast());
            statement.bindString(27, value.getBackgroundVersion());
            statement.bindString(28, value.getBackgroundCategory());
            statement.bindString(29, value.getBackgroundCategoryLast());
            statement.bindString(30, value.getBackgroundCategoryLanguage());
            statement.bindString(31, value.getBackgroundCategoryVersion());
            statement.bindString(32, value.getPresetText());
            statement.bindString(33, value.getPresetTextLast());
            statement.bindString(34, value.getPresetTextVersion());
            statement.bindString(35, value.getPresetTextCategory());
            statement.bindString(36, value.getPresetTextCategoryLast());
            statement.bindString(37, value.getPresetTextCategoryLanguage());
            statement.bindString(38, value.getPresetTextCategoryVersion());
            // Placeholder 39 is the WHERE id and gets the same value as placeholder 1, so an
            // update never changes a row's id. For example, a Version with id 5 binds 5 to both
            // and rewrites all 37 text columns of row 5.
            statement.bindLong(39, value.getId());
         }
      };
   }

   @Override
   public long insertReturningId(Object object) {
      Version value = (Version)object;
      // Room's check that no suspending coroutine transaction is active here, because this
      // blocking path opens its own transaction with beginTransaction.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long id;
      try {
         id = this.__insertionAdapterOfVersion.insertAndReturnId(value);
         this.__db.setTransactionSuccessful();
      } finally {
         // Commits only if setTransactionSuccessful ran; if insertAndReturnId throws, the insert
         // is rolled back and the exception propagates, so no id is returned.
         this.__db.endTransaction();
      }

      return id;
   }

   @Override
   public Object findById(int id, Continuation continuation) {
      // acquire hands out a pooled query object sized for one argument; it has to be released
      // after use, which the finally block below does.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM version WHERE id = ?", 1);
      _statement.bindLong(1, id);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<Version>() {
         @Override
         public Version call() {
            // The false argument tells DBUtil not to copy the cursor into memory, so the cursor
            // stays live until closed below.
            Cursor _cursor = DBUtil.query(VersionDao_Impl.this.__db, _statement, false, null);

            Version version;
            try {
               // Column positions are looked up by name, so the order in which SELECT * returns
               // columns does not matter; a missing column throws here before any row is read.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
               int _cursorIndexOfPhotoLast = CursorUtil.getColumnIndexOrThrow(_cursor, "photoLast");
               int _cursorIndexOfPhotoVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "photoVersion");
               int _cursorIndexOfPhotoCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCategory");
               int _cursorIndexOfPhotoCategoryLast = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCategoryLast");
               int _cursorIndexOfPhotoCategoryLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCategoryLanguage");
               int _cursorIndexOfPhotoCategoryVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCategoryVersion");
               int _cursorIndexOfPhotoSticker = CursorUtil.getColumnIndexOrThrow(_cursor, "photoSticker");
               int _cursorIndexOfPhotoStickerLast = CursorUtil.getColumnIndexOrThrow(_cursor, "photoStickerLast");
               int _cursorIndexOfPhotoStickerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "photoStickerVersion");
               int _cursorIndexOfPhotoStickerCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "photoStickerCategory");
               int _cursorIndexOfPhotoStickerCategoryLast = CursorUtil.getColumnIndexOrThrow(_cursor, "photoStickerCategoryLast");
               int _cursorIndexOfPhotoStickerCategoryVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "photoStickerCategoryVersion");
               int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
               int _cursorIndexOfFontLast = CursorUtil.getColumnIndexOrThrow(_cursor, "fontLast");
               int _cursorIndexOfFontVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "fontVersion");
               int _cursorIndexOfSticker = CursorUtil.getColumnIndexOrThrow(_cursor, "sticker");
               int _cursorIndexOfStickerLast = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerLast");
               int _cursorIndexOfStickerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerVersion");
               int _cursorIndexOfStickerCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerCategory");
               int _cursorIndexOfStickerCategoryLast = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerCategoryLast");
               int _cursorIndexOfStickerCategoryLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerCategoryLanguage");
               int _cursorIndexOfStickerCategoryVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerCategoryVersion");
               int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
               int _cursorIndexOfBackgroundLast = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundLast");
               int _cursorIndexOfBackgroundVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundVersion");
               int _cursorIndexOfBackgroundCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundCategory");
               int _cursorIndexOfBackgroundCategoryLast = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundCategoryLast");
               int _cursorIndexOfBackgroundCategoryLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundCategoryLanguage");
               int _cursorIndexOfBackgroundCategoryVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundCategoryVersion");
               int _cursorIndexOfPresetText = CursorUtil.getColumnIndexOrThrow(_cursor, "presetText");
               int _cursorIndexOfPresetTextLast = CursorUtil.getColumnIndexOrThrow(_cursor, "presetTextLast");
               int _cursorIndexOfPresetTextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "presetTextVersion");
               int _cursorIndexOfPresetTextCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "presetTextCategory");
               int _cursorIndexOfPresetTextCategoryLast = CursorUtil.getColumnIndexOrThrow(_cursor, "presetTextCategoryLast");
               int _cursorIndexOfPresetTextCategoryLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "presetTextCategoryLanguage");
               int _cursorIndexOfPresetTextCategoryVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "presetTextCategoryVersion");
               // Only the first row is read; with no matching row moveToFirst is false and the
               // result stays null.
               if (_cursor.moveToFirst()) {
                  // Arguments follow the same column order as the insert binding: id read as an
                  // int, then the 37 text columns in sequence.
                  version = new Version(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfPhoto), _cursor.getString(_cursorIndexOfPhotoLast), _cursor.getString(_cursorIndexOfPhotoVersion), _cursor.getString(_cursorIndexOfPhotoCategory), _cursor.getString(_cursorIndexOfPhotoCategoryLast), _cursor.getString(_cursorIndexOfPhotoCategoryLanguage), _cursor.getString(_cursorIndexOfPhotoCategoryVersion), _cursor.getString(_cursorIndexOfPhotoSticker), _cursor.getString(_cursorIndexOfPhotoStickerLast), _cursor.getString(_cursorIndexOfPhotoStickerVersion), _cursor.getString(_cursorIndexOfPhotoStickerCategory), _cursor.getString(_cursorIndexOfPhotoStickerCategoryLast), _cursor.getString(_cursorIndexOfPhotoStickerCategoryVersion), _cursor.getString(_cursorIndexOfFont), _cursor.getString(_cursorIndexOfFontLast), _cursor.getString(_cursorIndexOfFontVersion), _cursor.getString(_cursorIndexOfSticker), _cursor.getString(_cursorIndexOfStickerLast), _cursor.getString(_cursorIndexOfStickerVersion), _cursor.getString(_cursorIndexOfStickerCategory), _cursor.getString(_cursorIndexOfStickerCategoryLast), _cursor.getString(_cursorIndexOfStickerCategoryLanguage), _cursor.getString(_cursorIndexOfStickerCategoryVersion), _cursor.getString(_cursorIndexOfBackground), _cursor.getString(_cursorIndexOfBackgroundLast), _cursor.getString(_cursorIndexOfBackgroundVersion), _cursor.getString(_cursorIndexOfBackgroundCategory), _cursor.getString(_cursorIndexOfBackgroundCategoryLast), _cursor.getString(_cursorIndexOfBackgroundCategoryLanguage), _cursor.getString(_cursorIndexOfBackgroundCategoryVersion), _cursor.getString(_cursorIndexOfPresetText), _cursor.getString(_cursorIndexOfPresetTextLast), _cursor.getString(_cursorIndexOfPresetTextVersion), _cursor.getString(_cursorIndexOfPresetTextCategory), _cursor.getString(_cursorIndexOfPresetTextCategoryLast), _cursor.getString(_cursorIndexOfPresetTextCategoryLanguage), _cursor.getString(_cursorIndexOfPresetTextCategoryVersion));
               } else {
                  version = null;
               }
            } finally {
               // Closing the cursor and releasing the pooled statement happen even when reading
               // throws, so neither is left open.
               _cursor.close();
               _statement.release();
            }

            return version;
         }
      }, continuation);
   }

   @Override
   public Object updateVersion(Object versionObb, Continuation continuation) {
      final Version version = (Version)versionObb;
      // The true flag marks this work as transactional for Room, and call() also opens its own
      // transaction around the adapter, so the update commits only if handle returns normally.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            VersionDao_Impl.this.__db.beginTransaction();

            Unit result;
            try {
               // The affected-row count from handle is dropped; a Version whose id has no row
               // changes nothing and the call still yields Unit.
               VersionDao_Impl.this.__updateAdapterOfVersion.handle(version);
               VersionDao_Impl.this.__db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               VersionDao_Impl.this.__db.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object upsertVersion(Object versionObb, Continuation continuation) {
      Version version = (Version)versionObb;
      // The insert-or-update is handed to a DispatchTask holding this DAO and the Version, and is run
      // through RoomDatabaseKt instead of executeSuspendingTransaction.
      return RoomDatabaseKt.withTransaction(this.__db, new DispatchTask(9, this, version), continuation);
   }

   /**
    * Takes the DAO as an explicit argument so classes such as DeleteVersionCallable can reach its
    * private database and reuse the same instance the DAO itself uses.
    */
   public static RoomDatabase getDb(VersionDao_Impl this$0) {
      return this$0.__db;
   }

   /**
    * Gives package classes the same update adapter that updateVersion uses, so updates done
    * elsewhere bind all 39 placeholders the same way.
    */
   public static EntityDeletionOrUpdateAdapter getUpdateAdapter(VersionDao_Impl this$0) {
      return this$0.__updateAdapterOfVersion;
   }

   /**
    * DeleteVersionCallable gets its delete adapter here, so a delete done from there runs the same
    * DELETE by id as this DAO.
    */
   public static EntityDeletionOrUpdateAdapter getDeletionAdapter(VersionDao_Impl this$0) {
      return this$0.__deletionAdapterOfVersion;
   }
}
