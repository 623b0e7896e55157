/*
 * Tests the mirror layouts by drawing a TemplateViewMirror. A MirrorViewModel reads the 2D and 3D
 * layout lists, and the view is set as the 200x200 content of a bare Activity and given a photo
 * whose colour varies in both directions. Layouts 0 and 2 of the 2D list are applied in turn;
 * after each one the view is drawn into a bitmap, and pixels are compared across the vertical and
 * then the horizontal centre line.
 */
package com.calmedor.photoframe.ui.activities.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.calmedor.photoframe.ui.activities.edit.mirror.TemplateViewMirror;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import unnamed.MirrorLayout;
import unnamed.MirrorViewModel;

/** The mirror panel's layouts applied to one photo in the mirror editor's template view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MirrorTest {
    /**
     * The one side length used for both the view's layout params and the bitmap that draw renders
     * into, so drawn pixel coordinates line up with view coordinates.
     */
    private static final int SIZE = 200;

    @Test
    public void mirrorLayoutsDrawMirroredHalvesAndSwitch() {
        Application app = RuntimeEnvironment.getApplication();
        MirrorViewModel viewModel = new MirrorViewModel(app);
        // get(0) and get(2) are used below, so this list must hold at least three layouts or the
        // test throws.
        List<MirrorLayout> layouts2D = viewModel.readLayouts("mirror/2d");
        assertFalse(viewModel.readLayouts("mirror/3d").isEmpty());

        // A photo whose colour changes from left to right and from top to bottom.
        Bitmap photo = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 80; y++) {
                // Red is 2x (0 to 198) and green is 3y (0 to 237), both within 0 to 255, so no two
                // pixels share a colour and any mirroring shows in the drawing.
                photo.setPixel(x, y, Color.rgb(x * 2, y * 3, 90));
            }
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TemplateViewMirror mirrorView = new TemplateViewMirror(activity, null);
        activity.setContentView(mirrorView, new ViewGroup.LayoutParams(SIZE, SIZE));
        // Lets the layout pass give the view its 200x200 size before the bitmap and layout are
        // set.
        ShadowLooper.idleMainLooper();
        mirrorView.setOriginalBitmap("photo.jpg", photo);

        // First 2D layout: the right half is the left half mirrored.
        mirrorView.setupMirrorLayout(layouts2D.get(0));
        ShadowLooper.idleMainLooper();
        assertEquals(2, mirrorView.getNumberSuccess());
        Bitmap leftRight = draw(mirrorView);
        // Samples y = 10, 47, 84, 121, 158, 195 and x = 5, 28, 51, 74, 97, pairing each x with 199
        // − x (for example 5 with 194); stopping two pixels short of the middle keeps the seam
        // out.
        for (int y = 10; y < SIZE; y += 37) {
            for (int x = 5; x < SIZE / 2 - 2; x += 23) {
                assertEquals(leftRight.getPixel(x, y), leftRight.getPixel(SIZE - 1 - x, y));
            }
        }
        // Two points in the left half must differ, so the symmetry above cannot come from a flat
        // image.
        assertTrue(leftRight.getPixel(20, 100) != leftRight.getPixel(80, 100));

        // Top/bottom layout: now the bottom half mirrors the top, and the picture changed.
        mirrorView.setupMirrorLayout(layouts2D.get(2));
        ShadowLooper.idleMainLooper();
        Bitmap topBottom = draw(mirrorView);
        for (int x = 10; x < SIZE; x += 37) {
            // The same grid with the axes swapped, pairing each y with 199 − y.
            for (int y = 5; y < SIZE / 2 - 2; y += 23) {
                assertEquals(topBottom.getPixel(x, y), topBottom.getPixel(x, SIZE - 1 - y));
            }
        }
        // sameAs compares every pixel, so this fails if switching layouts left the drawing
        // unchanged.
        assertFalse(topBottom.sameAs(leftRight));
    }

    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
