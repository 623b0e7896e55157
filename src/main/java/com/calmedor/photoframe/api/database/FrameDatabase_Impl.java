/*
 * Implements the Room database behind seventeen entity tables. createOpenHelper hands
 * RoomOpenHelper a delegate, the schema version 6 and two identity hashes. Through that delegate
 * the tables are created, dropped, opened and checked column by column. Files at versions 1 to 5
 * move forward through the chained auto-migrations from getAutoMigrations before that check runs.
 * On open the handle is stored and the invalidation tracker is started, and the tracker's table
 * list matches the list that clearAllTables empties. DAO objects are built on first request, one
 * per getter, under a lock shared by all getters, and each receives this database.
 */
package com.calmedor.photoframe.api.database;

import com.calmedor.photoframe.api.database.background.BackgroundCategoryDao;
import com.calmedor.photoframe.api.database.background.BackgroundCategoryDao_Impl;
import com.calmedor.photoframe.api.database.background.BackgroundDao;
import com.calmedor.photoframe.api.database.background.BackgroundDao_Impl;
import com.calmedor.photoframe.api.database.editor.EditorDao;
import com.calmedor.photoframe.api.database.editor.EditorDao_Impl;
import com.calmedor.photoframe.api.database.font.FontDao;
import com.calmedor.photoframe.api.database.font.FontDao_Impl;
import com.calmedor.photoframe.api.database.font.FontOfflineDao;
import com.calmedor.photoframe.api.database.font.FontOfflineDao_Impl;
import com.calmedor.photoframe.api.database.frame.FrameCategoryDao;
import com.calmedor.photoframe.api.database.frame.FrameCategoryDao_Impl;
import com.calmedor.photoframe.api.database.frame.FrameDao;
import com.calmedor.photoframe.api.database.frame.FrameDao_Impl;
import com.calmedor.photoframe.api.database.framecollage.FrameCollageCategoryDao;
import com.calmedor.photoframe.api.database.framecollage.FrameCollageCategoryDao_Impl;
import com.calmedor.photoframe.api.database.framecollage.FrameCollageDao;
import com.calmedor.photoframe.api.database.framecollage.FrameCollageDao_Impl;
import com.calmedor.photoframe.api.database.frames.FramesDao;
import com.calmedor.photoframe.api.database.frames.FramesDao_Impl;
import com.calmedor.photoframe.api.database.imageerror.ImageErrorDao;
import com.calmedor.photoframe.api.database.imageerror.ImageErrorDao_Impl;
import com.calmedor.photoframe.api.database.modelversion.VersionDao;
import com.calmedor.photoframe.api.database.modelversion.VersionDao_Impl;
import com.calmedor.photoframe.api.database.preset.PresetCategoryDao;
import com.calmedor.photoframe.api.database.preset.PresetCategoryDao_Impl;
import com.calmedor.photoframe.api.database.preset.PresetDao;
import com.calmedor.photoframe.api.database.preset.PresetDao_Impl;
import com.calmedor.photoframe.api.database.session.SessionDao;
import com.calmedor.photoframe.api.database.session.SessionDao_Impl;
import com.calmedor.photoframe.api.database.sticker.StickerCategoryDao;
import com.calmedor.photoframe.api.database.sticker.StickerCategoryDao_Impl;
import com.calmedor.photoframe.api.database.sticker.StickerDao;
import com.calmedor.photoframe.api.database.sticker.StickerDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.util.TableInfo;
import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;

/**
 * Concrete FrameDatabase over seventeen tables. It holds the CREATE and DROP SQL for each table, a
 * column-by-column check of every table against the expected schema, and one lazily created DAO
 * per table group. A table added or changed must be changed in all of these places: the name array
 * in createInvalidationTracker(), the CREATE in createAllTables(), the DROP in dropAllTables(), the
 * check in onValidateSchema(), and the map in getRequiredTypeConverters().
 */
public final class FrameDatabase_Impl extends FrameDatabase {
    /**
     * Each DAO field starts null and is written once, by its getter, while holding the lock on
     * this instance. Being volatile lets the unlocked null check in the getter see a DAO that
     * another thread has fully built.
     */
    private volatile BackgroundCategoryDao _backgroundCategoryDao;
    private volatile BackgroundDao _backgroundDao;
    private volatile EditorDao _editorDao;
    private volatile FontDao _fontDao;
    private volatile FontOfflineDao _fontOfflineDao;
    private volatile FrameCategoryDao _frameCategoryDao;
    private volatile FrameCollageCategoryDao _frameCollageCategoryDao;
    private volatile FrameCollageDao _frameCollageDao;
    /**
     * _frameDao serves the DAO type listed first in getRequiredTypeConverters. The frame table is
     * likewise first in the tracker list, the creates, the drops and the validation order.
     */
    private volatile FrameDao _frameDao;
    private volatile FramesDao _framesDao;
    private volatile PresetCategoryDao _presetCategoryDao;
    private volatile PresetDao _presetDao;
    private volatile SessionDao _sessionDao;
    private volatile StickerCategoryDao _stickerCategoryDao;
    private volatile StickerDao _stickerDao;
    private volatile VersionDao _versionDao;
    /**
     * getImageErrorDao fills this field. Unlike the other getters it returns from inside its
     * synchronized block instead of through a local variable, with the same result.
     */
    private volatile ImageErrorDao _imageErrorDao;

    /**
     * Returns the migration steps 1→2, 2→3, 3→4, 4→5 and 5→6 in order. A new list is built on every
     * call, and the map argument is not read.
     */
    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // A fresh mutable list is built per call, so a caller that adds to or reorders it does not
        // change what later calls return.
        List _autoMigrations = new ArrayList<>();
        // The chain must stay contiguous: each step starts at the version the previous one ends
        // at. A new step 6→7 goes after the last add, together with a matching raise of the 6
        // passed to RoomOpenHelper.Delegate below.
        _autoMigrations.add(new FrameDatabase_AutoMigration_1_2_Impl());
        // Steps 2→3 through 5→6 receive their start and end versions as constructor arguments,
        // while the 1→2 step above is built with none.
        _autoMigrations.add(new FrameDatabase_AutoMigration_2_3_Impl(2, 3));
        _autoMigrations.add(new FrameDatabase_AutoMigration_3_4_Impl(3, 4));
        _autoMigrations.add(new FrameDatabase_AutoMigration_4_5_Impl(4, 5));
        // The chain ends at 6, the number given to RoomOpenHelper.Delegate. A file at version 1
        // therefore runs all five steps in turn, and a file at version 4 runs only the last two.
        _autoMigrations.add(new FrameDatabase_AutoMigration_5_6_Impl(5, 6));
        return _autoMigrations;
    }

    /**
     * Builds the tracker that records which listed tables a write touched, so observers of those
     * tables can be told to re-query. It is bound to a live connection later, in onOpen.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No table is mapped to a shadow table, so each tracked name stands for itself.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        // No database views are declared, so no view name expands into underlying tables here.
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // This array must name every table created in createAllTables() and dropped in
        // dropAllTables(), seventeen in all, in the same order as those statements.
        // room_master_table is deliberately not in the list.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"frame", "frames", "frame_category", "background_category", "background", "sticker_category", "item_sticker", "frame_collage_category", "frame_collage", "font", "font_offline", "preset_category", "preset", "editor", "session", "version", "image_error"});
    }

    /**
     * RoomDatabase calls this with the builder's configuration. The delegate's create, upgrade and
     * open callbacks run when the returned helper first opens the file.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 6 passed here equals the target of the last migration returned by
        // getAutoMigrations(). The first string after the callback is the same value that
        // createAllTables() writes into room_master_table, so a schema change has to update both
        // places to the same new value.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
            // Creates all seventeen tables and then the master row. Every statement uses IF NOT
            // EXISTS, so running this on a database where some tables already exist does not fail
            // on those tables.
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // The frame table declares no DEFAULT on any column, so every insert must supply
                // all eleven values. This matches the null default text given for each column in
                // onValidateSchema().
                _db.execSQL("CREATE TABLE IF NOT EXISTS `frame` (`frameId` TEXT NOT NULL, `frameCategoryId` TEXT NOT NULL, `thumb` TEXT NOT NULL, `temp` TEXT NOT NULL, `numberFrame` INTEGER NOT NULL, `numberIndex` INTEGER NOT NULL, `dataCoordinatesStr` TEXT NOT NULL, `dataStickerCoordinatesStr` TEXT NOT NULL, `imageWidth` INTEGER NOT NULL, `imageHeight` INTEGER NOT NULL, `levelVip` INTEGER NOT NULL, PRIMARY KEY(`frameId`))");
                // levelVipShow DEFAULT -1 fills rows written without that column. The check in
                // onValidateSchema() expects exactly the default text "-1", so the two must be
                // edited together.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `frames` (`frameId` TEXT NOT NULL, `name` TEXT NOT NULL, `levelVip` INTEGER NOT NULL, `levelVipShow` INTEGER NOT NULL DEFAULT -1, `numberFrame` INTEGER NOT NULL, `numberIndex` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `imageThumbnailUrl` TEXT NOT NULL, `thumb` TEXT NOT NULL, `temp` TEXT NOT NULL, `imageWidth` INTEGER NOT NULL, `imageHeight` INTEGER NOT NULL, `imageSupport` TEXT, `dataCoordinates` TEXT NOT NULL, `dataStickerCoordinates` TEXT NOT NULL, `categoriesIds` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, `isUpdate` INTEGER NOT NULL, PRIMARY KEY(`frameId`))");
                // frame_category has four NOT NULL columns keyed by frameCategoryId and no
                // defaults, so an insert that leaves out name, priority or language is rejected by
                // SQLite.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `frame_category` (`frameCategoryId` TEXT NOT NULL, `name` TEXT NOT NULL, `priority` INTEGER NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`frameCategoryId`))");
                // Five of the nineteen columns accept NULL: homeUrl, homeThumbnailUrl,
                // backgroundColor, zipFileUrl and zipFileAutoUrl. levelVipShow, isUpdate and
                // timeDownload default to -1, false and 0, which onValidateSchema expects as the
                // texts "-1", "false" and "0".
                _db.execSQL("CREATE TABLE IF NOT EXISTS `background_category` (`backgroundCategoryId` TEXT NOT NULL, `name` TEXT NOT NULL, `priority` INTEGER NOT NULL, `type` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `logoThumbnailUrl` TEXT NOT NULL, `homeUrl` TEXT, `homeThumbnailUrl` TEXT, `isRepresent` INTEGER NOT NULL, `backgroundColor` TEXT, `totalItems` INTEGER NOT NULL, `zipFileUrl` TEXT, `zipFileAutoUrl` TEXT, `levelVip` INTEGER NOT NULL, `levelVipShow` INTEGER NOT NULL DEFAULT -1, `isDownloaded` INTEGER NOT NULL, `isUpdate` INTEGER NOT NULL DEFAULT false, `timeDownload` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`backgroundCategoryId`))");
                // background has five NOT NULL columns. backgroundCategoryId is a plain column
                // with no FOREIGN KEY clause, so SQLite does not check that a matching
                // background_category row exists.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `background` (`backgroundId` TEXT NOT NULL, `backgroundCategoryId` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `imageThumbnailUrl` TEXT NOT NULL, PRIMARY KEY(`backgroundId`))");
                // sticker_category repeats the background_category layout with categoryName,
                // categoryLogo and categoryThumbnail as its name columns and no type column. That
                // gives eighteen columns, with the same five nullable and the same three defaults.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sticker_category` (`stickerCategoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `priority` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `categoryLogo` TEXT NOT NULL, `categoryThumbnail` TEXT NOT NULL, `homeUrl` TEXT, `homeThumbnailUrl` TEXT, `isRepresent` INTEGER NOT NULL, `backgroundColor` TEXT, `totalItems` INTEGER NOT NULL, `zipFileUrl` TEXT, `zipFileAutoUrl` TEXT, `levelVip` INTEGER NOT NULL, `levelVipShow` INTEGER NOT NULL DEFAULT -1, `isDownloaded` INTEGER NOT NULL, `isUpdate` INTEGER NOT NULL DEFAULT false, `timeDownload` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`stickerCategoryId`))");
                // The table is named item_sticker, and onValidateSchema looks it up under that
                // name. stickerCategoryId refers to sticker_category by value only, with no
                // declared foreign key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `item_sticker` (`stickerId` TEXT NOT NULL, `stickerCategoryId` TEXT NOT NULL, `temp` TEXT NOT NULL, `thumb` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `imageThumbnailUrl` TEXT NOT NULL, `isAsset` INTEGER NOT NULL, PRIMARY KEY(`stickerId`))");
                // frame_collage_category has six NOT NULL columns keyed by a TEXT id, none with a
                // default.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `frame_collage_category` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `priority` INTEGER NOT NULL, `logoUrl` TEXT NOT NULL, `logoThumbnailUrl` TEXT NOT NULL, `thumb` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // listPartImage and isUpdate carry defaults, and the rest are plain NOT NULL. The
                // default texts here must read exactly as the fifth TableInfo.Column argument for frame_collage
                // in onValidateSchema().
                _db.execSQL("CREATE TABLE IF NOT EXISTS `frame_collage` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `parentWidth` INTEGER NOT NULL, `parentHeight` INTEGER NOT NULL, `imageThumbUrl` TEXT NOT NULL, `thumb` TEXT NOT NULL, `zipFileUrl` TEXT NOT NULL, `frameCollageCategoryId` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, `listPartImage` TEXT NOT NULL DEFAULT '', `isUpdate` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
                // Only levelVip (0) and isUpdate (false) have defaults. The validation entries for
                // font give the texts "0" and "false" for exactly these two columns and null for
                // the other eight.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `font` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `fontUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `fontPath` TEXT NOT NULL, `thumb` TEXT NOT NULL, `isRepresent` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `levelVip` INTEGER NOT NULL DEFAULT 0, `isUpdate` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
                // font_offline has four NOT NULL columns keyed by id, with no defaults.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `font_offline` (`id` TEXT NOT NULL, `fontPath` TEXT NOT NULL, `thumb` TEXT NOT NULL, `isAsset` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // logoUrl and logoThumbnailUrl are the only nullable columns. iconRes and textRes
                // are INTEGER columns and, like every column here, have no default.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `preset_category` (`id` TEXT NOT NULL, `language` TEXT NOT NULL, `iconRes` INTEGER NOT NULL, `textRes` INTEGER NOT NULL, `name` TEXT NOT NULL, `priority` INTEGER NOT NULL, `logoUrl` TEXT, `logoThumbnailUrl` TEXT, `totalItems` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Four of the thirteen columns have defaults: isDownloaded, isAsset and isUpdate
                // default to false and textPresetData to an empty string. These match the "false"
                // and "''" texts in onValidateSchema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `preset` (`id` TEXT NOT NULL, `presetCategoryId` TEXT NOT NULL, `url` TEXT NOT NULL, `thumbUrl` TEXT NOT NULL, `zipFileUrl` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL DEFAULT false, `textPresetData` TEXT NOT NULL DEFAULT '', `path` TEXT NOT NULL, `thumb` TEXT NOT NULL, `textFontPath` TEXT NOT NULL, `textFontThumb` TEXT NOT NULL, `isAsset` INTEGER NOT NULL DEFAULT false, `isUpdate` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
                // The key is an INTEGER id, and in SQLite a single-column INTEGER PRIMARY KEY
                // aliases the rowid. wR and hR are REAL with default 1.0, while fontPath and
                // stickerCategoryId may hold NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `editor` (`id` INTEGER NOT NULL, `templateList` TEXT NOT NULL, `border` TEXT NOT NULL, `backgroundEditor` TEXT NOT NULL, `ratio` TEXT NOT NULL, `wR` REAL NOT NULL DEFAULT 1.0, `hR` REAL NOT NULL DEFAULT 1.0, `fontPath` TEXT, `stickerCategoryId` TEXT, PRIMARY KEY(`id`))");
                // session has only two columns: an INTEGER id key and a NOT NULL templateList.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `session` (`id` INTEGER NOT NULL, `templateList` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // version has thirty-eight columns: id plus eleven groups built from a base name,
                // such as photo, photoLast and photoVersion. The four category groups also carry a
                // Language column. Every column ending in Version defaults to an empty string, so
                // the other twenty-six text columns must be supplied on each insert.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `version` (`id` INTEGER NOT NULL, `photo` TEXT NOT NULL, `photoLast` TEXT NOT NULL, `photoVersion` TEXT NOT NULL DEFAULT '', `photoCategory` TEXT NOT NULL, `photoCategoryLast` TEXT NOT NULL, `photoCategoryLanguage` TEXT NOT NULL, `photoCategoryVersion` TEXT NOT NULL DEFAULT '', `photoSticker` TEXT NOT NULL, `photoStickerLast` TEXT NOT NULL, `photoStickerVersion` TEXT NOT NULL DEFAULT '', `photoStickerCategory` TEXT NOT NULL, `photoStickerCategoryLast` TEXT NOT NULL, `photoStickerCategoryVersion` TEXT NOT NULL DEFAULT '', `font` TEXT NOT NULL, `fontLast` TEXT NOT NULL, `fontVersion` TEXT NOT NULL DEFAULT '', `sticker` TEXT NOT NULL, `stickerLast` TEXT NOT NULL, `stickerVersion` TEXT NOT NULL DEFAULT '', `stickerCategory` TEXT NOT NULL, `stickerCategoryLast` TEXT NOT NULL, `stickerCategoryLanguage` TEXT NOT NULL, `stickerCategoryVersion` TEXT NOT NULL DEFAULT '', `background` TEXT NOT NULL, `backgroundLast` TEXT NOT NULL, `backgroundVersion` TEXT NOT NULL DEFAULT '', `backgroundCategory` TEXT NOT NULL, `backgroundCategoryLast` TEXT NOT NULL, `backgroundCategoryLanguage` TEXT NOT NULL, `backgroundCategoryVersion` TEXT NOT NULL DEFAULT '', `presetText` TEXT NOT NULL, `presetTextLast` TEXT NOT NULL, `presetTextVersion` TEXT NOT NULL DEFAULT '', `presetTextCategory` TEXT NOT NULL, `presetTextCategoryLast` TEXT NOT NULL, `presetTextCategoryLanguage` TEXT NOT NULL, `presetTextCategoryVersion` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))");
                // room_master_table is created after the seventeen entity tables and is left out of
                // the table name array in createInvalidationTracker(), and out of the drops in
                // dropAllTables().
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with a fixed id overwrites the row this statement wrote
                // earlier, so reruns never add a second row. The hash literal must stay identical
                // to the first string passed to RoomOpenHelper at the end of this method.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `image_error` (`path` TEXT NOT NULL, PRIMARY KEY(`path`))");
                // This runs last, after every CREATE. If an earlier statement throws, the hash row
                // is not written in this pass.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '105d7741977e6c4baabd6dcab7c9c8e6')");
            }

            // Drops all seventeen tables, in the same order as they are created, and keeps no data.
            // IF EXISTS lets this run on a database that lacks some of them. room_master_table is
            // not dropped here.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops run in the same order as the creates, frame first and image_error last. No
                // table declares a foreign key, so the order causes no constraint failure.
                _db.execSQL("DROP TABLE IF EXISTS `frame`");
                _db.execSQL("DROP TABLE IF EXISTS `frames`");
                _db.execSQL("DROP TABLE IF EXISTS `frame_category`");
                _db.execSQL("DROP TABLE IF EXISTS `background_category`");
                _db.execSQL("DROP TABLE IF EXISTS `background`");
                _db.execSQL("DROP TABLE IF EXISTS `sticker_category`");
                _db.execSQL("DROP TABLE IF EXISTS `item_sticker`");
                _db.execSQL("DROP TABLE IF EXISTS `frame_collage_category`");
                _db.execSQL("DROP TABLE IF EXISTS `frame_collage`");
                _db.execSQL("DROP TABLE IF EXISTS `font`");
                _db.execSQL("DROP TABLE IF EXISTS `font_offline`");
                _db.execSQL("DROP TABLE IF EXISTS `preset_category`");
                _db.execSQL("DROP TABLE IF EXISTS `preset`");
                _db.execSQL("DROP TABLE IF EXISTS `editor`");
                _db.execSQL("DROP TABLE IF EXISTS `session`");
                _db.execSQL("DROP TABLE IF EXISTS `version`");
                _db.execSQL("DROP TABLE IF EXISTS `image_error`");
                // The null guard covers the case where no callback list was supplied. The loop
                // body calls nothing on the callbacks it visits.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback db2 : mCallbacks) {
                        // callbacks have no work on destructive migration
                    }
                }
            }

            // RoomOpenHelper invokes this after createAllTables when the file is created for the
            // first time.
            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                // As in dropAllTables, the guard protects against an absent callback list, and no
                // method is invoked on the callbacks visited.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback db : mCallbacks) {
                        // callbacks have no work on create
                    }
                }
            }

            // Order is kept fixed: the handle is stored into mDatabase first, then passed to
            // internalInitInvalidationTracker, and only then handed to the callbacks.
            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // Later queries made through this database object run against the handle stored
                // here.
                FrameDatabase_Impl.this.mDatabase = _db;
                // The tracker's bookkeeping is set up on this connection before any callback runs,
                // so writes a callback makes to the seventeen tables are already observed.
                FrameDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback db2 : mCallbacks) {
                        // Each registered callback receives the same open handle, after the
                        // tracker is ready.
                        db2.onOpen(_db);
                    }
                }
            }

            // RoomOpenHelper calls this after the migration steps and the schema check pass. No
            // follow-up work is needed for this schema.
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's full-text sync triggers before the migration steps run. None of
                // the tables created in this class is a full-text table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Checks the seventeen tables in the order of the name array. For each table it builds
            // the expected layout and compares it with what TableInfo.read reads back from _db. The
            // first mismatch returns a failure whose message holds the entity class name and both
            // layouts; tables after it are not checked.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The initial capacity of 11 equals the frame column count. The map is keyed by
                // column name, so a repeated put for the same name would replace the earlier entry
                // rather than add a twelfth.
                HashMap<String, TableInfo.Column> _columnsFrame = new HashMap<>(11);
                // The first TableInfo.Column argument is 1 only for the column named in PRIMARY KEY and 0 for
                // every other column. The last argument is true exactly where the CREATE statement
                // says NOT NULL.
                _columnsFrame.put("frameId", new TableInfo.Column("frameId", "TEXT", true, 1, null, 1));
                // The final 1 records where the column description came from. image_error passes
                // TableInfo.CREATED_FROM_ENTITY in this position instead of a literal.
                _columnsFrame.put("frameCategoryId", new TableInfo.Column("frameCategoryId", "TEXT", true, 0, null, 1));
                _columnsFrame.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, 1));
                _columnsFrame.put("temp", new TableInfo.Column("temp", "TEXT", true, 0, null, 1));
                _columnsFrame.put("numberFrame", new TableInfo.Column("numberFrame", "INTEGER", true, 0, null, 1));
                _columnsFrame.put("numberIndex", new TableInfo.Column("numberIndex", "INTEGER", true, 0, null, 1));
                _columnsFrame.put("dataCoordinatesStr", new TableInfo.Column("dataCoordinatesStr", "TEXT", true, 0, null, 1));
                _columnsFrame.put("dataStickerCoordinatesStr", new TableInfo.Column("dataStickerCoordinatesStr", "TEXT", true, 0, null, 1));
                _columnsFrame.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", true, 0, null, 1));
                _columnsFrame.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", true, 0, null, 1));
                // levelVip is the eleventh and last frame column, matching the capacity given
                // above. frame declares no DEFAULT anywhere, so every fifth argument in this group
                // is null.
                _columnsFrame.put("levelVip", new TableInfo.Column("levelVip", "INTEGER", true, 0, null, 1));
                // The foreign-key set is empty, matching a CREATE statement that declares no
                // FOREIGN KEY. The fourth TableInfo argument is the equally empty index set.
                HashSet _foreignKeysFrame = new HashSet<>(0);
                // The expected layout is assembled only from the literals above. A column change
                // therefore has to be made here by hand as well as in the CREATE.
                TableInfo _infoFrame = new TableInfo("frame", _columnsFrame, _foreignKeysFrame, new HashSet<>(0));
                // TableInfo.read queries the open database for the table's actual columns, foreign
                // keys and indices.
                TableInfo _existingFrame = TableInfo.read(_db, "frame");
                // If the table is missing, or its columns differ from the expected set as judged
                // by TableInfo.equals, the method returns at once with a failure.
                if (!_infoFrame.equals(_existingFrame)) {
                    // The message names the table and entity class and prints both layouts, so a
                    // failed open shows which column differs.
                    return new RoomOpenHelper.ValidationResult(false, "frame(com.calmedor.photoframe.api.model.frame.Frame).\n Expected:\n" + _infoFrame + "\n Found:\n" + _existingFrame);
                }
                // frames expects eighteen entries, and imageSupport is the single column expected
                // to allow NULL.
                HashMap<String, TableInfo.Column> _columnsFrames = new HashMap<>(18);
                _columnsFrames.put("frameId", new TableInfo.Column("frameId", "TEXT", true, 1, null, 1));
                _columnsFrames.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsFrames.put("levelVip", new TableInfo.Column("levelVip", "INTEGER", true, 0, null, 1));
                // "-1" is the default text for DEFAULT -1 in the frames CREATE statement. Editing
                // one side without the other makes this comparison fail.
                _columnsFrames.put("levelVipShow", new TableInfo.Column("levelVipShow", "INTEGER", true, 0, "-1", 1));
                _columnsFrames.put("numberFrame", new TableInfo.Column("numberFrame", "INTEGER", true, 0, null, 1));
                _columnsFrames.put("numberIndex", new TableInfo.Column("numberIndex", "INTEGER", true, 0, null, 1));
                _columnsFrames.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
                _columnsFrames.put("imageThumbnailUrl", new TableInfo.Column("imageThumbnailUrl", "TEXT", true, 0, null, 1));
                _columnsFrames.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, 1));
                _columnsFrames.put("temp", new TableInfo.Column("temp", "TEXT", true, 0, null, 1));
                _columnsFrames.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", true, 0, null, 1));
                _columnsFrames.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", true, 0, null, 1));
                _columnsFrames.put("imageSupport", new TableInfo.Column("imageSupport", "TEXT", false, 0, null, 1));
                _columnsFrames.put("dataCoordinates", new TableInfo.Column("dataCoordinates", "TEXT", true, 0, null, 1));
                _columnsFrames.put("dataStickerCoordinates", new TableInfo.Column("dataStickerCoordinates", "TEXT", true, 0, null, 1));
                _columnsFrames.put("categoriesIds", new TableInfo.Column("categoriesIds", "TEXT", true, 0, null, 1));
                _columnsFrames.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1));
                // isUpdate has no default in frames, unlike in background_category,
                // sticker_category, frame_collage, font and preset, where it defaults to false.
                _columnsFrames.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0, null, 1));
                HashSet _foreignKeysFrames = new HashSet<>(0);
                TableInfo _infoFrames = new TableInfo("frames", _columnsFrames, _foreignKeysFrames, new HashSet<>(0));
                // The frames check is reached only after frame has matched. A mismatch here leaves
                // the remaining fifteen tables unchecked.
                TableInfo _existingFrames = TableInfo.read(_db, "frames");
                if (!_infoFrames.equals(_existingFrames)) {
                    return new RoomOpenHelper.ValidationResult(false, "frames(com.calmedor.photoframe.api.model.frames.Frames).\n Expected:\n" + _infoFrames + "\n Found:\n" + _existingFrames);
                }
                // frame_category expects four required columns, keyed by frameCategoryId, with no
                // defaults.
                HashMap<String, TableInfo.Column> _columnsFrameCategory = new HashMap<>(4);
                _columnsFrameCategory.put("frameCategoryId", new TableInfo.Column("frameCategoryId", "TEXT", true, 1, null, 1));
                _columnsFrameCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsFrameCategory.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
                _columnsFrameCategory.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                HashSet _foreignKeysFrameCategory = new HashSet<>(0);
                TableInfo _infoFrameCategory = new TableInfo("frame_category", _columnsFrameCategory, _foreignKeysFrameCategory, new HashSet<>(0));
                TableInfo _existingFrameCategory = TableInfo.read(_db, "frame_category");
                if (!_infoFrameCategory.equals(_existingFrameCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "frame_category(com.calmedor.photoframe.api.model.frame.FrameCategory).\n Expected:\n" + _infoFrameCategory + "\n Found:\n" + _existingFrameCategory);
                }
                // background_category expects nineteen entries, the largest map before version.
                HashMap<String, TableInfo.Column> _columnsBackgroundCategory = new HashMap<>(19);
                _columnsBackgroundCategory.put("backgroundCategoryId", new TableInfo.Column("backgroundCategoryId", "TEXT", true, 1, null, 1));
                _columnsBackgroundCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsBackgroundCategory.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
                _columnsBackgroundCategory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsBackgroundCategory.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, 1));
                _columnsBackgroundCategory.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", true, 0, null, 1));
                _columnsBackgroundCategory.put("logoThumbnailUrl", new TableInfo.Column("logoThumbnailUrl", "TEXT", true, 0, null, 1));
                // homeUrl and the four later entries marked false are the columns the CREATE
                // leaves nullable. Making one NOT NULL there requires flipping its third argument
                // here.
                _columnsBackgroundCategory.put("homeUrl", new TableInfo.Column("homeUrl", "TEXT", false, 0, null, 1));
                _columnsBackgroundCategory.put("homeThumbnailUrl", new TableInfo.Column("homeThumbnailUrl", "TEXT", false, 0, null, 1));
                _columnsBackgroundCategory.put("isRepresent", new TableInfo.Column("isRepresent", "INTEGER", true, 0, null, 1));
                _columnsBackgroundCategory.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, 1));
                _columnsBackgroundCategory.put("totalItems", new TableInfo.Column("totalItems", "INTEGER", true, 0, null, 1));
                _columnsBackgroundCategory.put("zipFileUrl", new TableInfo.Column("zipFileUrl", "TEXT", false, 0, null, 1));
                _columnsBackgroundCategory.put("zipFileAutoUrl", new TableInfo.Column("zipFileAutoUrl", "TEXT", false, 0, null, 1));
                _columnsBackgroundCategory.put("levelVip", new TableInfo.Column("levelVip", "INTEGER", true, 0, null, 1));
                // levelVipShow, isUpdate and timeDownload are the three entries with a default
                // text. Each string must equal the text after DEFAULT in createAllTables.
                _columnsBackgroundCategory.put("levelVipShow", new TableInfo.Column("levelVipShow", "INTEGER", true, 0, "-1", 1));
                _columnsBackgroundCategory.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1));
                _columnsBackgroundCategory.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0, "false", 1));
                _columnsBackgroundCategory.put("timeDownload", new TableInfo.Column("timeDownload", "INTEGER", true, 0, "0", 1));
                HashSet _foreignKeysBackgroundCategory = new HashSet<>(0);
                TableInfo _infoBackgroundCategory = new TableInfo("background_category", _columnsBackgroundCategory, _foreignKeysBackgroundCategory, new HashSet<>(0));
                TableInfo _existingBackgroundCategory = TableInfo.read(_db, "background_category");
                if (!_infoBackgroundCategory.equals(_existingBackgroundCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "background_category(com.calmedor.photoframe.api.model.background.BackgroundCategory).\n Expected:\n" + _infoBackgroundCategory + "\n Found:\n" + _existingBackgroundCategory);
                }
                // background expects five required columns keyed by backgroundId.
                HashMap<String, TableInfo.Column> _columnsBackground = new HashMap<>(5);
                _columnsBackground.put("backgroundId", new TableInfo.Column("backgroundId", "TEXT", true, 1, null, 1));
                _columnsBackground.put("backgroundCategoryId", new TableInfo.Column("backgroundCategoryId", "TEXT", true, 0, null, 1));
                _columnsBackground.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
                _columnsBackground.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
                _columnsBackground.put("imageThumbnailUrl", new TableInfo.Column("imageThumbnailUrl", "TEXT", true, 0, null, 1));
                HashSet _foreignKeysBackground = new HashSet<>(0);
                TableInfo _infoBackground = new TableInfo("background", _columnsBackground, _foreignKeysBackground, new HashSet<>(0));
                TableInfo _existingBackground = TableInfo.read(_db, "background");
                if (!_infoBackground.equals(_existingBackground)) {
                    return new RoomOpenHelper.ValidationResult(false, "background(com.calmedor.photoframe.api.model.background.Background).\n Expected:\n" + _infoBackground + "\n Found:\n" + _existingBackground);
                }
                // The sticker_category check mirrors background_category minus type, giving
                // eighteen entries. A column added to one of the two category tables is not added
                // to the other by anything in this class.
                HashMap<String, TableInfo.Column> _columnsStickerCategory = new HashMap<>(18);
                _columnsStickerCategory.put("stickerCategoryId", new TableInfo.Column("stickerCategoryId", "TEXT", true, 1, null, 1));
                _columnsStickerCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, 1));
                _columnsStickerCategory.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
                _columnsStickerCategory.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, 1));
                _columnsStickerCategory.put("categoryLogo", new TableInfo.Column("categoryLogo", "TEXT", true, 0, null, 1));
                _columnsStickerCategory.put("categoryThumbnail", new TableInfo.Column("categoryThumbnail", "TEXT", true, 0, null, 1));
                _columnsStickerCategory.put("homeUrl", new TableInfo.Column("homeUrl", "TEXT", false, 0, null, 1));
                _columnsStickerCategory.put("homeThumbnailUrl", new TableInfo.Column("homeThumbnailUrl", "TEXT", false, 0, null, 1));
                _columnsStickerCategory.put("isRepresent", new TableInfo.Column("isRepresent", "INTEGER", true, 0, null, 1));
                _columnsStickerCategory.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, 1));
                _columnsStickerCategory.put("totalItems", new TableInfo.Column("totalItems", "INTEGER", true, 0, null, 1));
                _columnsStickerCategory.put("zipFileUrl", new TableInfo.Column("zipFileUrl", "TEXT", false, 0, null, 1));
                _columnsStickerCategory.put("zipFileAutoUrl", new TableInfo.Column("zipFileAutoUrl", "TEXT", false, 0, null, 1));
                _columnsStickerCategory.put("levelVip", new TableInfo.Column("levelVip", "INTEGER", true, 0, null, 1));
                _columnsStickerCategory.put("levelVipShow", new TableInfo.Column("levelVipShow", "INTEGER", true, 0, "-1", 1));
                _columnsStickerCategory.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1));
                _columnsStickerCategory.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0, "false", 1));
                _columnsStickerCategory.put("timeDownload", new TableInfo.Column("timeDownload", "INTEGER", true, 0, "0", 1));
                HashSet _foreignKeysStickerCategory = new HashSet<>(0);
                TableInfo _infoStickerCategory = new TableInfo("sticker_category", _columnsStickerCategory, _foreignKeysStickerCategory, new HashSet<>(0));
                TableInfo _existingStickerCategory = TableInfo.read(_db, "sticker_category");
                if (!_infoStickerCategory.equals(_existingStickerCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "sticker_category(com.calmedor.photoframe.api.model.sticker.StickerCategory).\n Expected:\n" + _infoStickerCategory + "\n Found:\n" + _existingStickerCategory);
                }
                // item_sticker expects seven entries keyed by stickerId, and the failure message
                // names the entity ItemSticker.
                HashMap<String, TableInfo.Column> _columnsItemSticker = new HashMap<>(7);
                _columnsItemSticker.put("stickerId", new TableInfo.Column("stickerId", "TEXT", true, 1, null, 1));
                _columnsItemSticker.put("stickerCategoryId", new TableInfo.Column("stickerCategoryId", "TEXT", true, 0, null, 1));
                _columnsItemSticker.put("temp", new TableInfo.Column("temp", "TEXT", true, 0, null, 1));
                _columnsItemSticker.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, 1));
                _columnsItemSticker.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
                _columnsItemSticker.put("imageThumbnailUrl", new TableInfo.Column("imageThumbnailUrl", "TEXT", true, 0, null, 1));
                _columnsItemSticker.put("isAsset", new TableInfo.Column("isAsset", "INTEGER", true, 0, null, 1));
                HashSet _foreignKeysItemSticker = new HashSet<>(0);
                TableInfo _infoItemSticker = new TableInfo("item_sticker", _columnsItemSticker, _foreignKeysItemSticker, new HashSet<>(0));
                TableInfo _existingItemSticker = TableInfo.read(_db, "item_sticker");
                if (!_infoItemSticker.equals(_existingItemSticker)) {
                    return new RoomOpenHelper.ValidationResult(false, "item_sticker(com.calmedor.photoframe.api.model.sticker.ItemSticker).\n Expected:\n" + _infoItemSticker + "\n Found:\n" + _existingItemSticker);
                }
                // frame_collage_category expects six required columns keyed by id.
                HashMap<String, TableInfo.Column> _columnsFrameCollageCategory = new HashMap<>(6);
                _columnsFrameCollageCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsFrameCollageCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsFrameCollageCategory.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
                _columnsFrameCollageCategory.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", true, 0, null, 1));
                _columnsFrameCollageCategory.put("logoThumbnailUrl", new TableInfo.Column("logoThumbnailUrl", "TEXT", true, 0, null, 1));
                _columnsFrameCollageCategory.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, 1));
                HashSet _foreignKeysFrameCollageCategory = new HashSet<>(0);
                TableInfo _infoFrameCollageCategory = new TableInfo("frame_collage_category", _columnsFrameCollageCategory, _foreignKeysFrameCollageCategory, new HashSet<>(0));
                TableInfo _existingFrameCollageCategory = TableInfo.read(_db, "frame_collage_category");
                if (!_infoFrameCollageCategory.equals(_existingFrameCollageCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "frame_collage_category(com.calmedor.photoframe.api.model.framecollage.FrameCollageCategory).\n Expected:\n" + _infoFrameCollageCategory + "\n Found:\n" + _existingFrameCollageCategory);
                }
                // frame_collage expects eleven entries, and only listPartImage and isUpdate carry
                // a default text.
                HashMap<String, TableInfo.Column> _columnsFrameCollage = new HashMap<>(11);
                _columnsFrameCollage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsFrameCollage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsFrameCollage.put("parentWidth", new TableInfo.Column("parentWidth", "INTEGER", true, 0, null, 1));
                _columnsFrameCollage.put("parentHeight", new TableInfo.Column("parentHeight", "INTEGER", true, 0, null, 1));
                _columnsFrameCollage.put("imageThumbUrl", new TableInfo.Column("imageThumbUrl", "TEXT", true, 0, null, 1));
                _columnsFrameCollage.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, 1));
                _columnsFrameCollage.put("zipFileUrl", new TableInfo.Column("zipFileUrl", "TEXT", true, 0, null, 1));
                _columnsFrameCollage.put("frameCollageCategoryId", new TableInfo.Column("frameCollageCategoryId", "TEXT", true, 0, null, 1));
                _columnsFrameCollage.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1));
                // The default text is two single quotes, the SQL spelling of an empty string,
                // exactly as written after DEFAULT in the CREATE.
                _columnsFrameCollage.put("listPartImage", new TableInfo.Column("listPartImage", "TEXT", true, 0, "''", 1));
                _columnsFrameCollage.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0, "false", 1));
                HashSet _foreignKeysFrameCollage = new HashSet<>(0);
                TableInfo _infoFrameCollage = new TableInfo("frame_collage", _columnsFrameCollage, _foreignKeysFrameCollage, new HashSet<>(0));
                TableInfo _existingFrameCollage = TableInfo.read(_db, "frame_collage");
                if (!_infoFrameCollage.equals(_existingFrameCollage)) {
                    return new RoomOpenHelper.ValidationResult(false, "frame_collage(com.calmedor.photoframe.api.model.framecollage.FrameCollage).\n Expected:\n" + _infoFrameCollage + "\n Found:\n" + _existingFrameCollage);
                }
                // font expects ten entries, with default texts only on levelVip and isUpdate.
                HashMap<String, TableInfo.Column> _columnsFont = new HashMap<>(10);
                _columnsFont.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsFont.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsFont.put("fontUrl", new TableInfo.Column("fontUrl", "TEXT", true, 0, null, 1));
                _columnsFont.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
                _columnsFont.put("fontPath", new TableInfo.Column("fontPath", "TEXT", true, 0, null, 1));
                _columnsFont.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, 1));
                _columnsFont.put("isRepresent", new TableInfo.Column("isRepresent", "INTEGER", true, 0, null, 1));
                _columnsFont.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1));
                _columnsFont.put("levelVip", new TableInfo.Column("levelVip", "INTEGER", true, 0, "0", 1));
                _columnsFont.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0, "false", 1));
                HashSet _foreignKeysFont = new HashSet<>(0);
                TableInfo _infoFont = new TableInfo("font", _columnsFont, _foreignKeysFont, new HashSet<>(0));
                TableInfo _existingFont = TableInfo.read(_db, "font");
                if (!_infoFont.equals(_existingFont)) {
                    return new RoomOpenHelper.ValidationResult(false, "font(com.calmedor.photoframe.api.model.font.Font).\n Expected:\n" + _infoFont + "\n Found:\n" + _existingFont);
                }
                // font_offline expects four required columns keyed by id.
                HashMap<String, TableInfo.Column> _columnsFontOffline = new HashMap<>(4);
                _columnsFontOffline.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsFontOffline.put("fontPath", new TableInfo.Column("fontPath", "TEXT", true, 0, null, 1));
                _columnsFontOffline.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, 1));
                _columnsFontOffline.put("isAsset", new TableInfo.Column("isAsset", "INTEGER", true, 0, null, 1));
                HashSet _foreignKeysFontOffline = new HashSet<>(0);
                TableInfo _infoFontOffline = new TableInfo("font_offline", _columnsFontOffline, _foreignKeysFontOffline, new HashSet<>(0));
                TableInfo _existingFontOffline = TableInfo.read(_db, "font_offline");
                if (!_infoFontOffline.equals(_existingFontOffline)) {
                    return new RoomOpenHelper.ValidationResult(false, "font_offline(com.calmedor.photoframe.api.model.font.FontOffline).\n Expected:\n" + _infoFontOffline + "\n Found:\n" + _existingFontOffline);
                }
                // preset_category expects nine entries, and logoUrl and logoThumbnailUrl are the
                // nullable pair.
                HashMap<String, TableInfo.Column> _columnsPresetCategory = new HashMap<>(9);
                _columnsPresetCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsPresetCategory.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                _columnsPresetCategory.put("iconRes", new TableInfo.Column("iconRes", "INTEGER", true, 0, null, 1));
                _columnsPresetCategory.put("textRes", new TableInfo.Column("textRes", "INTEGER", true, 0, null, 1));
                _columnsPresetCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsPresetCategory.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
                _columnsPresetCategory.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1));
                _columnsPresetCategory.put("logoThumbnailUrl", new TableInfo.Column("logoThumbnailUrl", "TEXT", false, 0, null, 1));
                _columnsPresetCategory.put("totalItems", new TableInfo.Column("totalItems", "INTEGER", true, 0, null, 1));
                HashSet _foreignKeysPresetCategory = new HashSet<>(0);
                TableInfo _infoPresetCategory = new TableInfo("preset_category", _columnsPresetCategory, _foreignKeysPresetCategory, new HashSet<>(0));
                TableInfo _existingPresetCategory = TableInfo.read(_db, "preset_category");
                if (!_infoPresetCategory.equals(_existingPresetCategory)) {
                    // For table preset_category the failure message names the entity
                    // TextPresetCategory.
                    return new RoomOpenHelper.ValidationResult(false, "preset_category(com.calmedor.photoframe.api.model.preset.TextPresetCategory).\n Expected:\n" + _infoPresetCategory + "\n Found:\n" + _existingPresetCategory);
                }
                // preset expects thirteen entries. isDownloaded, textPresetData, isAsset and
                // isUpdate are the four with default texts.
                HashMap<String, TableInfo.Column> _columnsPreset = new HashMap<>(13);
                _columnsPreset.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsPreset.put("presetCategoryId", new TableInfo.Column("presetCategoryId", "TEXT", true, 0, null, 1));
                _columnsPreset.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                _columnsPreset.put("thumbUrl", new TableInfo.Column("thumbUrl", "TEXT", true, 0, null, 1));
                _columnsPreset.put("zipFileUrl", new TableInfo.Column("zipFileUrl", "TEXT", true, 0, null, 1));
                _columnsPreset.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, "false", 1));
                _columnsPreset.put("textPresetData", new TableInfo.Column("textPresetData", "TEXT", true, 0, "''", 1));
                _columnsPreset.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
                _columnsPreset.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, 1));
                _columnsPreset.put("textFontPath", new TableInfo.Column("textFontPath", "TEXT", true, 0, null, 1));
                _columnsPreset.put("textFontThumb", new TableInfo.Column("textFontThumb", "TEXT", true, 0, null, 1));
                _columnsPreset.put("isAsset", new TableInfo.Column("isAsset", "INTEGER", true, 0, "false", 1));
                _columnsPreset.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0, "false", 1));
                HashSet _foreignKeysPreset = new HashSet<>(0);
                TableInfo _infoPreset = new TableInfo("preset", _columnsPreset, _foreignKeysPreset, new HashSet<>(0));
                TableInfo _existingPreset = TableInfo.read(_db, "preset");
                if (!_infoPreset.equals(_existingPreset)) {
                    return new RoomOpenHelper.ValidationResult(false, "preset(com.calmedor.photoframe.api.model.preset.TextPreset).\n Expected:\n" + _infoPreset + "\n Found:\n" + _existingPreset);
                }
                // editor is the first table in the check order whose key is typed INTEGER rather
                // than TEXT.
                HashMap<String, TableInfo.Column> _columnsEditor = new HashMap<>(9);
                _columnsEditor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsEditor.put("templateList", new TableInfo.Column("templateList", "TEXT", true, 0, null, 1));
                _columnsEditor.put("border", new TableInfo.Column("border", "TEXT", true, 0, null, 1));
                _columnsEditor.put("backgroundEditor", new TableInfo.Column("backgroundEditor", "TEXT", true, 0, null, 1));
                _columnsEditor.put("ratio", new TableInfo.Column("ratio", "TEXT", true, 0, null, 1));
                // wR and hR are the only REAL columns in the schema, and both expect the default
                // text "1.0".
                _columnsEditor.put("wR", new TableInfo.Column("wR", "REAL", true, 0, "1.0", 1));
                _columnsEditor.put("hR", new TableInfo.Column("hR", "REAL", true, 0, "1.0", 1));
                _columnsEditor.put("fontPath", new TableInfo.Column("fontPath", "TEXT", false, 0, null, 1));
                _columnsEditor.put("stickerCategoryId", new TableInfo.Column("stickerCategoryId", "TEXT", false, 0, null, 1));
                HashSet _foreignKeysEditor = new HashSet<>(0);
                TableInfo _infoEditor = new TableInfo("editor", _columnsEditor, _foreignKeysEditor, new HashSet<>(0));
                TableInfo _existingEditor = TableInfo.read(_db, "editor");
                if (!_infoEditor.equals(_existingEditor)) {
                    return new RoomOpenHelper.ValidationResult(false, "editor(com.calmedor.photoframe.api.model.editor.Editor).\n Expected:\n" + _infoEditor + "\n Found:\n" + _existingEditor);
                }
                // session expects two entries, id and templateList.
                HashMap<String, TableInfo.Column> _columnsSession = new HashMap<>(2);
                _columnsSession.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSession.put("templateList", new TableInfo.Column("templateList", "TEXT", true, 0, null, 1));
                HashSet _foreignKeysSession = new HashSet<>(0);
                TableInfo _infoSession = new TableInfo("session", _columnsSession, _foreignKeysSession, new HashSet<>(0));
                TableInfo _existingSession = TableInfo.read(_db, "session");
                if (!_infoSession.equals(_existingSession)) {
                    return new RoomOpenHelper.ValidationResult(false, "session(com.calmedor.photoframe.api.model.session.Session).\n Expected:\n" + _infoSession + "\n Found:\n" + _existingSession);
                }
                // version expects thirty-eight entries. HashMap keeps no insertion order, and the
                // comparison goes by column name, so the order of these puts does not matter.
                HashMap<String, TableInfo.Column> _columnsVersion = new HashMap<>(38);
                _columnsVersion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsVersion.put("photo", new TableInfo.Column("photo", "TEXT", true, 0, null, 1));
                _columnsVersion.put("photoLast", new TableInfo.Column("photoLast", "TEXT", true, 0, null, 1));
                // Each entry ending in Version carries the default text "''". There are eleven
                // such entries, and every other column except id has a null default.
                _columnsVersion.put("photoVersion", new TableInfo.Column("photoVersion", "TEXT", true, 0, "''", 1));
                _columnsVersion.put("photoCategory", new TableInfo.Column("photoCategory", "TEXT", true, 0, null, 1));
                _columnsVersion.put("photoCategoryLast", new TableInfo.Column("photoCategoryLast", "TEXT", true, 0, null, 1));
                _columnsVersion.put("photoCategoryLanguage", new TableInfo.Column("photoCategoryLanguage", "TEXT", true, 0, null, 1));
                _columnsVersion.put("photoCategoryVersion", new TableInfo.Column("photoCategoryVersion", "TEXT", true, 0, "''", 1));
                _columnsVersion.put("photoSticker", new TableInfo.Column("photoSticker", "TEXT", true, 0, null, 1));
                _columnsVersion.put("photoStickerLast", new TableInfo.Column("photoStickerLast", "TEXT", true, 0, null, 1));
                _columnsVersion.put("photoStickerVersion", new TableInfo.Column("photoStickerVersion", "TEXT", true, 0, "''", 1));
                _columnsVersion.put("photoStickerCategory", new TableInfo.Column("photoStickerCategory", "TEXT", true, 0, null, 1));
                _columnsVersion.put("photoStickerCategoryLast", new TableInfo.Column("photoStickerCategoryLast", "TEXT", true, 0, null, 1));
                _columnsVersion.put("photoStickerCategoryVersion", new TableInfo.Column("photoStickerCategoryVersion", "TEXT", true, 0, "''", 1));
                _columnsVersion.put("font", new TableInfo.Column("font", "TEXT", true, 0, null, 1));
                _columnsVersion.put("fontLast", new TableInfo.Column("fontLast", "TEXT", true, 0, null, 1));
                _columnsVersion.put("fontVersion", new TableInfo.Column("fontVersion", "TEXT", true, 0, "''", 1));
                _columnsVersion.put("sticker", new TableInfo.Column("sticker", "TEXT", true, 0, null, 1));
                _columnsVersion.put("stickerLast", new TableInfo.Column("stickerLast", "TEXT", true, 0, null, 1));
                _columnsVersion.put("stickerVersion", new TableInfo.Column("stickerVersion", "TEXT", true, 0, "''", 1));
                _columnsVersion.put("stickerCategory", new TableInfo.Column("stickerCategory", "TEXT", true, 0, null, 1));
                _columnsVersion.put("stickerCategoryLast", new TableInfo.Column("stickerCategoryLast", "TEXT", true, 0, null, 1));
                _columnsVersion.put("stickerCategoryLanguage", new TableInfo.Column("stickerCategoryLanguage", "TEXT", true, 0, null, 1));
                _columnsVersion.put("stickerCategoryVersion", new TableInfo.Column("stickerCategoryVersion", "TEXT", true, 0, "''", 1));
                _columnsVersion.put("background", new TableInfo.Column("background", "TEXT", true, 0, null, 1));
                _columnsVersion.put("backgroundLast", new TableInfo.Column("backgroundLast", "TEXT", true, 0, null, 1));
                _columnsVersion.put("backgroundVersion", new TableInfo.Column("backgroundVersion", "TEXT", true, 0, "''", 1));
                _columnsVersion.put("backgroundCategory", new TableInfo.Column("backgroundCategory", "TEXT", true, 0, null, 1));
                _columnsVersion.put("backgroundCategoryLast", new TableInfo.Column("backgroundCategoryLast", "TEXT", true, 0, null, 1));
                _columnsVersion.put("backgroundCategoryLanguage", new TableInfo.Column("backgroundCategoryLanguage", "TEXT", true, 0, null, 1));
                _columnsVersion.put("backgroundCategoryVersion", new TableInfo.Column("backgroundCategoryVersion", "TEXT", true, 0, "''", 1));
                _columnsVersion.put("presetText", new TableInfo.Column("presetText", "TEXT", true, 0, null, 1));
                _columnsVersion.put("presetTextLast", new TableInfo.Column("presetTextLast", "TEXT", true, 0, null, 1));
                _columnsVersion.put("presetTextVersion", new TableInfo.Column("presetTextVersion", "TEXT", true, 0, "''", 1));
                _columnsVersion.put("presetTextCategory", new TableInfo.Column("presetTextCategory", "TEXT", true, 0, null, 1));
                _columnsVersion.put("presetTextCategoryLast", new TableInfo.Column("presetTextCategoryLast", "TEXT", true, 0, null, 1));
                _columnsVersion.put("presetTextCategoryLanguage", new TableInfo.Column("presetTextCategoryLanguage", "TEXT", true, 0, null, 1));
                _columnsVersion.put("presetTextCategoryVersion", new TableInfo.Column("presetTextCategoryVersion", "TEXT", true, 0, "''", 1));
                HashSet _foreignKeysVersion = new HashSet<>(0);
                TableInfo _infoVersion = new TableInfo("version", _columnsVersion, _foreignKeysVersion, new HashSet<>(0));
                TableInfo _existingVersion = TableInfo.read(_db, "version");
                if (!_infoVersion.equals(_existingVersion)) {
                    return new RoomOpenHelper.ValidationResult(false, "version(com.calmedor.photoframe.api.model.modelversion.Version).\n Expected:\n" + _infoVersion + "\n Found:\n" + _existingVersion);
                }
                // image_error expects one column, path, which is both the whole row and its
                // primary key.
                HashMap<String, TableInfo.Column> _columnsImageError = new HashMap<>(1);
                // A second row with the same path violates this primary key at the SQL level.
                _columnsImageError.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // Foreign keys and indices are passed as inline empty sets instead of named
                // locals, and the comparison works the same way.
                TableInfo _infoImageError = new TableInfo("image_error", _columnsImageError, new HashSet<>(0), new HashSet<>(0));
                TableInfo _existingImageError = TableInfo.read(_db, "image_error");
                if (!_infoImageError.equals(_existingImageError)) {
                    return new RoomOpenHelper.ValidationResult(false, "image_error(com.calmedor.photoframe.api.model.imageerror.ImageError).\n Expected:\n" + _infoImageError + "\n Found:\n" + _existingImageError);
                }
                // Reached only when all seventeen tables match their expected layout.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "105d7741977e6c4baabd6dcab7c9c8e6", "55f4d52b9b7b51d7bf2c1818ce222bc5");
        // config.context and config.name, together with the open callback built above, are copied
        // into the builder before build() is called. The result of
        // config.sqliteOpenHelperFactory.create is returned unchanged.
        SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        // config.name is the database file name. Room uses a null name for an in-memory database.
        _builder.name(config.name);
        // Registering _openCallback routes the helper's create, upgrade and open events into the
        // delegate methods above.
        _builder.callback(_openCallback);
        SupportSQLiteOpenHelper.Configuration _configuration = _builder.build();
        // The factory comes from the builder configuration. The helper it creates owns the SQLite
        // connection and invokes the delegate.
        return config.sqliteOpenHelperFactory.create(_configuration);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto-migration needs a spec object, which fits getAutoMigrations not reading its map.
        // A new empty set is returned on every call.
        return new HashSet<>();
    }

    /**
     * Holds one entry per DAO type this class hands out, seventeen in all, each mapped to an empty
     * list. A new DAO getter needs a matching entry here.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Room checks this map against the type converters given to the builder. An empty list for
        // a DAO means it declares no required converter.
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(FrameDao.class, Collections.emptyList());
        _typeConvertersMap.put(FramesDao.class, Collections.emptyList());
        _typeConvertersMap.put(FrameCategoryDao.class, Collections.emptyList());
        _typeConvertersMap.put(BackgroundCategoryDao.class, Collections.emptyList());
        _typeConvertersMap.put(BackgroundDao.class, Collections.emptyList());
        _typeConvertersMap.put(StickerCategoryDao.class, Collections.emptyList());
        _typeConvertersMap.put(StickerDao.class, Collections.emptyList());
        _typeConvertersMap.put(FrameCollageDao.class, Collections.emptyList());
        _typeConvertersMap.put(FrameCollageCategoryDao.class, Collections.emptyList());
        _typeConvertersMap.put(FontDao.class, Collections.emptyList());
        _typeConvertersMap.put(FontOfflineDao.class, Collections.emptyList());
        _typeConvertersMap.put(PresetCategoryDao.class, Collections.emptyList());
        _typeConvertersMap.put(PresetDao.class, Collections.emptyList());
        _typeConvertersMap.put(EditorDao.class, Collections.emptyList());
        _typeConvertersMap.put(SessionDao.class, Collections.emptyList());
        _typeConvertersMap.put(VersionDao.class, Collections.emptyList());
        // ImageErrorDao is the seventeenth entry. Its position has no effect, because HashMap keys
        // are unordered.
        _typeConvertersMap.put(ImageErrorDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override // com.calmedor.photoframe.api.database.FrameDatabase
    public final EditorDao getEditorDao() {
        // The local is assigned inside the lock, so the return uses the value read there rather
        // than reading the field again.
        EditorDao editorDao;
        // Once the DAO exists this path takes no lock. Because the field is volatile, a non-null
        // value here is a fully built object.
        if (this._editorDao != null) {
            return this._editorDao;
        }
        // Every getter locks the same monitor, this database. Two threads building different DAOs
        // at the same moment therefore wait for each other briefly.
        synchronized (this) {
            // The second check inside the lock means that if another thread built the DAO while
            // this one waited, that instance is reused and no second one is made.
            if (this._editorDao == null) {
                // EditorDao_Impl receives this database, through which it runs its statements.
                this._editorDao = new EditorDao_Impl(this);
            }
            editorDao = this._editorDao;
        }
        return editorDao;
    }

    @Override // com.calmedor.photoframe.api.database.FrameDatabase
    public final FontDao getFontDao() {
        FontDao fontDao;
        if (this._fontDao != null) {
            return this._fontDao;
        }
        synchronized (this) {
            if (this._fontDao == null) {
                // Same two-step check as getEditorDao, so FontDao_Impl is built at most once per
                // database instance.
                this._fontDao = new FontDao_Impl(this);
            }
            fontDao = this._fontDao;
        }
        return fontDao;
    }

    @Override // com.calmedor.photoframe.api.database.FrameDatabase
    public final FontOfflineDao getFontOfflineDao() {
        FontOfflineDao fontOfflineDao;
        if (this._fontOfflineDao != null) {
            return this._fontOfflineDao;
        }
        synchronized (this) {
            if (this._fontOfflineDao == null) {
                // If the constructor throws, the field stays null and the next call tries again.
                this._fontOfflineDao = new FontOfflineDao_Impl(this);
            }
            fontOfflineDao = this._fontOfflineDao;
        }
        return fontOfflineDao;
    }

    @Override // com.calmedor.photoframe.api.database.FrameDatabase
    public final FrameDao getFrameDao() {
        FrameDao frameDao;
        if (this._frameDao != null) {
            return this._frameDao;
        }
        synchronized (this) {
            if (this._frameDao == null) {
                // FrameDao_Impl is created on the first call to getFrameDao, not when the database
                // is built.
                this._frameDao = new FrameDao_Impl(this);
            }
            frameDao = this._frameDao;
        }
        return frameDao;
    }

    @Override // com.calmedor.photoframe.api.database.FrameDatabase
    public final BackgroundCategoryDao getBackgroundCategoryDao() {
        BackgroundCategoryDao backgroundCategoryDao;
        if (this._backgroundCategoryDao != null) {
            return this._backgroundCategoryDao;
        }
        synchronized (this) {
            if (this._backgroundCategoryDao == null) {
                // The lock is released after the local is set, so the return runs outside the
                // synchronized block.
                this._backgroundCategoryDao = new BackgroundCategoryDao_Impl(this);
            }
            backgroundCategoryDao = this._backgroundCategoryDao;
        }
        return backgroundCategoryDao;
    }

    @Override // com.calmedor.photoframe.api.database.FrameDatabase
    public final FrameCategoryDao getFrameCategoryDao() {
        FrameCategoryDao frameCategoryDao;
        if (this._frameCategoryDao != null) {
            return this._frameCategoryDao;
        }
        synchronized (this) {
            if (this._frameCategoryDao == null) {
                this._frameCategoryDao = new FrameCategoryDao_Impl(this);
            }
            frameCategoryDao = this._frameCategoryDao;
        }
        return frameCategoryDao;
    }

    @Override // com.calmedor.photoframe.api.database.FrameDatabase
    public final BackgroundDao getBackgroundDao() {
        BackgroundDao backgroundDao;
        if (this._backgroundDao != null) {
            return this._backgroundDao;
        }
        synchronized (this) {
            if (this._backgroundDao == null) {
                this._backgroundDao = new BackgroundDao_Impl(this);
            }
            backgroundDao = this._backgroundDao;
        }
        return backgroundDao;
    }

    @Override // com.calmedor.photoframe.api.database.FrameDatabase
    public final StickerCategoryDao getStickerCategoryDao() {
        StickerCategoryDao stickerCategoryDao;
        if (this._stickerCategoryDao != null) {
            return this._stickerCategoryDao;
        }
        synchronized (this) {
            if (this._stickerCategoryDao == null) {
                this._stickerCategoryDao = new StickerCategoryDao_Impl(this);
            }
            stickerCategoryDao = this._stickerCategoryDao;
        }
        return stickerCategoryDao;
    }

    @Override // com.calmedor.photoframe.api.database.FrameDatabase
    public final FrameCollageCategoryDao getFrameCollageCategoryDao() {
        FrameCollageCategoryDao frameCollageCategoryDao;
        if (this._frameCollageCategoryDao != null) {
            return this._frameCollageCategoryDao;
        }
        synchronized (this) {
            if (this._frameCollageCategoryDao == null) {
                this._frameCollageCategoryDao = new FrameCollageCategoryDao_Impl(this);
            }
            frameCollageCategoryDao = this._frameCollageCategoryDao;
        }
        return frameCollageCategoryDao;
    }

    @Override // com.calmedor.photoframe.api.database.FrameDatabase
    public final StickerDao getStickerDao() {
        StickerDao stickerDao;
        if (this._stickerDao != null) {
            return this._stickerDao;
        }
        synchronized (this) {
            if (this._stickerDao == null) {
                // The getter name and field say sticker, while the matching table in the lists
                // above is item_sticker.
                this._stickerDao = new StickerDao_Impl(this);
            }
            stickerDao = this._stickerDao;
        }
        return stickerDao;
    }

    @Override // com.calmedor.photoframe.api.database.FrameDatabase
    public final PresetDao getPresetDao() {
        PresetDao presetDao;
        if (this._presetDao != null) {
            return this._presetDao;
        }
        synchronized (this) {
            if (this._presetDao == null) {
                this._presetDao = new PresetDao_Impl(this);
            }
            presetDao = this._presetDao;
        }
        return presetDao;
    }

    @Override // com.calmedor.photoframe.api.database.FrameDatabase
    public final PresetCategoryDao getPresetCategoryDao() {
        PresetCategoryDao presetCategoryDao;
        if (this._presetCategoryDao != null) {
            return this._presetCategoryDao;
        }
        synchronized (this) {
            if (this._presetCategoryDao == null) {
                this._presetCategoryDao = new PresetCategoryDao_Impl(this);
            }
            presetCategoryDao = this._presetCategoryDao;
        }
        return presetCategoryDao;
    }

    @Override // com.calmedor.photoframe.api.database.FrameDatabase
    public final FramesDao getFramesDao() {
        FramesDao framesDao;
        if (this._framesDao != null) {
            return this._framesDao;
        }
        synchronized (this) {
            if (this._framesDao == null) {
                // FramesDao_Impl is a different DAO from FrameDao_Impl, kept in its own field
                // _framesDao.
                this._framesDao = new FramesDao_Impl(this);
            }
            framesDao = this._framesDao;
        }
        return framesDao;
    }

    @Override // com.calmedor.photoframe.api.database.FrameDatabase
    public final FrameCollageDao getFrameCollageDao() {
        FrameCollageDao frameCollageDao;
        if (this._frameCollageDao != null) {
            return this._frameCollageDao;
        }
        synchronized (this) {
            if (this._frameCollageDao == null) {
                this._frameCollageDao = new FrameCollageDao_Impl(this);
            }
            frameCollageDao = this._frameCollageDao;
        }
        return frameCollageDao;
    }

    @Override // com.calmedor.photoframe.api.database.FrameDatabase
    public final SessionDao getSessionDao() {
        SessionDao sessionDao;
        if (this._sessionDao != null) {
            return this._sessionDao;
        }
        synchronized (this) {
            if (this._sessionDao == null) {
                this._sessionDao = new SessionDao_Impl(this);
            }
            sessionDao = this._sessionDao;
        }
        return sessionDao;
    }

    @Override // com.calmedor.photoframe.api.database.FrameDatabase
    public final VersionDao getVersionDao() {
        VersionDao versionDao;
        if (this._versionDao != null) {
            return this._versionDao;
        }
        synchronized (this) {
            if (this._versionDao == null) {
                this._versionDao = new VersionDao_Impl(this);
            }
            versionDao = this._versionDao;
        }
        return versionDao;
    }

    @Override
    public final ImageErrorDao getImageErrorDao() {
        // getImageErrorDao follows the same double-checked steps but has no local variable.
        if (this._imageErrorDao != null) {
            return this._imageErrorDao;
        }
        synchronized (this) {
            if (this._imageErrorDao == null) {
                this._imageErrorDao = new ImageErrorDao_Impl(this);
            }
            // Returning inside the block reads the field while the lock is still held, which gives
            // the same value the local copy gives in the other getters.
            return this._imageErrorDao;
        }
    }

    /**
     * Empties every entity table while keeping the schema and the master hash row, then compacts
     * the file.
     */
    @Override
    public final void clearAllTables() {
        // Room's check throws when this is called on the main thread, unless main-thread queries
        // were allowed on the builder.
        super.assertNotMainThread();
        // The writable handle is taken first, and all the DELETE statements and the cleanup after
        // them run on it.
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // One transaction covers all seventeen deletes. If, say, the ninth DELETE throws, the
            // success mark below is never set and the first eight are rolled back too.
            super.beginTransaction();
            // These are the same seventeen names as the tracker list. room_master_table is not
            // among them, so the identity hash row survives and the next open still matches.
            for (String table : new String[]{"frame", "frames", "frame_category", "background_category", "background", "sticker_category", "item_sticker", "frame_collage_category", "frame_collage", "font", "font_offline", "preset_category", "preset", "editor", "session", "version", "image_error"}) {
                // DELETE removes rows but keeps each table and its columns. The table names come
                // only from the fixed literal array.
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            // Reached only when all seventeen deletes succeed.
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally whether or not a DELETE threw, committing when marked
            // successful and rolling back otherwise.
            super.endTransaction();
            // A FULL checkpoint copies logged changes from the write-ahead log into the main file.
            // The cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // is still open on this handle, for example when this method was called from within
            // one.
            if (!_db.inTransaction()) {
                // VACUUM rebuilds the file so that the space freed by the deletes is given back.
                _db.execSQL("VACUUM");
            }
        }
    }
}
