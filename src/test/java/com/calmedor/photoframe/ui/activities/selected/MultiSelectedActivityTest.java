/*
 * Tests the photo picker, MultiSelectedActivity, and the editor's photo panel against an in-memory
 * MediaStore. The nested Media provider is registered under the "media" authority and passes the
 * picker's queries straight to a SQLite images table, which setUp fills with two Camera photos and
 * one Holiday photo. open() starts the picker with given extras and waits for the grid to fill.
 * pick() calls the grid's click listener with a path, bypassing the views. The tests cover album
 * counts and order, collage start and maximum, returning a single path, an empty confirm, the
 * shared panel view model, and a full edit round trip through Walk.
 */
package com.calmedor.photoframe.ui.activities.selected;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.Walk;
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.activities.home.MainActivity;
import com.calmedor.photoframe.ui.view.bottom.BottomMenuTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ActivityMainBinding;
import unnamed.Album;
import unnamed.AlbumAdapter;
import unnamed.AlbumDetailAdapter;
import unnamed.AlbumItem;
import unnamed.SelectPhotoFragment;
import unnamed.SelectPhotoViewModel;

/** The general picker over a MediaStore of test images (an in-memory provider for "media"). */
@RunWith(RobolectricTestRunner.class)
public class MultiSelectedActivityTest {
    /** MediaStore's image table as the picker queries it; SQL and arguments run as given. */
    public static class Media extends ContentProvider {
        /**
         * A database created with a null path lives only in memory and is lost when the provider
         * goes away.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // Holds only the columns the tests fill; the picker's queries must name no others.
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, bucket_id TEXT, bucket_display_name TEXT, date_modified INTEGER, _size INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The URI is ignored, and the projection, selection and sort order are applied
            // unchanged to the single table.
            return db.query("images", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the given URI with the new row id appended.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("images", null, values)));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes and updates change nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports the same MIME type.
            return "image/jpeg";
        }
    }

    private Media media;
    /**
     * The public DCIM path plus "/Camera/" is the folder of the first bucket.
     */
    private final String camera = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Camera/";

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Registering under "media" sends MediaStore content URIs to this provider.
        media = Robolectric.setupContentProvider(Media.class, "media");
        // Dates of 300, 200 and 100 set the order a, b, c expected for the Recent album; the
        // Camera bucket gets two photos and Holiday one.
        addImage(camera + "a.jpg", "1", "Camera", 300);
        addImage(camera + "b.jpg", "1", "Camera", 200);
        addImage("/sdcard/Pictures/Holiday/c.png", "2", "Holiday", 100);
    }

    private void addImage(String path, String bucketId, String bucket, long modified) {
        ContentValues values = new ContentValues();
        values.put("_data", path);
        values.put("bucket_id", bucketId);
        values.put("bucket_display_name", bucket);
        values.put("date_modified", modified);
        values.put("_size", 1000);
        // Rows go straight into the table, skipping the provider's insert.
        media.db.insert("images", null, values);
    }

    private MultiSelectedActivity open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiSelectedActivity.class).putExtras(extras);
        MultiSelectedActivity activity = Robolectric.buildActivity(MultiSelectedActivity.class, intent).setup().get();
        long end = System.currentTimeMillis() + 10_000;
        // Loops for up to 10 s, idling the main looper and yielding, until the grid's adapter has
        // items.
        while (activity.getBinding().rvPhotos.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        return activity;
    }

    /** Taps the photo with this path in the grid (through the listener the screen gave the grid). */
    private static void pick(MultiSelectedActivity activity, String path) {
        ((AlbumDetailAdapter) activity.getBinding().rvPhotos.getAdapter()).listener.onItemClick(path);
    }

    @Test
    public void listsTheAlbumsAndThePhotosOfTheSelectedOne() {
        MultiSelectedActivity activity = open(new Intent().putExtra("go_to", 2));
        AlbumAdapter albums = (AlbumAdapter) activity.getBinding().rvFolder.getAdapter();
        List<String> names = new ArrayList<>();
        for (Object album : albums.items) {
            names.add(((Album) album).albumName + " " + ((Album) album).count);
        }
        // Recent lists all three photos, ahead of each bucket with its own count.
        assertEquals(Arrays.asList("Recent 3", "Camera 2", "Holiday 1"), names);
        List<String> paths = new ArrayList<>();
        for (Object item : ((AlbumDetailAdapter) activity.getBinding().rvPhotos.getAdapter()).urlList) {
            paths.add(((AlbumItem) item).path);
        }
        assertEquals(Arrays.asList(camera + "a.jpg", camera + "b.jpg", "/sdcard/Pictures/Holiday/c.png"), paths);
    }

    @Test
    public void twoPhotosForACollageStartTheCollageEditorWithThem() {
        MultiSelectedActivity activity = open(new Intent().putExtra("go_to", 2));
        pick(activity, camera + "b.jpg");
        pick(activity, "/sdcard/Pictures/Holiday/c.png");
        // Two picks out of a maximum of 20 for the collage mode, go_to 2.
        assertEquals("(2/20)  " + activity.getString(R.string.txt_count_photo_collage), activity.getBinding().tvCount.getText().toString());
        activity.getBinding().ivStart.performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity", started.getComponent().getClassName());
        // The paths are passed on in the order they were picked, b before c.
        assertEquals(Arrays.asList(camera + "b.jpg", "/sdcard/Pictures/Holiday/c.png"), started.getStringArrayListExtra("key_path_list"));
    }

    @Test
    public void pickingForAnEditorReturnsTheOnePath() {
        MultiSelectedActivity activity = open(new Intent().putExtra("go_to", 3));
        pick(activity, camera + "a.jpg");
        ShadowActivity shadow = shadowOf(activity);
        // With go_to 3, a single pick finishes the picker with RESULT_OK and the path in
        // EXTRA_PATH.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(camera + "a.jpg", shadow.getResultIntent().getStringExtra("EXTRA_PATH"));
    }

    @Test
    public void aPickPastTheMaximumIsRefused() {
        for (int i = 0; i < 14; i++) {
            // Fourteen extra Holiday photos with dates from 50 down to 37 make 17 in all, sorted
            // after the first three.
            addImage("/sdcard/Pictures/Holiday/" + i + ".png", "2", "Holiday", 50 - i);
        }
        MultiSelectedActivity activity = open(new Intent().putExtra("go_to", 1));
        List<?> photos = ((AlbumDetailAdapter) activity.getBinding().rvPhotos.getAdapter()).urlList;
        assertEquals(17, photos.size());
        for (Object item : photos) {
            pick(activity, ((AlbumItem) item).path);
        }
        // With go_to 1 the limit is 15, so picks 16 and 17 are refused with the toast and the
        // count stays at 15/15.
        assertEquals(activity.getString(R.string.msg_max_image_15), ShadowToast.getTextOfLatestToast());
        assertEquals("(15/15)  " + activity.getString(R.string.txt_count_photo_collage), activity.getBinding().tvCount.getText().toString());
    }

    @Test
    public void confirmingWithNothingPickedStartsNothing() {
        MultiSelectedActivity activity = open(new Intent().putExtra("go_to", 2));
        activity.getBinding().ivStart.performClick();
        // Start with nothing picked starts no screen and shows the minimum-photo toast.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(activity.getString(R.string.noti_min_photo), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theEditorsPhotoPanelHandsATappedPhotoToTheEditor() {
        AppCompatActivity editor = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SelectPhotoFragment panel = SelectPhotoFragment.newInstance(true);
        // commitNow attaches the panel at once, so its view binding exists before the loop below.
        editor.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        // The view model is scoped to the host activity, so the test reads the same instance the
        // panel uses.
        SelectPhotoViewModel shared = new ViewModelProvider(editor).get(SelectPhotoViewModel.class);
        long end = System.currentTimeMillis() + 10_000;
        while (panel.getViewBinding().rvPhoto.getAdapter().getItemCount() < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        ((AlbumDetailAdapter) panel.getViewBinding().rvPhoto.getAdapter()).listener.onItemClick(camera + "b.jpg");
        // A tap sets the picked photo, adds it to the selected paths, and the close button posts
        // TRUE as the close event.
        assertEquals(camera + "b.jpg", shared.getPickedPhoto().getValue());
        assertEquals(Arrays.asList(camera + "b.jpg"), shared.getSelectedPaths());
        panel.getViewBinding().ivClose.performClick();
        assertEquals(Boolean.TRUE, shared.getCloseEvent().getValue());
    }

    /** Home → Editor → blue → Save → Make another: back on the picker nothing is selected, and red opens (and saves) red. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void afterMakeAnotherThePhotoPickedNextIsTheOneOpened() throws Exception {
        // Blue comes first and red second, so grid index 1 below is the red photo.
        Walk.photos(Color.BLUE, Color.RED);
        MainActivity home = Walk.home();
        BaseEditActivity<?, ?> editor = BottomMenuTest.open(((ActivityMainBinding) home.getBinding()).clEditor, home, 0);
        assertTrue(BottomMenuTest.count(BottomMenuTest.save(editor), Color.BLUE) > 0);
        Walk.tap(editor.getShareView().getBinding().btnMakeAnother);
        MultiSelectedActivity picker = (MultiSelectedActivity) Walk.back(editor);
        Walk.snap(picker, "picker-after-make-another");
        // After Make another, the picker comes back with no paths selected.
        assertEquals(0, ((AlbumDetailAdapter) picker.getBinding().rvPhotos.getAdapter()).pathList.size());
        Walk.pick(picker.getBinding().rvPhotos, 1);
        BaseEditActivity<?, ?> next = Walk.next(picker);
        // The second editor is saved only once its template is ready.
        Walk.waitFor(() -> !next.isTemplateNotReady());
        Bitmap saved = BottomMenuTest.save(next);
        // The second save must hold red and no blue, so the editor opened the newly picked photo
        // rather than the one from before.
        assertTrue(BottomMenuTest.count(saved, Color.RED) > 0 && BottomMenuTest.count(saved, Color.BLUE) == 0);
    }
}
