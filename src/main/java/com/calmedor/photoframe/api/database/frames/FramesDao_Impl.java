/*
 * Maps Frames objects to rows of the frames table and back through the Room runtime. Three
 * adapters and one shared delete statement are built once in the constructor on the same database,
 * and every write in the class runs inside a transaction. Reads build their SQL per call, bind
 * arguments, walk a cursor and fill a fresh Frames per row through setters, turning the JSON text
 * columns back into objects through Converters. Synchronous methods call
 * assertNotSuspendingTransaction first; suspending ones hand their work to CoroutinesRoom.execute
 * or RoomDatabaseKt.withTransaction. The two list queries return LiveData that reruns whenever the
 * frames table is invalidated.
 */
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
import kotlin.coroutines.Continuation;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabaseKt;
import com.google.gson.Gson;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import java.util.List;

/**
 * Room-style DAO for the `frames` table. Every write keeps the same shape: beginTransaction()
 * runs before the try, endTransaction() runs in finally, and setTransactionSuccessful() is
 * reached only when the work did not throw.
 */
public final class FramesDao_Impl implements FramesDao {
    /**
     * The one database every method, adapter and statement here works against. The static
     * getDatabase accessor hands it out so that classes in this package can open the same
     * transaction bracket.
     */
    private final RoomDatabase db;

    /**
     * Used by insertReturningId and insertAll. Because its SQL is INSERT OR IGNORE, a row that
     * breaks a table constraint is skipped rather than replacing the stored row or raising an
     * error.
     */
    private final EntityInsertionAdapter insertionAdapter;

    /**
     * Deletes by frameId alone. No method in this class calls it; DeleteFrameCallable reaches it
     * through getDeletionAdapter and wraps handle() in its own transaction.
     */
    private final EntityDeletionOrUpdateAdapter deletionAdapter;

    /**
     * Used by update() and also exposed through getUpdateAdapter. It rewrites all eighteen columns
     * of the row whose frameId matches the frame passed in.
     */
    private final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Built once and reused on each deleteAll() call, which borrows it with acquire() and returns
     * it with release().
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Only builds the helpers and keeps the database reference. Each helper supplies its SQL
     * through createQuery() and fills the placeholders in bind() when a write runs.
     */
    public FramesDao_Impl(final RoomDatabase db) {
        this.db = db;
        // Bind indices 1 to 18 follow the column list in createQuery() one for one. Adding,
        // removing or reordering a column means changing both the SQL and every index below.
        this.insertionAdapter = new EntityInsertionAdapter(db) {
            @Override
            public String createQuery() {
                // The eighteen placeholders here must stay equal in number to the eighteen bind
                // calls below. A count mismatch surfaces only when a write runs.
                return "INSERT OR IGNORE INTO `frames` (`frameId`,`name`,`levelVip`,`levelVipShow`,`numberFrame`,`numberIndex`,`imageUrl`,`imageThumbnailUrl`,`thumb`,`temp`,`imageWidth`,`imageHeight`,`imageSupport`,`dataCoordinates`,`dataStickerCoordinates`,`categoriesIds`,`isDownloaded`,`isUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object item) {
                // The adapter takes Object, so anything other than a Frames fails here with
                // ClassCastException before any column is bound.
                final Frames entity = (Frames) item;
                // Columns 1, 2 and 7 to 10 use bindString with no null check. With the Android
                // framework statement, a null value is rejected with IllegalArgumentException, so
                // these getters must return text.
                statement.bindString(1, entity.getFrameId());
                statement.bindString(2, entity.getName());
                // The int getters are widened to long for bindLong. Reads narrow them again with
                // getInt, so values stay within the int range on a round trip.
                statement.bindLong(3, entity.getLevelVip());
                statement.bindLong(4, entity.getLevelVipShow());
                statement.bindLong(5, entity.getNumberFrame());
                statement.bindLong(6, entity.getNumberIndex());
                statement.bindString(7, entity.getImageUrl());
                statement.bindString(8, entity.getImageThumbnailUrl());
                statement.bindString(9, entity.getThumb());
                statement.bindString(10, entity.getTemp());
                statement.bindLong(11, entity.getImageWidth());
                statement.bindLong(12, entity.getImageHeight());
                String string;
                // imageSupport is the only column written as SQL NULL. A null object skips Gson
                // entirely; any other value is stored as its JSON text.
                if (entity.getImageSupport() == null) {
                    string = null;
                } else {
                    string = new Gson().toJson(entity.getImageSupport());
                }
                // A second null check on the JSON text, so the choice between bindNull and
                // bindString depends on the string rather than on the object.
                if (string == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, string);
                }
                // The three list columns are always bound as whatever toJson() returns, with no
                // null branch. Reads turn this text back into lists through the Converters methods.
                String dataCoordinatesJson = new Gson().toJson(entity.getDataCoordinates());
                statement.bindString(14, dataCoordinatesJson);
                String dataStickerCoordinatesJson = new Gson().toJson(entity.getDataStickerCoordinates());
                statement.bindString(15, dataStickerCoordinatesJson);
                String categoriesIdsJson = new Gson().toJson(entity.getCategoriesIds());
                statement.bindString(16, categoriesIdsJson);
                // Booleans are stored as integers: true becomes 1 and false becomes 0. The read
                // paths treat any non-zero value as true, so a stored 1 reads back as true.
                statement.bindLong(17, entity.isDownloaded() ? 1L : 0L);
                statement.bindLong(18, entity.isUpdate() ? 1L : 0L);
            }
        };
        // Only the key matters for deletion. Every other field on the Frames passed in is ignored,
        // so a frame that holds just the right frameId is enough.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter(db) {
            @Override
            public String createQuery() {
                // A frame whose frameId matches no row deletes nothing, and handle() returns
                // without an error.
                return "DELETE FROM `frames` WHERE `frameId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object item) {
                // The single placeholder is the key. The cast fails with ClassCastException for
                // anything other than a Frames, the same as in the insertion adapter.
                statement.bindString(1, ((Frames) item).getFrameId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict raise an error. In update() that skips
                // setTransactionSuccessful() and endTransaction() runs alone.
                return "UPDATE OR ABORT `frames` SET `frameId` = ?,`name` = ?,`levelVip` = ?,`levelVipShow` = ?,`numberFrame` = ?,`numberIndex` = ?,`imageUrl` = ?,`imageThumbnailUrl` = ?,`thumb` = ?,`temp` = ?,`imageWidth` = ?,`imageHeight` = ?,`imageSupport` = ?,`dataCoordinates` = ?,`dataStickerCoordinates` = ?,`categoriesIds` = ?,`isDownloaded` = ?,`isUpdate` = ? WHERE `frameId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object item) {
                // Same cast rule as the other adapters. The bind order below mirrors the insertion
                // adapter, so any column change must be made in both places.
                final Frames entity = (Frames) item;
                // Positions 1 to 18 follow the SET list in order. Position 1 writes frameId back
                // into the row, using the same value that position 19 uses to find it.
                statement.bindString(1, entity.getFrameId());
                statement.bindString(2, entity.getName());
                statement.bindLong(3, entity.getLevelVip());
                statement.bindLong(4, entity.getLevelVipShow());
                statement.bindLong(5, entity.getNumberFrame());
                statement.bindLong(6, entity.getNumberIndex());
                statement.bindString(7, entity.getImageUrl());
                statement.bindString(8, entity.getImageThumbnailUrl());
                statement.bindString(9, entity.getThumb());
                statement.bindString(10, entity.getTemp());
                statement.bindLong(11, entity.getImageWidth());
                statement.bindLong(12, entity.getImageHeight());
                String string;
                // The same null rule as in inserts. A null imageSupport clears the stored JSON to
                // SQL NULL rather than keeping the old value.
                if (entity.getImageSupport() == null) {
                    string = null;
                } else {
                    string = new Gson().toJson(entity.getImageSupport());
                }
                if (string == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, string);
                }
                // As in inserts, these three columns are always overwritten with fresh JSON from
                // the current lists.
                String dataCoordinatesJson = new Gson().toJson(entity.getDataCoordinates());
                statement.bindString(14, dataCoordinatesJson);
                String dataStickerCoordinatesJson = new Gson().toJson(entity.getDataStickerCoordinates());
                statement.bindString(15, dataStickerCoordinatesJson);
                String categoriesIdsJson = new Gson().toJson(entity.getCategoriesIds());
                statement.bindString(16, categoriesIdsJson);
                statement.bindLong(17, entity.isDownloaded() ? 1L : 0L);
                statement.bindLong(18, entity.isUpdate() ? 1L : 0L);
                // The WHERE key is the frame's own frameId, so the row is matched on the current
                // id. A frame whose id is not stored changes zero rows and raises no error.
                statement.bindString(19, entity.getFrameId());
            }
        };
        // Takes no arguments, so every row is removed. The statement is borrowed with acquire()
        // and handed back with release() in deleteAll().
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so the statement clears the table no matter what it
                // holds, and running it on an empty table is harmless.
                final String _query = "DELETE FROM frames";
                return _query;
            }
        };
    }

    /**
     * The return value comes straight from insertAndReturnId() on the insertion adapter. Under
     * OR IGNORE, a skipped row still reaches setTransactionSuccessful().
     */
    @Override
    public long insertReturningId(final Object item) {
        // Any non-Frames argument fails here with ClassCastException before the transaction
        // starts, so nothing is left open.
        final Frames frames = (Frames) item;
        // assertNotSuspendingTransaction() is called before beginTransaction() and before any
        // cursor is opened, the same order used by every synchronous method here.
        db.assertNotSuspendingTransaction();
        // The transaction begins only after the assertion passes. A failed assertion therefore
        // throws with no transaction begun and no endTransaction needed.
        db.beginTransaction();
        try {
            // The row id comes back from the adapter. The value is returned only after
            // setTransactionSuccessful, so the finally block commits before the caller sees it.
            long _result = insertionAdapter.insertAndReturnId(frames);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on success and on failure alike. Without setTransactionSuccessful, this call
            // rolls the insert back.
            db.endTransaction();
        }
    }

    /**
     * The whole list goes through one beginTransaction()/endTransaction() bracket. If one item
     * throws, setTransactionSuccessful() is never reached for any of them.
     */
    @Override
    public List insertAll(final List items) {
        // Same ordering as insertReturningId. The assertion runs before the bracket is opened.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The adapter returns one id per element, in the order of the input list. An empty
            // list yields an empty result inside a transaction that still commits.
            List _result = insertionAdapter.insertAndReturnIdsList(items);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            // Ends the single shared transaction, committing all rows or none.
            db.endTransaction();
        }
    }

    /**
     * The statement is returned through release() in the outer finally. That happens even if
     * executeUpdateDelete() or the inner bracket throws, so it is never left borrowed.
     */
    public void deleteAll() {
        // Checked before the statement is borrowed, so a failed assertion never leaves the shared
        // statement acquired.
        db.assertNotSuspendingTransaction();
        // Borrowing the shared statement gives this call exclusive use of it until release()
        // below.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        try {
            // The transaction sits inside the borrow. It therefore ends before the statement is
            // released, and the inner finally runs first.
            db.beginTransaction();
            try {
                // The number of deleted rows that executeUpdateDelete returns is dropped, so
                // callers cannot tell an empty table from a full one.
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                // Commits only when setTransactionSuccessful was reached. If executeUpdateDelete
                // threw, the delete is rolled back.
                db.endTransaction();
            }
        } finally {
            // Returns the statement for the next deleteAll() call, whether the work succeeded or
            // threw.
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public Object getCount(final Continuation $completion) {
        // COUNT(*) returns a single row with a single column even when the table is empty.
        final String _sql = "SELECT COUNT(*) FROM frames";
        // RoomSQLiteQuery.acquire(..., 0) declares zero bind arguments, which matches the zero placeholders in the
        // SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The false argument runs the query outside a transaction. The CancellationSignal lets
        // cancellation of the calling coroutine stop the query.
        return CoroutinesRoom.execute(db, false, new CancellationSignal(), new Callable<Integer>() {
                    @Override
                    public Integer call() {
                        // Runs once on the executor that CoroutinesRoom chooses, not on the
                        // calling thread.
                        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                        try {
                            Integer _result;
                            // COUNT(*) always produces a row, so the else branch is only a
                            // fallback to 0. An empty table also yields 0, through getInt.
                            if (_cursor.moveToFirst()) {
                                final int _tmp;
                                // Index 0 is the only column of the COUNT query.
                                _tmp = _cursor.getInt(0);
                                _result = _tmp;
                            } else {
                                _result = 0;
                            }
                            return _result;
                        } finally {
                            // Cursor and statement are both freed after the single run. The query
                            // object is therefore used once and never reused.
                            _cursor.close();
                            _statement.release();
                        }
                    }
        }, $completion);
    }

    @Override
    public LiveData getAllFrames() {
        // Rows sort by numberIndex first, then by frameId as descending text. Rows (1,"a"),
        // (1,"b") and (0,"c") come back as c, b, a.
        final String _sql = "SELECT * FROM frames ORDER BY numberIndex ASC, frameId DESC";
        // No placeholders, so nothing is bound. The statement is kept for every rerun of the
        // LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watching the frames table means any write to it, including those made through this DAO,
        // makes the LiveData run call() again and emit a new list.
        return db.getInvalidationTracker().createLiveData(new String[]{"frames"}, false, new Callable<List>() {
                    @Override
                    public List call() {
                        // Each rerun opens a new cursor over the same statement.
                        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                        try {
                            // Indices are looked up by name once per run, before the loop. A
                            // column absent from the result makes getColumnIndexOrThrow throw
                            // IllegalArgumentException and no list is emitted.
                            final int _cursorIndexOfFrameId = CursorUtil.getColumnIndexOrThrow(_cursor, "frameId");
                            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                            final int _cursorIndexOfLevelVip = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVip");
                            final int _cursorIndexOfLevelVipShow = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVipShow");
                            final int _cursorIndexOfNumberFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "numberFrame");
                            final int _cursorIndexOfNumberIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "numberIndex");
                            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                            final int _cursorIndexOfImageThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailUrl");
                            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
                            final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
                            final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
                            final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
                            final int _cursorIndexOfImageSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSupport");
                            final int _cursorIndexOfDataCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "dataCoordinates");
                            final int _cursorIndexOfDataStickerCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStickerCoordinates");
                            final int _cursorIndexOfCategoriesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriesIds");
                            final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
                            final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
                            // The list is sized from the row count up front. An empty table gives
                            // an empty list, never null.
                            final List<Frames> _result = new ArrayList<Frames>(_cursor.getCount());
                            // The cursor starts before the first row, so the first moveToNext
                            // lands on row one and the loop ends after the last row.
                            while (_cursor.moveToNext()) {
                                final Frames _item;
                                // Each row gets a fresh Frames filled through setters, so no
                                // object is shared between two rows or two runs.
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
                                // isNull is checked before reading, so a SQL NULL written for a
                                // missing imageSupport reaches Converters.parseImageSupport as a
                                // Java null.
                                if (_cursor.isNull(_cursorIndexOfImageSupport)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getString(_cursorIndexOfImageSupport);
                                }
                                final ImageSupport _tmpImageSupport;
                                _tmpImageSupport = Converters.parseImageSupport(_tmp);
                                _item.setImageSupport(_tmpImageSupport);
                                final String _tmp_1;
                                // These JSON columns are read without an isNull check. Inserts and
                                // updates always bind them with bindString, so the stored value is
                                // whatever toJson produced.
                                _tmp_1 = _cursor.getString(_cursorIndexOfDataCoordinates);
                                final List _tmpDataCoordinates;
                                // The converter result is cast to ArrayList. A converter returning
                                // any other List type would fail here with ClassCastException.
                                _tmpDataCoordinates = (ArrayList) Converters.parseDataCoordinates(_tmp_1);
                                _item.setDataCoordinates((ArrayList) _tmpDataCoordinates);
                                final String _tmp_2;
                                _tmp_2 = _cursor.getString(_cursorIndexOfDataStickerCoordinates);
                                final List _tmpDataStickerCoordinates;
                                _tmpDataStickerCoordinates = (ArrayList) Converters.parseDataStickerCoordinates(_tmp_2);
                                _item.setDataStickerCoordinates(_tmpDataStickerCoordinates);
                                final String _tmp_3;
                                _tmp_3 = _cursor.getString(_cursorIndexOfCategoriesIds);
                                final List<String> _tmpCategoriesIds;
                                _tmpCategoriesIds = (ArrayList) Converters.parseStringList(_tmp_3);
                                _item.setCategoriesIds((ArrayList) _tmpCategoriesIds);
                                final boolean _tmpIsDownloaded;
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                                // Any non-zero integer counts as true, so 1 reads back as true and
                                // 0 as false.
                                _tmpIsDownloaded = _tmp_4 != 0;
                                _item.setDownloaded(_tmpIsDownloaded);
                                final boolean _tmpIsUpdate;
                                final int _tmp_5;
                                _tmp_5 = _cursor.getInt(_cursorIndexOfIsUpdate);
                                _tmpIsUpdate = _tmp_5 != 0;
                                _item.setUpdate(_tmpIsUpdate);
                                _result.add(_item);
                            }
                            // The list goes to the LiveData. A later table change produces a new
                            // list instead of changing this one.
                            return _result;
                        } finally {
                            // Only the cursor is closed per run. The statement has to survive,
                            // because call() may run again after each invalidation.
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        // The statement is released only when this callable is finalized, so it
                        // lives as long as the LiveData that holds the callable.
                        _statement.release();
                    }
        });
    }

    @Override
    public LiveData getFramesByDefaultCategory() {
        // Frames whose category list contains a fixed category id
        final String _sql = "SELECT * FROM frames WHERE categoriesIds LIKE '%' || ? || '%' ORDER BY numberIndex ASC, frameId DESC";
        // One placeholder is declared, matching the single ? inside the LIKE pattern.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The value is joined between two percent signs, so a row matches when this text appears
        // anywhere inside its stored categoriesIds JSON, whatever position it holds in the list.
        _statement.bindString(_argIndex, "6661854432591884");
        // Same invalidation rule as getAllFrames: any write to frames reruns the filtered query
        // with the same bound value.
        return db.getInvalidationTracker().createLiveData(new String[]{"frames"}, false, new Callable<List>() {
                    @Override
                    public List call() {
                        // Each rerun reuses the statement with its argument already bound, so the
                        // filter never changes between emissions.
                        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                        try {
                            // Same name lookup as getAllFrames. A missing column throws before the
                            // loop starts.
                            final int _cursorIndexOfFrameId = CursorUtil.getColumnIndexOrThrow(_cursor, "frameId");
                            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                            final int _cursorIndexOfLevelVip = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVip");
                            final int _cursorIndexOfLevelVipShow = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVipShow");
                            final int _cursorIndexOfNumberFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "numberFrame");
                            final int _cursorIndexOfNumberIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "numberIndex");
                            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                            final int _cursorIndexOfImageThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailUrl");
                            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
                            final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
                            final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
                            final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
                            final int _cursorIndexOfImageSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSupport");
                            final int _cursorIndexOfDataCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "dataCoordinates");
                            final int _cursorIndexOfDataStickerCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStickerCoordinates");
                            final int _cursorIndexOfCategoriesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriesIds");
                            final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
                            final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
                            // An empty list comes back when no row contains the id.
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
                                // The same SQL NULL handling as getAllFrames, so rows with no
                                // imageSupport reach the converter as null.
                                if (_cursor.isNull(_cursorIndexOfImageSupport)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getString(_cursorIndexOfImageSupport);
                                }
                                final ImageSupport _tmpImageSupport;
                                _tmpImageSupport = Converters.parseImageSupport(_tmp);
                                _item.setImageSupport(_tmpImageSupport);
                                final String _tmp_1;
                                _tmp_1 = _cursor.getString(_cursorIndexOfDataCoordinates);
                                final List _tmpDataCoordinates;
                                _tmpDataCoordinates = (ArrayList) Converters.parseDataCoordinates(_tmp_1);
                                _item.setDataCoordinates((ArrayList) _tmpDataCoordinates);
                                final String _tmp_2;
                                _tmp_2 = _cursor.getString(_cursorIndexOfDataStickerCoordinates);
                                final List _tmpDataStickerCoordinates;
                                _tmpDataStickerCoordinates = (ArrayList) Converters.parseDataStickerCoordinates(_tmp_2);
                                _item.setDataStickerCoordinates(_tmpDataStickerCoordinates);
                                final String _tmp_3;
                                _tmp_3 = _cursor.getString(_cursorIndexOfCategoriesIds);
                                final List<String> _tmpCategoriesIds;
                                _tmpCategoriesIds = (ArrayList) Converters.parseStringList(_tmp_3);
                                _item.setCategoriesIds((ArrayList) _tmpCategoriesIds);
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
                            // Ordering follows the ORDER BY in the SQL: numberIndex ascending,
                            // then frameId descending.
                            return _result;
                        } finally {
                            // The statement stays open after the cursor closes, for the same rerun
                            // reason as in getAllFrames.
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        // As in getAllFrames, the bound statement is freed only when the callable
                        // is finalized.
                        _statement.release();
                    }
        });
    }

    @Override
    public Frames getFrameById(final String frameId) {
        // Looks the frame up by exact key equality, with no LIKE matching.
        final String _sql = "SELECT * FROM frames WHERE frameId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // frameId is bound with bindString. A null id is rejected by the Android framework
        // statement before any query runs.
        _statement.bindString(_argIndex, frameId);
        // The assertion runs after binding but before the cursor opens. If it throws, the acquired
        // statement is never released, because the try starts only after the query.
        db.assertNotSuspendingTransaction();
        // Runs on the calling thread. Blocking the main thread here is up to the caller to avoid.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfFrameId = CursorUtil.getColumnIndexOrThrow(_cursor, "frameId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLevelVip = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVip");
            final int _cursorIndexOfLevelVipShow = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVipShow");
            final int _cursorIndexOfNumberFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "numberFrame");
            final int _cursorIndexOfNumberIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "numberIndex");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfImageThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailUrl");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
            final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
            final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
            final int _cursorIndexOfImageSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSupport");
            final int _cursorIndexOfDataCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "dataCoordinates");
            final int _cursorIndexOfDataStickerCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStickerCoordinates");
            final int _cursorIndexOfCategoriesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriesIds");
            final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
            final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
            final Frames _result;
            // Only the first row is read. A missing id gives null instead of an exception.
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
                _tmpImageSupport = Converters.parseImageSupport(_tmp);
                _result.setImageSupport(_tmpImageSupport);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfDataCoordinates);
                final List _tmpDataCoordinates;
                _tmpDataCoordinates = (ArrayList) Converters.parseDataCoordinates(_tmp_1);
                _result.setDataCoordinates((ArrayList) _tmpDataCoordinates);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfDataStickerCoordinates);
                final List _tmpDataStickerCoordinates;
                _tmpDataStickerCoordinates = (ArrayList) Converters.parseDataStickerCoordinates(_tmp_2);
                _result.setDataStickerCoordinates(_tmpDataStickerCoordinates);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfCategoriesIds);
                final List<String> _tmpCategoriesIds;
                _tmpCategoriesIds = (ArrayList) Converters.parseStringList(_tmp_3);
                _result.setCategoriesIds((ArrayList) _tmpCategoriesIds);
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
                // Callers must expect null when no row has the given frameId.
                _result = null;
            }
            return _result;
        } finally {
            // Cursor and statement are freed whether a row was found or not, and on any exception
            // while mapping.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Frames getFrameByIdAndDownloaded(final String frameId, final boolean isDownloaded) {
        // Both conditions must hold. A stored frame whose flag differs from the argument gives
        // null just as a missing id does.
        final String _sql = "SELECT * FROM frames WHERE frameId = ? AND isDownloaded = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, frameId);
        _argIndex = 2;
        // The flag is bound the same way inserts store it, true as 1 and false as 0. Passing true
        // therefore matches only rows written with isDownloaded set.
        _statement.bindLong(_argIndex, isDownloaded ? 1L : 0L);
        // The same ordering as getFrameById: arguments are bound, then the thread is checked, then
        // the cursor is opened.
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfFrameId = CursorUtil.getColumnIndexOrThrow(_cursor, "frameId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLevelVip = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVip");
            final int _cursorIndexOfLevelVipShow = CursorUtil.getColumnIndexOrThrow(_cursor, "levelVipShow");
            final int _cursorIndexOfNumberFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "numberFrame");
            final int _cursorIndexOfNumberIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "numberIndex");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfImageThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbnailUrl");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
            final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
            final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
            final int _cursorIndexOfImageSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSupport");
            final int _cursorIndexOfDataCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "dataCoordinates");
            final int _cursorIndexOfDataStickerCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStickerCoordinates");
            final int _cursorIndexOfCategoriesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriesIds");
            final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
            final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
            final Frames _result;
            // As in getFrameById, only the first matching row becomes the result.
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
                _tmpImageSupport = Converters.parseImageSupport(_tmp);
                _result.setImageSupport(_tmpImageSupport);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfDataCoordinates);
                final List _tmpDataCoordinates;
                _tmpDataCoordinates = (ArrayList) Converters.parseDataCoordinates(_tmp_1);
                _result.setDataCoordinates((ArrayList) _tmpDataCoordinates);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfDataStickerCoordinates);
                final List _tmpDataStickerCoordinates;
                _tmpDataStickerCoordinates = (ArrayList) Converters.parseDataStickerCoordinates(_tmp_2);
                _result.setDataStickerCoordinates(_tmpDataStickerCoordinates);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfCategoriesIds);
                final List<String> _tmpCategoriesIds;
                _tmpCategoriesIds = (ArrayList) Converters.parseStringList(_tmp_3);
                _result.setCategoriesIds((ArrayList) _tmpCategoriesIds);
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
                // null here means no row matched both the id and the flag.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released after the single use, so the statement is never reused.
            _statement.release();
        }
    }

    /**
     * The work is wrapped in DispatchTask with code 8 and this DAO. That task inserts the frame, or
     * updates it when it exists.
     */
    @Override
    public Object upsert(final Object item, final Continuation $completion) {
        // Fails with ClassCastException before any transaction starts when the item is not a
        // Frames.
        final Frames frames = (Frames) item;
        // withTransaction suspends the caller and runs the task inside one transaction on this
        // database. Whatever the task does commits together or not at all.
        return RoomDatabaseKt.withTransaction(db, new DispatchTask(8, this, frames), $completion);
    }

    @Override
    public Object update(final Object item, final Continuation $completion) {
        // Cast on the calling side, so a bad argument fails before anything is dispatched.
        final Frames frames = (Frames) item;
        // Returns Unit.INSTANCE only after setTransactionSuccessful(). An OR ABORT conflict
        // throws out of call() with endTransaction() still run.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            // The true argument tells CoroutinesRoom that this work is a transaction. The bracket
            // below still opens and closes it explicitly.
            @Override
            public Unit call() {
                db.beginTransaction();
                try {
                    // handle runs the UPDATE built by updateAdapter. The number of changed rows it
                    // returns is dropped, so an update of a frame that is not stored finishes the
                    // same as a real one.
                    updateAdapter.handle(frames);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * The new and the old frames go together to a single DispatchCallback with code 2, and from
     * there to RoomDatabaseKt.withTransaction on this database.
     */
    @Override
    public Object syncFrames(final List newFrames, final List oldFrames,
            final Continuation $completion) {
        // Both lists travel in the same task. Whatever DispatchCallback does with them runs inside
        // this single withTransaction call, so its writes commit together or not at all.
        return RoomDatabaseKt.withTransaction(db, new DispatchCallback(this, newFrames, oldFrames, 2), $completion);
    }

    @Override
    public Object isEmpty(final Continuation $completion) {
        // No query is built here. The call goes to the interface's shared default body, passing
        // this DAO so that its other methods run on this instance.
        return FramesDao.DefaultImpls.isEmpty(this, $completion);
    }

    /**
     * A static accessor for the private database field. DeleteFrameCallable uses it to open and
     * close its transaction on the same database as this DAO.
     */
    public static RoomDatabase getDatabase(FramesDao_Impl framesDao_Impl) {
        return framesDao_Impl.db;
    }

    /**
     * Gives DeleteFrameCallable access to the frameId-keyed delete adapter, which nothing inside
     * this class calls.
     */
    public static EntityDeletionOrUpdateAdapter getDeletionAdapter(FramesDao_Impl framesDao_Impl) {
        return framesDao_Impl.deletionAdapter;
    }

    /**
     * Exposes the same update adapter that update() uses, for callers outside this class that need
     * its OR ABORT update.
     */
    public static EntityDeletionOrUpdateAdapter getUpdateAdapter(FramesDao_Impl framesDao_Impl) {
        return framesDao_Impl.updateAdapter;
    }
}
