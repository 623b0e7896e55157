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

import unnamed.LayoutBase;
import unnamed.Orientation;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PuzzleViewTest {

    /** Three columns: a 3-area layout. */
    static final class ThreeColumns extends LayoutBase {
        ThreeColumns(Context context) {
            super(0, context);
        }

        @Override
        public void applyLayout() {
            divideCells(0, 3, Orientation.VERTICAL);
        }
    }

    @Test
    public void threePhotosFillThreeAreasAndPaddingMovesThem() {
        Context context = RuntimeEnvironment.getApplication();
        PuzzleView view = new PuzzleView(context);
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 400);
        view.setPuzzleLayout(new ThreeColumns(context));
        Bitmap photo = Bitmap.createBitmap(50, 80, Bitmap.Config.ARGB_8888);
        view.addPieces(Arrays.asList(photo, photo, photo), Arrays.asList("a.jpg", "b.jpg", "c.jpg"));

        assertEquals(3, view.getNumberSuccess());
        RectF viewBounds = new RectF(0, 0, 600, 400);
        RectF[] before = new RectF[3];
        for (int i = 0; i < 3; i++) {
            before[i] = new RectF(view.pieces.get(i).area.getRect());
            assertTrue(viewBounds.contains(before[i]));
            assertEquals(200f, before[i].width(), 0.5f);
            assertTrue(view.pieces.get(i).isFilledArea());
        }
        assertEquals("b.jpg", view.pieces.get(1).item.getPath());

        view.setPiecePadding(10f);
        view.setOuterPadding(20f);
        for (int i = 0; i < 3; i++) {
            RectF after = view.pieces.get(i).area.getRect();
            assertNotEquals(before[i], after);
            assertEquals(560f / 3 - 20f, after.width(), 0.5f);
            assertTrue(new RectF(20, 20, 580, 380).contains(after));
        }
    }
}
