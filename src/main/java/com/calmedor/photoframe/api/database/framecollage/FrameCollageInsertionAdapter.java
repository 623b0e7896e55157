/*
 * Writes a FrameCollage into frame_collage, binding all eleven columns in the order the INSERT
 * lists them.
 */
package com.calmedor.photoframe.api.database.framecollage;

import com.calmedor.photoframe.api.model.framecollage.FrameCollage;

import java.util.List;

import com.google.gson.Gson;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class FrameCollageInsertionAdapter extends EntityInsertionAdapter {
    final FrameCollageDao_Impl dao;

    public FrameCollageInsertionAdapter(FrameCollageDao_Impl dao2, RoomDatabase database) {
        super(database);
        this.dao = dao2;
    }

    @Override
    public final String createQuery() {
        // OR IGNORE leaves an existing conflicting row untouched and reports -1 for that insert
        // rather than throwing.
        return "INSERT OR IGNORE INTO `frame_collage` (`id`,`name`,`parentWidth`,`parentHeight`,`imageThumbUrl`,`thumb`,`zipFileUrl`,`frameCollageCategoryId`,`isDownloaded`,`listPartImage`,`isUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Each placeholder index must match the column order above; binding index 3 to the name,
        // for example, would put text into parentWidth.
        FrameCollage frameCollage = (FrameCollage) value;
        int _tmp = 1;
        statement.bindString(_tmp, frameCollage.getId());
        int _tmp2 = 2;
        statement.bindString(_tmp2, frameCollage.getName());
        _tmp = 3;
        statement.bindLong(_tmp, (long) frameCollage.getParentWidth());
        _tmp2 = 4;
        statement.bindLong(_tmp2, (long) frameCollage.getParentHeight());
        _tmp = 5;
        statement.bindString(_tmp, frameCollage.getImageThumbUrl());
        _tmp2 = 6;
        statement.bindString(_tmp2, frameCollage.getThumb());
        _tmp = 7;
        statement.bindString(_tmp, frameCollage.getZipFileUrl());
        _tmp2 = 8;
        statement.bindString(_tmp2, frameCollage.getFrameCollageCategoryId());
        _tmp = 9;
        // Booleans are stored as 1 or 0, which the read Callables turn back with != 0.
        statement.bindLong(_tmp, frameCollage.isDownloaded() ? 1 : 0);
        List listPartImage = frameCollage.getListPartImage();
        // The part list is stored as JSON text; an empty list becomes "[]" and a null list becomes
        // the text null, and the readers parse it through Converters.
        String listPartImageJson = new Gson().toJson(listPartImage);
        statement.bindString(10, listPartImageJson);
        _tmp = 11;
        int _tmp3 = frameCollage.isUpdate() ? 1 : 0;
        statement.bindLong(_tmp, (long) _tmp3);
    }
}
