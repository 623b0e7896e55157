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
 * Same row mapping as ObserveAllCallable. No constructor assigns statement or owner, so both must
 * be set before call.
 */
class StickerListCallable implements Callable<List<ItemSticker>> {
    td3 statement;
    StickerDao_Impl owner;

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
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // isAsset reads as true for any nonzero integer.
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
        // call only closes the cursor. b() on the statement waits for finalize, so repeated calls
        // reuse the statement.
        this.statement.b();
    }
}
