/*
 * Shows a bar of image-editing actions whose entries depend on an item type and on swap and zoom
 * flags. The constructor reads the item type from XML attributes, inflates a layout holding a
 * RecyclerView, builds an adapter over the menuItems list and fills it through populateMenu.
 * populateMenu clears and refills that list, then picks a grid for five or fewer entries or a
 * SpeedyLinearLayoutManager otherwise. updateSelection rebuilds the menu only when a flag changes
 * and, while a stored preference is still set, scrolls the list back to its first entry. Taps are
 * timestamped and forwarded to the listener set through setOnSelectedEditItemListener.
 */
package com.calmedor.photoframe.ui.view.bottom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.view.SpeedyLinearLayoutManager;

import java.util.ArrayList;

import unnamed.AppPreferences;
import unnamed.BottomItemAdapter;
import unnamed.BottomItemBinding;
import unnamed.BottomMenuItem;
import unnamed.EditAction;
import unnamed.ItemType;
import unnamed.OnEditItemSelectedListener;
import unnamed.PrefsHelper;

public final class BottomItemView extends LinearLayout {
    public static final int DEFAULT_FLAG = 0;
    public final BottomItemAdapter adapter;
    public final BottomItemBinding binding;
    /**
     * Last flags applied by updateSelection. Both start false, matching the first populateMenu
     * call in the constructor, so a first updateSelection with false, false rebuilds nothing.
     */
    public boolean swapEnabled;
    public boolean zoomEnabled;
    /**
     * Defaults to ITEM_COLLAGE and is replaced by the XML attribute when one is given;
     * populateMenu never writes it back.
     */
    public ItemType itemType = ItemType.ITEM_COLLAGE;
    /**
     * Backing list for the adapter: populateMenu clears and refills this same list in place and
     * then notifies the adapter, so the field is never reassigned.
     */
    public final ArrayList<BottomMenuItem> menuItems = new ArrayList<>();
    public OnEditItemSelectedListener selectedEditItemListener;
    /**
     * Wall-clock milliseconds of the most recent item tap, written by the adapter callback before
     * the listener runs; stays 0 until the first tap.
     */
    public long lastTapTime;

    public BottomItemView(Context context) {
        // 6 & 2 is 2, so null is passed on and the item type stays ITEM_COLLAGE.
        this(context, null, 6, 0);
    }

    public BottomItemView(Context context, AttributeSet attrs) {
        // 4 & 2 is 0, so the XML attributes are kept and can set the item type.
        this(context, attrs, 4, 0);
    }

    public BottomItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray obtain = context.obtainStyledAttributes(attrs, R.styleable.BottomItemView);
            // Attribute index 0 is read as an ItemType ordinal, defaulting to 0; a value outside
            // the enum range throws ArrayIndexOutOfBoundsException.
            this.itemType = ItemType.values()[obtain.getInt(0, 0)];
            obtain.recycle();
        }
        // Inflated without attaching so the root can be checked and wrapped by the binding, then
        // added as the only child.
        View inflate = LayoutInflater.from(context).inflate(R.layout.bottom_item_view, this, false);
        addView(inflate);
        RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.recyclerItem);
        if (recyclerView != null) {
            this.binding = new BottomItemBinding((LinearLayout) inflate, recyclerView);
            // An empty click listener makes the bar clickable, so taps on its gaps are consumed
            // instead of reaching views beneath it.
            setOnClickListener(v -> { });
            // Alpha 0xCC is 204 of 255, giving a dark gray about 80 percent opaque.
            setBackgroundColor(Color.parseColor("#CC3C3D3F"));
            // Each cell is a fifth of the full screen width in pixels, truncated, e.g. 1080 px
            // gives 216. The callback stamps lastTapTime first and then forwards the item and
            // position to the listener if one is set.
            this.adapter = new BottomItemAdapter(context, this.menuItems, (int) (Resources.getSystem().getDisplayMetrics().widthPixels / 5.0f), (item, position) -> { lastTapTime = System.currentTimeMillis(); if (selectedEditItemListener != null) selectedEditItemListener.onEditItemSelected(item, position); });
            // With no item animator, notifyDataSetChanged swaps the entries without change
            // animations.
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(this.adapter);
            // Runs last because populateMenu uses both binding and adapter, which are assigned
            // just above; the false flags match the field defaults.
            populateMenu(this.itemType, false, false);
            setElevation(14.0f);
            return;
        }
        // Reached only when the inflated layout lacks the RecyclerView; the message carries the
        // resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.recyclerItem)));
    }

    // Bit 2 of the mask drops the attribute set; the style attribute is always 0.
    public BottomItemView(Context context, AttributeSet attrs, int mask, int unused) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    // Rebuilds the menu entries for the given item type.
    public final void populateMenu(ItemType itemType, boolean swapEnabled, boolean zoomEnabled) {
        // Does not store its arguments in the fields; callers pass the item type and flags they
        // want shown.
        ArrayList<BottomMenuItem> items;
        EditAction editAction = EditAction.CLOSE;
        // The list is cleared before the switch, so an unhandled item type leaves it empty when
        // the default branch throws.
        this.menuItems.clear();
        switch (itemType) {
            // Scrapbook ignores both flags and always yields nine entries, so it always takes the
            // scrolling layout below.
            case ITEM_SCRAPBOOK:
                items = new ArrayList<>();
                items.add(new BottomMenuItem(R.string.text_close, R.drawable.ic_close, null, editAction, 52));
                items.add(new BottomMenuItem(R.string.reset, R.drawable.ic_reset, null, EditAction.RESET, 52));
                items.add(new BottomMenuItem(R.string.text_border, R.drawable.ic_border_white, null, EditAction.BORDER, 52));
                items.add(new BottomMenuItem(R.string.change, R.drawable.ic_replace, null, EditAction.REPLACE, 52));
                items.add(new BottomMenuItem(R.string.text_edit_image_crop, R.drawable.ic_crop, null, EditAction.CROP, 52));
                items.add(new BottomMenuItem(R.string.filter, R.drawable.ic_filter_editor, null, EditAction.FILTER, 52));
                items.add(new BottomMenuItem(R.string.txt_delete, R.drawable.ic_delete, null, EditAction.DELETE, 52));
                items.add(new BottomMenuItem(R.string.title_sub_horizontal, R.drawable.ic_flip_horizontal, null, EditAction.FLIP_HORIZONTAL, 52));
                items.add(new BottomMenuItem(R.string.title_sub_vertical, R.drawable.ic_flip_vertical, null, EditAction.FLIP_VERTICAL, 52));
                break;
            // Nine fixed entries, plus SWAP right after RESET when swapEnabled is true.
            case ITEM_COLLAGE:
                items = new ArrayList<>();
                items.add(new BottomMenuItem(R.string.text_close, R.drawable.ic_close, null, editAction, 52));
                items.add(new BottomMenuItem(R.string.reset, R.drawable.ic_reset, null, EditAction.RESET, 52));
                if (swapEnabled) {
                    items.add(new BottomMenuItem(R.string.text_swap, R.drawable.ic_swap, null, EditAction.SWAP, 52));
                }
                items.add(new BottomMenuItem(R.string.change, R.drawable.ic_replace, null, EditAction.REPLACE, 20));
                items.add(new BottomMenuItem(R.string.text_edit_image_crop, R.drawable.ic_crop, null, EditAction.CROP, 20));
                items.add(new BottomMenuItem(R.string.txt_delete, R.drawable.ic_delete, null, EditAction.DELETE, 52));
                items.add(new BottomMenuItem(R.string.filter, R.drawable.ic_filter_editor, null, EditAction.FILTER, 52));
                items.add(new BottomMenuItem(R.string.rotate, R.drawable.ic_rotate_90, null, EditAction.ROTATE, 52));
                items.add(new BottomMenuItem(R.string.title_sub_horizontal, R.drawable.ic_flip_horizontal, null, EditAction.FLIP_HORIZONTAL, 52));
                items.add(new BottomMenuItem(R.string.title_sub_vertical, R.drawable.ic_flip_vertical, null, EditAction.FLIP_VERTICAL, 52));
                // Zoom appends six zoom and direction entries, 15 or 16 in all. Without zoom,
                // BORDER goes in at index 2, right after CLOSE and RESET and ahead of SWAP, giving
                // 10 or 11.
                if (zoomEnabled) {
                    items.add(new BottomMenuItem(R.string.text_rotate_zoom_in, R.drawable.ic_rotate_zoom_in, null, EditAction.ZOOM_IN, 52));
                    items.add(new BottomMenuItem(R.string.text_rotate_zoom_out, R.drawable.ic_rotate_zoom_out, null, EditAction.ZOOM_OUT, 52));
                    items.add(new BottomMenuItem(R.string.text_rotate_left, R.drawable.ic_rotate_left, null, EditAction.LEFT, 52));
                    items.add(new BottomMenuItem(R.string.text_rotate_right, R.drawable.ic_rotate_right, null, EditAction.RIGHT, 52));
                    items.add(new BottomMenuItem(R.string.text_rotate_up, R.drawable.ic_rotate_up, null, EditAction.UP, 52));
                    items.add(new BottomMenuItem(R.string.text_rotate_down, R.drawable.ic_rotate_down, null, EditAction.DOWN, 52));
                    break;
                } else {
                    items.add(2, new BottomMenuItem(R.string.text_border, R.drawable.ic_border_white, null, EditAction.BORDER, 52));
                    break;
                }
            // Builds the same list as ITEM_COLLAGE, entry for entry and in the same order.
            case ITEM_FRAME:
                items = new ArrayList<>();
                items.add(new BottomMenuItem(R.string.text_close, R.drawable.ic_close, null, editAction, 52));
                items.add(new BottomMenuItem(R.string.reset, R.drawable.ic_reset, null, EditAction.RESET, 52));
                if (swapEnabled) {
                    items.add(new BottomMenuItem(R.string.text_swap, R.drawable.ic_swap, null, EditAction.SWAP, 52));
                }
                items.add(new BottomMenuItem(R.string.change, R.drawable.ic_replace, null, EditAction.REPLACE, 20));
                items.add(new BottomMenuItem(R.string.text_edit_image_crop, R.drawable.ic_crop, null, EditAction.CROP, 20));
                items.add(new BottomMenuItem(R.string.txt_delete, R.drawable.ic_delete, null, EditAction.DELETE, 52));
                items.add(new BottomMenuItem(R.string.filter, R.drawable.ic_filter_editor, null, EditAction.FILTER, 52));
                items.add(new BottomMenuItem(R.string.rotate, R.drawable.ic_rotate_90, null, EditAction.ROTATE, 52));
                items.add(new BottomMenuItem(R.string.title_sub_horizontal, R.drawable.ic_flip_horizontal, null, EditAction.FLIP_HORIZONTAL, 52));
                items.add(new BottomMenuItem(R.string.title_sub_vertical, R.drawable.ic_flip_vertical, null, EditAction.FLIP_VERTICAL, 52));
                if (zoomEnabled) {
                    items.add(new BottomMenuItem(R.string.text_rotate_zoom_in, R.drawable.ic_rotate_zoom_in, null, EditAction.ZOOM_IN, 52));
                    items.add(new BottomMenuItem(R.string.text_rotate_zoom_out, R.drawable.ic_rotate_zoom_out, null, EditAction.ZOOM_OUT, 52));
                    items.add(new BottomMenuItem(R.string.text_rotate_left, R.drawable.ic_rotate_left, null, EditAction.LEFT, 52));
                    items.add(new BottomMenuItem(R.string.text_rotate_right, R.drawable.ic_rotate_right, null, EditAction.RIGHT, 52));
                    items.add(new BottomMenuItem(R.string.text_rotate_up, R.drawable.ic_rotate_up, null, EditAction.UP, 52));
                    items.add(new BottomMenuItem(R.string.text_rotate_down, R.drawable.ic_rotate_down, null, EditAction.DOWN, 52));
                    break;
                } else {
                    items.add(2, new BottomMenuItem(R.string.text_border, R.drawable.ic_border_white, null, EditAction.BORDER, 52));
                    break;
                }
            // No SWAP here: seven base entries, then either the six zoom entries for 13 or BORDER
            // at index 2 for 8.
            case ITEM_EDITOR:
                items = new ArrayList<>();
                items.add(new BottomMenuItem(R.string.text_close, R.drawable.ic_close, null, editAction, 52));
                items.add(new BottomMenuItem(R.string.reset, R.drawable.ic_reset, null, EditAction.RESET, 52));
                items.add(new BottomMenuItem(R.string.change, R.drawable.ic_replace, null, EditAction.REPLACE, 20));
                items.add(new BottomMenuItem(R.string.filter, R.drawable.ic_filter_editor, null, EditAction.FILTER, 52));
                items.add(new BottomMenuItem(R.string.text_edit_image_crop, R.drawable.ic_crop, null, EditAction.CROP, 20));
                items.add(new BottomMenuItem(R.string.title_sub_horizontal, R.drawable.ic_flip_horizontal, null, EditAction.FLIP_HORIZONTAL, 52));
                items.add(new BottomMenuItem(R.string.title_sub_vertical, R.drawable.ic_flip_vertical, null, EditAction.FLIP_VERTICAL, 52));
                if (zoomEnabled) {
                    items.add(new BottomMenuItem(R.string.text_rotate_zoom_in, R.drawable.ic_rotate_zoom_in, null, EditAction.ZOOM_IN, 52));
                    items.add(new BottomMenuItem(R.string.text_rotate_zoom_out, R.drawable.ic_rotate_zoom_out, null, EditAction.ZOOM_OUT, 52));
                    items.add(new BottomMenuItem(R.string.text_rotate_left, R.drawable.ic_rotate_left, null, EditAction.LEFT, 52));
                    items.add(new BottomMenuItem(R.string.text_rotate_right, R.drawable.ic_rotate_right, null, EditAction.RIGHT, 52));
                    items.add(new BottomMenuItem(R.string.text_rotate_up, R.drawable.ic_rotate_up, null, EditAction.UP, 52));
                    items.add(new BottomMenuItem(R.string.text_rotate_down, R.drawable.ic_rotate_down, null, EditAction.DOWN, 52));
                    break;
                } else {
                    items.add(2, new BottomMenuItem(R.string.text_border, R.drawable.ic_border_white, null, EditAction.BORDER, 52));
                    break;
                }
            // The shortest menu, with no border or zoom entries: five entries, or six with SWAP.
            case ITEM_HOT_FRAME:
                items = new ArrayList<>();
                items.add(new BottomMenuItem(R.string.text_close, R.drawable.ic_close, null, editAction, 52));
                if (swapEnabled) {
                    items.add(new BottomMenuItem(R.string.text_swap, R.drawable.ic_swap, null, EditAction.SWAP, 52));
                }
                items.add(new BottomMenuItem(R.string.change, R.drawable.ic_replace, null, EditAction.REPLACE, 20));
                items.add(new BottomMenuItem(R.string.title_sub_horizontal, R.drawable.ic_flip_horizontal, null, EditAction.FLIP_HORIZONTAL, 52));
                items.add(new BottomMenuItem(R.string.title_sub_vertical, R.drawable.ic_flip_vertical, null, EditAction.FLIP_VERTICAL, 52));
                items.add(new BottomMenuItem(R.string.rotate, R.drawable.ic_rotate_90, null, EditAction.ROTATE, 52));
                break;
            default:
                throw new IllegalStateException(String.valueOf(itemType));
        }
        this.menuItems.addAll(items);
        int size = this.menuItems.size();
        BottomItemBinding bottomItemBinding = this.binding;
        // Every branch adds CLOSE, so size is at least 1 and a valid span count. Five or fewer
        // entries become one grid row with one column each; in the lists above only ITEM_HOT_FRAME
        // without swap gets here, giving 5 columns.
        if (size <= 5) {
            RecyclerView recyclerView = bottomItemBinding.recyclerView;
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), size));
        } else {
            Context context = getContext();
            SpeedyLinearLayoutManager speedyLinearLayoutManager = new SpeedyLinearLayoutManager(context, 175.0f);
            Context context2 = getContext();
            // While the first-use preference is still true (true when absent), the list is stacked
            // from its end, so it first shows its last entries; updateSelection later clears the
            // flag and scrolls back to entry 0.
            if (AppPreferences.get(context2).preferences.getBoolean("KEY_IS_FIRST_EFFECT_MENU_ITEM", true)) {
                speedyLinearLayoutManager.setStackFromEnd(true);
            }
            bottomItemBinding.recyclerView.setLayoutManager(speedyLinearLayoutManager);
        }
        // Refreshes the adapter over the refilled list, then invalidate redraws the bar.
        this.adapter.notifyDataSetChanged();
        invalidate();
    }

    public final OnEditItemSelectedListener getOnSelectedEditItemListener() {
        return this.selectedEditItemListener;
    }

    public final void setOnSelectedEditItemListener(OnEditItemSelectedListener onEditItemSelectedListener) {
        this.selectedEditItemListener = onEditItemSelectedListener;
    }

    public final void updateSelection(boolean swapEnabled, boolean zoomEnabled, boolean populate) {
        // With populate false only the first-use scroll below can happen. With populate true the
        // fields are updated and the menu is rebuilt at most once, only when swap, zoom or both
        // changed.
        if (populate) {
            boolean swapChanged = false;
            if (this.swapEnabled != swapEnabled) {
                this.swapEnabled = swapEnabled;
                swapChanged = true;
            }
            if (this.zoomEnabled != zoomEnabled) {
                this.zoomEnabled = zoomEnabled;
                // this.swapEnabled is already updated above, so a change to both flags is covered
                // by this single rebuild.
                populateMenu(this.itemType, this.swapEnabled, zoomEnabled);
            } else if (swapChanged) {
                populateMenu(this.itemType, this.swapEnabled, this.zoomEnabled);
            }
        }
        Context context = getContext();
        // The flag is persisted, so only a call made while it is still true clears it and scrolls;
        // later calls, here or anywhere reading the same key, skip this block.
        if (AppPreferences.get(context).preferences.getBoolean("KEY_IS_FIRST_EFFECT_MENU_ITEM", true)) {
            Context context2 = getContext();
            PrefsHelper.putBoolean(AppPreferences.get(context2).preferences, "KEY_IS_FIRST_EFFECT_MENU_ITEM", false);
            // Posted to the RecyclerView's queue so the scroll runs on the UI thread after this
            // call returns, rather than while the adapter change above is still pending.
            this.binding.recyclerView.post(() -> binding.recyclerView.smoothScrollToPosition(0));
        }
    }
}
