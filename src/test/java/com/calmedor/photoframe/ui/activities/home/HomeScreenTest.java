/*
 * Checks the home screen's feature tiles and its hot frame list under Robolectric. The home helper
 * builds MainActivity, runs pending main looper work and drains the activities its start queued,
 * so each later tap only sees the screens that the tap itself starts. The tap helper clicks a
 * tile, runs the looper, closes any ad and returns the last explicit intent it finds. The tile
 * tests compare that intent's class and its "go_to" extra, with media permissions granted and then
 * denied. The list tests fill the frames table directly before the screen starts and then count
 * the adapter's items.
 */
package com.calmedor.photoframe.ui.activities.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.calmedor.photoframe.api.database.FrameDatabase;
import com.calmedor.photoframe.api.model.frames.Frames;
import com.calmedor.photoframe.ui.activities.album.AlbumActivity;
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.activities.edit.frame.FrameActivity;
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity;
import com.calmedor.photoframe.ui.activities.selected.v17062024.SelectedImageActivity;
import com.google.android.gms.ads.AdPlaceholder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityMainBinding;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * One application instance serves all the tests; its shadow records started activities and
     * permission grants.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity home() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Each getNextStartedActivity call removes one intent from the shadow's queue, so the
        // empty loop runs until the launch-time starts are gone.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        return activity;
    }

    /** Taps the tile and returns the screen it started (closing an ad that follows), or null. */
    private Intent tap(View tile) {
        tile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AdPlaceholder.closeShowing();
        Intent started = null;
        // Intents without a component are skipped, and a later explicit intent replaces an earlier
        // one; null comes back when the tap started no explicit screen.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) started = i;
        }
        return started;
    }

    private static void assertStarts(Class<?> screen, int goTo, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The -1 default shows that no "go_to" extra was sent, which is what the frame and album
        // tiles expect.
        assertEquals(goTo, intent.getIntExtra("go_to", -1));
    }

    @Test
    public void tilesStartTheirScreensWithPermission() {
        shadowOf(app).grantPermissions(BaseActivity.mediaPermissions());
        // Permissions are granted before home() builds the screen, so the tiles are wired with
        // access already in place.
        ActivityMainBinding b = (ActivityMainBinding) home().getBinding();
        assertStarts(SelectedImageActivity.class, 2, tap(b.clCollage));
        assertStarts(FrameActivity.class, -1, tap(b.clFrame));
        assertStarts(MultiSelectedActivity.class, 1, tap(b.clFreeStyle));
        assertStarts(MultiSelectedActivity.class, 4, tap(b.clEditor));
        assertStarts(MultiSelectedActivity.class, 5, tap(b.clMirror));
        assertStarts(AlbumActivity.class, -1, tap(b.clAlbum));
    }

    @Test
    public void tilesStartNothingWithoutPermission() {
        shadowOf(app).denyPermissions(BaseActivity.mediaPermissions());
        ActivityMainBinding b = (ActivityMainBinding) home().getBinding();
        // Each of the six tiles must start nothing while media access is denied.
        for (View tile : new View[] {b.clCollage, b.clFrame, b.clFreeStyle, b.clEditor, b.clMirror, b.clAlbum}) {
            assertEquals(null, tap(tile));
        }
    }

    @Test
    public void hotFrameListShowsTheStoredFrames() {
        List<Frames> frames = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Frames frame = new Frames();
            frame.setFrameId("hot-" + i);
            frame.setImageUrl("http://127.0.0.1:1/none.png");
            frames.add(frame);
        }
        // The table is emptied first so the adapter count reflects only the three rows inserted
        // here.
        FrameDatabase.getDatabase(app).getFramesDao().deleteAll();
        FrameDatabase.getDatabase(app).getFramesDao().insertAll(frames);
        MainActivity activity = home();
        // Advances the paused main looper by 500 ms so posted and delayed list updates run before
        // the count is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(3, activity.hotFrameAdapter.getItemCount());
        // A child count above zero shows the RecyclerView laid out rows, not just that the adapter
        // holds data.
        assertTrue(((ActivityMainBinding) activity.getBinding()).rvHotFrame.getChildCount() > 0);
    }

    @Test
    public void hotFrameListLeavesOutFramesWithoutAnImage() {
        List<Frames> frames = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Frames frame = new Frames();
            frame.setFrameId("hot-" + i);
            // Frame hot-1 gets an empty image URL, so three stored frames should give two shown.
            frame.setImageUrl(i == 1 ? "" : "http://127.0.0.1:1/none.png");
            frames.add(frame);
        }
        FrameDatabase.getDatabase(app).getFramesDao().deleteAll();
        FrameDatabase.getDatabase(app).getFramesDao().insertAll(frames);
        MainActivity activity = home();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2, activity.hotFrameAdapter.getItemCount());
    }
}
