/*
 * Deletes one Font row by id inside its own database transaction, reaching the DAO's database and
 * deletion adapter through FontDao_Impl's static getters. Both fields must be set before call
 * runs.
 */
package com.calmedor.photoframe.api.database.font;

import com.calmedor.photoframe.api.model.font.Font;

import java.util.concurrent.Callable;

import kotlin.Unit;

class DeleteFontCallable implements Callable {
   Font any;
   FontDao_Impl dao;

   @Override
   public final Object call() {
      FontDao_Impl.getDatabase(this.dao).beginTransaction();

      Unit result;
      try {
         FontDao_Impl.getDeletionAdapter(this.dao).handle(this.any);
         // Reached only if the delete didn't throw. Otherwise endTransaction rolls the delete back
         // and the exception reaches the caller.
         FontDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
         result = Unit.INSTANCE;
      } finally {
         FontDao_Impl.getDatabase(this.dao).endTransaction();
      }

      return result;
   }
}
