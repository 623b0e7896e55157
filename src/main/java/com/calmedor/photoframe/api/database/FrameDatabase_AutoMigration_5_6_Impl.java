/*
 * Room migration that creates the `image_error` table with one non-null text column, `path`, as
 * its primary key; IF NOT EXISTS lets it run when that table already exists.
 */
package com.calmedor.photoframe.api.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class FrameDatabase_AutoMigration_5_6_Impl extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `image_error` (`path` TEXT NOT NULL, PRIMARY KEY(`path`))");
    }

    /**
     * The start and end schema versions are handed straight to Migration.
     */
    public FrameDatabase_AutoMigration_5_6_Impl(int i, int i2) {
        super(i, i2);
    }
}
