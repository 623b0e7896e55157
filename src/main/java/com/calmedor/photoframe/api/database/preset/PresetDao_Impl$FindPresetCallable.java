/*
 * Runs a one-shot query and maps at most one row to a TextPreset, returning null when nothing
 * matches; the DAO uses it for its lookup by id through the coroutine executor. The cursor is
 * closed and the query released after the single run, so every lookup needs a fresh instance with
 * a newly acquired query. The field mapping matches the list-building callables, so a column
 * change must be made in all of them.
 */
package com.calmedor.photoframe.api.database.preset;

import android.database.Cursor;

import com.calmedor.photoframe.api.database.Converters;
import com.calmedor.photoframe.api.model.preset.TextPreset;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

class PresetDao_Impl$FindPresetCallable implements Callable {
    final PresetDao_Impl dao;
    final RoomSQLiteQuery statement;

    public PresetDao_Impl$FindPresetCallable(PresetDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase db = PresetDao_Impl.getDb(this.dao);
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        Cursor cursorQuery = DBUtil.query(db, roomSQLiteQuery, false, null);
        try {
            // Columns are found by name, not position, so the column order of SELECT * does not
            // matter; a missing column throws IllegalArgumentException before any row is read.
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
            // Stays null when the cursor is empty, which is how the caller learns that no preset
            // has this id.
            TextPreset textPreset = null;
            // Only the first row is read; any further rows are ignored.
            if (cursorQuery.moveToFirst()) {
                TextPreset textPreset2 = new TextPreset();
                textPreset2.setId(cursorQuery.getString(columnIndexOrThrow));
                textPreset2.setPresetCategoryId(cursorQuery.getString(columnIndexOrThrow2));
                textPreset2.setUrl(cursorQuery.getString(columnIndexOrThrow3));
                textPreset2.setThumbUrl(cursorQuery.getString(columnIndexOrThrow4));
                textPreset2.setZipFileUrl(cursorQuery.getString(columnIndexOrThrow5));
                // Booleans are stored as integers: 0 maps to false, and any other value, such as 1
                // or 2, maps to true.
                textPreset2.setDownloaded(cursorQuery.getInt(columnIndexOrThrow6) != 0);
                // This column holds the Gson JSON that the insertion and update adapters write;
                // Converters turns it back into the data object.
                String string = cursorQuery.getString(columnIndexOrThrow7);
                textPreset2.setTextPresetData(Converters.parseTextPresetData(string));
                textPreset2.setPath(cursorQuery.getString(columnIndexOrThrow8));
                textPreset2.setThumb(cursorQuery.getString(columnIndexOrThrow9));
                textPreset2.setTextFontPath(cursorQuery.getString(columnIndexOrThrow10));
                textPreset2.setTextFontThumb(cursorQuery.getString(columnIndexOrThrow11));
                textPreset2.setAsset(cursorQuery.getInt(columnIndexOrThrow12) != 0);
                textPreset2.setUpdate(cursorQuery.getInt(columnIndexOrThrow13) != 0);
                textPreset = textPreset2;
            }
            return textPreset;
        } finally {
            // Closing and releasing run even if the mapping throws; release returns the query to
            // Room's pool, so this callable must not be run again.
            cursorQuery.close();
            roomSQLiteQuery.release();
        }
    }
}
