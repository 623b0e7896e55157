/*
 * Tests ShareUtils under a plain Application. saveToGallery writes the bitmap at a width chosen by
 * the KEY_IS_QUALITY_FULL preference in PhotoFramePrefs, keeping the aspect ratio, and records the
 * file as the last saved path. shareImage starts a chooser that wraps an ACTION_SEND whose stream
 * is a URI under ShareUtils.FILE_PROVIDER pointing at the saved file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/** Saving a creation to the gallery at the quality from Settings, and sharing the saved file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShareUtilsTest {

    /**
     * With inJustDecodeBounds set, decodeFile allocates no pixels and only fills outWidth and
     * outHeight, which is all the size checks need.
     */
    static BitmapFactory.Options boundsOf(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }

    @Test
    public void savingWritesTheImageAtTheQualitySizeAndKeepsItsPath() {
        Context context = RuntimeEnvironment.getApplication();
        // A 2:1 source; both saved sizes below keep that ratio.
        Bitmap creation = Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888);

        // commit() writes synchronously, so the save right after reads the new value.
        PhotoFramePrefs.get(context).prefs.edit().putBoolean("KEY_IS_QUALITY_FULL", true).commit();
        String full = ShareUtils.saveToGallery(context, creation);
        assertTrue(new File(full).isFile());
        assertEquals(full, PhotoFramePrefs.get(context).getLastSavedFilePath());
        // Full quality gives 2048 wide even though the source is 800 wide, so the image is scaled
        // up to the target width, not capped; height follows the ratio (2048 / 2 = 1024).
        assertEquals(2048, boundsOf(full).outWidth);
        assertEquals(1024, boundsOf(full).outHeight);

        PhotoFramePrefs.get(context).prefs.edit().putBoolean("KEY_IS_QUALITY_FULL", false).commit();
        String regular = ShareUtils.saveToGallery(context, creation);
        assertEquals(regular, PhotoFramePrefs.get(context).getLastSavedFilePath());
        // Regular quality gives 1080 wide, and 1080 / 2 = 540 high.
        assertEquals(1080, boundsOf(regular).outWidth);
        assertEquals(540, boundsOf(regular).outHeight);
    }

    @Test
    public void shareStartsAChooserWithTheSavedFile() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Saved first, so a real file exists for the share URI to point to.
        String saved = ShareUtils.saveToGallery(activity, Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));

        ShareUtils.shareImage(activity, saved);

        // Robolectric records the started Intent instead of launching anything, and this reads it
        // back.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(stream);
        // The stream must go through the app's FileProvider authority, and its path must end with
        // the saved file's name.
        assertEquals(ShareUtils.FILE_PROVIDER, stream.getAuthority());
        assertTrue(stream.getPath().endsWith(new File(saved).getName()));
    }
}
