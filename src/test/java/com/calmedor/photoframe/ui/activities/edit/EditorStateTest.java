/*
 * Checks that the single-photo editor's settings outlive its view model. A first EditorViewModel
 * loads the default state (ratio "-1f"), EditorRepository.updateEditor writes a new outer border
 * and ratio, and the test polls the database directly until the row with id 3 holds the new ratio.
 * Fresh EditorViewModel and MirrorViewModel instances then load from the database: the first sees
 * the change and the second still has the default.
 */
package com.calmedor.photoframe.ui.activities.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.calmedor.photoframe.api.database.FrameDatabase;
import com.calmedor.photoframe.api.model.editor.Editor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.EditorRepository;
import unnamed.EditorViewModel;
import unnamed.MirrorViewModel;

/** The single-photo editor keeps its state (border, ratio) in its own row of the editor table. */
@RunWith(RobolectricTestRunner.class)
public class EditorStateTest {

    @Test
    public void editorStateIsKeptForTheNextSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EditorViewModel first = new EditorViewModel(app);
        first.load();
        // await waits for backgroundEvent, which load() fills in from the database off the main
        // thread.
        assertEquals("-1f", await(first.backgroundEvent).getRatio());

        // Outer border and ratio changed (mask: every other argument not given).
        EditorRepository.updateEditor(first, null, 12f, null, null, null, null, null, null, "4:5", null, null, null, 0xEFD);
        // Polls about 2 s (100 × 20 ms) for the write, which lands off the test thread; reading
        // the row directly avoids racing the view model.
        for (int i = 0; i < 100 && !"4:5".equals(storedRatio(app, 3)); i++) Thread.sleep(20);

        // A new view model has no state of its own, so what it loads comes only from the database.
        Editor again = loaded(new EditorViewModel(app));
        assertEquals("4:5", again.getRatio());
        assertEquals(12f, again.getBorder().getOuter(), 0f);
        // The mirror editor has a row of its own, untouched.
        assertEquals("-1f", loaded(new MirrorViewModel(app)).getRatio());
    }

    private static String storedRatio(Application app, int id) {
        try (Cursor c = FrameDatabase.getDatabase(app).getOpenHelper().getReadableDatabase()
                .query("SELECT ratio FROM editor WHERE id = ?", new Object[]{id})) {
            // Null when the row does not exist yet, so the polling loop keeps waiting instead of
            // failing.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /**
     * Takes EditorRepository, so the same helper works for both EditorViewModel and
     * MirrorViewModel.
     */
    private static Editor loaded(EditorRepository viewModel) throws InterruptedException {
        viewModel.load();
        return await(viewModel.backgroundEvent);
    }

    /**
     * Polls up to about 5 s (250 × 20 ms), idling the main looper each time so values posted from
     * background threads reach the LiveData; on timeout assertNotNull fails the test.
     */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 250 && data.getValue() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(data.getValue());
        return data.getValue();
    }
}
