/*
 * Runs a prepared background query on the DAO's database and turns each cursor row into a
 * Background, returning them in cursor order as a list. The statement field must be set before
 * call() runs. The cursor is closed after each call, but the statement is kept until the object is
 * finalized, so call() can run more than once.
 */
package com.calmedor.photoframe.api.database.background;

import android.database.Cursor;

import com.calmedor.photoframe.api.model.background.Background;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class BackgroundDao_Impl$9 implements Callable {
    BackgroundDao_Impl dao;
    RoomSQLiteQuery statement;

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query(BackgroundDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // Column positions are looked up once per call and then read by index inside the loop.
            // getColumnIndexOrThrow throws if the query's result lacks a named column.
            int backgroundIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundId");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundCategoryId");
            int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageThumbnailUrl");
            // The cursor's row count is used to size the list; zero rows yields an empty list, not
            // null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Background background = new Background();
                background.setBackgroundId(cursor.getString(backgroundIdIndex));
                background.setBackgroundCategoryId(cursor.getString(categoryIdIndex));
                // isActive is stored as an integer; any nonzero value maps to true, so 0 → false
                // and 1 or 2 → true.
                background.setActive(cursor.getInt(isActiveIndex) != 0);
                background.setImageUrl(cursor.getString(imageUrlIndex));
                background.setImageThumbnailUrl(cursor.getString(thumbnailUrlIndex));
                arrayList.add(background);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * The statement is released here rather than in call(), so repeated calls can reuse it.
     */
    protected void finalize() {
        this.statement.release();
    }
}
