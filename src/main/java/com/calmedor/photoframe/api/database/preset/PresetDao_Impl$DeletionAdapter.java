/*
 * Deletes one preset row matched by its id, binding only the entity's id into the query's single
 * placeholder.
 */
package com.calmedor.photoframe.api.database.preset;

import com.calmedor.photoframe.api.model.preset.TextPreset;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class PresetDao_Impl$DeletionAdapter extends EntityDeletionOrUpdateAdapter {
    final PresetDao_Impl dao;

    public PresetDao_Impl$DeletionAdapter(PresetDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `preset` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Index 1 is the only placeholder; any value that is not a TextPreset makes the cast throw
        // ClassCastException.
        statement.bindString(1, ((TextPreset) value).getId());
    }
}
