package com.calmedor.photoframe.api.database.frame

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calmedor.photoframe.api.database.BaseDao
import com.calmedor.photoframe.api.model.frame.FrameCategory
import kotlinx.coroutines.flow.Flow

@Dao
interface FrameCategoryDao : BaseDao<FrameCategory> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(categories: List<FrameCategory>)

    @Query("DELETE FROM frame_category")
    suspend fun deleteAll()

    /**
     * Hidden categories are left out here, but count includes them. isEmpty is therefore false
     * even when every category is hidden.
     */
    @Query("SELECT * FROM frame_category WHERE is_hidden = 0 ORDER BY sort_order")
    fun observeAll(): Flow<List<FrameCategory>>

    @Query("SELECT COUNT(*) FROM frame_category")
    suspend fun count(): Int

    suspend fun isEmpty(): Boolean = count() == 0
}
