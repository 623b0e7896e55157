/*
 * Hosts a two-page pager, a filter list and an adjustment panel, that both edit one shared
 * FilterInputSource. onViewCreated decodes a fallback thumbnail and builds both pages with
 * callbacks back into this fragment. It then pushes the current input into them through
 * applyInputSource before the pager and adapter are wired. A filter choice writes its name, path,
 * state and intensity into the input source, and both the filter and adjust callbacks hand that
 * same object to filterEditor. applyInputSource can be called again to swap in a new source, which
 * re-crops the preview, reloads the filter list with its selection and resets the pager to its
 * first page.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.vn.ralralor.entities.Filter;
import com.vn.ralralor.entities.FilterInputSource;
import com.vn.ralralor.ui.custom.CustomViewPager;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FilterCategoryFragment extends Fragment {
    public static FilterCategoryFragment instance;
    /**
     * Square center crop of the source bitmap, or the fallback when the source has none;
     * applyInputSource leaves it unchanged while showOriginal is true.
     */
    public Bitmap previewBitmap;
    /**
     * Decoded from a bundled resource; shown when showOriginal is set, and used as the preview
     * whenever the source has no bitmap or cropping yields null.
     */
    public Bitmap originalBitmap;
    public Lut3dFilterFragment filterPage;
    public AdjustFragment adjustPage;
    public ValueCallback filterEditor;
    public Action adjustEditor;
    public FilterInputSource inputSource = new FilterInputSource();
    public boolean showOriginal;
    public CustomViewPager viewPager;

    public FilterPagerAdapter pagerAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                        ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = getContext();
        // Inflates through the fragment's own context rather than the passed inflater;
        // attachToRoot is false because the fragment manager attaches the returned view.
        LayoutInflater from = LayoutInflater.from(context);
        return from.inflate(LayoutIds.fragment_filter_category, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // When getContext() returns null, no bitmaps, pages, adapter or click handler are set up.
        if (getContext() != null) {
            // Initialize bitmaps
            this.originalBitmap = BitmapFactory.decodeResource(requireContext().getResources(), FilterResources.thumb_filter);

            Bitmap bitmap = originalBitmap;
            // A mutable ARGB_8888 copy keeps the preview separate from the decoded resource; it
            // stays null if decoding failed.
            this.previewBitmap = bitmap != null ? bitmap.copy(Bitmap.Config.ARGB_8888, true) : null;

            // Initialize fragments
            Lut3dFilterFragment filterFragment = new Lut3dFilterFragment();
            // The casts adapt the page's untyped two-argument callback to onFilterChosen.
            filterFragment.filterRenderer = (state, filter) -> onFilterChosen((FilterState) state, (Filter) filter);
            filterPage = filterFragment;

            AdjustFragment adjustFragment = new AdjustFragment();
            adjustFragment.bindingHelper = this::onAdjusted;
            adjustPage = adjustFragment;

            // Both pages receive the current bitmap and state here, before any pager or adapter
            // exists.
            applyInputSource(inputSource, showOriginal);

            if (filterPage != null && adjustPage != null) {
                List<String> titles = Arrays.asList(
                        new String[]{getString(AdjustResources.pager_filter), getString(AdjustResources.pager_adjust)}
                );

                List<Fragment> fragments = Arrays.asList(
                        new Fragment[]{filterPage, adjustPage}
                );

                this.pagerAdapter = new FilterPagerAdapter(
                        titles,
                        fragments,
                        getChildFragmentManager()
                );
            }

            ((ImageView) view.findViewById(ViewIdConstants.btnDone)).setOnClickListener(v -> onDone());

            TabLayout tabLayout = view.findViewById(ViewIdConstants.tabLayout);
            CustomViewPager viewPager = view.findViewById(ViewIdConstants.viewPager);
            this.viewPager = viewPager;
            tabLayout.setupWithViewPager(viewPager);

            if (this.viewPager != null) {
                this.viewPager.setAdapter(this.pagerAdapter);
            }
        }
    }

    public final void applyInputSource(FilterInputSource source, boolean useOriginal) {
        inputSource = source;
        showOriginal = useOriginal;
        Bitmap targetPreviewBitmap;
        if (!showOriginal) {
            Bitmap bitmap = source.getBitmap();
            Bitmap thumbCreated = null;

            if (bitmap != null) {
                // Example: a 1080x1920 source at density 3 gives a limit of 600 px, so minSide
                // drops from 1080 to 600, and the crop starts at x=(1080-600)/2=240,
                // y=(1920-600)/2=660.
                int minSide = Math.min(bitmap.getWidth(), bitmap.getHeight());

                // Limit the square thumbnail to 200dp
                Context context = getContext();
                int maxDisplaySize = 200;
                if (context != null) {
                    maxDisplaySize = (int) (200 * context.getResources().getDisplayMetrics().density);
                }
                if (minSide > maxDisplaySize) {
                    minSide = maxDisplaySize;
                }

                int x = (bitmap.getWidth() - minSide) / 2;
                int y = (bitmap.getHeight() - minSide) / 2;

                // This takes a centered region without scaling, so a large image shows only its
                // middle.
                thumbCreated = Bitmap.createBitmap(bitmap, x, y, minSide, minSide);

                if (thumbCreated == null) {
                    thumbCreated = originalBitmap;
                }
            } else {
                thumbCreated = originalBitmap;
            }

            targetPreviewBitmap = thumbCreated;
            previewBitmap = targetPreviewBitmap;
        }

        Lut3dFilterFragment targetFilter = filterPage;
        if (targetFilter != null) {
            // Showing the original bypasses the crop and gives the filter page the bundled
            // resource bitmap instead.
            Bitmap targetBitmap = showOriginal ? originalBitmap : previewBitmap;
            FilterInputSource src = inputSource;
            Intrinsics.checkNotNullParameter(src, "input");
            targetFilter.bitmap = targetBitmap;
            targetFilter.setFilterState(src.getFilterState());

            FilterAdapter adapter = targetFilter.filterAdapter;
            boolean isOriginal = showOriginal;

            // The selection is marked only after the list has loaded, because markChosenFilter
            // walks the adapter's filters.
            targetFilter.loadFilters(adapter, () -> markChosenFilter(targetFilter, src));
        }

        AdjustFragment targetAdjust = adjustPage;
        if (targetAdjust != null) {
            FilterInputSource newInput = inputSource;
            Intrinsics.checkNotNullParameter(newInput, "input");
            targetAdjust.inputSource = newInput;
            ProgressAnimator adjustType = targetAdjust.currentItem;
            // Only an AdjustState current item is refreshed, with the new source's values for that
            // same kind; any other current item keeps its old values.
            if (adjustType instanceof AdjustState) {
                targetAdjust.applyState(newInput.adjustState(((AdjustState) adjustType).kind));
            }
        }

        CustomViewPager pager = viewPager;
        if (pager != null) {
            // Every call jumps back to the first (filter) page without animation. On the first
            // call from onViewCreated the pager is not yet assigned, so nothing moves.
            pager.setCurrentItem(0, false);
        }

    }

    /** The filter page's choice: kept in the input source, which goes to filterEditor. */
    public final Object onFilterChosen(FilterState state, Filter filter) {
        inputSource.setFilterState(state);
        // A null filter clears both label and path, and a null state resets intensity to 1.0.
        inputSource.setLabel(filter != null ? filter.getName() : null);
        inputSource.setFilterPath(filter != null ? filter.getPath() : null);
        inputSource.setIntensity(state != null ? state.getIntensity() : 1.0F);
        return onAdjusted();
    }

    /** An adjustment changed: the input source goes to filterEditor. */
    public final Object onAdjusted() {
        if (filterEditor != null) {
            filterEditor.invoke(inputSource);
        }
        // Returns Unit so the method fits the Kotlin-style callbacks the pages invoke.
        return Unit.INSTANCE;
    }

    /** Done: adjustEditor closes the panel. */
    public final void onDone() {
        if (adjustEditor != null) {
            adjustEditor.invoke();
        }
    }

    /** After the list loads, marks the filter the input source already has. */
    public final Object markChosenFilter(Lut3dFilterFragment page, FilterInputSource source) {
        FilterAdapter adapter = page.filterAdapter;
        if (adapter != null) {
            adapter.bitmap = page.bitmap;
            // The selection is cleared first, so a source whose path matches nothing ends with no
            // selection. With duplicate paths the last match wins, and a null source path never
            // matches.
            adapter.selectedFilter = null;
            for (Filter filter : adapter.allFilters()) {
                if (filter.getPath() != null && filter.getPath().equals(source.getFilterPath())) {
                    adapter.selectedFilter = filter;
                }
            }
            // Redraws every row so the new bitmap and selection show at once.
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
