/*
 * Maps each row returned by its query into an ItemSticker list and opens and closes one cursor per
 * call. The statement stays acquired across calls until the object is finalized, so the same bound
 * query can run many times.
 */
package com.calmedor.photoframe.api.database.sticker;

import android.database.Cursor;

import com.calmedor.photoframe.api.model.sticker.ItemSticker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

/**
 * Same row mapping as ObserveItemStickersCallable. No constructor assigns statement or owner,
 * so both must be set before call.
 */
class StickerListCallable implements Callable<List<ItemSticker>> {
    /**
     * Read by call on every run. Nothing here rebinds it, so whatever arguments were bound before
     * the first call hold for each later call.
     */
    RoomSQLiteQuery statement;
    StickerDao_Impl owner;

    @Override // java.util.concurrent.Callable
    public final List<ItemSticker> call() {
        Cursor cursor = DBUtil.query(StickerDao_Impl.getDb(this.owner), this.statement, false, null);
        try {
            // Indexes are looked up by column name, so the mapping does not depend on the column
            // order of the query. A missing column throws before any row is read.
            int stickerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickerId");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickerCategoryId");
            int tempIndex = CursorUtil.getColumnIndexOrThrow(cursor, "temp");
            int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageThumbnailUrl");
            int isAssetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAsset");
            // The list is presized to the cursor's row count. With zero rows the loop is skipped
            // and an empty list is returned.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new ItemSticker(cursor.getString(stickerIdIndex), cursor.getString(categoryIdIndex), cursor.getString(tempIndex), cursor.getString(thumbIndex), cursor.getString(imageUrlIndex), cursor.getString(thumbnailUrlIndex), cursor.getInt(isAssetIndex) != 0));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // call only closes the cursor. release() on the statement waits for finalize, so repeated
        // calls reuse the statement.
        this.statement.release();
    }
}
