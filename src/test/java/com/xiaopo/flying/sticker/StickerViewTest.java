/*
 * Follows one drawable sticker through placing, dragging, zooming, rotating and deleting on an 800
 * by 600 sticker view. boundsOf maps the sticker's four corners through its own transform and
 * returns their axis-aligned bounding box. Every check compares these on-screen bounds. touch
 * builds one-pointer motion events and sends them through dispatchTouchEvent, so the drag uses the
 * view's own touch handling. Zoom and rotation are called on the sticker directly. Deletion goes
 * through the view and reports back through a callback. At the end the view holds no sticker, no
 * current sticker and no filter sticker.
 */
package com.xiaopo.flying.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.xiaopo.flying.sticker.data.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.CropOverlay;
import unnamed.DrawableSticker;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StickerViewTest {

    /**
     * Uses 8 floats for four corners as x,y pairs. Starting the rectangle at the first mapped
     * point, rather than at 0,0, keeps the origin out of the union.
     */
    private static RectF boundsOf(CropOverlay sticker) {
        float[] corners = new float[8];
        float[] mapped = new float[8];
        sticker.fillRectPoints(corners);
        sticker.mapPoints(mapped, corners);
        RectF r = new RectF(mapped[0], mapped[1], mapped[0], mapped[1]);
        for (int i = 0; i < 8; i += 2) {
            r.union(mapped[i], mapped[i + 1]);
        }
        return r;
    }

    private static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // A single-pointer event with meta state 0. The down time and event time are equal, which
        // is enough for these taps and drags.
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        view.dispatchTouchEvent(e);
        // Events from obtain are pooled, so each one is recycled after dispatch.
        e.recycle();
    }

    @Test
    public void drawableStickerIsPlacedMovedScaledRotatedAndDeleted() {
        Context context = RuntimeEnvironment.getApplication();
        StickerView view = new StickerView(context);
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 800, 600);
        // Sizes a 200 by 100 bitmap, so the sticker is twice as wide as it is tall, which the
        // rotation check relies on.
        Bitmap art = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        DrawableSticker sticker = new DrawableSticker(new BitmapDrawable(context.getResources(), art));

        // Adding the sticker also makes it the current sticker, and it is placed centred at 400,
        // 300 inside the view.
        view.addStickerWhenLaidOut(sticker, false, null);
        assertEquals(1, view.stickers.size());
        assertSame(sticker, view.currentSticker);
        RectF placed = boundsOf(sticker);
        assertTrue(new RectF(0, 0, 800, 600).contains(placed));
        assertEquals(400f, placed.centerX(), 1f);
        assertEquals(300f, placed.centerY(), 1f);

        // A one-finger drag on the sticker moves it by the drag.
        touch(view, MotionEvent.ACTION_DOWN, 400, 300);
        // A drag from the sticker's centre at 400, 300 to 450, 330 moves it by 50 across and 30
        // down.
        touch(view, MotionEvent.ACTION_MOVE, 450, 330);
        touch(view, MotionEvent.ACTION_UP, 450, 330);
        RectF moved = boundsOf(sticker);
        assertEquals(placed.left + 50, moved.left, 1f);
        assertEquals(placed.top + 30, moved.top, 1f);

        // Zooms by 1.5 about the sticker's current centre, so the width grows by half.
        sticker.zoomAt(1.5f, moved.centerX(), moved.centerY());
        RectF scaled = boundsOf(sticker);
        assertEquals(moved.width() * 1.5f, scaled.width(), 1f);

        // A quarter turn swaps the box's sides: the old width becomes the new height, and the
        // centre keeps its x.
        sticker.rotate(90f);
        RectF rotated = boundsOf(sticker);
        assertEquals(scaled.width(), rotated.height(), 1f);
        assertEquals(scaled.centerX(), rotated.centerX(), 1f);

        List<Object> removed = new ArrayList<>();
        // The callback receives a path and a success flag. It returns null because its type needs
        // an object return value.
        view.removeCurrentSticker((path, ok) -> {
            removed.add(ok);
            return null;
        });
        // Removing the current sticker empties the list, clears the selection and reports success.
        assertTrue(view.stickers.isEmpty());
        assertNull(view.currentSticker);
        assertEquals(Boolean.TRUE, removed.get(0));
        assertFalse(view.hasFilterSticker());
    }
}
