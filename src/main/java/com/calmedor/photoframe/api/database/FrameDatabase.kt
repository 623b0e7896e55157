/*
 * Declares the app's Room database, one schema over seventeen entity tables, and hands out a
 * single shared instance of it. Callers get the database through getDatabase, then reach a table
 * through the matching DAO property. getDatabase builds the database on first use and returns the
 * same object on every later call. The private instance field is the only shared state; it is
 * written once, inside a lock, and read without one. The builder lets queries run on the main
 * thread and drops stored data when no migration path exists.
 */
package com.calmedor.photoframe.api.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.AutoMigrationSpec
import android.content.Context
import com.calmedor.photoframe.MyApplication
import com.calmedor.photoframe.api.database.background.BackgroundCategoryDao
import com.calmedor.photoframe.api.database.background.BackgroundDao
import com.calmedor.photoframe.api.database.editor.EditorDao
import com.calmedor.photoframe.api.database.font.FontDao
import com.calmedor.photoframe.api.database.font.FontOfflineDao
import com.calmedor.photoframe.api.database.frame.FrameCategoryDao
import com.calmedor.photoframe.api.database.frame.FrameDao
import com.calmedor.photoframe.api.database.framecollage.FrameCollageCategoryDao
import com.calmedor.photoframe.api.database.framecollage.FrameCollageDao
import com.calmedor.photoframe.api.database.frames.FramesDao
import com.calmedor.photoframe.api.database.imageerror.ImageErrorDao
import com.calmedor.photoframe.api.database.modelversion.VersionDao
import com.calmedor.photoframe.api.database.preset.PresetCategoryDao
import com.calmedor.photoframe.api.database.preset.PresetDao
import com.calmedor.photoframe.api.database.session.SessionDao
import com.calmedor.photoframe.api.database.sticker.StickerCategoryDao
import com.calmedor.photoframe.api.database.sticker.StickerDao
import com.calmedor.photoframe.api.model.background.Background
import com.calmedor.photoframe.api.model.background.BackgroundCategory
import com.calmedor.photoframe.api.model.editor.Editor
import com.calmedor.photoframe.api.model.font.Font
import com.calmedor.photoframe.api.model.font.FontOffline
import com.calmedor.photoframe.api.model.frame.Frame
import com.calmedor.photoframe.api.model.frame.FrameCategory
import com.calmedor.photoframe.api.model.framecollage.FrameCollageCategory
import com.calmedor.photoframe.api.model.framecollage.FrameCollage
import com.calmedor.photoframe.api.model.frames.Frames
import com.calmedor.photoframe.api.model.imageerror.ImageError
import com.calmedor.photoframe.api.model.modelversion.Version
import com.calmedor.photoframe.api.model.preset.TextPreset
import com.calmedor.photoframe.api.model.preset.TextPresetCategory
import com.calmedor.photoframe.api.model.session.Session
import com.calmedor.photoframe.api.model.sticker.ItemSticker
import com.calmedor.photoframe.api.model.sticker.StickerCategory

/**
 * Changing the entity list or any entity's columns needs a version bump and a migration step.
 * With destructive fallback, a bump without one clears every table listed here.
 */
@Database(
    entities = [TextPreset::class, TextPresetCategory::class, Version::class, Frames::class, Editor::class, FrameCollage::class, FrameCollageCategory::class,
        ItemSticker::class, StickerCategory::class, Session::class, Font::class, Background::class, BackgroundCategory::class, FontOffline::class, Frame::class, FrameCategory::class, ImageError::class],
    // 1 to 6 through FrameDatabase_Impl.getAutoMigrations (FrameDatabase_AutoMigration_*_Impl).
    version = 6
)
/**
 * Room stores column types it cannot persist directly through the methods of Converters, and
 * rejects the schema at build time if an entity field needs a converter that is missing.
 */
@TypeConverters(Converters::class)
abstract class FrameDatabase : RoomDatabase() {

    companion object {

        /**
         * File name of the database on the device; changing it opens a new, empty database and
         * leaves the old file in place.
         */
        private const val DATABASE_NAME = "lsla_frame"

        /**
         * Volatile, so a build finished on one thread is seen by other threads on the lock-free
         * fast path.
         */
        @Volatile
        private var instance: FrameDatabase? = null

        //region setup
        @JvmStatic
        @JvmOverloads
        fun getDatabase(
            context: Context? = null
        ): FrameDatabase {

            // Reads the field once, so the null check and the return use the same value.
            val tempInstance = instance

            if (tempInstance != null) {
                return tempInstance
            }

            // Locks on the companion object, so two first callers cannot each build a database.
            return synchronized(this) {
                // Checks again under the lock, because a thread that waited here finds the
                // instance the first thread built and returns it.
                instance?.let { return@synchronized it }
                // Uses the application context so the database never keeps an Activity alive; with
                // no context given, it falls back to MyApplication.instance.
                val ctx = context?.applicationContext ?: MyApplication.instance
                val builder = Room.databaseBuilder(
                    ctx,
                    FrameDatabase::class.java,
                    DATABASE_NAME
                )
                // Without this, Room throws when a DAO call runs on the main thread.
                builder.allowMainThreadQueries()
                builder.fallbackToDestructiveMigration()

                instance = builder.build()
                // The cast is needed because instance is a mutable var and cannot be smart-cast;
                // it was assigned just above, so it is non-null here.
                instance as FrameDatabase
            }
        }
        //endregion
    }
    /**
     * Room implements these abstract getters for the built database.
     */
    abstract val presetDao: PresetDao
    abstract val presetCategoryDao: PresetCategoryDao
    abstract val versionDao: VersionDao
    abstract val frameDao: FrameDao
    abstract val frameCategoryDao: FrameCategoryDao
    abstract val editorDao: EditorDao
    abstract val frameCollageCategoryDao: FrameCollageCategoryDao
    abstract val frameCollageDao: FrameCollageDao
    abstract val framesDao: FramesDao
    abstract val stickerDao: StickerDao
    abstract val stickerCategoryDao: StickerCategoryDao
    abstract val sessionDao: SessionDao
    abstract val fontDao: FontDao
    abstract val backgroundDao: BackgroundDao
    abstract val backgroundCategoryDao: BackgroundCategoryDao
    abstract val fontOfflineDao: FontOfflineDao
    abstract val imageErrorDao: ImageErrorDao

    /**
     * Empty auto-migration spec that overrides no callback, so a migration using it applies only
     * the schema differences Room detects.
     */
    class RemoveCacheAutoMigration : AutoMigrationSpec
}
