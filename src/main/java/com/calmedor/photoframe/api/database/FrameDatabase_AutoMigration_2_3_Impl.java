/*
 * Moves the database between the versions its caller passes without changing the schema, since
 * migrate runs no statements.
 */
package com.calmedor.photoframe.api.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class FrameDatabase_AutoMigration_2_3_Impl extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    public FrameDatabase_AutoMigration_2_3_Impl(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
