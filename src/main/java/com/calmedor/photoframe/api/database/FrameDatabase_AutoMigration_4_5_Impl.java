package com.calmedor.photoframe.api.database;

import androidx.annotation.NonNull;

import unnamed.lc1;
import unnamed.sf2;

/**
 * Migration from schema version 4 to 5; the start and end versions are handed straight to the
 * superclass.
 */
final class FrameDatabase_AutoMigration_4_5_Impl extends sf2 {
    public FrameDatabase_AutoMigration_4_5_Impl(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void a(@NonNull lc1 _db) {
        // SQLite only accepts ADD COLUMN with NOT NULL when a default is given, and existing rows
        // take that default. All eleven columns follow the same rule.
        _db.w("ALTER TABLE `version` ADD COLUMN `photoVersion` TEXT NOT NULL DEFAULT ''");
        _db.w("ALTER TABLE `version` ADD COLUMN `photoCategoryVersion` TEXT NOT NULL DEFAULT ''");
        _db.w("ALTER TABLE `version` ADD COLUMN `photoStickerVersion` TEXT NOT NULL DEFAULT ''");
        _db.w("ALTER TABLE `version` ADD COLUMN `photoStickerCategoryVersion` TEXT NOT NULL DEFAULT ''");
        _db.w("ALTER TABLE `version` ADD COLUMN `fontVersion` TEXT NOT NULL DEFAULT ''");
        _db.w("ALTER TABLE `version` ADD COLUMN `stickerVersion` TEXT NOT NULL DEFAULT ''");
        _db.w("ALTER TABLE `version` ADD COLUMN `stickerCategoryVersion` TEXT NOT NULL DEFAULT ''");
        _db.w("ALTER TABLE `version` ADD COLUMN `backgroundVersion` TEXT NOT NULL DEFAULT ''");
        _db.w("ALTER TABLE `version` ADD COLUMN `backgroundCategoryVersion` TEXT NOT NULL DEFAULT ''");
        _db.w("ALTER TABLE `version` ADD COLUMN `presetTextVersion` TEXT NOT NULL DEFAULT ''");
        _db.w("ALTER TABLE `version` ADD COLUMN `presetTextCategoryVersion` TEXT NOT NULL DEFAULT ''");
    }
}
