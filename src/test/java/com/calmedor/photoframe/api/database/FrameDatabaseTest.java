/*
 * Checks the schema migration of FrameDatabase on a file-backed database. It writes a row through
 * Room and closes, rolls the file back to a version-5 shape with raw SQLite, then reopens through
 * Room. It then checks that the row survived and that the image_error table takes inserts.
 */
package com.calmedor.photoframe.api.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.room.Room;
import com.calmedor.photoframe.api.model.imageerror.ImageError;
import com.calmedor.photoframe.api.model.modelversion.Version;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameDatabaseTest {
    private static FrameDatabase open(Application app) {
        // The same file name is used on every open, so the raw SQLite edit and the second open see
        // the first open's rows.
        return Room.databaseBuilder(app, FrameDatabase.class, "lsla_frame").allowMainThreadQueries().build();
    }

    private static int count(FrameDatabase db, String table) {
        try (Cursor c = db.query("SELECT COUNT(*) FROM " + table, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** A version-5 database (no image_error table) opens through the 5→6 migration and keeps its rows. */
    @Test
    public void migratesFiveToSixKeepingRows() {
        Application app = RuntimeEnvironment.getApplication();
        FrameDatabase db = open(app);
        Version version = new Version();
        version.setPhoto("7");
        // The first row of a fresh table gets id 1.
        assertEquals(1L, db.getVersionDao().insertReturningId(version));
        db.close();

        SQLiteDatabase raw = SQLiteDatabase.openDatabase(app.getDatabasePath("lsla_frame").getPath(), null, 0);
        raw.execSQL("DROP TABLE image_error");
        // setVersion writes SQLite's user_version, which Room reads to choose which migrations to
        // run.
        raw.setVersion(5);
        raw.close();

        db = open(app);
        assertEquals(1, count(db, "version"));
        // This insert only succeeds if the migration created image_error again.
        db.getImageErrorDao().insert(new ImageError("/broken.png"));
        assertEquals(1, count(db, "image_error"));
        db.close();
    }
}
