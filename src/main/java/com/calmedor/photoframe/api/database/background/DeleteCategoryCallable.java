/*
 * Deletes one category row as a unit of work. call() opens a transaction on the DAO's database,
 * runs the DAO's keyed delete adapter on the category field, and commits. Both fields must be set
 * first.
 */
package com.calmedor.photoframe.api.database.background;

import com.calmedor.photoframe.api.model.background.BackgroundCategory;

import java.util.concurrent.Callable;

import kotlin.Unit;

class DeleteCategoryCallable implements Callable<Object> {
    BackgroundCategoryDao_Impl dao;

    BackgroundCategory category;

    @Override
    public Object call() {
        BackgroundCategoryDao_Impl.getDatabase(dao).beginTransaction();
        try {
            BackgroundCategoryDao_Impl.getDeletionAdapter(dao).handle(category);
            BackgroundCategoryDao_Impl.getDatabase(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            BackgroundCategoryDao_Impl.getDatabase(dao).endTransaction();
        }
    }
}
