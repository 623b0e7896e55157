/*
 * Runs a prepared Room query once and turns its first row, if there is one, into a
 * TextPresetCategory, returning null when the result is empty. The dao supplies the database and
 * the statement supplies the SQL and its arguments; both must be set before call(). The statement
 * is released when the run ends, so an instance must not be called a second time.
 */
package com.calmedor.photoframe.api.database.preset;

import android.database.Cursor;

import com.calmedor.photoframe.api.model.preset.TextPresetCategory;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

final class FirstCategoryQuery implements Callable<TextPresetCategory> {
    PresetCategoryDao_Impl dao;
    RoomSQLiteQuery statement;

    @Override
    public TextPresetCategory call() {
        TextPresetCategory textPresetCategory;
        Cursor cursor = DBUtil.query(PresetCategoryDao_Impl.getDatabase(this.dao), this.statement, false, null);
        try {
            // Columns are found by name rather than by position, so the query may return them in
            // any order. All nine are looked up once, before any row is read.
            int idIdx = CursorUtil.getColumnIndex(cursor, "id");
            int languageIdx = CursorUtil.getColumnIndex(cursor, "language");
            int iconResIdx = CursorUtil.getColumnIndex(cursor, "iconRes");
            int textResIdx = CursorUtil.getColumnIndex(cursor, "textRes");
            int nameIdx = CursorUtil.getColumnIndex(cursor, "name");
            int priorityIdx = CursorUtil.getColumnIndex(cursor, "priority");
            int logoUrlIdx = CursorUtil.getColumnIndex(cursor, "logoUrl");
            int logoThumbnailUrlIdx = CursorUtil.getColumnIndex(cursor, "logoThumbnailUrl");
            int totalItemsIdx = CursorUtil.getColumnIndex(cursor, "totalItems");
            // Only the first row is mapped and any later rows are ignored, so a query matching
            // several categories still yields one object; an empty cursor gives null.
            if (cursor.moveToFirst()) {
                textPresetCategory = new TextPresetCategory();
                textPresetCategory.setId(cursor.getString(idIdx));
                textPresetCategory.setLanguage(cursor.getString(languageIdx));
                textPresetCategory.setIconRes(cursor.getInt(iconResIdx));
                textPresetCategory.setTextRes(cursor.getInt(textResIdx));
                textPresetCategory.setName(cursor.getString(nameIdx));
                textPresetCategory.setPriority(cursor.getInt(priorityIdx));
                // Only the two logo URL columns are checked with isNull, which keeps a NULL column
                // as a Java null.
                textPresetCategory.setLogoUrl(cursor.isNull(logoUrlIdx) ? null : cursor.getString(logoUrlIdx));
                textPresetCategory.setLogoThumbnailUrl(cursor.isNull(logoThumbnailUrlIdx) ? null : cursor.getString(logoThumbnailUrlIdx));
                textPresetCategory.setTotalItems(cursor.getInt(totalItemsIdx));
            } else {
                textPresetCategory = null;
            }
            return textPresetCategory;
        } finally {
            // This runs even if mapping throws, so the cursor is always closed. Releasing returns
            // the query object to Room's shared pool, which is why this instance cannot run again.
            cursor.close();
            this.statement.release();
        }
    }
}
