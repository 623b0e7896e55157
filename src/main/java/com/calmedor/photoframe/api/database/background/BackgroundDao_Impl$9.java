package com.calmedor.photoframe.api.database.background;

import android.database.Cursor;

import com.calmedor.photoframe.api.model.background.Background;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import unnamed.h86;
import unnamed.jb6;
import unnamed.td3;

class BackgroundDao_Impl$9 implements Callable {
    BackgroundDao_Impl dao;
    td3 statement;

    @Override
    public Object call() {
        // Column indices are looked up by name once, before the loop, so the column order of
        // SELECT * does not matter.
        Cursor cursor = jb6.V(BackgroundDao_Impl.getDb(this.dao), this.statement);
        try {
            int backgroundIdIndex = h86.r(cursor, "backgroundId");
            int categoryIdIndex = h86.r(cursor, "backgroundCategoryId");
            int isActiveIndex = h86.r(cursor, "isActive");
            int imageUrlIndex = h86.r(cursor, "imageUrl");
            int thumbnailUrlIndex = h86.r(cursor, "imageThumbnailUrl");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Background background = new Background();
                background.setBackgroundId(cursor.getString(backgroundIdIndex));
                background.setBackgroundCategoryId(cursor.getString(categoryIdIndex));
                // A stored integer other than 0 reads as active.
                background.setActive(cursor.getInt(isActiveIndex) != 0);
                background.setImageUrl(cursor.getString(imageUrlIndex));
                background.setImageThumbnailUrl(cursor.getString(thumbnailUrlIndex));
                arrayList.add(background);
            }
            // When there are no rows, an empty list is returned.
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * The statement outlives any single call(), so it is released only when this callable is
     * finalized.
     */
    protected void finalize() {
        this.statement.b();
    }
}
