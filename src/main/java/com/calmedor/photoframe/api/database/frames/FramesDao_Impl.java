package com.calmedor.photoframe.api.database.frames;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.calmedor.photoframe.api.database.Converters;
import com.calmedor.photoframe.api.model.frame.ImageSupport;
import com.calmedor.photoframe.api.model.frames.Frames;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.DispatchCallback;
import unnamed.DispatchTask;
import unnamed.SyncFramesContinuation;
import unnamed.ed0;
import unnamed.ew0;
import unnamed.fw0;
import unnamed.h86;
import unnamed.ih7;
import unnamed.jb6;
import unnamed.kr1;
import unnamed.lj1;
import unnamed.mr3;
import unnamed.nd3;
import unnamed.nj4;
import unnamed.p44;
import unnamed.td3;
import unnamed.vd3;
import unnamed.y02;

/**
 * Room-style DAO for the `frames` table. Every write keeps the same shape: c() runs before the
 * try, q() runs in finally, and u() is reached only when the work did not throw.
 */
public final class FramesDao_Impl implements FramesDao {
    /**
     * Read through getDatabase() by helper callables in this package, so it must stay reachable
     * from there.
     */
    private final nd3 db;

    private final fw0 insertionAdapter;

    private final ew0 deletionAdapter;

    private final ew0 updateAdapter;

    private final mr3 deleteAllStatement;

    public FramesDao_Impl(final nd3 db) {
        this.db = db;
        // Bind indices 1 to 18 follow the column list in c() one for one. Adding, removing or
        // reordering a column means changing both the SQL and every index below.
        this.insertionAdapter = new fw0(db) {
            @Override
            public String c() {
                // OR IGNORE means a row that would break a uniqueness constraint is skipped
                // silently instead of raising an error.
                return "INSERT OR IGNORE INTO `frames` (`frameId`,`name`,`levelVip`,`levelVipShow`,`numberFrame`,`numberIndex`,`imageUrl`,`imageThumbnailUrl`,`thumb`,`temp`,`imageWidth`,`imageHeight`,`imageSupport`,`dataCoordinates`,`dataStickerCoordinates`,`categoriesIds`,`isDownloaded`,`isUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // The casts here assume callers only pass Frames. Any other type fails with
            // ClassCastException before anything is bound.
            @Override
            public void e(final p44 statement, final Object item) {
                final Frames entity = (Frames) item;
                statement.x(1, entity.getFrameId());
                statement.x(2, entity.getName());
                statement.c0(3, entity.getLevelVip());
                statement.c0(4, entity.getLevelVipShow());
                statement.c0(5, entity.getNumberFrame());
                statement.c0(6, entity.getNumberIndex());
                statement.x(7, entity.getImageUrl());
                statement.x(8, entity.getImageThumbnailUrl());
                statement.x(9, entity.getThumb());
                statement.x(10, entity.getTemp());
                statement.c0(11, entity.getImageWidth());
                statement.c0(12, entity.getImageHeight());
                // imageSupport is the only serialized column that can be stored as SQL NULL. A
                // null entity value is written as NULL rather than passed to the serializer.
                String string;
                if (entity.getImageSupport() == null) {
                    string = null;
                } else {
                    string = new lj1().f(entity.getImageSupport());
                }
                if (string == null) {
                    statement.J(13);
                } else {
                    statement.x(13, string);
                }
                // The three list columns are always bound as whatever f() returns, with no null
                // branch. Reads turn this text back into lists through the Converters methods.
                String dataCoordinatesJson = new lj1().f(entity.getDataCoordinates());
                statement.x(14, dataCoordinatesJson);
                String dataStickerCoordinatesJson = new lj1().f(entity.getDataStickerCoordinates());
                statement.x(15, dataStickerCoordinatesJson);
                String categoriesIdsJson = new lj1().f(entity.getCategoriesIds());
                statement.x(16, categoriesIdsJson);
                // Booleans are stored as 1 or 0. Reads treat any nonzero value as true.
                statement.c0(17, entity.isDownloaded() ? 1L : 0L);
                statement.c0(18, entity.isUpdate() ? 1L : 0L);
            }
        };
        // Matches rows by frameId alone, so only the id of the passed entity matters.
        this.deletionAdapter = new ew0(db) {
            @Override
            public String c() {
                return "DELETE FROM `frames` WHERE `frameId` = ?";
            }

            @Override
            public void e(final p44 statement, final Object item) {
                statement.x(1, ((Frames) item).getFrameId());
            }
        };
        this.updateAdapter = new ew0(db) {
            @Override
            public String c() {
                // OR ABORT makes a constraint conflict raise an error. In update() that skips u()
                // and q() runs alone.
                return "UPDATE OR ABORT `frames` SET `frameId` = ?,`name` = ?,`levelVip` = ?,`levelVipShow` = ?,`numberFrame` = ?,`numberIndex` = ?,`imageUrl` = ?,`imageThumbnailUrl` = ?,`thumb` = ?,`temp` = ?,`imageWidth` = ?,`imageHeight` = ?,`imageSupport` = ?,`dataCoordinates` = ?,`dataStickerCoordinates` = ?,`categoriesIds` = ?,`isDownloaded` = ?,`isUpdate` = ? WHERE `frameId` = ?";
            }

            @Override
            public void e(final p44 statement, final Object item) {
                // The binding must stay identical to the insert adapter for indices 1 to 18, plus
                // the key at index 19.
                final Frames entity = (Frames) item;
                statement.x(1, entity.getFrameId());
                statement.x(2, entity.getName());
                statement.c0(3, entity.getLevelVip());
                statement.c0(4, entity.getLevelVipShow());
                statement.c0(5, entity.getNumberFrame());
                statement.c0(6, entity.getNumberIndex());
                statement.x(7, entity.getImageUrl());
                statement.x(8, entity.getImageThumbnailUrl());
                statement.x(9, entity.getThumb());
                statement.x(10, entity.getTemp());
                statement.c0(11, entity.getImageWidth());
                statement.c0(12, entity.getImageHeight());
                String string;
                if (entity.getImageSupport() == null) {
                    string = null;
                } else {
                    string = new lj1().f(entity.getImageSupport());
                }
                if (string == null) {
                    statement.J(13);
                } else {
                    statement.x(13, string);
                }
                String dataCoordinatesJson = new lj1().f(entity.getDataCoordinates());
                statement.x(14, dataCoordinatesJson);
                String dataStickerCoordinatesJson = new lj1().f(entity.getDataStickerCoordinates());
                statement.x(15, dataStickerCoordinatesJson);
                String categoriesIdsJson = new lj1().f(entity.getCategoriesIds());
                statement.x(16, categoriesIdsJson);
                statement.c0(17, entity.isDownloaded() ? 1L : 0L);
                statement.c0(18, entity.isUpdate() ? 1L : 0L);
                // The WHERE key comes from the same entity as the SET value. If the entity's
                // frameId was changed, the row with the new id is targeted and the old row is left
                // untouched.
                statement.x(19, entity.getFrameId());
            }
        };
        // Takes no arguments, so every row is removed. The statement is borrowed with a() and
        // handed back with d() in deleteAll().
        this.deleteAllStatement = new mr3(db) {
            @Override
            public String c() {
                final String _query = "DELETE FROM frames";
                return _query;
            }
        };
    }

    /**
     * The return value comes straight from g() on the insertion adapter. Under OR IGNORE, a
     * skipped row still reaches u().
     */
    @Override
    public long insert(final Object item) {
        final Frames frames = (Frames) item;
        // b() is called before c() and before any cursor is opened, the same order used by every
        // synchronous method here.
        db.b();
        db.c();
        try {
            long _result = insertionAdapter.g(frames);
            db.u();
            return _result;
        } finally {
            db.q();
        }
    }

    /**
     * The whole list goes through one c()/u()/q() bracket. If one item throws, u() is never
     * reached for any of them.
     */
    @Override
    public y02 insertAll(final List items) {
        db.b();
        db.c();
        try {
            y02 _result = insertionAdapter.h(items);
            db.u();
            return _result;
        } finally {
            db.q();
        }
    }

    /**
     * The statement is returned through d() in the outer finally. That happens even if D() or the
     * inner bracket throws, so it is never left borrowed.
     */
    public void deleteAll() {
        db.b();
        final p44 _stmt = deleteAllStatement.a();
        try {
            db.c();
            try {
                _stmt.D();
                db.u();
            } finally {
                db.q();
            }
        } finally {
            deleteAllStatement.d(_stmt);
        }
    }

    /**
     * COUNT(*) yields exactly one row. The else branch only keeps the method total if the cursor
     * comes back empty.
     */
    @Override
    public Object getCount(final ed0 $completion) {
        final String _sql = "SELECT COUNT(*) FROM frames";
        // td3.a(0, ...) declares zero bind arguments, which matches the zero placeholders in the
        // SQL.
        final td3 _statement = td3.a(0, _sql);
        return ih7.l(db, new CancellationSignal(), new Callable<Integer>() {
                    @Override
                    public Integer call() {
                        final Cursor _cursor = jb6.V(db, _statement);
                        try {
                            Integer _result;
                            if (_cursor.moveToFirst()) {
                                final int _tmp;
                                _tmp = _cursor.getInt(0);
                                _result = _tmp;
                            } else {
                                _result = 0;
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                            // The statement is released in finally because this callable runs for
                            // a single result.
                            _statement.b();
                        }
                    }
        }, $completion);
    }

    /**
     * The query is registered against the "frames" table name. Only writes to that table are tied
     * to this result.
     */
    @Override
    public vd3 getAllFrames() {
        // Sorted by numberIndex first. Rows with the same numberIndex come out with frameId
        // descending.
        final String _sql = "SELECT * FROM frames ORDER BY numberIndex ASC, frameId DESC";
        final td3 _statement = td3.a(0, _sql);
        // The statement is bound once, outside call(). It is released in finalize instead of after
        // each call, so call() can run more than once on the same statement.
        return db.i().b(new String[]{"frames"}, new Callable<List>() {
                    @Override
                    public List call() {
                        final Cursor _cursor = jb6.V(db, _statement);
                        try {
                            // Columns are looked up by name rather than position, so this mapping
                            // does not depend on the column order of SELECT *.
                            final int _cursorIndexOfFrameId = h86.r(_cursor, "frameId");
                            final int _cursorIndexOfName = h86.r(_cursor, "name");
                            final int _cursorIndexOfLevelVip = h86.r(_cursor, "levelVip");
                            final int _cursorIndexOfLevelVipShow = h86.r(_cursor, "levelVipShow");
                            final int _cursorIndexOfNumberFrame = h86.r(_cursor, "numberFrame");
                            final int _cursorIndexOfNumberIndex = h86.r(_cursor, "numberIndex");
                            final int _cursorIndexOfImageUrl = h86.r(_cursor, "imageUrl");
                            final int _cursorIndexOfImageThumbnailUrl = h86.r(_cursor, "imageThumbnailUrl");
                            final int _cursorIndexOfThumb = h86.r(_cursor, "thumb");
                            final int _cursorIndexOfTemp = h86.r(_cursor, "temp");
                            final int _cursorIndexOfImageWidth = h86.r(_cursor, "imageWidth");
                            final int _cursorIndexOfImageHeight = h86.r(_cursor, "imageHeight");
                            final int _cursorIndexOfImageSupport = h86.r(_cursor, "imageSupport");
                            final int _cursorIndexOfDataCoordinates = h86.r(_cursor, "dataCoordinates");
                            final int _cursorIndexOfDataStickerCoordinates = h86.r(_cursor, "dataStickerCoordinates");
                            final int _cursorIndexOfCategoriesIds = h86.r(_cursor, "categoriesIds");
                            final int _cursorIndexOfIsDownloaded = h86.r(_cursor, "isDownloaded");
                            final int _cursorIndexOfIsUpdate = h86.r(_cursor, "isUpdate");
                            // Presized to the row count. An empty table yields an empty list,
                            // never null.
                            final List<Frames> _result = new ArrayList<Frames>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final Frames _item;
                                _item = new Frames();
                                final String _tmpFrameId;
                                _tmpFrameId = _cursor.getString(_cursorIndexOfFrameId);
                                _item.setFrameId(_tmpFrameId);
                                final String _tmpName;
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                                _item.setName(_tmpName);
                                final int _tmpLevelVip;
                                _tmpLevelVip = _cursor.getInt(_cursorIndexOfLevelVip);
                                _item.setLevelVip(_tmpLevelVip);
                                final int _tmpLevelVipShow;
                                _tmpLevelVipShow = _cursor.getInt(_cursorIndexOfLevelVipShow);
                                _item.setLevelVipShow(_tmpLevelVipShow);
                                final int _tmpNumberFrame;
                                _tmpNumberFrame = _cursor.getInt(_cursorIndexOfNumberFrame);
                                _item.setNumberFrame(_tmpNumberFrame);
                                final int _tmpNumberIndex;
                                _tmpNumberIndex = _cursor.getInt(_cursorIndexOfNumberIndex);
                                _item.setNumberIndex(_tmpNumberIndex);
                                final String _tmpImageUrl;
                                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                                _item.setImageUrl(_tmpImageUrl);
                                final String _tmpImageThumbnailUrl;
                                _tmpImageThumbnailUrl = _cursor.getString(_cursorIndexOfImageThumbnailUrl);
                                _item.setImageThumbnailUrl(_tmpImageThumbnailUrl);
                                final String _tmpThumb;
                                _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                                _item.setThumb(_tmpThumb);
                                final String _tmpTemp;
                                _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
                                _item.setTemp(_tmpTemp);
                                final int _tmpImageWidth;
                                _tmpImageWidth = _cursor.getInt(_cursorIndexOfImageWidth);
                                _item.setImageWidth(_tmpImageWidth);
                                final int _tmpImageHeight;
                                _tmpImageHeight = _cursor.getInt(_cursorIndexOfImageHeight);
                                _item.setImageHeight(_tmpImageHeight);
                                final String _tmp;
                                // A NULL imageSupport is passed to the converter as null rather
                                // than read with getString.
                                if (_cursor.isNull(_cursorIndexOfImageSupport)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getString(_cursorIndexOfImageSupport);
                                }
                                final ImageSupport _tmpImageSupport;
                                _tmpImageSupport = Converters.toImageSupport(_tmp);
                                _item.setImageSupport(_tmpImageSupport);
                                final String _tmp_1;
                                _tmp_1 = _cursor.getString(_cursorIndexOfDataCoordinates);
                                final List _tmpDataCoordinates;
                                _tmpDataCoordinates = Converters.toDataCoordinates(_tmp_1);
                                _item.setDataCoordinates(_tmpDataCoordinates);
                                final String _tmp_2;
                                _tmp_2 = _cursor.getString(_cursorIndexOfDataStickerCoordinates);
                                final List _tmpDataStickerCoordinates;
                                _tmpDataStickerCoordinates = Converters.toDataStickerCoordinates(_tmp_2);
                                _item.setDataStickerCoordinates(_tmpDataStickerCoordinates);
                                final String _tmp_3;
                                _tmp_3 = _cursor.getString(_cursorIndexOfCategoriesIds);
                                final List<String> _tmpCategoriesIds;
                                _tmpCategoriesIds = Converters.toCategoriesIds(_tmp_3);
                                _item.setCategoriesIds(_tmpCategoriesIds);
                                final boolean _tmpIsDownloaded;
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                                // Any nonzero stored value reads as true. This matches the 1 or 0
                                // written by the adapters.
                                _tmpIsDownloaded = _tmp_4 != 0;
                                _item.setDownloaded(_tmpIsDownloaded);
                                final boolean _tmpIsUpdate;
                                final int _tmp_5;
                                _tmp_5 = _cursor.getInt(_cursorIndexOfIsUpdate);
                                _tmpIsUpdate = _tmp_5 != 0;
                                _item.setUpdate(_tmpIsUpdate);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        _statement.b();
                    }
        });
    }

    @Override
    public vd3 getFramesByDefaultCategory() {
        // Frames whose category list contains a fixed category id
        final String _sql = "SELECT * FROM frames WHERE categoriesIds LIKE '%' || ? || '%' ORDER BY numberIndex ASC, frameId DESC";
        // One placeholder is declared here, matching the single ? in the LIKE pattern.
        final td3 _statement = td3.a(1, _sql);
        int _argIndex = 1;
        // The value is a fixed literal bound on every call, not a caller argument.
        _statement.x(_argIndex, "6661854432591884");
        // Same mapping as getAllFrames. Only the WHERE clause differs, and the sort order is kept
        // identical.
        return db.i().b(new String[]{"frames"}, new Callable<List>() {
                    @Override
                    public List call() {
                        final Cursor _cursor = jb6.V(db, _statement);
                        try {
                            final int _cursorIndexOfFrameId = h86.r(_cursor, "frameId");
                            final int _cursorIndexOfName = h86.r(_cursor, "name");
                            final int _cursorIndexOfLevelVip = h86.r(_cursor, "levelVip");
                            final int _cursorIndexOfLevelVipShow = h86.r(_cursor, "levelVipShow");
                            final int _cursorIndexOfNumberFrame = h86.r(_cursor, "numberFrame");
                            final int _cursorIndexOfNumberIndex = h86.r(_cursor, "numberIndex");
                            final int _cursorIndexOfImageUrl = h86.r(_cursor, "imageUrl");
                            final int _cursorIndexOfImageThumbnailUrl = h86.r(_cursor, "imageThumbnailUrl");
                            final int _cursorIndexOfThumb = h86.r(_cursor, "thumb");
                            final int _cursorIndexOfTemp = h86.r(_cursor, "temp");
                            final int _cursorIndexOfImageWidth = h86.r(_cursor, "imageWidth");
                            final int _cursorIndexOfImageHeight = h86.r(_cursor, "imageHeight");
                            final int _cursorIndexOfImageSupport = h86.r(_cursor, "imageSupport");
                            final int _cursorIndexOfDataCoordinates = h86.r(_cursor, "dataCoordinates");
                            final int _cursorIndexOfDataStickerCoordinates = h86.r(_cursor, "dataStickerCoordinates");
                            final int _cursorIndexOfCategoriesIds = h86.r(_cursor, "categoriesIds");
                            final int _cursorIndexOfIsDownloaded = h86.r(_cursor, "isDownloaded");
                            final int _cursorIndexOfIsUpdate = h86.r(_cursor, "isUpdate");
                            final List<Frames> _result = new ArrayList<Frames>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final Frames _item;
                                _item = new Frames();
                                final String _tmpFrameId;
                                _tmpFrameId = _cursor.getString(_cursorIndexOfFrameId);
                                _item.setFrameId(_tmpFrameId);
                                final String _tmpName;
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                                _item.setName(_tmpName);
                                final int _tmpLevelVip;
                                _tmpLevelVip = _cursor.getInt(_cursorIndexOfLevelVip);
                                _item.setLevelVip(_tmpLevelVip);
                                final int _tmpLevelVipShow;
                                _tmpLevelVipShow = _cursor.getInt(_cursorIndexOfLevelVipShow);
                                _item.setLevelVipShow(_tmpLevelVipShow);
                                final int _tmpNumberFrame;
                                _tmpNumberFrame = _cursor.getInt(_cursorIndexOfNumberFrame);
                                _item.setNumberFrame(_tmpNumberFrame);
                                final int _tmpNumberIndex;
                                _tmpNumberIndex = _cursor.getInt(_cursorIndexOfNumberIndex);
                                _item.setNumberIndex(_tmpNumberIndex);
                                final String _tmpImageUrl;
                                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                                _item.setImageUrl(_tmpImageUrl);
                                final String _tmpImageThumbnailUrl;
                                _tmpImageThumbnailUrl = _cursor.getString(_cursorIndexOfImageThumbnailUrl);
                                _item.setImageThumbnailUrl(_tmpImageThumbnailUrl);
                                final String _tmpThumb;
                                _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                                _item.setThumb(_tmpThumb);
                                final String _tmpTemp;
                                _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
                                _item.setTemp(_tmpTemp);
                                final int _tmpImageWidth;
                                _tmpImageWidth = _cursor.getInt(_cursorIndexOfImageWidth);
                                _item.setImageWidth(_tmpImageWidth);
                                final int _tmpImageHeight;
                                _tmpImageHeight = _cursor.getInt(_cursorIndexOfImageHeight);
                                _item.setImageHeight(_tmpImageHeight);
                                final String _tmp;
                                if (_cursor.isNull(_cursorIndexOfImageSupport)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getString(_cursorIndexOfImageSupport);
                                }
                                final ImageSupport _tmpImageSupport;
                                _tmpImageSupport = Converters.toImageSupport(_tmp);
                                _item.setImageSupport(_tmpImageSupport);
                                final String _tmp_1;
                                _tmp_1 = _cursor.getString(_cursorIndexOfDataCoordinates);
                                final List _tmpDataCoordinates;
                                _tmpDataCoordinates = Converters.toDataCoordinates(_tmp_1);
                                _item.setDataCoordinates(_tmpDataCoordinates);
                                final String _tmp_2;
                                _tmp_2 = _cursor.getString(_cursorIndexOfDataStickerCoordinates);
                                final List _tmpDataStickerCoordinates;
                                _tmpDataStickerCoordinates = Converters.toDataStickerCoordinates(_tmp_2);
                                _item.setDataStickerCoordinates(_tmpDataStickerCoordinates);
                                final String _tmp_3;
                                _tmp_3 = _cursor.getString(_cursorIndexOfCategoriesIds);
                                final List<String> _tmpCategoriesIds;
                                _tmpCategoriesIds = Converters.toCategoriesIds(_tmp_3);
                                _item.setCategoriesIds(_tmpCategoriesIds);
                                final boolean _tmpIsDownloaded;
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                                _tmpIsDownloaded = _tmp_4 != 0;
                                _item.setDownloaded(_tmpIsDownloaded);
                                final boolean _tmpIsUpdate;
                                final int _tmp_5;
                                _tmp_5 = _cursor.getInt(_cursorIndexOfIsUpdate);
                                _tmpIsUpdate = _tmp_5 != 0;
                                _item.setUpdate(_tmpIsUpdate);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        // Released only when this callable is finalized, for the same reason as in
                        // getAllFrames.
                        _statement.b();
                    }
        });
    }

    /**
     * Runs synchronously on the calling thread. Returns null when no row matches.
     */
    @Override
    public Frames getFrameById(final String frameId) {
        final String _sql = "SELECT * FROM frames WHERE frameId = ?";
        final td3 _statement = td3.a(1, _sql);
        int _argIndex = 1;
        // Bound as text. A frameId that differs only in form from the stored value will not match.
        _statement.x(_argIndex, frameId);
        db.b();
        final Cursor _cursor = jb6.V(db, _statement);
        try {
            final int _cursorIndexOfFrameId = h86.r(_cursor, "frameId");
            final int _cursorIndexOfName = h86.r(_cursor, "name");
            final int _cursorIndexOfLevelVip = h86.r(_cursor, "levelVip");
            final int _cursorIndexOfLevelVipShow = h86.r(_cursor, "levelVipShow");
            final int _cursorIndexOfNumberFrame = h86.r(_cursor, "numberFrame");
            final int _cursorIndexOfNumberIndex = h86.r(_cursor, "numberIndex");
            final int _cursorIndexOfImageUrl = h86.r(_cursor, "imageUrl");
            final int _cursorIndexOfImageThumbnailUrl = h86.r(_cursor, "imageThumbnailUrl");
            final int _cursorIndexOfThumb = h86.r(_cursor, "thumb");
            final int _cursorIndexOfTemp = h86.r(_cursor, "temp");
            final int _cursorIndexOfImageWidth = h86.r(_cursor, "imageWidth");
            final int _cursorIndexOfImageHeight = h86.r(_cursor, "imageHeight");
            final int _cursorIndexOfImageSupport = h86.r(_cursor, "imageSupport");
            final int _cursorIndexOfDataCoordinates = h86.r(_cursor, "dataCoordinates");
            final int _cursorIndexOfDataStickerCoordinates = h86.r(_cursor, "dataStickerCoordinates");
            final int _cursorIndexOfCategoriesIds = h86.r(_cursor, "categoriesIds");
            final int _cursorIndexOfIsDownloaded = h86.r(_cursor, "isDownloaded");
            final int _cursorIndexOfIsUpdate = h86.r(_cursor, "isUpdate");
            final Frames _result;
            // Only the first row is mapped. If more than one row shares the frameId, the rest are
            // ignored.
            if (_cursor.moveToFirst()) {
                _result = new Frames();
                final String _tmpFrameId;
                _tmpFrameId = _cursor.getString(_cursorIndexOfFrameId);
                _result.setFrameId(_tmpFrameId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final int _tmpLevelVip;
                _tmpLevelVip = _cursor.getInt(_cursorIndexOfLevelVip);
                _result.setLevelVip(_tmpLevelVip);
                final int _tmpLevelVipShow;
                _tmpLevelVipShow = _cursor.getInt(_cursorIndexOfLevelVipShow);
                _result.setLevelVipShow(_tmpLevelVipShow);
                final int _tmpNumberFrame;
                _tmpNumberFrame = _cursor.getInt(_cursorIndexOfNumberFrame);
                _result.setNumberFrame(_tmpNumberFrame);
                final int _tmpNumberIndex;
                _tmpNumberIndex = _cursor.getInt(_cursorIndexOfNumberIndex);
                _result.setNumberIndex(_tmpNumberIndex);
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                _result.setImageUrl(_tmpImageUrl);
                final String _tmpImageThumbnailUrl;
                _tmpImageThumbnailUrl = _cursor.getString(_cursorIndexOfImageThumbnailUrl);
                _result.setImageThumbnailUrl(_tmpImageThumbnailUrl);
                final String _tmpThumb;
                _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                _result.setThumb(_tmpThumb);
                final String _tmpTemp;
                _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
                _result.setTemp(_tmpTemp);
                final int _tmpImageWidth;
                _tmpImageWidth = _cursor.getInt(_cursorIndexOfImageWidth);
                _result.setImageWidth(_tmpImageWidth);
                final int _tmpImageHeight;
                _tmpImageHeight = _cursor.getInt(_cursorIndexOfImageHeight);
                _result.setImageHeight(_tmpImageHeight);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfImageSupport)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfImageSupport);
                }
                final ImageSupport _tmpImageSupport;
                _tmpImageSupport = Converters.toImageSupport(_tmp);
                _result.setImageSupport(_tmpImageSupport);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfDataCoordinates);
                final List _tmpDataCoordinates;
                _tmpDataCoordinates = Converters.toDataCoordinates(_tmp_1);
                _result.setDataCoordinates(_tmpDataCoordinates);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfDataStickerCoordinates);
                final List _tmpDataStickerCoordinates;
                _tmpDataStickerCoordinates = Converters.toDataStickerCoordinates(_tmp_2);
                _result.setDataStickerCoordinates(_tmpDataStickerCoordinates);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfCategoriesIds);
                final List<String> _tmpCategoriesIds;
                _tmpCategoriesIds = Converters.toCategoriesIds(_tmp_3);
                _result.setCategoriesIds(_tmpCategoriesIds);
                final boolean _tmpIsDownloaded;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                _tmpIsDownloaded = _tmp_4 != 0;
                _result.setDownloaded(_tmpIsDownloaded);
                final boolean _tmpIsUpdate;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsUpdate);
                _tmpIsUpdate = _tmp_5 != 0;
                _result.setUpdate(_tmpIsUpdate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // This statement is used once, so it is released together with the cursor.
            _statement.b();
        }
    }

    /**
     * Returns null both when the id is absent and when the row exists with the other isDownloaded
     * value.
     */
    @Override
    public Frames getFrameByIdAndDownloaded(final String frameId, final boolean isDownloaded) {
        final String _sql = "SELECT * FROM frames WHERE frameId = ? AND isDownloaded = ?";
        final td3 _statement = td3.a(2, _sql);
        int _argIndex = 1;
        _statement.x(_argIndex, frameId);
        _argIndex = 2;
        // The boolean is bound as 1 or 0 to match the stored encoding. A stored value other than 0
        // or 1 never matches true here.
        _statement.c0(_argIndex, isDownloaded ? 1L : 0L);
        db.b();
        final Cursor _cursor = jb6.V(db, _statement);
        try {
            final int _cursorIndexOfFrameId = h86.r(_cursor, "frameId");
            final int _cursorIndexOfName = h86.r(_cursor, "name");
            final int _cursorIndexOfLevelVip = h86.r(_cursor, "levelVip");
            final int _cursorIndexOfLevelVipShow = h86.r(_cursor, "levelVipShow");
            final int _cursorIndexOfNumberFrame = h86.r(_cursor, "numberFrame");
            final int _cursorIndexOfNumberIndex = h86.r(_cursor, "numberIndex");
            final int _cursorIndexOfImageUrl = h86.r(_cursor, "imageUrl");
            final int _cursorIndexOfImageThumbnailUrl = h86.r(_cursor, "imageThumbnailUrl");
            final int _cursorIndexOfThumb = h86.r(_cursor, "thumb");
            final int _cursorIndexOfTemp = h86.r(_cursor, "temp");
            final int _cursorIndexOfImageWidth = h86.r(_cursor, "imageWidth");
            final int _cursorIndexOfImageHeight = h86.r(_cursor, "imageHeight");
            final int _cursorIndexOfImageSupport = h86.r(_cursor, "imageSupport");
            final int _cursorIndexOfDataCoordinates = h86.r(_cursor, "dataCoordinates");
            final int _cursorIndexOfDataStickerCoordinates = h86.r(_cursor, "dataStickerCoordinates");
            final int _cursorIndexOfCategoriesIds = h86.r(_cursor, "categoriesIds");
            final int _cursorIndexOfIsDownloaded = h86.r(_cursor, "isDownloaded");
            final int _cursorIndexOfIsUpdate = h86.r(_cursor, "isUpdate");
            final Frames _result;
            if (_cursor.moveToFirst()) {
                _result = new Frames();
                final String _tmpFrameId;
                _tmpFrameId = _cursor.getString(_cursorIndexOfFrameId);
                _result.setFrameId(_tmpFrameId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final int _tmpLevelVip;
                _tmpLevelVip = _cursor.getInt(_cursorIndexOfLevelVip);
                _result.setLevelVip(_tmpLevelVip);
                final int _tmpLevelVipShow;
                _tmpLevelVipShow = _cursor.getInt(_cursorIndexOfLevelVipShow);
                _result.setLevelVipShow(_tmpLevelVipShow);
                final int _tmpNumberFrame;
                _tmpNumberFrame = _cursor.getInt(_cursorIndexOfNumberFrame);
                _result.setNumberFrame(_tmpNumberFrame);
                final int _tmpNumberIndex;
                _tmpNumberIndex = _cursor.getInt(_cursorIndexOfNumberIndex);
                _result.setNumberIndex(_tmpNumberIndex);
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                _result.setImageUrl(_tmpImageUrl);
                final String _tmpImageThumbnailUrl;
                _tmpImageThumbnailUrl = _cursor.getString(_cursorIndexOfImageThumbnailUrl);
                _result.setImageThumbnailUrl(_tmpImageThumbnailUrl);
                final String _tmpThumb;
                _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                _result.setThumb(_tmpThumb);
                final String _tmpTemp;
                _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
                _result.setTemp(_tmpTemp);
                final int _tmpImageWidth;
                _tmpImageWidth = _cursor.getInt(_cursorIndexOfImageWidth);
                _result.setImageWidth(_tmpImageWidth);
                final int _tmpImageHeight;
                _tmpImageHeight = _cursor.getInt(_cursorIndexOfImageHeight);
                _result.setImageHeight(_tmpImageHeight);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfImageSupport)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfImageSupport);
                }
                final ImageSupport _tmpImageSupport;
                _tmpImageSupport = Converters.toImageSupport(_tmp);
                _result.setImageSupport(_tmpImageSupport);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfDataCoordinates);
                final List _tmpDataCoordinates;
                _tmpDataCoordinates = Converters.toDataCoordinates(_tmp_1);
                _result.setDataCoordinates(_tmpDataCoordinates);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfDataStickerCoordinates);
                final List _tmpDataStickerCoordinates;
                _tmpDataStickerCoordinates = Converters.toDataStickerCoordinates(_tmp_2);
                _result.setDataStickerCoordinates(_tmpDataStickerCoordinates);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfCategoriesIds);
                final List<String> _tmpCategoriesIds;
                _tmpCategoriesIds = Converters.toCategoriesIds(_tmp_3);
                _result.setCategoriesIds(_tmpCategoriesIds);
                final boolean _tmpIsDownloaded;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                _tmpIsDownloaded = _tmp_4 != 0;
                _result.setDownloaded(_tmpIsDownloaded);
                final boolean _tmpIsUpdate;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsUpdate);
                _tmpIsUpdate = _tmp_5 != 0;
                _result.setUpdate(_tmpIsUpdate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    /**
     * The work is wrapped in DispatchTask with code 8 and this DAO. That task reaches the deletion
     * adapter through the static accessors below.
     */
    @Override
    public Object delete(final Object item, final ed0 $completion) {
        final Frames frames = (Frames) item;
        return kr1.y(db, new DispatchTask(8, this, frames), $completion);
    }

    @Override
    public Object update(final Object item, final ed0 $completion) {
        final Frames frames = (Frames) item;
        // Returns nj4.a only after u(). An OR ABORT conflict throws out of call() with q() still
        // run.
        return ih7.m(db, new Callable<nj4>() {
            @Override
            public nj4 call() {
                db.c();
                try {
                    updateAdapter.f(frames);
                    db.u();
                    return nj4.a;
                } finally {
                    db.q();
                }
            }
        }, $completion);
    }

    /**
     * Categories and frames are handed together to a single DispatchCallback with code 2, and from
     * there to kr1.y on this database.
     */
    @Override
    public Object syncFrames(final List categories, final List frames,
            final SyncFramesContinuation $completion) {
        return kr1.y(db, new DispatchCallback(this, categories, frames, 2), $completion);
    }

    /**
     * Delegates to the interface's DefaultImpls, so emptiness is decided there and not by a query
     * in this class.
     */
    @Override
    public Object isEmpty(final ed0 $completion) {
        return FramesDao.DefaultImpls.isEmpty(this, $completion);
    }

    /**
     * These static accessors expose private fields to helper classes in this package, such as
     * DeleteFrameCallable.
     */
    public static nd3 getDatabase(FramesDao_Impl framesDao_Impl) {
        return framesDao_Impl.db;
    }

    public static ew0 getDeletionAdapter(FramesDao_Impl framesDao_Impl) {
        return framesDao_Impl.deletionAdapter;
    }

    public static ew0 getUpdateAdapter(FramesDao_Impl framesDao_Impl) {
        return framesDao_Impl.updateAdapter;
    }
}
