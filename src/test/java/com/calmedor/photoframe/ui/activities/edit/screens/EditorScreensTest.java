/*
 * Opens EditorActivity and MirrorActivity with an intent whose EXTRA_PATH points to a PNG written
 * into the cache directory. The editor test waits for the template and saves through loadContent.
 * It then reads the SaveResult that the view model posts, decodes the saved file, and checks that
 * finishing returns RESULT_OK. The mirror test loads a gradient and selects two layouts through
 * the panel adapter's callback. It renders the template into a bitmap and checks that each layout
 * is symmetric. The static helpers are package-visible.
 */
package com.calmedor.photoframe.ui.activities.edit.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.calmedor.photoframe.ui.activities.edit.editor.EditorActivity;
import com.calmedor.photoframe.ui.activities.edit.mirror.MirrorActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ActivityMirrorBinding;
import unnamed.EditorViewModel;
import unnamed.MirrorAdapter;
import unnamed.SaveResult;

/** The single-photo and mirror editors, started the way the other screens start them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorScreensTest {
    private static final Application APP = RuntimeEnvironment.getApplication();

    /**
     * Unlike a bare poll, this one asserts the condition after the loop, so a ten-second timeout
     * fails right here; an interrupt during the 20 ms sleep is rethrown unchecked.
     */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue(done.getAsBoolean());
    }

    static String photo(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return png(name, bitmap);
    }

    /**
     * Writes the bitmap as name.png into the cache directory, replacing any file of that name; PNG
     * is lossless, so the quality of 100 has no effect.
     */
    static String png(String name, Bitmap bitmap) throws Exception {
        File file = new File(APP.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    static <A extends Activity> A open(Class<A> screen, Intent intent) {
        // setClass points the intent at the screen, so callers pass only extras; setup runs the
        // activity through create, start and resume, and the idle runs what those steps posted.
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent.setClass(APP, screen)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void editorOpensThePhotoSavesAnImageOfItAndReturnsOk() throws Exception {
        EditorActivity activity = open(EditorActivity.class, new Intent().putExtra("EXTRA_PATH", photo("red", Color.RED)));
        waitFor(() -> !activity.isTemplateNotReady());
        assertEquals(1, activity.getTemplateView().getNumberSuccess());

        // Saving is asynchronous: loadContent leads to a SaveResult in resultData, polled below.
        activity.loadContent();
        EditorViewModel viewModel = (EditorViewModel) activity.getViewModel();
        waitFor(() -> viewModel.resultData.getValue() != null);
        SaveResult result = viewModel.resultData.getValue();
        // The result's error text becomes the failure message when the save did not succeed.
        assertTrue(result.error, result.success);
        Bitmap saved;
        try (FileInputStream in = new FileInputStream(result.path)) {
            saved = BitmapFactory.decodeStream(in);
        }
        assertNotNull(saved);
        int center = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        // The check uses thresholds rather than exact equality, so small colour changes from
        // decoding or scaling still pass, and the hex value is shown on failure.
        assertTrue(Integer.toHexString(center), Color.red(center) > 200 && Color.green(center) < 60 && Color.blue(center) < 60);

        activity.finishEditing();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void mirrorDrawsMirroredHalvesAndItsPanelSwitchesTheLayout() throws Exception {
        Bitmap gradient = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        // Red grows with x (2 per column, 0 to 198) and green with y (3 per row, 0 to 237), so no
        // column matches another; column 10 has red 20 while column 89 has red 178.
        for (int x = 0; x < 100; x++) for (int y = 0; y < 80; y++) gradient.setPixel(x, y, Color.rgb(x * 2, y * 3, 90));
        MirrorActivity activity = open(MirrorActivity.class, new Intent().putExtra("EXTRA_PATH", png("gradient", gradient)));
        MirrorAdapter panel = activity.getMirrorLibView().adapter2D;
        // More than two layouts are needed because item 2 is selected later, and the mirror's
        // image must be set before a layout is applied.
        waitFor(() -> panel.items.size() > 2 && ((ActivityMirrorBinding) activity.getBinding()).templateViewMirror.binding.imageMirror.getDrawable() != null);
        View template = activity.getTemplateView();

        panel.onItemSelected.invoke(panel.items.get(0));
        waitFor(() -> activity.getTemplateView().getNumberSuccess() == 2);
        Bitmap leftRight = draw(template);
        // The mirror is drawn in a square as wide as the view, at its top.
        int w = leftRight.getWidth(), h = w;
        // Compares each sampled pixel at a third of the height with its mirror across the vertical
        // centre; for a width of 720 the step is 80 and x runs 3, 83 and on up to 323.
        for (int x = 3; x < w / 2 - 2; x += w / 9) assertEquals(leftRight.getPixel(x, h / 3), leftRight.getPixel(w - 1 - x, h / 3));
        // The two sampled pixels must differ, proving the image is not uniform and the symmetry
        // check above is not trivially true.
        assertNotEquals(leftRight.getPixel(w / 8, h / 3), leftRight.getPixel(w * 3 / 8, h / 3));

        // Item 2 is expected to mirror top over bottom; one looper idle is enough before
        // redrawing.
        panel.onItemSelected.invoke(panel.items.get(2));
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap topBottom = draw(template);
        // Samples the column at a third of the width, pairing each row with its mirror across the
        // horizontal centre.
        for (int y = 3; y < h / 2 - 2; y += h / 9) assertEquals(topBottom.getPixel(w / 3, y), topBottom.getPixel(w / 3, h - 1 - y));
        assertFalse(topBottom.sameAs(leftRight));
    }

    /**
     * Renders the view at its current size; the view must be laid out, since createBitmap rejects
     * a zero width or height.
     */
    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
