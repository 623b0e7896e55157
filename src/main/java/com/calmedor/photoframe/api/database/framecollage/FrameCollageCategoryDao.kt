/*
 * Declares the data access interface for frame collage categories, whose suspending operations
 * take an explicit Continuation and return Any?, with the shared bodies kept in DefaultImpls.
 * update is routed through updateCategory using awaitDao. deleteAndInsert reads the stored rows
 * before replacing the whole table with the incoming list.
 */
package com.calmedor.photoframe.api.database.framecollage

import androidx.lifecycle.LiveData
import com.calmedor.photoframe.api.database.BaseDao
import com.calmedor.photoframe.api.database.awaitDao
import com.calmedor.photoframe.api.database.runSuspend
import kotlin.coroutines.Continuation
import com.calmedor.photoframe.api.model.framecollage.FrameCollageCategory

/** The frame_collage_category table; the SQL is in FrameCollageCategoryDao_Impl. */
@JvmDefaultWithoutCompatibility
interface FrameCollageCategoryDao : BaseDao<FrameCollageCategory> {
    fun isEmpty(continuation: Continuation<*>?): Any?
    fun deleteAndInsert(data: List<*>?, continuation: Continuation<*>?): Any?
    fun updateCategory(o: Any?, continuation: Continuation<*>?): Any?
    fun deleteAll()
    fun findById(id: String, continuation: Continuation<*>?): Any?
    fun insertAll(catagory: List<*>?): List<*>?
    fun observeAll(): LiveData<*>?
    fun count(continuation: Continuation<*>?): Any?
    override suspend fun update(obj: Any?): Any? = awaitDao<Any?> { updateCategory(obj, it) }

    object DefaultImpls {
        /** True when the table is empty. */
        @JvmStatic fun isEmpty(dao: FrameCollageCategoryDao, c: Continuation<*>?): Any? =
            runSuspend(c) { awaitDao<Int> { dao.count(it) } == 0 }

        /**
         * Each incoming category that already has a stored row with the same id keeps the stored
         * thumb, unless isLogoThumbnailUrlChanged reports a different logo URL, in which case
         * thumb is set to "". Categories not already stored keep the thumb they arrived with.
         */
        @JvmStatic fun deleteAndInsert(dao: FrameCollageCategoryDao, data: List<*>?, c: Continuation<*>?): Any? = runSuspend(c) {
        @Suppress("UNCHECKED_CAST") val categories = data as List<FrameCollageCategory>
        categories.forEach { new ->
            awaitDao<FrameCollageCategory?> { dao.findById(new.id, it) }?.let { existing ->
                if (new.isLogoThumbnailUrlChanged(existing.logoThumbnailUrl)) {
                    new.thumb = ""
                } else {
                    new.thumb = existing.thumb
                }
            }
        }
        // The table is cleared only after all the findById lookups, so the old thumbs can still be
        // read and copied over.
        dao.deleteAll()
        dao.insertAll(categories)
        }
    }
}
