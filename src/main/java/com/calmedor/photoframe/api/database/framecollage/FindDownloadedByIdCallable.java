package com.calmedor.photoframe.api.database.framecollage;

import android.database.Cursor;

import com.calmedor.photoframe.api.database.Converters;
import com.calmedor.photoframe.api.model.framecollage.FrameCollage;

import java.util.concurrent.Callable;

import unnamed.CursorUtils;
import unnamed.DbUtils;
import unnamed.QueryStatement;

/**
 * Single-row mapper for findById. Its statement binds the id and isDownloaded = 1.
 */
class FindDownloadedByIdCallable implements Callable<FrameCollage> {
    final FrameCollageDao_Impl dao;
    final QueryStatement statement;

    public FindDownloadedByIdCallable(FrameCollageDao_Impl dao2, QueryStatement queryStatement) {
        this.dao = dao2;
        this.statement = queryStatement;
    }

    @Override
    public final FrameCollage call() {
        FrameCollage frameCollage;
        Cursor cursor = DbUtils.query(FrameCollageDao_Impl.getDatabase(this.dao), this.statement);
        try {
            // Any column missing from the result throws before a row is read.
            int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "name");
            int parentWidthIndex = CursorUtils.getColumnIndexOrThrow(cursor, "parentWidth");
            int parentHeightIndex = CursorUtils.getColumnIndexOrThrow(cursor, "parentHeight");
            int imageThumbUrlIndex = CursorUtils.getColumnIndexOrThrow(cursor, "imageThumbUrl");
            int thumbIndex = CursorUtils.getColumnIndexOrThrow(cursor, "thumb");
            int zipFileUrlIndex = CursorUtils.getColumnIndexOrThrow(cursor, "zipFileUrl");
            int frameCollageCategoryIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "frameCollageCategoryId");
            int isDownloadedIndex = CursorUtils.getColumnIndexOrThrow(cursor, "isDownloaded");
            int listPartImageIndex = CursorUtils.getColumnIndexOrThrow(cursor, "listPartImage");
            int isUpdateIndex = CursorUtils.getColumnIndexOrThrow(cursor, "isUpdate");
            // Only the first row is mapped, and any further rows are ignored.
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
                frameCollage.setDownloaded(cursor.getInt(isDownloadedIndex) != 0);
                // The column holds the JSON text written by the insertion and update adapters.
                String listPartImage = cursor.getString(listPartImageIndex);
                frameCollage.setListPartImage(Converters.toPathDataList(listPartImage));
                frameCollage.setUpdate(cursor.getInt(isUpdateIndex) != 0);
            } else {
                // No row means the id is unknown or its collage is not downloaded. Callers must
                // handle null.
                frameCollage = null;
            }
            return frameCollage;
        } finally {
            cursor.close();
            // The cursor is closed and the statement released after one run, so this callable is
            // single-use.
            this.statement.release();
        }
    }
}
