/*
 * Tests of the free style screen and its TemplateViewFreeStyle, where each photo becomes a sticker
 * in a StickerView. Two tests go through the app from home (pick photos, wait for the stickers,
 * then shuffle, filter and save, or flip twice) and compare sticker centres, image matrices and
 * the saved bitmap's pixels. The third hosts the template view alone at 600×600 px, adds three
 * bitmaps, drags the top sticker, and places the stickers into slots from
 * AppUtils.createFeatureList, where each slot's fractions times 600 give its centre.
 */
package com.calmedor.photoframe.ui.activities.edit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.Walk;
import com.calmedor.photoframe.tools.FilterPanelTest;
import com.calmedor.photoframe.ui.activities.edit.freestyle.FreeStyleActivity;
import com.calmedor.photoframe.ui.activities.edit.freestyle.TemplateViewFreeStyle;
import com.calmedor.photoframe.ui.activities.home.MainActivity;
import com.calmedor.photoframe.ui.view.bottom.BottomMenuTest;
import com.xiaopo.flying.sticker.data.StickerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ActivityFreeStyleBinding;
import unnamed.ActivityMainBinding;
import unnamed.AppUtils;
import unnamed.CropOverlay;
import unnamed.EditAction;
import unnamed.FilterCategoryFragment;
import unnamed.FrameSlot;

/** Photos placed in the free style template view as stickers, the way the free style screen adds them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class FreeStyleTest {

    @Test
    @Config(shadows = FilterPanelTest.Gpu.class, instrumentedPackages = "jp.co.cyberagent.android.gpuimage")
    public void threePhotosPickedFromHomeOpenApartAndSaveAfterAFilter() throws Exception {
        // The filter panel an earlier test's editor left (its onDestroy, which clears it, never ran).
        FilterCategoryFragment.instance = null;
        Walk.photos(Color.RED, Color.GREEN, Color.BLUE);
        MainActivity home = Walk.home();
        // The trailing numbers are the indices of the photos picked; three photos must lead to
        // three stickers.
        FreeStyleActivity freeStyle = BottomMenuTest.open(((ActivityMainBinding) home.getBinding()).clFreeStyle, home, 0, 1, 2);
        StickerView stickers = ((ActivityFreeStyleBinding) freeStyle.getBinding()).templateViewFreeStyle.getSView();
        Walk.waitFor(() -> stickers.getStickerFreeStyleCount() == 3);
        Walk.idle(300);
        Walk.snap(freeStyle, "free-style-open");
        List<PointF> centers = new ArrayList<>();
        for (CropOverlay sticker : stickers.stickers) {
            centers.add(sticker.getCenterMapped());
        }
        for (int i = 0; i < 3; i++) {
            for (int j = i + 1; j < 3; j++) {
                // The pairs (0,1), (0,2) and (1,2) must each be more than a tenth of the view's
                // width apart, so no photo opens on top of another.
                assertTrue(centers.get(i) + " and " + centers.get(j), PointF.length(centers.get(i).x - centers.get(j).x, centers.get(i).y - centers.get(j).y) > stickers.getWidth() / 10f);
            }
        }

        // Shuffle lays them out in another arrangement.
        Walk.tap(((ActivityFreeStyleBinding) freeStyle.getBinding()).imageShuffle);
        assertEquals(3, stickers.getStickerFreeStyleCount());
        // Lists of PointF compare by value, so any moved centre makes them differ.
        assertNotEquals(centers, stickers.stickers.stream().map(CropOverlay::getCenterMapped).collect(Collectors.toList()));

        // A photo tapped → its strip's FILTER → Tone → Warm → Done: Save shows again and saves the photo warm (yellow).
        PointF red = stickers.stickers.get(0).getCenterMapped();
        Walk.touch(stickers, red.x, red.y);
        Walk.tap(BottomMenuTest.photoAction(freeStyle, EditAction.FILTER));
        FilterPanelTest.chooseWarm();
        Walk.tap(FilterCategoryFragment.instance.requireView().findViewById(R.id.btnDone));
        Walk.idle(300);
        Walk.snap(freeStyle, "free-style-filter-done");
        assertTrue(freeStyle.findViewById(R.id.imageSaveFree).isShown());
        // The saved bitmap must have more than 100 yellow pixels, showing the warm filter reached
        // the output.
        assertTrue(BottomMenuTest.count(BottomMenuTest.save(freeStyle), Color.YELLOW) > 100);
    }

    @Test
    public void theOpenedPhotoFlippedTwiceByItsButtonIsBackAndStillSelected() throws Exception {
        Walk.photos(Color.RED, Color.GREEN);
        MainActivity home = Walk.home();
        FreeStyleActivity freeStyle = BottomMenuTest.open(((ActivityMainBinding) home.getBinding()).clFreeStyle, home, 0, 1);
        StickerView stickers = ((ActivityFreeStyleBinding) freeStyle.getBinding()).templateViewFreeStyle.getSView();
        Walk.waitFor(() -> stickers.getStickerFreeStyleCount() == 2);
        Walk.idle(300);
        // The sticker that is current once the screen has opened; after the flips it must still be
        // the current one.
        CropOverlay photo = stickers.currentSticker;
        // Nine floats hold a 3×3 Matrix's values.
        float[] opened = new float[9], flipped = new float[9];
        photo.imageMatrix.getValues(opened);
        for (int i = 0; i < 2; i++) {
            Walk.snap(freeStyle, "free-style-flip-" + i);
            // Touches the icon at index 2 where it was last drawn; the test name calls it the flip
            // button.
            Walk.touch(stickers, stickers.icons.get(2).lastX, stickers.icons.get(2).lastY);
        }
        photo.imageMatrix.getValues(flipped);
        assertEquals(photo, stickers.currentSticker);
        // Two flips should cancel out, so the matrix comes back to within 0.01 of its values at
        // opening.
        assertArrayEquals(opened, flipped, 0.01f);
    }

    @Test
    public void threePhotosBecomeThreeMovableStickers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TemplateViewFreeStyle templateView = new TemplateViewFreeStyle(activity);
        activity.setContentView(templateView, new ViewGroup.LayoutParams(600, 600));
        ShadowLooper.idleMainLooper();
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; i++) {
            Bitmap photo = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
            photo.eraseColor(colors[i]);
            // Each 120×90 bitmap is added with its own path, a white colour argument and no
            // callback.
            templateView.addBitmapSticker(photo, "photo" + i + ".jpg", Color.WHITE, null);
        }
        ShadowLooper.idleMainLooper();
        assertEquals(3, templateView.getStickerFreeStyleCount());

        // Dragging the top sticker moves it by the drag.
        StickerView stickers = templateView.getSView();
        // Called before reading the current sticker's centre; its return value is not used.
        stickers.getStickerFreeStyleFirst();
        PointF start = new PointF(stickers.getCurrentStickerCenter().x, stickers.getCurrentStickerCenter().y);
        drag(stickers, start.x, start.y, start.x + 80, start.y + 40);
        PointF end = stickers.getCurrentStickerCenter();
        // Allows 2 px of error, for example a start at (300, 300) has to end within 2 px of (380,
        // 340).
        assertTrue("moved from " + start + " to " + end, Math.abs(end.x - start.x - 80) < 2 && Math.abs(end.y - start.y - 40) < 2);

        // Shuffle (the free style's shuffle button): each photo goes into its slot of another arrangement.
        int[] chosen = {-1};
        // The callback receives the chosen arrangement's index, which must be non-negative and not
        // 4, the value passed in.
        List<FrameSlot> slots = AppUtils.createFeatureList(3, 4, value -> chosen[0] = (Integer) value);
        assertTrue(chosen[0] >= 0 && chosen[0] != 4);
        stickers.setStickerList(slots);
        int i = 0;
        for (CropOverlay sticker : stickers.stickers) {
            FrameSlot slot = slots.get(i++);
            PointF center = sticker.getCenterMapped();
            // Slot values are fractions of the 600 px view: left 0.1 and width 0.3 put the centre
            // at (0.1 + 0.15) × 600 = 150.
            assertEquals((slot.left + slot.width / 2) * 600, center.x, 1f);
            assertEquals((slot.top + slot.height / 2) * 600, center.y, 1f);
            assertEquals(slot.rotation, sticker.getRotation(), 0.5f);
        }
    }

    /**
     * Sends down, four moves at quarter steps 20 ms apart, then up at 100 ms; for x from 100 to
     * 180 the moves land at 120, 140, 160 and 180, so the up adds no further movement.
     */
    private static void drag(StickerView view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int step = 1; step <= 4; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * step / 4, y0 + (y1 - y0) * step / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, y1, 0));
    }
}
