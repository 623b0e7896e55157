/*
 * Upgrades the Room database schema from version 1 to 2, with every execSQL running in the order
 * written. It drops four category-link tables and adds flag and VIP columns to existing tables. It
 * creates the frames, background, item_sticker, font_offline, editor, session and version tables.
 * It then rebuilds preset through a copy table.
 */
package com.calmedor.photoframe.api.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class FrameDatabase_AutoMigration_1_2_Impl extends Migration {
    private final AutoMigrationSpec callback = new FrameDatabase.RemoveCacheAutoMigration();

    /**
     * Room selects this migration by the version pair 1 and 2 given to the superclass.
     */
    public FrameDatabase_AutoMigration_1_2_Impl() {
        super(1, 2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Dropping these four tables discards their rows, since nothing copies them elsewhere
        // first.
        supportSQLiteDatabase.execSQL("DROP TABLE `frame_of_category`"); supportSQLiteDatabase.execSQL("DROP TABLE `sticker_of_category`"); supportSQLiteDatabase.execSQL("DROP TABLE `background_of_category`"); supportSQLiteDatabase.execSQL("DROP TABLE `preset_of_category`");
        // SQLite allows ADD COLUMN with NOT NULL only when a non-null DEFAULT is given, and
        // existing rows take that value; for example, every old background category gets
        // levelVipShow -1 and timeDownload 0.
        supportSQLiteDatabase.execSQL("ALTER TABLE `background_category` ADD COLUMN `levelVipShow` INTEGER NOT NULL DEFAULT -1"); supportSQLiteDatabase.execSQL("ALTER TABLE `background_category` ADD COLUMN `isUpdate` INTEGER NOT NULL DEFAULT false"); supportSQLiteDatabase.execSQL("ALTER TABLE `background_category` ADD COLUMN `timeDownload` INTEGER NOT NULL DEFAULT 0"); supportSQLiteDatabase.execSQL("ALTER TABLE `sticker_category` ADD COLUMN `levelVipShow` INTEGER NOT NULL DEFAULT -1");
        supportSQLiteDatabase.execSQL("ALTER TABLE `sticker_category` ADD COLUMN `isUpdate` INTEGER NOT NULL DEFAULT false"); supportSQLiteDatabase.execSQL("ALTER TABLE `sticker_category` ADD COLUMN `timeDownload` INTEGER NOT NULL DEFAULT 0"); supportSQLiteDatabase.execSQL("ALTER TABLE `frame_collage` ADD COLUMN `listPartImage` TEXT NOT NULL DEFAULT ''"); supportSQLiteDatabase.execSQL("ALTER TABLE `frame_collage` ADD COLUMN `isUpdate` INTEGER NOT NULL DEFAULT false");
        // The preset columns added here and on the next line do not survive the rebuild below, but
        // the copied rows receive the same defaults from _new_preset's own column definitions.
        supportSQLiteDatabase.execSQL("ALTER TABLE `font` ADD COLUMN `levelVip` INTEGER NOT NULL DEFAULT 0"); supportSQLiteDatabase.execSQL("ALTER TABLE `font` ADD COLUMN `isUpdate` INTEGER NOT NULL DEFAULT false"); supportSQLiteDatabase.execSQL("ALTER TABLE `preset` ADD COLUMN `isDownloaded` INTEGER NOT NULL DEFAULT false"); supportSQLiteDatabase.execSQL("ALTER TABLE `preset` ADD COLUMN `textPresetData` TEXT NOT NULL DEFAULT ''");
        // CREATE TABLE IF NOT EXISTS leaves an already present table untouched, so these
        // statements do not fail when the table exists.
        supportSQLiteDatabase.execSQL("ALTER TABLE `preset` ADD COLUMN `isAsset` INTEGER NOT NULL DEFAULT false"); supportSQLiteDatabase.execSQL("ALTER TABLE `preset` ADD COLUMN `isUpdate` INTEGER NOT NULL DEFAULT false"); supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `frames` (`frameId` TEXT NOT NULL, `name` TEXT NOT NULL, `levelVip` INTEGER NOT NULL, `levelVipShow` INTEGER NOT NULL DEFAULT -1, `numberFrame` INTEGER NOT NULL, `numberIndex` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `imageThumbnailUrl` TEXT NOT NULL, `thumb` TEXT NOT NULL, `temp` TEXT NOT NULL, `imageWidth` INTEGER NOT NULL, `imageHeight` INTEGER NOT NULL, `imageSupport` TEXT, `dataCoordinates` TEXT NOT NULL, `dataStickerCoordinates` TEXT NOT NULL, `categoriesIds` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, `isUpdate` INTEGER NOT NULL, PRIMARY KEY(`frameId`))"); supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `background` (`backgroundId` TEXT NOT NULL, `backgroundCategoryId` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `imageThumbnailUrl` TEXT NOT NULL, PRIMARY KEY(`backgroundId`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `item_sticker` (`stickerId` TEXT NOT NULL, `stickerCategoryId` TEXT NOT NULL, `temp` TEXT NOT NULL, `thumb` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `imageThumbnailUrl` TEXT NOT NULL, `isAsset` INTEGER NOT NULL, PRIMARY KEY(`stickerId`))"); supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `font_offline` (`id` TEXT NOT NULL, `fontPath` TEXT NOT NULL, `thumb` TEXT NOT NULL, `isAsset` INTEGER NOT NULL, PRIMARY KEY(`id`))"); supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `editor` (`id` INTEGER NOT NULL, `templateList` TEXT NOT NULL, `border` TEXT NOT NULL, `backgroundEditor` TEXT NOT NULL, `ratio` TEXT NOT NULL, `fontPath` TEXT, `stickerCategoryId` TEXT, PRIMARY KEY(`id`))"); supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `session` (`id` INTEGER NOT NULL, `templateList` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Rebuilds preset in four steps: create _new_preset with the target columns, copy the nine
        // shared columns with INSERT ... SELECT, drop the old table, then rename. The rename must
        // come after the drop because two tables cannot share the name preset. Copied rows get the
        // defaults for isDownloaded, textPresetData, isAsset and isUpdate, which are false and ''.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `version` (`id` INTEGER NOT NULL, `photo` TEXT NOT NULL, `photoLast` TEXT NOT NULL, `photoCategory` TEXT NOT NULL, `photoCategoryLast` TEXT NOT NULL, `photoCategoryLanguage` TEXT NOT NULL, `photoSticker` TEXT NOT NULL, `photoStickerLast` TEXT NOT NULL, `photoStickerCategory` TEXT NOT NULL, `photoStickerCategoryLast` TEXT NOT NULL, `font` TEXT NOT NULL, `fontLast` TEXT NOT NULL, `sticker` TEXT NOT NULL, `stickerLast` TEXT NOT NULL, `stickerCategory` TEXT NOT NULL, `stickerCategoryLast` TEXT NOT NULL, `stickerCategoryLanguage` TEXT NOT NULL, `background` TEXT NOT NULL, `backgroundLast` TEXT NOT NULL, `backgroundCategory` TEXT NOT NULL, `backgroundCategoryLast` TEXT NOT NULL, `backgroundCategoryLanguage` TEXT NOT NULL, `presetText` TEXT NOT NULL, `presetTextLast` TEXT NOT NULL, `presetTextCategory` TEXT NOT NULL, `presetTextCategoryLast` TEXT NOT NULL, `presetTextCategoryLanguage` TEXT NOT NULL, PRIMARY KEY(`id`))"); supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `_new_preset` (`id` TEXT NOT NULL, `presetCategoryId` TEXT NOT NULL, `url` TEXT NOT NULL, `thumbUrl` TEXT NOT NULL, `zipFileUrl` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL DEFAULT false, `textPresetData` TEXT NOT NULL DEFAULT '', `path` TEXT NOT NULL, `thumb` TEXT NOT NULL, `textFontPath` TEXT NOT NULL, `textFontThumb` TEXT NOT NULL, `isAsset` INTEGER NOT NULL DEFAULT false, `isUpdate` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))"); supportSQLiteDatabase.execSQL("INSERT INTO `_new_preset` (`id`,`presetCategoryId`,`url`,`thumbUrl`,`zipFileUrl`,`path`,`thumb`,`textFontPath`,`textFontThumb`) SELECT `id`,`presetCategoryId`,`url`,`thumbUrl`,`zipFileUrl`,`path`,`thumb`,`textFontPath`,`textFontThumb` FROM `preset`"); supportSQLiteDatabase.execSQL("DROP TABLE `preset`");
        supportSQLiteDatabase.execSQL("ALTER TABLE `_new_preset` RENAME TO `preset`");
    }
}
