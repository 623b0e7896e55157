/*
 * Hosts the filter picker for one bitmap. onViewCreated binds the intensity seek bar, its value
 * label and the filter list, then builds a FilterAdapter over bitmap. loadFilters fills the list
 * from filters.json and starts LoadFiltersJob, which renders the thumbnails. setFilterState shows
 * or hides the intensity controls for the chosen state and sets the bar's progress from its
 * intensity. The adapter is built with bitmap, and LoadFiltersJob reads bitmap when it starts, so
 * while it is null no thumbnails are rendered.
 */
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.vn.ralralor.customscroll.CustomScrollLinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vn.ralralor.entities.FilterCategory;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a horizontal filter list with an intensity seek bar and its value label.
 */
public final class Lut3dFilterFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public FilterAdapter filterAdapter;
    /**
     * A plain FilterState is neither the intensity nor the loading kind, so passing it to
     * setFilterState hides the intensity controls.
     */
    public FilterState filterState = new FilterState();
    public Function2 filterRenderer;
    public RecyclerView filtersRecyclerView;
    public SeekBar intensitySeekBar;
    public TextView intensityValueView;
    public Bitmap bitmap;
    /**
     * Filter categories parsed from filters.json. Because loadFilters parses only while this list
     * is empty, the file is read at most once per fragment instance.
     */
    public final ArrayList filters = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated from an inflater made from the fragment's context, not the one
        // passed in. attachToRoot is false so the fragment manager adds the view itself.
        return LayoutInflater.from(getContext()).inflate(LayoutIds.fragment_lut_3d_filter, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Without a context nothing is bound and the view fields stay null, which is why every
        // later use checks them.
        Context context = this.getContext();
        if (context != null) {
            this.intensitySeekBar = (SeekBar) view.findViewById(ViewIdConstants.sbIntensityFilter);
            this.intensityValueView = (TextView) view.findViewById(ViewIdConstants.tvIntensityValueFilter);
            this.filtersRecyclerView = (RecyclerView) view.findViewById(ViewIdConstants.recyclerViewFilters);
            // The adapter gets two FilterSelectCallback objects for this fragment that differ only
            // in their index argument.
            FilterAdapter adapter = new FilterAdapter(context, this.bitmap, new FilterSelectCallback(this, 1), new FilterSelectCallback(this, 0));
            // The new adapter is passed in directly because filterAdapter is not assigned until
            // the next line.
            this.loadFilters(adapter, null);
            this.filterAdapter = adapter;
            RecyclerView recyclerView = this.filtersRecyclerView;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new CustomScrollLinearLayoutManager(0));
                recyclerView.setAdapter(this.filterAdapter);
                // Items were copied in by loadFilters before the adapter was attached, and this
                // refresh draws them.
                RecyclerView.Adapter currentAdapter = this.filterAdapter;
                if (currentAdapter != null) {
                    currentAdapter.notifyDataSetChanged();
                }
            }
            RecyclerView animatedView = this.filtersRecyclerView;
            if (animatedView != null) {
                // The item animator is removed, so item updates redraw without change animations.
                animatedView.setItemAnimator(null);
            }
            SeekBar seekBar = this.intensitySeekBar;
            if (seekBar != null) {
                seekBar.setOnSeekBarChangeListener(new IntensitySeekBarListener(this));
            }
        }
    }

    /**
     * filters.json is parsed only while the filters list is empty, and a null parse adds nothing.
     * LoadFiltersJob is launched on every call, even when the list is already filled.
     */
    public final void loadFilters(FilterAdapter filterAdapter, Function0 adjustedData) {
        // filterAdapter may be null. The list is still filled and the job still runs and invokes
        // adjustedData, but it renders no thumbnails.
        Context context = this.getContext();
        if (context != null) {
            ArrayList arrayList = this.filters;
            if (arrayList.isEmpty()) {
                // readAssetText gives null when the asset cannot be read. Gson then returns null
                // for the text, and the null check below turns that into an empty list.
                String json = readAssetText(context, "filters.json");
                // The parameterized type makes Gson build FilterCategory objects rather than
                // generic maps.
                Type type = TypeToken.getParameterized(List.class, FilterCategory.class).getType();
                Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                List parsed = (List) new Gson().fromJson(json, type);
                arrayList.addAll((Collection) (parsed == null ? new ArrayList() : parsed));
                if (filterAdapter != null) {
                    // The adapter's items become a separate list holding the same category objects
                    // as filters, so later changes to either list do not reach the other.
                    ArrayList adapterItems = filterAdapter.items;
                    adapterItems.clear();
                    adapterItems.addAll(arrayList);
                    filterAdapter.notifyDataSetChanged();
                }
            }
            // adjustedData runs as the job's onLoaded, after any rendered thumbnails are stored
            // and the list is refreshed.
            LoadFiltersJob.launch(this, filterAdapter, adjustedData);
        }
    }

    public final void setFilterState(FilterState filterState) {
        this.filterState = filterState;
        View view2 = this.intensitySeekBar;
        // The label follows the same rule as the seek bar, set through the hidden flag. Each view
        // is checked on its own, so a missing bar does not stop the label from updating. The
        // label's text is not set here.
        boolean hidden = true;
        int visibility = View.INVISIBLE;
        if (view2 != null) {
            // Both views are visible for the intensity and loading states. Otherwise they are
            // INVISIBLE, so the row keeps its space.
            view2.setVisibility(filterState instanceof FilterStateIntensity || filterState instanceof FilterStateLoading ? View.VISIBLE : View.INVISIBLE);
        }
        if ((view2 = this.intensityValueView) != null) {
            if (filterState instanceof FilterStateIntensity || filterState instanceof FilterStateLoading) {
                hidden = false;
            }
            if (!hidden) {
                visibility = View.VISIBLE;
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
                // A loading state's intensity is scaled the same way, so 0.5 gives progress 50.
                progressBar.setProgress((int) (((FilterStateLoading) filterState).intensity * 100));
            }
        }
    }

    private static String readAssetText(Context context, String name) {
        // Reads the whole asset as UTF-8 text. The reader is closed on both paths, and any
        // IOException, including a missing asset, yields null.
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open(name), "UTF-8")) {
            return TextStreamsKt.readText(reader);
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /**
     * Null until onViewCreated has bound it with a context.
     */
    public final SeekBar getIntensitySeekBar() {
        return intensitySeekBar;
    }

    public final FilterState getFilterState() {
        return filterState;
    }

    public final Function2 getFilterRenderer() {
        return filterRenderer;
    }

    public final RecyclerView getFiltersRecyclerView() {
        return filtersRecyclerView;
    }
}
