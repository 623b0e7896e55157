package com.calmedor.photoframe.api.database;

import unnamed.SchemaMigration;
import unnamed.SqlDatabase;

final class FrameDatabase_AutoMigration_5_6_Impl extends SchemaMigration {
    @Override
    public final void migrate(SqlDatabase db) {
        // IF NOT EXISTS keeps this step from failing where the table already exists.
        db.execSql("CREATE TABLE IF NOT EXISTS `image_error` (`path` TEXT NOT NULL, PRIMARY KEY(`path`))");
    }

    public FrameDatabase_AutoMigration_5_6_Impl(int i, int i2) {
        super(i, i2);
    }
}
