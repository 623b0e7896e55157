/*
 * Robolectric tests that drive the editor's Text tool from the home screen, with two single-colour
 * photos. Each test reaches an editor, types into the text panel, then works its font, style,
 * preset and duplicate tabs by their position in the control list. Results are checked on the
 * sticker layer's current sticker and sticker list, and on bitmaps from drawTemplate and the saved
 * image, mostly by counting or bounding pixels whose red, green and blue are all below 80. The
 * panel fragments keep static instance fields that tests read and reset, so each walk must clear
 * them before opening a new editor.
 */
package com.calmedor.photoframe.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.Walk;
import com.calmedor.photoframe.api.model.font.Font;
import com.calmedor.photoframe.api.model.preset.TextPreset;
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView;
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity;
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivityTest;
import com.calmedor.photoframe.ui.activities.edit.editor.EditorActivity;
import com.calmedor.photoframe.ui.activities.home.MainActivity;
import com.calmedor.photoframe.ui.fragment.text.font.FontFragment;
import com.calmedor.photoframe.ui.view.background.LayoutPanelsTest;
import com.calmedor.photoframe.ui.view.bottom.BottomMenuTest;
import com.xiaopo.flying.sticker.data.StickerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ActivityMainBinding;
import unnamed.CropOverlay;
import unnamed.EditAction;
import unnamed.EditorToolType;
import unnamed.FilterCategoryFragment;
import unnamed.FilterSticker;
import unnamed.FrameCollageFragment;
import unnamed.PresetTextFragment;
import unnamed.TattooViewHolder;
import unnamed.TextColorFragment;
import unnamed.TextEditorFragment;
import unnamed.TextSticker;
import unnamed.TextSticker2;
import unnamed.TextStyleFragment;

/** The collage editor's Text entry, walked from home with the stand-in content server's fonts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class TextEditorTest {
    /**
     * Wraps each test with the server that the font and preset tabs load from; the waits below for
     * exactly three fonts and three presets rely on what it serves.
     */
    @Rule
    public final TestRule server = Walk.serverRule();

    /** Home → Collage → a red and a blue photo → Start: the collage editor, its first-run help closed. */
    public static CollageActivity collage() throws Exception {
        // The panels an earlier test's editor left (its onDestroy, which clears them, never ran).
        TextEditorFragment.instance = null;
        FrameCollageFragment.instance = null;
        FilterCategoryFragment.instance = null;
        // Red and blue photos each have one channel at 255, so a fresh template has no dark
        // pixels; the first test checks this before any text is typed.
        Walk.photos(Color.RED, Color.BLUE);
        return BottomMenuTest.openCollage(0, 1);
    }

    /**
     * Returns the first fragment in the manager's current list that is an instance of the type. A
     * tab that never attached fails here with its class name rather than later with a null.
     */
    public static <F extends Fragment> F page(FragmentManager manager, Class<F> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError(type.getSimpleName() + " is not there");
    }

    /**
     * Relies on the panel's static instance: because collage clears it first, a non-null value
     * shows that this editor's text panel opened, not one left by an earlier test.
     */
    private static TextEditorFragment openText(BaseEditActivity<?, ?> editor) {
        Walk.tap(BottomMenuTest.entry(editor, EditorToolType.TEXT));
        assertNotNull(TextEditorFragment.instance);
        return TextEditorFragment.instance;
    }

    /**
     * Sets the words and ticks save, then returns the panel still open, so callers can go on to
     * its control tabs; callers check for themselves that a sticker appeared.
     */
    public static TextEditorFragment type(BaseEditActivity<?, ?> editor, String words) {
        TextEditorFragment text = openText(editor);
        text.getBinding().edtContent.setText(words);
        Walk.tap(text.getBinding().imageSaveText);
        return text;
    }

    /**
     * A pixel counts only if all three channels are under 80: black (0,0,0) counts, while red
     * (255,0,0) and blue (0,0,255) never do, so the count measures text alone.
     */
    private static int dark(Bitmap image) {
        int count = 0;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                int c = image.getPixel(x, y);
                if (Color.red(c) < 80 && Color.green(c) < 80 && Color.blue(c) < 80) count++;
            }
        }
        return count;
    }

    @Test
    public void typedTextInAChosenFontAndColourShowsOnTheTemplateAndInTheSavedImage() throws Exception {
        CollageActivity editor = collage();
        // Zero here means any dark pixels found later come from the typed text.
        assertEquals(0, dark(editor.drawTemplate()));
        TextEditorFragment text = type(editor, "Hello");

        // The font page lists the server's fonts; a tapped one downloads, a tap on it then sets it.
        Walk.tap(Walk.item(text.getBinding().recyclerControl, 1));
        FontFragment fonts = page(text.getChildFragmentManager(), FontFragment.class);
        // Fonts arrive asynchronously, so the list is read only once the adapter holds all three.
        Walk.waitFor(() -> fonts.fontAdapter.items.size() == 3);
        List<String> names = new ArrayList<>();
        for (Object font : fonts.fontAdapter.items) names.add(((Font) font).getName());
        assertEquals(List.of("Sans", "Serif", "Mono"), names);
        Walk.tap(Walk.item(fonts.getFontList(), 1));
        // The first tap only starts the download; the wait ends when item 1's font path carries
        // the downloaded file name, and only then does the second tap set it on the text.
        Walk.waitFor(() -> ((Font) fonts.fontAdapter.items.get(1)).getFontPath().endsWith("9302.ttf"));
        Walk.tap(Walk.item(fonts.getFontList(), 1));

        // Black from the style page's text colours.
        Walk.tap(Walk.item(text.getBinding().recyclerControl, 2));
        TextStyleFragment style = page(text.getChildFragmentManager(), TextStyleFragment.class);
        // The colour list is reached through the style page's own child manager, by the fragment
        // tagged f0; its item 2 is the one the black assertion below expects.
        TextColorFragment colours = (TextColorFragment) style.getChildFragmentManager().findFragmentByTag("f0");
        Walk.tap(Walk.item(colours.getBinding().recyclerColor, 2));
        Walk.snap(editor, "text-styled");
        // The template tab lists the server's text presets.
        Walk.tap(Walk.item(text.getBinding().recyclerControl, 4));
        PresetTextFragment presets = page(text.getChildFragmentManager(), PresetTextFragment.class);
        Walk.waitFor(() -> presets.adapter.getItemCount() == 3);
        // Opening the presets tab does not replace the selection, so the current sticker is still
        // the typed plain text and carries the font and colour chosen above.
        TextSticker sticker = (TextSticker) editor.getTemplateView().getSView().currentSticker;
        assertEquals("Hello", sticker.model.text);
        assertTrue(sticker.model.textFontPath, sticker.model.textFontPath.endsWith("9302.ttf"));
        // A downloaded font gives a typeface other than the default, which shows the file was
        // loaded and not just recorded.
        assertNotEquals(Typeface.DEFAULT, sticker.fillPaint.getTypeface());
        assertEquals(Color.BLACK, sticker.fillPaint.getColor());

        Walk.tap(text.getBinding().imageClose);
        Walk.snap(editor, "text-closed");
        // After closing the panel, over 100 dark pixels must appear both in the drawn template and
        // in the saved image, so the text is part of the export.
        assertTrue(dark(editor.drawTemplate()) > 100);
        assertTrue(dark(BottomMenuTest.save(editor)) > 100);
    }

    @Test
    public void aDownloadedPresetStylesTheTypedText() throws Exception {
        CollageActivity editor = collage();
        TextEditorFragment text = type(editor, "Hello");
        // Template tab: a tap downloads the preset, a tap then applies it: its picture behind the text.
        Walk.tap(Walk.item(text.getBinding().recyclerControl, 4));
        PresetTextFragment presets = page(text.getChildFragmentManager(), PresetTextFragment.class);
        Walk.waitFor(() -> presets.adapter.getItemCount() == 3);
        // This first tap starts the preset's download; it does not apply it.
        Walk.tap(Walk.item(presets.getRecyclerView(), 0));
        // Downloaded and its row told so (no longer downloading): its tap then applies it.
        Walk.waitFor(() -> ((TextPreset) presets.adapter.differ.getCurrentList().get(0)).isDownloaded()
                && !((TextPreset) presets.adapter.differ.getCurrentList().get(0)).isDownloading());
        Walk.tap(Walk.item(presets.getRecyclerView(), 0));
        // Applying a preset swaps the current sticker for a TextSticker2 that keeps the typed
        // words.
        Walk.waitFor(() -> editor.getTemplateView().getSView().currentSticker instanceof TextSticker2);
        assertEquals("Hello", ((TextSticker2) editor.getTemplateView().getSView().currentSticker).model.text);
        // Duplicate puts the styled copy a little off the original, as it does a plain text's.
        Walk.tap(Walk.item(text.getBinding().recyclerControl, 5));
        List<CropOverlay> stickers = editor.getTemplateView().getSView().stickers;
        assertEquals(2, stickers.size());
        // Different mapped centres show the copy was offset and not stacked exactly on the
        // original.
        assertNotEquals(stickers.get(0).getCenterMapped(), stickers.get(1).getCenterMapped());
        Walk.tap(text.getBinding().imageClose);
        Walk.snap(editor, "text-preset");
        // Tapped again, the preset text's edit button opens the editor on it; the tick changes it in place.
        // The text is 45 px high, within the delete button's 48 px reach, which is tested first: the edit
        // button (below it) is tapped at its lower edge.
        TextSticker2 copy = (TextSticker2) stickers.get(1);
        StickerView layer = editor.getTemplateView().getSView();
        // A touch at (5, 5) lies away from every sticker, which clears the selection before the
        // copy is tapped.
        Walk.touch(editor.getTemplateView(), 5, 5);
        assertNull(layer.currentSticker);
        Walk.touch(editor.getTemplateView(), copy.getCenterMapped().x, copy.getCenterMapped().y);
        Walk.snap(editor, "preset-tapped-again");
        assertTrue(layer.currentSticker == copy && layer.showIcons);
        // Icon 3 is the edit button; lastX and lastY are where it was last drawn, and the extra 20
        // px keeps the touch out of the delete button's reach.
        Walk.touch(editor.getTemplateView(), layer.icons.get(3).lastX, layer.icons.get(3).lastY + 20);
        assertTrue(TextEditorFragment.instance.isVisible());
        assertEquals("Hello", TextEditorFragment.instance.getBinding().edtContent.getText().toString());
        TextEditorFragment.instance.getBinding().edtContent.setText("Bye");
        Walk.tap(TextEditorFragment.instance.getBinding().imageSaveText);
        Walk.snap(editor, "preset-edited");
        assertEquals(2, stickers.size());
        // The same object stays at index 1, so editing changed the preset text in place instead of
        // adding a sticker.
        assertEquals(copy, stickers.get(1));
        assertEquals("Bye", copy.model.text);
        Walk.tap(TextEditorFragment.instance.getBinding().imageClose);
        // A plain text typed after the preset one is added beside it, selected.
        type(editor, "Plain");
        Walk.snap(editor, "text-after-preset");
        assertEquals(3, stickers.size());
        assertEquals("Plain", ((TextSticker) editor.getTemplateView().getSView().currentSticker).model.text);
        // The checked colour must be found both in the drawn template and in the saved image.
        assertTrue(CollageActivityTest.shows(editor.drawTemplate(), 0xFF677BE5));
        assertTrue(CollageActivityTest.shows(BottomMenuTest.save(editor), 0xFF677BE5));
    }

    @Test
    public void duplicateAddsACopyOfTheText() throws Exception {
        CollageActivity editor = collage();
        TextEditorFragment text = type(editor, "Twice");
        // Position 5 duplicates the selected text.
        Walk.tap(Walk.item(text.getBinding().recyclerControl, 5));
        List<CropOverlay> stickers = editor.getTemplateView().getSView().stickers;
        assertEquals(2, stickers.size());
        assertEquals("Twice", ((TextSticker) stickers.get(1)).model.text);
        assertNotEquals(stickers.get(0).getCenterMapped(), stickers.get(1).getCenterMapped());
    }

    /** A tap beside the sticker deselects it, a tap on it selects it again: its frame and buttons show; then its button. */
    private static void reselectAndTap(BaseEditActivity<?, ?> editor, CropOverlay sticker, int button, String name) throws Exception {
        BaseTemplateView template = editor.getTemplateView();
        StickerView layer = template.getSView();
        // Taps beside the sticker at most twice, stopping as soon as nothing is selected; the
        // assertion below fails if two taps are not enough.
        for (int i = 0; i < 2 && layer.currentSticker != null; i++) Walk.touch(template, 5, 5);
        assertNull(layer.currentSticker);
        PointF at = sticker.getCenterMapped();
        Walk.touch(template, at.x, at.y);
        Walk.snap(editor, name);
        assertTrue(layer.currentSticker == sticker && layer.showBorder && layer.showIcons);
        // The button index picks the icon: these tests use 0 to delete, 1 to scale and 3 to edit.
        Walk.touch(template, layer.icons.get(button).lastX, layer.icons.get(button).lastY);
    }

    @Test
    public void theTextEditorOpensAgainAfterAClose() throws Exception {
        CollageActivity editor = collage();
        // A sticker placed from the Sticker panel, Done, tapped again: its delete button removes it.
        Walk.tap(BottomMenuTest.entry(editor, EditorToolType.STICKER));
        RecyclerView tattoos = editor.getTattooLibView().findViewById(R.id.recyclerTattoo);
        // The tattoo adapter is filled asynchronously, so its first row is tapped only once it
        // exists.
        Walk.waitFor(() -> tattoos.getAdapter() != null && tattoos.getAdapter().getItemCount() > 0);
        Walk.tap(((TattooViewHolder) tattoos.findContainingViewHolder(Walk.item(tattoos, 0))).tattooImage);
        List<CropOverlay> placed = editor.getTemplateView().getSView().stickers;
        // Placement is also asynchronous; the list is live, so this wait and the size check after
        // the delete both read the same list.
        Walk.waitFor(() -> placed.size() == 1);
        Walk.tap(editor.getTattooLibView().findViewById(R.id.imageDone));
        reselectAndTap(editor, placed.get(0), 0, "sticker-tapped-again");
        assertEquals(0, placed.size());
        // Back with nothing typed closes the editor.
        TextEditorFragment first = openText(editor);
        Walk.tap(first.getBinding().imageBackText);
        // Gives the close time to finish before isAdded is checked.
        Walk.idle(500);
        assertFalse(first.isAdded());

        TextEditorFragment second = type(editor, "Again");
        // Either the text field or the control row must be showing, so the reopened panel is
        // visible in one of its two states.
        assertTrue(second.getBinding().edtContent.isShown() || second.getBinding().llControl.isShown());
        TextSticker again = (TextSticker) editor.getTemplateView().getSView().currentSticker;
        assertEquals("Again", again.model.text);
        // Closed and tapped again: its edit button opens the editor on its text.
        Walk.tap(second.getBinding().imageClose);
        reselectAndTap(editor, again, 3, "text-tapped-again");
        assertTrue(TextEditorFragment.instance.isVisible());
        assertEquals("Again", TextEditorFragment.instance.getBinding().edtContent.getText().toString());
        // Retyped and ticked: the tapped text changes in place, no second text.
        TextEditorFragment.instance.getBinding().edtContent.setText("Again Two");
        Walk.tap(TextEditorFragment.instance.getBinding().imageSaveText);
        Walk.snap(editor, "text-edited");
        List<CropOverlay> texts = editor.getTemplateView().getSView().stickers;
        // An exact one-element list: the tattoo was deleted earlier, so only the edited text may
        // remain.
        assertEquals(List.of(again), texts);
        assertEquals("Again Two", again.model.text);
    }

    @Test
    public void aChangedTextKeepsItsCentreOnScreenAndInTheSavedImage() throws Exception {
        CollageActivity editor = collage();
        BaseTemplateView template = editor.getTemplateView();
        TextEditorFragment text = type(editor, "Hello One");
        TextSticker hello = (TextSticker) template.getSView().currentSticker;
        PointF centre = hello.getCenterMapped();
        // Its first change, Serif from the font page, keeps it where it was; so does black from the style page.
        Walk.tap(Walk.item(text.getBinding().recyclerControl, 1));
        FontFragment fonts = page(text.getChildFragmentManager(), FontFragment.class);
        Walk.waitFor(() -> fonts.fontAdapter.items.size() == 3);
        Walk.tap(Walk.item(fonts.getFontList(), 1));
        Walk.waitFor(() -> ((Font) fonts.fontAdapter.items.get(1)).getFontPath().endsWith("9302.ttf"));
        Walk.tap(Walk.item(fonts.getFontList(), 1));
        assertTrue(hello.model.textFontPath.endsWith("9302.ttf"));
        assertEquals(centre.x, hello.getCenterMapped().x, 1f);
        assertEquals(centre.y, hello.getCenterMapped().y, 1f);
        Walk.tap(Walk.item(text.getBinding().recyclerControl, 2));
        TextStyleFragment style = page(text.getChildFragmentManager(), TextStyleFragment.class);
        Walk.tap(Walk.item(((TextColorFragment) style.getChildFragmentManager().findFragmentByTag("f0")).getBinding().recyclerColor, 2));
        Walk.tap(text.getBinding().imageClose);

        // Tapped, its scale button drawn outwards: bigger and turned about its centre. Then edited to a longer word.
        StickerView layer = template.getSView();
        Walk.touch(template, centre.x, centre.y);
        Walk.snap(editor, "text-tapped");
        // Starts the drag at the scale button's last drawn position.
        float x = layer.icons.get(1).lastX, y = layer.icons.get(1).lastY;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 4; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Five events 20 ms apart: down at step 0, moves at 1 to 3, up at 4, each step 3 px
            // right and 8 px down, ending 12 px right and 32 px below the button.
            template.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, x + 3 * i, y + 8 * i, 0));
        }
        Walk.idle(100);
        // The drag must both enlarge the text by over 10 per cent and turn it by over 5 degrees.
        assertTrue(hello.getScale(hello.imageMatrix) > 1.1f && hello.getRotation() > 5);
        // The centre is read again after the drag, since the text change below must keep this new
        // point.
        centre = hello.getCenterMapped();
        reselectAndTap(editor, hello, 3, "text-scaled");
        TextEditorFragment.instance.getBinding().edtContent.setText("Goodbye Three");
        Walk.tap(TextEditorFragment.instance.getBinding().imageSaveText);
        Walk.tap(TextEditorFragment.instance.getBinding().imageClose);
        Walk.snap(editor, "text-changed");
        assertEquals("Goodbye Three", hello.model.text);
        assertEquals(centre.x, hello.getCenterMapped().x, 1f);
        assertEquals(centre.y, hello.getCenterMapped().y, 1f);
        // The saved image's letters lie around the same point.
        Bitmap saved = BottomMenuTest.save(editor);
        // Maps view pixels to saved pixels; for example a view 720 px wide and an image 1440 px
        // wide give 2.
        float scale = saved.getWidth() / (float) template.getWidth();
        // The bounds start inverted (left at the full width, right at 0) so that the first dark
        // pixel sets all four.
        int left = saved.getWidth(), right = 0, top = saved.getHeight(), bottom = 0;
        for (int px = 0; px < saved.getWidth(); px++) {
            for (int py = 0; py < saved.getHeight(); py++) {
                int c = saved.getPixel(px, py);
                if (Color.red(c) < 80 && Color.green(c) < 80 && Color.blue(c) < 80) {
                    left = Math.min(left, px); right = Math.max(right, px); top = Math.min(top, py); bottom = Math.max(bottom, py);
                }
            }
        }
        // The midpoint of the dark box must lie within 10 view pixels, scaled, of the on-screen
        // centre.
        assertEquals(centre.x * scale, (left + right) / 2f, 10 * scale);
        assertEquals(centre.y * scale, (top + bottom) / 2f, 10 * scale);
    }

    @Test
    public void withATextOnTheSinglePhotoTheBorderSliderWidensThePhotosBorder() throws Exception {
        // Only the text panel's instance is cleared, since this walk opens the single-photo editor
        // and not a collage.
        TextEditorFragment.instance = null;
        Walk.photos(Color.RED, Color.BLUE);
        MainActivity home = Walk.home();
        // Opens the single-photo editor from the home screen's editor entry with the first photo.
        EditorActivity editor = BottomMenuTest.open(((ActivityMainBinding) home.getBinding()).clEditor, home, 0);
        Walk.tap(type(editor, "Hello").getBinding().imageClose);
        // The photo tapped below the text, then its Border: the width slider moved up, and a colour.
        BaseTemplateView template = editor.getTemplateView();
        // The photos sit in a separate sticker layer, reached through getSViewEditor.
        FilterSticker photo = (FilterSticker) template.getSViewEditor().stickers.get(0);
        // The touch lands 60 px below the photo's centre, so that it hits the photo and not the
        // text placed over it.
        Walk.touch(template, photo.getCenterMapped().x, photo.getCenterMapped().y + 60);
        Walk.tap(BottomMenuTest.photoAction(editor, EditAction.BORDER));
        SeekBar width = editor.getBorderStyleLibView().findViewById(R.id.seekBarBorder);
        // Thirty nudges move the width slider up from its start; the assertion below needs only a
        // width above zero.
        for (int i = 0; i < 30; i++) LayoutPanelsTest.nudge(width);
        Walk.tap(Walk.item(editor.getBorderStyleLibView().findViewById(R.id.recyclerColorBorder), 1));
        Walk.snap(editor, "editor-photo-border");
        assertTrue(photo.strokeWidth > 0);
        // Over 100 pixels in the border's colour show that the widened border is drawn.
        assertTrue(BottomMenuTest.count(BottomMenuTest.draw(template), photo.color) > 100);
    }
}
