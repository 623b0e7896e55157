package com.calmedor.photoframe.api.database.framecollage;

import com.calmedor.photoframe.api.model.framecollage.FrameCollageCategory;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes the row matching category's id, and nothing if no row has it. endTransaction() in
 * finally runs even when the delete throws.
 */
class FrameCollageCategoryDao_Impl$6 implements Callable {
       FrameCollageCategory category;

        FrameCollageCategoryDao_Impl dao;

        @Override
        public final Object call() {
            FrameCollageCategoryDao_Impl.getDatabase(dao).beginTransaction();
            try {
                FrameCollageCategoryDao_Impl.getDeletionAdapter(dao).handle(category);
                FrameCollageCategoryDao_Impl.getDatabase(dao).setTransactionSuccessful();
            } finally {
                FrameCollageCategoryDao_Impl.getDatabase(dao).endTransaction();
            }
            return Unit.INSTANCE;
        }
    }
