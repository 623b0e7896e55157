package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vn.ralralor.customscroll.CustomScrollLinearLayoutManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Shows a horizontal filter list with an intensity seek bar and its value label.
 */
public final class FilterPageFragment extends androidx.fragment.app.b {
    public static final int DEFAULT_VALUE = 0;
    public FilterAdapter filterAdapter;
    public FilterState filterState = new FilterState();
    public rd1 filterRenderer;
    public RecyclerView filtersRecyclerView;
    public SeekBar intensitySeekBar;
    public TextView intensityValueView;
    public Bitmap bitmap;
    public final ArrayList filters = new ArrayList<>();

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArgChecks.checkNotNullParam("inflater", inflater);
        return LayoutInflater.from(n()).inflate(LayoutIds.fragment_lut_3d_filter, container, false);
    }

    @Override
    public final void N(View view) {
        ArgChecks.checkNotNullParam("view", view);
        // Without a context nothing is bound and the view fields stay null, which is why every
        // later use checks them.
        Context context = this.n();
        if (context != null) {
            this.intensitySeekBar = (SeekBar) view.findViewById(ViewIdConstants.sbIntensityFilter);
            this.intensityValueView = (TextView) view.findViewById(ViewIdConstants.tvIntensityValueFilter);
            this.filtersRecyclerView = (RecyclerView) view.findViewById(ViewIdConstants.recyclerViewFilters);
            FilterAdapter adapter = new FilterAdapter(context, this.bitmap, new Callback(7, this), new FilterSelectCallback(this, 0));
            // The new adapter is passed in directly because filterAdapter is not assigned until
            // the next line.
            this.loadFilters(adapter, new ConstantSupplier(24));
            this.filterAdapter = adapter;
            RecyclerView recyclerView = this.filtersRecyclerView;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new CustomScrollLinearLayoutManager(0));
                recyclerView.setAdapter(this.filterAdapter);
                androidx.recyclerview.widget.g currentAdapter = this.filterAdapter;
                if (currentAdapter != null) {
                    currentAdapter.d();
                }
            }
            RecyclerView animatedView = this.filtersRecyclerView;
            if (animatedView != null) {
                // The item animator is removed, so item updates redraw without change animations.
                animatedView.setItemAnimator(null);
            }
            SeekBar seekBar = this.intensitySeekBar;
            if (seekBar != null) {
                seekBar.setOnSeekBarChangeListener(new TaggedSeekBarListener(8, this));
            }
        }
    }

    /**
     * filters.json is parsed only while the filters list is empty, and a null parse adds nothing.
     * LoadFiltersJob is launched on every call, even when the list is already filled.
     */
    public final void loadFilters(FilterAdapter filterAdapter, AdjustEditorFragment adjustedData) {
        Context context = this.n();
        if (context != null) {
            ArrayList arrayList = this.filters;
            if (arrayList.isEmpty()) {
                String json = CoroutineScopeProvider.readAssetText(context, "filters.json");
                Type type = new FilterListType().b();
                ArgChecks.checkNotNullValue("getType(...)", type);
                List parsed = (List) new lj1().c(json, new ri4<>(type));
                arrayList.addAll((Collection) (parsed == null ? EmptyItems.INSTANCE : parsed));
                if (filterAdapter != null) {
                    ArrayList adapterItems = filterAdapter.items;
                    adapterItems.clear();
                    adapterItems.addAll(arrayList);
                    filterAdapter.d();
                }
            }
            DispatcherBase dispatcher = op0.a;
            h86.G(CloseUtils.createScope(MainDispatcher.MAIN), null, new LoadFiltersJob(this, adjustedData, null), 3);
        }
    }

    public final void setFilterState(FilterState filterState) {
        this.filterState = filterState;
        View view2 = this.intensitySeekBar;
        boolean hidden = true;
        int visibility = 4;
        if (view2 != null) {
            // Both views are visible (0) for the intensity and loading states. Otherwise they are
            // INVISIBLE (4), so the row keeps its space.
            view2.setVisibility(filterState instanceof FilterStateIntensity || filterState instanceof FilterStateLoading ? 0 : 4);
        }
        if ((view2 = this.intensityValueView) != null) {
            if (filterState instanceof FilterStateIntensity || filterState instanceof FilterStateLoading) {
                hidden = false;
            }
            if (!hidden) {
                visibility = 0;
            }
            view2.setVisibility(visibility);
        }
        if (filterState instanceof FilterStateIntensity) {
            ProgressBar progressBar = this.intensitySeekBar;
            if (progressBar != null) {
                // Intensity is scaled by 100 and truncated, e.g. 0.756 gives progress 75.
                progressBar.setProgress((int) (((FilterStateIntensity) filterState).intensity * 100));
            }
        }
        if (filterState instanceof FilterStateLoading) {
            ProgressBar progressBar = this.intensitySeekBar;
            if (progressBar != null) {
                progressBar.setProgress((int) (((FilterStateLoading) filterState).intensity * 100));
            }
        }
    }
}
