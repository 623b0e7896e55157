/*
 * Reads every row a prepared query returns into a list of FrameCollage objects, in cursor order.
 * Columns are located by name up front, each row becomes one object, and the cursor and pooled
 * query are released in the finally block, so each instance serves a single run.
 */
package com.calmedor.photoframe.api.database.framecollage;

import android.database.Cursor;

import com.calmedor.photoframe.api.database.Converters;
import com.calmedor.photoframe.api.model.framecollage.FrameCollage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class QueryAllCallable implements Callable<List<FrameCollage>> {
    FrameCollageDao_Impl dao;
    RoomSQLiteQuery statement;

    @Override
    public final List<FrameCollage> call() {
        // Uses the database of the dao field; both fields have to be set before call runs.
        Cursor cursor = DBUtil.query(FrameCollageDao_Impl.getDatabase(dao), statement, false, null);
        try {
            // Each lookup throws if the query omits the column, so a narrower SELECT cannot be
            // used with this mapper.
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

            // Presized to the row count; an empty result gives an empty list, never null.
            List<FrameCollage> frameCollageList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                FrameCollage frameCollage = new FrameCollage();
                frameCollage.setId(cursor.getString(idIndex));
                frameCollage.setName(cursor.getString(nameIndex));
                frameCollage.setParentWidth(cursor.getInt(parentWidthIndex));
                frameCollage.setParentHeight(cursor.getInt(parentHeightIndex));
                frameCollage.setImageThumbUrl(cursor.getString(imageThumbUrlIndex));
                frameCollage.setThumb(cursor.getString(thumbIndex));
                frameCollage.setZipFileUrl(cursor.getString(zipFileUrlIndex));
                frameCollage.setFrameCollageCategoryId(cursor.getString(frameCollageCategoryIdIndex));
                // 0 reads as false and 1 as true, matching what the adapters write.
                frameCollage.setDownloaded(cursor.getInt(isDownloadedIndex) != 0);
                // The listPartImage text is the Gson JSON from the adapters; Converters turns it
                // back into the list.
                frameCollage.setListPartImage(Converters.parsePathDataList(cursor.getString(listPartImageIndex)));
                frameCollage.setUpdate(cursor.getInt(isUpdateIndex) != 0);
                frameCollageList.add(frameCollage);
            }
            return frameCollageList;
        } finally {
            cursor.close();
            // After release the query object goes back to Room's pool, so this instance must not
            // be called a second time.
            statement.release();
        }
    }
}
