/*
 * Checks the save-and-share panel once an image has been saved. A 200 by 100 bitmap goes through
 * ShareUtils.saveToGallery, and the returned path is passed to showSaved. The panel is then given
 * an explicit full-screen layout so that its share list binds the entry at position 6, and tapping
 * it starts a chooser. The test follows the chooser's wrapped intent to its stream URI. Finally
 * the home button is tapped. A listener that records each call as a string checks the callbacks
 * and their order.
 */
package com.calmedor.photoframe.ui.view.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.calmedor.photoframe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ShareListener;
import unnamed.ShareUtils;

/** The save and share panel after a save: the "more" entry shares the saved file, "home" asks the editor. */
@RunWith(RobolectricTestRunner.class)
public class ShareLibViewTest {
    @Test
    public void moreSharesTheSavedFileAndHomeGoesToTheEditor() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ShareLibView panel = new ShareLibView(activity);
        activity.setContentView(panel);
        // Calls are recorded in order, so the final comparison also checks their sequence.
        List<String> calls = new ArrayList<>();
        panel.setOnShareListener(new ShareListener() {
            @Override public void markSaved(boolean show) { calls.add("saved " + show); }
            @Override public void onHome() { calls.add("home"); }
            @Override public void onMakeAnother() { calls.add("another"); }
        });
        // The returned path is used both for showSaved and for matching the shared file's name.
        String saved = ShareUtils.saveToGallery(activity, Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        panel.showSaved(saved);
        // After showSaved the home button is visible.
        assertEquals(View.VISIBLE, panel.findViewById(R.id.imageHomeShare).getVisibility());

        // An explicit 1080 by 1920 pass, so the share list lays out and binds the holder for
        // position 6.
        panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 1080, 1920);
        // Position 6 is the entry that starts the system chooser, as the following assertions
        // show.
        panel.getBinding().recyclerShare.findViewHolderForAdapterPosition(6).itemView.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT. Only the file name is compared,
        // because the stream URI's path need not equal the file's path.
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.getPath().endsWith(new File(saved).getName()));

        panel.findViewById(R.id.imageHomeShare).performClick();
        // Exactly two calls: showSaved reported markSaved(true), the share tap called nothing on
        // the listener, and home called onHome.
        assertEquals(List.of("saved true", "home"), calls);
    }
}
