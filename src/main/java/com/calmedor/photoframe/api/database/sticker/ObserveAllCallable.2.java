package com.calmedor.photoframe.api.database.sticker;

import android.database.Cursor;

import com.calmedor.photoframe.api.model.sticker.ItemSticker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.h86;
import unnamed.jb6;
import unnamed.td3;

/**
 * Maps every item_sticker row to an ItemSticker. observeAll builds it with a query that takes no
 * arguments.
 */
class ObserveAllCallable implements Callable<List<ItemSticker>> {
    final StickerDao_Impl owner;
    final td3 statement;

    public ObserveAllCallable(StickerDao_Impl dao, td3 query) {
        this.owner = dao;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final List<ItemSticker> call() {
        Cursor cursor = jb6.V(StickerDao_Impl.getDb(this.owner), this.statement);
        try {
            int stickerIdIndex = h86.r(cursor, "stickerId");
            int categoryIdIndex = h86.r(cursor, "stickerCategoryId");
            int tempIndex = h86.r(cursor, "temp");
            int thumbIndex = h86.r(cursor, "thumb");
            int imageUrlIndex = h86.r(cursor, "imageUrl");
            int thumbnailUrlIndex = h86.r(cursor, "imageThumbnailUrl");
            int isAssetIndex = h86.r(cursor, "isAsset");
            // An empty table gives an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new ItemSticker(cursor.getString(stickerIdIndex), cursor.getString(categoryIdIndex), cursor.getString(tempIndex), cursor.getString(thumbIndex), cursor.getString(imageUrlIndex), cursor.getString(thumbnailUrlIndex), cursor.getInt(isAssetIndex) != 0));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here, so the same statement stays usable for repeated
            // calls.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The statement goes through b() only when this callable is finalized.
        this.statement.b();
    }
}
