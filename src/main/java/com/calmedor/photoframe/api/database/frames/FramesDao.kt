package com.calmedor.photoframe.api.database.frames

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.calmedor.photoframe.api.database.BaseDao
import com.calmedor.photoframe.api.model.frame.DataStickerCoordinates
import com.calmedor.photoframe.api.model.frames.Frames
import kotlinx.coroutines.flow.Flow

@Dao
interface FramesDao: BaseDao<Frames> {

    @Transaction
    suspend fun deleteAndInsert(frames: List<Frames>, dataSticker: List<DataStickerCoordinates>) {
        // Every frame is removed, not just those in the list, before re-inserting.
        deleteAll()
        frames.forEach { frame ->
            insert(frame)
            // Stickers take their keys from the row as stored, read back right after the insert.
            val updateFrame = findById(frame.id)
            // Each sticker copy is tied to its frame's id, key, category and datakey, and all
            // copies get the same dataSticker list. A null list inserts nothing.
            frame.listStickerCoordinates?.map { sticker ->
                val updateSticker = sticker.copy()
                updateSticker.frameId = updateFrame.id
                updateSticker.frameKey = updateFrame.frameKey
                updateSticker.frameCategoryId = updateFrame.frameCategoriesId
                updateSticker.datakey = updateFrame.datakey
                updateSticker.listStickerCoordinates = dataSticker
                updateSticker
            }?.let {
                insertListOfDataSticker(it)
            }
        }
    }
    /**
     * REPLACE makes a sticker with an existing primary key overwrite the stored row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertListOfDataSticker(list: List<DataStickerCoordinates>)

    @Query("SELECT * FROM frames")
    fun observeFrames(): Flow<List<Frames>>

    @Query("SELECT * FROM frames WHERE id = :id")
    fun findById(id: String): Frames

    @Query("DELETE FROM frames")
    suspend fun deleteAll()

    @Query("SELECT COUNT(*) FROM frames")
    suspend fun count(): Int

    suspend fun isEmpty(): Boolean = count() == 0

    /**
     * Rows with id '-1' sort first, so that row is the one returned when it matches.
     */
    @Query("select distinct * from frames where datakey = :key and frameCategoryId = :flag ORDER BY CASE WHEN id = '-1' THEN 0 ELSE 1 END")
    fun findByKeyAndFlag(key: String, flag: Boolean): Frames

    @Query("SELECT * FROM frames ORDER BY sortId ASC")
    fun observeAll(): Flow<List<Frames>>
}
