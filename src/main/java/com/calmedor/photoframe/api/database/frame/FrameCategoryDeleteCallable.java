/*
 * Deletes one FrameCategory row, matched by frameCategoryId, through the DAO's deletion adapter
 * inside a transaction, and returns Unit for coroutine use.
 */
package com.calmedor.photoframe.api.database.frame;

import com.calmedor.photoframe.api.model.frame.FrameCategory;

import java.util.concurrent.Callable;

import kotlin.Unit;

class FrameCategoryDeleteCallable implements Callable<Unit> {
  /**
   * Both fields have no constructor and must be assigned before call runs.
   */
  FrameCategory entity;
  FrameCategoryDao_Impl dao;
  @Override
  public Unit call() {
    FrameCategoryDao_Impl.getDb(dao).beginTransaction();
    try {
      FrameCategoryDao_Impl.getDeletionAdapter(dao).handle(entity);
      FrameCategoryDao_Impl.getDb(dao).setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      FrameCategoryDao_Impl.getDb(dao).endTransaction();
    }
  }
}
