/*
 * Updates one FontOffline row through the DAO's update adapter inside a transaction, committing
 * only when the adapter returns without throwing, and returns Unit for the coroutine caller.
 */
package com.calmedor.photoframe.api.database.font;

import com.calmedor.photoframe.api.model.font.FontOffline;

import java.util.concurrent.Callable;

import kotlin.Unit;

class FontOfflineUpdateCallable implements Callable<Unit> {
  final FontOfflineDao_Impl dao;
  /**
   * Set once at construction; its id selects the row that gets rewritten.
   */
  private final FontOffline entity;
  public FontOfflineUpdateCallable(FontOfflineDao_Impl dao, FontOffline entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Unit call() {
    FontOfflineDao_Impl.getDb(dao).beginTransaction();
    try {
      FontOfflineDao_Impl.getUpdateAdapter(dao).handle(entity);
      FontOfflineDao_Impl.getDb(dao).setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      FontOfflineDao_Impl.getDb(dao).endTransaction();
    }
  }
}
