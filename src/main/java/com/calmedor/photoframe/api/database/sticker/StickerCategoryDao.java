/*
 * Declares the Room DAO for the sticker_category table, with suspend-style methods that take a
 * trailing Continuation alongside plain blocking and LiveData queries. DefaultImpls holds the
 * bodies that Java-style callers invoke with their own continuation. insertAll and insert build a
 * DispatchTask from a number, the DAO and the argument, then invoke it. isEmpty routes count
 * through DaoCallsKt.isZero. The Object overloads of update and insertReturningId cast their
 * argument and forward to the StickerCategory versions.
 */
package com.calmedor.photoframe.api.database.sticker;

import androidx.lifecycle.LiveData;

import com.calmedor.photoframe.api.database.BaseDao;
import com.calmedor.photoframe.api.database.DaoCallsKt;
import com.calmedor.photoframe.api.model.sticker.StickerCategory;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import unnamed.DispatchTask;

/** The sticker_category table; the SQL is in StickerCategoryDao_Impl. */
public interface StickerCategoryDao extends BaseDao<StickerCategory> {
    /** Replaces every category with the list, keeping what was downloaded. */
    Object insertAll(List<StickerCategory> stickerCategories, Continuation<? super Unit> continuation);
    Object insert(StickerCategory stickerCategory, Continuation<? super Long> continuation);
    Object update(StickerCategory stickerCategory, Continuation<? super Unit> continuation);
    /**
     * Bridge for callers that hold only an Object; any argument that is not a StickerCategory
     * fails the cast with ClassCastException before the typed update runs.
     */
    default Object update(Object obj, Continuation continuation) { return update((StickerCategory) obj, continuation); }
    long insertReturningId(StickerCategory category);
    /**
     * Same bridge as update: the cast comes first, so a wrong type never reaches the insert.
     */
    default long insertReturningId(Object obj) { return insertReturningId((StickerCategory) obj); }
    Object updateCategory(String stickerCategoryId, String thumb, long timeDownload, Continuation<? super Unit> continuation);
    void deleteAllNow();
    Object count(Continuation<? super Integer> continuation);
    /** True when the table is empty. */
    Object isEmpty(Continuation<? super Boolean> continuation);
    Object findByName(String name, Continuation<? super StickerCategory> continuation);
    List insertAllReturningIds(List<StickerCategory> categories);
    LiveData<List<StickerCategory>> observeAll();
    LiveData<List<StickerCategory>> observeCategories();
    LiveData<List<StickerCategory>> observeRepresent(boolean isRepresent);
    StickerCategory findDownloadedById(String stickerCategoryId);

    // DispatchTask names the Impl's methods by their old names.
    default StickerCategory findByStickerCategoryId(String id) { return findDownloadedById(id); }

    final class DefaultImpls {
        public static Object insertAll(StickerCategoryDao dao, List list, Continuation continuation) {
            // Whatever DispatchTask.invoke returns is handed straight back to the Java-style
            // caller. insert below differs only in the number and the single category it passes.
            return new DispatchTask(13, dao, list).invoke(continuation);
        }

        public static Object insert(StickerCategoryDao dao, StickerCategory category, Continuation continuation) {
            // Passes one category where insertAll passes a list; the result of invoke is returned
            // unchanged.
            return new DispatchTask(14, dao, category).invoke(continuation);
        }

        public static Object isEmpty(StickerCategoryDao dao, Continuation continuation) {
            // isZero starts a coroutine on the caller's continuation that awaits count and
            // compares it with 0. For example, 3 stored categories give false and an empty table
            // gives true.
            return DaoCallsKt.isZero(continuation, c -> dao.count(c));
        }
    }
}
