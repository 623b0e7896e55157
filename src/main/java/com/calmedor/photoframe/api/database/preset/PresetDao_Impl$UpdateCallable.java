/*
 * Applies one preset update through the DAO's update adapter inside a transaction and returns
 * Unit; the DAO's update method passes it to CoroutinesRoom.execute.
 */
package com.calmedor.photoframe.api.database.preset;

import com.calmedor.photoframe.api.model.preset.TextPreset;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import kotlin.Unit;

class PresetDao_Impl$UpdateCallable implements Callable {
    final PresetDao_Impl dao;
    final TextPreset entity;

    public PresetDao_Impl$UpdateCallable(PresetDao_Impl dao, TextPreset entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase db = PresetDao_Impl.getDb(this.dao);
        // The change commits only if handle returns normally; an exception skips
        // setTransactionSuccessful, and endTransaction then rolls the change back.
        db.beginTransaction();
        try {
            PresetDao_Impl.getUpdateAdapter(this.dao).handle(this.entity);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
