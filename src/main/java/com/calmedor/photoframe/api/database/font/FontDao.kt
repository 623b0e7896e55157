/*
 * Declares the data-access contract for fonts with the same split as the other DAOs: methods that
 * take a Continuation return Any? and are asynchronous, while the rest block or return a Flow.
 * BaseDao's update goes to updateFont through awaitDao, and isEmpty is computed from count.
 */
package com.calmedor.photoframe.api.database.font

import androidx.lifecycle.LiveData
import com.calmedor.photoframe.api.database.BaseDao
import com.calmedor.photoframe.api.database.awaitDao
import com.calmedor.photoframe.api.database.runSuspend
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import unnamed.DispatchTask
import com.calmedor.photoframe.api.model.font.Font

/** The font table; the SQL is in FontDao_Impl. */
@JvmDefaultWithoutCompatibility
interface FontDao : BaseDao<Font> {
    fun insertAll(fonts: List<*>?, continuation: Continuation<*>?): Any?
    fun updateFont(item: Any?, continuation: Continuation<*>?): Any?
    fun deleteAll()
    fun upsertFont(item: Any?, continuation: Continuation<*>?): Any?
    fun getDownloadedFontById(fontId: String): Font?
    fun count(continuation: Continuation<*>?): Any?
    fun observeAll(): Flow<*>?
    fun insertAllReturningIds(fonts: List<*>?): List<*>?
    fun findByName(fontId: String, continuation: Continuation<*>?): Any?
    fun isEmpty(continuation: Continuation<*>?): Any?
    override suspend fun update(obj: Any?): Any? = awaitDao<Any?> { updateFont(obj, it) }

    object DefaultImpls {
        /**
         * A count of 0 gives true; any positive count gives false.
         */
        @JvmStatic fun isEmpty(dao: FontDao, c: Continuation<*>?): Any? =
            runSuspend(c) { awaitDao<Int> { dao.count(it) } == 0 }
    }
}
