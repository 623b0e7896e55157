/*
 * Robolectric tests of the sticker panel against a local ContentServer. Before each test, setUp
 * starts the server on a free port and points the app's API at it through the photoframe.api.base
 * property. It then runs the version check and album sync, which fill FrameDatabase with the
 * server's sticker packs, and builds a bare activity; tearDown stops the server. openPage adds a
 * TattooFragment for one category id and waits for its view model. The tests cover placing,
 * zooming and removing a sticker from a downloaded pack, the TattooLibView pager and its Done
 * callback, and the unlock request a locked pack sends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.calmedor.photoframe.api.ServiceGenerator;
import com.calmedor.photoframe.api.database.FrameDatabase;
import com.calmedor.photoframe.api.model.sticker.ItemSticker;
import com.calmedor.photoframe.api.model.sticker.StickerCategory;
import com.calmedor.photoframe.ui.view.sticker.TattooLibView;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.xiaopo.flying.sticker.data.StickerView;

import contentserver.ContentServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sticker panel's pages against the stand-in content server. */
@RunWith(RobolectricTestRunner.class)
public class StickerPanelTest {
    /**
     * A new server is started for each test and stopped after it.
     */
    private ContentServer server;
    private AppCompatActivity activity;
    private FrameDatabase db;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; baseUrl() reflects the port actually chosen.
        server = ContentServer.start(0, Paths.get("stubs/server/data"));
        // Set before the services below are created, so that they talk to this server.
        System.setProperty("photoframe.api.base", server.baseUrl());
        db = FrameDatabase.getDatabase(RuntimeEnvironment.getApplication());
        // The app's sync stores the server's sticker packs (9101 free, 9102 locked behind a video).
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> VersionChecker.INSTANCE.checkVersion(RuntimeEnvironment.getApplication(), ServiceGenerator.createService(), db.getVersionDao(), () -> null, cont));
        // Runs after the version check and, like it, blocks the test thread on the IO dispatcher
        // until done, so the database is filled before the activity is built.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> AlbumSyncHelper.INSTANCE.syncAlbums(ServiceGenerator.createService(), db, cont));
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Stopping here frees the port and server threads before the next test starts its own
        // server.
        server.stop();
    }

    private TattooFragment openPage(String categoryId) throws Exception {
        Bundle args = new Bundle();
        args.putString("category_id", categoryId);
        TattooFragment page = new TattooFragment();
        page.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The page is ready only once both LiveData values have been posted.
        waitFor(() -> page.getViewModel().downloadState.getValue() != null && page.getViewModel().stickers.getValue() != null);
        return page;
    }

    private static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // At most 200 rounds of draining the main looper and sleeping 25 ms, about 5 seconds. The
        // final assertTrue calls the condition again, so a timeout fails the test instead of
        // passing silently.
        for (int i = 0; i < 200 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.call());
    }

    @Test
    public void aStickerOfADownloadedPackIsPlacedScaledAndDeleted() throws Exception {
        // The pack's zip comes from the server and is unpacked into the pack's folder.
        File dir = new File(PhotoFrameFiles.getStickerTempPath(activity, "9101"));
        File zip = new File(activity.getCacheDir(), "9101.zip");
        boolean[] done = {false};
        // onError does nothing, so a failed download surfaces only as the waitFor timeout below.
        PRDownloader.download(server.baseUrl() + "files/stickers/9101.zip", zip.getParent(), zip.getName()).build().start(new OnDownloadListener() {
            public void onDownloadComplete() { done[0] = true; }
            public void onError(Error error) { }
        });
        waitFor(() -> done[0]);
        dir.mkdirs();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Taking getName() of the entry name drops any folders inside the zip, so every
                // file lands directly in the pack folder.
                try (FileOutputStream out = new FileOutputStream(new File(dir, new File(e.getName()).getName()))) { in.transferTo(out); }
            }
        }
        StickerCategory category = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> db.getStickerCategoryDao().findByName("9101", cont));
        // Marking the pack downloaded and not needing an update makes the page show its stickers;
        // the llDownload check below relies on this.
        category.setDownloaded(true);
        category.setUpdate(false);
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> db.getStickerCategoryDao().update(category, cont));

        TattooFragment page = openPage("9101");
        assertFalse(page.items.isEmpty());
        assertEquals(View.GONE, page.getBinding().llDownload.getVisibility());
        // The click handler publishes the chosen sticker to the activity-scoped DownloadViewModel,
        // which is read back next.
        new TattooStickerClick(page, activity).onItemClick(page.items.get(0));
        ItemSticker chosen = new ViewModelProvider(activity).get(DownloadViewModel.class).stickers.getValue();
        assertNotNull(chosen);

        StickerView stickerView = new StickerView(activity);
        // The view is laid out at 800x800 so placement has a size to work with, and 400,400 below
        // is its centre.
        stickerView.layout(0, 0, 800, 800);
        // getTemp() is expected to point at one of the files unpacked above.
        DrawableSticker sticker = new DrawableSticker(Drawable.createFromPath(chosen.getTemp()));
        stickerView.placeSticker(sticker, true, null);
        assertEquals(sticker, stickerView.currentSticker);
        float scale = sticker.getScale(sticker.imageMatrix);
        sticker.zoomAt(2f, 400f, 400f);
        // Zooming by 2 about the centre must exactly double the matrix scale; for example, 0.5
        // becomes 1.0, within 0.001.
        assertEquals(scale * 2f, sticker.getScale(sticker.imageMatrix), 0.001f);
        // Removing the current sticker must leave the view with no stickers.
        stickerView.removeCurrentSticker(null);
        assertTrue(stickerView.stickers.isEmpty());
    }

    @Test
    public void thePanelShowsTheEmojiPageThenTheStoredPacksAndOpensAPackById() throws Exception {
        TattooLibView panel = new TattooLibView(activity);
        activity.setContentView(panel);
        // Three pages: the emoji page with id "-1" first, then the two packs stored by setUp, 9101
        // and 9102.
        waitFor(() -> panel.categories.size() == 3);
        assertEquals("-1", ((StickerCategory) panel.categories.get(0)).getStickerCategoryId());
        ViewPager2 pager = panel.binding.viewPager;
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals("9102", ((StickerCategory) panel.categories.get(2)).getStickerCategoryId());
        // Selecting by id switches the pager asynchronously, hence the wait for page 2.
        panel.setStickerCategoryId("9102");
        waitFor(() -> pager.getCurrentItem() == 2);
        boolean[] done = {false};
        panel.setOnTattooViewListener(new OnTattooViewListener() {
            public void onAddClick() { }
            public void onShopClick() { }
            public void onDoneClick() { done[0] = true; }
        });
        // Clicking Done must reach the listener registered just before.
        panel.findViewById(com.calmedor.photoframe.R.id.imageDone).performClick();
        assertTrue(done[0]);
    }

    @Test
    public void aLockedPackAsksToUnlockBeforeDownloading() throws Exception {
        TattooFragment page = openPage("9102");
        // Pack 9102 is the one locked behind a video; its view model reports unlockType 1.
        assertEquals(1, page.getViewModel().unlockType);
        assertEquals(View.VISIBLE, page.getBinding().llDownload.getVisibility());
        page.getBinding().llDownload.performClick();
        // Instead of downloading, the click posts an unlock request on stickerError carrying the
        // pack id and levelVip 1.
        BackgroundData request = new ViewModelProvider(activity).get(DownloadViewModel.class).stickerError.getValue();
        assertEquals("9102", request.id);
        assertEquals(1, request.levelVip);
    }
}
