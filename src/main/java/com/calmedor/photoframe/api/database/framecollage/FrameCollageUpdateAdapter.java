/*
 * Overwrites a frame_collage row with every field of a FrameCollage, locating the row by the same
 * id it writes back.
 */
package com.calmedor.photoframe.api.database.framecollage;

import com.calmedor.photoframe.api.model.framecollage.FrameCollage;

import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import com.google.gson.Gson;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class FrameCollageUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    final FrameCollageDao_Impl dao;

    public FrameCollageUpdateAdapter(FrameCollageDao_Impl dao2, RoomDatabase database) {
        super(database);
        this.dao = dao2;
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement and throw, unlike the insert's
        // OR IGNORE; an id with no row simply updates nothing.
        return "UPDATE OR ABORT `frame_collage` SET `id` = ?,`name` = ?,`parentWidth` = ?,`parentHeight` = ?,`imageThumbUrl` = ?,`thumb` = ?,`zipFileUrl` = ?,`frameCollageCategoryId` = ?,`isDownloaded` = ?,`listPartImage` = ?,`isUpdate` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Placeholders 1 to 11 follow the SET list, and 12 is the WHERE id.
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
        statement.bindLong(_tmp, (long) (frameCollage.isDownloaded() ? 1 : 0));
        List listPartImage = frameCollage.getListPartImage();
        // Same Gson JSON format as the insert adapter, so the read Callables parse updated and
        // inserted rows alike.
        String fromPathDataList = new Gson().toJson(listPartImage);
        statement.bindString(10, fromPathDataList);
        _tmp = 11;
        statement.bindLong(_tmp, (long) (frameCollage.isUpdate() ? 1 : 0));
        _tmp = 12;
        // Binding getId here as well as at index 1 means the row with id "a" is rewritten with id
        // "a", so the key itself never changes.
        statement.bindString(_tmp, frameCollage.getId());
    }
}
