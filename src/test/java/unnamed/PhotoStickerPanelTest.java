package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.api.ServiceGenerator;
import com.calmedor.photoframe.api.database.FrameDatabase;
import com.calmedor.photoframe.api.model.framecollage.FrameCollage;

import contentserver.ContentServer;

import java.nio.file.Paths;
import java.util.concurrent.Callable;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A photo-sticker (frame collage) page against the stand-in content server. */
@RunWith(RobolectricTestRunner.class)
public class PhotoStickerPanelTest {
    private ContentServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 400 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(25);
        }
        assertTrue(done.call());
    }

    private static FrameCollage find(FrameCollageFragment2 page, String id) {
        for (Object item : page.collageAdapter.items) {
            if (id.equals(((FrameCollage) item).getId())) return (FrameCollage) item;
        }
        return null;
    }

    /** Taps the collage's thumbnail in the page's grid. */
    private static void tap(FrameCollageFragment2 page, String id) {
        RecyclerView grid = page.getRecyclerView();
        grid.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 800, 800);
        RecyclerView.ViewHolder row = grid.findViewHolderForAdapterPosition(page.collageAdapter.items.indexOf(find(page, id)));
        row.itemView.findViewById(com.calmedor.photoframe.R.id.imageFrameCollage).performClick();
    }

    @Test
    public void aPhotoStickerFromTheServerIsListedDownloadedAndOpened() throws Exception {
        server = ContentServer.start(0, Paths.get("stubs/server/data"));
        System.setProperty("photoframe.api.base", server.baseUrl());
        FrameDatabase db = FrameDatabase.getDatabase(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> VersionChecker.INSTANCE.checkVersion(RuntimeEnvironment.getApplication(), ServiceGenerator.createService(), db.getVersionDao(), () -> null, cont));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameCollageFragment panel = new FrameCollageFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();

        // The panel's tabs are the server's categories; the first page is category 8101's.
        waitFor(() -> panel.tabItems.size() == 2 && activity.getSupportFragmentManager().findFragmentByTag("f0") != null);
        FrameCollageFragment2 page = (FrameCollageFragment2) activity.getSupportFragmentManager().findFragmentByTag("f0");
        // The tab strip asks the page to load (a tab chosen, the network back): its collages come from the server.
        CollageSharedViewModel shared = new ViewModelProvider(activity).get(CollageSharedViewModel.class);
        shared.reloadState.setValue("8101");
        waitFor(() -> page.collageAdapter.items.size() == 2);
        assertFalse(find(page, "8201").isDownloaded());

        // Tapping one not yet downloaded downloads it; the page then lists it downloaded, with its parts.
        tap(page, "8201");
        waitFor(() -> find(page, "8201").isDownloaded() && !find(page, "8201").getListPartImage().isEmpty());
        tap(page, "8201");
        // The editor is handed the collage to place (the editor's download events view model).
        FrameCollageData opened = (FrameCollageData) new ViewModelProvider(activity).get(DownloadProgressViewModel.class).downloadProgress.getValue();
        assertEquals("8201", opened.id);
        assertEquals(2, opened.listPartImage.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(find(page, "8201").isSelected());
    }
}
