/*
 * A sticker category browser: a tab strip over a pager, acting as its own lifecycle owner that is
 * resumed on attach and destroyed on detach. It observes the view model's category list, and each
 * delivery rebuilds categories with a fixed emoji entry at index 0, installs a new pager adapter,
 * links the tabs and posts a page selection. Selecting a page stores its category id in the view
 * model, and later reloads and setStickerCategoryId use that id to return to the same page. True
 * refresh events start a category reload on the IO dispatcher. The add, shop and done buttons are
 * forwarded to onTattooViewListener; this class's own implementations of that interface do
 * nothing.
 */
package com.calmedor.photoframe.ui.view.sticker;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.sticker.StickerCategory;
import com.calmedor.photoframe.ui.view.tablayout.CustomTabLayoutView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import unnamed.ActivityValueSupplier;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.CategoryPagerAdapter;
import unnamed.ColorParser;
import unnamed.OnTattooViewListener;
import unnamed.PagerLayoutBinding;
import unnamed.ReloadCategoriesTask;
import unnamed.TattooPageRunnable;
import unnamed.TattooType;
import unnamed.TattooViewModel;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewStyleableIds;
import unnamed.ViewUtils2;

public final class TattooLibView extends LinearLayout implements OnTattooViewListener, LifecycleOwner {
    /**
     * Backs both the pager adapter and the tab thumbnails. It is empty until the first delivery
     * and afterwards always starts with the emoji entry, so n loaded categories give n + 1 pages.
     */
    public final ArrayList categories;
    public final PagerLayoutBinding binding;
    /**
     * Stays true until a load finds no remembered category id; a load that matches a stored id
     * leaves it true.
     */
    public boolean firstLoad;
    /**
     * Starts in the initial state, so LiveData observers registered against this view receive
     * nothing until onAttachedToWindow moves it to RESUMED.
     */
    public final LifecycleRegistry lifecycleRegistry;
    /**
     * Created on first getViewModel call by the supplier given in the constructor.
     */
    public final Lazy lazyViewModel;
    public OnTattooViewListener onTattooViewListener;
    public boolean showAddButton;
    /**
     * Defaults to COLLAGE and can be replaced by the ordinal in styled attribute index 1.
     */
    public TattooType tattooType;

    public TattooLibView(Context context) {
        this(context, null, 6, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Called by the tab layout with the selected position. getOrNull means an out-of-range
     * position stores no category id but still adjusts the pager.
     */
    public static void onPageSelected(TattooLibView tattooLibView, int i) {
        Intrinsics.checkNotNullParameter(tattooLibView, "this$0");
        StickerCategory stickerCategory = (StickerCategory) CollectionsKt.getOrNull(tattooLibView.categories, i);
        if (stickerCategory != null) {
            String categoryId = stickerCategory.getStickerCategoryId();
            TattooViewModel viewModel = tattooLibView.getViewModel();
            TattooType type = tattooLibView.tattooType;
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(categoryId, "stickerCategoryId");
            Intrinsics.checkNotNullParameter(type, "typeTattoo");
            viewModel.selectedCategoryId = categoryId;
        }
        PagerLayoutBinding viewBinding = tattooLibView.binding;
        int offscreenPageLimit = ((ViewPager2) viewBinding.viewPager).getOffscreenPageLimit();
        ViewPager2 viewPager2 = (ViewPager2) viewBinding.viewPager;
        // Distance of the selected page beyond the current offscreen limit
        int i2 = i;
        if (offscreenPageLimit > 0) {
            i2 = i - viewPager2.getOffscreenPageLimit();
        }
        // The limit grows only when the page is one to three positions beyond it and past index 1.
        // With the default limit, selecting 3 sets the limit to 3; then 5 gives 5 - 3 = 2, so the
        // limit becomes 5; then 9 gives 4, so the limit stays 5.
        if (1 <= i2 && i2 < 4 && i > 1) {
            viewPager2.setOffscreenPageLimit(i);
        }
        // Posting runs the page runnable after the current selection callback returns.
        viewPager2.post(new TattooPageRunnable(tattooLibView, i, 1));
    }

    /**
     * A false value does nothing; the value is unboxed directly, so it must not be null.
     */
    public static void onRefreshEvent(TattooLibView tattooLibView, Boolean bool) {
        Intrinsics.checkNotNullParameter(tattooLibView, "this$0");
        if (bool.booleanValue()) {
            TattooViewModel viewModel = tattooLibView.getViewModel();
            viewModel.getClass();
            TattooType tattooType = tattooLibView.tattooType;
            Intrinsics.checkNotNullParameter(tattooType, "typeTattoo");
            // The reload runs in the view model's scope on the IO dispatcher, so it is cancelled
            // when that view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReloadCategoriesTask(viewModel, tattooType, null));
            CustomTabLayoutView tabLayout = (CustomTabLayoutView) tattooLibView.binding.tabLayout;
            // The tab adapter is redrawn only when the tab config asks for it on refresh.
            if (tabLayout.tabConfig.notifyOnRefresh) {
                RecyclerView.Adapter adapter = tabLayout.tabAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * The context must be an AppCompatActivity, or the cast below throws. Every delivery replaces
     * the whole list and pager adapter instead of merging.
     */
    public static void onCategoriesLoaded(TattooLibView tattooLibView, Context context, List list) {
        Intrinsics.checkNotNullParameter(tattooLibView, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        ArrayList arrayList = tattooLibView.categories;
        // Cleared before refilling, so repeated deliveries never stack duplicate emoji entries.
        arrayList.clear();
        arrayList.add(new StickerCategory("file:///android_asset/category/st_category_emoji.svg", 1048543));
        arrayList.addAll(list);
        PagerLayoutBinding viewBinding = tattooLibView.binding;
        AppCompatActivity appCompatActivity = (AppCompatActivity) context;
        FragmentManager fragmentManager = appCompatActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        Lifecycle lifecycle = appCompatActivity.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        ((ViewPager2) viewBinding.viewPager).setAdapter(new CategoryPagerAdapter(arrayList, fragmentManager, lifecycle, 2));
        CustomTabLayoutView tabLayout = (CustomTabLayoutView) viewBinding.tabLayout;
        ViewPager2 viewPagerSticker = (ViewPager2) viewBinding.viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPagerSticker, "viewPagerSticker");
        // Default target page, the first entry after the emoji one, used when none of the cases
        // below applies.
        int i = 1;
        tabLayout.setupWithViewPager(viewPagerSticker, position -> {
            onPageSelected(tattooLibView, (Integer) position);
            return Unit.INSTANCE;
        });
        Iterator it = arrayList.iterator();
        StickerCategory selected = null;
        while (it.hasNext()) {
            StickerCategory stickerCategory = (StickerCategory) it.next();
            // TextUtils.equals treats two nulls as equal, so before any id is stored a category
            // with a null id would match.
            if (TextUtils.equals(stickerCategory.getStickerCategoryId(), tattooLibView.getViewModel().selectedCategoryId)) {
                selected = stickerCategory;
                break;
            }
        }
        // Order of choice: the category id last selected or asked for (setStickerCategoryId); index
        // 0 on the first load; index 0 when only the emoji entry exists; otherwise 1.
        if (selected != null) {
            // For example, a stored id found at index 3 opens page 3 and leaves firstLoad
            // unchanged.
            i = arrayList.indexOf(selected);
        } else if (tattooLibView.firstLoad) {
            tattooLibView.firstLoad = false;
            i = 0;
        } else if (arrayList.size() <= 1) {
            i = 0;
        }
        // Posted so that it runs after the new adapter and tab wiring have taken effect.
        viewPagerSticker.post(new TattooPageRunnable(tattooLibView, i, 2));
    }

    private final TattooViewModel getViewModel() {
        return (TattooViewModel) this.lazyViewModel.getValue();
    }

    /**
     * Empty, as are onShopClick and onDoneClick: button taps go to onTattooViewListener and never
     * reach these.
     */
    @Override
    public void onAddClick() {
    }

    @Override
    public void onShopClick() {
    }

    @Override
    public void onDoneClick() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    public final OnTattooViewListener getOnTattooViewListener() {
        return this.onTattooViewListener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starting the lifecycle here activates both observers, and LiveData then delivers the
        // latest category list and refresh value.
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // DESTROYED makes LiveData remove both observers.
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    public final void setOnTattooViewListener(OnTattooViewListener listener) {
        this.onTattooViewListener = listener;
    }

    /**
     * If the id is already loaded, its page is opened now; otherwise nothing is posted, and the
     * stored id is used by the next onCategoriesLoaded.
     */
    public final void setStickerCategoryId(String stickerCategoryId) {
        Intrinsics.checkNotNullParameter(stickerCategoryId, "stickerCategoryId");
        // Kept for a list that arrives after this call: onCategoriesLoaded opens this category's page.
        getViewModel().selectedCategoryId = stickerCategoryId;
        Iterator it = this.categories.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // The counter goes negative only after passing Integer.MAX_VALUE, so this branch never
            // runs for a real list.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (TextUtils.equals(stickerCategoryId, ((StickerCategory) next).getStickerCategoryId())) {
                // A match at index 0, the emoji entry, returns without posting a page change.
                if (i == 0) {
                    return;
                }
                ((ViewPager2) this.binding.viewPager).post(new TattooPageRunnable(this, i, 0));
                return;
            }
            i++;
        }
    }

    public TattooLibView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Fields are set before inflation because the observers registered below read categories,
     * tattooType and firstLoad.
     */
    public TattooLibView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        this.categories = new ArrayList();
        this.tattooType = TattooType.COLLAGE;
        this.lifecycleRegistry = new LifecycleRegistry(this);
        this.firstLoad = true;
        ActivityValueSupplier initializer = new ActivityValueSupplier(29, this);
        this.lazyViewModel = LazyKt.lazy(initializer);
        View inflate = LayoutInflater.from(context).inflate(R.layout.tattoo_lib_view, this, false);
        addView(inflate);
        int i2 = R.id.clHeader;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clHeader);
        if (constraintLayout != null) {
            i2 = R.id.customTabLayoutView;
            CustomTabLayoutView customTabLayoutView = (CustomTabLayoutView) ViewBindings.findChildViewById(inflate, R.id.customTabLayoutView);
            if (customTabLayoutView != null) {
                i2 = R.id.imageAdd;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageAdd);
                if (appCompatImageView != null) {
                    i2 = R.id.imageDone;
                    View view = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageDone);
                    if (view != null) {
                        i2 = R.id.imageShop;
                        View view2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageShop);
                        if (view2 != null) {
                            i2 = R.id.viewLineToolbar;
                            View view3 = ViewBindings.findChildViewById(inflate, R.id.viewLineToolbar);
                            if (view3 != null) {
                                i2 = R.id.viewPagerSticker;
                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPagerSticker);
                                if (viewPager2 != null) {
                                    this.binding = new PagerLayoutBinding((ConstraintLayout) inflate, constraintLayout, customTabLayoutView, appCompatImageView, view, view2, view3, viewPager2);
                                    if (attributeSet != null) {
                                        // Index 0 holds the add-button flag and index 1 holds a
                                        // TattooType ordinal; a value outside the enum's range
                                        // throws on the array access.
                                        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ViewStyleableIds.TattooLibView);
                                        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
                                        this.showAddButton = obtainStyledAttributes.getBoolean(0, false);
                                        this.tattooType = TattooType.values()[obtainStyledAttributes.getInt(1, 0)];
                                        obtainStyledAttributes.recycle();
                                    }
                                    customTabLayoutView.setIndicatorColor(ColorParser.parseColor("#6D65FC"));
                                    // 80 is Gravity.BOTTOM.
                                    customTabLayoutView.setGravityItem(80);
                                    // The title callback returns the thumbnail of the category at
                                    // that position and throws if the position is beyond the
                                    // current list.
                                    customTabLayoutView.setOnUpdateTitleTabLayoutListener(position -> ((StickerCategory) this.categories.get((Integer) position)).getCategoryThumbnail());
                                    LiveData<List<StickerCategory>> categoryData = getViewModel().categories;
                                    // Observed with this view as owner, so a list that arrives
                                    // while the view is detached is held and delivered on attach.
                                    categoryData.observe(this, list -> onCategoriesLoaded(this, context, list));
                                    ViewUtils2.setVisible(appCompatImageView, this.showAddButton);
                                    appCompatImageView.setOnClickListener(v -> {
                                        if (onTattooViewListener != null) onTattooViewListener.onAddClick();
                                    });
                                    view2.setOnClickListener(v -> {
                                        if (onTattooViewListener != null) onTattooViewListener.onShopClick();
                                    });
                                    view.setOnClickListener(v -> {
                                        if (onTattooViewListener != null) onTattooViewListener.onDoneClick();
                                    });
                                    LiveData<Boolean> refreshData = (MutableLiveData<Boolean>) getViewModel().lazyRefreshEvent.getValue();
                                    refreshData.observe(this, refresh -> onRefreshEvent(this, refresh));
                                    setElevation(12.0f);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the seven lookups returns null; i2 names the first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * The one-argument constructor passes 6 (bit 2 set), which drops the attribute set; the
     * two-argument one passes 4 (bit 2 clear), which keeps it. The default style attribute is
     * always 0.
     */
    public TattooLibView(Context context, AttributeSet attributeSet, int i, int i2) {
        // Bit 2 of the mask marks an omitted attribute set
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }
}
