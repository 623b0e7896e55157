package com.calmedor.photoframe.api.database.framecollage

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.calmedor.photoframe.api.database.BaseDao
import com.calmedor.photoframe.api.model.framecollage.FrameCollage
import kotlinx.coroutines.flow.Flow

@Dao
interface FrameCollageDao : BaseDao<FrameCollage> {

    @Query("SELECT * FROM frame_collage WHERE categoryId = :categoryId ORDER BY sortId ASC")
    fun observeByCategory(categoryId: String): Flow<List<FrameCollage>>

    @Query("SELECT COUNT(*) FROM frame_collage WHERE categoryId = :categoryId")
    suspend fun countByCategory(categoryId: String): Int

    suspend fun isEmpty(categoryId: String): Boolean = countByCategory(categoryId) == 0

    @Query("DELETE FROM frame_collage WHERE categoryId = :categoryId")
    fun deleteByCategory(categoryId: String)

    @Query("SELECT * FROM frame_collage WHERE id = :id LIMIT 1")
    suspend fun findById(id: String): FrameCollage?

    @Query("SELECT * FROM frame_collage WHERE frameId = :frameId LIMIT 1")
    suspend fun findByFrameId(frameId: String): FrameCollage?

    @Transaction
    suspend fun deleteAndInsert(categoryId: String, frameCollages: List<FrameCollage>) {
        // An empty list returns before the delete, so the category's stored collages are kept
        // rather than wiped.
        if (frameCollages.isEmpty()) return
        // Items whose id is already stored are marked downloaded and keep their local thumb and
        // part images, which the delete below would otherwise lose.
        frameCollages.forEach { new ->
            findById(new.id)?.let { existing ->
                new.isDownloaded = true
                new.update = !existing.isSameSourceAs(existing)
                new.thumb = existing.thumb
                new.listPartImage = existing.listPartImage
            }
        }
        // Only rows of this category are replaced; other categories stay as they are.
        deleteByCategory(categoryId)
        insert(frameCollages)
    }
}
