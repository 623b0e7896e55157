/*
 * Deletes one preset category by its id inside a database transaction, packaged as a Callable so
 * another component can run it; both fields must be set before call(). It returns Unit, and the
 * finally block rolls the delete back unless it completed.
 */
package com.calmedor.photoframe.api.database.preset;

import com.calmedor.photoframe.api.model.preset.TextPresetCategory;

import java.util.concurrent.Callable;

import kotlin.Unit;

final class DeleteCategoryTask implements Callable {
    TextPresetCategory category;
    PresetCategoryDao_Impl dao;

    @Override
    public final Object call() {
        // The begin and end calls each fetch the database again through the DAO's static accessor.
        PresetCategoryDao_Impl.getDatabase(this.dao).beginTransaction();
        try {
            PresetCategoryDao_Impl.getDeletionAdapter(this.dao).handle(this.category);
            PresetCategoryDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            PresetCategoryDao_Impl.getDatabase(this.dao).endTransaction();
        }
    }
}
