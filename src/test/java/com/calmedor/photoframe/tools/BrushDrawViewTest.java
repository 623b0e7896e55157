/*
 * Exercises BrushDrawView's drawing and its action stack with synthetic touches under native
 * graphics. stroke sends one horizontal drag, and under reads the bitmap at the drag's middle
 * point, so each brush setting, undo and redo is judged by a single pixel. The glitter test scans
 * the whole row instead.
 */
package com.calmedor.photoframe.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.calmedor.photoframe.MyApplication;
import com.calmedor.photoframe.ui.view.brushmodule.BrushDrawView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import unnamed.ToolType;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class BrushDrawViewTest {

    private static void stroke(BrushDrawView view, float y) {
        // The drag has five points from x 40 to 200 in steps of 40, 10 ms apart. DOWN is at the
        // first, UP at the last and MOVE in between; x = 120 is the third point.
        long t = SystemClock.uptimeMillis();
        float[] xs = {40, 80, 120, 160, 200};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.onTouchEvent(MotionEvent.obtain(t, t + i * 10, action, xs[i], y, 0));
        }
    }

    private static int under(BrushDrawView view) {
        // (120,100) lies at the middle of a stroke drawn at y = 100.
        return view.getBitmap().getPixel(120, 100);
    }

    @Test
    public void strokeDrawsUndoRemovesRedoRestoresEraserClears() {
        BrushDrawView view = new BrushDrawView(RuntimeEnvironment.getApplication());
        boolean[] undoable = new boolean[2];
        // The last flags the callback reports are kept for the asserts.
        view.setCallback((canUndo, canRedo) -> { undoable[0] = canUndo; undoable[1] = canRedo; });
        view.setEditable(true);
        view.setBrushPattern(false, ToolType.NORMAL, Color.RED, 50f, null);
        // 0 is a fully transparent pixel, so nothing has been drawn yet.
        assertEquals(0, under(view));

        stroke(view, 100);
        assertEquals(Color.RED, under(view));
        assertTrue(undoable[0]);

        view.getActionBrushStack().undo();
        assertEquals(0, under(view));
        assertTrue(undoable[1]);

        view.getActionBrushStack().redo();
        assertEquals(Color.RED, under(view));

        // An eraser stroke over the red clears it, and undoing that eraser brings colour back.
        view.setBrushPattern(false, ToolType.ERASER, Color.BLACK, 80f, null);
        stroke(view, 100);
        assertEquals(0, under(view));
        view.getActionBrushStack().undo();
        assertNotEquals(0, under(view));

        // A neon pen draws a white core.
        view.setBrushPattern(false, ToolType.NEON, Color.GREEN, 50f, null);
        stroke(view, 200);
        assertEquals(Color.WHITE, view.getBitmap().getPixel(120, 200));
    }

    @Test
    @Config(application = MyApplication.class)
    public void glitterStampsItsImagesAndUndoRemovesThem() {
        BrushDrawView view = new BrushDrawView(RuntimeEnvironment.getApplication());
        view.setEditable(true);
        view.setBrushPattern(false, ToolType.GLITTER, Color.RED, 50f,
                Arrays.asList("brush/glitter/gold/1.png", "brush/glitter/gold/2.png"));
        stroke(view, 100);
        int stamped = 0;
        // Counts pixels on the stroke's row, a little past both ends, whose green exceeds 150. A
        // pure red line has green 0 and never counts.
        for (int x = 30; x < 210; x++) {
            // The gold images, not a red pen line.
            if (Color.green(view.getBitmap().getPixel(x, 100)) > 150) stamped++;
        }
        assertTrue(stamped > 0);
        view.getActionBrushStack().undo();
        for (int x = 30; x < 210; x++) {
            // After the undo, every pixel on the row is transparent again.
            assertEquals(0, view.getBitmap().getPixel(x, 100));
        }
    }
}
