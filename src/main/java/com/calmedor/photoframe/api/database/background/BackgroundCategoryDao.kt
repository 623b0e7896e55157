package com.calmedor.photoframe.api.database.background

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calmedor.photoframe.api.database.BaseDao
import com.calmedor.photoframe.api.model.background.BackgroundCategory
import kotlinx.coroutines.flow.Flow

@Dao
interface BackgroundCategoryDao : BaseDao<BackgroundCategory> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(categories: List<BackgroundCategory>)

    @Query("DELETE FROM BackgroundCategory")
    suspend fun deleteAll()

    /**
     * This is a soft delete: the row stays but is hidden from the observe and count queries. It
     * affects every row with this name.
     */
    @Query("UPDATE BackgroundCategory SET is_deleted = 1, is_visible = 0 WHERE name = :name")
    suspend fun deleteByName(name: String)

    /**
     * Not suspend, so it runs on the caller's thread. The time defaults to the moment of the call.
     */
    @Query("UPDATE BackgroundCategory SET name = :name, updatedAt = :time WHERE id = :id")
    fun updateCategory(id: String, name: String, time: Long = System.currentTimeMillis())

    /**
     * This is an equality test, not a filter: passing false returns only hidden categories, not
     * all of them.
     */
    @Query("SELECT * FROM BackgroundCategory WHERE is_deleted = 0 AND is_visible = :visibleOnly ORDER BY sort_order,position")
    fun observeCategories(visibleOnly: Boolean) : Flow<List<BackgroundCategory>>

    @Query("SELECT * FROM BackgroundCategory WHERE is_deleted = 0 ORDER BY sort_order")
    fun observeAll(): Flow<List<BackgroundCategory>>

    /**
     * The 'Others' category is never counted, so isEmpty is true when 'Others' is the only
     * category left.
     */
    @Query("SELECT COUNT(*) FROM BackgroundCategory WHERE is_deleted = 0 AND name != 'Others'")
    fun observeCount(): kotlinx.coroutines.flow.Flow<Int>

    @Query("SELECT COUNT(*) FROM BackgroundCategory WHERE is_deleted = 0 AND name != 'Others'")
    suspend fun count(): Int

    suspend fun isEmpty(): Boolean = count() == 0
}
