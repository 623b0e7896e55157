package com.calmedor.photoframe.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.vn.ralralor.entities.Filter;
import com.vn.ralralor.entities.FilterCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import kotlin.Unit;
import unnamed.FilterStateLoading;
import unnamed.Lut3dFilterFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FilterPageTest {

    private static void tap(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void filterListLoadsFromFiltersJsonAndSelectionIsHandedOn() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Lut3dFilterFragment page = new Lut3dFilterFragment();
        page.bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        List<Object[]> handed = new ArrayList<>();
        page.filterRenderer = (state, filter) -> { handed.add(new Object[]{state, filter}); return Unit.INSTANCE; };
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        List<Object> items = page.filterAdapter.items;
        assertEquals(2, items.size());
        assertEquals("Tone", ((FilterCategory) items.get(0)).getCategory());
        assertEquals("Mono", ((FilterCategory) items.get(1)).getCategory());

        tap(page.getFiltersRecyclerView(), 0);
        assertEquals("Warm", ((Filter) items.get(1)).getName());
        tap(page.getFiltersRecyclerView(), 1);

        assertEquals(1, handed.size());
        FilterStateLoading state = (FilterStateLoading) handed.get(0)[0];
        assertEquals("Warm", ((Filter) handed.get(0)[1]).getName());
        assertSame(state, page.getFilterState());
        assertEquals(512, state.getBitmap().getWidth());
        assertTrue(state.createGpuFilter() instanceof GPUImageLookupFilter);
        assertEquals(View.VISIBLE, page.getIntensitySeekBar().getVisibility());
    }
}
