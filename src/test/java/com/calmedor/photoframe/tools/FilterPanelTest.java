package com.calmedor.photoframe.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.Walk;
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity;
import com.calmedor.photoframe.ui.view.bottom.BottomMenuTest;
import com.xiaopo.flying.puzzle.view.collage.PuzzleView;
import contentserver.ContentServer;
import com.vn.ralralor.entities.Filter;
import com.vn.ralralor.entities.FilterCategory;
import com.vn.ralralor.entities.FilterInputSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import kotlin.Unit;
import unnamed.BitmapFilter;
import unnamed.EditAction;
import unnamed.MapTransformer;
import unnamed.FilterCategoryFragment;
import unnamed.FilterStateLoading;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FilterPanelTest {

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
    @Config(application = com.calmedor.photoframe.MyApplication.class, qualifiers = "w360dp-h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTappedPhotoIsTheFilterPanelsInput() throws Exception {
        ContentServer server = Walk.server();
        try {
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
        } finally {
            server.stop();
        }
    }
}
