package com.calmedor.photoframe.ui.view.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.LayoutCustomTabLayoutBinding;
import unnamed.TabAdapter;
import unnamed.TabItem;
import unnamed.TabOptions;
import unnamed.TabSyncListener;
import unnamed.ViewStyleableIds;

/**
 * A horizontal strip of tabs (TabAdapter) over a ViewPager2. Its look comes from the ctl_*
 * attributes (TabOptions); the titles come from the listener set with
 * setOnUpdateTitleTabLayoutListener, asked once per page with the page position.
 */
public final class CustomTabLayoutView extends FrameLayout {
    public final LayoutCustomTabLayoutBinding binding;
    public final TabOptions tabConfig = new TabOptions();
    /** The strip's adapter; null until tabs are set up. */
    public TabAdapter tabAdapter;
    /** One title per page, as the title listener gave them at the last setup. */
    public final ArrayList<String> titles = new ArrayList<>();
    private Function1 titleListener;
    private ViewPager2.OnPageChangeCallback pageCallback;
    private RecyclerView.Adapter observedPages;

    public CustomTabLayoutView(Context context) {
        this(context, null);
    }

    public CustomTabLayoutView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CustomTabLayoutView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.binding = LayoutCustomTabLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attributeSet, ViewStyleableIds.CustomTabLayoutView, defStyleAttr, 0);
        TabOptions o = this.tabConfig;
        o.backgroundColor = a.getColor(ViewStyleableIds.CustomTabLayoutView_ctl_background, 0);
        o.backgroundRes = a.getResourceId(ViewStyleableIds.CustomTabLayoutView_ctl_background_item, 0);
        o.indicatorColor = a.getColor(ViewStyleableIds.CustomTabLayoutView_ctl_indicator_color, 0);
        o.horizontalPadding = a.getDimension(ViewStyleableIds.CustomTabLayoutView_ctl_indicator_padding_horizontal, 0f);
        o.widthMode = a.getInt(ViewStyleableIds.CustomTabLayoutView_ctl_indicator_size, o.widthMode);
        o.horizontalMargin = a.getDimensionPixelSize(ViewStyleableIds.CustomTabLayoutView_ctl_item_margin_horizontal, 0);
        o.verticalMargin = a.getDimensionPixelSize(ViewStyleableIds.CustomTabLayoutView_ctl_item_margin_vertical, 0);
        o.itemsInScreen = a.getInt(ViewStyleableIds.CustomTabLayoutView_ctl_number_item_in_screen, 0);
        o.hasBackground = a.getBoolean(ViewStyleableIds.CustomTabLayoutView_ctl_show_background_item, false);
        o.showIcons = a.getBoolean(ViewStyleableIds.CustomTabLayoutView_ctl_show_icon, false);
        o.selectable = a.getBoolean(ViewStyleableIds.CustomTabLayoutView_ctl_show_indicator, true);
        o.disabledColor = a.getColor(ViewStyleableIds.CustomTabLayoutView_ctl_text_color_disabled, 0xFF9E9E9E);
        o.selectedColor = a.getColor(ViewStyleableIds.CustomTabLayoutView_ctl_text_color_selected, 0xFF000000);
        o.textColor = a.getColorStateList(ViewStyleableIds.CustomTabLayoutView_ctl_text_color_selector);
        o.normalColor = a.getColor(ViewStyleableIds.CustomTabLayoutView_ctl_text_color_unselected, 0xFF757575);
        o.textSize = a.getDimension(ViewStyleableIds.CustomTabLayoutView_ctl_text_size, 0f);
        a.recycle();
        if (o.backgroundColor != 0) {
            setBackgroundColor(o.backgroundColor);
        }
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    }

    public final void setIndicatorColor(int color) {
        this.tabConfig.indicatorColor = color;
    }

    /** 80 (Gravity.BOTTOM) keeps each tab's top and bottom margins from its layout. */
    public final void setGravityItem(int gravity) {
        this.tabConfig.layoutGravity = gravity;
    }

    /** The listener gets a page position (Integer) and gives back that page's tab title. */
    public final void setOnUpdateTitleTabLayoutListener(Function1 listener) {
        this.titleListener = listener;
    }

    /**
     * Gives the strip one tab per page of the pager's adapter, titled by the title listener, and
     * rebuilds them when the pages change (pages that arrive after setup get their tabs too). A
     * tapped tab turns the pager to its page; from then on every selected page position goes to
     * onPageSelected and marks its tab.
     */
    public final void setupWithViewPager(final ViewPager2 viewPager, final Function1 onPageSelected) {
        RecyclerView.Adapter pages = viewPager.getAdapter();
        updateTabs(viewPager);
        if (pages != null && pages != this.observedPages) {
            this.observedPages = pages;
            pages.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    updateTabs(viewPager);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    updateTabs(viewPager);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    updateTabs(viewPager);
                }
            });
        }
        if (this.pageCallback != null) {
            viewPager.unregisterOnPageChangeCallback(this.pageCallback);
        }
        this.pageCallback = new TabSyncListener(position -> onPageSelected.invoke(position), this);
        viewPager.registerOnPageChangeCallback(this.pageCallback);
    }

    private void updateTabs(final ViewPager2 viewPager) {
        this.titles.clear();
        ArrayList<TabItem> tabs = new ArrayList<>();
        RecyclerView.Adapter pages = viewPager.getAdapter();
        int count = pages == null ? 0 : pages.getItemCount();
        for (int i = 0; i < count; i++) {
            Object title = this.titleListener == null ? null : this.titleListener.invoke(i);
            this.titles.add(title == null ? "" : title.toString());
            TabItem tab = new TabItem(this.titles.get(i), i);
            // In a strip of icons (ctl_show_icon) the listener's answer is the icon's address.
            tab.setUrl(tab.getTitle());
            tabs.add(tab);
        }
        this.tabAdapter = new TabAdapter(getContext(), this.tabConfig, tabs, (tab, index) -> {
            viewPager.setCurrentItem(index);
            return Unit.INSTANCE;
        });
        if (viewPager.getCurrentItem() < tabs.size()) {
            this.tabAdapter.selectTab(tabs.get(viewPager.getCurrentItem()), false);
        }
        this.binding.recyclerView.setAdapter(this.tabAdapter);
    }
}
