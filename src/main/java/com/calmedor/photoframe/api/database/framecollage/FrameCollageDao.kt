/*
 * Declares the data access interface for frame collages grouped by category, in the same
 * continuation-passing style, with update routed through updateCollage. deleteAndInsert replaces
 * one category's collages. Any incoming collage that is already stored is marked downloaded,
 * inherits the stored thumb and listPartImage, and gets isUpdate set when isSameSourceAs reports a
 * different source. The category's rows are then deleted, and the list is inserted through
 * insertList.
 */
package com.calmedor.photoframe.api.database.framecollage

import androidx.lifecycle.LiveData
import com.calmedor.photoframe.api.database.BaseDao
import com.calmedor.photoframe.api.database.awaitDao
import com.calmedor.photoframe.api.database.runSuspend
import kotlin.coroutines.Continuation
import com.calmedor.photoframe.api.model.framecollage.FrameCollage

/** The frame_collage table; the SQL is in FrameCollageDao_Impl. */
@JvmDefaultWithoutCompatibility
interface FrameCollageDao : BaseDao<FrameCollage> {
    fun countByCategory(categoryId: String, continuation: Continuation<in Int>?): Any?
    fun getById(id: String, continuation: Continuation<in FrameCollage>?): Any?
    fun updateCollage(item: Any?, continuation: Continuation<in Unit>?): Any?
    fun isEmpty(categoryId: String, continuation: Continuation<*>?): Any?
    fun deleteAndInsert(categoryId: String, collages: List<FrameCollage>, continuation: Continuation<in Unit>?): Any?
    fun upsertCollage(item: Any?, continuation: Continuation<in Unit>?): Any?
    fun deleteByCategory(categoryId: String)
    fun findById(id: String, continuation: Continuation<in FrameCollage>?): Any?

    fun observeByCategory(categoryId: String): LiveData<*>?
    override suspend fun update(obj: Any?): Any? = awaitDao<Any?> { updateCollage(obj, it) }

    object DefaultImpls {
        /** True when the category has no stored collages. */
        @JvmStatic fun isEmpty(dao: FrameCollageDao, categoryId: String, c: Continuation<*>?): Any? =
            runSuspend(c) { awaitDao<Int> { dao.countByCategory(categoryId, it) } == 0 }

        @JvmStatic fun deleteAndInsert(dao: FrameCollageDao, categoryId: String, frameCollages: List<FrameCollage>, c: Continuation<*>?): Any? = runSuspend(c) {
        // An empty list returns before any delete, so a fetch that yields no collages leaves the
        // category's stored rows in place.
        if (frameCollages.isEmpty()) return@runSuspend Unit
        frameCollages.forEach { new ->
            awaitDao<FrameCollage?> { dao.findById(new.id, it) }?.let { existing ->
                new.isDownloaded = true
                // For example, a stored collage whose source differs ends up with isDownloaded
                // true and isUpdate true. A matching source gives isUpdate false.
                new.isUpdate = !new.isSameSourceAs(existing)
                new.thumb = existing.thumb
                new.listPartImage = existing.listPartImage
            }
        }
        // The delete runs after the lookup loop, so findById still sees the old rows, and it
        // removes only the rows of categoryId.
        dao.deleteByCategory(categoryId)
        dao.insertList(frameCollages)
        }
    }
}
