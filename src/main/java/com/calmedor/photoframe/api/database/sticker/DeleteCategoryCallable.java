/*
 * Deletes one category through the DAO's deletion adapter inside a database transaction, matching
 * the row by its id.
 */
package com.calmedor.photoframe.api.database.sticker;

import com.calmedor.photoframe.api.model.sticker.StickerCategory;

import java.util.concurrent.Callable;

import kotlin.Unit;

class DeleteCategoryCallable implements Callable<Unit> {
  /**
   * There is no constructor, so this field and category must be assigned before call() runs.
   */
  StickerCategoryDao_Impl dao;

  StickerCategory category;

  @Override
  public Unit call() {
    StickerCategoryDao_Impl.getDb(dao).beginTransaction();
    try {
      StickerCategoryDao_Impl.getDeletionAdapter(dao).handle(category);
      // Reached only if handle does not throw; otherwise endTransaction in finally rolls the
      // delete back.
      StickerCategoryDao_Impl.getDb(dao).setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      StickerCategoryDao_Impl.getDb(dao).endTransaction();
    }
  }
}
