/*
 * Runs the shared download-update statement for one category. It binds thumb, the fixed downloaded
 * and update flags, timeDownload and the id, then executes the statement in a transaction and
 * returns it to the DAO.
 */
package com.calmedor.photoframe.api.database.sticker;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

class UpdateDownloadCallable implements Callable<Unit> {
  // Always marks the category as downloaded and not pending an update.
  UpdateDownloadCallable(StickerCategoryDao_Impl dao, String thumb, long timeDownload,
      String stickerCategoryId) {
    this.dao = dao;
    this.thumb = thumb;
    this.isDownloaded = true;
    this.isUpdate = false;
    this.timeDownload = timeDownload;
    this.stickerCategoryId = stickerCategoryId;
  }

  final StickerCategoryDao_Impl dao;

  final String thumb;

  final boolean isDownloaded;

  final boolean isUpdate;

  final long timeDownload;

  final String stickerCategoryId;

  @Override
  public Unit call() {
    // The acquired statement is shared, so after binding it must go back through release in the
    // outer finally on every path.
    final SupportSQLiteStatement _stmt = StickerCategoryDao_Impl.getUpdateDownloadStatement(dao).acquire();
    int _argIndex = 1;
    // Argument indexes follow the placeholder order: thumb 1, isDownloaded 2, isUpdate 3,
    // timeDownload 4, id 5. A call therefore binds 1 and 0 for the two flags.
    _stmt.bindString(_argIndex, thumb);
    _argIndex = 2;
    final int _tmp;
    _tmp = isDownloaded ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1;
    _tmp_1 = isUpdate ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, timeDownload);
    _argIndex = 5;
    _stmt.bindString(_argIndex, stickerCategoryId);
    try {
      StickerCategoryDao_Impl.getDb(dao).beginTransaction();
      try {
        // An id that matches no row updates nothing, and the transaction still commits.
        _stmt.executeUpdateDelete();
        StickerCategoryDao_Impl.getDb(dao).setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        StickerCategoryDao_Impl.getDb(dao).endTransaction();
      }
    } finally {
      StickerCategoryDao_Impl.getUpdateDownloadStatement(dao).release(_stmt);
    }
  }
}
