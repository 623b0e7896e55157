/*
 * Updates one FrameCategory through the DAO's update adapter inside a transaction that commits
 * only if the adapter returns normally, and returns Unit to the coroutine runner.
 */
package com.calmedor.photoframe.api.database.frame;

import com.calmedor.photoframe.api.model.frame.FrameCategory;

import java.util.concurrent.Callable;

import kotlin.Unit;

class FrameCategoryUpdateCallable implements Callable<Unit> {
  final FrameCategoryDao_Impl dao;
  /**
   * Fixed at construction; its frameCategoryId picks the row to rewrite.
   */
  private final FrameCategory entity;
  public FrameCategoryUpdateCallable(FrameCategoryDao_Impl dao, FrameCategory entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Unit call() {
    FrameCategoryDao_Impl.getDb(dao).beginTransaction();
    try {
      FrameCategoryDao_Impl.getUpdateAdapter(dao).handle(entity);
      FrameCategoryDao_Impl.getDb(dao).setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      FrameCategoryDao_Impl.getDb(dao).endTransaction();
    }
  }
}
