package com.calmedor.photoframe.api.database.background

import androidx.room.Dao
import androidx.room.Query
import com.calmedor.photoframe.api.database.BaseDao
import com.calmedor.photoframe.api.model.background.Background
import kotlinx.coroutines.flow.Flow

@Dao
interface BackgroundDao : BaseDao<Background> {

    @Query("SELECT * FROM Background WHERE is_deleted = 0 ORDER BY position, LOWER(name)")
    fun observeAll(): Flow<List<Background>>

    /**
     * The name argument is matched against category_id, not against the name column.
     */
    @Query("SELECT COUNT(*) FROM Background WHERE category_id = :name")
    suspend fun countByName(name: String): Int

    suspend fun isEmpty(name: String): Boolean = countByName(name) == 0

    @Query("DELETE FROM Background WHERE category_id = :name")
    suspend fun deleteByName(name: String)

    /**
     * Delete and insert commit together, so observers never see the category emptied between them.
     * An empty list leaves the category with no rows.
     */
    @androidx.room.Transaction
    suspend fun replaceByName(name: String, items: List<Background>) {
        deleteByName(name)
        insert(items)
    }

}
