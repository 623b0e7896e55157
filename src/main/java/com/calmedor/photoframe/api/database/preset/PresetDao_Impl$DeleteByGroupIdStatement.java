/*
 * Supplies reusable SQL that deletes every preset row whose presetCategoryId equals the single
 * bound argument.
 */
package com.calmedor.photoframe.api.database.preset;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PresetDao_Impl$DeleteByGroupIdStatement extends SharedSQLiteStatement {
    final PresetDao_Impl dao;

    public PresetDao_Impl$DeleteByGroupIdStatement(PresetDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // The DAO binds placeholder 1 before each execution.
        return "DELETE FROM preset WHERE presetCategoryId =?";
    }
}
