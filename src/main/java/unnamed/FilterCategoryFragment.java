package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;
import com.vn.ralralor.entities.FilterInputSource;
import com.vn.ralralor.ui.custom.CustomViewPager;

import java.util.List;

public final class FilterCategoryFragment extends androidx.fragment.app.b {
    public static FilterCategoryFragment instance;
    public Bitmap previewBitmap;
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
    public final View D(LayoutInflater inflater,
                        ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.g("inflater", inflater);
        Context context = n();
        LayoutInflater from = LayoutInflater.from(context);
        View view = from.inflate(LayoutIds.fragment_filter_category, container, false);
        return view;
    }

    @Override
    public final void N(View view) {
        Intrinsics.g("view", view);

        // When n() returns null, no bitmaps, pages, adapter or click handler are set up.
        if (n() != null) {
            // Initialize bitmaps
            this.originalBitmap = BitmapFactory.decodeResource(S().getResources(), FilterResources.thumb_filter);

            Bitmap bitmap = originalBitmap;
            // A mutable ARGB_8888 copy, so later edits to previewBitmap never alter
            // originalBitmap. It is null if the resource failed to decode.
            this.previewBitmap = bitmap != null ? bitmap.copy(Bitmap.Config.ARGB_8888, true) : null;

            // Initialize fragments
            Lut3dFilterFragment filterFragment = new Lut3dFilterFragment();
            filterFragment.itemSelectCallback = new ItemSelectCallback(12, this);
            filterPage = filterFragment;

            AdjustFragment adjustFragment = new AdjustFragment();
            adjustFragment.valueChangeListener = new ValueChangeListener(3, this);
            adjustPage = adjustFragment;

            // Runs only after both pages exist, because it skips whichever page field is still
            // null.
            applyInputSource(inputSource, showOriginal);

            // Without both pages the adapter stays null, and the pager receives a null adapter
            // below.
            if (filterPage != null && adjustPage != null) {
                // Title order must match the fragments list: filter page at index 0, adjust page
                // at index 1.
                List<String> titles = CollectionUtils.listOf(
                        new String[]{r(AdjustResources.pager_filter), r(AdjustResources.pager_adjust)}
                );

                List<androidx.fragment.app.b> fragments = CollectionUtils.listOf(
                        new androidx.fragment.app.b[]{filterPage, adjustPage}
                );

                this.pagerAdapter = new FilterPagerAdapter(
                        titles,
                        fragments,
                        m()
                );
            }

            ((ImageView) view.findViewById(ViewIdConstants.btnDone)).setOnClickListener(new ClickAction(19, this));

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
        // With showOriginal set, previewBitmap keeps its previous value and no thumbnail is cut.
        if (!showOriginal) {
            Bitmap bitmap = source.getBitmap();
            Bitmap thumbCreated = null;

            if (bitmap != null) {
                // Centered square crop whose side is capped at 200dp. For example, 1080x1920 at
                // density 3 gives a cap of 600, so x=240, y=660 and the thumbnail is 600x600. With
                // no context the cap is 200 pixels.
                int minSide = Math.min(bitmap.getWidth(), bitmap.getHeight());

                // Limit the square thumbnail to 200dp
                Context context = n();
                int maxDisplaySize = 200;
                if (context != null) {
                    maxDisplaySize = (int) (200 * context.getResources().getDisplayMetrics().density);
                }
                if (minSide > maxDisplaySize) {
                    minSide = maxDisplaySize;
                }

                int x = (bitmap.getWidth() - minSide) / 2;
                int y = (bitmap.getHeight() - minSide) / 2;

                thumbCreated = Bitmap.createBitmap(bitmap, x, y, minSide, minSide);

                if (thumbCreated == null) {
                    thumbCreated = originalBitmap;
                }
            } else {
                // A missing source bitmap falls back to the bundled thumbnail, which may itself be
                // null.
                thumbCreated = originalBitmap;
            }

            targetPreviewBitmap = thumbCreated;
            previewBitmap = targetPreviewBitmap;
        }

        Lut3dFilterFragment targetFilter = filterPage;
        if (targetFilter != null) {
            Bitmap targetBitmap = showOriginal ? originalBitmap : previewBitmap;
            FilterInputSource src = inputSource;
            Intrinsics.g("input", src);
            targetFilter.bitmap = targetBitmap;
            targetFilter.setFilterState(src.getFilterState());

            AdjustFilterAdapter adapter = targetFilter.filterAdapter;
            boolean isOriginal = showOriginal;

            targetFilter.loadFilters(adapter, new FilterChangeListener(isOriginal, src, targetBitmap, targetFilter));
        }

        AdjustFragment targetAdjust = adjustPage;
        if (targetAdjust != null) {
            FilterInputSource newInput = inputSource;
            Intrinsics.g("input", newInput);
            targetAdjust.inputSource = newInput;
            // Only the state of the currently selected adjust type is applied. A null or unlisted
            // type applies nothing.
            FilterType adjustType = targetAdjust.currentItem;
            if (adjustType instanceof ColorFilterType) {
                targetAdjust.applyState(newInput.getColorState());
            } else if (adjustType instanceof CurveFilterType) {
                targetAdjust.applyState(newInput.getCurveState());
            } else if (adjustType instanceof LutFilterType) {
                targetAdjust.applyState(newInput.getLutState());
            } else if (adjustType instanceof MaskFilterType) {
                targetAdjust.applyState(newInput.getMaskState());
            } else if (adjustType instanceof BlurFilterType) {
                targetAdjust.applyState(newInput.getBlurState());
            } else if (adjustType instanceof SharpenFilterType) {
                targetAdjust.applyState(newInput.getSharpenState());
            } else if (adjustType instanceof GrainFilterType) {
                targetAdjust.applyState(newInput.getGrainState());
            } else if (adjustType instanceof ToneFilterType) {
                targetAdjust.applyState(newInput.getToneState());
            }
        }

        CustomViewPager pager = viewPager;
        if (pager != null) {
            // Every call jumps back to the first (filter) page without animation. On the first
            // call from N the pager is not yet assigned, so nothing moves.
            pager.setCurrentItem(0, false);
        }

    }
}
