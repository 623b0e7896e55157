/*
 * Deletes one preset through the DAO's deletion adapter inside a transaction and returns Unit, the
 * value a coroutine-style caller expects.
 */
package com.calmedor.photoframe.api.database.preset;

import com.calmedor.photoframe.api.model.preset.TextPreset;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import kotlin.Unit;

/**
 * No constructor sets these fields, so dao and entity must both be assigned before call() runs.
 */
class PresetDao_Impl$DeleteCallable implements Callable {
    PresetDao_Impl dao;
    TextPreset entity;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase db = PresetDao_Impl.getDb(this.dao);
        db.beginTransaction();
        try {
            PresetDao_Impl.getDeletionAdapter(this.dao).handle(this.entity);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
