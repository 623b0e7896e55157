/*
 * Declares the data-access contract for background categories: bulk and single writes, name
 * lookups, counts and observable lists. Methods that take a Continuation return Any? and are the
 * asynchronous forms. BaseDao's suspending update reaches updateCategory by letting awaitDao
 * supply that continuation. DefaultImpls gives static bodies for insertAll, upsertCategory and
 * isEmpty.
 */
package com.calmedor.photoframe.api.database.background

import androidx.lifecycle.LiveData
import com.calmedor.photoframe.api.database.BaseDao
import com.calmedor.photoframe.api.database.awaitDao
import com.calmedor.photoframe.api.database.runSuspend
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import unnamed.DispatchTask
import com.calmedor.photoframe.api.model.background.BackgroundCategory

/** The background_category table; the SQL is in BackgroundCategoryDao_Impl. Methods keep the Impl's Java shape. */
@JvmDefaultWithoutCompatibility
interface BackgroundCategoryDao : BaseDao<BackgroundCategory> {
    fun insertAll(categories: List<BackgroundCategory>, continuation: Continuation<in Unit>?): Any?
    fun updateDownload(id: String, thumb: String, time: Long)
    /**
     * Blocking counterpart of insertAll, returning a list instead of taking a Continuation.
     */
    fun insertAllReturningIds(categories: List<BackgroundCategory>): List<*>?
    fun findByName(name: String, continuation: Continuation<in BackgroundCategory>?): Any?
    fun observeCategories(isRepresent: Boolean): LiveData<*>?
    fun count(continuation: Continuation<in Int>?): Any?
    fun isEmpty(continuation: Continuation<in Boolean>?): Any?
    fun deleteAll()
    fun updateCategory(o: Any?, continuation: Continuation<in Unit>?): Any?
    fun observeAll(): LiveData<*>?
    fun observeAllByPriority(): LiveData<*>?
    fun getDownloadedCategory(categoryId: String): BackgroundCategory?
    fun upsertCategory(o: Any?, continuation: Continuation<in Unit>?): Any?
    override suspend fun update(obj: Any?): Any? = awaitDao<Any?> { updateCategory(obj, it) }

    object DefaultImpls {
        /**
         * Both this method and upsertCategory build a DispatchTask from the dao and the payload
         * and run it with the caller's continuation; only the leading integer differs between
         * them.
         */
        @JvmStatic fun insertAll(dao: BackgroundCategoryDao, categories: List<*>?, c: Continuation<*>?): Any? = DispatchTask(0, dao, categories).invoke(c)
        @JvmStatic fun upsertCategory(dao: BackgroundCategoryDao, o: Any?, c: Continuation<*>?): Any? = DispatchTask(1, dao, o).invoke(c)
        /**
         * Derives emptiness from count: a count of 0 gives true, a count of 4 gives false.
         */
        @JvmStatic fun isEmpty(dao: BackgroundCategoryDao, c: Continuation<*>?): Any? =
            runSuspend(c) { awaitDao<Int> { dao.count(it) } == 0 }
    }
}
