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

import unnamed.bt1;
import unnamed.ev4;
import unnamed.j44;
import unnamed.jb6;
import unnamed.k44;
import unnamed.lc1;
import unnamed.m44;
import unnamed.n64;
import unnamed.qd3;
import unnamed.r64;
import unnamed.rd3;
import unnamed.rj0;
import unnamed.sd3;

/**
 * Concrete FrameDatabase over sixteen tables. It holds the CREATE and DROP SQL for each table, a
 * column-by-column check of every table against the expected schema, and one lazily created DAO
 * per table group. A table added or changed must be changed in all of these places: the name array
 * in d(), the CREATE in a(), the DROP in b(), the check in g(), and the map in m().
 */
public final class FrameDatabase_Impl extends FrameDatabase {
    /**
     * All DAO fields are volatile so that the unlocked null check in each getter only ever sees a
     * null or a fully constructed DAO. Without volatile, another thread could see the reference
     * before the constructor's writes. Each field is written once, under the lock on this.
     */
    private volatile BackgroundCategoryDao _backgroundCategoryDao;
    private volatile BackgroundDao _backgroundDao;
    private volatile EditorDao _editorDao;
    private volatile FontDao _fontDao;
    private volatile FontOfflineDao _fontOfflineDao;
    private volatile FrameCategoryDao _frameCategoryDao;
    private volatile FrameCollageCategoryDao _frameCollageCategoryDao;
    private volatile FrameCollageDao _frameCollageDao;
    private volatile FrameDao _frameDao;
    private volatile FramesDao _framesDao;
    private volatile PresetCategoryDao _presetCategoryDao;
    private volatile PresetDao _presetDao;
    private volatile SessionDao _sessionDao;
    private volatile StickerCategoryDao _stickerCategoryDao;
    private volatile StickerDao _stickerDao;
    private volatile VersionDao _versionDao;

    /**
     * Returns the migration steps 1→2, 2→3, 3→4 and 4→5 in order. A new list is built on every
     * call, and the map argument is not read.
     */
    @Override
    public final List f(Map autoMigrationSpecs) {
        List _autoMigrations = new ArrayList<>();
        // The chain must stay contiguous: each step starts at the version the previous one ends
        // at. A new step 5→6 goes after the last add, together with a matching raise of the 5
        // passed to qd3 below.
        _autoMigrations.add(new FrameDatabase_AutoMigration_1_2_Impl());
        _autoMigrations.add(new FrameDatabase_AutoMigration_2_3_Impl(2, 3));
        _autoMigrations.add(new FrameDatabase_AutoMigration_3_4_Impl(3, 4));
        _autoMigrations.add(new FrameDatabase_AutoMigration_4_5_Impl(4, 5));
        return _autoMigrations;
    }

    @Override
    public final bt1 d() {
        // Both maps are empty because no table here is a shadow table and no view is declared.
        // Capacity 0 only sets the initial size; it is not a limit.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // This array must name every table created in a() and dropped in b(), sixteen in all, in
        // the same order as those statements. room_master_table is deliberately not in the list.
        return new bt1(this, _shadowTablesMap, _viewTables, new String[]{"frame", "frames", "frame_category", "background_category", "background", "sticker_category", "item_sticker", "frame_collage_category", "frame_collage", "font", "font_offline", "preset_category", "preset", "editor", "session", "version"});
    }

    @Override
    public final m44 e(rj0 config) {
        // The 5 passed here equals the target of the last migration returned by f(). The first
        // string after the callback is the same value that a() writes into room_master_table, so a
        // schema change has to update both places to the same new value.
        sd3 _openCallback = new sd3(config, new qd3(5) {
            // Creates all sixteen tables and then the master row. Every statement uses IF NOT
            // EXISTS, so running this on a database where some tables already exist does not fail
            // on those tables.
            @Override
            public final void a(lc1 _db) {
                // The frame table declares no DEFAULT on any column, so every insert must supply
                // all eleven values. This matches the null default text given for each column in
                // g().
                _db.w("CREATE TABLE IF NOT EXISTS `frame` (`frameId` TEXT NOT NULL, `frameCategoryId` TEXT NOT NULL, `thumb` TEXT NOT NULL, `temp` TEXT NOT NULL, `numberFrame` INTEGER NOT NULL, `numberIndex` INTEGER NOT NULL, `dataCoordinatesStr` TEXT NOT NULL, `dataStickerCoordinatesStr` TEXT NOT NULL, `imageWidth` INTEGER NOT NULL, `imageHeight` INTEGER NOT NULL, `levelVip` INTEGER NOT NULL, PRIMARY KEY(`frameId`))");
                // levelVipShow DEFAULT -1 fills rows written without that column. The check in g()
                // expects exactly the default text "-1", so the two must be edited together.
                _db.w("CREATE TABLE IF NOT EXISTS `frames` (`frameId` TEXT NOT NULL, `name` TEXT NOT NULL, `levelVip` INTEGER NOT NULL, `levelVipShow` INTEGER NOT NULL DEFAULT -1, `numberFrame` INTEGER NOT NULL, `numberIndex` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `imageThumbnailUrl` TEXT NOT NULL, `thumb` TEXT NOT NULL, `temp` TEXT NOT NULL, `imageWidth` INTEGER NOT NULL, `imageHeight` INTEGER NOT NULL, `imageSupport` TEXT, `dataCoordinates` TEXT NOT NULL, `dataStickerCoordinates` TEXT NOT NULL, `categoriesIds` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, `isUpdate` INTEGER NOT NULL, PRIMARY KEY(`frameId`))");
                _db.w("CREATE TABLE IF NOT EXISTS `frame_category` (`frameCategoryId` TEXT NOT NULL, `name` TEXT NOT NULL, `priority` INTEGER NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`frameCategoryId`))");
                // background_category and sticker_category end with the same columns, from homeUrl
                // through timeDownload, including the three defaults -1, false and 0. A change to
                // one of them is not applied to the other.
                _db.w("CREATE TABLE IF NOT EXISTS `background_category` (`backgroundCategoryId` TEXT NOT NULL, `name` TEXT NOT NULL, `priority` INTEGER NOT NULL, `type` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `logoThumbnailUrl` TEXT NOT NULL, `homeUrl` TEXT, `homeThumbnailUrl` TEXT, `isRepresent` INTEGER NOT NULL, `backgroundColor` TEXT, `totalItems` INTEGER NOT NULL, `zipFileUrl` TEXT, `zipFileAutoUrl` TEXT, `levelVip` INTEGER NOT NULL, `levelVipShow` INTEGER NOT NULL DEFAULT -1, `isDownloaded` INTEGER NOT NULL, `isUpdate` INTEGER NOT NULL DEFAULT false, `timeDownload` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`backgroundCategoryId`))");
                _db.w("CREATE TABLE IF NOT EXISTS `background` (`backgroundId` TEXT NOT NULL, `backgroundCategoryId` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `imageThumbnailUrl` TEXT NOT NULL, PRIMARY KEY(`backgroundId`))");
                _db.w("CREATE TABLE IF NOT EXISTS `sticker_category` (`stickerCategoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `priority` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `categoryLogo` TEXT NOT NULL, `categoryThumbnail` TEXT NOT NULL, `homeUrl` TEXT, `homeThumbnailUrl` TEXT, `isRepresent` INTEGER NOT NULL, `backgroundColor` TEXT, `totalItems` INTEGER NOT NULL, `zipFileUrl` TEXT, `zipFileAutoUrl` TEXT, `levelVip` INTEGER NOT NULL, `levelVipShow` INTEGER NOT NULL DEFAULT -1, `isDownloaded` INTEGER NOT NULL, `isUpdate` INTEGER NOT NULL DEFAULT false, `timeDownload` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`stickerCategoryId`))");
                _db.w("CREATE TABLE IF NOT EXISTS `item_sticker` (`stickerId` TEXT NOT NULL, `stickerCategoryId` TEXT NOT NULL, `temp` TEXT NOT NULL, `thumb` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `imageThumbnailUrl` TEXT NOT NULL, `isAsset` INTEGER NOT NULL, PRIMARY KEY(`stickerId`))");
                _db.w("CREATE TABLE IF NOT EXISTS `frame_collage_category` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `priority` INTEGER NOT NULL, `logoUrl` TEXT NOT NULL, `logoThumbnailUrl` TEXT NOT NULL, `thumb` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // listPartImage and isUpdate carry defaults, and the rest are plain NOT NULL. The
                // default texts here must read exactly as the fifth n64 argument for frame_collage
                // in g().
                _db.w("CREATE TABLE IF NOT EXISTS `frame_collage` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `parentWidth` INTEGER NOT NULL, `parentHeight` INTEGER NOT NULL, `imageThumbUrl` TEXT NOT NULL, `thumb` TEXT NOT NULL, `zipFileUrl` TEXT NOT NULL, `frameCollageCategoryId` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, `listPartImage` TEXT NOT NULL DEFAULT '', `isUpdate` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
                _db.w("CREATE TABLE IF NOT EXISTS `font` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `fontUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `fontPath` TEXT NOT NULL, `thumb` TEXT NOT NULL, `isRepresent` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `levelVip` INTEGER NOT NULL DEFAULT 0, `isUpdate` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
                _db.w("CREATE TABLE IF NOT EXISTS `font_offline` (`id` TEXT NOT NULL, `fontPath` TEXT NOT NULL, `thumb` TEXT NOT NULL, `isAsset` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.w("CREATE TABLE IF NOT EXISTS `preset_category` (`id` TEXT NOT NULL, `language` TEXT NOT NULL, `iconRes` INTEGER NOT NULL, `textRes` INTEGER NOT NULL, `name` TEXT NOT NULL, `priority` INTEGER NOT NULL, `logoUrl` TEXT, `logoThumbnailUrl` TEXT, `totalItems` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // isDownloaded, textPresetData, isAsset and isUpdate have defaults; path, thumb,
                // textFontPath and textFontThumb do not. Inserts must therefore always supply
                // those four columns.
                _db.w("CREATE TABLE IF NOT EXISTS `preset` (`id` TEXT NOT NULL, `presetCategoryId` TEXT NOT NULL, `url` TEXT NOT NULL, `thumbUrl` TEXT NOT NULL, `zipFileUrl` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL DEFAULT false, `textPresetData` TEXT NOT NULL DEFAULT '', `path` TEXT NOT NULL, `thumb` TEXT NOT NULL, `textFontPath` TEXT NOT NULL, `textFontThumb` TEXT NOT NULL, `isAsset` INTEGER NOT NULL DEFAULT false, `isUpdate` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
                // The key of editor is an INTEGER, unlike the TEXT keys of the content tables. wR
                // and hR are the only REAL columns in the schema, and both default to 1.0.
                _db.w("CREATE TABLE IF NOT EXISTS `editor` (`id` INTEGER NOT NULL, `templateList` TEXT NOT NULL, `border` TEXT NOT NULL, `backgroundEditor` TEXT NOT NULL, `ratio` TEXT NOT NULL, `wR` REAL NOT NULL DEFAULT 1.0, `hR` REAL NOT NULL DEFAULT 1.0, `fontPath` TEXT, `stickerCategoryId` TEXT, PRIMARY KEY(`id`))");
                _db.w("CREATE TABLE IF NOT EXISTS `session` (`id` INTEGER NOT NULL, `templateList` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The version table has 38 columns. Each content kind has a base column plus Last
                // and Version columns, and Version defaults to ''. Only photoCategory,
                // stickerCategory, backgroundCategory and presetTextCategory also have a Language
                // column; photoSticker and photoStickerCategory do not.
                _db.w("CREATE TABLE IF NOT EXISTS `version` (`id` INTEGER NOT NULL, `photo` TEXT NOT NULL, `photoLast` TEXT NOT NULL, `photoVersion` TEXT NOT NULL DEFAULT '', `photoCategory` TEXT NOT NULL, `photoCategoryLast` TEXT NOT NULL, `photoCategoryLanguage` TEXT NOT NULL, `photoCategoryVersion` TEXT NOT NULL DEFAULT '', `photoSticker` TEXT NOT NULL, `photoStickerLast` TEXT NOT NULL, `photoStickerVersion` TEXT NOT NULL DEFAULT '', `photoStickerCategory` TEXT NOT NULL, `photoStickerCategoryLast` TEXT NOT NULL, `photoStickerCategoryVersion` TEXT NOT NULL DEFAULT '', `font` TEXT NOT NULL, `fontLast` TEXT NOT NULL, `fontVersion` TEXT NOT NULL DEFAULT '', `sticker` TEXT NOT NULL, `stickerLast` TEXT NOT NULL, `stickerVersion` TEXT NOT NULL DEFAULT '', `stickerCategory` TEXT NOT NULL, `stickerCategoryLast` TEXT NOT NULL, `stickerCategoryLanguage` TEXT NOT NULL, `stickerCategoryVersion` TEXT NOT NULL DEFAULT '', `background` TEXT NOT NULL, `backgroundLast` TEXT NOT NULL, `backgroundVersion` TEXT NOT NULL DEFAULT '', `backgroundCategory` TEXT NOT NULL, `backgroundCategoryLast` TEXT NOT NULL, `backgroundCategoryLanguage` TEXT NOT NULL, `backgroundCategoryVersion` TEXT NOT NULL DEFAULT '', `presetText` TEXT NOT NULL, `presetTextLast` TEXT NOT NULL, `presetTextVersion` TEXT NOT NULL DEFAULT '', `presetTextCategory` TEXT NOT NULL, `presetTextCategoryLast` TEXT NOT NULL, `presetTextCategoryLanguage` TEXT NOT NULL, `presetTextCategoryVersion` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))");
                // room_master_table is created after the sixteen entity tables and is left out of
                // the table name array in d(), and out of the drops in b().
                _db.w("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with a fixed id overwrites the row this statement wrote
                // earlier, so reruns never add a second row. The hash literal must stay identical
                // to the first string passed to sd3 at the end of this method.
                _db.w("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '105d7741977e6c4baabd6dcab7c9c8e6')");
            }

            // Drops all sixteen tables, in the same order as they are created, and keeps no data.
            // IF EXISTS lets this run on a database that lacks some of them. room_master_table is
            // not dropped here.
            @Override
            public final void b(lc1 _db) {
                _db.w("DROP TABLE IF EXISTS `frame`");
                _db.w("DROP TABLE IF EXISTS `frames`");
                _db.w("DROP TABLE IF EXISTS `frame_category`");
                _db.w("DROP TABLE IF EXISTS `background_category`");
                _db.w("DROP TABLE IF EXISTS `background`");
                _db.w("DROP TABLE IF EXISTS `sticker_category`");
                _db.w("DROP TABLE IF EXISTS `item_sticker`");
                _db.w("DROP TABLE IF EXISTS `frame_collage_category`");
                _db.w("DROP TABLE IF EXISTS `frame_collage`");
                _db.w("DROP TABLE IF EXISTS `font`");
                _db.w("DROP TABLE IF EXISTS `font_offline`");
                _db.w("DROP TABLE IF EXISTS `preset_category`");
                _db.w("DROP TABLE IF EXISTS `preset`");
                _db.w("DROP TABLE IF EXISTS `editor`");
                _db.w("DROP TABLE IF EXISTS `session`");
                _db.w("DROP TABLE IF EXISTS `version`");
                // mCallbacks may be null, so it is checked before the loop. The loop body does no
                // work for any registered callback.
                if (mCallbacks != null) {
                    for (ev4 db2 : mCallbacks) {
                        // callbacks have no work on destructive migration
                    }
                }
            }

            // Runs no SQL. It only walks mCallbacks when the list is non-null, and the loop body
            // is empty.
            @Override
            public final void c(lc1 _db) {
                if (mCallbacks != null) {
                    for (ev4 db : mCallbacks) {
                        // callbacks have no work on create
                    }
                }
            }

            // Order is kept fixed: the handle is stored into mDatabase first, then passed to r,
            // and only then handed to the callbacks.
            @Override
            public final void d(lc1 _db) {
                FrameDatabase_Impl.this.mDatabase = _db;
                FrameDatabase_Impl.this.r(_db);
                if (mCallbacks != null) {
                    for (ev4 db2 : mCallbacks) {
                        // Called once per entry in mCallbacks, and each call receives the same
                        // _db.
                        ev4.a(_db);
                    }
                }
            }

            // Intentionally empty.
            @Override
            public final void e() {
            }

            // The only step here is the single call on _db below.
            @Override
            public final void f(lc1 _db) {
                jb6.t(_db);
            }

            // Checks the sixteen tables in the order of the name array. For each table it builds
            // the expected layout and compares it with what r64.a reads back from _db. The first
            // mismatch returns a failure whose message holds the entity class name and both
            // layouts; tables after it are not checked.
            @Override
            public final rd3 g(lc1 _db) {
                // The capacity passed to each column map equals that table's column count, for
                // example 11 here, 18 for frames and 38 for version. It only sizes the map, and a
                // wrong number would not change the result.
                HashMap<String, n64> _columnsFrame = new HashMap<>(11);
                // The first n64 argument is 1 only for the column named in PRIMARY KEY and 0 for
                // every other column. The last argument is true exactly where the CREATE statement
                // says NOT NULL.
                _columnsFrame.put("frameId", new n64(1, 1, "frameId", "TEXT", null, true));
                _columnsFrame.put("frameCategoryId", new n64(0, 1, "frameCategoryId", "TEXT", null, true));
                _columnsFrame.put("thumb", new n64(0, 1, "thumb", "TEXT", null, true));
                _columnsFrame.put("temp", new n64(0, 1, "temp", "TEXT", null, true));
                _columnsFrame.put("numberFrame", new n64(0, 1, "numberFrame", "INTEGER", null, true));
                _columnsFrame.put("numberIndex", new n64(0, 1, "numberIndex", "INTEGER", null, true));
                _columnsFrame.put("dataCoordinatesStr", new n64(0, 1, "dataCoordinatesStr", "TEXT", null, true));
                _columnsFrame.put("dataStickerCoordinatesStr", new n64(0, 1, "dataStickerCoordinatesStr", "TEXT", null, true));
                _columnsFrame.put("imageWidth", new n64(0, 1, "imageWidth", "INTEGER", null, true));
                _columnsFrame.put("imageHeight", new n64(0, 1, "imageHeight", "INTEGER", null, true));
                _columnsFrame.put("levelVip", new n64(0, 1, "levelVip", "INTEGER", null, true));
                // No table declares foreign keys or indices, so both sets are empty everywhere.
                // Adding either to a CREATE statement requires adding it to the matching set here,
                // or the check fails.
                HashSet _foreignKeysFrame = new HashSet<>(0);
                r64 _infoFrame = new r64("frame", _columnsFrame, _foreignKeysFrame, new HashSet<>(0));
                // Reads the layout of the table as it actually exists in _db, so that it can be
                // compared against the expected one.
                r64 _existingFrame = r64.a(_db, "frame");
                // Any difference in column name, type, nullability, key position or default text
                // fails the whole check at this table.
                if (!_infoFrame.equals(_existingFrame)) {
                    return new rd3(false, "frame(com.calmedor.photoframe.api.model.frame.Frame).\n Expected:\n" + _infoFrame + "\n Found:\n" + _existingFrame);
                }
                HashMap<String, n64> _columnsFrames = new HashMap<>(18);
                _columnsFrames.put("frameId", new n64(1, 1, "frameId", "TEXT", null, true));
                _columnsFrames.put("name", new n64(0, 1, "name", "TEXT", null, true));
                _columnsFrames.put("levelVip", new n64(0, 1, "levelVip", "INTEGER", null, true));
                // The fifth argument is the DEFAULT text from the CREATE statement, written as a
                // string; it is null where no DEFAULT is declared. Here that text is "-1".
                _columnsFrames.put("levelVipShow", new n64(0, 1, "levelVipShow", "INTEGER", "-1", true));
                _columnsFrames.put("numberFrame", new n64(0, 1, "numberFrame", "INTEGER", null, true));
                _columnsFrames.put("numberIndex", new n64(0, 1, "numberIndex", "INTEGER", null, true));
                _columnsFrames.put("imageUrl", new n64(0, 1, "imageUrl", "TEXT", null, true));
                _columnsFrames.put("imageThumbnailUrl", new n64(0, 1, "imageThumbnailUrl", "TEXT", null, true));
                _columnsFrames.put("thumb", new n64(0, 1, "thumb", "TEXT", null, true));
                _columnsFrames.put("temp", new n64(0, 1, "temp", "TEXT", null, true));
                _columnsFrames.put("imageWidth", new n64(0, 1, "imageWidth", "INTEGER", null, true));
                _columnsFrames.put("imageHeight", new n64(0, 1, "imageHeight", "INTEGER", null, true));
                // imageSupport is the one nullable column in frames, matching the missing NOT NULL
                // in its CREATE statement.
                _columnsFrames.put("imageSupport", new n64(0, 1, "imageSupport", "TEXT", null, false));
                _columnsFrames.put("dataCoordinates", new n64(0, 1, "dataCoordinates", "TEXT", null, true));
                _columnsFrames.put("dataStickerCoordinates", new n64(0, 1, "dataStickerCoordinates", "TEXT", null, true));
                _columnsFrames.put("categoriesIds", new n64(0, 1, "categoriesIds", "TEXT", null, true));
                _columnsFrames.put("isDownloaded", new n64(0, 1, "isDownloaded", "INTEGER", null, true));
                _columnsFrames.put("isUpdate", new n64(0, 1, "isUpdate", "INTEGER", null, true));
                HashSet _foreignKeysFrames = new HashSet<>(0);
                r64 _infoFrames = new r64("frames", _columnsFrames, _foreignKeysFrames, new HashSet<>(0));
                r64 _existingFrames = r64.a(_db, "frames");
                if (!_infoFrames.equals(_existingFrames)) {
                    return new rd3(false, "frames(com.calmedor.photoframe.api.model.frames.Frames).\n Expected:\n" + _infoFrames + "\n Found:\n" + _existingFrames);
                }
                HashMap<String, n64> _columnsFrameCategory = new HashMap<>(4);
                _columnsFrameCategory.put("frameCategoryId", new n64(1, 1, "frameCategoryId", "TEXT", null, true));
                _columnsFrameCategory.put("name", new n64(0, 1, "name", "TEXT", null, true));
                _columnsFrameCategory.put("priority", new n64(0, 1, "priority", "INTEGER", null, true));
                _columnsFrameCategory.put("language", new n64(0, 1, "language", "TEXT", null, true));
                HashSet _foreignKeysFrameCategory = new HashSet<>(0);
                r64 _infoFrameCategory = new r64("frame_category", _columnsFrameCategory, _foreignKeysFrameCategory, new HashSet<>(0));
                r64 _existingFrameCategory = r64.a(_db, "frame_category");
                if (!_infoFrameCategory.equals(_existingFrameCategory)) {
                    return new rd3(false, "frame_category(com.calmedor.photoframe.api.model.frame.FrameCategory).\n Expected:\n" + _infoFrameCategory + "\n Found:\n" + _existingFrameCategory);
                }
                HashMap<String, n64> _columnsBackgroundCategory = new HashMap<>(19);
                _columnsBackgroundCategory.put("backgroundCategoryId", new n64(1, 1, "backgroundCategoryId", "TEXT", null, true));
                _columnsBackgroundCategory.put("name", new n64(0, 1, "name", "TEXT", null, true));
                _columnsBackgroundCategory.put("priority", new n64(0, 1, "priority", "INTEGER", null, true));
                _columnsBackgroundCategory.put("type", new n64(0, 1, "type", "INTEGER", null, true));
                _columnsBackgroundCategory.put("thumb", new n64(0, 1, "thumb", "TEXT", null, true));
                _columnsBackgroundCategory.put("logoUrl", new n64(0, 1, "logoUrl", "TEXT", null, true));
                _columnsBackgroundCategory.put("logoThumbnailUrl", new n64(0, 1, "logoThumbnailUrl", "TEXT", null, true));
                // homeUrl, homeThumbnailUrl, backgroundColor, zipFileUrl and zipFileAutoUrl are
                // nullable here and in sticker_category. Every other column in both tables is NOT
                // NULL.
                _columnsBackgroundCategory.put("homeUrl", new n64(0, 1, "homeUrl", "TEXT", null, false));
                _columnsBackgroundCategory.put("homeThumbnailUrl", new n64(0, 1, "homeThumbnailUrl", "TEXT", null, false));
                _columnsBackgroundCategory.put("isRepresent", new n64(0, 1, "isRepresent", "INTEGER", null, true));
                _columnsBackgroundCategory.put("backgroundColor", new n64(0, 1, "backgroundColor", "TEXT", null, false));
                _columnsBackgroundCategory.put("totalItems", new n64(0, 1, "totalItems", "INTEGER", null, true));
                _columnsBackgroundCategory.put("zipFileUrl", new n64(0, 1, "zipFileUrl", "TEXT", null, false));
                _columnsBackgroundCategory.put("zipFileAutoUrl", new n64(0, 1, "zipFileAutoUrl", "TEXT", null, false));
                _columnsBackgroundCategory.put("levelVip", new n64(0, 1, "levelVip", "INTEGER", null, true));
                _columnsBackgroundCategory.put("levelVipShow", new n64(0, 1, "levelVipShow", "INTEGER", "-1", true));
                _columnsBackgroundCategory.put("isDownloaded", new n64(0, 1, "isDownloaded", "INTEGER", null, true));
                // The default text is the word false, exactly as written in the DDL. It is
                // compared as text, so writing DEFAULT 0 in the CREATE would no longer match this
                // value.
                _columnsBackgroundCategory.put("isUpdate", new n64(0, 1, "isUpdate", "INTEGER", "false", true));
                _columnsBackgroundCategory.put("timeDownload", new n64(0, 1, "timeDownload", "INTEGER", "0", true));
                HashSet _foreignKeysBackgroundCategory = new HashSet<>(0);
                r64 _infoBackgroundCategory = new r64("background_category", _columnsBackgroundCategory, _foreignKeysBackgroundCategory, new HashSet<>(0));
                r64 _existingBackgroundCategory = r64.a(_db, "background_category");
                if (!_infoBackgroundCategory.equals(_existingBackgroundCategory)) {
                    return new rd3(false, "background_category(com.calmedor.photoframe.api.model.background.BackgroundCategory).\n Expected:\n" + _infoBackgroundCategory + "\n Found:\n" + _existingBackgroundCategory);
                }
                HashMap<String, n64> _columnsBackground = new HashMap<>(5);
                _columnsBackground.put("backgroundId", new n64(1, 1, "backgroundId", "TEXT", null, true));
                _columnsBackground.put("backgroundCategoryId", new n64(0, 1, "backgroundCategoryId", "TEXT", null, true));
                _columnsBackground.put("isActive", new n64(0, 1, "isActive", "INTEGER", null, true));
                _columnsBackground.put("imageUrl", new n64(0, 1, "imageUrl", "TEXT", null, true));
                _columnsBackground.put("imageThumbnailUrl", new n64(0, 1, "imageThumbnailUrl", "TEXT", null, true));
                HashSet _foreignKeysBackground = new HashSet<>(0);
                r64 _infoBackground = new r64("background", _columnsBackground, _foreignKeysBackground, new HashSet<>(0));
                r64 _existingBackground = r64.a(_db, "background");
                if (!_infoBackground.equals(_existingBackground)) {
                    return new rd3(false, "background(com.calmedor.photoframe.api.model.background.Background).\n Expected:\n" + _infoBackground + "\n Found:\n" + _existingBackground);
                }
                HashMap<String, n64> _columnsStickerCategory = new HashMap<>(18);
                _columnsStickerCategory.put("stickerCategoryId", new n64(1, 1, "stickerCategoryId", "TEXT", null, true));
                _columnsStickerCategory.put("categoryName", new n64(0, 1, "categoryName", "TEXT", null, true));
                _columnsStickerCategory.put("priority", new n64(0, 1, "priority", "INTEGER", null, true));
                _columnsStickerCategory.put("thumb", new n64(0, 1, "thumb", "TEXT", null, true));
                _columnsStickerCategory.put("categoryLogo", new n64(0, 1, "categoryLogo", "TEXT", null, true));
                _columnsStickerCategory.put("categoryThumbnail", new n64(0, 1, "categoryThumbnail", "TEXT", null, true));
                _columnsStickerCategory.put("homeUrl", new n64(0, 1, "homeUrl", "TEXT", null, false));
                _columnsStickerCategory.put("homeThumbnailUrl", new n64(0, 1, "homeThumbnailUrl", "TEXT", null, false));
                _columnsStickerCategory.put("isRepresent", new n64(0, 1, "isRepresent", "INTEGER", null, true));
                _columnsStickerCategory.put("backgroundColor", new n64(0, 1, "backgroundColor", "TEXT", null, false));
                _columnsStickerCategory.put("totalItems", new n64(0, 1, "totalItems", "INTEGER", null, true));
                _columnsStickerCategory.put("zipFileUrl", new n64(0, 1, "zipFileUrl", "TEXT", null, false));
                _columnsStickerCategory.put("zipFileAutoUrl", new n64(0, 1, "zipFileAutoUrl", "TEXT", null, false));
                _columnsStickerCategory.put("levelVip", new n64(0, 1, "levelVip", "INTEGER", null, true));
                _columnsStickerCategory.put("levelVipShow", new n64(0, 1, "levelVipShow", "INTEGER", "-1", true));
                _columnsStickerCategory.put("isDownloaded", new n64(0, 1, "isDownloaded", "INTEGER", null, true));
                _columnsStickerCategory.put("isUpdate", new n64(0, 1, "isUpdate", "INTEGER", "false", true));
                _columnsStickerCategory.put("timeDownload", new n64(0, 1, "timeDownload", "INTEGER", "0", true));
                HashSet _foreignKeysStickerCategory = new HashSet<>(0);
                r64 _infoStickerCategory = new r64("sticker_category", _columnsStickerCategory, _foreignKeysStickerCategory, new HashSet<>(0));
                r64 _existingStickerCategory = r64.a(_db, "sticker_category");
                if (!_infoStickerCategory.equals(_existingStickerCategory)) {
                    return new rd3(false, "sticker_category(com.calmedor.photoframe.api.model.sticker.StickerCategory).\n Expected:\n" + _infoStickerCategory + "\n Found:\n" + _existingStickerCategory);
                }
                HashMap<String, n64> _columnsItemSticker = new HashMap<>(7);
                _columnsItemSticker.put("stickerId", new n64(1, 1, "stickerId", "TEXT", null, true));
                _columnsItemSticker.put("stickerCategoryId", new n64(0, 1, "stickerCategoryId", "TEXT", null, true));
                _columnsItemSticker.put("temp", new n64(0, 1, "temp", "TEXT", null, true));
                _columnsItemSticker.put("thumb", new n64(0, 1, "thumb", "TEXT", null, true));
                _columnsItemSticker.put("imageUrl", new n64(0, 1, "imageUrl", "TEXT", null, true));
                _columnsItemSticker.put("imageThumbnailUrl", new n64(0, 1, "imageThumbnailUrl", "TEXT", null, true));
                _columnsItemSticker.put("isAsset", new n64(0, 1, "isAsset", "INTEGER", null, true));
                HashSet _foreignKeysItemSticker = new HashSet<>(0);
                r64 _infoItemSticker = new r64("item_sticker", _columnsItemSticker, _foreignKeysItemSticker, new HashSet<>(0));
                r64 _existingItemSticker = r64.a(_db, "item_sticker");
                if (!_infoItemSticker.equals(_existingItemSticker)) {
                    return new rd3(false, "item_sticker(com.calmedor.photoframe.api.model.sticker.ItemSticker).\n Expected:\n" + _infoItemSticker + "\n Found:\n" + _existingItemSticker);
                }
                HashMap<String, n64> _columnsFrameCollageCategory = new HashMap<>(6);
                _columnsFrameCollageCategory.put("id", new n64(1, 1, "id", "TEXT", null, true));
                _columnsFrameCollageCategory.put("name", new n64(0, 1, "name", "TEXT", null, true));
                _columnsFrameCollageCategory.put("priority", new n64(0, 1, "priority", "INTEGER", null, true));
                _columnsFrameCollageCategory.put("logoUrl", new n64(0, 1, "logoUrl", "TEXT", null, true));
                _columnsFrameCollageCategory.put("logoThumbnailUrl", new n64(0, 1, "logoThumbnailUrl", "TEXT", null, true));
                _columnsFrameCollageCategory.put("thumb", new n64(0, 1, "thumb", "TEXT", null, true));
                HashSet _foreignKeysFrameCollageCategory = new HashSet<>(0);
                r64 _infoFrameCollageCategory = new r64("frame_collage_category", _columnsFrameCollageCategory, _foreignKeysFrameCollageCategory, new HashSet<>(0));
                r64 _existingFrameCollageCategory = r64.a(_db, "frame_collage_category");
                if (!_infoFrameCollageCategory.equals(_existingFrameCollageCategory)) {
                    return new rd3(false, "frame_collage_category(com.calmedor.photoframe.api.model.framecollage.FrameCollageCategory).\n Expected:\n" + _infoFrameCollageCategory + "\n Found:\n" + _existingFrameCollageCategory);
                }
                HashMap<String, n64> _columnsFrameCollage = new HashMap<>(11);
                _columnsFrameCollage.put("id", new n64(1, 1, "id", "TEXT", null, true));
                _columnsFrameCollage.put("name", new n64(0, 1, "name", "TEXT", null, true));
                _columnsFrameCollage.put("parentWidth", new n64(0, 1, "parentWidth", "INTEGER", null, true));
                _columnsFrameCollage.put("parentHeight", new n64(0, 1, "parentHeight", "INTEGER", null, true));
                _columnsFrameCollage.put("imageThumbUrl", new n64(0, 1, "imageThumbUrl", "TEXT", null, true));
                _columnsFrameCollage.put("thumb", new n64(0, 1, "thumb", "TEXT", null, true));
                _columnsFrameCollage.put("zipFileUrl", new n64(0, 1, "zipFileUrl", "TEXT", null, true));
                _columnsFrameCollage.put("frameCollageCategoryId", new n64(0, 1, "frameCollageCategoryId", "TEXT", null, true));
                _columnsFrameCollage.put("isDownloaded", new n64(0, 1, "isDownloaded", "INTEGER", null, true));
                // The default text includes the quote characters, as it appears in the DDL.
                // Dropping the quotes here would make the comparison fail.
                _columnsFrameCollage.put("listPartImage", new n64(0, 1, "listPartImage", "TEXT", "''", true));
                _columnsFrameCollage.put("isUpdate", new n64(0, 1, "isUpdate", "INTEGER", "false", true));
                HashSet _foreignKeysFrameCollage = new HashSet<>(0);
                r64 _infoFrameCollage = new r64("frame_collage", _columnsFrameCollage, _foreignKeysFrameCollage, new HashSet<>(0));
                r64 _existingFrameCollage = r64.a(_db, "frame_collage");
                if (!_infoFrameCollage.equals(_existingFrameCollage)) {
                    return new rd3(false, "frame_collage(com.calmedor.photoframe.api.model.framecollage.FrameCollage).\n Expected:\n" + _infoFrameCollage + "\n Found:\n" + _existingFrameCollage);
                }
                HashMap<String, n64> _columnsFont = new HashMap<>(10);
                _columnsFont.put("id", new n64(1, 1, "id", "TEXT", null, true));
                _columnsFont.put("name", new n64(0, 1, "name", "TEXT", null, true));
                _columnsFont.put("fontUrl", new n64(0, 1, "fontUrl", "TEXT", null, true));
                _columnsFont.put("imageUrl", new n64(0, 1, "imageUrl", "TEXT", null, true));
                _columnsFont.put("fontPath", new n64(0, 1, "fontPath", "TEXT", null, true));
                _columnsFont.put("thumb", new n64(0, 1, "thumb", "TEXT", null, true));
                _columnsFont.put("isRepresent", new n64(0, 1, "isRepresent", "INTEGER", null, true));
                _columnsFont.put("isDownloaded", new n64(0, 1, "isDownloaded", "INTEGER", null, true));
                _columnsFont.put("levelVip", new n64(0, 1, "levelVip", "INTEGER", "0", true));
                _columnsFont.put("isUpdate", new n64(0, 1, "isUpdate", "INTEGER", "false", true));
                HashSet _foreignKeysFont = new HashSet<>(0);
                r64 _infoFont = new r64("font", _columnsFont, _foreignKeysFont, new HashSet<>(0));
                r64 _existingFont = r64.a(_db, "font");
                if (!_infoFont.equals(_existingFont)) {
                    return new rd3(false, "font(com.calmedor.photoframe.api.model.font.Font).\n Expected:\n" + _infoFont + "\n Found:\n" + _existingFont);
                }
                HashMap<String, n64> _columnsFontOffline = new HashMap<>(4);
                _columnsFontOffline.put("id", new n64(1, 1, "id", "TEXT", null, true));
                _columnsFontOffline.put("fontPath", new n64(0, 1, "fontPath", "TEXT", null, true));
                _columnsFontOffline.put("thumb", new n64(0, 1, "thumb", "TEXT", null, true));
                _columnsFontOffline.put("isAsset", new n64(0, 1, "isAsset", "INTEGER", null, true));
                HashSet _foreignKeysFontOffline = new HashSet<>(0);
                r64 _infoFontOffline = new r64("font_offline", _columnsFontOffline, _foreignKeysFontOffline, new HashSet<>(0));
                r64 _existingFontOffline = r64.a(_db, "font_offline");
                if (!_infoFontOffline.equals(_existingFontOffline)) {
                    return new rd3(false, "font_offline(com.calmedor.photoframe.api.model.font.FontOffline).\n Expected:\n" + _infoFontOffline + "\n Found:\n" + _existingFontOffline);
                }
                HashMap<String, n64> _columnsPresetCategory = new HashMap<>(9);
                _columnsPresetCategory.put("id", new n64(1, 1, "id", "TEXT", null, true));
                _columnsPresetCategory.put("language", new n64(0, 1, "language", "TEXT", null, true));
                _columnsPresetCategory.put("iconRes", new n64(0, 1, "iconRes", "INTEGER", null, true));
                _columnsPresetCategory.put("textRes", new n64(0, 1, "textRes", "INTEGER", null, true));
                _columnsPresetCategory.put("name", new n64(0, 1, "name", "TEXT", null, true));
                _columnsPresetCategory.put("priority", new n64(0, 1, "priority", "INTEGER", null, true));
                // logoUrl and logoThumbnailUrl are the only nullable columns in preset_category.
                _columnsPresetCategory.put("logoUrl", new n64(0, 1, "logoUrl", "TEXT", null, false));
                _columnsPresetCategory.put("logoThumbnailUrl", new n64(0, 1, "logoThumbnailUrl", "TEXT", null, false));
                _columnsPresetCategory.put("totalItems", new n64(0, 1, "totalItems", "INTEGER", null, true));
                HashSet _foreignKeysPresetCategory = new HashSet<>(0);
                r64 _infoPresetCategory = new r64("preset_category", _columnsPresetCategory, _foreignKeysPresetCategory, new HashSet<>(0));
                r64 _existingPresetCategory = r64.a(_db, "preset_category");
                if (!_infoPresetCategory.equals(_existingPresetCategory)) {
                    return new rd3(false, "preset_category(com.calmedor.photoframe.api.model.preset.TextPresetCategory).\n Expected:\n" + _infoPresetCategory + "\n Found:\n" + _existingPresetCategory);
                }
                HashMap<String, n64> _columnsPreset = new HashMap<>(13);
                _columnsPreset.put("id", new n64(1, 1, "id", "TEXT", null, true));
                _columnsPreset.put("presetCategoryId", new n64(0, 1, "presetCategoryId", "TEXT", null, true));
                _columnsPreset.put("url", new n64(0, 1, "url", "TEXT", null, true));
                _columnsPreset.put("thumbUrl", new n64(0, 1, "thumbUrl", "TEXT", null, true));
                _columnsPreset.put("zipFileUrl", new n64(0, 1, "zipFileUrl", "TEXT", null, true));
                // Four columns of preset have defaults: isDownloaded and isAsset take false,
                // textPresetData takes '', and isUpdate takes false.
                _columnsPreset.put("isDownloaded", new n64(0, 1, "isDownloaded", "INTEGER", "false", true));
                _columnsPreset.put("textPresetData", new n64(0, 1, "textPresetData", "TEXT", "''", true));
                _columnsPreset.put("path", new n64(0, 1, "path", "TEXT", null, true));
                _columnsPreset.put("thumb", new n64(0, 1, "thumb", "TEXT", null, true));
                _columnsPreset.put("textFontPath", new n64(0, 1, "textFontPath", "TEXT", null, true));
                _columnsPreset.put("textFontThumb", new n64(0, 1, "textFontThumb", "TEXT", null, true));
                _columnsPreset.put("isAsset", new n64(0, 1, "isAsset", "INTEGER", "false", true));
                _columnsPreset.put("isUpdate", new n64(0, 1, "isUpdate", "INTEGER", "false", true));
                HashSet _foreignKeysPreset = new HashSet<>(0);
                r64 _infoPreset = new r64("preset", _columnsPreset, _foreignKeysPreset, new HashSet<>(0));
                r64 _existingPreset = r64.a(_db, "preset");
                if (!_infoPreset.equals(_existingPreset)) {
                    return new rd3(false, "preset(com.calmedor.photoframe.api.model.preset.TextPreset).\n Expected:\n" + _infoPreset + "\n Found:\n" + _existingPreset);
                }
                HashMap<String, n64> _columnsEditor = new HashMap<>(9);
                // editor, session and version are the three tables whose key column has type
                // INTEGER.
                _columnsEditor.put("id", new n64(1, 1, "id", "INTEGER", null, true));
                _columnsEditor.put("templateList", new n64(0, 1, "templateList", "TEXT", null, true));
                _columnsEditor.put("border", new n64(0, 1, "border", "TEXT", null, true));
                _columnsEditor.put("backgroundEditor", new n64(0, 1, "backgroundEditor", "TEXT", null, true));
                _columnsEditor.put("ratio", new n64(0, 1, "ratio", "TEXT", null, true));
                // "1.0" must match the REAL default text for wR and hR in the CREATE statement.
                _columnsEditor.put("wR", new n64(0, 1, "wR", "REAL", "1.0", true));
                _columnsEditor.put("hR", new n64(0, 1, "hR", "REAL", "1.0", true));
                _columnsEditor.put("fontPath", new n64(0, 1, "fontPath", "TEXT", null, false));
                _columnsEditor.put("stickerCategoryId", new n64(0, 1, "stickerCategoryId", "TEXT", null, false));
                HashSet _foreignKeysEditor = new HashSet<>(0);
                r64 _infoEditor = new r64("editor", _columnsEditor, _foreignKeysEditor, new HashSet<>(0));
                r64 _existingEditor = r64.a(_db, "editor");
                if (!_infoEditor.equals(_existingEditor)) {
                    return new rd3(false, "editor(com.calmedor.photoframe.api.model.editor.Editor).\n Expected:\n" + _infoEditor + "\n Found:\n" + _existingEditor);
                }
                HashMap<String, n64> _columnsSession = new HashMap<>(2);
                _columnsSession.put("id", new n64(1, 1, "id", "INTEGER", null, true));
                _columnsSession.put("templateList", new n64(0, 1, "templateList", "TEXT", null, true));
                HashSet _foreignKeysSession = new HashSet<>(0);
                r64 _infoSession = new r64("session", _columnsSession, _foreignKeysSession, new HashSet<>(0));
                r64 _existingSession = r64.a(_db, "session");
                if (!_infoSession.equals(_existingSession)) {
                    return new rd3(false, "session(com.calmedor.photoframe.api.model.session.Session).\n Expected:\n" + _infoSession + "\n Found:\n" + _existingSession);
                }
                // 38 columns. All of them are NOT NULL, and every column ending in Version carries
                // the default ''.
                HashMap<String, n64> _columnsVersion = new HashMap<>(38);
                _columnsVersion.put("id", new n64(1, 1, "id", "INTEGER", null, true));
                _columnsVersion.put("photo", new n64(0, 1, "photo", "TEXT", null, true));
                _columnsVersion.put("photoLast", new n64(0, 1, "photoLast", "TEXT", null, true));
                _columnsVersion.put("photoVersion", new n64(0, 1, "photoVersion", "TEXT", "''", true));
                _columnsVersion.put("photoCategory", new n64(0, 1, "photoCategory", "TEXT", null, true));
                _columnsVersion.put("photoCategoryLast", new n64(0, 1, "photoCategoryLast", "TEXT", null, true));
                _columnsVersion.put("photoCategoryLanguage", new n64(0, 1, "photoCategoryLanguage", "TEXT", null, true));
                _columnsVersion.put("photoCategoryVersion", new n64(0, 1, "photoCategoryVersion", "TEXT", "''", true));
                _columnsVersion.put("photoSticker", new n64(0, 1, "photoSticker", "TEXT", null, true));
                _columnsVersion.put("photoStickerLast", new n64(0, 1, "photoStickerLast", "TEXT", null, true));
                _columnsVersion.put("photoStickerVersion", new n64(0, 1, "photoStickerVersion", "TEXT", "''", true));
                _columnsVersion.put("photoStickerCategory", new n64(0, 1, "photoStickerCategory", "TEXT", null, true));
                _columnsVersion.put("photoStickerCategoryLast", new n64(0, 1, "photoStickerCategoryLast", "TEXT", null, true));
                _columnsVersion.put("photoStickerCategoryVersion", new n64(0, 1, "photoStickerCategoryVersion", "TEXT", "''", true));
                _columnsVersion.put("font", new n64(0, 1, "font", "TEXT", null, true));
                _columnsVersion.put("fontLast", new n64(0, 1, "fontLast", "TEXT", null, true));
                _columnsVersion.put("fontVersion", new n64(0, 1, "fontVersion", "TEXT", "''", true));
                _columnsVersion.put("sticker", new n64(0, 1, "sticker", "TEXT", null, true));
                _columnsVersion.put("stickerLast", new n64(0, 1, "stickerLast", "TEXT", null, true));
                _columnsVersion.put("stickerVersion", new n64(0, 1, "stickerVersion", "TEXT", "''", true));
                _columnsVersion.put("stickerCategory", new n64(0, 1, "stickerCategory", "TEXT", null, true));
                _columnsVersion.put("stickerCategoryLast", new n64(0, 1, "stickerCategoryLast", "TEXT", null, true));
                _columnsVersion.put("stickerCategoryLanguage", new n64(0, 1, "stickerCategoryLanguage", "TEXT", null, true));
                _columnsVersion.put("stickerCategoryVersion", new n64(0, 1, "stickerCategoryVersion", "TEXT", "''", true));
                _columnsVersion.put("background", new n64(0, 1, "background", "TEXT", null, true));
                _columnsVersion.put("backgroundLast", new n64(0, 1, "backgroundLast", "TEXT", null, true));
                _columnsVersion.put("backgroundVersion", new n64(0, 1, "backgroundVersion", "TEXT", "''", true));
                _columnsVersion.put("backgroundCategory", new n64(0, 1, "backgroundCategory", "TEXT", null, true));
                _columnsVersion.put("backgroundCategoryLast", new n64(0, 1, "backgroundCategoryLast", "TEXT", null, true));
                _columnsVersion.put("backgroundCategoryLanguage", new n64(0, 1, "backgroundCategoryLanguage", "TEXT", null, true));
                _columnsVersion.put("backgroundCategoryVersion", new n64(0, 1, "backgroundCategoryVersion", "TEXT", "''", true));
                _columnsVersion.put("presetText", new n64(0, 1, "presetText", "TEXT", null, true));
                _columnsVersion.put("presetTextLast", new n64(0, 1, "presetTextLast", "TEXT", null, true));
                _columnsVersion.put("presetTextVersion", new n64(0, 1, "presetTextVersion", "TEXT", "''", true));
                _columnsVersion.put("presetTextCategory", new n64(0, 1, "presetTextCategory", "TEXT", null, true));
                _columnsVersion.put("presetTextCategoryLast", new n64(0, 1, "presetTextCategoryLast", "TEXT", null, true));
                _columnsVersion.put("presetTextCategoryLanguage", new n64(0, 1, "presetTextCategoryLanguage", "TEXT", null, true));
                _columnsVersion.put("presetTextCategoryVersion", new n64(0, 1, "presetTextCategoryVersion", "TEXT", "''", true));
                HashSet _foreignKeysVersion = new HashSet<>(0);
                r64 _infoVersion = new r64("version", _columnsVersion, _foreignKeysVersion, new HashSet<>(0));
                r64 _existingVersion = r64.a(_db, "version");
                if (!_infoVersion.equals(_existingVersion)) {
                    return new rd3(false, "version(com.calmedor.photoframe.api.model.modelversion.Version).\n Expected:\n" + _infoVersion + "\n Found:\n" + _existingVersion);
                }
                // Reached only when all sixteen tables match their expected layout.
                return new rd3(true, null);
            }
        }, "105d7741977e6c4baabd6dcab7c9c8e6", "55f4d52b9b7b51d7bf2c1818ce222bc5");
        // config.a and config.b, together with the open callback built above, are copied into the
        // builder before a() is called. The result of config.c.b is returned unchanged.
        j44 _builder = new j44(config.a);
        _builder.b = config.b;
        _builder.c = _openCallback;
        k44 _configuration = _builder.a();
        return config.c.b(_configuration);
    }

    /**
     * Returns a new, empty, modifiable set on every call.
     */
    @Override
    public final Set l() {
        return new HashSet<>();
    }

    /**
     * Holds one entry per DAO type this class hands out, sixteen in all, each mapped to an empty
     * list. A new DAO getter needs a matching entry here.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> m() {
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
        return _typeConvertersMap;
    }

    /**
     * Lazily creates the DAO the first time it is needed. After that, every call returns the same
     * instance without taking the lock.
     */
    @Override // com.calmedor.photoframe.api.database.FrameDatabase
    public final EditorDao getEditorDao() {
        EditorDao editorDao;
        // Fast path, taken once the field is set. The volatile read guarantees the instance seen
        // here is fully built.
        if (this._editorDao != null) {
            return this._editorDao;
        }
        // The lock is this, which is shared by every DAO getter. First-time creation of different
        // DAOs therefore runs one at a time.
        synchronized (this) {
            // Checked again under the lock, because another thread may have created the DAO
            // between the first check and acquiring the lock. This keeps construction to one per
            // database instance.
            if (this._editorDao == null) {
                this._editorDao = new EditorDao_Impl(this);
            }
            // The local copy is read while the lock is still held, and that copy is what is
            // returned.
            editorDao = this._editorDao;
        }
        return editorDao;
    }

    /**
     * Same lazy, once-only creation as getEditorDao, with its own field and the same lock.
     */
    @Override // com.calmedor.photoframe.api.database.FrameDatabase
    public final FontDao getFontDao() {
        FontDao fontDao;
        if (this._fontDao != null) {
            return this._fontDao;
        }
        synchronized (this) {
            if (this._fontDao == null) {
                this._fontDao = new FontDao_Impl(this);
            }
            fontDao = this._fontDao;
        }
        return fontDao;
    }

    /**
     * Same once-only pattern, creating a FontOfflineDao_Impl over this database.
     */
    @Override // com.calmedor.photoframe.api.database.FrameDatabase
    public final FontOfflineDao getFontOfflineDao() {
        FontOfflineDao fontOfflineDao;
        if (this._fontOfflineDao != null) {
            return this._fontOfflineDao;
        }
        synchronized (this) {
            if (this._fontOfflineDao == null) {
                this._fontOfflineDao = new FontOfflineDao_Impl(this);
            }
            fontOfflineDao = this._fontOfflineDao;
        }
        return fontOfflineDao;
    }

    /**
     * Same once-only pattern, creating a FrameDao_Impl over this database.
     */
    @Override // com.calmedor.photoframe.api.database.FrameDatabase
    public final FrameDao getFrameDao() {
        FrameDao frameDao;
        if (this._frameDao != null) {
            return this._frameDao;
        }
        synchronized (this) {
            if (this._frameDao == null) {
                this._frameDao = new FrameDao_Impl(this);
            }
            frameDao = this._frameDao;
        }
        return frameDao;
    }

    /**
     * Same once-only pattern, creating a BackgroundCategoryDao_Impl over this database.
     */
    @Override // com.calmedor.photoframe.api.database.FrameDatabase
    public final BackgroundCategoryDao getBackgroundCategoryDao() {
        BackgroundCategoryDao backgroundCategoryDao;
        if (this._backgroundCategoryDao != null) {
            return this._backgroundCategoryDao;
        }
        synchronized (this) {
            if (this._backgroundCategoryDao == null) {
                this._backgroundCategoryDao = new BackgroundCategoryDao_Impl(this);
            }
            backgroundCategoryDao = this._backgroundCategoryDao;
        }
        return backgroundCategoryDao;
    }

    /**
     * Same once-only pattern, creating a FrameCategoryDao_Impl over this database.
     */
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

    /**
     * Same once-only pattern, creating a BackgroundDao_Impl over this database.
     */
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

    /**
     * Same once-only pattern, creating a StickerCategoryDao_Impl over this database.
     */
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

    /**
     * Same once-only pattern, creating a FrameCollageCategoryDao_Impl over this database.
     */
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

    /**
     * Same once-only pattern, creating a StickerDao_Impl over this database.
     */
    @Override // com.calmedor.photoframe.api.database.FrameDatabase
    public final StickerDao getStickerDao() {
        StickerDao stickerDao;
        if (this._stickerDao != null) {
            return this._stickerDao;
        }
        synchronized (this) {
            if (this._stickerDao == null) {
                this._stickerDao = new StickerDao_Impl(this);
            }
            stickerDao = this._stickerDao;
        }
        return stickerDao;
    }

    /**
     * Same once-only pattern, creating a PresetDao_Impl over this database.
     */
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

    /**
     * Same once-only pattern, creating a PresetCategoryDao_Impl over this database.
     */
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

    /**
     * Same once-only pattern, creating a FramesDao_Impl over this database.
     */
    @Override // com.calmedor.photoframe.api.database.FrameDatabase
    public final FramesDao getFramesDao() {
        FramesDao framesDao;
        if (this._framesDao != null) {
            return this._framesDao;
        }
        synchronized (this) {
            if (this._framesDao == null) {
                this._framesDao = new FramesDao_Impl(this);
            }
            framesDao = this._framesDao;
        }
        return framesDao;
    }

    /**
     * Same once-only pattern, creating a FrameCollageDao_Impl over this database.
     */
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

    /**
     * Same once-only pattern, creating a SessionDao_Impl over this database.
     */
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

    /**
     * Same once-only pattern, creating a VersionDao_Impl over this database.
     */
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
}
