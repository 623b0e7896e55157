package com.calmedor.photoframe.ui.activities.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.IntentFilter;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.calmedor.photoframe.MyApplication;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.Walk;
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.activities.home.MainActivity;
import com.calmedor.photoframe.ui.activities.slideshow.SlideShowActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.ortiz.touchview.TouchImageView;
import unnamed.AdConfig;
import unnamed.ImageItem;
import unnamed.SectionItem;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    /** MediaStore's image table, as much of it as the album reads. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Package-visible so the tests can delete rows directly, as the system would once the user
         * agrees to a delete request.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database that disappears when closed; setUp builds a
            // new provider, and so an empty table, for each test.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, date_modified INTEGER, _size INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The uri is ignored: every query runs against the single images table with the
            // caller's projection, selection and sort order.
            return db.query("images", projection, selection, args, null, null, sort);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the collection uri with the new row id appended, which is how content uris
            // for single items are formed.
            return ContentUris.withAppendedId(uri, db.insert("images", null, values));
        }

        /** Files the app did not create: Android asks the user first (MediaStore.createDeleteRequest). */
        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Because this always throws, removing an image cannot go through the resolver's
            // delete; it has to go through call() and an IntentSender request, which the tests
            // answer by hand.
            throw new SecurityException("not owned by the app");
        }

        @Override
        public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
            android.os.Bundle result = new android.os.Bundle();
            // The PendingIntent wraps an Intent whose action is the method name, under the
            // "result" key; FLAG_IMMUTABLE is needed because recent Android versions require every
            // PendingIntent to state its mutability.
            result.putParcelable("result", android.app.PendingIntent.getActivity(getContext(), 0, new Intent(method),
                    android.app.PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates change nothing and report zero rows.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }
    }

    /**
     * Under Robolectric the external storage directory is a temporary folder, which is why
     * FileProvider's cached roots have to be forgotten after each test.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "Pictures/PhotoFrame");
    private FakeMediaStore store;

    /**
     * Writes a 120×90 solid-colour PNG and inserts a row pointing at it; date_modified is in
     * seconds, and it alone sets the album's order and date headers.
     */
    private String save(String name, long seconds) throws IOException {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap image = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
            image.eraseColor(Color.rgb(40, 120, 200));
            // PNG is lossless, so the quality argument of 100 has no effect.
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues values = new ContentValues();
        values.put("_data", file.getPath());
        values.put("date_modified", seconds);
        values.put("_size", 3);
        store.insert(Uri.parse("content://media/external/images/media"), values);
        return file.getPath();
    }

    @Before
    public void setUp() {
        store = Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        folder.mkdirs();
    }

    /** FileProvider keeps the storage roots it read (this test's temporary folders) for the whole run. */
    @org.junit.After
    public void forgetFileRoots() throws Exception {
        // Reflection into FileProvider's private static map; if the library renames the field,
        // getDeclaredField throws NoSuchFieldException and every test fails in teardown.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        store.db.close();
    }

    private AlbumActivity openAlbum() {
        // setup() takes the activity through create, start and resume; the wait for three images
        // means callers must have saved exactly three.
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        waitForList(album, 3);
        return album;
    }

    private static void waitForList(AlbumActivity album, int images) {
        // Polls up to 500 times at 20 ms (about 10 s) and stops as soon as the count matches; a
        // timeout does not fail here, so the assertions that follow report it.
        for (int i = 0; i < 500 && count(album, ImageItem.class) != images; i++) {
            try {
                Thread.sleep(20); // the list loads on a real IO thread: give it real time
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // The IO thread's result is posted to the main looper, which Robolectric runs only
            // when idled.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle drains anything posted after the count matched, such as adapter updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Uses isInstance, so subclasses of the given class are counted too.
     */
    private static int count(AlbumActivity album, Class<?> kind) {
        int n = 0;
        for (Object item : album.adapter.items) {
            if (kind.isInstance(item)) {
                n++;
            }
        }
        return n;
    }

    /** Home → the album (once it lists the images) → its newest image in the viewer. */
    private static SlideShowActivity viewerFromHome(int images) {
        // Permissions are granted before home opens, so the album loads its list without asking
        // for access first.
        shadowOf(Walk.app()).grantPermissions(BaseActivity.mediaPermissions());
        MainActivity home = Walk.home();
        Walk.tap(home.findViewById(R.id.clAlbum));
        AlbumActivity album = Walk.next(home);
        waitForList(album, images);
        // Adapter position 1 is the newest image, because position 0 is its date header.
        Walk.tap(Walk.item(album.getBinding().rvLibrary, 1));
        return Walk.next(album);
    }

    @Test
    public void showsDateHeadersDeletesSelectedAndOpensTheViewer() throws IOException {
        // Two images on 1 March 2026, one on 5 March (date_modified in seconds).
        String first = save("a.jpg", 1772366400L);
        // With these three images the items are: 0 header (5 March), 1 c.jpg, 2 header (1 March),
        // 3 b.jpg, 4 a.jpg.
        String second = save("b.jpg", 1772370000L);
        String newest = save("c.jpg", 1772712000L);
        AlbumActivity album = openAlbum();
        assertEquals(2, count(album, SectionItem.class));
        assertEquals(3, count(album, ImageItem.class));
        assertEquals(newest, ((ImageItem) album.adapter.items.get(1)).path);

        // Tapping the oldest image opens the viewer at it (the newest comes first).
        album.adapter.onImageClick((ImageItem) album.adapter.items.get(4));
        Intent viewer = shadowOf(album).getNextStartedActivity();
        assertEquals(SlideShowActivity.class.getName(), viewer.getComponent().getClassName());
        MyApplication app = AdConfig.getInstance();
        // Headers do not count in the viewer's list: c, b, a become positions 0, 1, 2, so a.jpg,
        // item 4 in the adapter, opens at position 2.
        assertEquals(2, app.slideState.position);
        assertEquals(first, app.slideState.items.get(2));

        // Long press selects the newest, a tap adds the oldest; delete, confirmed, removes both.
        album.getBinding().rvLibrary.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        album.adapter.onImageClick((ImageItem) album.adapter.items.get(4));
        // tvNumber shows how many images are selected: c.jpg and a.jpg.
        assertEquals("2", album.getBinding().tvNumber.getText().toString());
        album.getBinding().imageDelete.performClick();
        // After the delete button, loadingJob holds the confirmation dialog, whose confirm button
        // starts the system request.
        SweetAlertDialog confirm = album.loadingJob;
        confirm.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        // The system's delete request: the user says yes, the two files go.
        ShadowActivity.IntentSenderRequest request = shadowOf(album).getLastIntentSenderRequest();
        // Only the rows are removed and the files stay on disk; keeping b.jpg's row is what the
        // system would leave once the user agrees.
        store.db.delete("images", "_data != ?", new String[]{second});
        // The result goes back through the activity result registry under the request's own code,
        // as if the system screen had returned.
        album.getActivityResultRegistry().dispatchResult(request.requestCode, android.app.Activity.RESULT_OK, null);
        waitForList(album, 1);
        assertEquals(1, count(album, ImageItem.class));
        assertEquals(1, count(album, SectionItem.class));
        // Index 1 again, since the remaining image's date header sits at index 0.
        assertTrue(((ImageItem) album.adapter.items.get(1)).path.endsWith("b.jpg"));
    }

    @Test
    public void viewerSharesEditsAndSetsAsWallpaperTheImageOnScreen() throws Exception {
        String first = save("a.jpg", 1772366400L);
        String second = save("b.jpg", 1772370000L);
        MyApplication app = AdConfig.getInstance();
        // The viewer reads its list and start position from the shared slideState, so setting them
        // here replaces opening it from the album.
        app.slideState.items = new java.util.ArrayList<>(java.util.Arrays.asList(first, second));
        app.slideState.position = 1;
        SlideShowActivity viewer = Robolectric.buildActivity(SlideShowActivity.class).setup().get();
        assertEquals(second, viewer.currentPath);

        viewer.getBinding().imageShare.performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, and the shared image travels as
        // that intent's EXTRA_STREAM uri.
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(shared.getPath().endsWith("b.jpg"));

        viewer.getBinding().imageEditor.performClick();
        Intent edit = shadowOf(viewer).getNextStartedActivity();
        assertEquals("com.calmedor.photoframe.ui.activities.edit.editor.EditorActivity", edit.getComponent().getClassName());
        assertEquals(second, edit.getStringExtra("EXTRA_PATH"));

        // One app takes pictures to set as wallpaper.
        ComponentName wallpaper = new ComponentName("com.example.wallpaper", "com.example.wallpaper.SetActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_ATTACH_DATA);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(viewer.getPackageManager()).addActivityIfNotPresent(wallpaper);
        shadowOf(viewer.getPackageManager()).addIntentFilterForActivity(wallpaper, filter);
        viewer.getBinding().imageWallpaper.performClick();
        Intent attach = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, attach.getAction());
        assertEquals(Intent.ACTION_ATTACH_DATA, ((Intent) attach.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    /**
     * Native graphics and a fixed 360×800 dp screen give real drawing and layout, which the zoom,
     * touch handling and snapshots depend on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h800dp")
    public void theViewerKeepsItsBarsWhileZoomedAndTogglesThemOnATap() throws Exception {
        save("a.jpg", 1772366400L);
        SlideShowActivity viewer = viewerFromHome(1);
        View toolbar = viewer.getToolbar();
        View actions = viewer.findViewById(R.id.llBottom);
        TouchImageView image = viewer.findViewById(R.id.imageSlide);
        // The image loads asynchronously; touches before the drawable arrives would not reach a
        // zoomable image.
        Walk.waitFor(() -> image.getDrawable() != null);
        Walk.snap(viewer, "viewer");
        assertTrue(toolbar.isShown() && actions.isShown());

        // A double tap zooms in and out: the bars stay.
        for (int i = 0; i < 2; i++) {
            // Two touches at the same point make a double tap; the loop runs twice, zooming in and
            // then back out.
            Walk.touch(image, 100, 100);
            Walk.touch(image, 100, 100);
            // Lets 400 ms pass, longer than the platform's default 300 ms double-tap timeout, so
            // the next touch starts a new gesture.
            Walk.idle(400);
        }
        assertTrue(toolbar.isShown() && actions.isShown());

        // A tap hides them for a full view; another shows them again.
        Walk.touch(image, 100, 100);
        Walk.idle(400);
        Walk.snap(viewer, "viewer-full");
        // isShown is false once a view or any of its ancestors is hidden.
        assertFalse(toolbar.isShown() || actions.isShown());
        Walk.touch(image, 100, 100);
        Walk.idle(400);
        assertTrue(toolbar.isShown() && actions.isShown());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h800dp")
    public void theViewerDeletesTheImageOnScreenOnceTheUserAgrees() throws Exception {
        String older = save("a.jpg", 1772366400L);
        save("b.jpg", 1772370000L);
        // With two images the viewer opens at the newer one, b.jpg, because the album lists newest
        // first.
        SlideShowActivity viewer = viewerFromHome(2);
        Walk.tap(viewer.getBinding().imageDelete);
        Walk.snap(viewer, "viewer-delete");
        Walk.tap(viewer.activeDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM));
        // The system's delete request: the user says yes, the newest goes and the older one shows.
        ShadowActivity.IntentSenderRequest request = shadowOf(viewer).getLastIntentSenderRequest();
        // Keeping only the older image's row plays the system deleting b.jpg after the user
        // agrees.
        store.db.delete("images", "_data != ?", new String[]{older});
        viewer.getActivityResultRegistry().dispatchResult(request.requestCode, android.app.Activity.RESULT_OK, null);
        Walk.idle(100);
        // After the result the viewer's list shrinks to the one image left, and it moves on to
        // show it.
        assertEquals(java.util.List.of(older), viewer.imagePaths);
        assertEquals(older, viewer.currentPath);
    }
}
