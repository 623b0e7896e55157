/*
 * Maps every row of a bound query to a list of TextPreset, field for field as the observing
 * callable does. The cursor is closed after each call but the query is kept, so call() can run
 * repeatedly with one binding. The query is released only when this object is finalized.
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

class PresetDao_Impl$QueryPresetsCallable implements Callable {
    /**
     * No constructor sets these fields, so dao and statement must both be assigned before call()
     * runs.
     */
    PresetDao_Impl dao;
    RoomSQLiteQuery statement;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase db = PresetDao_Impl.getDb(this.dao);
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        Cursor cursorQuery = DBUtil.query(db, roomSQLiteQuery, false, null);
        try {
            // Columns are picked by name, not position, so a different column order still maps
            // correctly; a column that is absent throws IllegalArgumentException.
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
            // The list is sized from the row count in advance; zero rows give an empty list rather
            // than null.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                TextPreset textPreset = new TextPreset();
                textPreset.setId(cursorQuery.getString(columnIndexOrThrow));
                textPreset.setPresetCategoryId(cursorQuery.getString(columnIndexOrThrow2));
                textPreset.setUrl(cursorQuery.getString(columnIndexOrThrow3));
                textPreset.setThumbUrl(cursorQuery.getString(columnIndexOrThrow4));
                textPreset.setZipFileUrl(cursorQuery.getString(columnIndexOrThrow5));
                // Nonzero integers, such as 1, read as true and 0 reads as false, matching the 1L
                // or 0L that the adapters bind.
                textPreset.setDownloaded(cursorQuery.getInt(columnIndexOrThrow6) != 0);
                String string = cursorQuery.getString(columnIndexOrThrow7);
                // This text column holds Gson JSON from the adapters; Converters rebuilds the data
                // object from it.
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
            // Unlike the one-shot callables, this does not release the query, because a further
            // call() still needs it bound.
            cursorQuery.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the query to Room's pool when the object is collected; the query must not be
        // used after that.
        this.statement.release();
    }
}
