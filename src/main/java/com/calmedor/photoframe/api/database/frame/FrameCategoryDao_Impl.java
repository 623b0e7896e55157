package com.calmedor.photoframe.api.database.frame;

import android.os.CancellationSignal;

import com.calmedor.photoframe.api.model.frame.FrameCategory;

import java.util.List;

import unnamed.DatabaseHandle;
import unnamed.EntityWriteAdapter;
import unnamed.InsertedIds;
import unnamed.InsertionAdapter;
import unnamed.QueryFlow;
import unnamed.QueryStatement;
import unnamed.RoomTransactions;
import unnamed.SharedStatement;
import unnamed.SqlStatement;
import unnamed.TransactionBlock;
import unnamed.UiUtils;
import unnamed.ed0;

/**
 * DAO for frame_category. Writes follow the same begin, mark successful, end pattern, so a failure
 * rolls back.
 */
public final class FrameCategoryDao_Impl implements FrameCategoryDao {
  private final DatabaseHandle __db;

  private final InsertionAdapter __insertionAdapterOfFrameCategory;

  private final EntityWriteAdapter __deletionAdapterOfFrameCategory;

  private final EntityWriteAdapter __updateAdapterOfFrameCategory;

  private final SharedStatement __preparedStmtOfDeleteAll;

  public FrameCategoryDao_Impl(DatabaseHandle __db) {
    this.__db = __db;
    this.__insertionAdapterOfFrameCategory = new FrameCategoryInsertionAdapter(this, __db);
    this.__deletionAdapterOfFrameCategory = new FrameCategoryDeletionAdapter(this, __db);
    this.__updateAdapterOfFrameCategory = new FrameCategoryUpdateAdapter(this, __db);
    // One shared delete-all statement is reused. deleteAll acquires and releases it on every call.
    this.__preparedStmtOfDeleteAll = new FrameCategoryDeleteAllStatement(this, __db);
  }

  public static DatabaseHandle getDb(FrameCategoryDao_Impl dao) {
    return dao.__db;
  }

  public static EntityWriteAdapter getDeletionAdapter(FrameCategoryDao_Impl dao) {
    return dao.__deletionAdapterOfFrameCategory;
  }

  public static EntityWriteAdapter getUpdateAdapter(FrameCategoryDao_Impl dao) {
    return dao.__updateAdapterOfFrameCategory;
  }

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

  @Override
  public Object performDefault(final ed0 $completion) {
    // Defers to the interface's default implementation.
    return FrameCategoryDao.DefaultImpls.performDefault(this, $completion);
  }

  @Override
  public Object count(final ed0 $completion) {
    final QueryStatement _statement = QueryStatement.acquire(0, "SELECT COUNT(*) FROM frame_category");
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return UiUtils.executeQuery(__db, _cancellationSignal, new FrameCategoryCountCallable(this, _statement), $completion);
  }

  @Override
  public Object runInTransaction(final List list, final ed0 $completion) {
    // Runs the block over the list inside a single transaction via withTransaction.
    return RoomTransactions.withTransaction(__db, new TransactionBlock(5, this, list), $completion);
  }

  @Override
  public Object updateSuspend(final Object o, final ed0 $completion) {
    final FrameCategory entity = (FrameCategory) o;
    return UiUtils.executeInTransaction(__db, new FrameCategoryUpdateCallable(this, entity), $completion);
  }

  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. The outer finally hands it back
    // even if beginTransaction throws.
    final SqlStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
  public QueryFlow observeAll() {
    // Lowest priority value comes first. Ties have no defined order.
    final QueryStatement _statement = QueryStatement.acquire(0, "SELECT * FROM frame_category ORDER BY priority ASC");
    return __db.getInvalidationTracker().createQueryFlow(new String[]{"frame_category"},
        new FrameCategoryListCallable(this, _statement));
  }

  /**
   * Inserts the whole list in one transaction. Rows whose frameCategoryId already exists are
   * skipped.
   */
  @Override
  public InsertedIds observeAll(final List list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      InsertedIds _result = __insertionAdapterOfFrameCategory.insertAndReturnIds(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
