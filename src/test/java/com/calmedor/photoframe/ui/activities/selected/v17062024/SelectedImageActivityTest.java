/*
 * Robolectric tests that drive the collage start screen as a user would, starting from the home
 * screen's collage tile and rendered with native graphics on a 360x800 dp screen so that snapshots
 * and pixel checks have real content. The open helper writes the tab-order preference and then
 * follows the tap to the start screen. The tests seed coloured photos, pick them by position,
 * switch between the photo, template and album lists, and press Start. They then wait for the
 * collage's PuzzleView to fill, and check the layout it used and the photos or colours it shows.
 */
package com.calmedor.photoframe.ui.activities.selected.v17062024;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.Walk;
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity;
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivityTest;
import com.calmedor.photoframe.ui.activities.home.MainActivity;
import com.calmedor.photoframe.ui.view.bottom.BottomMenuTest;
import com.xiaopo.flying.puzzle.view.collage.PuzzleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.HashSet;

import unnamed.ActivityMainBinding;
import unnamed.AlbumViewHolder;
import unnamed.ActivitySelectedImageBinding;
import unnamed.MapTransformer;
import unnamed.PhotoFramePrefs;
import unnamed.PieceItem;

/** The collage start screen, reached from home's Collage tile, in both tab orders. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class SelectedImageActivityTest {
    /**
     * One distinct colour per seeded photo. The first test relies on picker position i holding
     * COLOURS[i], so that it can look for each picked photo by its colour in the saved image.
     */
    private static final int[] COLOURS = {Color.RED, Color.GREEN, Color.BLUE};

    /**
     * Commits the preference before tapping the tile, so the start screen reads the new order when
     * it is created. commit() writes synchronously, where apply() could still be pending at that
     * point. Passing true puts the photos tab first and false puts the templates first, which is
     * what the tests below assert.
     */
    public static SelectedImageActivity open(boolean photosFirst) {
        PhotoFramePrefs.get(Walk.app()).preferences.edit().putBoolean("KEY_IS_DEFAULT_SELECTED_IMAGE", photosFirst).commit();
        MainActivity home = Walk.home();
        Walk.tap(((ActivityMainBinding) home.getBinding()).clCollage);
        return Walk.next(home);
    }

    @Test
    public void photosFirstTheStartBarIsOnScreenAndOneTwoOrThreePhotosOpenTheCollageAndSave() throws Exception {
        Walk.photos(COLOURS);
        // Each pass opens a new start screen from home. For n = 1 it picks position 0, and for n =
        // 3 it picks positions 0, 1 and 2.
        for (int n = 1; n <= 3; n++) {
            SelectedImageActivity start = open(true);
            ActivitySelectedImageBinding binding = start.getBinding();
            assertEquals(start.getString(R.string.select_image), binding.tabLayout.getTabAt(0).getText().toString());
            assertTrue(binding.rvPhotos.isShown());
            assertFalse(binding.recyclerTemplate.isShown());
            Rect bar = new Rect();
            assertTrue("Start is off the screen", binding.ivStart.getGlobalVisibleRect(bar));
            // getGlobalVisibleRect returning true only means some part of the bar is visible. This
            // check also requires its whole rect to lie between 0 and the decor view's height.
            assertTrue(bar + " is off the screen", bar.top >= 0 && bar.bottom <= start.getWindow().getDecorView().getHeight());

            int[] positions = new int[n];
            for (int i = 0; i < n; i++) positions[i] = i;
            Walk.pick(binding.rvPhotos, positions);
            Walk.tap(binding.ivStart);
            CollageActivity collage = Walk.next(start);
            PuzzleView puzzle = collage.getTemplateView().getPView();
            // An effectively final copy of n that the lambda can capture.
            int count = n;
            // The collage is ready only when the piece count, the layout and its area count all
            // equal n. For n = 2, that means two pieces in a two-area layout.
            Walk.waitFor(() -> puzzle.pieces.size() == count && puzzle.puzzleLayout != null && puzzle.puzzleLayout.areaCount() == count);
            // Snapshots are taken once, on the single-photo pass.
            if (n == 1) {
                Walk.snap(start, "collage-start-photos");
                Walk.snap(collage, "collage-one-photo");
            }
            // Saves through the bottom menu and returns the saved bitmap. Every picked colour must
            // appear in it.
            Bitmap saved = BottomMenuTest.save(collage);
            for (int i = 0; i < n; i++) assertTrue("photo " + i + " is not in the saved collage", CollageActivityTest.shows(saved, COLOURS[i]));
        }
    }

    @Test
    public void theSelectedStripScrollsToTheLastPickedPhoto() throws Exception {
        // Ten photos are seeded, and all ten are picked below, so the selected strip has to scroll
        // to bring the last one into full view.
        Walk.photos(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN, Color.MAGENTA, Color.YELLOW, Color.GRAY, Color.BLACK, Color.WHITE, Color.DKGRAY);
        ActivitySelectedImageBinding binding = open(true).getBinding();
        Walk.pick(binding.rvPhotos, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9);
        LinearLayoutManager strip = (LinearLayoutManager) binding.rvPhotoSelected.getLayoutManager();
        // Position 9 is the tenth and last pick.
        Walk.waitFor(() -> strip.findLastCompletelyVisibleItemPosition() == 9);
    }

    @Test
    public void templatesFirstAGroupListsItsTemplatesAndThePickedOneOpensTheCollageWithThePickedPhotos() throws Exception {
        String[] photos = Walk.photos(COLOURS);
        SelectedImageActivity start = open(false);
        ActivitySelectedImageBinding binding = start.getBinding();
        // With templates first, the photos tab, titled select_image, sits at index 1.
        assertEquals(start.getString(R.string.select_image), binding.tabLayout.getTabAt(1).getText().toString());
        assertTrue(binding.recyclerTemplate.isShown());
        assertFalse(binding.rvPhotos.isShown());

        // The title opens the groups; "Template 3" lists the templates for 3 photos.
        Walk.waitFor(() -> !start.getAlbumTemplates().isEmpty());
        // The list must be loaded before the title is tapped, otherwise there would be no group
        // rows to show.
        Walk.tap(start.getToolbar().findViewById(R.id.llTitle));
        // Each group row shows its first template, an asset SVG that Glide decodes and draws.
        ImageView icon = ((AlbumViewHolder) binding.recyclerAlbumTemplate.getChildViewHolder(Walk.item(binding.recyclerAlbumTemplate, 0))).albumImage;
        // The icon counts as drawn once Glide delivers a PictureDrawable, the drawable type this
        // SVG decode yields.
        Walk.waitFor(() -> icon.getDrawable() instanceof PictureDrawable);
        Bitmap groups = Walk.snap(start, "collage-start-groups");
        int[] at = new int[2];
        icon.getLocationInWindow(at);
        // The icon's window location is used as the offset into the full snapshot, so the crop
        // covers just that row icon.
        assertTrue("the template's frames are not drawn", CollageActivityTest.shows(Bitmap.createBitmap(groups, at[0], at[1], icon.getWidth(), icon.getHeight()), 0xFF9E9E9E));
        // Stays -1 if no group has three pieces. When several do, the last match wins.
        int group = -1;
        for (int i = 0; i < start.getAlbumTemplates().size(); i++) {
            if (start.getAlbumTemplates().get(i).pieceCount == 3) group = i;
        }
        Walk.tap(Walk.item(binding.recyclerAlbumTemplate, group));
        // More than one item, with a first template for three pieces, shows that the list has
        // switched to the chosen group.
        Walk.waitFor(() -> start.getTemplateAdapter().getItemCount() > 1 && start.getTemplateAdapter().getItemAt(0).getPieceCount() == 3);
        Walk.snap(start, "collage-start-templates");
        // Each template shows its icon (grey cells), not a name.
        assertTrue(CollageActivityTest.shows(BottomMenuTest.draw(Walk.item(binding.recyclerTemplate, 1).findViewById(R.id.ivTemplate)), 0xFF9E9E9E));

        // A picked template leads to the photos, their tab marked; Start opens the collage in it.
        PieceItem picked = start.getTemplateAdapter().getItemAt(1);
        Walk.tap(Walk.item(binding.recyclerTemplate, 1));
        // Picking a template moves to tab 1, which in this order is the photos tab.
        assertEquals(1, binding.tabLayout.getSelectedTabPosition());
        assertTrue(binding.rvPhotos.isShown());
        assertFalse(binding.recyclerTemplate.isShown());
        Walk.pick(binding.rvPhotos, 0, 1, 2);
        Walk.tap(binding.ivStart);
        CollageActivity collage = Walk.next(start);
        PuzzleView puzzle = collage.getTemplateView().getPView();
        // The layout's icon name matching the picked template's name shows the collage used that
        // template rather than a default one.
        Walk.waitFor(() -> puzzle.pieces.size() == 3 && puzzle.puzzleLayout != null && picked.getName().equals(puzzle.puzzleLayout.getIconName()));
        HashSet<String> shown = new HashSet<>();
        for (MapTransformer piece : puzzle.pieces) shown.add(piece.item.getPath());
        // Set equality ignores the order in which the pieces hold the photos, but requires every
        // seeded path and no others.
        assertEquals(new HashSet<>(Arrays.asList(photos)), shown);
    }

    @Test
    public void theAlbumListOpensAgainAfterAnAlbumWasPicked() throws Exception {
        Walk.photos(COLOURS);
        SelectedImageActivity start = open(true);
        ActivitySelectedImageBinding binding = start.getBinding();
        // The title opens the albums; a picked album closes them; the title opens them again.
        Walk.tap(start.getToolbar().findViewById(R.id.llTitle));
        Walk.waitFor(() -> binding.rvFolder.getAdapter().getItemCount() > 0);
        // A real touch at (5, 5) inside the row's container goes through touch dispatch, unlike
        // performClick.
        Walk.touch(((AlbumViewHolder) binding.rvFolder.getChildViewHolder(Walk.item(binding.rvFolder, 0))).container, 5, 5);
        // Gives the list's hide animation time to finish before visibility is checked.
        Walk.idle(1000);
        assertFalse(binding.rvFolder.isShown());
        Walk.tap(start.getToolbar().findViewById(R.id.llTitle));
        Walk.idle(1000);
        assertTrue(binding.rvFolder.isShown());
    }
}
