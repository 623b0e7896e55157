package com.calmedor.photoframe.api.database.font

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calmedor.photoframe.api.database.BaseDao
import com.calmedor.photoframe.api.model.font.Font
import kotlinx.coroutines.flow.Flow

@Dao
interface FontDao : BaseDao<Font> {

    /**
     * On a key conflict the old row is deleted and the new one inserted, so no duplicate keys
     * remain.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(fonts: List<Font>)

    @Query("DELETE FROM fonts")
    suspend fun deleteAll()

    /**
     * Fonts with equal position fall back to name order.
     */
    @Query("SELECT * FROM fonts ORDER BY position,name")
    fun observeAll(): Flow<List<Font>>

    @Query("SELECT COUNT(*) FROM fonts")
    suspend fun count(): Int

    suspend fun isEmpty(): Boolean = count() == 0

    /**
     * Removes every row with this name, not just one.
     */
    @Query("DELETE FROM fonts WHERE name = :name")
    suspend fun deleteByName(name: String)
}
