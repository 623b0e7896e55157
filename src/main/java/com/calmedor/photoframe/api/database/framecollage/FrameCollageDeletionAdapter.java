/*
 * Deletes one frame_collage row by matching its id: Room compiles the query once and calls bind
 * for each entity passed to handle.
 */
package com.calmedor.photoframe.api.database.framecollage;

import com.calmedor.photoframe.api.model.framecollage.FrameCollage;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class FrameCollageDeletionAdapter extends EntityDeletionOrUpdateAdapter {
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
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Only the id is bound, so the other fields of the passed collage do not affect which row
        // is removed.
        statement.bindString(1, ((FrameCollage) value).getId());
    }
}
