package com.calmedor.photoframe.api.database.frame

import androidx.lifecycle.LiveData
import com.calmedor.photoframe.api.database.BaseDao
import com.calmedor.photoframe.api.database.awaitDao
import com.calmedor.photoframe.api.database.runSuspend
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import unnamed.DispatchTask
import com.calmedor.photoframe.api.model.frame.FrameCategory

/** The frame_category table; the SQL is in FrameCategoryDao_Impl. */
@JvmDefaultWithoutCompatibility
interface FrameCategoryDao : BaseDao<FrameCategory> {
    fun isEmpty(continuation: Continuation<*>?): Any?
    fun count(continuation: Continuation<*>?): Any?
    /** Replaces every category with the list, in one transaction. */
    fun deleteAndInsert(list: List<*>?, continuation: Continuation<*>?): Any?
    fun updateSuspend(o: Any?, continuation: Continuation<*>?): Any?
    fun deleteAll()
    fun observeAll(): Flow<*>?
    override suspend fun update(obj: Any?): Any? = awaitDao<Any?> { updateSuspend(obj, it) }

    object DefaultImpls {
        /** True when the table is empty. */
        @JvmStatic fun isEmpty(dao: FrameCategoryDao, c: Continuation<*>?): Any? =
            runSuspend(c) { awaitDao<Int> { dao.count(it) } == 0 }
    }
}
