package com.calmedor.photoframe.api.database.framecollage;

import com.calmedor.photoframe.api.model.framecollage.FrameCollage;

import unnamed.DeleteOrUpdateAdapter;
import unnamed.RoomDatabase;
import unnamed.SqlStatement;

/**
 * Deletes by id only, and ignores the other fields of the passed collage. An id with no row
 * deletes nothing.
 */
class FrameCollageDeletionAdapter extends DeleteOrUpdateAdapter {
    final FrameCollageDao_Impl dao;

    public FrameCollageDeletionAdapter(FrameCollageDao_Impl dao2, RoomDatabase database) {
        super(database);
        this.dao = dao2;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `frame_collage` WHERE `id` = ?";
    }

    @Override
    public final void bind(SqlStatement statement, Object value) {
        statement.bindString(1, ((FrameCollage) value).getId());
    }
}
