/*
 * Rewrites a whole preset row matched by id with UPDATE OR ABORT. It binds the thirteen column
 * values in SET order and then binds the id again for the WHERE clause. Booleans become 1 or 0,
 * and the nested text preset data becomes Gson JSON that the query callables read back through
 * Converters.
 */
package com.calmedor.photoframe.api.database.preset;

import com.calmedor.photoframe.api.model.preset.TextPreset;
import com.calmedor.photoframe.api.model.preset.TextPresetData;

import androidx.room.EntityDeletionOrUpdateAdapter;
import com.google.gson.Gson;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class PresetDao_Impl$UpdateAdapter extends EntityDeletionOrUpdateAdapter {
    final PresetDao_Impl dao;

    public PresetDao_Impl$UpdateAdapter(PresetDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        TextPreset entity = (TextPreset) value;
        // Indexes 1 to 13 must follow the SET list in createQuery; index 14 is the WHERE
        // placeholder.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getPresetCategoryId());
        statement.bindString(3, entity.getUrl());
        statement.bindString(4, entity.getThumbUrl());
        statement.bindString(5, entity.getZipFileUrl());
        statement.bindLong(6, entity.isDownloaded() ? 1L : 0L);

        TextPresetData textPresetData = entity.getTextPresetData();
        String json = new Gson().toJson(textPresetData);
        statement.bindString(7, json);

        statement.bindString(8, entity.getPath());
        statement.bindString(9, entity.getThumb());
        statement.bindString(10, entity.getTextFontPath());
        statement.bindString(11, entity.getTextFontThumb());
        statement.bindLong(12, entity.isAsset() ? 1L : 0L);
        statement.bindLong(13, entity.isUpdate() ? 1L : 0L);
        // The same id goes to both SET id and WHERE id, so an entity with id "a" updates row "a"
        // and leaves its key "a".
        statement.bindString(14, entity.getId());
    }

    @Override
    public final String createQuery() {
        // OR ABORT undoes only this statement and throws when a constraint is broken; an id that
        // matches no row updates nothing.
        return "UPDATE OR ABORT `preset` SET `id` = ?,`presetCategoryId` = ?,`url` = ?,`thumbUrl` = ?,`zipFileUrl` = ?,`isDownloaded` = ?,`textPresetData` = ?,`path` = ?,`thumb` = ?,`textFontPath` = ?,`textFontThumb` = ?,`isAsset` = ?,`isUpdate` = ? WHERE `id` = ?";
    }
}
