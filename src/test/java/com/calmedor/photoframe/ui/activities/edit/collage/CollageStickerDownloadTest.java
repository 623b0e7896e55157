package com.calmedor.photoframe.ui.activities.edit.collage;

import static com.calmedor.photoframe.Walk.home;
import static com.calmedor.photoframe.Walk.next;
import static com.calmedor.photoframe.Walk.photos;
import static com.calmedor.photoframe.Walk.pick;
import static com.calmedor.photoframe.Walk.snap;
import static com.calmedor.photoframe.Walk.tap;
import static com.calmedor.photoframe.Walk.waitFor;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.Walk;
import com.calmedor.photoframe.ui.activities.home.MainActivity;
import com.calmedor.photoframe.ui.activities.selected.v17062024.SelectedImageActivity;

import contentserver.ContentServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ActivityMainBinding;
import unnamed.PhotoFramePrefs;
import unnamed.ViewUtils2;

/** The collage's sticker panel: a pack downloaded from its page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class CollageStickerDownloadTest {
    @Test
    public void aPackDownloadedOnItsPageEndsTheDownloadView() throws Exception {
        ContentServer server = Walk.server();
        try {
            Walk.versions();
            photos(Color.RED, Color.BLUE);
            // The collage start's A/B flag: photos first (else its templates tab comes first).
            PhotoFramePrefs.get(Walk.app()).preferences.edit().putBoolean("KEY_IS_DEFAULT_SELECTED_IMAGE", true).commit();
            MainActivity home = home();
            tap(((ActivityMainBinding) home.getBinding()).clCollage);
            SelectedImageActivity select = next(home);
            pick(select.getBinding().rvPhotos, 0, 1);
            tap(select.getBinding().ivStart);
            CollageActivity collage = next(select);

            // The sticker panel on a pack's page, as the collage opens it for a pack.
            ViewUtils2.show(collage.getTattooLibView());
            collage.getTattooLibView().setStickerCategoryId("9101");
            waitFor(() -> collage.findViewById(R.id.llDownload) != null && collage.findViewById(R.id.llDownload).isShown());
            tap(collage.findViewById(R.id.tvDownload));
            assertEquals(View.VISIBLE, collage.getDownloadStickersView().getVisibility());

            File pack = new File(collage.getExternalFilesDir("sticker"), "temp/9101");
            waitFor(() -> pack.list() != null && pack.list().length > 0 && collage.getDownloadStickersView().getVisibility() == View.GONE);
            snap(collage, "collage-sticker-page-downloaded");
        } finally {
            server.stop();
        }
    }
}
