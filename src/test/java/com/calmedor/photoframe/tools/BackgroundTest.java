/*
 * Drives the background tools through Robolectric with native graphics: the collage's Background
 * panel against a local content server, and a blur and an eyedropper on their own. The collage
 * tests start the server, walk from home to a collage, open the panel and wait until a server pack
 * appears in its list. They then tap entries by id and wait for downloads on disk and for the
 * sub-pattern list. Finally they compare the template's drawn pixels with the expected colour or
 * with the pack's source image. The server field is stopped after each test that started it.
 */
package com.calmedor.photoframe.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.MyApplication;
import com.calmedor.photoframe.Walk;
import com.calmedor.photoframe.api.database.FrameDatabase;
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity;
import com.calmedor.photoframe.ui.activities.home.HomeUnlockTest;
import com.calmedor.photoframe.ui.view.SelectColorView;
import com.calmedor.photoframe.ui.view.background.BackgroundShaderView;
import com.calmedor.photoframe.ui.view.background.PatternLibView;
import com.calmedor.photoframe.ui.view.bottom.BottomMenuTest;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.BlurBuilder;
import unnamed.EditorToolType;
import unnamed.ImageItemHolder;
import unnamed.OnSelectColorListener;
import unnamed.PatternItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class BackgroundTest {

    /** The pixel of the view as drawn. */
    private static int pixel(View view, int x, int y) {
        // A new drawing is asked for on every call, so the waits that poll this see the template's
        // latest state.
        return BottomMenuTest.draw(view).getPixel(x, y);
    }

    private static PatternItem entry(PatternLibView panel, String id) {
        // Yields null while the id is absent from the main list, which the waits use as the
        // not-yet-loaded signal.
        return panel.items.stream().filter(item -> id.equals(item.id)).findFirst().orElse(null);
    }

    private ContentServer server;

    @After
    public void stopServer() {
        // Null when the test never started a server, as in the blur and eyedropper tests.
        if (server != null) server.stop();
    }

    /** The stand-in server, then home → Collage → two photos → Start. */
    private CollageActivity collage() throws Exception {
        server = Walk.server();
        return TextEditorTest.collage();
    }

    /** The collage's Background entry: its panel, once the server's packs are listed. */
    private static PatternLibView panel(CollageActivity collage) {
        Walk.tap(BottomMenuTest.entry(collage, EditorToolType.PATTERN));
        PatternLibView panel = collage.getPatternLibView();
        // Returns only once the server's pack list has reached the panel, judged by one known pack
        // id showing up.
        Walk.waitFor(() -> entry(panel, "9202") != null);
        return panel;
    }

    /** Taps the panel's main-list entry of this id. */
    private static void tap(PatternLibView panel, String id) {
        // Finds the entry's position in items and taps the recycler row at that position.
        Walk.tap(Walk.item(panel.binding.recyclerPattern, panel.items.indexOf(entry(panel, id))));
    }

    /**
     * Home → Collage → two photos → Start → its Background entry: a colour, a gradient and a
     * pattern of the server's free pack Pastel (9201, downloaded when tapped, then its page opens)
     * tapped in the panel become the template's background; the pattern is the saved image's.
     */
    @Test
    @Config(application = MyApplication.class, qualifiers = "w360dp-h800dp")
    public void colourGradientAndPackPatternTappedInTheCollagePanelAreItsBackground() throws Exception {
        CollageActivity collage = collage();
        PatternLibView panel = panel(collage);
        View template = collage.getTemplateView();
        tap(panel, "color");
        // The third colour in the row is expected to be #F44336, read at (2,2) near the template's
        // top-left corner.
        Walk.tap(Walk.item(panel.binding.recyclerColor, 2));
        assertEquals(Color.parseColor("#F44336"), pixel(template, 2, 2));

        // This is tapped between the three kinds, before each next main-list entry.
        Walk.tap(panel.binding.imageBack);
        tap(panel, "gradient");
        Walk.tap(Walk.item(panel.binding.recyclerSubPattern, 1));
        // A gradient shows as different colours at the two ends of the top row. width - 3 keeps
        // the right probe as far in from its edge as x = 2 is from the left.
        Walk.waitFor(() -> pixel(template, 2, 2) != pixel(template, template.getWidth() - 3, 2));
        Walk.snap(collage, "collage-background-gradient");

        Walk.tap(panel.binding.imageBack);
        tap(panel, "9201");
        // Both must hold: the pack's first image is on disk under the background folder, and the
        // sub-list shows the pack's items.
        Walk.waitFor(() -> new File(Walk.app().getExternalFilesDir("background"), "temp/9201/920101.png").exists() && panel.subPatternItems.stream().anyMatch(item -> "9201".equals(item.id)));
        // The list made anew after the download keeps the pack chosen.
        assertTrue(entry(panel, "9201").selected);
        Walk.tap(Walk.item(panel.binding.recyclerSubPattern, 0));
        // The expected pattern pixel comes from the server's own source file, read at the same
        // (2,2).
        int pattern = BitmapFactory.decodeFile("stubs/server/data/files/backgrounds/920101.png").getPixel(2, 2);
        Walk.waitFor(() -> pixel(template, 2, 2) == pattern);
        Walk.snap(collage, "collage-background-pattern");

        Bitmap saved = BottomMenuTest.save(collage);
        int at = saved.getPixel(2, 2);
        // The saved pixel may drift slightly from the drawn one, so the check sums the absolute
        // red, green and blue differences and requires less than 30. Gaps of 10, 10 and 10 already
        // fail. The saved pixel's hex is the failure message.
        assertTrue(Integer.toHexString(at), Math.abs(Color.red(at) - Color.red(pattern)) + Math.abs(Color.green(at) - Color.green(pattern)) + Math.abs(Color.blue(at) - Color.blue(pattern)) < 30);
    }

    /**
     * The locked pack (9202, unlocked by a video) tapped in the collage's Background panel opens
     * the unlock panel and downloads nothing; the rewarded ad downloads it and opens its patterns.
     */
    @Test
    @Config(application = MyApplication.class, qualifiers = "w360dp-h800dp")
    public void aLockedPackOpensTheUnlockPanelAndTheAdDownloadsIt() throws Exception {
        CollageActivity collage = collage();
        PatternLibView panel = panel(collage);
        tap(panel, "9202");
        // A fixed wait gives any download a tap might start time to happen before the pack folder
        // is checked.
        Walk.idle(500);
        File pack = new File(Walk.app().getExternalFilesDir("background"), "temp/9202");
        // A visible bottom container is how the unlock panel is detected.
        assertEquals(View.VISIBLE, collage.getBottomContainer().getVisibility());
        // Neither a pack folder nor the pattern page may appear before the ad.
        assertFalse(pack.exists() || panel.binding.flSubPattern.isShown());
        Walk.snap(collage, "collage-background-unlock");

        Walk.watchAd(collage);
        // list() is null while the folder does not exist, so it is checked before its length.
        Walk.waitFor(() -> pack.list() != null && pack.list().length > 0 && !panel.subPatternItems.isEmpty());
        // The unlock panel is gone once the ad's reward has downloaded the pack.
        assertEquals(View.GONE, collage.getBottomContainer().getVisibility());
        assertTrue(panel.binding.flSubPattern.isShown() && panel.subPatternItems.stream().allMatch(item -> "9202".equals(item.id)));
        RecyclerView patterns = panel.binding.recyclerSubPattern;
        // The first pattern thumbnail must have loaded its image, not just been laid out.
        Walk.waitFor(() -> ((ImageItemHolder) patterns.getChildViewHolder(Walk.item(patterns, 0))).imagePattern.getDrawable() != null);
        Walk.snap(collage, "collage-background-unlocked");
    }

    /**
     * Home → Packs → Download Pastel (9201) → Use → two photos → Start: the collage's Background
     * panel opens the pack's page, also when the pack's row reads not downloaded as the panel
     * loads (the download's mark stored later) and when the home's sync stores the packs again.
     */
    @Test
    @Config(application = MyApplication.class, qualifiers = "w360dp-h800dp")
    public void usingADownloadedPackFromHomeOpensItsPage() throws Exception {
        server = Walk.server();
        FrameDatabase db = FrameDatabase.getDatabase(Walk.app());
        // Raw SQL on Room's writable database sets isDownloaded to 0 for the pack directly,
        // without going through the DAO.
        CollageActivity collage = HomeUnlockTest.useDownloaded("Pastel",
                () -> db.getOpenHelper().getWritableDatabase().execSQL("UPDATE background_category SET isDownloaded = 0 WHERE backgroundCategoryId = '9201'"));
        PatternLibView panel = collage.getPatternLibView();
        Walk.waitFor(() -> entry(panel, "9201") != null);
        // While the row reads not downloaded, the pack's page stays shut.
        assertFalse(panel.binding.flSubPattern.isShown());
        // The DAO write marks the download, and the panel is expected to pick up the change and
        // open the page without a tap.
        db.getBackgroundCategoryDao().updateDownload("9201", "", System.currentTimeMillis());
        Walk.waitFor(() -> entry(panel, "9201").downloadable);
        Walk.idle(300);
        Walk.waitFor(() -> panel.binding.flSubPattern.isShown() && panel.subPatternItems.stream().anyMatch(item -> "9201".equals(item.id)));
        // After the packs are stored again, the page must still show only this pack's items.
        Walk.syncPacksAgain();
        Walk.idle(500);
        assertTrue(panel.binding.flSubPattern.isShown() && panel.subPatternItems.stream().allMatch(item -> "9201".equals(item.id)));
        Walk.snap(collage, "collage-home-pack-background");
    }

    /**
     * The same Use with the panel's list arriving after the collage asked for its own background
     * and the pack's page (its queries held until the panel shows): Pastel's page opens.
     */
    @Test
    @Config(application = MyApplication.class, qualifiers = "w360dp-h800dp")
    public void usingAPackFromHomeOpensItsPageWhenThePanelListArrivesLast() throws Exception {
        server = Walk.server();
        // The extra predicate makes the walk count the collage as opened only once its pattern
        // panel is visible.
        CollageActivity collage = HomeUnlockTest.useDownloaded("Pastel", () -> { },
                opened -> opened.getPatternLibView().getVisibility() == View.VISIBLE);
        PatternLibView panel = collage.getPatternLibView();
        Walk.waitFor(() -> entry(panel, "9201") != null);
        Walk.idle(300);
        // The non-empty check matters because allMatch over an empty list is true.
        Walk.waitFor(() -> panel.binding.flSubPattern.isShown() && !panel.subPatternItems.isEmpty()
                && panel.subPatternItems.stream().allMatch(item -> "9201".equals(item.id)));
        Walk.waitFor(() -> ((ImageItemHolder) panel.binding.recyclerSubPattern.getChildViewHolder(Walk.item(panel.binding.recyclerSubPattern, 0))).imagePattern.getDrawable() != null);
        Walk.snap(collage, "collage-home-pack-background-list-last");
    }

    @Test
    public void blurBackgroundFromAPhotoIsBlurred() {
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 40; y++) {
                // Black and white alternate like a checkerboard. (20,20) has an even sum and is
                // black, while (21,20) is odd and white, so their red values differ by 255.
                photo.setPixel(x, y, (x + y) % 2 == 0 ? Color.BLACK : Color.WHITE);
            }
        }
        BlurBuilder builder = new BlurBuilder();
        builder.context = RuntimeEnvironment.getApplication();
        builder.radius = 10;
        Bitmap blurred = builder.blur(photo);
        int source = Math.abs(Color.red(photo.getPixel(20, 20)) - Color.red(photo.getPixel(21, 20)));
        int after = Math.abs(Color.red(blurred.getPixel(20, 20)) - Color.red(blurred.getPixel(21, 20)));
        assertEquals(255, source);
        // After a blur of radius 10 the two neighbours must nearly match, less than 20 apart in
        // red.
        assertTrue("neighbours differ by " + after, after < 20);
    }

    @Test
    public void eyedropperPicksTheBackgroundColour() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        BackgroundShaderView background = new BackgroundShaderView(parent.getContext());
        Bitmap colour = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // Every pixel of the 4x4 bitmap is 0x3A, 0x7B, 0xD5, so wherever the picker samples, the
        // expected hex is #3A7BD5.
        colour.eraseColor(Color.rgb(0x3A, 0x7B, 0xD5));
        background.setBitmap(colour);
        SelectColorView picker = new SelectColorView(parent.getContext());
        parent.addView(background);
        parent.addView(picker);
        List<String> picked = new ArrayList<>();
        picker.setOnSelectColorListener(new OnSelectColorListener() {
            public void onColorPicked(String hex) { picked.add(hex); }
            public void onPickFinished() { picked.add("done"); }
        });
        // Exact 100x60 measuring and layout give both children a size before the picker captures
        // the parent.
        parent.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 100, 60);
        SelectColorView.captureParent(picker, parent, null);
        // Only the last reported entry is checked.
        assertEquals("#3A7BD5", picked.get(picked.size() - 1));
    }
}
