/*
 * Applies the update adapter to one category inside a transaction, for the DAO's suspending
 * update.
 */
package com.calmedor.photoframe.api.database.sticker;

import com.calmedor.photoframe.api.model.sticker.StickerCategory;

import java.util.concurrent.Callable;

import kotlin.Unit;

class UpdateCategoryCallable implements Callable<Unit> {
  UpdateCategoryCallable(StickerCategoryDao_Impl dao, StickerCategory category) {
    this.dao = dao;
    this.category = category;
  }

  /**
   * Supplies the database and the update adapter through the static accessors.
   */
  final StickerCategoryDao_Impl dao;

  final StickerCategory category;

  @Override
  public Unit call() {
    StickerCategoryDao_Impl.getDb(dao).beginTransaction();
    try {
      StickerCategoryDao_Impl.getUpdateAdapter(dao).handle(category);
      // Skipped when handle throws, so endTransaction rolls the update back instead of committing.
      StickerCategoryDao_Impl.getDb(dao).setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      StickerCategoryDao_Impl.getDb(dao).endTransaction();
    }
  }
}
