/*
 * Maps every row of a bound query to a list of TextPreset for the LiveData that the DAO's
 * invalidation tracker creates. The same callable runs again each time the preset table changes.
 * For that reason it closes its cursor on every run but keeps the query, which is released only in
 * finalize. Each run builds a new list, so observers receive fresh objects rather than a list
 * changed in place.
 */
package com.calmedor.photoframe.api.database.preset;

import android.database.Cursor;

import com.calmedor.photoframe.api.database.Converters;
import com.calmedor.photoframe.api.model.preset.TextPreset;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

class PresetDao_Impl$ObservePresetsCallable implements Callable {
    final PresetDao_Impl dao;
    final RoomSQLiteQuery statement;

    public PresetDao_Impl$ObservePresetsCallable(PresetDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase db = PresetDao_Impl.getDb(this.dao);
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        Cursor cursorQuery = DBUtil.query(db, roomSQLiteQuery, false, null);
        try {
            // Indexes are resolved by column name on every run, so a missing column throws on the
            // first emission.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "presetCategoryId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "url");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "thumbUrl");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "zipFileUrl");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isDownloaded");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "textPresetData");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "path");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "thumb");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "textFontPath");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "textFontThumb");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isAsset");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isUpdate");
            // getCount sizes the list in advance; when no rows match, the result is an empty list,
            // never null.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            // A fresh cursor starts before the first row, so moveToNext visits each row exactly
            // once, from first to last.
            while (cursorQuery.moveToNext()) {
                TextPreset textPreset = new TextPreset();
                textPreset.setId(cursorQuery.getString(columnIndexOrThrow));
                textPreset.setPresetCategoryId(cursorQuery.getString(columnIndexOrThrow2));
                textPreset.setUrl(cursorQuery.getString(columnIndexOrThrow3));
                textPreset.setThumbUrl(cursorQuery.getString(columnIndexOrThrow4));
                textPreset.setZipFileUrl(cursorQuery.getString(columnIndexOrThrow5));
                // Stored integers become booleans: 0 is false and any nonzero value is true.
                textPreset.setDownloaded(cursorQuery.getInt(columnIndexOrThrow6) != 0);
                String string = cursorQuery.getString(columnIndexOrThrow7);
                // Turns the JSON text that the insertion and update adapters write back into the
                // data object.
                textPreset.setTextPresetData(Converters.parseTextPresetData(string));
                textPreset.setPath(cursorQuery.getString(columnIndexOrThrow8));
                textPreset.setThumb(cursorQuery.getString(columnIndexOrThrow9));
                textPreset.setTextFontPath(cursorQuery.getString(columnIndexOrThrow10));
                textPreset.setTextFontThumb(cursorQuery.getString(columnIndexOrThrow11));
                textPreset.setAsset(cursorQuery.getInt(columnIndexOrThrow12) != 0);
                textPreset.setUpdate(cursorQuery.getInt(columnIndexOrThrow13) != 0);
                arrayList.add(textPreset);
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here; the bound query must outlive this run because later
            // invalidations run it again.
            cursorQuery.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the query to Room's pool once no reference to this callable remains; after that,
        // the query must not be run.
        this.statement.release();
    }
}
