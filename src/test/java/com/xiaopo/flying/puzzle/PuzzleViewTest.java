/*
 * Places three photos in a three-area template on a 600 by 400 collage view and then applies
 * padding. The view is measured and laid out before the template is set, so the areas are cut from
 * a view of known size. After addPieces, the test checks three things: all three photos were
 * taken, each piece's area lies inside the view and is filled, and the areas' sizes add up to the
 * whole view. Pieces keep the order of the paths they were given. Piece padding of 10 and outer
 * padding of 20 then change each area, making it narrower and keeping it within the view inset by
 * 20 on every side.
 */
package com.xiaopo.flying.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import com.xiaopo.flying.puzzle.view.collage.PuzzleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import unnamed.TemplateLayout;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PuzzleViewTest {

    @Test
    public void threePhotosFillThreeAreasAndPaddingMovesThem() {
        Context context = RuntimeEnvironment.getApplication();
        PuzzleView view = new PuzzleView(context);
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 400);
        // Template kind 6, id 0 cuts the view into three areas.
        view.setPuzzleLayout(new TemplateLayout(context, 0, 6));
        // The template cuts the view into exactly three areas.
        assertEquals(3, view.getPuzzleLayout().areaCount());
        Bitmap photo = Bitmap.createBitmap(50, 80, Bitmap.Config.ARGB_8888);
        view.addPieces(Arrays.asList(photo, photo, photo), Arrays.asList("a.jpg", "b.jpg", "c.jpg"));

        // All three bitmaps were accepted as pieces.
        assertEquals(3, view.getNumberSuccess());
        RectF viewBounds = new RectF(0, 0, 600, 400);
        RectF[] before = new RectF[3];
        float covered = 0;
        for (int i = 0; i < 3; i++) {
            // A copy, so the snapshot keeps the pre-padding bounds whatever getRect returns once
            // padding is applied.
            before[i] = new RectF(view.pieces.get(i).area.getRect());
            covered += before[i].width() * before[i].height();
            assertTrue(viewBounds.contains(before[i]));
            assertTrue(view.pieces.get(i).isFilledArea());
        }
        // The three areas share the view without overlap.
        assertEquals(600f * 400f, covered, 10f);
        // Piece 1 holds the second path, so pieces follow the order of the lists passed to
        // addPieces.
        assertEquals("b.jpg", view.pieces.get(1).item.getPath());

        view.setPiecePadding(10f);
        view.setOuterPadding(20f);
        for (int i = 0; i < 3; i++) {
            RectF after = view.pieces.get(i).area.getRect();
            assertNotEquals(before[i], after);
            assertTrue(after.width() < before[i].width());
            // With an outer padding of 20, each area stays inside the 20 to 580 by 20 to 380
            // rectangle.
            assertTrue(new RectF(20, 20, 580, 380).contains(after));
        }
    }
}
