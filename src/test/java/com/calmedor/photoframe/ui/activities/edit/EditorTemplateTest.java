/*
 * Hosts a TemplateViewEditor in a plain activity at 500×500 px, adds one 200×100 red photo with a
 * path the way the editor does, and checks the completion callback, the interactive state, the
 * success and sticker counts, and that requestResult hands back the photo's path.
 */
package com.calmedor.photoframe.ui.activities.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;

import com.calmedor.photoframe.ui.activities.edit.editor.TemplateViewEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The single-photo editor's template view opens a photo the way the editor hands it over. */
@RunWith(RobolectricTestRunner.class)
public class EditorTemplateTest {

    @Test
    public void photoOpensOnTheEditorLayerAndIsHandedBackForSaving() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TemplateViewEditor templateView = new TemplateViewEditor(activity);
        // A fixed size gives the view real dimensions to place the photo in; the looper idle after
        // it lets layout run first.
        activity.setContentView(templateView, new ViewGroup.LayoutParams(500, 500));
        ShadowLooper.idleMainLooper();
        // The view is not interactive before any photo has been added.
        assertFalse(templateView.isInteractive());

        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // A one-element array, because a lambda cannot assign a local variable.
        boolean[] placed = {false};
        templateView.addImage(photo, "/photos/one.jpg", true, () -> placed[0] = true);
        // Placing the photo finishes on the main looper; the callback has not run before this
        // idle.
        ShadowLooper.idleMainLooper();

        assertTrue(placed[0]);
        assertTrue(templateView.isInteractive());
        assertEquals(1, templateView.getNumberSuccess());
        assertEquals(1, templateView.getSViewEditor().getStickerFreeStyleCount());
        // What the editor's save collects: the photo's path.
        List<Object> paths = new ArrayList<>();
        // The callback receives a List, and the path added earlier is its first element.
        templateView.requestResult(value -> paths.addAll((List<?>) value), false);
        assertEquals("/photos/one.jpg", paths.get(0));
    }
}
