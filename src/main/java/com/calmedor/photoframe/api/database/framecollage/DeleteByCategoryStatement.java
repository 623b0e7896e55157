/*
 * Supplies the reusable delete statement whose single placeholder takes a category id;
 * deleteByCategory binds it at index 1 and runs it inside its own transaction.
 */
package com.calmedor.photoframe.api.database.framecollage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteByCategoryStatement extends SharedSQLiteStatement {
    final FrameCollageDao_Impl dao;

    public DeleteByCategoryStatement(FrameCollageDao_Impl dao2, RoomDatabase database) {
        super(database);
        this.dao = dao2;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM frame_collage WHERE frameCollageCategoryId =?"; // by category, as its name and deleteAndInsert say (was: id)
    }
}
