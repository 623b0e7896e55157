/*
 * Deletes one FontOffline row, matched by its id, through the DAO's deletion adapter inside a
 * transaction, and returns Unit so it can run as a coroutine callable.
 */
package com.calmedor.photoframe.api.database.font;

import com.calmedor.photoframe.api.model.font.FontOffline;

import java.util.concurrent.Callable;

import kotlin.Unit;

class FontOfflineDeleteCallable implements Callable<Unit> {
  /**
   * Both fields have no constructor and must be set before call, or call fails on null.
   */
  FontOffline entity;
  FontOfflineDao_Impl dao;
  @Override
  public Unit call() {
    FontOfflineDao_Impl.getDb(dao).beginTransaction();
    try {
      FontOfflineDao_Impl.getDeletionAdapter(dao).handle(entity);
      FontOfflineDao_Impl.getDb(dao).setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      FontOfflineDao_Impl.getDb(dao).endTransaction();
    }
  }
}
