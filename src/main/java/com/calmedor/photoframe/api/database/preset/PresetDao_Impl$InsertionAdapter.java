/*
 * Writes one preset row with INSERT OR IGNORE, binding thirteen values in the same order as the
 * column list of its query. Booleans go in as 1 or 0, and the nested text preset data is stored as
 * a Gson JSON string.
 */
package com.calmedor.photoframe.api.database.preset;

import com.calmedor.photoframe.api.model.preset.TextPreset;
import com.calmedor.photoframe.api.model.preset.TextPresetData;

import androidx.room.EntityInsertionAdapter;
import com.google.gson.Gson;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class PresetDao_Impl$InsertionAdapter extends EntityInsertionAdapter {
    final PresetDao_Impl dao;

    public PresetDao_Impl$InsertionAdapter(PresetDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        TextPreset entity = (TextPreset) value;
        // Placeholder indexes start at 1 and must stay aligned with the column order in
        // createQuery, so adding a column means changing both.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getPresetCategoryId());
        statement.bindString(3, entity.getUrl());
        statement.bindString(4, entity.getThumbUrl());
        statement.bindString(5, entity.getZipFileUrl());
        statement.bindLong(6, entity.isDownloaded() ? 1L : 0L);

        TextPresetData textPresetData = entity.getTextPresetData();
        // The query callables pass this JSON text to Converters.parseTextPresetData when they read
        // rows back.
        String json = new Gson().toJson(textPresetData);
        statement.bindString(7, json);

        statement.bindString(8, entity.getPath());
        statement.bindString(9, entity.getThumb());
        statement.bindString(10, entity.getTextFontPath());
        statement.bindString(11, entity.getTextFontThumb());
        statement.bindLong(12, entity.isAsset() ? 1L : 0L);
        statement.bindLong(13, entity.isUpdate() ? 1L : 0L);
    }

    @Override
    public final String createQuery() {
        // OR IGNORE skips a row that breaks a uniqueness constraint instead of failing, and Room
        // then reports -1 as that row's id.
        return "INSERT OR IGNORE INTO `preset` (`id`,`presetCategoryId`,`url`,`thumbUrl`,`zipFileUrl`,`isDownloaded`,`textPresetData`,`path`,`thumb`,`textFontPath`,`textFontThumb`,`isAsset`,`isUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
