/*
 * Deletes one Frame row inside a transaction, reaching the database and deletion adapter of dao
 * through FrameDao_Impl's static accessors, and returns Unit.INSTANCE; dao and frame must both be
 * set before call() runs.
 */
package com.calmedor.photoframe.api.database.frame;

import com.calmedor.photoframe.api.model.frame.Frame;

import java.util.concurrent.Callable;

import kotlin.Unit;

class DeleteFrameCallable implements Callable<Unit> {
   FrameDao_Impl dao;
   Frame frame;

   @Override
   public Unit call() {
      FrameDao_Impl.getDb(this.dao).beginTransaction();

      Unit result;
      try {
         FrameDao_Impl.getDeletionAdapterOfFrame(this.dao).handle(this.frame);
         FrameDao_Impl.getDb(this.dao).setTransactionSuccessful();
         // result is set only after setTransactionSuccessful() succeeds. Otherwise the exception
         // propagates after endTransaction().
         result = Unit.INSTANCE;
      } finally {
         // Runs even when handle() throws; without setTransactionSuccessful() this rolls the
         // delete back.
         FrameDao_Impl.getDb(this.dao).endTransaction();
      }

      return result;
   }
}
