package com.calmedor.photoframe.api.database.framecollage

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.calmedor.photoframe.api.database.BaseDao
import com.calmedor.photoframe.api.model.framecollage.FrameCollageCategory
import kotlinx.coroutines.flow.Flow

@Dao
interface FrameCollageCategoryDao : BaseDao<FrameCollageCategory> {

    @Query("SELECT * FROM frame_collage_categories ORDER BY sortId ASC")
    fun observeAll(): Flow<List<FrameCollageCategory>>

    @Query("DELETE FROM frame_collage_categories")
    fun deleteAll()

    @Query("SELECT COUNT(*) FROM frame_collage_categories")
    suspend fun count(): Int

    suspend fun isEmpty(): Boolean = count() == 0

    @Query("SELECT * FROM frame_collage_categories WHERE id = :id LIMIT 1")
    suspend fun findById(id: String): FrameCollageCategory?

    @Transaction
    suspend fun deleteAndInsert(categories: List<FrameCollageCategory>) {
        // Before the wipe, each incoming category whose id is already stored copies that row's
        // cached thumb, so the thumb survives the delete.
        categories.forEach { new ->
            findById(new.id)?.let { existing ->
                if (new.isLogoThumbnailUrlChanged(existing.logoThumbnailUrl)) {
                    // A changed logo URL clears the thumb so it gets fetched again.
                    new.thumb = ""
                } else {
                    new.thumb = existing.thumb
                }
            }
        }
        // Delete and insert share one transaction, so both happen or neither does.
        deleteAll()
        insert(categories)
    }
}
