/*
 * Adds two REAL columns, wR and hR, to the editor table when moving between the versions its
 * caller passes.
 */
package com.calmedor.photoframe.api.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class FrameDatabase_AutoMigration_3_4_Impl extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Existing editor rows get 1.0 for both new columns.
        supportSQLiteDatabase.execSQL("ALTER TABLE `editor` ADD COLUMN `wR` REAL NOT NULL DEFAULT 1.0");
        supportSQLiteDatabase.execSQL("ALTER TABLE `editor` ADD COLUMN `hR` REAL NOT NULL DEFAULT 1.0");
    }

    public FrameDatabase_AutoMigration_3_4_Impl(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
