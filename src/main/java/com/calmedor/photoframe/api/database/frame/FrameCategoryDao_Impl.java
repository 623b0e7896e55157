/*
 * Implements data access for the frame_category table: blocking single and list inserts, a
 * blocking delete-all, a suspending count, update and delete-then-insert, and a Flow of all
 * categories in priority order. The constructor builds insertion, deletion and update adapters
 * plus a shared DELETE statement on one RoomDatabase. Static getters give the package callables
 * the database and adapters for their transactions. Blocking writes assert they are not inside a
 * suspending transaction, then wrap the work in begin, mark successful and end, so an exception
 * rolls it back.
 */
package com.calmedor.photoframe.api.database.frame;

import android.os.CancellationSignal;

import com.calmedor.photoframe.api.model.frame.FrameCategory;

import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import java.util.List;
import androidx.room.EntityInsertionAdapter;
import kotlinx.coroutines.flow.Flow;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import unnamed.DispatchTask;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;

public final class FrameCategoryDao_Impl implements FrameCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFrameCategory;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFrameCategory;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFrameCategory;

  /**
   * Shared statement for DELETE FROM frame_category; it is acquired and released around each
   * deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FrameCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFrameCategory = new FrameCategoryInsertionAdapter(this, __db);
    this.__deletionAdapterOfFrameCategory = new FrameCategoryDeletionAdapter(this, __db);
    this.__updateAdapterOfFrameCategory = new FrameCategoryUpdateAdapter(this, __db);
    this.__preparedStmtOfDeleteAll = new FrameCategoryDeleteAllStatement(this, __db);
  }

  public static RoomDatabase getDb(FrameCategoryDao_Impl dao) {
    return dao.__db;
  }

  public static EntityDeletionOrUpdateAdapter getDeletionAdapter(FrameCategoryDao_Impl dao) {
    return dao.__deletionAdapterOfFrameCategory;
  }

  public static EntityDeletionOrUpdateAdapter getUpdateAdapter(FrameCategoryDao_Impl dao) {
    return dao.__updateAdapterOfFrameCategory;
  }

  /**
   * Uses INSERT OR IGNORE, so an existing frameCategoryId is skipped, and a non-FrameCategory
   * argument throws ClassCastException.
   */
  @Override
  public long insertReturningId(final Object o) {
    final FrameCategory entity = (FrameCategory) o;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFrameCategory.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Delegates to the interface's DefaultImpls with this DAO, so the result depends on that shared
   * default.
   */
  @Override
  public Object isEmpty(final Continuation $completion) {
    return FrameCategoryDao.DefaultImpls.isEmpty(this, $completion);
  }

  @Override
  public Object count(final Continuation $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM frame_category", 0);
    // The signal lets CoroutinesRoom cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new FrameCategoryCountCallable(this, _statement), $completion);
  }

  @Override
  public Object deleteAndInsert(final List list, final Continuation $completion) {
    // The DispatchTask, built with this DAO and the list, runs inside withTransaction, so all of
    // its database work commits or rolls back together.
    return RoomDatabaseKt.withTransaction(__db, new DispatchTask(5, this, list), $completion);
  }

  @Override
  public Object updateSuspend(final Object o, final Continuation $completion) {
    final FrameCategory entity = (FrameCategory) o;
    return CoroutinesRoom.execute(__db, true, new FrameCategoryUpdateCallable(this, entity), $completion);
  }

  /**
   * The statement is released in the outer finally, after the transaction ends, so it is returned
   * even when beginTransaction or the delete throws.
   */
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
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
  public Flow observeAll() {
    // Rows are emitted in ascending priority, and the Flow re-queries whenever frame_category is
    // invalidated.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM frame_category ORDER BY priority ASC", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"frame_category"},
        new FrameCategoryListCallable(this, _statement));
  }

  /**
   * One transaction covers the whole list, and ids come back in input order, with -1 for rows
   * ignored as duplicates.
   */
  @Override
  public List insertList(final List list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List _result = __insertionAdapterOfFrameCategory.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
