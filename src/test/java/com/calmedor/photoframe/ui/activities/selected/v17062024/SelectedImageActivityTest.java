package com.calmedor.photoframe.ui.activities.selected.v17062024;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import unnamed.AlbumDetailAdapter;
import unnamed.PhotoFramePrefs;

/** The collage start screen over a MediaStore of two test images. */
@RunWith(RobolectricTestRunner.class)
public class SelectedImageActivityTest {
    private SelectedImageActivity open(boolean photosFirst) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MultiSelectedActivityTest.Media media = Robolectric.setupContentProvider(MultiSelectedActivityTest.Media.class, "media");
        for (String name : new String[] {"x", "y"}) {
            ContentValues values = new ContentValues();
            values.put("_data", "/sdcard/Pictures/Trip/" + name + ".jpg");
            values.put("bucket_id", "7");
            values.put("bucket_display_name", "Trip");
            values.put("_size", 10);
            media.insert(android.net.Uri.parse("content://media/external/images/media"), values);
        }
        PhotoFramePrefs.get(app).preferences.edit().putBoolean("KEY_IS_DEFAULT_SELECTED_IMAGE", photosFirst).commit();
        Intent intent = new Intent(app, SelectedImageActivity.class).putExtra("go_to", 2);
        SelectedImageActivity activity = Robolectric.buildActivity(SelectedImageActivity.class, intent).setup().get();
        long end = System.currentTimeMillis() + 10_000;
        while (activity.getPhotos().size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        return activity;
    }

    @Test
    public void photosFirstPicksTwoAndStartsTheCollageEditor() {
        SelectedImageActivity activity = open(true);
        assertEquals(activity.getString(R.string.select_image), activity.getBinding().tabLayout.getTabAt(0).getText().toString());
        assertEquals(View.VISIBLE, activity.getBinding().rvPhotos.getVisibility());
        assertEquals(Arrays.asList("/sdcard/Pictures/Trip/x.jpg", "/sdcard/Pictures/Trip/y.jpg"), activity.getPhotos());
        AlbumDetailAdapter grid = (AlbumDetailAdapter) activity.getBinding().rvPhotos.getAdapter();
        grid.listener.onItemClick("/sdcard/Pictures/Trip/y.jpg");
        grid.listener.onItemClick("/sdcard/Pictures/Trip/x.jpg");
        activity.getBinding().ivStart.performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity", started.getComponent().getClassName());
        assertEquals(Arrays.asList("/sdcard/Pictures/Trip/y.jpg", "/sdcard/Pictures/Trip/x.jpg"), started.getStringArrayListExtra("key_path_list"));
    }

    @Test
    public void templatesFirstShowsTheTemplateTab() {
        SelectedImageActivity activity = open(false);
        assertEquals(1, activity.getTabIndex());
        assertEquals(View.VISIBLE, activity.getBinding().recyclerTemplate.getVisibility());
        assertEquals(View.GONE, activity.getBinding().rvPhotos.getVisibility());
    }
}
