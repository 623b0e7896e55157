/*
 * Declares the data-access contract for stored backgrounds, organised by category id: bulk insert,
 * per-category delete and replace, counts and an observable list. Emptiness is checked per
 * category and is built in DefaultImpls from countByCategory.
 */
package com.calmedor.photoframe.api.database.background

import androidx.lifecycle.LiveData
import com.calmedor.photoframe.api.database.BaseDao
import com.calmedor.photoframe.api.database.awaitDao
import com.calmedor.photoframe.api.database.runSuspend
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import unnamed.DispatchTask
import com.calmedor.photoframe.api.model.background.Background

/** The background table; the SQL is in BackgroundDao_Impl. */
@JvmDefaultWithoutCompatibility
interface BackgroundDao : BaseDao<Background> {
    fun insertAll(backgroundList: List<*>?): List<*>?
    fun deleteByCategory(backgroundCategoryId: String)
    /**
     * The answer comes from countByCategory, so an id that never had rows and one whose rows were
     * deleted both give true.
     */
    fun isEmpty(backgroundCategoryId: String, continuation: Continuation<*>?): Any?
    fun deleteAndInsert(backgroundCategoryId: String, backgroundList: List<*>?, continuation: Continuation<*>?): Any?
    fun observeAll(): LiveData<*>?
    fun countByCategory(backgroundCategoryId: String, continuation: Continuation<*>?): Any?

    object DefaultImpls {
        /** True when the category has no stored backgrounds. */
        @JvmStatic fun isEmpty(dao: BackgroundDao, backgroundCategoryId: String, c: Continuation<*>?): Any? =
            runSuspend(c) { awaitDao<Int> { dao.countByCategory(backgroundCategoryId, it) } == 0 }
    }
}
