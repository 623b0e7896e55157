/*
 * Supplies the reusable SQL that removes every row of frame_collage; SharedSQLiteStatement keeps
 * the compiled statement for reuse between acquire and release calls.
 */
package com.calmedor.photoframe.api.database.framecollage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAllStatement extends SharedSQLiteStatement {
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
