/*
 * Declares the data access interface for frames. Lookups by id are plain calls that return a
 * nullable Frames, while counting and syncing use the continuation style. LiveData queries expose
 * observable results. BaseDao's insertList is redirected to insertAll, and isEmpty is built in
 * DefaultImpls on top of getCount.
 */
package com.calmedor.photoframe.api.database.frames

import androidx.lifecycle.LiveData
import com.calmedor.photoframe.api.database.BaseDao
import com.calmedor.photoframe.api.database.awaitDao
import com.calmedor.photoframe.api.database.runSuspend
import kotlin.coroutines.Continuation
import com.calmedor.photoframe.api.model.frame.DataStickerCoordinates
import com.calmedor.photoframe.api.model.frames.Frames

/** The frames table; the SQL is in FramesDao_Impl. */
@JvmDefaultWithoutCompatibility
interface FramesDao : BaseDao<Frames> {
    fun insertAll(items: List<*>?): List<*>?
    fun deleteAll()
    fun getCount(continuation: Continuation<*>?): Any?
    fun getAllFrames(): LiveData<*>?
    fun getFramesByDefaultCategory(): LiveData<*>?
    fun getFrameById(frameId: String): Frames?
    fun getFrameByIdAndDownloaded(frameId: String, isDownloaded: Boolean): Frames?
    /** Stores the newly fetched frames in place of the old ones, carrying over what was downloaded. */
    fun syncFrames(newFrames: List<*>?, oldFrames: List<*>?, continuation: Continuation<*>?): Any?
    fun isEmpty(continuation: Continuation<*>?): Any?
    override fun insertList(list: List<*>?): List<*>? = insertAll(list)

    object DefaultImpls {
        // awaitDao suspends on getCount inside runSuspend, so isEmpty is true only when the count
        // is exactly 0.
        @JvmStatic fun isEmpty(dao: FramesDao, c: Continuation<*>?): Any? =
            runSuspend(c) { awaitDao<Int> { dao.getCount(it) } == 0 }
    }
}
