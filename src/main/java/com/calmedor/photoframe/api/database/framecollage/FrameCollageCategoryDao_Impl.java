/*
 * Implements the DAO for the frame_collage_category table on top of a RoomDatabase. The
 * constructor builds the insert, delete and update adapters and two shared statements once, and
 * they are reused on every call. The blocking methods assert that no suspending transaction is
 * open and wrap their work in begin, setTransactionSuccessful and end. The Continuation methods
 * hand their work to CoroutinesRoom.execute or withTransaction. observeAll gives the invalidation
 * tracker a separate callable class. The static getters expose the database and adapters to those
 * separate callable classes.
 */
package com.calmedor.photoframe.api.database.framecollage;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.calmedor.photoframe.api.model.framecollage.FrameCollageCategory;

import java.util.List;

import unnamed.DispatchTask;
import kotlin.coroutines.Continuation;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import java.util.List;

public final class FrameCollageCategoryDao_Impl implements FrameCollageCategoryDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR IGNORE skips a row whose id conflicts with an existing one instead of raising an
   * error, so batch inserts continue past duplicates.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFrameCollageCategory;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFrameCollageCategory;

  /**
   * The update binds id twice, at slot 1 for SET and at slot 7 for WHERE, so the row's id is
   * written back unchanged. UPDATE OR ABORT aborts the statement if the new values break a
   * constraint.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFrameCollageCategory;

  /**
   * Shared statements are compiled once and handed out through acquire and release, so only one
   * caller holds a given instance at a time.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateThumb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FrameCollageCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFrameCollageCategory = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `frame_collage_category` (`id`,`name`,`priority`,`logoUrl`,`logoThumbnailUrl`,`thumb`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object o) {
        FrameCollageCategory entity = (FrameCollageCategory) o;
        // Indices 1 to 6 follow the column list in the SQL above. Only priority is bound through
        // bindLong; the rest go through bindString.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindLong(3, entity.getPriority());
        statement.bindString(4, entity.getLogoUrl());
        statement.bindString(5, entity.getLogoThumbnailUrl());
        statement.bindString(6, entity.getThumb());
      }
    };
    this.__deletionAdapterOfFrameCollageCategory = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `frame_collage_category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object o) {
        statement.bindString(1, ((FrameCollageCategory) o).getId());
      }
    };
    this.__updateAdapterOfFrameCollageCategory = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `frame_collage_category` SET `id` = ?,`name` = ?,`priority` = ?,`logoUrl` = ?,`logoThumbnailUrl` = ?,`thumb` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object o) {
        FrameCollageCategory entity = (FrameCollageCategory) o;
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindLong(3, entity.getPriority());
        statement.bindString(4, entity.getLogoUrl());
        statement.bindString(5, entity.getLogoThumbnailUrl());
        statement.bindString(6, entity.getThumb());
        statement.bindString(7, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateThumb = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE frame_collage_category SET thumb=?  WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM frame_collage_category";
        return _query;
      }
    };
  }

  /**
   * These static accessors are the way the separate callable classes, such as the delete task,
   * reach this DAO's private database and adapters.
   */
  public static RoomDatabase getDatabase(FrameCollageCategoryDao_Impl dao) {
    return dao.__db;
  }

  public static EntityDeletionOrUpdateAdapter getDeletionAdapter(FrameCollageCategoryDao_Impl dao) {
    return dao.__deletionAdapterOfFrameCollageCategory;
  }

  public static EntityDeletionOrUpdateAdapter getUpdateAdapter(FrameCollageCategoryDao_Impl dao) {
    return dao.__updateAdapterOfFrameCollageCategory;
  }

  @Override
  public long insertReturningId(Object o) {
    FrameCollageCategory category = (FrameCollageCategory) o;
    // setTransactionSuccessful() sits inside try and endTransaction() in finally, so
    // endTransaction() runs even when the insert throws, while setTransactionSuccessful() is
    // reached only after it succeeded.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned rowid is handed back only after the transaction is marked successful.
      final long _result = __insertionAdapterOfFrameCollageCategory.insertAndReturnId(category);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object isEmpty(Continuation continuation) {
    // Delegates to the interface's DefaultImpls helper and passes this DAO, so the helper can call
    // the DAO's other methods.
    return FrameCollageCategoryDao.DefaultImpls.isEmpty(this, continuation);
  }

  @Override
  public Object deleteAndInsert(final List data, Continuation continuation) {
    // The whole DispatchTask runs inside one Room transaction, so whatever it does with data
    // commits or rolls back together.
    return RoomDatabaseKt.withTransaction(__db, new DispatchTask(6, this, data), continuation);
  }

  @Override
  public Object updateCategory(Object o, Continuation continuation) {
    final FrameCollageCategory catagory = (FrameCollageCategory) o;
    // Passing true makes CoroutinesRoom run the block in a transaction context, and the block also
    // opens its own begin and end pair around the update.
    return androidx.room.CoroutinesRoom.execute(__db, true, () -> {
        __db.beginTransaction();
        try {
          // The affected-row count from handle() is discarded. If no row has the category's id,
          // nothing changes and Unit is still returned.
          __updateAdapterOfFrameCollageCategory.handle(catagory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
        }, continuation);
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is handed back through release() in the outermost finally, so it returns even
    // if executeUpdateDelete() or endTransaction() throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is not used. An empty table simply deletes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object findById(final String id, Continuation continuation) {
    // The query is acquired with one argument slot, and the id is bound at index 1 to match the
    // single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM frame_collage_category WHERE id = ?", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The CancellationSignal lets Room stop the query if the calling coroutine is cancelled. The
    // statement is released in finally, so each findById call acquires a fresh one.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfLogoThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoThumbnailUrl");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final FrameCollageCategory _result;
          // Only the first row is read. An unknown id gives no row, so the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpLogoUrl;
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            final String _tmpLogoThumbnailUrl;
            _tmpLogoThumbnailUrl = _cursor.getString(_cursorIndexOfLogoThumbnailUrl);
            final String _tmpThumb;
            _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            _result = new FrameCollageCategory(_tmpPriority,_tmpId,_tmpName,_tmpLogoUrl,_tmpLogoThumbnailUrl,_tmpThumb);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
        }, continuation);
  }

  @Override
  public List insertAll(List catagory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per element, in list order, and all inserts commit together or not at
      // all.
      final List _result = __insertionAdapterOfFrameCollageCategory.insertAndReturnIdsList(catagory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData observeAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM frame_collage_category ORDER BY priority ASC", 0);
    // The LiveData re-runs the callable whenever frame_collage_category is invalidated. Passing
    // false means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"frame_collage_category"}, false, new FrameCollageCategoryDao_Impl$10(this, _statement));
  }

  @Override
  public Object count(Continuation continuation) {
    // COUNT(*) needs no arguments, so the query is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM frame_collage_category", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields one row, so the fallback to 0 guards only a cursor that returns
          // nothing. For an empty table, the single row holds 0 and the result is 0.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Index 0 is read directly because the result has exactly one column.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
    }, continuation);
  }
}
