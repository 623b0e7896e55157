/*
 * Checks under Robolectric that the app's first start writes its first-run preferences, and that a
 * later start keeps values the user changed. The test reads the shared preferences through
 * PhotoFramePrefs, asserts the first-start values, changes two of them, runs onCreate again and
 * checks that both kept their changed values.
 */
package com.calmedor.photoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PhotoFramePrefs;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void firstStartWritesFirstRunPreferencesOnce() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PhotoFramePrefs.get(app).prefs;
        assertFalse(prefs.getBoolean("KEY_FIRST_START_APP", true));
        assertTrue(prefs.getBoolean("KEY_IS_QUALITY_FULL", false));
        assertFalse(prefs.getBoolean("KEY_FIRST_TEST_13062024", true));
        // Only the key's presence is fixed here; its first value is read and kept so the changed
        // value can be compared after the second start.
        assertTrue(prefs.contains("KEY_IS_DEFAULT_SELECTED_IMAGE"));
        boolean firstImage = prefs.getBoolean("KEY_IS_DEFAULT_SELECTED_IMAGE", false);

        // The user changes both; the next start leaves them as they are.
        prefs.edit().putBoolean("KEY_IS_QUALITY_FULL", false)
                .putBoolean("KEY_IS_DEFAULT_SELECTED_IMAGE", !firstImage).commit();
        // Robolectric already ran onCreate when it built the application, so this call stands for
        // the next start.
        app.onCreate();
        assertFalse(prefs.getBoolean("KEY_IS_QUALITY_FULL", true));
        assertEquals(!firstImage, prefs.getBoolean("KEY_IS_DEFAULT_SELECTED_IMAGE", firstImage));
    }
}
