/*
 * Walks the app's editors end to end in Robolectric, from the home tiles through the photo picker,
 * and checks their bottom menus and the panels opened from them. The open and openCollage helpers
 * reach an editor and check that no purchase or unlock overlay covers it. tools and actions read
 * the menu and the photo-action strip in order, and entry and photoAction turn a tool or action
 * into the row view to tap. Each test makes a change through a panel, then checks it both on the
 * drawn template (draw) and in the file written by save, using pixel probes with a colour
 * tolerance (near, rowOf, rowEdge, count). Before each test three solid photos are made (red,
 * green, blue), and the tests pick them by position.
 */
package com.calmedor.photoframe.ui.view.bottom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.Walk;
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.activities.home.MainActivity;
import com.calmedor.photoframe.api.model.frames.Frames;
import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView;
import com.calmedor.photoframe.tools.TextEditorTest;
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity;
import com.calmedor.photoframe.ui.activities.edit.editor.EditorActivity;
import com.calmedor.photoframe.ui.activities.edit.frame.FrameActivity;
import com.calmedor.photoframe.ui.activities.edit.mirror.MirrorActivity;
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity;
import com.calmedor.photoframe.ui.activities.selected.v17062024.SelectedImageActivity;
import com.calmedor.photoframe.ui.activities.selected.v17062024.SelectedImageActivityTest;
import com.calmedor.photoframe.api.model.editor.BackgroundEditor;
import com.calmedor.photoframe.ui.view.background.BlurBackgroundLibView;
import com.calmedor.photoframe.ui.view.background.BorderStyleLibView;
import com.calmedor.photoframe.ui.view.background.LayoutView;
import com.calmedor.photoframe.ui.view.ratio.RatioLibView;
import com.calmedor.photoframe.ui.view.rotate.RotateLibView;

import com.google.android.material.tabs.TabLayout;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ActivityMainBinding;
import unnamed.BottomMenuItem;
import unnamed.CropOverlay;
import unnamed.DelegatingStickerDrawable;
import unnamed.FilterSticker;
import unnamed.FrameFragment;
import unnamed.FrameListFragment;
import unnamed.TattooViewHolder;
import unnamed.TextEditorFragment;
import unnamed.EditAction;
import unnamed.EditorRepository;
import unnamed.EditorToolType;
import unnamed.SaveResult;

/**
 * The editors' bottom menu, walked from home: each editor opens with its tool entries and no
 * purchase or unlock panel over it; an entry opens its panel, and the change made there shows
 * on the template and in the saved image.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class BottomMenuTest {
    /**
     * A rule from Walk that wraps each test.
     */
    @Rule
    public final TestRule server = Walk.serverRule();
    /**
     * Paths of the test photos, in the order red, green, blue; the mirror test writes a new image
     * over the third.
     */
    private String[] photos;

    @Before
    public void start() throws Exception {
        // Made again before each test, so changes one test makes to the files do not carry over.
        photos = Walk.photos(Color.RED, Color.GREEN, Color.BLUE);
    }

    /** Home tile → picker (photos at these positions) → the editor it starts. */
    public static <A extends BaseEditActivity<?, ?>> A open(View tile, MainActivity home, int... photos) {
        Walk.tap(tile);
        MultiSelectedActivity picker = Walk.next(home);
        Walk.pick(picker.getBinding().rvPhotos, photos);
        // A single pick goes on to the editor without Start; only a pick of two or more needs the
        // Start button.
        if (photos.length > 1) Walk.tap(picker.getBinding().ivStart);
        A editor = Walk.next(picker);
        // Waits until the template is ready, so that callers can read its size and pixels.
        Walk.waitFor(() -> !editor.isTemplateNotReady());
        assertEquals(View.GONE, editor.findViewById(R.id.flInAppPurchase).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.flUnlockDownload).getVisibility());
        return editor;
    }

    /**
     * Keeps the menu's order, so tests can compare whole lists and entry can turn a tool into a
     * row index.
     */
    static List<EditorToolType> tools(BaseEditActivity<?, ?> editor) {
        List<EditorToolType> tools = new ArrayList<>();
        for (BottomMenuItem item : editor.getBottomView().items) tools.add(item.toolType);
        return tools;
    }

    /** The view of the bottom menu's entry for the tool. */
    public static View entry(BaseEditActivity<?, ?> editor, EditorToolType tool) {
        BottomView menu = editor.getBottomView();
        // indexOf gives the first match, or -1 when the tool is absent; the assert message then
        // lists the tools that are there.
        int position = tools(editor).indexOf(tool);
        assertTrue(tool + " not in " + tools(editor), position >= 0);
        return Walk.item(menu.recyclerView, position);
    }

    static List<EditAction> actions(BaseEditActivity<?, ?> editor) {
        List<EditAction> actions = new ArrayList<>();
        // Reads the photo strip's items, not the main bottom menu; the strip appears once a photo
        // on the template is tapped.
        for (BottomMenuItem item : editor.getBottomItemView().menuItems) actions.add(item.action);
        return actions;
    }

    /** The view of the tapped photo's action strip entry for the action. */
    public static View photoAction(BaseEditActivity<?, ?> editor, EditAction action) {
        int position = actions(editor).indexOf(action);
        assertTrue(action + " not in " + actions(editor), position >= 0);
        return Walk.item(editor.getBottomItemView().binding.recyclerView, position);
    }

    /** A finger drawn across the view from (x0, y) to (x1, y). */
    static void stroke(View view, float x0, float x1, float y) {
        // Sends 11 events 20 ms apart: DOWN at step 0, MOVE at steps 1 to 9 and UP at step 10,
        // with x moving evenly from x0 to x1; with x0 = 0 and x1 = 100 the points are 0, 10, …,
        // 100. It then idles 100 ms so the view can react.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, x0 + (x1 - x0) * i / 10, y, 0));
        }
        Walk.idle(100);
    }

    /** The view as drawn. */
    public static Bitmap draw(View view) {
        // Uses the view's current size, so the view must already be laid out; a zero width or
        // height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Near the colour (a saved JPEG's pixels are not exact). */
    static boolean near(int pixel, int color) {
        // Each channel must differ by less than 40; pixel (230, 20, 10) counts as red (255, 0, 0)
        // because the differences are 25, 20 and 10.
        return Math.abs(Color.red(pixel) - Color.red(color)) < 40 && Math.abs(Color.green(pixel) - Color.green(color)) < 40
                && Math.abs(Color.blue(pixel) - Color.blue(color)) < 40;
    }

    /** The middle row of the first run of this colour down the middle of the picture, or -1. */
    static int rowOf(Bitmap picture, int color) {
        // Scans the middle column from top to bottom and stops at the first miss after a run has
        // begun; a run from row 40 to row 60 gives 50.
        int first = -1, last = -1;
        for (int y = 0; y < picture.getHeight(); y++) {
            boolean match = near(picture.getPixel(picture.getWidth() / 2, y), color);
            if (match && first < 0) first = y;
            if (match) last = y;
            else if (first >= 0) break;
        }
        return first < 0 ? -1 : (first + last) / 2;
    }

    /** The first red column of the row. */
    static int rowEdge(Bitmap picture, int y) {
        // The loop has no width bound, so the row must contain a red pixel.
        int x = 0;
        while (!near(picture.getPixel(x, y), Color.RED)) x++;
        return x;
    }

    /** The number of pixels near the colour. */
    public static int count(Bitmap picture, int color) {
        int n = 0;
        // Checks every second pixel in both directions, so n is about a quarter of the true count;
        // the thresholds the tests use apply to this sample.
        for (int x = 0; x < picture.getWidth(); x += 2) for (int y = 0; y < picture.getHeight(); y += 2) if (near(picture.getPixel(x, y), color)) n++;
        return n;
    }

    /** The editor's Save (the toolbar's; free style's own button); the image written to the gallery. */
    public static Bitmap save(BaseEditActivity<?, ?> editor) throws Exception {
        View toolbarSave = editor.findViewById(R.id.tvAction);
        EditorRepository viewModel = (EditorRepository) editor.getViewModel();
        // The value from before the tap is kept, so the wait ends only when a new result object
        // has been posted and not on an older one.
        SaveResult before = viewModel.resultData.getValue();
        Walk.tap(toolbarSave != null && toolbarSave.isShown() ? toolbarSave : editor.findViewById(R.id.imageSaveFree));
        Walk.waitFor(() -> viewModel.resultData.getValue() != before);
        SaveResult result = viewModel.resultData.getValue();
        // On failure the assert shows the result's error text.
        assertTrue(result.error, result.success);
        try (FileInputStream in = new FileInputStream(result.path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void singlePhotoEditorRatioEntryReshapesTheTemplateAndTheSavedImage() throws Exception {
        MainActivity home = Walk.home();
        // The single-photo editor, opened on photo 0, the red one.
        BaseEditActivity<?, ?> editor = open(((ActivityMainBinding) home.getBinding()).clEditor, home, 0);
        Walk.snap(editor, "editor-menu");
        // The full list in menu order, so an added, missing or moved entry fails.
        assertEquals(List.of(EditorToolType.LAYOUT, EditorToolType.RATIO, EditorToolType.FILTER, EditorToolType.PATTERN,
                EditorToolType.STICKER, EditorToolType.TEXT, EditorToolType.FRAME_COLLAGE, EditorToolType.DRAW,
                EditorToolType.REPLACE), tools(editor));

        // A tap on the photo shows its actions.
        View template = editor.getTemplateView();
        // A tap in the middle of the template hits the photo and shows its action strip.
        Walk.touch(template, template.getWidth() / 2f, template.getHeight() / 2f);
        assertTrue(editor.getBottomItemView().isShown());
        assertEquals(EditAction.REPLACE, editor.getBottomItemView().menuItems.get(3).action);
        // Back closes the strip before the menu entry is tapped.
        editor.getOnBackPressedDispatcher().onBackPressed();

        Walk.tap(entry(editor, EditorToolType.RATIO));
        RatioLibView ratios = editor.findViewById(R.id.ratioLibView);
        assertTrue(ratios.isShown());
        // Finds the index of the "16:9" item by its label; the loop has no bound, so the list must
        // contain it.
        int wide = 0;
        while (!"16:9".equals(ratios.getRatios().get(wide).ratio)) wide++;
        Walk.tap(Walk.item(ratios.getBinding().recyclerView, wide));
        Walk.snap(editor, "editor-ratio");
        // 16/9 is about 1.778; a tolerance of 0.05 allows for rounding to whole pixels.
        assertEquals(16 / 9f, template.getWidth() / (float) template.getHeight(), 0.05f);

        Bitmap saved = save(editor);
        assertEquals(16 / 9f, saved.getWidth() / (float) saved.getHeight(), 0.05f);
    }

    @Test
    public void singlePhotoEditorStickerAndTextShowOverThePhotoAndInTheSavedImage() throws Exception {
        MainActivity home = Walk.home();
        EditorActivity editor = open(((ActivityMainBinding) home.getBinding()).clEditor, home, 0);
        BaseTemplateView template = editor.getTemplateView();
        // Clears the static fragment reference before the text tool is used in this test.
        TextEditorFragment.instance = null;
        Walk.tap(entry(editor, EditorToolType.STICKER));
        RecyclerView stickers = editor.getTattooLibView().findViewById(R.id.recyclerTattoo);
        Walk.waitFor(() -> stickers.getAdapter() != null && stickers.getAdapter().getItemCount() > 0);
        // Taps the image inside the first sticker row, which adds that sticker to the template.
        Walk.tap(((TattooViewHolder) stickers.findContainingViewHolder(Walk.item(stickers, 0))).tattooImage);
        // Back closes the sticker panel before the text tool is used.
        editor.getOnBackPressedDispatcher().onBackPressed();
        // Typing and closing the text editor adds a text sticker, so the template then holds two
        // stickers.
        Walk.tap(TextEditorTest.type(editor, "HHHH").getBinding().imageClose);
        assertEquals(2, template.getSView().stickers.size());
        Walk.snap(editor, "editor-sticker-text");
        // Sticker 0 is the image sticker added first; its centre lies over the red photo.
        PointF at = template.getSView().stickers.get(0).getCenterMapped();
        for (Bitmap picture : new Bitmap[] {draw(template), save(editor)}) {
            // The sticker over the red photo, and the text's white letters.
            assertFalse(near(picture.getPixel((int) at.x * picture.getWidth() / template.getWidth(), (int) at.y * picture.getHeight() / template.getHeight()), Color.RED));
            // Counted on the sample taken by count, so 50 or more sampled white pixels means the
            // text letters are shown.
            assertTrue(count(picture, Color.WHITE) > 50);
        }
    }

    /** Home → Collage → the photos at these positions → Start: the collage, its first-use help closed with back. */
    public static CollageActivity openCollage(int... photos) {
        // The collage start on its photos-first arm (the app picks the arm at its first start).
        SelectedImageActivity start = SelectedImageActivityTest.open(true);
        Walk.pick(start.getBinding().rvPhotos, photos);
        Walk.tap(start.getBinding().ivStart);
        CollageActivity collage = Walk.next(start);
        View help = collage.findViewById(R.id.viewPagerHelp);
        // Waits for the template, for every picked photo to load and for the first-use help to
        // show, so back then closes the help.
        Walk.waitFor(() -> !collage.isTemplateNotReady() && collage.getTemplateView().getNumberSuccess() == photos.length && help.isShown());
        assertEquals(View.GONE, collage.findViewById(R.id.flInAppPurchase).getVisibility());
        collage.getOnBackPressedDispatcher().onBackPressed();
        // Gives the help 300 ms to hide before its visibility is checked.
        Walk.idle(300);
        assertFalse(help.isShown());
        return collage;
    }

    @Test
    public void collageBrushEntryDrawsOnTheTemplateAndTheSavedImage() throws Exception {
        // Opens the collage with the red and green photos.
        CollageActivity collage = openCollage(0, 1);
        Walk.snap(collage, "collage-menu");
        assertEquals(List.of(EditorToolType.LAYOUT, EditorToolType.BORDER, EditorToolType.RATIO, EditorToolType.PATTERN,
                EditorToolType.STICKER, EditorToolType.TEXT, EditorToolType.FRAME_COLLAGE, EditorToolType.DRAW,
                EditorToolType.ADD_IMAGE), tools(collage));

        Walk.tap(entry(collage, EditorToolType.DRAW));
        assertTrue(collage.getBrushLibView().isShown());
        Walk.tap(collage.getBrushLibView().binding.imageNormal);
        View template = collage.getTemplateView();
        // A row through the middle of the red photo; the stroke runs across it from 10% to 90% of
        // the width.
        int y = rowOf(draw(template), Color.RED);
        // Touches go to the draw view over the template, not to the template, so they draw rather
        // than select a photo.
        stroke(collage.getTemplateView().getBDrawView(), template.getWidth() * 0.1f, template.getWidth() * 0.9f, y);
        Walk.snap(collage, "collage-brush");
        assertFalse(near(draw(template).getPixel(template.getWidth() / 2, y), Color.RED));
        // imageSave closes the brush panel with the drawing before the image is saved.
        Walk.tap(collage.getBrushLibView().binding.imageSave);

        Bitmap saved = save(collage);
        // The red photo is still in the saved image, so the check at the middle pixel below tests
        // the stroke and not a missing photo.
        assertTrue(rowOf(saved, Color.RED) >= 0);
        // Moves the template row onto the saved image's height; the hex in the message shows the
        // pixel found.
        int savedAt = saved.getPixel(saved.getWidth() / 2, y * saved.getHeight() / template.getHeight());
        assertFalse(Integer.toHexString(savedAt), near(savedAt, Color.RED));
    }

    @Test
    public void collageLayoutEntryShowsTheLayoutPanelsTabTitles() throws Exception {
        CollageActivity collage = openCollage(0, 1);
        Walk.tap(entry(collage, EditorToolType.LAYOUT));
        LayoutView panel = collage.getLayoutView();
        assertTrue(panel.isShown());
        Walk.snap(collage, "collage-layout");
        // The tab row as drawn, at its corner; each title in another colour.
        int row = draw(panel).getPixel(1, 1);
        TabLayout tabs = panel.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.textView);
            assertTrue(title.getText().length() > 0);
            // Each title colour must lie outside the near tolerance of that background, so the
            // title can be read.
            assertFalse(Integer.toHexString(row), near(title.getCurrentTextColor(), row));
        }
    }

    @Test
    public void tappedCollagePhotoShowsItsActionsAndRotateTurnsIt() throws Exception {
        CollageActivity collage = openCollage(0, 1);
        View template = collage.getTemplateView();
        // The tap lands on the red photo's middle row, so that photo becomes the one the strip
        // acts on.
        int y = rowOf(draw(template), Color.RED);
        Walk.touch(template, template.getWidth() / 2f, y);
        BottomItemView strip = collage.getBottomItemView();
        assertTrue(strip.isShown());
        Walk.snap(collage, "collage-strip");
        List<EditAction> actions = actions(collage);
        // containsAll allows the actions in any order and alongside others.
        assertTrue(actions.toString(), actions.containsAll(List.of(EditAction.ROTATE, EditAction.BORDER, EditAction.DELETE)));

        Walk.tap(photoAction(collage, EditAction.ROTATE));
        RotateLibView rotate = collage.getRotateLibView();
        assertTrue(rotate.isShown());
        // The red photo's left edge in that row before rotating.
        int left = rowEdge(draw(template), y);
        // Applies the first rotation option.
        Walk.tap(Walk.item(rotate.binding.bottomRotateView.recyclerView, 0));
        Walk.snap(collage, "collage-rotate");
        // Two pixels inside the old edge are no longer red once the photo has turned.
        assertFalse(near(draw(template).getPixel(left + 2, y), Color.RED));

        Bitmap saved = save(collage);
        // Moves the x position onto the saved image's width; y is scaled in the same way.
        int savedLeft = (left + 2) * saved.getWidth() / template.getWidth();
        assertFalse(near(saved.getPixel(savedLeft, y * saved.getHeight() / template.getHeight()), Color.RED));
    }

    @Test
    public void freeStylePhotoBorderOpensTheBorderStylePanelAndDrawsTheBorder() throws Exception {
        MainActivity home = Walk.home();
        // Free style, opened on photos 0 and 1, which need the Start tap in open.
        BaseEditActivity<?, ?> freeStyle = open(((ActivityMainBinding) home.getBinding()).clFreeStyle, home, 0, 1);
        assertEquals(List.of(EditorToolType.BORDER, EditorToolType.RATIO, EditorToolType.PATTERN, EditorToolType.STICKER,
                EditorToolType.TEXT, EditorToolType.FRAME_COLLAGE, EditorToolType.DRAW, EditorToolType.ADD_IMAGE), tools(freeStyle));
        View template = freeStyle.getTemplateView();
        // Sticker 1 is one of the photo stickers; the tap at its centre selects it and shows its
        // strip.
        CropOverlay photo = freeStyle.getTemplateView().getSView().stickers.get(1);
        Walk.touch(template, photo.getCenterMapped().x, photo.getCenterMapped().y);
        BottomItemView strip = freeStyle.getBottomItemView();
        assertTrue(strip.isShown());
        Walk.snap(freeStyle, "free-style-strip");

        Walk.tap(photoAction(freeStyle, EditAction.BORDER));
        BorderStyleLibView border = freeStyle.getBorderStyleLibView();
        assertTrue(border.isShown());
        SeekBar width = border.findViewById(R.id.seekBarBorder);
        // Dragging to 90% of the bar's width gives the border a clear width.
        stroke(width, 0, width.getWidth() * 0.9f, width.getHeight() / 2f);
        // Picks the border colour at position 3; the test then reads the chosen colour from the
        // sticker.
        Walk.tap(Walk.item(border.findViewById(R.id.recyclerColorBorder), 3));
        Walk.snap(freeStyle, "free-style-border");
        // The cast exposes the stroke width and colour the panel set on the photo.
        assertTrue(((FilterSticker) photo).strokeWidth > 0);
        int color = ((FilterSticker) photo).color;
        // More than 100 sampled pixels (about 400 real ones) of that colour show the border is
        // drawn.
        assertTrue(count(draw(template), color) > 100);
        // Back closes the panel, as it does the other panels.
        freeStyle.getOnBackPressedDispatcher().onBackPressed();
        // The border stays after the panel is closed; the saved image is checked for it.
        assertFalse(border.isShown());
        assertTrue(count(save(freeStyle), color) > 100);
    }

    @Test
    public void mirrorEntryOpensTheMirrorPanelAndItsLayoutShowsAndSaves() throws Exception {
        // The third photo is a gradient from left to right, so that a mirror shows.
        Bitmap gradient = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        // The red channel rises from 0 to 255 from left to right while blue falls from 255 to 0; x
        // = 0 gives (0, 60, 255) and x = 159 gives (255, 60, 0).
        for (int x = 0; x < 160; x++) for (int y = 0; y < 120; y++) gradient.setPixel(x, y, Color.rgb(x * 255 / 159, 60, 255 - x * 255 / 159));
        // Written over the third photo file before home opens, so the picker offers the gradient
        // at position 2.
        try (FileOutputStream out = new FileOutputStream(photos[2])) {
            gradient.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainActivity home = Walk.home();
        MirrorActivity mirror = open(((ActivityMainBinding) home.getBinding()).clMirror, home, 2);
        assertEquals(List.of(EditorToolType.MIRROR, EditorToolType.FILTER, EditorToolType.PATTERN, EditorToolType.STICKER,
                EditorToolType.TEXT, EditorToolType.FRAME_COLLAGE, EditorToolType.DRAW), tools(mirror));
        View template = mirror.getTemplateView();

        Walk.tap(entry(mirror, EditorToolType.MIRROR));
        assertTrue(mirror.getMirrorLibView().isShown());
        RecyclerView layouts = mirror.findViewById(R.id.recyclerMirror2D);
        // Waits for more than two mirror layouts to load before the first one is tapped.
        Walk.waitFor(() -> layouts.getAdapter().getItemCount() > 2);
        Walk.tap(Walk.item(layouts, 0));
        // The chosen layout shows the photo twice, so the wait is for two loaded pieces.
        Walk.waitFor(() -> mirror.getTemplateView().getNumberSuccess() == 2);
        Walk.snap(mirror, "mirror-2d");
        Bitmap shown = draw(template);
        Bitmap saved = save(mirror);
        for (Bitmap picture : new Bitmap[] {shown, saved}) {
            int w = picture.getWidth(), row = picture.getHeight() / 3;
            // A point 1/16 in from the left must match its reflection 1/16 in from the right; at w
            // = 1080 that is x = 67 and x = 1012.
            assertTrue(near(picture.getPixel(w / 16, row), picture.getPixel(w - 1 - w / 16, row)));
            // The point at 7/16 of the width (x = 472 at w = 1080) must differ, so the match above
            // comes from a mirror and not from one flat colour.
            assertFalse(near(picture.getPixel(w / 16, row), picture.getPixel(w * 7 / 16, row)));
        }
    }

    @Test
    public void frameStickerEntryPutsAStickerOnTheFrameAndTheSavedImage() throws Exception {
        MainActivity home = Walk.home();
        // The frame editor opens from home without the picker; its photo is added later.
        Walk.tap(((ActivityMainBinding) home.getBinding()).clFrame);
        FrameActivity frame = Walk.next(home);
        assertEquals(View.GONE, frame.findViewById(R.id.flInAppPurchase).getVisibility());
        // The frame list's first page (all frames): the one-photo frame 7001.
        Walk.waitFor(() -> page(frame) != null && page(frame).adapter != null && page(frame).adapter.getItemCount() > 0);
        FrameFragment page = page(frame);
        int position = 0;
        while (!"7001".equals(((Frames) page.adapter.getItems().get(position)).getFrameId())) position++;
        Walk.tap(Walk.item(page.requireView().findViewById(R.id.recyclerFrame), position).findViewById(R.id.ivFrame));
        BaseTemplateView template = frame.getTemplateView();
        // Waits for the frame's single photo slot to load.
        Walk.waitFor(() -> template.getPFView().pieceCount == 1);
        // The empty slot opens the in-place picker; its first photo (red, after the camera cell) fills the slot.
        Walk.touch(template, template.getWidth() / 2f, template.getHeight() / 2f);
        Walk.pick(frame.findViewById(R.id.rvAlbumDetail), 1);
        Walk.waitFor(() -> !frame.isTemplateNotReady());
        frame.getOnBackPressedDispatcher().onBackPressed();
        // The frame editor's menu has only these four tools, in this order.
        assertEquals(List.of(EditorToolType.PATTERN, EditorToolType.STICKER, EditorToolType.TEXT, EditorToolType.FRAME_COLLAGE), tools(frame));

        Walk.tap(entry(frame, EditorToolType.STICKER));
        assertTrue(frame.getTattooLibView().isShown());
        RecyclerView stickers = frame.getTattooLibView().findViewById(R.id.recyclerTattoo);
        Walk.waitFor(() -> stickers.getAdapter() != null && stickers.getAdapter().getItemCount() > 0);
        Walk.tap(((TattooViewHolder) stickers.findContainingViewHolder(Walk.item(stickers, 0))).tattooImage);
        // Waits until the sticker has been placed on the template.
        Walk.waitFor(() -> template.getSView().stickers.size() == 1);
        Walk.snap(frame, "frame-sticker");
        PointF at = template.getSView().stickers.get(0).getCenterMapped();
        Bitmap shown = draw(template);
        // draw(template) has the template's size, so the sticker's centre needs no scaling.
        assertFalse(near(shown.getPixel((int) at.x, (int) at.y), Color.RED));
        // Back closes the sticker panel before saving.
        frame.getOnBackPressedDispatcher().onBackPressed();
        Bitmap saved = save(frame);
        assertFalse(near(saved.getPixel((int) at.x * saved.getWidth() / template.getWidth(), (int) at.y * saved.getHeight() / template.getHeight()), Color.RED));
        // The placed sticker is still selected: its buttons show on screen, but not in the saved image.
        DelegatingStickerDrawable scale = template.getSView().icons.get(1);
        int button = shown.getPixel((int) scale.lastX, (int) scale.lastY);
        // The saved image's pixel at that spot must differ from the button's colour, so the
        // selection buttons are not drawn into the file.
        assertFalse(near(saved.getPixel((int) scale.lastX * saved.getWidth() / template.getWidth(), (int) scale.lastY * saved.getHeight() / template.getHeight()), button));
    }


    /**
     * A blur background kept in the editor's state (level 10) is selected again on its photo's entry
     * (applyBlurFromEditor, as a restored session runs it) and the blur page shows its level bar.
     */
    @Test
    public void restoredBlurBackgroundShowsItsLevelOnTheBlurPage() throws Exception {
        CollageActivity collage = openCollage(0, 1);
        BlurBackgroundLibView blur = collage.getPatternLibView().binding.blurBackgroundLibView;
        // Waits until the blur list has loaded, since its first entry's path is used below.
        Walk.waitFor(() -> !blur.blurList.isEmpty());
        EditorRepository repository = (EditorRepository) collage.getViewModel();
        // Stores a background that uses the first blur image at level 10 and passes null for every
        // other part of the state, with the last argument given as it stands.
        EditorRepository.updateEditor(repository, null, null, null, null, null, null, null,
                new BackgroundEditor(0, "", blur.blurList.get(0).path, 10, "", 0), null, null, null, null, 3967);
        // The template is given the updated state before applyBlurFromEditor reads it, in the
        // order a restored session follows.
        collage.getTemplateView().setEditor(repository.editor);
        collage.applyBlurFromEditor();

        Walk.tap(entry(collage, EditorToolType.PATTERN));
        Walk.tap(collage.getPatternLibView().binding.flBlurSelected);
        Walk.snap(collage, "collage-blur-restored");
        assertTrue(blur.binding.seekBarBlur.isShown());
        // Level 10 shows as progress 9: the bar's progress is one below the stored level.
        assertEquals(9, blur.binding.seekBarBlur.getProgress());
    }

    /**
     * Searches the activity's fragments for the frame list, then its child fragments for the page
     * with category "-1"; it returns null until that page exists, so callers poll it.
     */
    static FrameFragment page(FrameActivity frame) {
        for (Fragment list : frame.getSupportFragmentManager().getFragments()) {
            if (!(list instanceof FrameListFragment)) continue;
            for (Fragment page : list.getChildFragmentManager().getFragments()) {
                if (page instanceof FrameFragment && "-1".equals(((FrameFragment) page).frameCategoryId)) return (FrameFragment) page;
            }
        }
        return null;
    }
}
