/*
 * Runs a prepared query and maps its first row to a FrameCollage, or yields null when nothing
 * matched. Column positions are looked up by name before any row is read, so the query must return
 * every mapped column. The cursor and the pooled query are released in the finally block whether
 * mapping succeeds or throws.
 */
package com.calmedor.photoframe.api.database.framecollage;

import android.database.Cursor;

import com.calmedor.photoframe.api.database.Converters;
import com.calmedor.photoframe.api.model.framecollage.FrameCollage;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class FindByIdCallable implements Callable<FrameCollage> {
    final FrameCollageDao_Impl dao;
    final RoomSQLiteQuery statement;

    public FindByIdCallable(FrameCollageDao_Impl dao2, RoomSQLiteQuery queryStatement) {
        this.dao = dao2;
        this.statement = queryStatement;
    }

    @Override
    public final FrameCollage call() {
        FrameCollage frameCollage;
        // false skips copying the cursor into memory, and null passes no cancellation signal.
        Cursor cursor = DBUtil.query(FrameCollageDao_Impl.getDatabase(this.dao), this.statement, false, null);
        try {
            // getColumnIndexOrThrow throws when a column is absent, so a SELECT without, for
            // example, listPartImage fails here rather than yielding a half-filled object.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int parentWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentWidth");
            int parentHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentHeight");
            int imageThumbUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageThumbUrl");
            int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
            int zipFileUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zipFileUrl");
            int frameCollageCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "frameCollageCategoryId");
            int isDownloadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDownloaded");
            int listPartImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "listPartImage");
            int isUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isUpdate");
            // Only the first row is mapped; any further rows are ignored.
            if (cursor.moveToFirst()) {
                frameCollage = new FrameCollage();
                frameCollage.setId(cursor.getString(idIndex));
                frameCollage.setName(cursor.getString(nameIndex));
                frameCollage.setParentWidth(cursor.getInt(parentWidthIndex));
                frameCollage.setParentHeight(cursor.getInt(parentHeightIndex));
                frameCollage.setImageThumbUrl(cursor.getString(imageThumbUrlIndex));
                frameCollage.setThumb(cursor.getString(thumbIndex));
                frameCollage.setZipFileUrl(cursor.getString(zipFileUrlIndex));
                frameCollage.setFrameCollageCategoryId(cursor.getString(frameCollageCategoryIdIndex));
                // SQLite holds the flag as an integer, so 1 maps to true and 0 to false; any other
                // nonzero value also maps to true.
                frameCollage.setDownloaded(cursor.getInt(isDownloadedIndex) != 0);
                String listPartImage = cursor.getString(listPartImageIndex);
                // The stored text is the Gson JSON written by the insert and update adapters, so
                // parsePathDataList must read that format for the list to round-trip.
                frameCollage.setListPartImage(Converters.parsePathDataList(listPartImage));
                frameCollage.setUpdate(cursor.getInt(isUpdateIndex) != 0);
            } else {
                frameCollage = null;
            }
            return frameCollage;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
