/*
 * Adds eleven TEXT NOT NULL columns to the `version` table, one ALTER TABLE statement per column,
 * run in a fixed order when Room applies this migration.
 */
package com.calmedor.photoframe.api.database;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

final class FrameDatabase_AutoMigration_4_5_Impl extends Migration {
    /**
     * Room uses the two version numbers to decide when to run this migration.
     */
    public FrameDatabase_AutoMigration_4_5_Impl(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase _db) {
        // The DEFAULT clause is needed because NOT NULL would reject the column for rows already
        // in the table. Each statement fails if its column already exists, so running this against
        // an already upgraded table throws on the first ALTER.
        _db.execSQL("ALTER TABLE `version` ADD COLUMN `photoVersion` TEXT NOT NULL DEFAULT ''");
        _db.execSQL("ALTER TABLE `version` ADD COLUMN `photoCategoryVersion` TEXT NOT NULL DEFAULT ''");
        _db.execSQL("ALTER TABLE `version` ADD COLUMN `photoStickerVersion` TEXT NOT NULL DEFAULT ''");
        _db.execSQL("ALTER TABLE `version` ADD COLUMN `photoStickerCategoryVersion` TEXT NOT NULL DEFAULT ''");
        _db.execSQL("ALTER TABLE `version` ADD COLUMN `fontVersion` TEXT NOT NULL DEFAULT ''");
        _db.execSQL("ALTER TABLE `version` ADD COLUMN `stickerVersion` TEXT NOT NULL DEFAULT ''");
        _db.execSQL("ALTER TABLE `version` ADD COLUMN `stickerCategoryVersion` TEXT NOT NULL DEFAULT ''");
        _db.execSQL("ALTER TABLE `version` ADD COLUMN `backgroundVersion` TEXT NOT NULL DEFAULT ''");
        _db.execSQL("ALTER TABLE `version` ADD COLUMN `backgroundCategoryVersion` TEXT NOT NULL DEFAULT ''");
        _db.execSQL("ALTER TABLE `version` ADD COLUMN `presetTextVersion` TEXT NOT NULL DEFAULT ''");
        _db.execSQL("ALTER TABLE `version` ADD COLUMN `presetTextCategoryVersion` TEXT NOT NULL DEFAULT ''");
    }
}
