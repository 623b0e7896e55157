/*
 * Tests the collage editor. One test starts CollageActivity directly with three solid-colour PNG
 * paths and drives its template, border and ratio panels through their callbacks. The other tests
 * go through Walk and BottomMenuTest helpers to open the shop, the photo picker and the photo
 * actions; they start a ContentServer first and stop it in finally. The local await polls the main
 * looper, bounds takes a snapshot of each piece's area rectangle for before/after comparisons, and
 * shows is a coarse colour probe used on saved and drawn bitmaps.
 */
package com.calmedor.photoframe.ui.activities.edit.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.Walk;
import com.calmedor.photoframe.ui.activities.home.MainActivity;
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity;
import com.calmedor.photoframe.ui.view.bottom.BottomItemView;
import com.calmedor.photoframe.ui.view.bottom.BottomMenuTest;
import com.google.android.material.tabs.TabLayout;

import com.calmedor.photoframe.ui.view.background.BorderLibView;
import com.calmedor.photoframe.ui.view.background.LayoutPanelsTest;
import com.calmedor.photoframe.ui.view.ratio.RatioLibView;
import com.calmedor.photoframe.ui.view.template.TemplateLibView;
import com.xiaopo.flying.puzzle.view.collage.PuzzleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import contentserver.ContentServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.ActivityCollageBinding;
import unnamed.ActivityMainBinding;
import unnamed.CollageTemplateAdapter;
import unnamed.EditAction;
import unnamed.MapTransformer;
import unnamed.PieceItem;

/** The collage editor: opened with three photos as the photo picker starts it, and from the shop. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class CollageActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Allows up to 250 rounds of 20 ms, about five seconds, idling the main looper through its
     * shadow between checks; the final assert fails the test on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Writes a 300x200 solid-colour PNG under the given name in the cache directory, replacing any
     * earlier file of that name, and returns its absolute path.
     */
    private String photo(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static List<RectF> bounds(PuzzleView view) {
        List<RectF> list = new ArrayList<>();
        // new RectF copies each rectangle, so later re-layouts do not change a snapshot that has
        // already been taken; the assertNotEquals checks below depend on this.
        for (MapTransformer piece : view.pieces) list.add(new RectF(piece.area.getRect()));
        return list;
    }

    @Test
    public void threePhotosFillATemplateThatLayoutBorderAndRatioChange() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo("a.png", Color.RED));
        paths.add(photo("b.png", Color.GREEN));
        paths.add(photo("c.png", Color.BLUE));
        Intent intent = new Intent(app, CollageActivity.class).putStringArrayListExtra("key_path_list", paths);
        // visible() attaches the window, so the template view gets a real width and height for the
        // aspect check at the end.
        CollageActivity activity = Robolectric.buildActivity(CollageActivity.class, intent).setup().visible().get();
        PuzzleView puzzle = activity.getTemplateView().getPView();

        // The photos load, become three pieces, and the first layout for three photos is applied.
        await(() -> puzzle.pieces.size() == 3 && puzzle.puzzleLayout != null && puzzle.puzzleLayout.areaCount() == 3);
        HashSet<String> shown = new HashSet<>();
        // A set is compared, so the order of the pieces does not matter.
        for (MapTransformer piece : puzzle.pieces) shown.add(piece.item.getPath());
        assertEquals(new HashSet<>(paths), shown);

        // Another layout from the template panel re-lays the same photos out.
        TemplateLibView templates = (TemplateLibView) activity.getLayoutView().binding.templateLibView;
        await(() -> templates.adapter.items.size() > 1);
        List<RectF> before = bounds(puzzle);
        // Takes item 1 when item 0 is the current layout (compared by identity) and item 0
        // otherwise, so the chosen layout always differs from the current one.
        Object other = templates.adapter.items.get(templates.adapter.items.get(0) == puzzle.puzzleLayout ? 1 : 0);
        templates.getCallbackSelected().invoke(other, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(other, puzzle.puzzleLayout);
        assertEquals(3, puzzle.pieces.size());
        // List equality compares RectF coordinates pair by pair, so any moved piece makes the
        // lists differ.
        assertNotEquals(before, bounds(puzzle));

        // More spacing from the border page shrinks the pieces; a ratio from the ratio page changes the view's aspect.
        List<RectF> spaced = bounds(puzzle);
        BorderLibView border = (BorderLibView) activity.getLayoutView().binding.borderLibView;
        for (int i = 0; i < 10; i++) LayoutPanelsTest.nudge(border.getBinding().seekBarOuter);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(spaced, bounds(puzzle));
        RatioLibView ratios = (RatioLibView) activity.getLayoutView().binding.ratioLibView;
        float aspect = (float) activity.getTemplateView().getWidth() / activity.getTemplateView().getHeight();
        // Index 3 needs at least four ratios in the list.
        ratios.getOnChangeRatioListener().onRatioSelected(ratios.getRatios().get(3));
        // The 0.01 tolerance keeps pixel rounding from counting as a change; for a square view
        // (aspect 1.0) the new aspect must fall outside 0.99 to 1.01.
        await(() -> Math.abs((float) activity.getTemplateView().getWidth() / activity.getTemplateView().getHeight() - aspect) > 0.01f);

    }

    /** Whether some pixel of the picture is (about) the colour. */
    public static boolean shows(Bitmap picture, int colour) {
        // Steps by 4 in both directions, so a patch of colour narrower than 4 px can be missed.
        for (int y = 0; y < picture.getHeight(); y += 4) {
            for (int x = 0; x < picture.getWidth(); x += 4) {
                int p = picture.getPixel(x, y);
                // The sum of the absolute channel differences must be under 60, and alpha is
                // ignored; for 0xFF9E9E9E (158,158,158), a pixel (170,150,160) gives 12 + 8 + 2 =
                // 22 and matches.
                if (Math.abs(Color.red(p) - Color.red(colour)) + Math.abs(Color.green(p) - Color.green(colour)) + Math.abs(Color.blue(p) - Color.blue(colour)) < 60) return true;
            }
        }
        return false;
    }

    @Test
    public void aShopTemplateOpensOnItAndAsksForPhotosAddToGridAndDeleteChangeThePhotosAndTheLayout() throws Exception {
        // The server is stopped in finally, so a failed assertion does not leave it running.
        ContentServer server = Walk.server();
        try {
            String[] photos = Walk.photos(Color.RED, Color.GREEN, Color.BLUE);
            MainActivity home = Walk.home();
            Walk.tap(((ActivityMainBinding) home.getBinding()).imageShop);
            Activity shop = Walk.next(home);
            Walk.tap(((TabLayout) shop.findViewById(R.id.tabLayoutShop)).getTabAt(1).view);
            RecyclerView grid = shop.findViewById(R.id.recyclerShopTemplate);
            Walk.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
            List<Object> templates = ((CollageTemplateAdapter) grid.getAdapter()).items;
            int template = -1;
            for (int i = 0; i < templates.size(); i++) {
                // There is no break, so the last matching index is kept, and template stays −1 if
                // no item has that name.
                if (templates.get(i) instanceof PieceItem && ((PieceItem) templates.get(i)).getName().equals("template/template_2_sl_2.svg")) template = i;
            }
            // Each template shows its icon (grey cells), not a name.
            Walk.snap(shop, "shop-layouts");
            View cell = Walk.item(grid, template);
            // The cell must be an ImageView whose drawing contains the grey 0xFF9E9E9E.
            assertTrue(cell instanceof ImageView && shows(BottomMenuTest.draw(cell), 0xFF9E9E9E));
            Walk.tap(cell);

            // The collage opens on the shop's template with no photo, and offers to add them.
            CollageActivity collage = Walk.next(shop);
            ActivityCollageBinding binding = (ActivityCollageBinding) collage.getBinding();
            PuzzleView puzzle = collage.getTemplateView().getPView();
            Walk.waitFor(() -> puzzle.puzzleLayout != null);
            assertEquals("template/template_2_sl_2.svg", puzzle.puzzleLayout.getIconName());
            assertEquals(0, puzzle.pieces.size());
            assertTrue(binding.llAddImage.isShown());

            // Add to grid: a picked photo takes a free area; with none left, a layout for one more takes them all.
            for (int n = 1; n <= 3; n++) {
                Walk.tap(binding.tvAddToGrid);
                MultiSelectedActivity picker = Walk.next(collage);
                // The picker must be started with 3 in go_to.
                assertEquals(3, picker.getIntent().getIntExtra("go_to", 0));
                Walk.pick(picker.getBinding().rvPhotos, n - 1);
                Walk.back(picker);
                // An effectively final copy of n for the lambda below.
                int count = n;
                // Math.max(2, count) expects the two-area template to hold the first two photos,
                // with the third needing a three-area layout: n = 1 gives one piece in two areas,
                // and n = 3 gives three pieces in three areas.
                Walk.waitFor(() -> puzzle.pieces.size() == count && puzzle.puzzleLayout.areaCount() == Math.max(2, count));
            }
            Walk.snap(collage, "collage-added");

            // DELETE on a tapped photo: the two left take a layout for two.
            RectF first = puzzle.pieces.get(0).area.getRect();
            // Touching the first piece's centre selects it, so DELETE acts on that photo.
            Walk.touch(puzzle, first.centerX(), first.centerY());
            Walk.tap(BottomMenuTest.photoAction(collage, EditAction.DELETE));
            Walk.waitFor(() -> puzzle.pieces.size() == 2 && puzzle.puzzleLayout.areaCount() == 2);
            // After the first piece is removed, the piece now first holds the second photo.
            assertEquals(photos[1], puzzle.pieces.get(0).item.getPath());
            Walk.snap(collage, "collage-deleted");
            Bitmap saved = BottomMenuTest.save(collage);
            // The saved image must contain no red and must contain both green and blue.
            assertFalse(shows(saved, Color.RED));
            assertTrue(shows(saved, Color.GREEN) && shows(saved, Color.BLUE));
        } finally {
            server.stop();
        }
    }
    @Test
    public void aHeldPhotoTradesPlacesWithTheNextPhotoTapped() throws Exception {
        ContentServer server = Walk.server();
        try {
            String[] photos = Walk.photos(Color.RED, Color.BLUE);
            CollageActivity collage = BottomMenuTest.openCollage(0, 1);
            PuzzleView puzzle = collage.getTemplateView().getPView();
            View hint = collage.findViewById(R.id.tvMessageSwap);
            // Both rectangles are read before the swap; the areas stay in place while the photos
            // move between them.
            RectF first = puzzle.pieces.get(0).area.getRect();
            RectF second = puzzle.pieces.get(1).area.getRect();
            // Red above blue; a held photo shows the hint, the next photo tapped trades places with it and the hint goes.
            Walk.hold(puzzle, first.centerX(), first.centerY());
            assertTrue(hint.isShown());
            Walk.snap(collage, "collage-swap");
            Walk.touch(puzzle, second.centerX(), second.centerY());
            assertFalse(hint.isShown());
            assertEquals(photos[1], puzzle.pieces.get(0).item.getPath());
            assertEquals(photos[0], puzzle.pieces.get(1).item.getPath());
            // The tapped red photo stays selected; held, it starts the swap too and trades back with blue.
            Walk.hold(puzzle, second.centerX(), second.centerY());
            Walk.touch(puzzle, first.centerX(), first.centerY());
            assertEquals(photos[0], puzzle.pieces.get(0).item.getPath());
            // The saved image: red above blue again.
            Bitmap saved = BottomMenuTest.save(collage);
            // Crops the top half of the saved image, where red alone must show.
            Bitmap top = Bitmap.createBitmap(saved, 0, 0, saved.getWidth(), saved.getHeight() / 2);
            assertTrue(shows(top, Color.RED) && !shows(top, Color.BLUE));
        } finally {
            server.stop();
        }
    }

    @Test
    public void deleteKeepsTheLastPhoto() throws Exception {
        ContentServer server = Walk.server();
        try {
            Walk.photos(Color.RED);
            CollageActivity collage = BottomMenuTest.openCollage(0);
            PuzzleView puzzle = collage.getTemplateView().getPView();

            RectF only = puzzle.pieces.get(0).area.getRect();
            Walk.touch(puzzle, only.centerX(), only.centerY());
            BottomItemView strip = collage.getBottomItemView();
            // Touching the only piece brings up the bottom action strip that DELETE is tapped
            // from.
            assertTrue(strip.isShown());
            Walk.tap(BottomMenuTest.photoAction(collage, EditAction.DELETE));
            // The single piece is still there after DELETE, and the toast explains why.
            assertEquals(1, puzzle.pieces.size());
            assertEquals(app.getString(R.string.msg_keep_one_photo), ShadowToast.getTextOfLatestToast());
            Walk.snap(collage, "collage-keep-one");
        } finally {
            server.stop();
        }
    }
}
