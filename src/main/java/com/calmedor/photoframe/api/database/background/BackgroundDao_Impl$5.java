/*
 * Deletes one Background row inside a transaction on the DAO's database and returns Kotlin's Unit;
 * the dao and background fields must be set before call() runs.
 */
package com.calmedor.photoframe.api.database.background;

import com.calmedor.photoframe.api.model.background.Background;

import java.util.concurrent.Callable;

import kotlin.Unit;

class BackgroundDao_Impl$5 implements Callable {
    BackgroundDao_Impl dao;
    Background background;

    @Override
    public Object call() {
        BackgroundDao_Impl.getDb(this.dao).beginTransaction();
        try {
            // The deletion adapter binds only backgroundId, so the row is matched by that key
            // alone.
            BackgroundDao_Impl.getDeletionAdapter(this.dao).handle(this.background);
            // setTransactionSuccessful() runs only when the delete returns normally.
            // endTransaction() in the finally always runs.
            BackgroundDao_Impl.getDb(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            BackgroundDao_Impl.getDb(this.dao).endTransaction();
        }
    }
}
