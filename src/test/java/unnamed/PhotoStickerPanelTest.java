/*
 * Robolectric tests with native graphics at a 360x800dp screen, driving the Photo sticker entry
 * (EditorToolType.FRAME_COLLAGE) of the collage and mirror editors while Walk.serverRule serves
 * content. grid() opens the panel and waits until its grid holds two laid-out overlays. green()
 * counts green pixels, so an overlay can be detected in a rendered bitmap, since the photos
 * themselves are red and blue on white. The collage test checks there is no green before an
 * overlay is placed, and green on the template and in the saved image afterwards. The mirror test
 * opens the mirror editor from home and checks that the same grid appears.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.Walk;
import com.calmedor.photoframe.api.model.framecollage.FrameCollage;
import com.calmedor.photoframe.tools.TextEditorTest;
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity;
import com.calmedor.photoframe.ui.activities.edit.mirror.MirrorActivity;
import com.calmedor.photoframe.ui.activities.home.MainActivity;
import com.calmedor.photoframe.ui.fragment.framecollage.tab.view.FrameCollagePuzzleView;
import com.calmedor.photoframe.ui.view.bottom.BottomMenuTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The collage editor's photo-sticker entry against the stand-in content server, walked from home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class PhotoStickerPanelTest {
    @Rule
    public final TestRule server = Walk.serverRule();

    /** Pixels of the overlay's green part (the photos are red and blue on white). */
    private static int green(Bitmap image) {
        int count = 0;
        // Reads every pixel with getPixel, so the cost grows with width times height of the
        // bitmap.
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                int c = image.getPixel(x, y);
                // White (255,255,255) fails because red is not below 180. Pure red (255,0,0) and
                // pure blue (0,0,255) fail because green is 0. A pinkish edge such as
                // (255,200,200) also fails on red, so only clearly green pixels count.
                if (Color.green(c) > 150 && Color.red(c) < 180 && Color.blue(c) < 180) count++;
            }
        }
        return count;
    }

    /** The editor's Photo sticker entry: the panel shows the first category's overlays in its grid under the tabs. */
    private static FrameCollageFragment2 grid(BaseEditActivity<?, ?> editor) {
        Walk.tap(BottomMenuTest.entry(editor, EditorToolType.FRAME_COLLAGE));
        // The tap opens the panel asynchronously; waiting for the fragment to be attached keeps
        // the lookup below from missing it.
        Walk.waitFor(() -> editor.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FrameCollageFragment2));
        FrameCollageFragment2 page = TextEditorTest.page(editor.getSupportFragmentManager(), FrameCollageFragment2.class);
        // The test server's first category has two overlays; waiting for both ensures the adapter
        // is filled before the grid is checked.
        Walk.waitFor(() -> page.collageAdapter.items.size() == 2);
        // Checks the grid is both visible and laid out taller than 100px, not just present in the
        // hierarchy.
        assertTrue(page.getRecyclerView().isShown() && page.getRecyclerView().getHeight() > 100);
        return page;
    }

    @Test
    public void anOverlayDownloadsWithItsPartsAndShowsOnTheTemplateAndInTheSavedImage() throws Exception {
        CollageActivity editor = TextEditorTest.collage();
        // A green count of 0 before anything is placed proves the later green comes from the
        // overlay.
        assertEquals(0, green(editor.drawTemplate()));
        FrameCollageFragment2 page = grid(editor);
        Walk.snap(editor, "photo-sticker-panel");

        // A tap downloads the overlay with its parts; a tap on it then places them on the template.
        Walk.tap(Walk.item(page.getRecyclerView(), 0).findViewById(R.id.imageFrameCollage));
        // The first tap only downloads; the overlay is ready once its two parts are listed.
        Walk.waitFor(() -> ((FrameCollage) page.collageAdapter.items.get(0)).getListPartImage().size() == 2);
        // The second tap on the now-downloaded item places it on the template.
        Walk.tap(Walk.item(page.getRecyclerView(), 0).findViewById(R.id.imageFrameCollage));
        FrameCollagePuzzleView overlay = editor.getTemplateView().getFCPuzzleView();
        // One frame item per downloaded part, so two are expected.
        Walk.waitFor(() -> overlay.frameItems.size() == 2);

        // Done closes the panel (the toolbar and its Save come back).
        Walk.tap(FrameCollageFragment.instance.getBinding().imageDone);
        // flBottomSmall is GONE once the panel is closed by Done.
        assertEquals(View.GONE, editor.findViewById(R.id.flBottomSmall).getVisibility());
        Walk.snap(editor, "photo-sticker-placed");
        // More than 1000 green pixels is required both on screen and in the image Save produces,
        // so the overlay must survive saving.
        assertTrue(green(editor.drawTemplate()) > 1000);
        assertTrue(green(BottomMenuTest.save(editor)) > 1000);
    }

    @Test
    public void theMirrorsPhotoStickerEntryShowsTheGrid() throws Exception {
        Walk.photos(Color.RED);
        MainActivity home = Walk.home();
        // Home is reached with red photos on the device; the mirror tile on home opens the mirror
        // editor.
        MirrorActivity mirror = BottomMenuTest.open(((ActivityMainBinding) home.getBinding()).clMirror, home, 0);
        // The small bottom panel starts hidden, so the grid check below shows that the Photo
        // sticker entry itself opens it.
        assertEquals(View.GONE, mirror.findViewById(R.id.flBottomSmall).getVisibility());
        grid(mirror);
        Walk.snap(mirror, "mirror-photo-sticker-panel");
    }
}
