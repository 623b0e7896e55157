/*
 * Tests the mirror editor's saving and sharing. openPhoto writes a solid green PNG, starts
 * MirrorActivity on its path and returns once the template view accepts input. save stores the
 * quality choice, clears the last saved path and the share panel's title, clicks the toolbar
 * action, and waits for the title to become non-empty; it then reads the saved path back from the
 * preferences. The tests build on these two helpers to check the saved pixels, the saved image's
 * size for each quality, the chooser intent's stream, and how the share panel closes.
 */
package com.calmedor.photoframe.ui.activities.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.Walk;
import com.calmedor.photoframe.ui.activities.edit.mirror.MirrorActivity;
import com.calmedor.photoframe.ui.activities.home.MainActivity;
import com.calmedor.photoframe.ui.view.bottom.BottomMenuTest;
import com.calmedor.photoframe.ui.view.share.ShareLibView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import com.google.android.gms.ads.AdPlaceholder;

import unnamed.ActivityMainBinding;
import unnamed.AdConfig;
import unnamed.PhotoFramePrefs;

/** Saving from the mirror editor's toolbar (size from the Settings quality, path kept) and sharing the saved file from its share panel. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MirrorSaveShareTest {

    /** AndroidViewModelFactory keeps the first Application it is given: the screen's view model gets this test's one. */
    @Before
    public void forgetEarlierApplication() throws Exception {
        // The field is static, so set below takes null as its target object; clearing it makes the
        // next factory request build a new factory around the current Application.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Writes a 300x200 green PNG named photo.png into the cache directory, overwriting it on each
     * call, then runs the activity through create, start and resume.
     */
    static MirrorActivity openPhoto() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MirrorActivity.class).putExtra("EXTRA_PATH", photo.getPath());
        MirrorActivity activity = Robolectric.buildActivity(MirrorActivity.class, intent).setup().get();
        await(() -> activity.getTemplateView().isInteractive());
        return activity;
    }

    /**
     * Checks the condition before each sleep, so a condition that already holds returns at once;
     * otherwise it allows up to 300 rounds of 20 ms plus a main-looper drain, about six seconds,
     * and the final assert fails the test if the condition still does not hold.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Taps the toolbar's save and waits for the saved path; returns it. */
    static String save(MirrorActivity activity, boolean full) throws InterruptedException {
        PhotoFramePrefs prefs = PhotoFramePrefs.get(activity);
        // commit is synchronous, so both values are stored before the click; the emptied path
        // means the path read at the end cannot be left over from an earlier save.
        prefs.prefs.edit().putBoolean("KEY_IS_QUALITY_FULL", full).putString("KEY_LAST_FILE_PATH_SAVED", "").commit();
        // The wait below treats a non-empty title as the end of this save, so the title is emptied
        // first.
        activity.getShareView().setShareTitle("");
        // performClick calls the click listener directly, with no touch dispatch.
        activity.findViewById(R.id.tvAction).performClick();
        await(() -> !activity.getShareView().getShareTitle().isEmpty());
        return prefs.getLastSavedFilePath();
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void theMirrorOpenedFromHomeSavesItsPhoto() throws Exception {
        Walk.photos(Color.RED);
        MainActivity home = Walk.home();
        // Save is offered once the photo is in (not as soon as the mirror layout is): open waits for it.
        MirrorActivity mirror = BottomMenuTest.open(((ActivityMainBinding) home.getBinding()).clMirror, home, 0);
        Walk.snap(mirror, "mirror-open");
        Bitmap saved;
        // false selects the non-full quality; the whole saved file is decoded so its pixels can be
        // sampled.
        try (FileInputStream in = new FileInputStream(save(mirror, false))) {
            saved = BitmapFactory.decodeStream(in);
        }
        // Samples the middle row at one quarter and three quarters of the width, one point in each
        // half, and each point must be close to pure red; for example 0xFFFF0000 passes, and a
        // failing pixel's hex ARGB becomes the assert message.
        for (int x : new int[]{saved.getWidth() / 4, saved.getWidth() * 3 / 4}) {
            int pixel = saved.getPixel(x, saved.getHeight() / 2);
            assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16);
        }
        // Sharing it sends the user to another app: coming back shows no app-open ad.
        AdConfig.getInstance().appLifecycleObserver.load();
        Walk.idle(50);
        // Position 6 is the share item whose click starts the chooser, as
        // theSharePanelSharesTheSavedFile asserts.
        Walk.tap(Walk.item(mirror.getShareView().getBinding().recyclerShare, 6));
        // Calling onStart directly stands for the user coming back to the app with the mirror in
        // front.
        AdConfig.getInstance().appLifecycleObserver.onStart(mirror);
        assertNull(AdPlaceholder.getShowing());
        // The panel's back arrow closes it for good, and the editor under it takes a touch again:
        // a second save, which shows the panel again; the system Back closes it too.
        ShareLibView panel = mirror.getShareView();
        Walk.tap(panel.getBinding().imageBackShare);
        assertEquals(View.GONE, panel.getVisibility());
        // The title is emptied again so that the wait below sees the second save finish, not the
        // title left by the first one.
        panel.setShareTitle("");
        // touchOnScreen sends the tap through the window instead of calling the listener, so it
        // reaches the button only if nothing covers it.
        Walk.touchOnScreen(mirror.findViewById(R.id.tvAction));
        await(() -> !panel.getShareTitle().isEmpty());
        Walk.snap(mirror, "mirror-share");
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The system Back goes through the dispatcher; the idle lets the close run before
        // visibility is checked.
        mirror.getOnBackPressedDispatcher().onBackPressed();
        Walk.idle(200);
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void savingWritesTheTemplateAtTheQualitySize() throws Exception {
        MirrorActivity activity = openPhoto();
        View template = activity.getTemplateView();
        for (boolean full : new boolean[]{true, false}) {
            // Full quality gives a longer side of 2048 px, otherwise 1080 px.
            int size = full ? 2048 : 1080;
            // The template view drawn so that its longer side is the quality size.
            float scale = (float) size / Math.max(template.getWidth(), template.getHeight());
            int width = Math.round(template.getWidth() * scale), height = Math.round(template.getHeight() * scale);
            String saved = save(activity, full);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeStream reads only the header and fills outWidth
            // and outHeight without allocating pixels.
            bounds.inJustDecodeBounds = true;
            try (FileInputStream in = new FileInputStream(saved)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            assertEquals(width, bounds.outWidth);
            assertEquals(height, bounds.outHeight);
        }
    }

    @Test
    public void theSharePanelSharesTheSavedFile() throws Exception {
        MirrorActivity activity = openPhoto();
        String saved = save(activity, false);
        ShareLibView panel = activity.getShareView();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // findViewHolderForAdapterPosition gives null unless position 6 is laid out, so the click
        // depends on the list showing that item.
        panel.getBinding().recyclerShare.findViewHolderForAdapterPosition(6).itemView.performClick();
        // Pops the most recent intent that the Robolectric shadow recorded as started.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT; the file's Uri is in that
        // intent's EXTRA_STREAM.
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // Only the file name is compared, so a Uri whose path has a different prefix from the
        // file's directory still matches.
        assertTrue(stream.getPath().endsWith(new File(saved).getName()));
    }
}
