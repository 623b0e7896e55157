package com.calmedor.photoframe.api.database.framecollage;

import unnamed.RoomDatabase;
import unnamed.SharedSqlStatement;

/**
 * Shared statement that empties the whole frame_collage table. It takes no arguments.
 */
class DeleteAllStatement extends SharedSqlStatement {
    final FrameCollageDao_Impl dao;

    public DeleteAllStatement(FrameCollageDao_Impl dao2, RoomDatabase database) {
        super(database);
        this.dao = dao2;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM frame_collage";
    }
}
