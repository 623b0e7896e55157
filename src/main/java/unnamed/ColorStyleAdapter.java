/*
 * RecyclerView adapter for a row of colour swatches. Type 0 draws a "none" icon on white, type 1
 * draws whatever selectedColor holds, and every other type draws its own colorHex. selectItem
 * decides which item is flagged selected, matching by hex string or by fallback rules, then
 * reports that item's index to the scroller callback and rebinds every row. A selection requested
 * before items exist is parked in pendingSelection by applySelection and replayed by setItems.
 * Each bind attaches a SelectionClickListener that holds the item, this adapter, the holder and
 * the position.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.library.admob.ui.customview.AspectRatioLayout;
import com.calmedor.photoframe.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ColorStyleAdapter
        extends RecyclerView.Adapter
{

    public final Context context;
    public final LayoutInflater inflater;
    public final Function2 colorPicker;
    /**
     * Called with the selected item's index at the end of selectItem, and only when that item is
     * in the list.
     */
    public final ValueCallback scroller;
    /**
     * The adapter's own list; setItems replaces its contents in place rather than swapping in the
     * caller's list.
     */
    public final ArrayList items;
    /**
     * Hex string requested while items was empty. setItems passes it to selectItem but does not
     * clear it, so every later setItems applies it again. Only applySelection with a non-empty
     * list resets it to null.
     */
    public String pendingSelection;
    /**
     * The item most recently chosen by selectItem, or null. Its flag is cleared at the start of
     * the next selectItem.
     */
    public TextChangeEvent selectedItem;
    /**
     * Colour drawn by the type-1 item. When it is null, that item draws white with the plain icon.
     */
    public String selectedColor;

    public ColorStyleAdapter(Context ctx, Function2 cp, ValueCallback sc)
    {
        Intrinsics.checkNotNullParameter(ctx, "context");
        context = ctx;
        colorPicker = cp;
        scroller = sc;
        inflater = LayoutInflater.from(ctx);
        ArrayList arrayList = new ArrayList();
        items = arrayList;
    }

    @Override
    public final int getItemCount()
    {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder holder, final int i
    )
    {
        FrameViewHolder5 fbsVh = (FrameViewHolder5) holder;
        TextChangeEvent item = (TextChangeEvent) this.items.get(i);
        Context context = this.context;
        FrameLayout bindingRoot = fbsVh.aspectRatioLayout;
        AppCompatImageView imageColor = fbsVh.colorView;
        AppCompatImageView imageIcon = fbsVh.iconView;

        switch(item.type) {
            // Type 0: the none icon over a ColorDrawable of -1, which as an ARGB int is opaque
            // white, plus the selected-colour frame selector.
            case 0:
                imageIcon.setImageResource(R.drawable.ic_text_style_select_color_none);
                ViewUtils2.showDefault(imageIcon, null, 3);
                imageColor.setImageDrawable(new ColorDrawable(-1));
                bindingRoot.setForeground(ContextCompat.getDrawable(context, R.drawable.selector_background_text_style_color_selected_color));
                break;

            case 1:
                ViewUtils2.showDefault(imageIcon, null, 3);
                String newColorHex = selectedColor;

                if(newColorHex != null) {
                    int colorInt = AppUtils.parseColor(newColorHex);
                    // Examples: #000000 has luminance 0 and gets the white icon. #FFFF00 has
                    // luminance about 0.93, at or above 0.75, and keeps the plain icon.
                    var colorLuminance = ColorUtils.calculateLuminance(colorInt);

                    // Dark colours get the white icon.
                    if (colorLuminance < 0.75) {
                        imageIcon.setImageResource(R.drawable.ic_text_style_select_color_white);
                    } else {
                        imageIcon.setImageResource(R.drawable.ic_text_style_select_color);
                    }

                    imageColor.setImageDrawable(new ColorDrawable(colorInt));
                } else {
                    imageIcon.setImageResource(R.drawable.ic_text_style_select_color);
                    imageColor.setImageDrawable(new ColorDrawable(-1));
                }

                bindingRoot.setForeground(ContextCompat.getDrawable(context, R.drawable.selector_background_text_style_color_selected_color));
                break;

            // Any other type is a preset filled with item.colorHex. colorHex must be non-null
            // here, since toLowerCase is called on it.
            default:
                imageIcon.setImageResource(R.drawable.ic_text_style_select_color);
                ViewUtils2.hideDefault(fbsVh.iconView, false, 0L, 0, null, 15);
                String initialColorHex = item.colorHex;
                imageColor.setImageDrawable(new ColorDrawable(AppUtils.parseColor(initialColorHex)));

                String defaultColorHexLower = initialColorHex.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(defaultColorHexLower, "toLowerCase(...)");

                // Both sides are lowercased, so #FFFFFF and #ffffff both get the selected-colour
                // frame. Forms such as #fff or eight-digit #ffffffff do not match.
                if (Intrinsics.areEqual(defaultColorHexLower, "#ffffff")) {
                    bindingRoot.setForeground(ContextCompat.getDrawable(context, R.drawable.selector_background_text_style_color_selected_color));
                } else {
                    bindingRoot.setForeground(ContextCompat.getDrawable(context, R.drawable.selector_background_text_style_color));
                }
                break;
        }

        View root = fbsVh.root;
        // Selected state and the triangle marker come from the item's flag, so they change on
        // screen only when the row is rebound.
        root.setSelected(item.selected);
        ViewUtils2.setVisible(fbsVh.triangleView, item.selected);
        // A new listener is attached on every bind and replaces the holder's previous one, so a
        // click always refers to this bind's item and position.
        var actionResolver = new SelectionClickListener(item, this, fbsVh, i, 2);
        root.setOnClickListener(actionResolver);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int i
    )
    {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = inflater.inflate(
        R.layout.item_text_style_color, parent, false
        );

        // i2 tracks the id being looked up, so the exception below names the first required child
        // that is absent.
        int i2 = R.id.arlRoot;
        AspectRatioLayout aspectRatioLayout =
                (AspectRatioLayout) ViewBindings.findChildViewById(view, R.id.arlRoot);
        if (aspectRatioLayout != null)
        {
            i2 = R.id.imageColor;
            ShapeableImageView shapeableImageView =
                    (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageColor);
            if (shapeableImageView != null)
            {
                i2 = R.id.imageIcon;
                AppCompatImageView appCompatImageView =
                        (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageIcon);
                if (appCompatImageView != null)
                {
                    i2 = R.id.imageTriangle;
                    AppCompatImageView appCompatImageView2 =
                            (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageTriangle);
                    if (appCompatImageView2 != null)
                    {
                        // All four children were found. The inflated root is cast to FrameLayout
                        // and wrapped with them in a LayoutHolder.
                        FrameLayout frameLayout = (FrameLayout) view;
                        LayoutHolder bv = new LayoutHolder(
                        frameLayout, aspectRatioLayout, shapeableImageView, appCompatImageView, appCompatImageView2, 7
                        );
                        return new FrameViewHolder5(bv);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries that id's resource name.
        String valueOf = String.valueOf(view.getResources().getResourceName(i2));
        throw new NullPointerException(("Missing required view with ID: ".concat(valueOf)));
    }

    /**
     * Leaves the selected flags alone and only changes what the type-1 item draws, then rebinds
     * every row.
     */
    public final void setSelectedColor(String str)
    {
        this.selectedColor = str;
        notifyDataSetChanged();
    }

    /**
     * No separate notify is needed here, because selectItem always ends with notifyDataSetChanged.
     */
    public final void setItems(List list)
    {
        Intrinsics.checkNotNullParameter(list, "list");
        ArrayList arrayList = this.items;
        // The previous selectedItem may not be in the new list. selectItem still clears its flag
        // first, and the null branch then searches the new contents.
        arrayList.clear();
        arrayList.addAll((Collection) list);
        selectItem(this.pendingSelection);
    }

    /**
     * With a null argument, keeps any item still flagged selected, or else falls back by type.
     * With a hex string, selects the first item whose colour matches it ignoring case; if none
     * matches, selects the first type-1 item and sets selectedColor to that string. Either way it
     * then reports the index to scroller and rebinds all rows.
     */
    public final void selectItem(String str)
    {
        TextChangeEvent fbsEvent = this.selectedItem;
        if (fbsEvent != null)
        {
            // Cleared before searching, so the null branch finds only items whose flag was set
            // elsewhere, for example in the list given to setItems.
            fbsEvent.selected = false;
        }
        ArrayList arrayList = this.items;
        if (str == null)
        {

            Iterator it = arrayList.iterator();
            while (true)
            {
                if (!it.hasNext())
                {
                    fbsEvent = null;
                    break;
                }
                fbsEvent = (TextChangeEvent) it.next();
                if (true == fbsEvent.selected)
                {
                    break;
                }
            }
            // An item that is already flagged is adopted as is; selectedColor is left untouched.
            TextChangeEvent newItem = (TextChangeEvent) fbsEvent;
            if (newItem != null)
            {
                this.selectedItem = newItem;
            } else
            {
                // Fall back to type 0, then type 2, then type 1.
                Iterator it2 = arrayList.iterator();
                do
                {
                    if (!it2.hasNext())
                    {
                        fbsEvent = null;
                        break;
                    } else
                    {
                        fbsEvent = (TextChangeEvent) it2.next();
                        if (0 == fbsEvent.type)
                        {
                            break;
                        }
                    }
                }
                while (true);
                newItem = (TextChangeEvent) fbsEvent;
                if (newItem != null)
                {
                    // Finding a type-0 or type-2 item ends the search without changing
                    // selectedColor. Only the last fallback below sets it.
                    this.selectedItem = newItem;
                    newItem.selected = true;
                } else
                {
                    Iterator it3 = arrayList.iterator();
                    do
                    {
                        if (!it3.hasNext())
                        {
                            fbsEvent = null;
                            break;
                        } else
                        {
                            fbsEvent = (TextChangeEvent) it3.next();
                            if (2 == fbsEvent.type)
                            {
                                break;
                            }
                        }
                    }
                    while (true);
                    newItem = (TextChangeEvent) fbsEvent;
                    if (newItem != null)
                    {
                        this.selectedItem = newItem;
                        newItem.selected = true;
                    } else
                    {
                        Iterator it4 = arrayList.iterator();
                        do
                        {
                            if (!it4.hasNext())
                            {
                                fbsEvent = null;
                                break;
                            } else
                            {
                                fbsEvent = (TextChangeEvent) it4.next();
                                if (1 == fbsEvent.type)
                                {
                                    break;
                                }
                            }
                        }
                        while (true);
                        newItem = (TextChangeEvent) fbsEvent;
                        // Assigned even when no type-1 item exists. With no item of type 0, 2 or
                        // 1, nothing is selected and selectedColor becomes null. Items of type 3
                        // or higher are never picked by this branch.
                        this.selectedItem = newItem;
                        if (newItem != null)
                        {
                            newItem.selected = true;
                        }
                        String str2 = null;
                        if (newItem != null)
                        {
                            str2 = newItem.colorHex;
                        }
                        // The custom swatch takes the type-1 item's own colorHex. setSelectedColor
                        // rebinds all rows, and the notify at the end of this method does so
                        // again.
                        setSelectedColor(str2);
                    }
                }
            }
        } else
        {
            // Example: asking for #FF0000 finds an item whose colorHex is #ff0000, since both
            // sides are lowercased with Locale.ROOT. Any item with a null colorHex would make this
            // loop throw.
            Iterator it5 = arrayList.iterator();
            while (true)
            {
                if (!it5.hasNext())
                {
                    fbsEvent = null;
                    break;
                }
                fbsEvent = (TextChangeEvent) it5.next();
                String lowerCase = fbsEvent.colorHex.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCase2 = str.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                if (TextUtils.equals(lowerCase, lowerCase2))
                {
                    break;
                }
            }
            TextChangeEvent ratioEvent = (TextChangeEvent) fbsEvent;
            if (ratioEvent != null)
            {
                this.selectedItem = ratioEvent;
                // The first match becomes selected whatever its type, and selectedColor is not
                // changed.
                ratioEvent.selected = true;
            } else
            {
                // No item has this colour, so it is treated as a custom colour: the first type-1
                // item is selected and selectedColor takes the requested string exactly as given,
                // not lowercased.
                Object next = null;
                Iterator it6 = arrayList.iterator();
                while (it6.hasNext())
                {
                    Object candidate = it6.next();
                    if (1 == ((TextChangeEvent) candidate).type)
                    {
                        next = candidate;
                        break;
                    }
                }
                ratioEvent = (TextChangeEvent) next;
                this.selectedItem = ratioEvent;
                if (ratioEvent != null)
                {
                    ratioEvent.selected = true;
                }
                setSelectedColor(str);
            }
        }
        // When selectedItem is null or not in the list, indexOf returns -1 and scroller is not
        // called.
        int dp2 = arrayList.indexOf(this.selectedItem);
        if (dp2 >= 0)
        {
            scroller.onValue(dp2);
        }
        notifyDataSetChanged();
    }

    /**
     * Resets selectedColor to null first, which also rebinds the rows, so the custom swatch goes
     * blank unless selectItem sets a colour again.
     */
    public final void applySelection(String str)
    {
        setSelectedColor(null);
        // With no items yet, the request is stored for setItems to apply later. With items
        // present, it is applied at once and any stored request is dropped.
        if (items.isEmpty() == true)
        {
            pendingSelection = str;
        }
        else
        {
            pendingSelection = null;
            selectItem(str);
        }
    }
}
