package com.calmedor.photoframe.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.Walk;
import unnamed.ActivityMainBinding;
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.activities.edit.mirror.TemplateViewMirror;
import com.calmedor.photoframe.ui.activities.home.MainActivity;
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity;
import com.xiaopo.flying.puzzle.view.mirror.MirrorView;
import com.calmedor.photoframe.ui.activities.crop.UCropActivity;
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity;
import com.calmedor.photoframe.ui.activities.edit.frame.FrameActivity;
import com.calmedor.photoframe.api.model.frames.Frames;
import com.xiaopo.flying.puzzle.view.frame.PuzzleFrameView;
import com.xiaopo.flying.sticker.data.StickerView;
import unnamed.FrameListAdapter;
import unnamed.FramePiece;
import com.calmedor.photoframe.ui.view.bottom.BottomMenuTest;
import com.xiaopo.flying.puzzle.view.collage.PuzzleView;
import com.vn.ralralor.entities.Filter;
import com.vn.ralralor.entities.FilterCategory;
import com.vn.ralralor.entities.FilterInputSource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.function.Supplier;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import kotlin.Unit;
import unnamed.BitmapFilter;
import unnamed.EditAction;
import unnamed.EditorToolType;
import unnamed.FilterProcessor;
import unnamed.FilterSticker;
import unnamed.ImageMatrixState;
import unnamed.MapTransformer;
import unnamed.FilterCategoryFragment;
import unnamed.FilterStateLoading;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FilterPanelTest {
    @Rule
    public final TestRule server = Walk.serverRule();


    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void filterListFromFiltersJsonAndChoicesReachThePhoto() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FilterCategoryFragment panel = new FilterCategoryFragment();
        FilterInputSource photo = new FilterInputSource();
        photo.setBitmap(Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888));
        panel.inputSource = photo;
        List<Object> handed = new ArrayList<>();
        panel.filterEditor = value -> { handed.add(value); return Unit.INSTANCE; };
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        idle();

        // The filter page lists the categories of assets/filters.json; a category opens its filters.
        List<Object> items = panel.filterPage.filterAdapter.items;
        assertEquals("Tone", ((FilterCategory) items.get(0)).getCategory());
        assertEquals("Mono", ((FilterCategory) items.get(1)).getCategory());
        tap(panel.filterPage.getFiltersRecyclerView(), 0);
        assertEquals("Warm", ((Filter) items.get(1)).getName());
        tap(panel.filterPage.getFiltersRecyclerView(), 1);

        // The chosen filter goes to the photo, as a lookup filter with the filter's table.
        assertEquals(1, handed.size());
        assertSame(photo, handed.get(0));
        assertEquals("filters/lut_warm.png", photo.getFilterPath());
        assertEquals(512, ((FilterStateLoading) photo.getFilterState()).getBitmap().getWidth());
        assertTrue(BitmapFilter.filterFor(photo) instanceof GPUImageLookupFilter);

        // An adjustment is added to the photo's filter.
        panel.viewPager.setCurrentItem(1, false);
        idle();
        View adjust = panel.adjustPage.requireView();
        adjust.findViewById(R.id.btnContrast).performClick();
        SeekBar slider = adjust.findViewById(R.id.intensity);
        shadowOf(slider).getOnSeekBarChangeListener().onProgressChanged(slider, 80, true);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        assertEquals(80, photo.contrast().progress);
        assertEquals(2, handed.size());
        GPUImageFilterGroup group = (GPUImageFilterGroup) BitmapFilter.filterFor(photo);
        assertTrue(group.getFilters().get(0) instanceof GPUImageLookupFilter);
        assertTrue(group.getFilters().get(1) instanceof GPUImageContrastFilter);
    }

    /** A photo tapped in the collage, then its strip's FILTER: the panel works on that photo. */
    @Test
    @Config(application = com.calmedor.photoframe.MyApplication.class, qualifiers = "w360dp-h800dp", shadows = Gpu.class, instrumentedPackages = "jp.co.cyberagent.android.gpuimage")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTappedPhotoIsTheFilterPanelsInput() throws Exception {
        CollageActivity editor = TextEditorTest.collage();
        PuzzleView puzzle = editor.getTemplateView().getPView();
        MapTransformer red = puzzle.pieces.get(0).item.getPath().endsWith("photo0.png") ? puzzle.pieces.get(0) : puzzle.pieces.get(1);
        Walk.touch(puzzle, red.area.centerX(), red.area.centerY());
        assertSame(red, puzzle.handlingPiece);
        Walk.tap(BottomMenuTest.photoAction(editor, EditAction.FILTER));
        idle();
        Walk.snap(editor, "filter-panel");
        FilterInputSource input = FilterCategoryFragment.instance.inputSource;
        assertEquals(red.item.getPath(), input.getPath());
        assertEquals(Color.RED, input.getBitmap().getPixel(5, 5));

        // Tone → Warm → Done, and the blue photo tapped before the render comes back: the red photo goes to
        // GPUImage with its lookup filter; the result is drawn on it, not on the blue one, and saved so.
        MapTransformer blue = red == puzzle.pieces.get(0) ? puzzle.pieces.get(1) : puzzle.pieces.get(0);
        Gpu.late = new CompletableFuture<>();
        chooseWarm();
        Walk.tap(FilterCategoryFragment.instance.requireView().findViewById(R.id.btnDone));
        Walk.touch(puzzle, blue.area.centerX(), blue.area.centerY());
        renderArrives();
        assertSame(red.item.getBitmap(), Gpu.of(red.bitmap)[0]);
        assertTrue(Gpu.of(red.bitmap)[1] instanceof GPUImageLookupFilter);
        assertNull(Gpu.of(blue.bitmap));
        Walk.snap(editor, "filter-late");
        Bitmap saved = BottomMenuTest.save(editor);
        assertTrue(BottomMenuTest.count(saved, Color.YELLOW) > 100);
        assertTrue(BottomMenuTest.count(saved, Color.BLUE) > 100);

        // The red photo's CROP → 1:1 → done: the crop keeps Warm, shown and saved.
        Walk.touch(puzzle, red.area.centerX(), red.area.centerY());
        cropSquare(editor, "filter-crop");
        renderArrives();
        saved = BottomMenuTest.save(editor);
        Walk.snap(editor, "filter-crop-saved");
        assertEquals(0, BottomMenuTest.count(saved, Color.RED));
        assertTrue(BottomMenuTest.count(saved, Color.YELLOW) > 100);
        assertEquals(red.item.getCropBitmap().getWidth(), red.item.getCropBitmap().getHeight());
        assertSame(red.item.getCropBitmap(), Gpu.of(red.bitmap)[0]);

        // The blue photo's panel has its own filter (none); the red one keeps Warm.
        Walk.touch(puzzle, blue.area.centerX(), blue.area.centerY());
        Walk.tap(BottomMenuTest.photoAction(editor, EditAction.FILTER));
        idle();
        assertEquals(blue.item.getPath(), FilterCategoryFragment.instance.inputSource.getPath());
        assertNull(FilterCategoryFragment.instance.inputSource.getFilterPath());
        assertEquals("filters/lut_warm.png", red.item.getFilterPath());

        // Warm → Done at once (no photo selected) before the render comes back: it is drawn on the blue photo.
        Gpu.late = new CompletableFuture<>();
        chooseWarm();
        Walk.tap(FilterCategoryFragment.instance.requireView().findViewById(R.id.btnDone));
        assertNull(puzzle.handlingPiece);
        renderArrives();
        assertSame(blue.item.getBitmap(), Gpu.of(blue.bitmap)[0]);

        // Warm → Done on the blue photo, then its strip's Replace → the red photo before the render comes
        // back: the blue photo's render is not drawn on the red photo that took its place, and the save shows red.
        Walk.touch(puzzle, blue.area.centerX(), blue.area.centerY());
        Walk.tap(BottomMenuTest.photoAction(editor, EditAction.FILTER));
        idle();
        Gpu.late = new CompletableFuture<>();
        chooseWarm();
        Walk.tap(FilterCategoryFragment.instance.requireView().findViewById(R.id.btnDone));
        Walk.touch(puzzle, blue.area.centerX(), blue.area.centerY());
        Walk.tap(BottomMenuTest.photoAction(editor, EditAction.REPLACE));
        MultiSelectedActivity picker = Walk.next(editor);
        Walk.pick(picker.getBinding().rvPhotos, 0);
        Walk.back(picker);
        Walk.waitFor(() -> red.item.getPath().equals(blue.item.getPath()));
        renderArrives();
        assertSame(blue.item.getBitmap(), blue.bitmap);
        saved = BottomMenuTest.save(editor);
        Walk.waitFor(() -> editor.getShareView().getBinding().imageDetail.getDrawable() != null);
        Walk.snap(editor, "filter-replaced");
        assertTrue(BottomMenuTest.count(saved, Color.RED) > 100);
    }

    /** Home → Editor → one photo → the tool row's Filter: the panel shows the photo, and a filter tapped is drawn on it and kept by a crop. */
    @Test
    @Config(application = com.calmedor.photoframe.MyApplication.class, qualifiers = "w360dp-h800dp", shadows = Gpu.class, instrumentedPackages = "jp.co.cyberagent.android.gpuimage")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void singlePhotoEditorsFilterShowsThePhotoAndDrawsTheFilter() throws Exception {
        BaseEditActivity<?, ?> editor = filterFromHome(home -> home.clEditor);
        FilterSticker photo = (FilterSticker) editor.getTemplateView().getSViewEditor().stickers.get(0);
        assertEquals(photo.filterSource.getPath(), FilterCategoryFragment.instance.inputSource.getPath());
        assertEquals(Color.RED, FilterCategoryFragment.instance.inputSource.getBitmap().getPixel(5, 5));
        chooseWarm();
        Walk.waitFor(() -> Gpu.of(photo.bitmap) != null);
        assertSame(photo.filterSource.getBitmap(), Gpu.of(photo.bitmap)[0]);
        Walk.snap(editor, "editor-filter");

        // Done, then the tapped photo's CROP → 1:1 → done: the square crop keeps Warm.
        Walk.tap(FilterCategoryFragment.instance.requireView().findViewById(R.id.btnDone));
        View template = editor.getTemplateView();
        Walk.touch(template, template.getWidth() / 2f, template.getHeight() / 2f);
        cropSquare(editor, "editor-crop");
        Walk.waitFor(() -> Gpu.of(photo.bitmap) != null && Gpu.of(photo.bitmap)[0] == photo.filterSource.getCropBitmap());
        assertEquals(photo.bitmap.getWidth(), photo.bitmap.getHeight());
        assertTrue(Gpu.of(photo.bitmap)[1] instanceof GPUImageLookupFilter);
        Walk.snap(editor, "editor-filter-crop");

        // Sticker: its panel shows on screen; after a save (no plain red), so does Draw's.
        Walk.tap(BottomMenuTest.entry(editor, EditorToolType.STICKER));
        Walk.snap(editor, "editor-filter-sticker");
        assertTrue(editor.getTattooLibView().isShown());
        editor.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(0, BottomMenuTest.count(BottomMenuTest.save(editor), Color.RED));
        Walk.tap(editor.findViewById(R.id.imageBackShare));
        Walk.tap(BottomMenuTest.entry(editor, EditorToolType.DRAW));
        Walk.snap(editor, "editor-save-brush");
        assertTrue(editor.getBrushLibView().isShown());
    }

    /** Home → Frame → the two-photo frame 7002, filled from its picker → a slot's FILTER (Warm) → its CROP → 1:1: the slot shows the square crop with Warm; so does free style's photo. */
    @Test
    @Config(application = com.calmedor.photoframe.MyApplication.class, qualifiers = "w360dp-h800dp", shadows = Gpu.class, instrumentedPackages = "jp.co.cyberagent.android.gpuimage")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void frameAndFreeStyleCropsKeepThePhotosFilter() throws Exception {
        Walk.photos(Color.RED, Color.BLUE);
        MainActivity home = Walk.home();
        Walk.tap(((ActivityMainBinding) home.getBinding()).clFrame);
        FrameActivity frame = Walk.next(home);
        RecyclerView frames = frame.findViewById(R.id.recyclerFrame);
        Walk.waitFor(() -> frames.getAdapter() != null && frames.getAdapter().getItemCount() > 1);
        int position = 0;
        while (!"7002".equals(((Frames) ((FrameListAdapter) frames.getAdapter()).getItems().get(position)).getFrameId())) position++;
        Walk.tap(Walk.item(frames, position).findViewById(R.id.ivFrame));
        PuzzleFrameView slots = frame.getTemplateView().getPFView();
        Walk.waitFor(() -> slots.pieceCount == 2);
        FramePiece slot = (FramePiece) slots.pieces.get(0);
        Walk.touch(slots, slot.area.center.x, slot.area.center.y);
        Walk.pick(frame.findViewById(R.id.rvAlbumDetail), 1, 2);
        Walk.waitFor(() -> !((FramePiece) slots.pieces.get(1)).isEmpty());
        frame.getOnBackPressedDispatcher().onBackPressed();
        Runnable tapSlot = () -> Walk.touch(slots, slot.area.center.x, slot.area.center.y);
        tapSlot.run();
        warmThenCropSquare(frame, tapSlot, slot.filterSource, () -> slot.bitmap, "frame-crop");

        // Home → Free style → both photos → the top photo's FILTER (Warm) → its CROP → 1:1: the same.
        BaseEditActivity<?, ?> freeStyle = BottomMenuTest.open(((ActivityMainBinding) home.getBinding()).clFreeStyle, home, 0, 1);
        StickerView stickers = freeStyle.getTemplateView().getSView();
        Walk.waitFor(() -> stickers.getStickerFreeStyleCount() == 2);
        FilterSticker photo = (FilterSticker) stickers.stickers.get(1);
        PointF at = photo.getCenterMapped();
        Walk.touch(stickers, at.x, at.y);
        // Tapped again (the selected photo's tap does not show its strip again: the other photo first).
        warmThenCropSquare(freeStyle, () -> {
            PointF other = stickers.stickers.get(0).getCenterMapped();
            Walk.touch(stickers, other.x, other.y);
            Walk.touch(stickers, at.x, at.y);
        }, photo.filterSource, () -> photo.bitmap, "free-style-crop");
    }

    /** Home → Mirror → a photo → the tool row's Filter: the panel shows the photo; a filter tapped is drawn on each mirrored piece. */
    @Test
    @Config(application = com.calmedor.photoframe.MyApplication.class, qualifiers = "w360dp-h800dp", shadows = Gpu.class, instrumentedPackages = "jp.co.cyberagent.android.gpuimage")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mirrorsFilterIsDrawnOnEachPiece() throws Exception {
        BaseEditActivity<?, ?> mirror = filterFromHome(home -> home.clMirror);
        MirrorView pieces = ((TemplateViewMirror) mirror.getTemplateView()).binding.mirrorView;
        assertSame(pieces.filterInputSource.getBitmap(), FilterCategoryFragment.instance.inputSource.getBitmap());
        chooseWarm();
        Walk.waitFor(() -> Gpu.of(pieces.pieces.get(0).bitmap) != null);
        for (ImageMatrixState piece : pieces.pieces) assertSame(pieces.filterInputSource.getBitmap(), Gpu.of(piece.bitmap)[0]);
        Walk.snap(mirror, "mirror-filter");
    }

    /** Home (a red photo on the device) → the tile → its photo → the tool row's Filter: the editor, its filter panel open. */
    private static BaseEditActivity<?, ?> filterFromHome(Function<ActivityMainBinding, View> tile) throws Exception {
        FilterCategoryFragment.instance = null;
        Walk.photos(Color.RED);
        MainActivity home = Walk.home();
        BaseEditActivity<?, ?> editor = BottomMenuTest.open(tile.apply((ActivityMainBinding) home.getBinding()), home, 0);
        Walk.tap(BottomMenuTest.entry(editor, EditorToolType.FILTER));
        idle();
        return editor;
    }

    /** A GPU slower than the taps so far: the held renders finish now and their results reach the editor. */
    private static void renderArrives() throws Exception {
        Gpu.late.complete(null);
        FilterProcessor.executor.submit(() -> { }).get();
        idle();
    }

    /** The selected photo's CROP → 1:1 → done, the crop screen shot as NAME. */
    private static void cropSquare(BaseEditActivity<?, ?> editor, String name) throws Exception {
        Walk.tap(BottomMenuTest.photoAction(editor, EditAction.CROP));
        UCropActivity crop = Walk.next(editor);
        Walk.tap(Walk.item(crop.findViewById(R.id.recyclerRatio), 2));
        Walk.snap(crop, name);
        Walk.tap(crop.findViewById(R.id.imageDone));
        Walk.back(crop);
    }

    /** The selected photo's FILTER → Warm → Done, TAP selects it again, its CROP → 1:1 → done: SHOWN (its picture) is the square crop with Warm. */
    private static void warmThenCropSquare(BaseEditActivity<?, ?> editor, Runnable tap, FilterInputSource photo, Supplier<Bitmap> shown, String name) throws Exception {
        FilterCategoryFragment.instance = null;
        Walk.tap(BottomMenuTest.photoAction(editor, EditAction.FILTER));
        idle();
        chooseWarm();
        Walk.tap(FilterCategoryFragment.instance.requireView().findViewById(R.id.btnDone));
        tap.run();
        cropSquare(editor, name);
        Walk.waitFor(() -> Gpu.of(shown.get()) != null && Gpu.of(shown.get())[0] == photo.getCropBitmap());
        assertEquals(shown.get().getWidth(), shown.get().getHeight());
        assertTrue(Gpu.of(shown.get())[1] instanceof GPUImageLookupFilter);
        Walk.snap(editor, name + "-filter");
    }

    /** The open filter panel's Tone → Warm. */
    public static void chooseWarm() {
        RecyclerView filters = FilterCategoryFragment.instance.filterPage.getFiltersRecyclerView();
        tap(filters, 0);
        tap(filters, 1);
    }

    /** GPUImage without OpenGL: each render keeps the photo and filter it was given and paints the photo yellow. */
    @Implements(GPUImage.class)
    public static class Gpu {
        /** The renders so far: {photo, filter, result}. */
        static final List<Object[]> renders = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** Each render waits for it (a test holds it to have the result come back after its next taps). */
        static CompletableFuture<?> late = CompletableFuture.completedFuture(null);
        Bitmap image;
        GPUImageFilter filter;

        /** The render whose result is shown (null if none). */
        static Object[] of(Bitmap shown) {
            for (Object[] render : renders) if (render[2] == shown) return render;
            return null;
        }

        @Implementation
        protected void __constructor__(Context context) {
        }

        @Implementation
        protected void setImage(Bitmap bitmap) {
            image = bitmap;
        }

        @Implementation
        protected void setFilter(GPUImageFilter chosen) {
            filter = chosen;
        }

        @Implementation
        protected Bitmap getBitmapWithFilterApplied() {
            late.join();
            Bitmap rendered = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
            rendered.eraseColor(Color.YELLOW);
            renders.add(new Object[] {image, filter, rendered});
            return rendered;
        }
    }
}
