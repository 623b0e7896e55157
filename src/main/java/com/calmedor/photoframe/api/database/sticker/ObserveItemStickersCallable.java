/*
 * Maps every row of a query on item_sticker into an ItemSticker list. StickerDao_Impl.observeAll
 * wraps it in LiveData from the invalidation tracker, so call can run again each time item_sticker
 * changes. For that reason each call opens and closes its own cursor, while the same statement is
 * kept for reuse.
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

class ObserveItemStickersCallable implements Callable<List<ItemSticker>> {
    final StickerDao_Impl owner;
    final RoomSQLiteQuery statement;

    public ObserveItemStickersCallable(StickerDao_Impl dao, RoomSQLiteQuery query) {
        this.owner = dao;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final List<ItemSticker> call() {
        Cursor cursor = DBUtil.query(StickerDao_Impl.getDb(this.owner), this.statement, false, null);
        try {
            // Column indexes are resolved by name once per call, before the row loop, so the
            // mapping does not depend on the column order of SELECT *. A missing column throws
            // here, before any row is read.
            int stickerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickerId");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickerCategoryId");
            int tempIndex = CursorUtil.getColumnIndexOrThrow(cursor, "temp");
            int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageThumbnailUrl");
            int isAssetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAsset");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments must follow the ItemSticker constructor order: stickerId, category id,
                // temp, thumb, imageUrl, thumbnail url, then isAsset. Any nonzero integer for
                // isAsset, such as 1, becomes true, and 0 becomes false.
                arrayList.add(new ItemSticker(cursor.getString(stickerIdIndex), cursor.getString(categoryIdIndex), cursor.getString(tempIndex), cursor.getString(thumbIndex), cursor.getString(imageUrlIndex), cursor.getString(thumbnailUrlIndex), cursor.getInt(isAssetIndex) != 0));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The statement goes through release() only when this callable is finalized.
        this.statement.release();
    }
}
